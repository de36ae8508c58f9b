/*
 * Runs the day clock and the customer slots. customerArrives raises customer_chance for the first
 * tick only, so exactly one customer appears, and returns that customer's row in a.customers
 * through Identify_Customer(0). offer then overwrites the row's kind, item and price, so a deal's
 * money, stock and counters are known in advance. The clock is read from a.time, which counts
 * hours × 100 + minutes: 810 shows 8:10 AM and 2000 shows 8:00 PM. Tests wait on the real clock
 * through until, which allows one day and its night.
 */
package com.fenredor.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import java.util.Random;
import org.junit.Test;

/** The day, the speed and the customers. */
public class DayTest extends GameTest {

    /** Starts the day with one customer arriving on the first tick; no more come after. */
    int customerArrives() {
        // The chance is raised before the tap so the first tick brings a customer and set to 0
        // right after so no more come.
        a.customer_chance = 100;
        click(R.id.button_start_day);
        a.customer_chance = 0;
        assertTrue(shown(R.id.layout_customer1));
        // Slot 0 is the first on-screen customer; Identify_Customer maps it to its row in
        // a.customers.
        return a.Identify_Customer(0);
    }

    /** Gives the customer in slot 1 a known offer: kind 0 sells to the shop, 1 buys. */
    void offer(int row, int kind, int item, int price) {
        // Column 1 is the kind, column 2 the item index and column 3 the price; columns 0 and 4
        // keep their generated values.
        a.customers[row][1] = kind;
        a.customers[row][2] = item;
        a.customers[row][3] = price;
    }

    @Test
    public void dayRunsToItsEndAndTheNightToTheNextDay() {
        play();
        // One item 4 in stock lets the buying customer below be served.
        a.items[4] = 1;
        int row = customerArrives();
        assertEquals("8:10 AM", text(R.id.time_text));
        assertFalse(a.findViewById(R.id.button_start_day).isEnabled());
        // The customer buys item 4 for 30, which is the whole profit reported at the day's end.
        offer(row, 1, 4, 30);
        click(R.id.button_customer1_accept);
        until(() -> a.time == 2000);
        assertEquals("8:00 PM", text(R.id.time_text));
        // At 8:00 PM the day is over but the popup has not appeared yet; it comes a little later.
        assertFalse(shown(R.id.layout_popup));
        until(() -> shown(R.id.layout_popup));
        assertEquals("Day 1 has ended!", text(R.id.popup_title));
        assertTrue(text(R.id.popup_text).startsWith("Today you have made 30$ profit!"));
        // After the popup the clock wraps past midnight: 10 shows 0:10 AM.
        until(() -> a.time == 10);
        assertEquals("0:10 AM", text(R.id.time_text));
        // The night runs on until day 2 begins at 8:00 AM, with the start button enabled again.
        until(() -> a.day == 2);
        assertEquals("8:00 AM", text(R.id.time_text));
        assertEquals("Day 2", text(R.id.text_day));
        assertTrue(a.findViewById(R.id.button_start_day).isEnabled());
        assertEquals("Start day", text(R.id.button_start_day));
    }

    @Test
    public void everyCountedCustomerTakesASlotAndTheDayStillEnds() {
        play();
        // Seven slots with a certain arrival each tick fill every slot.
        a.max_customers = 7;
        a.customer_chance = 100;
        click(R.id.button_start_day);
        until(() -> a.number_of_customers == 7);
        // slot 4 is filled again first, then the lower slots free up behind it
        click(R.id.button_customer4_refuse);
        // On every step the number of visible customer layouts must match number_of_customers
        // until the day's end popup shows.
        until(() -> {
            int onScreen = 0;
            for (int layout : a.customer_layouts) if (a.findViewById(layout).getVisibility() == View.VISIBLE) onScreen++;
            assertEquals(a.number_of_customers, onScreen);
            return shown(R.id.layout_popup);
        });
        assertEquals("Day 1 has ended!", text(R.id.popup_title));
    }

    @Test
    public void waitingTimeUpgradesLengthenEachNewCustomersTimer() {
        play();
        // Upgrade 1 is bought once with the starting money and once more after topping the money
        // up.
        click(R.id.image_upgrades);
        click(R.id.layout_upgrade_1);
        setMoney(100);
        click(R.id.layout_upgrade_1);
        click(R.id.layout_arrow_upgrades);
        // The activity is destroyed and started again, so the test relies on the upgrades being
        // saved and loaded.
        controller.pause().stop().destroy();
        play();
        customerArrives();
        // Without upgrades a new customer starts at 00:06, as the unserved customer test shows.
        assertEquals("00:08", text(R.id.time_customer1));
    }

    @Test
    public void speedCyclesAndShortensTheTick() {
        play();
        ImageView speed = (ImageView) a.findViewById(R.id.image_speed);
        // The first tap moves to the next speed and its picture.
        click(speed);
        assertEquals(a.speed_images[1], image(speed));
        a.customer_chance = 0;
        click(R.id.button_start_day);
        idle(600);
        // At this speed 600 ms bring the clock from 8:00 to 8:20, two 10-minute steps.
        assertEquals("8:20 AM", text(R.id.time_text));
        click(speed);
        // Waiting for 830 ties the next check to a step boundary.
        until(() -> a.time == 830);
        idle(400);
        // After the second tap a single 400 ms wait moves the clock one step, from 8:30 to 8:40.
        assertEquals("8:40 AM", text(R.id.time_text));
        click(speed);
        // The third tap wraps back to speed 1 and the first picture.
        assertEquals(1, a.speed);
        assertEquals(a.speed_images[0], image(speed));
    }

    @Test
    public void unservedCustomerWaitsThenLeavesAndIsMissed() {
        play();
        // A fixed seed makes the generated customer the same on each run.
        a.rnd = new Random(1);
        int row = customerArrives();
        assertNotEquals(0, row);
        assertTrue(text(R.id.text_customer1).startsWith("I want to "));
        // A new customer waits 6 seconds by default.
        assertEquals("00:06", text(R.id.time_customer1));
        assertEquals(a.customers[row][4], image(R.id.image_customer1));
        assertEquals("1/1", text(R.id.text_customers));
        until(() -> !shown(R.id.layout_customer1));
        // A customer who times out counts as missed.
        assertEquals(1, a.customers_missed);
        // the row that left is free again, so customers keep coming
        assertEquals(0, a.customers[row][0]);
        a.customer_chance = 100;
        until(() -> shown(R.id.layout_customer1));
    }

    @Test
    public void acceptingBuysFromSellersAndSellsToBuyers() {
        play();
        int row = customerArrives();
        // Kind 0 sells item 4 to the shop for 40, so money goes from 100 to 60 and one slot of
        // five is used.
        offer(row, 0, 4, 40);
        click(R.id.button_customer1_accept);
        assertEquals("$ 60", text(R.id.money_text));
        assertEquals(1, a.items[4]);
        assertEquals("1/5", text(R.id.text_inventory));
        assertEquals(1, a.customers_served);
        assertEquals(1, a.items_bought);
        assertFalse(shown(R.id.layout_customer1));
        assertTrue(shadowOf(a.sound_pool).wasResourcePlayed(R.raw.buy_sound));

        a.customer_chance = 100;
        until(() -> shown(R.id.layout_customer1));
        a.customer_chance = 0;
        // The slot's row is looked up again because the new customer may have a different row.
        row = a.Identify_Customer(0);
        offer(row, 1, 4, 70);
        // Kind 1 buys the book back for 70: 60 + 70 = 130.
        click(R.id.button_customer1_accept);
        assertEquals("$ 130", text(R.id.money_text));
        assertEquals(0, a.items[4]);
        assertEquals(1, a.items_sold);
        assertEquals(2, a.customers_served);
    }

    @Test
    public void aDealThatCantBeMadeKeepsTheCustomer() {
        play();
        int row = customerArrives();
        // A price of 500 is more than the 100 the player has.
        offer(row, 0, 4, 500);
        click(R.id.button_customer1_accept);
        assertEquals("You don't have enough money!", toast());
        // The inventory has no item 4 to sell.
        offer(row, 1, 4, 5);
        click(R.id.button_customer1_accept);
        assertEquals("You don't have a book!", toast());
        // Five of item 0 fill every starting slot, so buying anything has no room.
        a.items[0] = 5;
        a.Refresh_Items();
        offer(row, 0, 4, 5);
        click(R.id.button_customer1_accept);
        assertEquals("Not enough inventory space!", toast());
        // A failed deal leaves the customer in place with money and the served count unchanged.
        assertTrue(shown(R.id.layout_customer1));
        assertEquals("$ 100", text(R.id.money_text));
        assertEquals(0, a.customers_served);
    }

    @Test
    public void negotiatingChangesTheOfferAndRefillsTheTimer() {
        play();
        customerArrives();
        // Three seconds run the timer down from 6 before negotiating.
        idle(3000);
        String before = text(R.id.text_customer1);
        click(R.id.button_customer1_negociate);
        // Negotiating replaces the offer text, hides the button so it works once, and resets the
        // timer to 6.
        assertNotEquals(before, text(R.id.text_customer1));
        assertFalse(shown(R.id.button_customer1_negociate));
        assertEquals(6, a.customer_timers[0][1]);
    }

    @Test
    public void refusingEmptiesTheSlot() {
        play();
        int row = customerArrives();
        click(R.id.button_customer1_refuse);
        assertFalse(shown(R.id.layout_customer1));
        // Refusing clears the row's active flag so the row can be reused.
        assertEquals(0, a.customers[row][0]);
        assertEquals("0/1", text(R.id.text_customers));
        assertTrue(shown(R.id.text_no_customers));
    }
}

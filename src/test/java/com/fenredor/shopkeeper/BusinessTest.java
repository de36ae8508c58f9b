/*
 * Drives the farm, tailor and workshop on the BUSINESS tab through the shared GameTest helpers:
 * each test starts the game, opens a business by tapping the clickable row around its label, then
 * checks views, toasts and the activity's public arrays. Game state such as level, money, items
 * and fields is written straight into the activity to reach a case quickly, and days are run by
 * the real clock through playDay or until. Clicks go through performClick, except in tapEdge,
 * which sends a touch down and up through the window so that whichever view sits on top at that
 * point gets the tap.
 */
package com.fenredor.shopkeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;

/** The farm, the tailor and the workshop on the BUSINESS tab. */
public class BusinessTest extends GameTest {

    @Test
    public void plantedCarrotsGrowEachDayAndAreHarvested() {
        // play() leaves the welcome popup closed, so the farm row can be tapped at once.
        play();
        click(rowWithText("Farm"));
        assertTrue(shown(R.id.farm_layout));
        // Tapping an empty field opens the crop chooser; choosing a crop closes it and plants that
        // field.
        click(R.id.field1);
        assertTrue(shown(R.id.layout_crops));
        click(R.id.layout_carrots);
        assertFalse(shown(R.id.layout_crops));
        assertEquals("Carrots\n2 days to harvest", text(R.id.text_field1));
        playDay();
        // playDay ends on the next morning with the day's end popup still up; closing it uncovers
        // the fields.
        click(R.id.popup_button);
        assertEquals("Carrots\n1 day to harvest!", text(R.id.text_field1));
        click(R.id.field1);
        // A field that is still growing only answers with a toast and stays planted.
        assertEquals("You still have 1 days until harvest!", toast());
        playDay();
        assertEquals("Carrots\nClick to harvest!", text(R.id.text_field1));
        click(R.id.field1);
        // The yield is random within 1 to 3, so the toast is checked against whatever count landed
        // in items[1].
        assertTrue(a.items[1] >= 1 && a.items[1] <= 3);
        assertEquals("You harvested " + a.items[1] + " carrots!", toast());
        assertEquals("Empty field\nClick to plant", text(R.id.text_field1));
    }

    @Test
    public void aFullInventoryLeavesTheHarvestInTheField() {
        play();
        // fields[2] backs the third field; these values set it up for the harvest tap below.
        a.fields[2][0] = 0;
        a.fields[2][1] = 3;
        // Five of one item fill the five slots a new game starts with, so the harvest has no room.
        a.items[4] = 5;
        // Items written directly are followed by Refresh_Items so the inventory count matches
        // them.
        a.Refresh_Items();
        click(rowWithText("Farm"));
        click(R.id.field3);
        assertEquals("You do not have enough inventory space to harverst the field!", toast());
        // Nothing is added and the field keeps its values, so the crop can still be harvested once
        // room is made.
        assertEquals(0, a.items[3]);
        assertEquals(0, a.fields[2][0]);
    }

    @Test
    public void tailorSellsMaterialsAndCraftsClothes() {
        play();
        click(rowWithText("Tailor"));
        // The tailor is gated at level 4; raising the level field is enough for the next tap to
        // open it.
        assertEquals("You need to be level 4 to access the tailor!", toast());
        a.level = 4;
        click(rowWithText("Tailor"));
        assertTrue(shown(R.id.tailor_layout));
        // Recipe 4 is still locked at level 4; lockedRecipesTakeNoTapUntilTheirLevel shows it
        // opens at level 6.
        assertTrue(shown(R.id.lock_recipe_4));
        click(R.id.button_tailor);
        assertTrue(shown(R.id.layout_tailor_buy));
        // Each offer row holds the material index in column 0 and its price in column 1.
        int material = a.tailor_offers[0][0], price = a.tailor_offers[0][1];
        click(R.id.offer_1_layout);
        // Money starts at 100, so the label shows what is left after the price.
        assertEquals("$ " + (100 - price), text(R.id.money_text));
        assertEquals(4, a.tailor_materials[material]);
        // A bought offer is hidden, so each offer can be bought only once.
        assertFalse(shown(R.id.offer_1_layout));
        // setMoney goes through Change_Money, so the money label follows.
        setMoney(0);
        click(R.id.offer_2_layout);
        assertEquals("You don't have enough money!", toast());
        click(R.id.tailor_arrow);

        // A copy taken before crafting lets the test check exactly one of each material was used.
        int[] before = a.tailor_materials.clone();
        // The hat recipe uses one each of materials 0, 1 and 2 and adds one to items[7].
        click(R.id.layout_click_recipe_1);
        assertEquals("Crafted a hat!", toast());
        assertEquals(1, a.items[7]);
        assertEquals(before[0] - 1, a.tailor_materials[0]);
        assertEquals(before[1] - 1, a.tailor_materials[1]);
        assertEquals(before[2] - 1, a.tailor_materials[2]);
        assertEquals("Needle\n" + a.tailor_materials[0], text(R.id.text_needle));
        // Leaving only one of material 3 makes recipe 5 fail; the toast appears and no item is
        // added.
        a.tailor_materials[3] = 1;
        click(R.id.layout_click_recipe_5);
        assertEquals("Not enough materials!", toast());
        assertEquals(0, a.items[8]);
    }

    @Test
    public void workshopRepairsDuringTheDay() {
        // launch() keeps the welcome popup open, so the fields below are set before it is closed.
        launch();
        click(rowWithText("Workshop"));
        assertEquals("You need to be level 7 to access the workshop!", toast());
        a.level = 6;
        a.customers_served = 1000;
        // With these fields set, closing the popup is what brings the level up to 7.
        a.upgrades[8][0] = 1;
        setMoney(5100);
        click(R.id.popup_button);
        assertEquals(7, a.level);
        click(R.id.button_level);
        click(rowWithText("Workshop"));
        assertTrue(shown(R.id.workshop_layout));
        // Three repair offers are shown and the fourth slot stays hidden.
        assertTrue(shown(R.id.workshop_layout_item_3));
        assertFalse(shown(R.id.workshop_layout_item_4));
        assertEquals("Phone", text(R.id.workshop_text_name_item_1));
        // Column 2 of an offer row is its price, as the busy text and the money label confirm.
        int price = a.workshop_items[0][2];
        click(R.id.workshop_layout_item_1);
        assertTrue(shown(R.id.text_workshop_busy));
        assertTrue(text(R.id.text_workshop_busy).startsWith("Repairing Phone for " + price + "$"));
        assertEquals("$ " + (5100 - price), text(R.id.money_text));
        // No customers come, so the day runs only the repair.
        a.customer_chance = 0;
        click(R.id.button_start_day);
        until(() -> !shown(R.id.text_workshop_busy));
        // Finishing the repair adds one to items[10] while the clock is still before 2000, which
        // reads 8:00 PM.
        assertEquals(1, a.items[10]);
        assertEquals("You have repaired a Phone!", toast());
        assertTrue(a.time < 2000);
        // opening the workshop again brings a new set of offers
        a.mViewPager.setCurrentItem(3, false);
        a.onBackPressed();
        click(rowWithText("Workshop"));
        assertTrue(shown(R.id.workshop_layout_item_1));

        // a repair paid for in the night keeps its offers over the next morning
        until(() -> shown(R.id.layout_popup));
        click(R.id.popup_button);
        // Waiting for a time below 800 puts the clock after midnight, in the night before day 2.
        until(() -> a.time < 800);
        click(R.id.workshop_layout_item_2);
        // The three offers are copied now so they can be compared after the morning has come.
        int[][] offers = {a.workshop_items[0].clone(), a.workshop_items[1].clone(), a.workshop_items[2].clone()};
        until(() -> a.day == 2);
        assertArrayEquals(offers, new int[][] {a.workshop_items[0], a.workshop_items[1], a.workshop_items[2]});
        // with no repair running, the next morning brings a full set of offers
        click(R.id.button_start_day);
        until(() -> a.day == 3);
        assertTrue(shown(R.id.workshop_layout_item_1));
        assertTrue(shown(R.id.workshop_layout_item_2));
    }

    /** Taps 2 px inside a view's top left corner, through the window as a finger does. */
    void tapEdge(int id) {
        // the shadow's fade-out, which Robolectric never draws to its end, would take the tap
        a.findViewById(R.id.layout_shadow).clearAnimation();
        // Window coordinates are needed because the events go to the decor view, not to the target
        // view.
        int[] at = new int[2];
        a.findViewById(id).getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 2, at[1] + 2, 0));
        // The short idle lets the click posted by the touch run before the test reads the result.
        idle(10);
    }

    @Test
    public void lockedRecipesTakeNoTapUntilTheirLevel() {
        play();
        a.level = 4;
        // The tab is set directly so the tailor row is on screen without a swipe.
        a.mViewPager.setCurrentItem(3, false);
        click(rowWithText("Tailor"));
        // The wait lets the tailor screen open fully before a tap is placed by window position.
        idle(1000);
        tapEdge(R.id.layout_click_recipe_4);
        // At level 4 the tap crafts nothing, so items[8] stays 0.
        assertEquals(0, a.items[8]);
        a.level = 6;
        // The tailor is closed and reopened so the recipe locks are shown again for level 6.
        a.onBackPressed();
        click(rowWithText("Tailor"));
        idle(1000);
        tapEdge(R.id.layout_click_recipe_4);
        assertEquals("Crafted a shirt!", toast());
    }
}

/*
 * Drives the game screen through the shared test helpers and checks the upgrade rows, prices,
 * money, level-ups and statistics text that follow from those clicks. Most tests call play() first
 * and then set money, level or served customers directly, so each case starts from a known state.
 * Purchases are made by clicking rows inside the upgrades panel after opening it. The last test
 * shows that a menu reset brings the shop, its rows and the purchase counts back to where a fresh
 * game starts.
 */
package com.fenredor.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import org.junit.Test;

/** Upgrades, levels and statistics. */
public class UpgradeTest extends GameTest {

    @Test
    public void inventoryUpgradeNeedsTheMoneyAndDoublesItsPrice() {
        play();
        click(R.id.image_upgrades);
        assertTrue(shown(R.id.layout_upgrades));
        // The first purchase costs 50: money drops to $50 and the price doubles to 100$. The
        // second click then fails with a toast and leaves money, counts and spending unchanged.
        click(R.id.layout_upgrade_0);
        assertEquals("$ 50", text(R.id.money_text));
        assertEquals(10, a.max_items);
        assertEquals("0/10", text(R.id.text_inventory));
        assertEquals("100$", text(R.id.text_upgrade_0_price));
        click(R.id.layout_upgrade_0);
        assertEquals("You don't have enough money!", toast());
        assertEquals("$ 50", text(R.id.money_text));
        assertEquals(10, a.max_items);
        assertEquals(1, a.upgrades_bought);
        assertEquals(50, a.money_spent_on_upgrades);
    }

    @Test
    public void waitingCustomerLimitAndSpeechUpgradesShowInTheStats() {
        play();
        setMoney(1000);
        // With the limit preset to 6, one purchase makes the counter read 0/7 and hides row 2 once
        // that limit is reached.
        a.max_customers = 6;
        click(R.id.image_upgrades);
        click(R.id.layout_upgrade_1);
        click(R.id.layout_upgrade_2);
        click(R.id.layout_upgrade_3);
        assertEquals("0/7", text(R.id.text_customers));
        assertFalse(shown(R.id.layout_upgrade_2));
        assertEquals("100$", text(R.id.text_upgrade_3_price));
        click(R.id.layout_arrow_upgrades);
        click(R.id.image_stats);
        assertTrue(text(R.id.text_stats).contains("Customer time: 7 seconds"));
        assertTrue(text(R.id.text_stats).contains("Deal values: 105%"));
        assertTrue(text(R.id.text_stats).contains("Upgrades bought: 3"));
    }

    @Test
    public void theCustomerLimitStaysAtSevenAfterARestart() {
        play();
        setMoney(1000);
        a.max_customers = 6;
        click(R.id.image_upgrades);
        click(R.id.layout_upgrade_2);
        // Runs the activity through pause, stop and destroy, so the second play() starts from
        // saved state and shows that the hidden row survives a restart.
        controller.pause().stop().destroy();
        play();
        click(R.id.image_upgrades);
        assertFalse(shown(R.id.layout_upgrade_2));
    }

    @Test
    public void levelUpThenBuyTheShoppingStand() {
        play();
        // 25 served customers meets the level 2 requirement, which is applied when the day popup
        // is closed.
        a.customers_served = 25;
        playDay();
        click(R.id.popup_button);
        assertEquals(2, a.level);
        assertEquals("Level 2", text(R.id.text_level));
        assertTrue(shown(R.id.layout_level));
        click(R.id.button_level);
        assertFalse(shown(R.id.layout_level));
        assertFalse(shown(R.id.layout_shadow));

        // The stand costs 500, so $600 leaves $100. Row 5 stays hidden until row 4 is bought.
        setMoney(600);
        click(R.id.image_upgrades);
        assertTrue(shown(R.id.layout_upgrade_4));
        assertFalse(shown(R.id.layout_upgrade_5));
        click(R.id.layout_upgrade_4);
        assertEquals("$ 100", text(R.id.money_text));
        assertFalse(shown(R.id.layout_upgrade_4));
        ImageView shop = (ImageView) a.findViewById(R.id.image_shop);
        assertEquals(a.shop_images[1], image(shop));
        // Buying the stand swaps the shop image and widens it to 0.6 of the screen width.
        assertEquals((int) (a.screen_width * 0.6), shop.getLayoutParams().width);
        click(R.id.layout_arrow_upgrades);
        click(R.id.image_stats);
        assertTrue(text(R.id.text_stats).startsWith("Customer chance: 15%"));
    }

    @Test
    public void closingTheDayPopupChecksTheNextLevel() {
        play();
        a.level = 2;
        a.customers_served = 50;
        playDay();
        setMoney(200);
        click(R.id.popup_button);
        assertEquals(2, a.level);
        // Even with 50 served and $200, the level stays at 2 until this stand entry is set, and
        // only then does the next close reach level 3.
        a.upgrades[4][0] = 1;
        playDay();
        click(R.id.popup_button);
        assertEquals("Level 3", text(R.id.text_level));
        assertTrue(shown(R.id.layout_level));
    }

    @Test
    public void statsShowCountsAndTheNextLevel() {
        play();
        a.customers_served = 4;
        click(R.id.image_stats);
        assertTrue(shown(R.id.layout_stats));
        assertTrue(text(R.id.text_stats).contains("Customers served: 4\n"));
        // At level 1 the next level needs 100$ and 25 served customers.
        assertEquals("Next level:\n   100$\n   25 served customers", text(R.id.text_next_level));
        click(R.id.layout_arrow_stats);
        assertFalse(shown(R.id.layout_stats));
        // Closing the stats panel makes the stats icon clickable again.
        assertTrue(a.findViewById(R.id.image_stats).isClickable());
    }

    @Test
    public void resetHidesTheShopStageRowsAndForgetsWhatWasBought() {
        play();
        a.level = 3;
        setMoney(600);
        click(R.id.image_upgrades);
        click(R.id.layout_upgrade_4);
        assertTrue(shown(R.id.layout_upgrade_5));
        click(R.id.layout_arrow_upgrades);
        click(R.id.image_menu);
        click(R.id.button_menu_2);
        // The popup button is clicked only after this 4000 ms wait.
        idle(4000);
        click(R.id.popup_button);
        assertEquals(a.shop_images[0], image(R.id.image_shop));
        click(R.id.image_upgrades);
        assertFalse(shown(R.id.layout_upgrade_5));
        assertTrue(shown(R.id.layout_upgrade_2));
        click(R.id.layout_arrow_upgrades);
        click(R.id.image_stats);
        assertTrue(text(R.id.text_stats).contains("Upgrades bought: 0"));
    }
}

/*
 * Covers the menu, credits, help and back key, the sound and vegetables switches, the inventory
 * view, saving and loading, reset, quit and pausing. Each test starts through play() or launch(),
 * taps views, and checks visibility, texts, toasts or fields of the activity. The save tests end
 * the activity with controller.pause().stop().destroy() and call launch() again, so what the new
 * activity shows is what was kept between the two. Reset is checked both by day and from the night
 * popup, where the running clock must not bring back the old game.
 */
package com.fenredor.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import org.junit.Test;

/** Menu, help, back key, sound, vegetables, saving and pausing. */
public class MenuTest extends GameTest {

    @Test
    public void menuOpensAndClosesByClickOrMenuKey() {
        play();
        click(R.id.image_menu);
        assertTrue(shown(R.id.layout_menu_back));
        // A second tap on the menu icon closes the menu.
        click(R.id.image_menu);
        assertFalse(shown(R.id.layout_menu_back));
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        // onKeyDown reports the menu key as handled and toggles the menu like the icon does.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
        assertTrue(shown(R.id.layout_menu_back));
        a.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
        assertFalse(shown(R.id.layout_menu_back));
        // Closing the menu also hides the shadow behind it.
        assertFalse(shown(R.id.layout_shadow));
    }

    @Test
    public void creditsShowAndClose() {
        play();
        click(R.id.image_menu);
        click(R.id.button_menu_1);
        assertTrue(shown(R.id.layout_credits));
        // Opening the credits closes the menu first.
        assertFalse(shown(R.id.layout_menu_back));
        assertEquals("Credits", text(R.id.credits_title));
        assertTrue(text(R.id.credits_text).startsWith("Icons designed by"));
        click(R.id.button_credits);
        assertFalse(shown(R.id.layout_credits));
        assertFalse(shown(R.id.layout_shadow));
    }

    @Test
    public void resetStartsANewGame() {
        play();
        click(R.id.image_upgrades);
        // One upgrade, a raised level and a finished day give the reset something to undo.
        click(R.id.layout_upgrade_0);
        click(R.id.layout_arrow_upgrades);
        a.level = 3;
        playDay();
        click(R.id.popup_button);
        click(R.id.image_menu);
        click(R.id.button_menu_2);
        // Reset shows the loading screen, which is gone after 4 seconds.
        assertTrue(shown(R.id.layout_loading));
        idle(4000);
        assertFalse(shown(R.id.layout_loading));
        assertEquals("$ 100", text(R.id.money_text));
        assertEquals("Level 1", text(R.id.text_level));
        assertEquals("Day 1", text(R.id.text_day));
        // max_items, the inventory size, is back to the starting 5 after reset.
        assertEquals(5, a.max_items);
        click(R.id.image_upgrades);
        // The upgrade price returns to its starting 50$.
        assertEquals("50$", text(R.id.text_upgrade_0_price));
        assertEquals("Welcome to Shopkeeper!", text(R.id.popup_title));
    }

    @Test
    public void resetDuringTheNightKeepsTheNewGame() {
        play();
        // The extra money marks the old game, so any trace of it after the reset would show.
        setMoney(3000);
        a.customer_chance = 0;
        click(R.id.button_start_day);
        until(() -> shown(R.id.layout_popup));
        click(R.id.popup_button);
        click(R.id.image_menu);
        click(R.id.button_menu_2);
        // Ten seconds would carry the night past the next morning; the game must stay on day 1
        // with the welcome popup.
        idle(10000);
        assertEquals("$ 100", text(R.id.money_text));
        assertEquals("Day 1", text(R.id.text_day));
        assertTrue(shown(R.id.layout_popup));
        assertEquals("Welcome to Shopkeeper!", text(R.id.popup_title));
        // The reset game is what gets saved, so a fresh launch still shows it.
        controller.pause().stop().destroy();
        launch();
        assertEquals("$ 100", text(R.id.money_text));
        assertEquals("Day 1", text(R.id.text_day));
    }

    @Test
    public void quitFinishesTheActivity() {
        play();
        click(R.id.image_menu);
        click(R.id.button_menu_3);
        assertTrue(a.isFinishing());
    }

    @Test
    public void helpFollowsTheTabOnShow() {
        play();
        click(R.id.image_help);
        assertTrue(shown(R.id.layout_help_1));
        assertEquals("This is the Home tab!", text(R.id.text_help_1));
        click(R.id.layout_help_1);
        assertFalse(shown(R.id.layout_help_1));
        // The help text depends on the tab shown when help opens; tab 3 is the businesses tab.
        a.mViewPager.setCurrentItem(3);
        click(R.id.image_help);
        assertEquals("This is the Businesses tab!", text(R.id.text_help_1));
    }

    @Test
    public void backClosesTheTopOverlayElseOpensTheMenu() {
        launch();
        // launch() leaves the welcome popup up, and back closes it.
        a.onBackPressed();
        assertFalse(shown(R.id.layout_popup));
        click(R.id.image_stats);
        // With the stats open, back only closes them and does not open the menu.
        a.onBackPressed();
        assertFalse(shown(R.id.layout_stats));
        assertFalse(shown(R.id.layout_menu_back));
        a.mViewPager.setCurrentItem(3);
        click(rowWithText("Farm"));
        // Inside a business, back returns to the business buttons.
        a.onBackPressed();
        assertTrue(shown(R.id.business_buttons_layout));
        assertFalse(shown(R.id.farm_layout));
        // With nothing open, back opens the menu instead of finishing the activity.
        a.onBackPressed();
        assertTrue(shown(R.id.layout_menu_back));
        assertFalse(a.isFinishing());
    }

    @Test
    public void soundSwitchesOffAndOn() {
        play();
        click(R.id.image_sound);
        assertEquals(a.sound_images[1], image(R.id.image_sound));
        a.customer_chance = 100;
        click(R.id.button_start_day);
        assertTrue(shown(R.id.layout_customer1));
        // With sound off, a new customer arrives without the arrival sound.
        assertFalse(shadowOf(a.sound_pool).wasResourcePlayed(R.raw.new_customer));
        click(R.id.image_sound);
        assertEquals(a.sound_images[0], image(R.id.image_sound));
        // Refusing frees the slot, and with the chance at 100 another customer arrives with sound
        // back on.
        click(R.id.button_customer1_refuse);
        until(() -> shown(R.id.layout_customer1));
        assertTrue(shadowOf(a.sound_pool).wasResourcePlayed(R.raw.new_customer));
    }

    @Test
    public void vegetablesCanBeKeptOutOfTrade() {
        play();
        android.view.View vegetables = withText("Vegetables");
        click(vegetables);
        assertEquals("Customers will no longer trade vegetables!", toast());
        assertEquals(a.vegetables_images[1], image(vegetables));
        // Level 9 and seven slots bring many customers, so the check below covers many offers.
        a.level = 9;
        a.max_customers = 7;
        a.customer_chance = 100;
        click(R.id.button_start_day);
        for (int tick = 0; tick < 20; tick++) {
            for (int[] customer : a.customers)
                if (customer[0] == 1) assertTrue(customer[2] >= 4);
            idle(1000);
        }
        click(vegetables);
        assertEquals("Customers will now trade vegetables!", toast());
        assertEquals(a.vegetables_images[0], image(vegetables));
    }

    @Test
    public void inventoryShowsOnlyOwnedItems() {
        play();
        assertTrue(shown(R.id.text_no_items));
        assertFalse(shown(R.id.text_item));
        // Item 4 is shown in the first item row; item 0 (cabbage) stays hidden because none is
        // owned.
        a.items[4] = 2;
        a.Refresh_Items();
        assertFalse(shown(R.id.text_no_items));
        assertTrue(shown(R.id.layout_item1));
        assertEquals("2", text(R.id.text_item1_quantity));
        assertFalse(shown(R.id.layout_item_cabbage));
        assertEquals("2/5", text(R.id.text_inventory));
    }

    @Test
    public void theGameIsSavedAndLoadedOnTheNextStart() {
        play();
        click(R.id.image_upgrades);
        // Upgrade 0 costs the 50$ that leaves money at 50 and raises the inventory size from 5 to
        // 10.
        click(R.id.layout_upgrade_0);
        click(R.id.layout_arrow_upgrades);
        a.items[5] = 2;
        a.level = 2;
        // Field 2 is planted with corn so its crop and days can be checked after the restart.
        click(R.id.field2);
        click(R.id.layout_corn);
        a.contracts[2][0] = 3;
        a.tailor_materials[2] = 7;
        // Ending the activity this way is what leaves the state for the next launch to load.
        controller.pause().stop().destroy();

        launch();
        assertEquals("$ 50", text(R.id.money_text));
        assertEquals("Level 2", text(R.id.text_level));
        // Two of item 5 out of the upgraded 10 slots, and the upgrade price has moved to 100$.
        assertEquals("2/10", text(R.id.text_inventory));
        assertEquals("2", text(R.id.text_item2_quantity));
        click(R.id.image_upgrades);
        assertEquals("100$", text(R.id.text_upgrade_0_price));
        // The corn planted before the restart still has its full 3 days to go.
        assertEquals("Corn\n3 days to harvest", text(R.id.text_field2));
        assertEquals(3, a.contracts[2][0]);
        // tailor_materials[2] shows under the wool label.
        assertEquals("Wool\n7", text(R.id.text_wool));
    }

    @Test
    public void pausingStopsTheClockAndResumingRestartsIt() {
        play();
        a.customer_chance = 0;
        click(R.id.button_start_day);
        idle(2000);
        // While paused the clock must not move, even over 5 seconds.
        controller.pause();
        int time = a.time;
        idle(5000);
        assertEquals(time, a.time);
        controller.resume();
        idle(1500);
        // Resuming restarts the clock within 1.5 seconds.
        assertTrue(a.time > time);
    }
}

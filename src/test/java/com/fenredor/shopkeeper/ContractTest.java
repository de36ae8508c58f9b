/*
 * Tests the contracts popup, where a store is chosen, amounts, days and buy or sell are filled in,
 * and the contract is signed. The helper type sets an EditText's text directly, which fires the
 * field's text listeners, so the price label is checked right after each edit with no click.
 * Signed contracts are kept in a.contracts, one row per store, and are settled during playDay. The
 * tests check the daily price, the morning delivery, a sale with no stock, and the checks made
 * before signing.
 */
package com.fenredor.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;

/** Contracts with the other stores, settled each morning. */
public class ContractTest extends GameTest {

    /**
     * setText fires the field's TextWatchers, which is how the price label updates in these tests.
     */
    void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The store argument is the view id of that store's button in the contracts popup.
     */
    void openStore(int store) {
        click(R.id.layout_button_contracts);
        click(store);
    }

    /** Fills the grocery form and signs it. */
    void signGrocery(String days, boolean buy, String cabbage, String carrots) {
        openStore(R.id.layout_button_grocery_store);
        type(R.id.edittext_contracts_item1, cabbage);
        type(R.id.edittext_contracts_item2, carrots);
        // The days field's id is spelled editext in the layout and is used as it stands.
        type(R.id.editext_contracts_days, days);
        // The buy or sell choice is made before signing, so the contract stores that mode.
        click(buy ? R.id.radio_buy : R.id.radio_sell);
        click(R.id.button_sign);
    }

    @Test
    public void theDailyPriceFollowsTheAmounts() {
        play();
        click(R.id.layout_button_contracts);
        assertTrue(shown(R.id.layout_contracts_popup));
        assertEquals("Contract available!", text(R.id.text_grocery_available_contract));
        assertEquals("No contracts available!", text(R.id.text_clothing_available_contract));
        click(R.id.layout_button_grocery_store);
        assertTrue(shown(R.id.layout_contracts));
        assertEquals("Grocery Store contract", text(R.id.text_contract_name));
        type(R.id.edittext_contracts_item1, "3");
        // Three cabbages cost 6, so each costs 2 a day.
        assertEquals("Cost: 6$/day", text(R.id.text_contracts_price));
        type(R.id.edittext_contracts_item2, "2");
        // Adding two carrots gives 14, so each carrot costs 4: 3 × 2 + 2 × 4 = 14.
        assertEquals("Cost: 14$/day", text(R.id.text_contracts_price));
        type(R.id.edittext_contracts_item2, "x");
        // A field that is not a number counts as nothing, so only the cabbages' 6 remains.
        assertEquals("Cost: 6$/day", text(R.id.text_contracts_price));
        click(R.id.radio_sell);
        // Switching to sell keeps the amount and only changes the label to income.
        assertEquals("Income: 6$/day", text(R.id.text_contracts_price));

        // withText returns the first view in the window that carries this text.
        click(withText("Back"));
        assertTrue(shown(R.id.layout_contracts_buttons));
        click(R.id.layout_button_library_store);
        // The library's second item is locked, so only its first field takes an amount.
        assertEquals("LOCKED", text(R.id.text_contracts_item2_perday));
        type(R.id.edittext_contracts_item1, "2");
        // Two of the library's first item bring 20, so each sells for 10 a day.
        assertEquals("Income: 20$/day", text(R.id.text_contracts_price));
        click(R.id.layout_arrow_contracts);
        assertFalse(shown(R.id.layout_contracts_popup));
    }

    @Test
    public void aSignedBuyContractDeliversEachMorning() {
        play();
        signGrocery("2", true, "3", "2");
        assertEquals("Contract in progress!\n2 days remaining", text(R.id.text_grocery_available_contract));
        // While a contract runs, the sign button and the amount fields are disabled.
        assertFalse(a.findViewById(R.id.button_sign).isEnabled());
        assertFalse(a.findViewById(R.id.edittext_contracts_item1).isEnabled());
        assertEquals("Days remaining", text(R.id.text_contracts_days_number));
        click(R.id.layout_arrow_contracts);
        // The first morning settles one day of the contract.
        playDay();
        assertEquals(3, a.items[0]);
        assertEquals(2, a.items[1]);
        // One day costs the 14 computed in the price test: 100 − 14 = 86.
        assertEquals("$ 86", text(R.id.money_text));
        // The three cabbages and two carrots fill the five starting slots.
        assertEquals("5/5", text(R.id.text_inventory));
        click(R.id.layout_button_contracts);
        // The remaining days drop from 2 to 1 after one morning.
        assertEquals("Contract in progress!\n1 day remaining", text(R.id.text_grocery_available_contract));
    }

    @Test
    public void aSellContractWithoutStockSellsNothing() {
        play();
        // The inventory is empty, so there is nothing to sell on the first morning.
        signGrocery("1", false, "2", "");
        // A signed sell contract stores 1 in column 1 of the store's row.
        assertEquals(1, a.contracts[0][1]);
        click(R.id.layout_arrow_contracts);
        playDay();
        assertEquals("You did not have enough items to fulfil the contract!", toast());
        // Money is unchanged, so a sale that falls short earns nothing.
        assertEquals("$ 100", text(R.id.money_text));
        // The one-day contract has ended, so the grocery row's day count is back to 0.
        assertEquals(0, a.contracts[0][0]);
    }

    @Test
    public void signingNeedsDaysAndOneContractPerStore() {
        play();
        signGrocery("", true, "1", "");
        // With no days entered, signing only toasts and stores nothing.
        assertEquals("Enter the number of days!", toast());
        assertEquals(0, a.contracts[0][0]);
        type(R.id.editext_contracts_days, "2");
        // The days are set but the amounts are now empty, which is the next check before signing.
        type(R.id.edittext_contracts_item1, "");
        click(R.id.button_sign);
        assertEquals("Select at least one item to buy/sell!", toast());
        type(R.id.edittext_contracts_item1, "1");
        click(R.id.button_sign);
        // A valid signature stores the number of days in column 0 of the store's row.
        assertEquals(2, a.contracts[0][0]);
        click(R.id.button_sign);
        // A second signature for the same store is refused and the first contract keeps its 2
        // days.
        assertEquals("You already have a contract with the Grocery Store!", toast());
        assertEquals(2, a.contracts[0][0]);
    }
}

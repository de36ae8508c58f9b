package com.fenredor.shopkeeper;

import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Activity whose action bar tabs are handled by this class. The part shown builds the shared
 * contract form for each store from level, coeficient, contract_prices and contracts.
 */
public class MainActivity extends ActionBarActivity implements ActionBar.TabListener
{

    /**
     * Boxed Float: the comparisons below unbox it, so it must be set before Show_Contract_Menu
     * runs or they throw NullPointerException.
     */
    Float coeficient;
    /**
     * Store items unlock in a single chain of thresholds: library above 0, 1 and 2, clothing above
     * 3, 4 and 5, electronics above 6, 7 and 8. Starting at 1 opens only the first library item.
     * Level 5 opens all library items, clothing items 1 and 2, and no electronics item. Level 9 or
     * higher opens everything.
     */
    int level = 1;
    /**
     * Read by store in fixed slices: grocery 0 to 3, library 4 to 6, clothing 7 to 9, electronics
     * 10 to 12. It needs at least 13 entries or opening the electronics form throws.
     */
    int[] contract_prices;
    /**
     * Two rows per store, in store order grocery, library, clothing, electronics, so at least 8
     * rows. Even rows need at least 3 columns and odd rows as many columns as the store has items:
     * 4 for grocery, 3 for the others.
     */
    int[][] contracts;

    // Sets up the contract screen for the chosen store: shows or hides the contract fields,
    // fills in prices, names and icons, and shows any contract already signed.
    public void Show_Contract_Menu(View v)
    {
        // Opening a store swaps the store button list for the contract form. Every store shares
        // this one form, so each case resets every field it uses before filling it in.
        findViewById(R.id.layout_contracts).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_contracts_buttons).setVisibility(View.GONE);
        // v must be one of the four store buttons. Any other id skips every case and leaves the
        // form as it was, and only the price label below is refreshed.
        switch (v.getId())
        {
            case R.id.layout_button_grocery_store:
                // The views persist between calls, so the fourth row, which another store hides
                // with GONE, has to be shown again here. Grocery is the only store with four
                // items.
                findViewById(R.id.edittext_contracts_item4).setVisibility(View.VISIBLE);
                findViewById(R.id.image_contract_item4).setVisibility(View.VISIBLE);
                findViewById(R.id.text_contract_item4).setVisibility(View.VISIBLE);
                findViewById(R.id.text_contracts_item4_perday).setVisibility(View.VISIBLE);
                findViewById(R.id.text_contracts_price4).setVisibility(View.VISIBLE);
                ((EditText)findViewById(R.id.edittext_contracts_item1)).setText("");
                ((EditText)findViewById(R.id.edittext_contracts_item2)).setText("");
                ((EditText)findViewById(R.id.edittext_contracts_item3)).setText("");
                ((EditText)findViewById(R.id.edittext_contracts_item4)).setText("");
                ((EditText)findViewById(R.id.editext_contracts_days)).setText("");
                ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Number of days");
                // Items 1 to 3 and the sign controls are re-enabled and shown here as well,
                // because an earlier visit to a locked store may have disabled or hidden them.
                findViewById(R.id.radio_buy).setEnabled(true);
                findViewById(R.id.radio_sell).setEnabled(true);
                findViewById(R.id.edittext_contracts_item1).setEnabled(true);
                findViewById(R.id.text_contracts_price1).setVisibility(View.VISIBLE);
                findViewById(R.id.edittext_contracts_item1).setVisibility(View.VISIBLE);
                findViewById(R.id.button_sign).setEnabled(true);
                findViewById(R.id.editext_contracts_days).setEnabled(true);
                ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("/day");
                findViewById(R.id.edittext_contracts_item2).setEnabled(true);
                findViewById(R.id.text_contracts_price2).setVisibility(View.VISIBLE);
                findViewById(R.id.edittext_contracts_item2).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("/day");
                findViewById(R.id.edittext_contracts_item3).setEnabled(true);
                findViewById(R.id.text_contracts_price3).setVisibility(View.VISIBLE);
                findViewById(R.id.edittext_contracts_item3).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("/day");
                findViewById(R.id.edittext_contracts_item4).setEnabled(true);
                // Grocery has no level gate, so a signed grocery contract is shown whenever
                // contracts[0][0] is above zero. Row 0 holds days remaining, the buy/sell flag and
                // the per-day amount. Row 1 holds the four item quantities.
                if(contracts[0][0]>0)
                {
                    // While a contract is running, every input and the sign button are disabled,
                    // so its stored values cannot be edited or signed over. The next call that
                    // finds days at zero or below leaves them enabled again.
                    findViewById(R.id.radio_buy).setEnabled(false);
                    findViewById(R.id.radio_sell).setEnabled(false);
                    findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                    findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                    findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                    findViewById(R.id.edittext_contracts_item4).setEnabled(false);
                    findViewById(R.id.editext_contracts_days).setEnabled(false);
                    findViewById(R.id.button_sign).setEnabled(false);
                    ((EditText)findViewById(R.id.edittext_contracts_item1)).setText(Integer.toString(contracts[1][0]));
                    ((EditText)findViewById(R.id.edittext_contracts_item2)).setText(Integer.toString(contracts[1][1]));
                    ((EditText)findViewById(R.id.edittext_contracts_item3)).setText(Integer.toString(contracts[1][2]));
                    ((EditText)findViewById(R.id.edittext_contracts_item4)).setText(Integer.toString(contracts[1][3]));
                    ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Days remaining");
                    ((EditText)findViewById(R.id.editext_contracts_days)).setText(Integer.toString(contracts[0][0]));
                    // A flag of 0 means buy; every other value is shown as sell.
                    if(contracts[0][1]==0)//Buy
                    {
                        ((RadioButton)findViewById(R.id.radio_buy)).setChecked(true);
                        ((RadioButton)findViewById(R.id.radio_sell)).setChecked(false);
                        ((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(contracts[0][2]) + "$/day");
                    }
                    else
                    {
                        ((RadioButton)findViewById(R.id.radio_buy)).setChecked(false);
                        ((RadioButton)findViewById(R.id.radio_sell)).setChecked(true);
                        ((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(contracts[0][2]) + "$/day");
                    }
                }
                ((TextView)findViewById(R.id.text_contracts_price1)).setText(Integer.toString(contract_prices[0])+"$");
                ((TextView)findViewById(R.id.text_contracts_price2)).setText(Integer.toString(contract_prices[1])+"$");
                ((TextView)findViewById(R.id.text_contracts_price3)).setText(Integer.toString(contract_prices[2])+"$");
                ((TextView)findViewById(R.id.text_contracts_price4)).setText(Integer.toString(contract_prices[3])+"$");
                ((TextView)findViewById(R.id.text_contract_item1)).setText("Cabbage");
                ((TextView)findViewById(R.id.text_contract_item2)).setText("Carrots");
                ((TextView)findViewById(R.id.text_contract_item3)).setText("Corn");
                ((TextView)findViewById(R.id.text_contract_item4)).setText("Wheat");
                if(coeficient >1.65f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.cabbage_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.carrots_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.corn_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item4)).setImageResource(R.drawable.wheat_icon_big);
                }
                else if(coeficient >1.25f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.cabbage_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.carrots_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.corn_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item4)).setImageResource(R.drawable.wheat_icon_big);
                }
                else
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.cabbage_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.carrots_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.corn_icon_big);
                    ((ImageView)findViewById(R.id.image_contract_item4)).setImageResource(R.drawable.wheat_icon_big);
                }
                ((TextView)findViewById(R.id.text_contract_name)).setText("Grocery Store contract");
                break;
            case R.id.layout_button_library_store:
                // The other three stores sell three items, so row 4 is removed with GONE and takes
                // no space in the form.
                findViewById(R.id.edittext_contracts_item4).setVisibility(View.GONE);
                findViewById(R.id.image_contract_item4).setVisibility(View.GONE);
                findViewById(R.id.text_contract_item4).setVisibility(View.GONE);
                findViewById(R.id.text_contracts_item4_perday).setVisibility(View.GONE);
                findViewById(R.id.text_contracts_price4).setVisibility(View.GONE);
                ((EditText)findViewById(R.id.edittext_contracts_item1)).setText("");
                ((EditText)findViewById(R.id.edittext_contracts_item2)).setText("");
                ((EditText)findViewById(R.id.edittext_contracts_item3)).setText("");
                ((EditText)findViewById(R.id.editext_contracts_days)).setText("");
                ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Number of days");
                findViewById(R.id.radio_buy).setEnabled(true);
                findViewById(R.id.radio_sell).setEnabled(true);
                // Starting at level 1 leaves only the first library item open.
                if(level>0)
                {
                    findViewById(R.id.edittext_contracts_item1).setEnabled(true);
                    findViewById(R.id.text_contracts_price1).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item1).setVisibility(View.VISIBLE);
                    findViewById(R.id.button_sign).setEnabled( true);
                    findViewById(R.id.editext_contracts_days).setEnabled(true);
                    ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("/day");
                }
                else
                {
                    // A locked first item also disables the days field and the sign button, so no
                    // contract can be signed for this store at all. The price goes INVISIBLE and
                    // keeps its layout space, while the input goes GONE and the per-day label
                    // reads "LOCKED".
                    findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                    findViewById(R.id.text_contracts_price1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item1).setVisibility(View.GONE);
                    findViewById(R.id.button_sign).setEnabled(false);
                    findViewById(R.id.editext_contracts_days).setEnabled(false);
                    ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("LOCKED");
                }
                if(level>1)
                {
                    findViewById(R.id.edittext_contracts_item2).setEnabled(true);
                    findViewById(R.id.text_contracts_price2).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item2).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("/day");
                }
                else
                {
                    // Locking a later item leaves the sign button alone, so a contract can still
                    // be signed with the open items only.
                    findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                    findViewById(R.id.text_contracts_price2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item2).setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("LOCKED");
                }
                if(level>2)
                {
                    findViewById(R.id.edittext_contracts_item3).setEnabled(true);
                    findViewById(R.id.text_contracts_price3).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item3).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                    findViewById(R.id.text_contracts_price3).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item3).setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("LOCKED");
                }
                // This block must stay after the three lock blocks above. Those blocks enable
                // fields by level, and a signed contract has to disable them again afterwards.
                // Moving it earlier would leave a running contract editable. It is only consulted
                // while the first library item is unlocked, so rows 2 and 3 are never shown at
                // level 0.
                if(level>0)
                {
                    // Rows 2 and 3 belong to the library, in the same layout as grocery's rows 0
                    // and 1, with three quantities in row 3. A days value of zero or below counts
                    // as no running contract.
                    if(contracts[2][0]>0)
                    {
                        findViewById(R.id.radio_buy).setEnabled(false);
                        findViewById(R.id.radio_sell).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                        findViewById(R.id.editext_contracts_days).setEnabled(false);
                        findViewById(R.id.button_sign).setEnabled(false);
                        ((EditText)findViewById(R.id.edittext_contracts_item1)).setText(Integer.toString(contracts[3][0]));
                        ((EditText)findViewById(R.id.edittext_contracts_item2)).setText(Integer.toString(contracts[3][1]));
                        ((EditText)findViewById(R.id.edittext_contracts_item3)).setText(Integer.toString(contracts[3][2]));
                        ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Days remaining");
                        ((EditText)findViewById(R.id.editext_contracts_days)).setText(Integer.toString(contracts[2][0]));
                        if(contracts[2][1]==0)//Buy
                        {
                            ((RadioButton)findViewById(R.id.radio_buy)).setChecked(true);
                            ((RadioButton)findViewById(R.id.radio_sell)).setChecked(false);
                            ((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(contracts[2][2]) + "$/day");
                        }
                        else
                        {
                            ((RadioButton)findViewById(R.id.radio_buy)).setChecked(false);
                            ((RadioButton)findViewById(R.id.radio_sell)).setChecked(true);
                            ((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(contracts[2][2]) + "$/day");
                        }
                    }
                }
                ((TextView)findViewById(R.id.text_contracts_price1)).setText(Integer.toString(contract_prices[4])+"$");
                ((TextView)findViewById(R.id.text_contracts_price2)).setText(Integer.toString(contract_prices[5])+"$");
                ((TextView)findViewById(R.id.text_contracts_price3)).setText(Integer.toString(contract_prices[6])+"$");
                ((TextView)findViewById(R.id.text_contract_item1)).setText("Book");
                ((TextView)findViewById(R.id.text_contract_item2)).setText("Backpack");
                ((TextView)findViewById(R.id.text_contract_item3)).setText("Globe");
                // Icon size tiers: above 1.65 gives the big icons, above 1.25 the medium ones, and
                // anything else the small ones. The comparisons are strict, so 1.65 picks medium
                // and 1.25 picks small; 1.5 picks medium.
                if(coeficient >1.65f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.book_big);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.backpack_big);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.globe_big);
                }
                else if(coeficient >1.25f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.book_medium);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.backpack_medium);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.globe_medium);
                }
                else
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.book_small);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.backpack_small);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.globe_small);
                }
                ((TextView)findViewById(R.id.text_contract_name)).setText("Library Store contract");
                break;
            case R.id.layout_button_clothing_store:
                findViewById(R.id.edittext_contracts_item4).setVisibility(View.GONE);
                findViewById(R.id.image_contract_item4).setVisibility(View.GONE);
                findViewById(R.id.text_contract_item4).setVisibility(View.GONE);
                findViewById(R.id.text_contracts_item4_perday).setVisibility(View.GONE);
                findViewById(R.id.text_contracts_price4).setVisibility(View.GONE);
                ((EditText)findViewById(R.id.edittext_contracts_item1)).setText("0");
                ((EditText)findViewById(R.id.edittext_contracts_item2)).setText("0");
                ((EditText)findViewById(R.id.edittext_contracts_item3)).setText("0");
                ((EditText)findViewById(R.id.editext_contracts_days)).setText("0");
                ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Number of days");
                findViewById(R.id.radio_buy).setEnabled(true);
                findViewById(R.id.radio_sell).setEnabled(true);
                // Clothing starts at the step after the library's last item, above 3.
                if(level>3)
                {
                    findViewById(R.id.edittext_contracts_item1).setEnabled(true);
                    findViewById(R.id.text_contracts_price1).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item1).setVisibility(View.VISIBLE);
                    findViewById(R.id.editext_contracts_days).setEnabled(true);
                    findViewById(R.id.button_sign).setEnabled( true);
                    ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                    findViewById(R.id.text_contracts_price1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item1).setVisibility(View.GONE);
                    findViewById(R.id.editext_contracts_days).setEnabled(false);
                    findViewById(R.id.button_sign).setEnabled(false);
                    ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("LOCKED");
                }
                if(level>4)
                {
                    findViewById(R.id.edittext_contracts_item2).setEnabled(true);
                    findViewById(R.id.text_contracts_price2).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item2).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                    findViewById(R.id.text_contracts_price2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item2).setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("LOCKED");
                }
                if(level>5)
                {
                    findViewById(R.id.edittext_contracts_item3).setEnabled(true);
                    findViewById(R.id.text_contracts_price3).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item3).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                    findViewById(R.id.text_contracts_price3).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item3).setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("LOCKED");
                }
                // Same ordering rule as the library: this runs after the lock blocks so a running
                // clothing contract stays read-only. It is skipped while level is 3 or below.
                if(level>3)
                {
                    // Clothing uses rows 4 and 5 in that layout.
                    if(contracts[4][0]>0)
                    {
                        findViewById(R.id.radio_buy).setEnabled(false);
                        findViewById(R.id.radio_sell).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                        findViewById(R.id.editext_contracts_days).setEnabled(false);
                        findViewById(R.id.button_sign).setEnabled(false);
                        ((EditText)findViewById(R.id.edittext_contracts_item1)).setText(Integer.toString(contracts[5][0]));
                        ((EditText)findViewById(R.id.edittext_contracts_item2)).setText(Integer.toString(contracts[5][1]));
                        ((EditText)findViewById(R.id.edittext_contracts_item3)).setText(Integer.toString(contracts[5][2]));
                        ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Days remaining");
                        ((EditText)findViewById(R.id.editext_contracts_days)).setText(Integer.toString(contracts[4][0]));
                        if(contracts[4][1]==0)//Buy
                        {
                            ((RadioButton)findViewById(R.id.radio_buy)).setChecked(true);
                            ((RadioButton)findViewById(R.id.radio_sell)).setChecked(false);
                            ((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(contracts[4][2]) + "$/day");
                        }
                        else
                        {
                            ((RadioButton)findViewById(R.id.radio_buy)).setChecked(false);
                            ((RadioButton)findViewById(R.id.radio_sell)).setChecked(true);
                            ((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(contracts[4][2]) + "$/day");
                        }
                    }
                }
                ((TextView)findViewById(R.id.text_contracts_price1)).setText(Integer.toString(contract_prices[7])+"$");
                ((TextView)findViewById(R.id.text_contracts_price2)).setText(Integer.toString(contract_prices[8])+"$");
                ((TextView)findViewById(R.id.text_contracts_price3)).setText(Integer.toString(contract_prices[9])+"$");
                ((TextView)findViewById(R.id.text_contract_item1)).setText("Hat");
                ((TextView)findViewById(R.id.text_contract_item2)).setText("Shirt");
                ((TextView)findViewById(R.id.text_contract_item3)).setText("Shoes");
                if(coeficient >1.65f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.hat_big);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.shirt_big);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.shoes_big);
                }
                else if(coeficient >1.25f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.hat_medium);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.shirt_medium);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.shoes_medium);
                }
                else
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.hat_small);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.shirt_small);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.shoes_small);
                }
                ((TextView)findViewById(R.id.text_contract_name)).setText("Clothing Store contract");
                break;
            case R.id.layout_button_electronics_store:
                findViewById(R.id.edittext_contracts_item4).setVisibility(View.GONE);
                findViewById(R.id.image_contract_item4).setVisibility(View.GONE);
                findViewById(R.id.text_contract_item4).setVisibility(View.GONE);
                findViewById(R.id.text_contracts_item4_perday).setVisibility(View.GONE);
                findViewById(R.id.text_contracts_price4).setVisibility(View.GONE);
                ((EditText)findViewById(R.id.edittext_contracts_item1)).setText("0");
                ((EditText)findViewById(R.id.edittext_contracts_item2)).setText("0");
                ((EditText)findViewById(R.id.edittext_contracts_item3)).setText("0");
                ((EditText)findViewById(R.id.editext_contracts_days)).setText("0");
                ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Number of days");
                findViewById(R.id.radio_buy).setEnabled(true);
                findViewById(R.id.radio_sell).setEnabled(true);
                // Electronics starts above 6. Its third item at level above 8 is the last
                // threshold in the chain.
                if(level>6)
                {
                    findViewById(R.id.edittext_contracts_item1).setEnabled(true);
                    findViewById(R.id.text_contracts_price1).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item1).setVisibility(View.VISIBLE);
                    findViewById(R.id.editext_contracts_days).setEnabled(true);
                    findViewById(R.id.button_sign).setEnabled( true);
                    ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                    findViewById(R.id.text_contracts_price1).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item1).setVisibility(View.GONE);
                    findViewById(R.id.editext_contracts_days).setEnabled(false);
                    findViewById(R.id.button_sign).setEnabled(false);
                    ((TextView)findViewById(R.id.text_contracts_item1_perday)).setText("LOCKED");
                }
                if(level>7)
                {
                    findViewById(R.id.edittext_contracts_item2).setEnabled(true);
                    findViewById(R.id.text_contracts_price2).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item2).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                    findViewById(R.id.text_contracts_price2).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item2).setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.text_contracts_item2_perday)).setText("LOCKED");
                }
                if(level>8)
                {
                    findViewById(R.id.edittext_contracts_item3).setEnabled(true);
                    findViewById(R.id.text_contracts_price3).setVisibility(View.VISIBLE);
                    findViewById(R.id.edittext_contracts_item3).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("/day");
                }
                else
                {
                    findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                    findViewById(R.id.text_contracts_price3).setVisibility(View.INVISIBLE);
                    findViewById(R.id.edittext_contracts_item3).setVisibility(View.GONE);
                    ((TextView)findViewById(R.id.text_contracts_item3_perday)).setText("LOCKED");
                }
                // Same ordering rule again. A running electronics contract is only shown once
                // level is above 6.
                if(level>6)
                {
                    // Electronics uses rows 6 and 7 in that layout.
                    if(contracts[6][0]>0)
                    {
                        findViewById(R.id.radio_buy).setEnabled(false);
                        findViewById(R.id.radio_sell).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item1).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item2).setEnabled(false);
                        findViewById(R.id.edittext_contracts_item3).setEnabled(false);
                        findViewById(R.id.editext_contracts_days).setEnabled(false);
                        findViewById(R.id.button_sign).setEnabled(false);
                        ((EditText)findViewById(R.id.edittext_contracts_item1)).setText(Integer.toString(contracts[7][0]));
                        ((EditText)findViewById(R.id.edittext_contracts_item2)).setText(Integer.toString(contracts[7][1]));
                        ((EditText)findViewById(R.id.edittext_contracts_item3)).setText(Integer.toString(contracts[7][2]));
                        ((TextView)findViewById(R.id.text_contracts_days_number)).setText("Days remaining");
                        ((EditText)findViewById(R.id.editext_contracts_days)).setText(Integer.toString(contracts[6][0]));
                        if(contracts[6][1]==0)//Buy
                        {
                            ((RadioButton)findViewById(R.id.radio_buy)).setChecked(true);
                            ((RadioButton)findViewById(R.id.radio_sell)).setChecked(false);
                            ((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(contracts[6][2]) + "$/day");
                        }
                        else
                        {
                            ((RadioButton)findViewById(R.id.radio_buy)).setChecked(false);
                            ((RadioButton)findViewById(R.id.radio_sell)).setChecked(true);
                            ((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(contracts[6][2]) + "$/day");
                        }
                    }
                }
                ((TextView)findViewById(R.id.text_contracts_price1)).setText(Integer.toString(contract_prices[10])+"$");
                ((TextView)findViewById(R.id.text_contracts_price2)).setText(Integer.toString(contract_prices[11])+"$");
                ((TextView)findViewById(R.id.text_contracts_price3)).setText(Integer.toString(contract_prices[12])+"$");
                ((TextView)findViewById(R.id.text_contract_item1)).setText("Phone");
                ((TextView)findViewById(R.id.text_contract_item2)).setText("TV");
                ((TextView)findViewById(R.id.text_contract_item3)).setText("Laptop");
                if(coeficient >1.65f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.phone_big);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.tv_big);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.laptop_big);
                }
                else if(coeficient >1.25f)
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.phone_medium);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.tv_medium);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.laptop_medium);
                }
                else
                {
                    ((ImageView)findViewById(R.id.image_contract_item1)).setImageResource(R.drawable.phone_small);
                    ((ImageView)findViewById(R.id.image_contract_item2)).setImageResource(R.drawable.tv_small);
                    ((ImageView)findViewById(R.id.image_contract_item3)).setImageResource(R.drawable.laptop_small);
                }
                ((TextView)findViewById(R.id.text_contract_name)).setText("Electronics Store contract");
                break;
        }
        // The price label is always rebuilt here from Calculate_Contract_Price(), so the text
        // written from the stored per-day amount inside the switch does not survive this method.
        // Only the radio state picks the wording: a checked buy radio gives "Cost", and anything
        // else, including neither radio being checked, gives "Income".
        if(((RadioButton)findViewById(R.id.radio_buy)).isChecked())
        {
            ((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(Calculate_Contract_Price()) + "$/day");

        }
        else
        {
            ((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(Calculate_Contract_Price()) + "$/day");
        }
    }

}

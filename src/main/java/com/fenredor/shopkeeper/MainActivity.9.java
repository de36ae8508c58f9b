package com.fenredor.shopkeeper;
import android.media.SoundPool;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;
import java.util.Random;

/**
 * Main screen of the shop: panel show handlers, the day timer, and the
 * tailor and workshop menus.
 */
public class MainActivity extends ActionBarActivity implements ActionBar.TabListener {

    boolean sound = true;

    Random rnd;

    SoundPool sd;

    int  s3;

    InterstitialAd mInterstitialAd;

    Handler handler = new Handler();

    Runnable Ten_Minutes, Wait_Next_Day;
    /**
     * time starts at 800, meaning 8:00 AM. speed divides the one-second tick, so 2 gives 500 ms
     * and 3 gives 333 ms. customer_chance is a percentage.
     */
    int
            number_of_customers = 0, speed = 1, time = 800, day = 1,
            level = 1, customer_chance = 10, items_owned = 0, upgrades_bought = 0, max_items = 5,
            customers_served, items_bought, items_sold, day_profit, money_spent_on_upgrades, customers_missed, prices_negociated,
            waiting_bonus;

    int[]
            item_prices, tailor_materials, customer_layouts, upgrade_layouts, workshop_layouts;

    int[][]
            customers, upgrades, workshop_items, workshop_image_name_price_duration;

    double
            value_bonus;


    ViewPager mViewPager;

    AlphaAnimation Quick_Fade_In, Quick_Fade_Out;

    void Ten_Minutes_Method()
    {
    /*
        time is increased as the function is called

     */

        if(time < 2000)
        {
            time += 10;

            // Time is kept as hours*100 + minutes, so a value ending in 60 after the ten-minute
            // step rolls over to the next hour. For example, 850 becomes 860 and then 900.
            if(time % 100 == 60)
                time += 40;


            // time%100/10 is the tens digit of the minutes, shown with a fixed trailing zero.
            // Values from 1200 to 1250 keep hour 12 and read PM. From 1300 on, twelve is taken off
            // the hour, so 1310 reads "1:10 PM".
            if(time < 1200)
                ((TextView)findViewById(R.id.time_text)).setText( Integer.toString(time / 100) + ":" + Integer.toString(time%100/10) + "0 AM");
            else if(time < 1300)
                ((TextView)findViewById(R.id.time_text)).setText( Integer.toString(time / 100) + ":" + Integer.toString(time%100/10) + "0 PM");
            else
                ((TextView)findViewById(R.id.time_text)).setText(Integer.toString(time/100 - 12)+":" +Integer.toString(time%100/10) + "0 PM");


            // if there are any new customers
            Customer_Method();
            // time heart beat for existing customers
            if(number_of_customers != 0)
            {
                findViewById(R.id.text_no_customers).setVisibility(View.GONE);
                Customer_Time_Method();
            }

            // The visibility of the busy label serves as the flag for a running repair. The
            // workshop is only advanced from level 7 on.
            if(level >= 7 && findViewById(R.id.text_workshop_busy).getVisibility() == View.VISIBLE)
            {
                Workshop_Time_Method();
            }

            // Clearing pending ticks before posting keeps at most one Ten_Minutes queued on the
            // handler.
            handler.removeCallbacks(Ten_Minutes);

            //repeat this method in one second, shortened by the game speed
            handler.postDelayed(Ten_Minutes, 1000 / speed);
        }

        else if(number_of_customers > 0)
        {
            // Past closing time the clock stops advancing and Customer_Method is no longer called.
            // Ticks keep running so that customers already in the shop still count down.
            handler.removeCallbacks(Ten_Minutes);
            handler.postDelayed(Ten_Minutes, 1000 / speed);
            Customer_Time_Method ( );
        }

        else
        {
            // This branch is reached only when the clock has passed closing time and no customer
            // is left. No tick is posted here, so the day loop stops until Start_Day posts it
            // again.
            int i;

            // Only five customer panels exist on screen, but the customers table has ten rows. All
            // ten rows are marked empty so none carries over into the next day.
            for(i = 0; i < 5; i++)
                findViewById(customer_layouts[i]).setVisibility(View.GONE);
            for(i = 0; i < 10; i++)
                customers[i][0] = 0;

            // Only the first visible overlay among popup, level and menu is hidden, checked in
            // that order, before the end-of-day popup is shown.
            if(findViewById(R.id.layout_popup).getVisibility() == View.VISIBLE)
                findViewById(R.id.layout_popup).setVisibility(View.GONE);
            else if(findViewById(R.id.layout_level).getVisibility() == View.VISIBLE)
                findViewById(R.id.layout_level).setVisibility(View.GONE);
            else if(findViewById(R.id.layout_menu_back).getVisibility() == View.VISIBLE)
                findViewById(R.id.layout_menu_back).setVisibility(View.GONE);

            // Buttons that were made non-clickable while a panel was open are enabled again at the
            // end of the day.
            findViewById(R.id.image_stats).setClickable(true);
            findViewById(R.id.image_upgrades).setClickable(true);
            findViewById(R.id.layout_button_contracts).setClickable(true);

            findViewById(R.id.button_menu_1).setClickable(true);
            findViewById(R.id.button_menu_2).setClickable(true);
            findViewById(R.id.button_menu_3).setClickable(true);

            findViewById(R.id.image_menu).setClickable(true);

            findViewById(R.id.layout_popup).startAnimation(Quick_Fade_In);
            findViewById(R.id.layout_popup).setVisibility(View.VISIBLE);



            // The shadow is faded in only when it is hidden, so an already visible shadow does not
            // replay its animation.
            if(findViewById(R.id.layout_shadow).getVisibility() == View.GONE) {
                findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_In);
                findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
            }
            // Wait_Next_Day runs 50 ms after the end-of-day popup is set up.
            handler.postDelayed(Wait_Next_Day, 50);
            ((TextView)findViewById(R.id.popup_title)).setText("Day " + Integer.toString(day) + " has ended!");
            ((TextView)findViewById(R.id.popup_text)).setText("Today you have made " +
                    Integer.toString(day_profit) +
                    "$ profit!\n\nDo not forget to check the upgrades and the next level requirements!");

            findViewById(R.id.popup_button).setClickable(true);


            // The interstitial is shown only on even days, and only when network is set and an ad
            // has finished loading.
            if(day % 2 == 0)
            {
                if(network && mInterstitialAd.isLoaded())
                {
                    handler.removeCallbacks(Ten_Minutes);

                    mInterstitialAd.show();
                }
            }

        }

    }

    public void Start_Day(View v)
    {
        ((Button)findViewById(R.id.button_start_day)).setText("Day " + Integer.toString(day) + "\n in progress");
        // Disabling the button keeps a second tap from starting another tick loop for the same
        // day.
        findViewById(R.id.button_start_day).setEnabled(false);
        number_of_customers = 0;

        // The first tick runs after 10 ms and then reschedules itself.
        handler.postDelayed(Ten_Minutes, 10);


        // Profit is reset before Save, so the saved state already holds zero for the new day.
        day_profit = 0;


        Save();
        findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.text_no_customers)).setText("The clock is ticking!\nWait for your customers to come!");
    }


    void Update_Tailor_Recipes()
    {
        ((TextView)findViewById(R.id.text_tailor_button_2)).setText("Buy materials and craft clothes!");
        // Recipes 4 to 9 unlock in two steps: 4 to 6 at level 5, and 7 to 9 at level 6. Every
        // branch sets all six locks, so a lower level shows them locked again.
        if(level >= 6)
        {
            findViewById(R.id.lock_recipe_4).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_5).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_6).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_7).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_8).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_9).setVisibility(View.GONE);
        }
        else if(level == 5)
        {
            findViewById(R.id.lock_recipe_4).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_5).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_6).setVisibility(View.GONE);
            findViewById(R.id.lock_recipe_7).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_8).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_9).setVisibility(View.VISIBLE);
        }
        else if(level == 4)
        {
            findViewById(R.id.lock_recipe_4).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_5).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_6).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_7).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_8).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_9).setVisibility(View.VISIBLE);
        }
        else
        {
            ((TextView)findViewById(R.id.text_tailor_button_2)).setText("The Tailor becomes available at level 4!");
            findViewById(R.id.lock_recipe_4).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_5).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_6).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_7).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_8).setVisibility(View.VISIBLE);
            findViewById(R.id.lock_recipe_9).setVisibility(View.VISIBLE);
        }
    }


    void Update_Workshop_Offers()
    {
        ((TextView)findViewById(R.id.text_workshop_button2)).setText("Buy broken electronics and repair them!");
        // Offers are rebuilt only while running_offer is -1. While it holds any other value, the
        // offers on screen are left unchanged.
        if(level < 7)
            ((TextView)findViewById(R.id.text_workshop_button2)).setText("The Workshop becomes available at level 7!");
        else if(running_offer == -1)
        {
            // The number of offers grows with level: 3 at level 7, 4 at level 8, and 5 from level
            // 9.
            int i, m;
            if(level >= 9)
                m = 5;
            else if(level == 8)
                m = 4;
            else m = 3;


            for(i = 0; i < m; i++)
            {
                // Columns of workshop_items: 0 marks the slot as used, 1 is the item type, 2 the
                // price, and 3 the repair time in ten-minute steps. The repair time is 18 to 24
                // steps, shown as 180 to 240 minutes.
                workshop_items[i][0] = 1;
                findViewById(workshop_layouts[i]).setVisibility(View.VISIBLE);
                // Higher levels draw from more item types: only type 0 at level 7, 0 or 1 at level
                // 8, and 0 to 2 from level 9.
                if(level >= 9)
                    workshop_items[i][1] = rnd.nextInt(3);
                else if(level == 8)
                    workshop_items[i][1] = rnd.nextInt(2);
                else if(level == 7)
                    workshop_items[i][1] = 0;
                // The base price is a tenth of the item's entry in item_prices, counted from index
                // 10. A random part below that tenth is added, so an entry of 500 gives 50 to 99.
                // The entry must be at least 10, because nextInt needs a positive bound.
                workshop_items[i][2] = rnd.nextInt( item_prices [ workshop_items[i][1] + 10 ] / 10 ) + item_prices [ workshop_items[i][1] + 10 ] / 10;
                // repair duration in steps of ten minutes
                workshop_items[i][3] = rnd.nextInt(7) + 18;


                ((ImageView)findViewById(workshop_image_name_price_duration[i][0])).setImageResource(Workshop_Item_Image(workshop_items[i][1]));
                ((TextView)findViewById(workshop_image_name_price_duration[i][1])).setText(Workshop_Item_Name(workshop_items[i][1]));
                ((TextView)findViewById(workshop_image_name_price_duration[i][2])).setText(Integer.toString(workshop_items[i][2]) + "$");
                ((TextView)findViewById(workshop_image_name_price_duration[i][3])).setText(Integer.toString(workshop_items[i][3] * 10) + " minutes\nto repair");
            }

            // Slots beyond the level's count are marked unused and hidden, so no offer from an
            // earlier roll stays shown.
            for(i = m; i < 5; i++)
            {
                workshop_items[i][0] = 0;
                findViewById(workshop_layouts[i]).setVisibility(View.GONE);
            }
        }
    }

    void Update_Tailor_Materials_Stats()
    {
        ((TextView)findViewById(R.id.text_needle)).setText( "Needle\n" + Integer.toString( tailor_materials[0] ));
        ((TextView)findViewById(R.id.text_leather)).setText( "Leather\n" + Integer.toString( tailor_materials[1] ));
        ((TextView)findViewById(R.id.text_wool)).setText( "Wool\n" + Integer.toString( tailor_materials[2] ));
        ((TextView)findViewById(R.id.text_fabric)).setText( "Fabric\n" + Integer.toString( tailor_materials[3] ));
    }



    public void Show_Menu(View v)
    {
        // The same handler opens the menu when it is hidden and closes it when it is shown.
        if(findViewById(R.id.layout_menu_back).getVisibility() == View.GONE)
        {
            if(sound)
                sd.play(s3, 0.1f, 0.1f, 1, 0, 1);

            // Fading in only when hidden keeps the shadow from flashing if another panel already
            // shows it.
            if(findViewById(R.id.layout_shadow).getVisibility() == View.GONE)
            {
                findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_In);
            }

            findViewById(R.id.layout_menu_back).setVisibility(View.VISIBLE);
            // Starting one display height above and ending at 0 slides the menu down from off
            // screen into place.
            TranslateAnimation animate = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);

            animate.setDuration(500);

            findViewById(R.id.layout_menu_back).startAnimation(animate);

            findViewById(R.id.layout_menu_back).setClickable(true);

            findViewById(R.id.button_menu_1).setClickable(true);
            findViewById(R.id.button_menu_2).setClickable(true);
            findViewById(R.id.button_menu_3).setClickable(true);


            // The game is saved each time the menu opens.
            Save();
        }
        else
            Hide_Menu(findViewById(R.id.image_menu));
    }


    public void Show_Help(View v)
    {
        if(findViewById(R.id.layout_help_1).getVisibility() == View.GONE)
        {
            // The help text follows the current tab: 0 is Home, 1 Inventory, 2 Customers and 3
            // Businesses. Any other index leaves the previous text in place.
            switch (mViewPager.getCurrentItem())
            {
                case 0:
                    ((TextView)findViewById(R.id.text_help_1)).setText("This is the Home tab!");
                    ((TextView)findViewById(R.id.text_help_2)).setText("   Here you can see your shop and monitor your progress.\n\n   The Stats Button (upper left) gives you access to statistics about your shop and the next level requirements.\n\n   The Upgrades Button (upper right) shows you the upgrades that are available.\n\n   The Speed Button (lower right) changes the speed of the game to x2 and x3");
                    ((TextView)findViewById(R.id.text_help_3)).setText("\n   On the lower part of the screen you can find the Start Day button, your current money and the time. After you start the day, the time will pass and customers will begin showing up!\n\n   To see your customers swipe the screen and navigate to the customers tab!");
                    break;

                case 1:
                    ((TextView)findViewById(R.id.text_help_1)).setText("This is the Inventory tab!");
                    ((TextView)findViewById(R.id.text_help_2)).setText("   Here you can see your items you own, and their prices.\n\n   Only owned articles will be shown, so if you run out of on item, it will dissapear from here.\n\n   Items are bought from your customers or from contractors at a low price and sold at a higher price to make a profit.");
                    ((TextView)findViewById(R.id.text_help_3)).setText("\n   Having all sorts of items is crucial, so make sure you always have at least one of each type!\n\n   Items will be unlocked after advancing to the next level. Your inventory has a max size, so make sure to upgrade it!\n\n   You can sign contracts with other stores to balance your inventory! To do so, click the Contracts button! Contracts items will be bought or sold at 7:50 AM, every morning.");
                    break;

                case 2:
                    ((TextView)findViewById(R.id.text_help_1)).setText("This is the Customers tab!");
                    ((TextView)findViewById(R.id.text_help_2)).setText("   Here you can see the customers who visit your shop.\n\n   They will want to buy or sell items at different prices. Make sure you pay attention when accepting their offers, because you can always try to negotiate the price.\n\n   The customers have a certain chance to appear every 10 minutes, you can see this chance in the statistics on the Home tab.");
                    ((TextView)findViewById(R.id.text_help_3)).setText("\n   Your shop has a customer limit, this limit reffers to the maximum number customers visiting your shop simultaneous. To increase this limit, advance to higher levels and purchase upgrades form the Home tab!\n\n   Each customer has a 6 second timer for you to react to his request, after which he leaves your shop. This timer resets if you negotiate the price!");
                    break;

                case 3:
                    ((TextView)findViewById(R.id.text_help_1)).setText("This is the Businesses tab!");
                    ((TextView)findViewById(R.id.text_help_2)).setText("   Use these businesses to get items really cheap!\n\n   The Farm is available right from the start, while the Tailor becomes available at level 4 and the Workshop at level 7.\n\n   If somehow you end up with no money and items, this is a good way of getting free items!");
                    ((TextView)findViewById(R.id.text_help_3)).setText("\n   If you want to get vegetables, use the Farm to grow some. The Tailor lets you create clothing from different cheap materials. The Workshop allows you to buy cheap broken electronics and repair them.\n\n   To craft or repair an item, first you need to have the right level, so you should check the Tailor and Workshop when your level increases!");
                    break;

                default:
                    break;
            }

            findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_In);
            findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);

            findViewById(R.id.layout_help_1).startAnimation(Quick_Fade_In);
            findViewById(R.id.layout_help_1).setVisibility(View.VISIBLE);

            findViewById(R.id.layout_help_1).setClickable(true);
        }
        else
            Hide_Help(findViewById(R.id.image_help));
    }



    public void Show_Upgrades(View v)
    {
        if(sound)
            sd.play(s3, 0.1f, 0.1f, 1, 0, 1);


        if(level>1) {

            int i;
            int m;
            // Upgrade slots 4 to 10 unlock with level. Up to level upgrades.length - 3, the
            // highest slot shown is 10 minus the remaining gap. With 11 rows, level 5 shows slots
            // 4 to 7 and level 2 only slot 4. Slots whose column 0 is not 0 stay hidden.
            if(level > upgrades.length - 3)
                m = 10;
            else m = 10 - (upgrades.length -3 - level);
            for (i = 4; i <= m; i++) {
                if (upgrades[i][0] == 0)
                    findViewById(upgrade_layouts[i]).setVisibility(View.VISIBLE);
                else findViewById(upgrade_layouts[i]).setVisibility(View.GONE);
            }
        }

        ((TextView)findViewById(R.id.text_upgrade_0_price)).setText(Integer.toString(upgrades[0][1]) + "$");
        ((TextView)findViewById(R.id.text_upgrade_1_price)).setText(Integer.toString(upgrades[1][1]) + "$");
        ((TextView)findViewById(R.id.text_upgrade_2_price)).setText(Integer.toString(upgrades[2][1]) + "$");
        ((TextView)findViewById(R.id.text_upgrade_3_price)).setText(Integer.toString(upgrades[3][1]) + "$");
        if(upgrades[3][1] == 9)
            findViewById(upgrade_layouts[3]).setVisibility(View.GONE);


            findViewById(R.id.shadow_tab_1).setVisibility(View.VISIBLE);
            findViewById(R.id.shadow_tab_1).startAnimation(Quick_Fade_In);

            findViewById(R.id.layout_upgrades).setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);

            animate.setDuration(700);

            findViewById(R.id.layout_upgrades).startAnimation(animate);

            // The opening icon stays non-clickable while the panel is up, and the arrow layout is
            // made clickable instead.
            findViewById(R.id.image_upgrades).setClickable(false);

            findViewById(R.id.layout_arrow_upgrades).setClickable(true);

    }


    public void Show_Tailor(View v)
    {
        if(level >= 4) {
            findViewById(R.id.business_buttons_layout).startAnimation(Quick_Fade_Out);
            findViewById(R.id.business_buttons_layout).setVisibility(View.GONE);
            findViewById(R.id.tailor_layout).startAnimation(Quick_Fade_In);
            findViewById(R.id.tailor_layout).setVisibility(View.VISIBLE);
            Update_Tailor_Recipes();

        }
        else
        {
            Toast.makeText(getApplicationContext(), "You need to be level 4 to access the tailor!", Toast.LENGTH_SHORT).show();        }
    }


    public void Show_Tailor_Offers(View v)
    {
        // The click sound plays only while sound is on, at a tenth of full volume on both
        // channels.
        if(sound)
            sd.play(s3, 0.1f, 0.1f, 1, 0, 1);

        findViewById(R.id.shadow_tab_4).setVisibility(View.VISIBLE);
        findViewById(R.id.shadow_tab_4).startAnimation(Quick_Fade_In);

        findViewById(R.id.layout_tailor_buy).setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);

        animate.setDuration(700);

        findViewById(R.id.layout_tailor_buy).startAnimation(animate);

        findViewById(R.id.button_tailor).setClickable(false);

        findViewById(R.id.tailor_arrow).setClickable(true);

        // only the offers currently shown can be picked
        if(findViewById(R.id.offer_1_layout).getVisibility() == View.VISIBLE)
            findViewById(R.id.offer_1_layout).setClickable(true);
        if(findViewById(R.id.offer_2_layout).getVisibility() == View.VISIBLE)
            findViewById(R.id.offer_2_layout).setClickable(true);
        if(findViewById(R.id.offer_3_layout).getVisibility() == View.VISIBLE)
            findViewById(R.id.offer_3_layout).setClickable(true);
        if(findViewById(R.id.offer_4_layout).getVisibility() == View.VISIBLE)
            findViewById(R.id.offer_4_layout).setClickable(true);
    }


    public void Show_Workshop(View v)
    {
        if(level >= 7) {
            findViewById(R.id.business_buttons_layout).startAnimation(Quick_Fade_Out);
            findViewById(R.id.business_buttons_layout).setVisibility(View.GONE);
            findViewById(R.id.workshop_layout).startAnimation(Quick_Fade_In);
            findViewById(R.id.workshop_layout).setVisibility(View.VISIBLE);
            Update_Tailor_Recipes();

        }
        else
            Toast.makeText(getApplicationContext(), "You need to be level 7 to access the workshop!", Toast.LENGTH_SHORT).show();    }

    public void Show_Farm(View v)
    {
        findViewById(R.id.business_buttons_layout).startAnimation(Quick_Fade_Out);
        findViewById(R.id.business_buttons_layout).setVisibility(View.GONE);
        findViewById(R.id.farm_layout).startAnimation(Quick_Fade_In);
        findViewById(R.id.farm_layout).setVisibility(View.VISIBLE);
    }


    /**
     * Unlike the other panels, the crops panel slides up from 100 pixels above the bottom edge.
     */
    public void Show_Crops()
    {
        findViewById(R.id.layout_crops).setVisibility(View.VISIBLE);
        // slide up from near the bottom of the screen
        TranslateAnimation animate = new TranslateAnimation(0, 0, getWindowManager().getDefaultDisplay().getHeight() - 100, 0);

        animate.setDuration(500);

        findViewById(R.id.layout_crops).startAnimation(animate);

        if(sound)
            sd.play(s3, 0.1f, 0.1f, 1, 0, 1);
    }


    public void Show_Stats(View v)
    {
        if(sound)
            sd.play(s3, 0.1f, 0.1f, 1, 0, 1);

        ((TextView)findViewById(R.id.text_stats)).setText(
                "Customer chance: " +
                        Integer.toString(customer_chance) + "%\n" +
                        "Deal values: " + Integer.toString((int)(100.0 + value_bonus * 100.0)) + "%\n" +
                        "Customer time: " +
                        Integer.toString(waiting_bonus + 6) + " seconds\n" +
                        "Customers served: " +
                        Integer.toString(customers_served) + "\n" +
                        "Customers missed: " + Integer.toString(customers_missed) + "\n" +
                        "Items sold: " + Integer.toString(items_sold) + "\n" +
                        "Items bought: " + Integer.toString(items_bought) + "\n" +
                        "Items owned: " + Integer.toString(items_owned) + "/" + Integer.toString(max_items) + "\n" +
                        "Upgrades bought: " + Integer.toString(upgrades_bought) + "\n" +
                        "Money spent on upgrades: " + Integer.toString(money_spent_on_upgrades) + "$" + "\n" +
                        "Prices negotiated: " + Integer.toString(prices_negociated)
        );

        Next_Level_Text();

        findViewById(R.id.shadow_tab_1).setVisibility(View.VISIBLE);
        findViewById(R.id.shadow_tab_1).startAnimation(Quick_Fade_In);

        findViewById(R.id.layout_stats).setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);

        animate.setDuration(700);

        findViewById(R.id.layout_stats).startAnimation(animate);

        findViewById(R.id.image_stats).setClickable(false);

        findViewById(R.id.layout_arrow_stats).setClickable(true);

    }





    /**
     * Together with a loaded ad, this gates the interstitial shown at the end of even days.
     */
    boolean network = false;

    /**
     * The value -1 allows Update_Workshop_Offers to roll new offers.
     */
    int running_offer;

}

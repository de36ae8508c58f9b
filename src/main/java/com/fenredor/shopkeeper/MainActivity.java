/*
 * Runs a day-by-day shop trading game inside one activity, with all game state kept in fields and
 * many parallel arrays sharing one index per item, customer row, customer panel, upgrade or
 * workshop row. Start-up is staged through delayed Handler posts: Initialize fills ids, names and
 * base prices, Load_Method reads SharedPreferences and rebuilds derived values,
 * Compatibility_Method picks image sizes and scales the layout, and only then is the loading cover
 * removed. A day is a self-reposting ten-minute tick that advances the clock, spawns customers and
 * counts them down and runs any workshop repair. After 20:00, once no customers remain, a faster
 * night loop runs to 8:00, settles contracts, rerolls offers, ages the fields and saves. The
 * public methods taking a View respond to clicks, changing these shared fields and redrawing views
 * looked up by id on any of the four pager tabs.
 */
package com.fenredor.shopkeeper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Single activity that holds the whole game state as fields. Many parallel int arrays share one
 * index per item, customer slot, upgrade or workshop row.
 * It handles its own action bar tabs, and holds the main screen of the shop: panel show handlers,
 * the day timer, the contract form, and the tailor and workshop menus.
 */
public class MainActivity extends ActionBarActivity implements
		ActionBar.TabListener {

    /* DATA HANDLING */
	Handler handler = new Handler(); 					//The program's handler

//	ACTION BAR
	ActionBar actionbar;
	/**
	 * Assigned in onCreate_Method, so it stays null until that runnable has run at 500 ms;
	 * onBackPressed and Show_Help read its current page, 0 to 3, to decide what to close or which
	 * help text to show.
	 */
	ViewPager mViewPager;
	/**
	 * The four page fragments are built once with the activity, and SectionsPagerAdapter.getItem
	 * returns these instances for positions 0 to 3.
	 */
	Fragment1 tab1 = new Fragment1();
	Fragment2 tab2 = new Fragment2();
	Fragment3 tab3 = new Fragment3();
	Fragment4 tab4 = new Fragment4();

//	FLAGS

	// Boolean holding if customers trade in vegetables
	boolean allow_vegetables = true;
	// Boolean for holding if sound is on
	boolean sound = true;
	/**
	 * True while any of items 0 to 3 is above 0, as recomputed by Refresh_Items; Field_Click also
	 * sets it on a harvest.
	 */
	boolean has_vegetables = false;
	/**
	 * Captured once in onCreate_Method from network(); the day-end ad is shown only when it is
	 * true, so a connection that appears later is not picked up until the activity is created
	 * again.
	 */
	boolean network = false;

//	FUNCTIONAL
	int last_layout = 0;
	/**
	 * Raised by Customer_Method, lowered by Refuse_Customer and Customer_Time_Method with a floor
	 * of 0, and compared with max_customers before a new customer may appear; Start_Day sets it
	 * back to 0 and the night loop in Ten_Minutes_Method waits for it to reach 0.
	 */
	int number_of_customers = 0;						//How many customers are currently on the customers page
	/**
	 * time starts at 800, meaning 8:00 AM. speed divides the one-second tick, so 2 gives 500 ms
	 * and 3 gives 333 ms. customer_chance is a percentage.
	 * time grows during a day; 2000 is the limit that workshop repairs are checked against.
	 */
	int time = 800;
	// Integer for holding speed level;
	int speed = 1;
	/**
	 * These starting values apply to a new game. Save writes each one under its own key.
	 * Starting money already meets level 1's 100 threshold, so the first advance waits only on 25
	 * customers served.
	 */
	int money = 100;									//How much money the player has
	/**
	 * Incremented once per night in Wait_Next_Day, after contracts have settled.
	 * Hide_Loading_Method shows the welcome popup only while it is 1, and the day-end ad is tried
	 * only when it is even.
	 */
	int day = 1;										//How much day it is
	/**
	 * Store items unlock in a single chain of thresholds: library above 0, 1 and 2, clothing above
	 * 3, 4 and 5, electronics above 6, 7 and 8. Starting at 1 opens only the first library item.
	 * Level 5 opens all library items, clothing items 1 and 2, and no electronics item. Level 9 or
	 * higher opens everything.
	 */
	// Integer for holding the current level
	int level = 1;										//What level the player is on
	/**
	 * Summed by Change_Money, so only money moved through that method counts toward it;
	 * Contract_End_Day changes money directly and leaves this total alone. Start_Day sets it to 0
	 * and the day-end popup prints it.
	 */
	int day_profit;

//	DECISIONS
	int customer_chance = 10;							//The chance of a new customer
	/**
	 * Counted once per accepted deal in Accept_Customer, in either direction; Check_Level compares
	 * it with each level's threshold, for example 25 at level 1 and 50 at level 2.
	 */
	int customers_served = 0;							//The number of customers served
	/**
	 * Incremented in Customer_Time_Method when a panel's timer has run past 0; a refusal by the
	 * player is not counted here.
	 */
	int customers_missed = 0;							//The number of customers missed
	/**
	 * items_sold counts customer purchases and items_bought customer sales to the shop, both only
	 * in Accept_Customer; items gained or lost through contracts, the farm, the tailor or the
	 * workshop do not change these two.
	 */
	int items_sold = 0;									//The number of items sold
	int items_bought = 0;								//The number of items bought
	/**
	 * Summed in Buy_Upgrade with the price paid; upgrades_bought below counts purchases there and
	 * is rebuilt from the saved upgrade levels by Load_Method.
	 */
	int money_spent_on_upgrades = 0;					//How much money was spent on upgrades
	/**
	 * Raised in Negociate_Customer only when the new price moves in the shop's favour: lower for a
	 * customer selling, higher for a customer buying.
	 */
	int prices_negociated = 0;							//How many times prices were negociated
	int upgrades_bought = 0;							//How many upgrades were bought

//	PLAYER INVENTORY
	int items_owned = 0; // items that the player owns
	/**
	 * Inventory cap compared with items_owned by every path shown that adds items. Buy_Upgrade row
	 * 0 raises it by 5, so two purchases take it from 5 to 15; it is saved and loaded as a plain
	 * value, not rebuilt from the upgrade level.
	 */
	int max_items = 5;									//The number of items the player can have in their inventory
	/**
	 * Cap on customers shown at once, raised by one per row 2 upgrade. Buy_Upgrade and
	 * Show_Upgrades hide that row once it reaches 7, the number of customer panels.
	 */
	int max_customers = 1;								//The number of customers that can appear at the customers window

	/**
	 * This holds one count per item: 4 grocery items plus 3 items for each of the other three
	 * stores, 13 in all. The index layout is listed in Contract_End_Day.
	 * Indices 0..3 are the vegetables; higher indices are the other goods, chosen by level.
	 * Thirteen item counts, saved as "Item0" to "Item12".
	 */
	int items[] = new int [13];							//Keeps track of the items
	/*0 - cabbage
	 * 1 - carrot
	 * 2 - corn
	 * 3 - wheat */
	//player items, 10-12 workshop repaired items
	// Upgrade data; an upgrade counts as owned when its first entry is above 0
	int upgrades[][] = new int[11][2];
	/**
	 * Index i is the tap target for upgrade row i. Identify_Layout_Upgrade maps an id back to its
	 * index, Show_Upgrades shows or hides rows 4 to 10 by level and ownership, and Reset hides
	 * those rows again.
	 */
	int upgrade_layouts[] = new int[11];								//Layout Ids
	//The lists of item layouts
	int item_layouts[] = new int[13];									//Layout Ids
	/**
	 * Refresh_Items writes each item's count into the view id at the same index.
	 */
	int item_quantity_id[] = new int[13];								//The first TextView's Id in each item layout
	/**
	 * Base prices filled by Initialize, rising from 2 at index 0 to 750 at index 12. Customer
	 * offers, contract prices and workshop repair costs are all derived from these values.
	 */
	int item_prices[] = new int[13];									//Prices
	/**
	 * Phrases that include their article, such as "a book", spliced into customer dialogs,
	 * negotiation replies and crafting toasts.
	 */
	String item_names[] = new String[13];
	/**
	 * Compatibility_Method writes only column 4 of rows 0 to 9, with the portrait drawable id for
	 * the current tier.
	 * Each row is one customer. A row is in use while [0] is 1, and it is freed again when its
	 * timer runs out.
	 */
	int customers[][] = new int[10][5];									//Keeps track of the customers
	/*[][0] - if it's valid
	 * [][1] - sell/buy (0 for sell, 1 for buy)
	 * [][2] - which item for sale/buy
	 * [][3] - worth of item
	 * [][4] - customer image */
	int customer_layouts[] = new int[7];								//Layout Ids
	/**
	 * Speech text view for panel i; Customer_Method writes the offer into it and
	 * Negociate_Customer overwrites it with the customer's reply.
	 */
	int customer_dialogs[] = new int[7];								//TextView Ids of each customer's dialog
	/**
	 * Column 0 is the portrait view id of panel i; column 1 links the panel to its row in
	 * customers, written by Customer_Method and read back by Identify_Customer when one of the
	 * panel's buttons is pressed.
	 */
	int customer_image_layouts[][] = new int[7][2];						//Each customer's image and item Layout
	/*[][1] - number of the customer shown in this spot*/
	int customer_timers[][] = new int[7][2];							//Each customer's timer and duration

	// Contract information, one pair of rows per store:
	// first row 0:Remaining days; 1:Buy/Sell; 2:Price per day; next row: amount of each item
	int contract_prices[] = new int[13];     							//The price for each contract item
	/**
	 * Store s uses row 2*s for its header and row 2*s+1 for its amounts (0 grocery, 1 library, 2
	 * clothing, 3 electronics). A store has a running contract only while its remaining days are
	 * above 0.
	 * Two rows per store, in store order grocery, library, clothing, electronics, so at least 8
	 * rows. Even rows need at least 3 columns and odd rows as many columns as the store has items:
	 * 4 for grocery, 3 for the others.
	 */
	int contracts[][] = new int[8][4];									//Stores the date and amount of each item a contract was made with
	/*
	 * 0 - grocery, 2 - library, 4 - clothing shop, 6 - electronics shop
	 * [0] - days remaining (0 when available)
	 */

//	FARM
	int fields[][] = new int[4][2];										//Stores each field
	/*0 - number of days untill harverst (-1 for an empty field)
	 * 1 - type - verdeturi/grau*/
	/*
	 * 0 - days to harvest (0 ready to harvest, below 0 empty)
	 * 1 - crop type [0 - cabbage, 1 - carrots, 2 - corn, 3 - wheat]
	 */
	// The field that the crop menu plants into
	int planting_field;

//	TAILOR
	int tailor_recipes[][] = new int[9][3];     						//Which 3 items will each of the recipes use up
	/*[][0] - first material
	[][1] - second material
	[][2] - item
	*/
	int tailor_materials[] = new int[4];								//The amount of each material the player has
	/**
	 * Four offers, each {material index 0 to 3, price 3 to 6}, rolled by New_Tailor_Offers and
	 * read by Buy_Tailor_Offer; the row index follows the offer layout, row 0 for the first offer.
	 */
	int tailor_offers[][] = new int[4][2];

//	WORKSHOP
	int workshop_items[][] = new int[5][4]; // 0: received, 1:item type, 2: cost, 3: repair time left in 10-minute steps
	/*[][1] - for which item
	[][2] - repairing cost
	[][3] - repairing time
	*/
	int workshop_layouts[] = new int[5];								//All the LinearLayouts of the workshop page
	//visibility toggle for layouts
	int workshop_image_name_price_duration[][] = new int[5][4];			//Each workshop item's image, name, price and duration text view
	/**
	 * Workshop row under repair, or -1 when none. While it is not -1, Update_Workshop_Offers
	 * leaves the rows untouched; Workshop_Time_Method indexes workshop_items with it on each tick
	 * and sets it back to -1 when the item is delivered.
	 */
	int running_offer = -1;
	/**
	 * Set to 1 once the full-inventory message for a finished repair has been shown, so
	 * Workshop_Time_Method, which runs every tick, toasts only once; it is cleared when the item
	 * is finally added.
	 */
	int shown_warning;

	/**
	 * Dots appended so far by Loading_Text_Method, 0 to 3, before the text resets to "Loading".
	 */
	int number_dots = 0;								//Number of ... for the loading screen
	/**
	 * Grows by 0.05 per row 3 upgrade and is rebuilt from the saved level by Load_Method; with two
	 * levels it is 0.10, which Show_Stats shows as 110 %.
	 */
	double value_bonus = 0;								//The bonus/decrease to item prices negotiated to them
	/**
	 * Extra ticks per customer timer, one per row 1 upgrade; every place that refills a panel
	 * timer uses 6 + waiting_bonus.
	 */
	int waiting_bonus = 0;								//For every waiting time upgrade, customers wait more

//	SCREEN AND IMAGES
	int screen_height;
	/**
	 * After Compatibility_Method, the shorter side of the display in pixels; Shop_Resize and the
	 * no-upgrade case size the shop image as a fraction of it.
	 */
	int screen_width;
	/**
	 * Boxed Float: the tier comparisons in Compatibility_Method and Show_Contract_Menu unbox it, so
	 * reading it before it has been assigned throws a NullPointerException.
	 */
	Float coeficient;
	/**
	 * Eight shop pictures for the current size tier. Index 0 is the starting picture and index k
	 * belongs to upgrade row k + 3, so owning row 4 shows index 1 and row 10 shows index 7.
	 */
	int shop_images[] = new int[8];
	// Arrays holding the images for the speed, sound and vegetable buttons
	/**
	 * Three speed icons; index 0 is the one shown when Compatibility_Method runs.
	 */
	int speed_images[] = new int[3];
	/**
	 * Index 0 is the sound-on icon and 1 the sound-off icon; vegetables_images likewise holds
	 * index 0 while vegetables are allowed and 1 while they are blocked, as Click_Vegetables swaps
	 * them.
	 */
	int sound_images[] = new int[2];
	int vegetables_images[] = new int[2];

//	ANIMATIONS
	AlphaAnimation Slow_Fade_In;						//Animation to fade in and animation to fade out
	/**
	 * Initialize builds a 1000 ms fade pair and a 500 ms fade pair; Hide_Loading_Method uses the
	 * slow fade-out and popups, shadows and the business sub-pages use the quick pair. They must
	 * exist before any show or hide method runs.
	 */
	AlphaAnimation Slow_Fade_Out;
	AlphaAnimation Quick_Fade_In;						//Animation to fade in items and animation to fade out
	AlphaAnimation Quick_Fade_Out;

//	SOUNDS
	SoundPool sound_pool;
	/**
	 * Sample ids returned by SoundPool.load in onCreate_Method: the swipe is played at volume 0.1
	 * when panels open or close, the buy sound on each accepted deal and the new-customer sound
	 * when a panel fills.
	 */
	int buy_sound;
	int new_customer_sound;
	int swipe_sound;

//	RANDOM
	//The random numbers generator
	Random rnd = new Random();							//Random generator

	//The strings for the tips!
	String tips[] = new String[16];

	/**
	 * Created in onCreate_Method; its listener requests the next ad whenever one is closed, so one
	 * can be ready for the next even-numbered day end.
	 */
	InterstitialAd mInterstitialAd;

	/**
	 * Each runnable wraps one method so Handler.postDelayed can schedule it and removeCallbacks
	 * can cancel it; removeCallbacks matches by instance, which is why these are fields created
	 * once rather than new objects per post.
	 */
	Runnable Ad_Loader = new Runnable() { public void run() { requestNewInterstitial(); } };
	Runnable Compatibility_Runnable = new Runnable() { public void run() { Compatibility_Method(); } };
	Runnable Hide_Loading = new Runnable() { public void run() { Hide_Loading_Method(); } };
	Runnable Load = new Runnable() { public void run() { Load_Method(); } };
	Runnable Loading_Text = new Runnable() { public void run() { Loading_Text_Method(); } };	//Animates the dots of the loading screen
	Runnable onCreate_Runnable = new Runnable() { public void run() { onCreate_Method(); } };
	/**
	 * Ten_Minutes reposts itself every 1000 / speed ms while a day runs, and Wait_Next_Day reposts
	 * itself every 50 ms during the night; onPause cancels both.
	 */
	Runnable Ten_Minutes = new Runnable() { public void run() { Ten_Minutes_Method(); } };
	Runnable Wait_Next_Day = new Runnable() { public void run() { Wait_Next_Day_Method(); } };
	//Watches the contract item fields
	TextWatcher Watcher = new TextWatcher()
	{
		// Only afterTextChanged does work; the other two callbacks are required by the TextWatcher
		// interface.
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		// Keeps the daily price under the form up to date, worded as Show_Contract_Menu does.
		public void afterTextChanged(Editable s)
		{
			// The radio button decides only the label, "Cost" or "Income"; the amount comes from
			// Calculate_Contract_Price, which reads the store from the form title, so a change in
			// any watched amount field redraws the total.
			if(((RadioButton)findViewById(R.id.radio_buy)).isChecked())
				((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(Calculate_Contract_Price()) + "$/day");
			else
				((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(Calculate_Contract_Price()) + "$/day");
		}
	};

	// Cycles the speed through 1, 2 and 3
	public void Change_Speed(View v) {

		// The icon index is always speed - 1: 1 becomes 2 and shows speed_images[1], 2 becomes 3
		// and shows speed_images[2], and 3 wraps to 1 and shows speed_images[0].
		// Ten_Minutes_Method picks up the new speed at its next repost, so the tick already queued
		// keeps its old delay.
		if (speed == 1) {
			speed++;
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[1]);
		} else if (speed == 2) {
			speed++;
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[2]);
		} else if (speed == 3) {
			speed = 1;
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[0]);
		}

	}

	/**
	 * Flips the flag that every play call checks and shows icon 0 for on or 1 for off; sounds
	 * already playing are left alone.
	 */
	public void Change_Sound(View v) {

		if (sound) {
			sound = false;
			((ImageView) findViewById(R.id.image_sound))
					.setImageResource(sound_images[1]);

		} else {
			sound = true;
			((ImageView) findViewById(R.id.image_sound))
					.setImageResource(sound_images[0]);

		}
	}

	// Method that checks if level should be changed

	void Check_Level() {

		// Advances at most one level per call. Each case checks money and customers served and,
		// from level 2, that the shop upgrade in row level + 2 is owned; money is only compared,
		// never spent. Example: level 3 with 600 money, 120 served and upgrades[5][0] = 1 becomes
		// level 4, and level 5 then needs another call from Hide_Popup. Level 9 and above match no
		// case.
		switch (level) {

		case 1:
			if (money >= 100 && customers_served >= 25) {
				Advance_Level();
			}
			break;

		case 2:
			if (money >= 200 && customers_served >= 50 && upgrades[4][0] > 0) {
				Advance_Level();
			}
			break;

		case 3:
			if (money >= 500 && customers_served >= 100 && upgrades[5][0] > 0) {
				Advance_Level();
			}
			break;

		case 4:
			if (money >= 1000 && customers_served >= 200 && upgrades[6][0] > 0) {
				Advance_Level();
			}
			break;

		case 5:
			if (money >= 2500 && customers_served >= 500 && upgrades[7][0] > 0) {
				Advance_Level();
			}
			break;

		case 6:
			if (money >= 5000 && customers_served >= 1000 && upgrades[8][0] > 0) {
				Advance_Level();
			}
			break;

		case 7:
			if (money >= 7500 && customers_served >= 1500 && upgrades[9][0] > 0) {
				Advance_Level();
			}
			break;

		case 8:
			if (money >= 10000 && customers_served >= 2000
					&& upgrades[10][0] > 0) {
				Advance_Level();
			}
			break;

		}

	}

	/**
	 * v must be the ImageView itself, since its icon is swapped directly. Customers already shown
	 * keep their items; Customer_Method reads the flag only when it chooses the item for a new
	 * customer.
	 */
	public void Click_Vegetables(View v) {

		if (allow_vegetables) {
			allow_vegetables = false;
			((ImageView) v).setImageResource(vegetables_images[1]);

			Toast.makeText(getApplicationContext(),
					"Customers will no longer trade vegetables!",
					Toast.LENGTH_SHORT).show();

		} else {
			allow_vegetables = true;
			((ImageView) v).setImageResource(vegetables_images[0]);

			Toast.makeText(getApplicationContext(),
					"Customers will now trade vegetables!", Toast.LENGTH_SHORT)
					.show();

		}

	}

	// Adds amount to the money and to the day's profit; a negative amount is spent.
	void Change_Money(int amount) {
		// Callers that spend check money >= price first, so this method does no check of its own.
		// Both money and the day's profit move, and the money label is redrawn at once.
		money += amount;
		day_profit += amount;
		((TextView) findViewById(R.id.money_text)).setText("$ "
				+ Integer.toString(money));
	}

	// Raises the level by one and shows the level popup over the shadow.
	void Advance_Level() {
		// The shadow and level popup fade in together; Hide_Level_Popup or the back key removes
		// both, and button_level takes clicks only while the popup shows.
		level++;
		((TextView) findViewById(R.id.text_level)).setText("Level "
				+ Integer.toString(level));
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_In);
		findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
		findViewById(R.id.layout_level).startAnimation(Quick_Fade_In);
		findViewById(R.id.layout_level).setVisibility(View.VISIBLE);
		findViewById(R.id.button_level).setClickable(true);
		// The workshop rolls its first offers once level 7 is reached.
		Update_Workshop_Offers();
	}

	/**
	 * Must run after the layout exists and after Load_Method, since it picks the shop picture from
	 * the loaded upgrades; onCreate posts it at 5000 ms, after Load at 3000 ms. It also scales
	 * every layout by coeficient, and a second call would scale the already scaled views again,
	 * which is why Reset does not repeat it.
	 */
	void Compatibility_Method() {
		// methods for compatibility reasons (so that the images would fit with
		// any screen resolution);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// densityDpi is the screen density in dots per inch, such as 320 or 480.
		float densitate = metrics.densityDpi; // the density of the screen in
												// the actual device

		screen_height = metrics.heightPixels; // the height of the device
		screen_width = metrics.widthPixels; // the width of the device
		// When the display reports itself wider than tall, landscape is requested and the two
		// sizes are swapped, so screen_height is the longer side from here on and screen_width the
		// shorter.
		if (screen_height < screen_width) {
			// keep the height as the longer side of the screen
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			int aux;
			aux = screen_height;
			screen_height = screen_width;
			screen_width = aux;

		}

		// Scale of this screen against a 1280-pixel reference at 320 dpi. Examples: 1920 px at 480
		// dpi gives 1.5 × 320 / 480 = 1.0, the default tier; 1920 px at 320 dpi gives 1.5, medium;
		// 2560 px at 320 dpi gives 2.0, big; 800 px at 240 dpi gives about 0.83, small.
		coeficient = (screen_height / 1280.0f) * 320.0f / densitate;

		// Tiers: below 0.85 small, above 1.5 big, above 1.2 medium, anything else the default mix.
		// The big test must come before the medium one because any value above 1.5 is also above
		// 1.2.
		if (coeficient < 0.85) { // small images
			// Each tier fills the same slots in the same way: the eight shop stages, the
			// background, the speed, sound and vegetables icon tables, the fixed icons and item
			// pictures, and column 4 of the customers table.
			shop_images[0] = R.drawable.crates_small;
			shop_images[1] = R.drawable.stand_small;
			shop_images[2] = R.drawable.stand_with_sign_small;
			shop_images[3] = R.drawable.shop1_small;
			shop_images[4] = R.drawable.shop1_with_sign_small;
			shop_images[5] = R.drawable.shop2_small;
			shop_images[6] = R.drawable.shop2_2storey_small;
			shop_images[7] = R.drawable.shop2_2storey_sign_small;
			((ImageView) findViewById(R.id.image_bg))
					.setImageResource(R.drawable.shop_background_small);
			// The speed and sound tables are filled before image_speed and image_sound are set
			// from their index 0 further down in the same branch.
			speed_images[0] = R.drawable.icon_speed1_small;
			speed_images[1] = R.drawable.icon_speed2_small;
			speed_images[2] = R.drawable.icon_speed3_small;
			sound_images[0] = R.drawable.icon_sound_small; // sound on
			sound_images[1] = R.drawable.icon_nosound_small; // sound off
			((ImageView) findViewById(R.id.image_help))
					.setImageResource(R.drawable.icon_help_small);
			((ImageView) findViewById(R.id.image_menu))
					.setImageResource(R.drawable.icon_menu_small);
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[0]);
			((ImageView) findViewById(R.id.image_sound))
					.setImageResource(sound_images[0]);
			((ImageView) findViewById(R.id.image_upgrades_1))
					.setImageResource(R.drawable.upgrades_1_small);
			((ImageView) findViewById(R.id.image_upgrades_2))
					.setImageResource(R.drawable.upgrades_2_small);
			((ImageView) findViewById(R.id.image_upgrade_0))
					.setImageResource(R.drawable.actionbar_inventory_icon_small);
			((ImageView) findViewById(R.id.image_stats_1))
					.setImageResource(R.drawable.stats_1_small);
			((ImageView) findViewById(R.id.image_stats_2))
					.setImageResource(R.drawable.stats_2_small);
			((ImageView) findViewById(R.id.money_icon))
					.setImageResource(R.drawable.money_icon_small);
			((ImageView) findViewById(R.id.time_icon))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.image_stats))
					.setImageResource(R.drawable.stats_image_small);
			((ImageView) findViewById(R.id.image_upgrades))
					.setImageResource(R.drawable.upgrades_image_small);
			((ImageView) findViewById(R.id.image_inventory))
					.setImageResource(R.drawable.actionbar_inventory_icon_small);
			((ImageView) findViewById(R.id.image_item1))
					.setImageResource(R.drawable.book_small);
			((ImageView) findViewById(R.id.image_item2))
					.setImageResource(R.drawable.backpack_small);
			((ImageView) findViewById(R.id.image_item3))
					.setImageResource(R.drawable.globe_small);
			((ImageView) findViewById(R.id.image_item4))
					.setImageResource(R.drawable.hat_small);
			((ImageView) findViewById(R.id.image_item5))
					.setImageResource(R.drawable.shirt_small);
			((ImageView) findViewById(R.id.image_item6))
					.setImageResource(R.drawable.shoes_small);
			((ImageView) findViewById(R.id.image_item7))
					.setImageResource(R.drawable.phone_small);
			((ImageView) findViewById(R.id.image_item8))
					.setImageResource(R.drawable.tv_small);
			((ImageView) findViewById(R.id.image_item9))
					.setImageResource(R.drawable.laptop_small);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_small);
			((ImageView) findViewById(R.id.image_customers))
					.setImageResource(R.drawable.actionbar_customers_icon_small);
			((ImageView) findViewById(R.id.image_shop_icon))
					.setImageResource(R.drawable.actionbar_shop_icon_small);
			((ImageView) findViewById(R.id.image_inventory_icon))
					.setImageResource(R.drawable.actionbar_inventory_icon_small);
			((ImageView) findViewById(R.id.image_customers_icon))
					.setImageResource(R.drawable.actionbar_customers_icon_small);
			((ImageView) findViewById(R.id.timer_customer1))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer2))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer3))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer4))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer5))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer6))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer7))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.image_zigzag))
					.setImageResource(R.drawable.zig_zag_small);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_small);

			vegetables_images[0] = R.drawable.vegetables_enabled_small;
			vegetables_images[1] = R.drawable.vegetables_disabled_small;

			// customer portraits:
			customers[0][4] = R.drawable.portret_calvin_small;
			customers[1][4] = R.drawable.portret_clara_small;
			customers[2][4] = R.drawable.portret_dave_small;
			customers[3][4] = R.drawable.portret_emma_small;
			customers[4][4] = R.drawable.portret_jake_small;
			customers[5][4] = R.drawable.portret_jeniffer_small;
			customers[6][4] = R.drawable.portret_john_small;
			customers[7][4] = R.drawable.portret_katharina_small;
			customers[8][4] = R.drawable.portret_kim_small;
			customers[9][4] = R.drawable.portret_sarah_small;

		} else if (coeficient > 1.5) { // big images
			// The big tier fills the same slots with the _big drawables.
			shop_images[0] = R.drawable.crates_big;
			shop_images[1] = R.drawable.stand_big;
			shop_images[2] = R.drawable.stand_with_sign_big;
			shop_images[3] = R.drawable.shop1_big;
			shop_images[4] = R.drawable.shop1_with_sign_big;
			shop_images[5] = R.drawable.shop2_big;
			shop_images[6] = R.drawable.shop2_2storey_big;
			shop_images[7] = R.drawable.shop2_2storey_sign_big;
			((ImageView) findViewById(R.id.image_bg))
					.setImageResource(R.drawable.shop_background_big);
			speed_images[0] = R.drawable.icon_speed1_big;
			speed_images[1] = R.drawable.icon_speed2_big;
			speed_images[2] = R.drawable.icon_speed3_big;
			sound_images[0] = R.drawable.icon_sound_big; // sound on
			sound_images[1] = R.drawable.icon_nosound_big; // sound off
			((ImageView) findViewById(R.id.image_help))
					.setImageResource(R.drawable.icon_help_big);
			((ImageView) findViewById(R.id.image_menu))
					.setImageResource(R.drawable.icon_menu_big);
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[0]);
			((ImageView) findViewById(R.id.image_sound))
					.setImageResource(sound_images[0]);
			((ImageView) findViewById(R.id.image_upgrades_1))
					.setImageResource(R.drawable.upgrades_1_big);
			((ImageView) findViewById(R.id.image_upgrades_2))
					.setImageResource(R.drawable.upgrades_2_big);
			((ImageView) findViewById(R.id.image_upgrade_0))
					.setImageResource(R.drawable.actionbar_inventory_icon_big);
			((ImageView) findViewById(R.id.image_stats_1))
					.setImageResource(R.drawable.stats_1_big);
			((ImageView) findViewById(R.id.image_stats_2))
					.setImageResource(R.drawable.stats_2_big);
			((ImageView) findViewById(R.id.money_icon))
					.setImageResource(R.drawable.money_icon_big);
			((ImageView) findViewById(R.id.time_icon))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.image_stats))
					.setImageResource(R.drawable.stats_image_big);
			((ImageView) findViewById(R.id.image_upgrades))
					.setImageResource(R.drawable.upgrades_image_big);
			((ImageView) findViewById(R.id.image_inventory))
					.setImageResource(R.drawable.actionbar_inventory_icon_big);
			((ImageView) findViewById(R.id.image_item1))
					.setImageResource(R.drawable.book_big);
			((ImageView) findViewById(R.id.image_item2))
					.setImageResource(R.drawable.backpack_big);
			((ImageView) findViewById(R.id.image_item3))
					.setImageResource(R.drawable.globe_big);
			((ImageView) findViewById(R.id.image_item4))
					.setImageResource(R.drawable.hat_big);
			((ImageView) findViewById(R.id.image_item5))
					.setImageResource(R.drawable.shirt_big);
			((ImageView) findViewById(R.id.image_item6))
					.setImageResource(R.drawable.shoes_big);
			((ImageView) findViewById(R.id.image_item7))
					.setImageResource(R.drawable.phone_big);
			((ImageView) findViewById(R.id.image_item8))
					.setImageResource(R.drawable.tv_big);
			((ImageView) findViewById(R.id.image_item9))
					.setImageResource(R.drawable.laptop_big);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_big);
			((ImageView) findViewById(R.id.image_customers))
					.setImageResource(R.drawable.actionbar_customers_icon_big);
			((ImageView) findViewById(R.id.image_shop_icon))
					.setImageResource(R.drawable.actionbar_shop_icon_big);
			((ImageView) findViewById(R.id.image_inventory_icon))
					.setImageResource(R.drawable.actionbar_inventory_icon_big);
			((ImageView) findViewById(R.id.image_customers_icon))
					.setImageResource(R.drawable.actionbar_customers_icon_big);
			((ImageView) findViewById(R.id.timer_customer1))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.timer_customer2))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.timer_customer3))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.timer_customer4))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.timer_customer5))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.timer_customer6))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.timer_customer7))
					.setImageResource(R.drawable.time_icon_big);
			((ImageView) findViewById(R.id.image_zigzag))
					.setImageResource(R.drawable.zig_zag_big);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_big);

			vegetables_images[0] = R.drawable.vegetables_enabled_big;
			vegetables_images[1] = R.drawable.vegetables_disabled_big;

			// customer portraits:
			customers[0][4] = R.drawable.portret_calvin_big;
			customers[1][4] = R.drawable.portret_clara_big;
			customers[2][4] = R.drawable.portret_dave_big;
			customers[3][4] = R.drawable.portret_emma_big;
			customers[4][4] = R.drawable.portret_jake_big;
			customers[5][4] = R.drawable.portret_jeniffer_big;
			customers[6][4] = R.drawable.portret_john_big;
			customers[7][4] = R.drawable.portret_katharina_big;
			customers[8][4] = R.drawable.portret_kim_big;
			customers[9][4] = R.drawable.portret_sarah_big;

		} else if (coeficient > 1.2) { // medium images
			// The medium tier fills the same slots with the _medium drawables.
			shop_images[0] = R.drawable.crates_medium;
			shop_images[1] = R.drawable.stand_medium;
			shop_images[2] = R.drawable.stand_with_sign_medium;
			shop_images[3] = R.drawable.shop1_medium;
			shop_images[4] = R.drawable.shop1_with_sign_medium;
			shop_images[5] = R.drawable.shop2_medium;
			shop_images[6] = R.drawable.shop2_2storey_medium;
			shop_images[7] = R.drawable.shop2_2storey_sign_medium;
			((ImageView) findViewById(R.id.image_bg))
					.setImageResource(R.drawable.shop_background_medium);
			speed_images[0] = R.drawable.icon_speed1_medium;
			speed_images[1] = R.drawable.icon_speed2_medium;
			speed_images[2] = R.drawable.icon_speed3_medium;
			sound_images[0] = R.drawable.icon_sound_medium; // sound on
			sound_images[1] = R.drawable.icon_nosound_medium; // sound off
			((ImageView) findViewById(R.id.image_help))
					.setImageResource(R.drawable.icon_help_medium);
			((ImageView) findViewById(R.id.image_menu))
					.setImageResource(R.drawable.icon_menu_medium);
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[0]);
			((ImageView) findViewById(R.id.image_sound))
					.setImageResource(sound_images[0]);
			((ImageView) findViewById(R.id.image_upgrades_1))
					.setImageResource(R.drawable.upgrades_1_medium);
			((ImageView) findViewById(R.id.image_upgrades_2))
					.setImageResource(R.drawable.upgrades_2_medium);
			((ImageView) findViewById(R.id.image_upgrade_0))
					.setImageResource(R.drawable.actionbar_inventory_icon_medium);
			((ImageView) findViewById(R.id.image_stats_1))
					.setImageResource(R.drawable.stats_1_medium);
			((ImageView) findViewById(R.id.image_stats_2))
					.setImageResource(R.drawable.stats_2_medium);
			((ImageView) findViewById(R.id.money_icon))
					.setImageResource(R.drawable.money_icon_medium);
			((ImageView) findViewById(R.id.time_icon))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.image_stats))
					.setImageResource(R.drawable.stats_image_medium);
			((ImageView) findViewById(R.id.image_upgrades))
					.setImageResource(R.drawable.upgrades_image_medium);
			((ImageView) findViewById(R.id.image_inventory))
					.setImageResource(R.drawable.actionbar_inventory_icon_medium);
			((ImageView) findViewById(R.id.image_item1))
					.setImageResource(R.drawable.book_medium);
			((ImageView) findViewById(R.id.image_item2))
					.setImageResource(R.drawable.backpack_medium);
			((ImageView) findViewById(R.id.image_item3))
					.setImageResource(R.drawable.globe_medium);
			((ImageView) findViewById(R.id.image_item4))
					.setImageResource(R.drawable.hat_medium);
			((ImageView) findViewById(R.id.image_item5))
					.setImageResource(R.drawable.shirt_medium);
			((ImageView) findViewById(R.id.image_item6))
					.setImageResource(R.drawable.shoes_medium);
			((ImageView) findViewById(R.id.image_item7))
					.setImageResource(R.drawable.phone_medium);
			((ImageView) findViewById(R.id.image_item8))
					.setImageResource(R.drawable.tv_medium);
			((ImageView) findViewById(R.id.image_item9))
					.setImageResource(R.drawable.laptop_medium);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_medium);
			((ImageView) findViewById(R.id.image_customers))
					.setImageResource(R.drawable.actionbar_customers_icon_medium);
			((ImageView) findViewById(R.id.image_shop_icon))
					.setImageResource(R.drawable.actionbar_shop_icon_medium);
			((ImageView) findViewById(R.id.image_inventory_icon))
					.setImageResource(R.drawable.actionbar_inventory_icon_medium);
			((ImageView) findViewById(R.id.image_customers_icon))
					.setImageResource(R.drawable.actionbar_customers_icon_medium);
			((ImageView) findViewById(R.id.timer_customer1))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.timer_customer2))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.timer_customer3))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.timer_customer4))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.timer_customer5))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.timer_customer6))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.timer_customer7))
					.setImageResource(R.drawable.time_icon_medium);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_medium);
			vegetables_images[0] = R.drawable.vegetables_enabled_medium;
			vegetables_images[1] = R.drawable.vegetables_disabled_medium;

			// customer portraits:
			customers[0][4] = R.drawable.portret_calvin_medium;
			customers[1][4] = R.drawable.portret_clara_medium;
			customers[2][4] = R.drawable.portret_dave_medium;
			customers[3][4] = R.drawable.portret_emma_medium;
			customers[4][4] = R.drawable.portret_jake_medium;
			customers[5][4] = R.drawable.portret_jeniffer_medium;
			customers[6][4] = R.drawable.portret_john_medium;
			customers[7][4] = R.drawable.portret_katharina_medium;
			customers[8][4] = R.drawable.portret_kim_medium;
			customers[9][4] = R.drawable.portret_sarah_medium;

		} else { // default
			// The default tier, for values from 0.85 to 1.2, uses the medium shop stages and
			// background with the small icons and item pictures.
			shop_images[0] = R.drawable.crates_medium;
			shop_images[1] = R.drawable.stand_medium;
			shop_images[2] = R.drawable.stand_with_sign_medium;
			shop_images[3] = R.drawable.shop1_medium;
			shop_images[4] = R.drawable.shop1_with_sign_medium;
			shop_images[5] = R.drawable.shop2_medium;
			shop_images[6] = R.drawable.shop2_2storey_medium;
			shop_images[7] = R.drawable.shop2_2storey_sign_medium;
			((ImageView) findViewById(R.id.image_bg))
					.setImageResource(R.drawable.shop_background_medium);
			speed_images[0] = R.drawable.icon_speed1_small;
			speed_images[1] = R.drawable.icon_speed2_small;
			speed_images[2] = R.drawable.icon_speed3_small;
			sound_images[0] = R.drawable.icon_sound_small; // sound on
			sound_images[1] = R.drawable.icon_nosound_small; // sound off
			((ImageView) findViewById(R.id.image_help))
					.setImageResource(R.drawable.icon_help_small);
			((ImageView) findViewById(R.id.image_menu))
					.setImageResource(R.drawable.icon_menu_small);
			((ImageView) findViewById(R.id.image_speed))
					.setImageResource(speed_images[0]);
			((ImageView) findViewById(R.id.image_sound))
					.setImageResource(sound_images[0]);
			((ImageView) findViewById(R.id.image_upgrades_1))
					.setImageResource(R.drawable.upgrades_1_small);
			((ImageView) findViewById(R.id.image_upgrades_2))
					.setImageResource(R.drawable.upgrades_2_small);
			((ImageView) findViewById(R.id.image_upgrade_0))
					.setImageResource(R.drawable.actionbar_inventory_icon_small);
			((ImageView) findViewById(R.id.image_stats_1))
					.setImageResource(R.drawable.stats_1_small);
			((ImageView) findViewById(R.id.image_stats_2))
					.setImageResource(R.drawable.stats_2_small);
			((ImageView) findViewById(R.id.money_icon))
					.setImageResource(R.drawable.money_icon_small);
			((ImageView) findViewById(R.id.time_icon))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.image_stats))
					.setImageResource(R.drawable.stats_image_small);
			((ImageView) findViewById(R.id.image_upgrades))
					.setImageResource(R.drawable.upgrades_image_small);
			((ImageView) findViewById(R.id.image_inventory))
					.setImageResource(R.drawable.actionbar_inventory_icon_small);
			((ImageView) findViewById(R.id.image_item1))
					.setImageResource(R.drawable.book_small);
			((ImageView) findViewById(R.id.image_item2))
					.setImageResource(R.drawable.backpack_small);
			((ImageView) findViewById(R.id.image_item3))
					.setImageResource(R.drawable.globe_small);
			((ImageView) findViewById(R.id.image_item4))
					.setImageResource(R.drawable.hat_small);
			((ImageView) findViewById(R.id.image_item5))
					.setImageResource(R.drawable.shirt_small);
			((ImageView) findViewById(R.id.image_item6))
					.setImageResource(R.drawable.shoes_small);
			((ImageView) findViewById(R.id.image_item7))
					.setImageResource(R.drawable.phone_small);
			((ImageView) findViewById(R.id.image_item8))
					.setImageResource(R.drawable.tv_small);
			((ImageView) findViewById(R.id.image_item9))
					.setImageResource(R.drawable.laptop_small);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_small);
			((ImageView) findViewById(R.id.image_customers))
					.setImageResource(R.drawable.actionbar_customers_icon_small);
			((ImageView) findViewById(R.id.image_shop_icon))
					.setImageResource(R.drawable.actionbar_shop_icon_small);
			((ImageView) findViewById(R.id.image_inventory_icon))
					.setImageResource(R.drawable.actionbar_inventory_icon_small);
			((ImageView) findViewById(R.id.image_customers_icon))
					.setImageResource(R.drawable.actionbar_customers_icon_small);
			((ImageView) findViewById(R.id.timer_customer1))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer2))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer3))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer4))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer5))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer6))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.timer_customer7))
					.setImageResource(R.drawable.time_icon_small);
			((ImageView) findViewById(R.id.image_contracts))
					.setImageResource(R.drawable.contracts_small);
			vegetables_images[0] = R.drawable.vegetables_enabled_small;
			vegetables_images[1] = R.drawable.vegetables_disabled_small;

			// customer portraits:
			customers[0][4] = R.drawable.portret_calvin_small;
			customers[1][4] = R.drawable.portret_clara_small;
			customers[2][4] = R.drawable.portret_dave_small;
			customers[3][4] = R.drawable.portret_emma_small;
			customers[4][4] = R.drawable.portret_jake_small;
			customers[5][4] = R.drawable.portret_jeniffer_small;
			customers[6][4] = R.drawable.portret_john_small;
			customers[7][4] = R.drawable.portret_katharina_small;
			customers[8][4] = R.drawable.portret_kim_small;
			customers[9][4] = R.drawable.portret_sarah_small;
		}

		// show the highest bought shop level, or the first one if none
		int i = 10;
		while (i > 3)
			if (upgrades[i][0] > 0) {

				((ImageView) findViewById(R.id.image_shop))
						.setImageResource(shop_images[i - 3]);

				// and also resize the ImageView
				Shop_Resize(i - 3);

				break;
			} else {
				i--;
				// Reached only when no row from 4 to 10 is owned: the starting picture is shown at
				// half the screen width, and the while condition then ends the loop.
				if (i == 3) {
					((ImageView) findViewById(R.id.image_shop))
							.setImageResource(shop_images[0]);
					RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) findViewById(R.id.image_shop)
							.getLayoutParams();

					p.width = (int) (screen_width * 0.50);
					findViewById(R.id.image_shop).setLayoutParams(p);

				}
			}

		// Scales the activity layout and each tab's root once, after the images are in place; the
		// four tab layouts must be inflated by now, since findViewById would otherwise return null
		// and the walk would fail.
		Resize_Reccurence(findViewById(R.id.layout_activity_main));
		Resize_Reccurence(findViewById(R.id.layout_tab_1));
		Resize_Reccurence(findViewById(R.id.layout_tab_2));
		Resize_Reccurence(findViewById(R.id.layout_tab_3));
		Resize_Reccurence(findViewById(R.id.layout_tab_4));
	}

  /*
   * Called when the back button for the contracts menu is pressed. 
   * Returns to the button menu.
   */
  public void Contracts_Back(View v){
      // Only swaps the two contract panels back; anything typed stays in the form until
      // Show_Contract_Menu resets it for the next store.
      findViewById(R.id.layout_contracts).setVisibility(View.GONE);
      findViewById(R.id.layout_contracts_buttons).setVisibility(View.VISIBLE);
  }
  /*
  * Called when executing the 'End Day' function.
  * Does the necessary work when a contract gets completed or ends.
  * Completes contracts and counts the prices/income.
  * Contracts add or remove money, as well as items.
  */
  void Contract_End_Day(){
      /*
       * Item indexes per store:
       * grocery store: 0,1,2,3
       * library store: 4,5,6
       * clothing store: 7,8,9
       * electronics store: 10,11,12
       */
      // A store without a running contract gets new random contract prices.
      if(contracts[0][0]>0){
          // Working copies of the four grocery amounts: the loops count these down, so row 1 keeps
          // the contract's amounts for the next day. Money moves per item at today's
          // contract_prices entry; the daily total in column 2 is not used here.
          int item1 = contracts[1][0], item2 = contracts[1][1], item3 = contracts[1][2], item4 = contracts[1][3];
          // One day is used up even when no item can move. A contract that reaches 0 still settles
          // this time, and the price roll in the else branch starts at the next night.
          contracts[0][0]--;
          // Column 1 is 0 for a contract that buys from the store and 1 for one that sells to it.
          if(contracts[0][1] == 0){
              // The balance is checked before today's purchases; the purchases below are made
              // whatever the balance, so money can end below 0.
              if (money < 0){
                  Toast.makeText(getApplicationContext(),"You have a negative balance because of your contracts!",
                          Toast.LENGTH_SHORT).show();
              }
              // Warns when the full amount won't fit; the loop still takes as many as there is
              // room for.
              if( (max_items - items_owned) < (contracts[1][0]+contracts[1][1]+contracts[1][2]+contracts[1][3]) ) {
                  Toast.makeText(getApplicationContext(),"You don't have enough inventory space to get the contract items",
                          Toast.LENGTH_SHORT).show();
              }
              // Adds one item per pass, highest index first, while there is space. Example:
              // amounts 1, 0, 0, 2 with two free places take two items[3] and no items[0], and
              // money falls by 2 × contract_prices[3].
              while(items_owned<max_items){
                  if (item4 != 0){
                      item4--;
                      items[3]++;
                      money -= contract_prices[3];
                      items_owned++;
                  }else if(item3 != 0){
                      item3--;
                      items[2]++;
                      money -= contract_prices[2];
                      items_owned++;
                  }else if(item2 != 0){
                      item2--;
                      items[1]++;
                      money -= contract_prices[1];
                      items_owned++;
                  }else if(item1 != 0){
                      item1--;
                      items[0]++;
                      money -= contract_prices[0];
                      items_owned++;
                  }else{
                      break;
                  }
              }
          }else{
              // Warns when any amount is larger than the stock; the loop still sells what there
              // is.
              if(contracts[1][0]>items[0] || contracts[1][1]>items[1] || contracts[1][2]>items[2] || contracts[1][3]>items[3]){
                  Toast.makeText(getApplicationContext(),"You did not have enough items to fulfil the contract!",
                          Toast.LENGTH_SHORT).show();
              }
              // Sells one item per pass, highest index first, while the contract still wants it
              // and the stock has it; the final else ends the loop once nothing matches. Example:
              // amounts 3, 0, 0, 0 with items[0] = 1 sells one item for contract_prices[0] and
              // stops.
              while(items_owned!=0){
                  if (item4 != 0 && items[3] != 0){
                      item4--;
                      items[3]--;
                      money += contract_prices[3];
                      items_owned--;
                  }else if(item3 != 0 && items[2] != 0){
                      item3--;
                      items[2]--;
                      money += contract_prices[2];
                      items_owned--;
                  }else if(item2 != 0 && items[1] != 0){
                      item2--;
                      items[1]--;
                      money += contract_prices[1];
                      items_owned--;
                  }else if(item1 != 0 && items[0] != 0){
                      item1--;
                      items[0]--;
                      money += contract_prices[0];
                      items_owned--;
                  }else{
                      break;
                  }
              }
          }
      }else{
          // With no grocery contract running, the four prices are rerolled to roughly 80 % to 120
          // % of base. The integer division comes before 0.5 is taken off, and the cast truncates:
          // base 10 with a roll of 95 gives 950 / 100 = 9, then 8.5, then 8; base 2 with a roll of
          // 80 gives 1, then 0.5, then 0.
          for (int i=0;i<4;i++){
              contract_prices[i] = (int) (((rnd.nextInt(41)+80) * item_prices[i]) /100 -0.5 );
          }
      }
      // The library, clothing and electronics blocks repeat the grocery steps with three items
      // each: rows 2 and 3 for items 4 to 6, rows 4 and 5 for items 7 to 9, rows 6 and 7 for items
      // 10 to 12.
      if (contracts[2][0] > 0){
          int item1 = contracts[3][0], item2 = contracts[3][1], item3 = contracts[3][2];
          contracts[2][0]--;
          if (contracts[2][1] == 0){
              if ((max_items - items_owned) < (contracts[3][0]+contracts[3][1]+contracts[3][2])){
                  Toast.makeText(getApplicationContext(),"You did not have enough inventory space to get the contract items",
                          Toast.LENGTH_SHORT).show();
              }
              // items_owned is kept current inside each loop, so a later store in this method sees
              // the space that the earlier stores have already used.
              while (items_owned != max_items){
                  if (item3 != 0){
                      item3--;
                      items[6]++;
                      money -= contract_prices[6];
                      items_owned++;
                  }else if(item2 != 0){
                      item2--;
                      items[5]++;
                      money -= contract_prices[5];
                      items_owned++;
                  }else if(item1 != 0){
                      item1--;
                      items[4]++;
                      money -= contract_prices[4];
                      items_owned++;
                  }else{
                      break;
                  }
              }
          }else{
              if(contracts[3][0]>items[4] || contracts[3][1]>items[5] || contracts[3][2]>items[6] ){
                  Toast.makeText(getApplicationContext(),"You did not have enough items to fulfil the contract!",
                          Toast.LENGTH_SHORT).show();
              }
              // Sales by earlier stores have already lowered items_owned, so this loop works on
              // what remains.
              while (items_owned != 0){
                  if (item3 != 0 && items[6] != 0){
                      item3--;
                      items[6]--;
                      money += contract_prices[6];
                      items_owned--;
                  }else if(item2 != 0 && items[5] != 0 ){
                      item2--;
                      items[5]--;
                      money += contract_prices[5];
                      items_owned--;
                  }else if(item1 != 0 && items[4] != 0 ){
                      item1--;
                      items[4]--;
                      money += contract_prices[4];
                      items_owned--;
                  }else{
                      break;
                  }
              }
          }
      }else{
          for (int i=4;i<7;i++){
              contract_prices[i] = (int) (((rnd.nextInt(41)+80) * item_prices[i]) /100 -0.5 );
          }
      }
      if (contracts[4][0] > 0){
          int item1 = contracts[5][0], item2 = contracts[5][1], item3 = contracts[5][2];
          contracts[4][0]--;
          if (contracts[4][1] == 0){
              if ((max_items - items_owned) < (contracts[5][0]+contracts[5][1]+contracts[5][2])){
                  Toast.makeText(getApplicationContext(),"You did not have enough inventory space to get the contract items",
                          Toast.LENGTH_SHORT).show();
              }
              while (items_owned != max_items){
                  if (item3 != 0){
                      item3--;
                      items[9]++;
                      money -= contract_prices[9];
                      items_owned++;
                  }else if(item2 != 0){
                      item2--;
                      items[8]++;
                      money -= contract_prices[8];
                      items_owned++;
                  }else if(item1 != 0){
                      item1--;
                      items[7]++;
                      money -= contract_prices[7];
                      items_owned++;
                  }else{
                      break;
                  }
              }
          }else{
              if(contracts[5][0]>items[7] || contracts[5][1]>items[8] || contracts[5][2]>items[9] ){
                  Toast.makeText(getApplicationContext(),"You did not have enough items to fulfil the contract!",
                          Toast.LENGTH_SHORT).show();
              }
              while (items_owned != 0){
                  if (item3 != 0 && items[9] != 0){
                      item3--;
                      items[9]--;
                      money += contract_prices[9];
                      items_owned--;
                  }else if(item2 != 0 && items[8] != 0 ){
                      item2--;
                      items[8]--;
                      money += contract_prices[8];
                      items_owned--;
                  }else if(item1 != 0 && items[7] != 0 ){
                      item1--;
                      items[7]--;
                      money += contract_prices[7];
                      items_owned--;
                  }else{
                      break;
                  }
              }
          }
      }else{
          // Clothing prices are rerolled every night without a level check, even before level 4
          // opens those contracts.
          for (int i=7;i<10;i++){
              contract_prices[i] = (int) (((rnd.nextInt(41)+80) * item_prices[i]) /100 -0.5 );
          }
      }
      if (contracts[6][0] > 0){
          int item1 = contracts[7][0], item2 = contracts[7][1], item3 = contracts[7][2];
          contracts[6][0]--;
          if (contracts[6][1] == 0){
              if ((max_items - items_owned) < (contracts[7][0]+contracts[7][1]+contracts[7][2])){
                  Toast.makeText(getApplicationContext(),"You did not have enough inventory space to get the contract items",
                          Toast.LENGTH_SHORT).show();
              }
              while (items_owned != max_items){
                  if (item3 != 0){
                      item3--;
                      items[12]++;
                      money -= contract_prices[12];
                      items_owned++;
                  }else if(item2 != 0){
                      item2--;
                      items[11]++;
                      money -= contract_prices[11];
                      items_owned++;
                  }else if(item1 != 0){
                      item1--;
                      items[10]++;
                      money -= contract_prices[10];
                      items_owned++;
                  }else{
                      break;
                  }
              }
          }else{
              if(contracts[7][0]>items[10] || contracts[7][1]>items[11] || contracts[7][2]>items[12] ){
                  Toast.makeText(getApplicationContext(),"You did not have enough items to fulfil the contract!",
                          Toast.LENGTH_SHORT).show();
              }
              while (items_owned != 0){
                  if (item3 != 0 && items[12] != 0){
                      item3--;
                      items[12]--;
                      money += contract_prices[12];
                      items_owned--;
                  }else if(item2 != 0 && items[11] != 0 ){
                      item2--;
                      items[11]--;
                      money += contract_prices[11];
                      items_owned--;
                  }else if(item1 != 0 && items[10] != 0 ){
                      item1--;
                      items[10]--;
                      money += contract_prices[10];
                      items_owned--;
                  }else{
                      break;
                  }
              }
          }
      }else{
          for (int i=10;i<13;i++){
              contract_prices[i] = (int) (((rnd.nextInt(41)+80) * item_prices[i]) /100 -0.5 );
          }
      }
      // Refresh_Items recounts items_owned from the item array and redraws the inventory; the
      // money label is written directly because money was changed without Change_Money.
      Refresh_Items();
      ((TextView) findViewById(R.id.money_text)).setText("$ "+Integer.toString(money));
  }
  
  /*
  * Creates a contract with the selected store from the entered
  * number of days, the buy/sell choice and the item amounts.
  */
  public void Contracts_Method(View v){
      // If a contract with the given store already exists in contracts[][],
      // display an error message and do nothing. 
      // If it does not, grab the data and store it in an easily-understandable format.
      if(((TextView) findViewById(R.id.text_contract_name)).getText().toString().equals("Grocery Store contract")){ 
          // A store whose remaining days are above 0 is refused; a slot with 0 days is free for a
          // new contract.
          if(contracts[0][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Grocery Store!",Toast.LENGTH_SHORT).show();
          }else{
              // An empty or non-numeric days field throws NumberFormatException, caught at the end
              // of this branch with the same message as an entry of 0.
              try{
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      
                      // Column 0 is written only after both checks pass, so a refused form leaves
                      // the slot free.
                      contracts[0][0] = Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10);
                      if(((RadioButton) findViewById(R.id.radio_buy)).isChecked())
                          contracts[0][1] = 0;
                      else contracts[0][1] = 1;
                      // The daily total is kept for display when the form is reopened; settlement
                      // in Contract_End_Day is done per item instead.
                      contracts[0][2] = Calculate_Contract_Price();
                      // Each amount falls back to 0 on its own, so a form with only the second
                      // field filled stores 0, n, 0, 0.
                      try{
                          contracts[1][0] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item1)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[1][0] = 0;
                      }
                      try{
                          contracts[1][1] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item2)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[1][1] = 0;
                      }
                      try{
                          contracts[1][2] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item3)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[1][2] = 0;
                      }
                      try{
                          contracts[1][3] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item4)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[1][3] = 0;
                      }
                      
                      // Reopening the menu for the same store redraws the form locked, with the
                      // stored values and disabled inputs.
                      Show_Contract_Menu(findViewById(R.id.layout_button_grocery_store));
                      // The availability text uses the singular for exactly one day.
                      if (contracts[0][0]==1) ((TextView) findViewById(R.id.text_grocery_available_contract)).setText("Contract in progress!\n1 day remaining");
                      else ((TextView) findViewById(R.id.text_grocery_available_contract)).setText("Contract in progress!\n"+
                                  Integer.toString(contracts[0][0])+" days remaining");
                  }
              }catch(NumberFormatException e){
                  Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
              }
          }
      }else if(((TextView) findViewById(R.id.text_contract_name)).getText().toString().equals("Library Store contract")){
          // Same steps as the grocery branch, writing rows 2 and 3 with three amounts.
          if(contracts[2][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Library Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      
                      contracts[2][0] = Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10);
                      if(((RadioButton) findViewById(R.id.radio_buy)).isChecked())
                          contracts[2][1] = 0;
                      else contracts[2][1] = 1;
                      contracts[2][2] = Calculate_Contract_Price();
                      try{
                          contracts[3][0] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item1)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[3][0] = 0;
                      }
                      try{
                          contracts[3][1] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item2)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[3][1] = 0;
                      }
                      try{
                          contracts[3][2] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item3)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[3][2] = 0;
                      }
                      Show_Contract_Menu(findViewById(R.id.layout_button_library_store));
                      if (contracts[2][0]==1) ((TextView) findViewById(R.id.text_library_available_contract)).setText("Contract in progress!\n1 day remaining");
                      else ((TextView) findViewById(R.id.text_library_available_contract)).setText("Contract in progress!\n"+
                                  Integer.toString(contracts[2][0])+" days remaining");
                  }
              }catch(NumberFormatException e){
                  Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
              }
          }
      }else if(((TextView) findViewById(R.id.text_contract_name)).getText().toString().equals("Clothing Store contract")){
          // Same steps again, writing rows 4 and 5.
          if(contracts[4][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Clothing Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      
                      contracts[4][0] = Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10);
                      if(((RadioButton) findViewById(R.id.radio_buy)).isChecked())
                          contracts[4][1] = 0;
                      else contracts[4][1] = 1;
                      contracts[4][2] = Calculate_Contract_Price();
                      try{
                          contracts[5][0] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item1)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[5][0] = 0;
                      }
                      try{
                          contracts[5][1] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item2)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[5][1] = 0;
                      }
                      try{
                          contracts[5][2] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item3)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[5][2] = 0;
                      }
                      Show_Contract_Menu(findViewById(R.id.layout_button_clothing_store));
                      if (contracts[4][0]==1) ((TextView) findViewById(R.id.text_clothing_available_contract)).setText("Contract in progress!\n1 day remaining");
                      else ((TextView) findViewById(R.id.text_clothing_available_contract)).setText("Contract in progress!\n"+
                                  Integer.toString(contracts[4][0])+" days remaining");
                  }
              }catch(NumberFormatException e){
                  Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
              }
          }
          
      }else{
          // Any title not matched by the branches above, including the electronics title, lands
          // here and writes rows 6 and 7.
          if(contracts[6][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Electronics Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      contracts[6][0] = Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10);
                      if(((RadioButton) findViewById(R.id.radio_buy)).isChecked())
                          contracts[6][1] = 0;
                      else contracts[6][1] = 1;
                      contracts[6][2] = Calculate_Contract_Price();
                      try{
                          contracts[7][0] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item1)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[7][0] = 0;
                      }
                      try{
                          contracts[7][1] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item2)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[7][1] = 0;
                      }
                      try{
                          contracts[7][2] = Integer.parseInt(((EditText) findViewById(R.id.edittext_contracts_item3)).getText().toString(),10);
                      }catch(NumberFormatException e){
                          contracts[7][2] = 0;
                      }
                      Show_Contract_Menu(findViewById(R.id.layout_button_electronics_store));
                      if (contracts[6][0]==1) ((TextView) findViewById(R.id.text_electronics_available_contract)).setText("Contract in progress!\n1 day remaining");
                      else ((TextView) findViewById(R.id.text_electronics_available_contract)).setText("Contract in progress!\n"+
                                  Integer.toString(contracts[6][0])+" days remaining");
                  }
              }catch(NumberFormatException e){
                  Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
              }
          }
      }
  }
  /*
  * Called when the buy or sell radio button is pressed.
  * Unchecks the other button and shows the daily cost or income.
  */
  public void Contracts_Radio(View v){
      ((RadioButton) v).setChecked(true);
      // The two buttons are managed by hand, the clicked one checked and the other cleared. The
      // label is recomputed with the new direction; the amount itself does not depend on it.
      if(v.getId()==R.id.radio_buy){
          ((RadioButton) findViewById(R.id.radio_sell)).setChecked(false);
          ((TextView) findViewById(R.id.text_contracts_price)).setText("Cost: "+Integer.toString(Calculate_Contract_Price())+"$/day");
      }else{ 
          ((TextView) findViewById(R.id.text_contracts_price)).setText("Income: "+Integer.toString(Calculate_Contract_Price())+"$/day");
          ((RadioButton) findViewById(R.id.radio_buy)).setChecked(false);
      }
  }

  /*
  * Daily price of the contract form on show: each entered amount times its
  * contract price, for the store named in the form's title.
  */
  int Calculate_Contract_Price(){
      // Reads the title on every call, so the result follows whichever store the form last showed.
      String name = ((TextView) findViewById(R.id.text_contract_name)).getText().toString();
      // The fourth field is read only when the store is the grocery, the one store with four
      // items.
      int[] amount_fields = {R.id.edittext_contracts_item1, R.id.edittext_contracts_item2,
              R.id.edittext_contracts_item3, R.id.edittext_contracts_item4};
      // First price index and number of items of the store, matched as Contracts_Method does.
      int first = 10, count = 3;
      // Example: grocery amounts 2, blank, 0 and 1 with contract prices 2, 4, 6 and 8 give 2 × 2 +
      // 1 × 8 = 12.
      if(name.equals("Grocery Store contract")){
          first = 0;
          count = 4;
      }else if(name.equals("Library Store contract")) first = 4;
      else if(name.equals("Clothing Store contract")) first = 7;
      int price = 0;
      for(int i=0;i<count;i++){
          // Blank or non-numeric amounts count as zero.
          try{
              // Each amount is multiplied by the contract price of the matching item index, first
              // + i.
              price += Integer.parseInt(((EditText) findViewById(amount_fields[i])).getText().toString(),10)*contract_prices[first+i];
          }catch(NumberFormatException e){
          }
      }
      // Returns 0 for an all-empty form, which Contracts_Method refuses.
      return price;
  }

	/**
	 * Crafts a clothing item from the tapped recipe row, using one needle plus two units of
	 * material. The row id maps to recipe 1 to 9, then to index 0 to 8; each recipe names two
	 * materials from 1 to 3 and an item from 7 to 9.
	 */
	public void Craft_Tailor(View v)
	{
		int recipe_number=0;
		switch(v.getId())
		{
		case R.id.layout_click_recipe_1:
			recipe_number = 1;
			break;
		case R.id.layout_click_recipe_2:
			recipe_number = 2;
			break;
		case R.id.layout_click_recipe_3:
			recipe_number = 3;
			break;
		case R.id.layout_click_recipe_4:
			recipe_number = 4;
			break;
		case R.id.layout_click_recipe_5:
			recipe_number = 5;
			break;
		case R.id.layout_click_recipe_6:
			recipe_number = 6;
			break;
		case R.id.layout_click_recipe_7:
			recipe_number = 7;
			break;
		case R.id.layout_click_recipe_8:
			recipe_number = 8;
			break;
		case R.id.layout_click_recipe_9:
			recipe_number = 9;
			break;
			default:
				break;
		}
		recipe_number--;
		// Two different materials need one of each; one material named twice needs at least two of
		// it. Example: recipe index 1 names material 1 twice and makes item 7, so it needs
		// materials[0] >= 1 and materials[1] >= 2.
		if (tailor_recipes[recipe_number][0]!=tailor_recipes[recipe_number][1])
		{
			if (tailor_materials[0]>0 && tailor_materials[tailor_recipes[recipe_number][0]]>0 &&
					tailor_materials[tailor_recipes[recipe_number][1]]>0)
			{
				// Space is checked before anything is used up, so a full inventory costs no
				// materials; Refresh_Items then recounts items_owned from the raised item count.
				if (items_owned<max_items)
				{
					tailor_materials[0]--;
					tailor_materials[tailor_recipes[recipe_number][0]]--;
					tailor_materials[tailor_recipes[recipe_number][1]]--;
					items[tailor_recipes[recipe_number][2]]++;
					Refresh_Items();
					Update_Tailor_Materials_Stats();
					Toast.makeText(getApplicationContext(),"Crafted "+item_names[tailor_recipes[recipe_number][2]]+"!", Toast.LENGTH_SHORT).show();

				}
				else Toast.makeText(getApplicationContext(),"Not enough inventory space!", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(getApplicationContext(),"Not enough materials!", Toast.LENGTH_SHORT).show();
			}
		}
		
		else
		{
			// Same-material case: one needle and two of the named material are taken together.
			if (tailor_materials[0]>0 && tailor_materials[tailor_recipes[recipe_number][0]]>1)
			{
				if (items_owned<max_items)
				{
					tailor_materials[0]--;
					tailor_materials[tailor_recipes[recipe_number][0]]-=2;
					items[tailor_recipes[recipe_number][2]]++;
					Refresh_Items();
					Update_Tailor_Materials_Stats();
					Toast.makeText(getApplicationContext(),"Crafted "+item_names[tailor_recipes[recipe_number][2]]+"!", Toast.LENGTH_SHORT).show();

				}
				else Toast.makeText(getApplicationContext(),"Not enough inventory space!", Toast.LENGTH_SHORT).show();
			}
			
			else
			{
				Toast.makeText(getApplicationContext(),"Not enough materials!", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Starts a paid repair on the tapped workshop row when money covers its cost and enough of the
	 * day is left.
	 */
	public void Craft_Workshop(View v)
	{
		for (int i=0;i<workshop_layouts.length;i++)
		{
			if (v.getId()==workshop_layouts[i])
			{
				// The time test compares 2000 - time with the stored duration in ten-minute steps.
				// Example: at 1950 the difference is 50, which passes for any duration from 18 to
				// 24; at 2000 it is 0 and fails.
				if (money>=workshop_items[i][2] && 2000-time>=workshop_items[i][3])
				{
					// Payment goes through Change_Money, so it lowers the day's profit. The busy
					// text is shown, and Ten_Minutes_Method counts the repair down only while that
					// text is visible.
					Change_Money(-workshop_items[i][2]);
					findViewById(R.id.text_workshop_busy).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.text_workshop_busy) ).setText("Repairing " +Workshop_Item_Name(workshop_items[i][1])+" for "+
							Integer.toString(workshop_items[i][2])+"$\nCome back in "+Integer.toString(workshop_items[i][3]*10)+" minutes!");
					// Recording the row stops Update_Workshop_Offers from rerolling the rows until
					// Workshop_Time_Method sets it back to -1.
					running_offer = i;
				}
				else if (money>=workshop_items[i][2])
				{
					Toast.makeText(getApplicationContext(),"You don't have enough time left!",Toast.LENGTH_SHORT).show();
				}
				else Toast.makeText(getApplicationContext(),"You don't have enough money!",Toast.LENGTH_SHORT).show();
				break;
			}
		}
		
	}
	
// CREDITS ANIMATIONS
	
public void Credits_OnClick(View v)
	{
		// Replaces the open menu with the credits; the shadow shown with the menu stays up until
		// Hide_Credits fades it out.
		findViewById(R.id.layout_credits).startAnimation(Quick_Fade_In);
		findViewById(R.id.layout_credits).setVisibility(View.VISIBLE);
		findViewById(R.id.layout_menu_back).setVisibility(View.GONE);
		findViewById(R.id.image_menu).setClickable(true);
		findViewById(R.id.button_credits).setClickable(true);
		((TextView) findViewById(R.id.credits_title)).setText("Credits");
		((TextView) findViewById(R.id.credits_text) ).setText("Icons designed by\nicons.mysitemyway.com\n\n"
				+ "Shop background and shop images designed by Freepik.com"+"\n\nCharacter portraits designed by OpenClipArt.org and Dana Whitfield"+
				"\n\nFarm and Tailor images and backgrounds designed by Freepik.com");
	}

	
	/**
	 * Runs once per tick: rolls whether a customer arrives, claims a free row of the customers
	 * table, chooses direction, item and price, and shows the offer in the first hidden panel
	 * found.
	 */
	void Customer_Method()
	{
		int customer_number, temp;
		// Nothing happens once the shop already shows max_customers.
		if (number_of_customers<max_customers)
		{
			
			// nextInt(99) gives 0 to 98, so a chance of 10 succeeds for 10 of 99 values, a little
			// over 10 %.
			temp = rnd.nextInt(99);
			if (temp<customer_chance)
			{
				// Retries random rows until one with column 0 still 0 turns up.
				do 
				{
					if (number_of_customers<max_customers)
						customer_number = rnd.nextInt(10);
					else return;
				}while (customers[customer_number][0]!=0);
				
				// Marking the row busy at once keeps later picks from reusing it.
				customers[customer_number][0] = 1;
				// The fuller the inventory, the likelier a buyer: a roll of -10 to 109 is compared
				// with the fill percentage. Empty gives a buyer for 11 of 120 rolls, half full for
				// 61 and full for 111.
				if (rnd.nextInt(120)-10<=items_owned*100/max_items)
				{
					customers[customer_number][1] = 1;
				}
				else customers[customer_number][1] = 0;
				
				// With vegetables allowed the item is one of the first level + 4, at most 13, so
				// level 1 gives items 0 to 4. Without them it is 4 plus one of the first
				// min(level, 9) store items, so level 1 offers only item 4.
				int max_item_range = items.length;
				if (allow_vegetables)
				{
					if (level+4<=items.length) max_item_range = level+4;
					customers[customer_number][2] = rnd.nextInt(max_item_range);
				}
				else
				{
					max_item_range = items.length-4;
					if (level<=items.length-4) max_item_range=level;
					customers[customer_number][2] = rnd.nextInt(max_item_range)+4;
				}
				
				// A seller asks less than base: a roll below half the price, plus a fifth, less
				// the rounded speech bonus, at least 1; base 10 with bonus 0.05 gives 0..4 + 2 - 1
				// = 1 to 5. A buyer pays base to twice base plus the rounded bonus; base 10 with
				// no bonus gives 10 to 20.
				if (customers[customer_number][1]==0)
				{
					customers[customer_number][3] = rnd.nextInt(item_prices[customers[customer_number][2]]/2)
							+ item_prices[customers[customer_number][2]] /5
							- (int)(value_bonus*item_prices[customers[customer_number][2]] + 0.5);
					if (customers[customer_number][3]<=0) customers[customer_number][3] = 1;
				}
					
				else customers[customer_number][3] = rnd.nextInt(item_prices[customers[customer_number][2]]+1)
						+ item_prices[customers[customer_number][2]]
						+ (int) (value_bonus*item_prices[customers[customer_number][2]] + 0.5);
				
				// Wording follows column 1: 0 reads "sell", 1 reads "buy".
				String actiune;
				if (customers[customer_number][1]==0) actiune = "sell";
				else actiune = "buy";
				
				// The search for a hidden slot resumes at the last used slot rather than at 0 and
				// wraps round to the first slot, so every slot is tried.
				if (last_layout<6) temp = last_layout;
				else temp = 0;
				// Example: last_layout 5 tries panels 5, 6, 0, 1, 2, 3 and 4. The first hidden one
				// gets the text, the portrait, the row link and a full timer, and becomes visible.
				for (int j=0, i=temp;j<7;j++, i=(i+1)%7)
				{
					if (findViewById(customer_layouts[i]).getVisibility()==View.GONE)
					{
						last_layout = i;
						((TextView) findViewById(customer_dialogs[i]) ).setText("I want to "
								+actiune+" "+ item_names[customers[customer_number][2]]+" for "+
								Integer.toString(customers[customer_number][3])+"$!");
						((ImageView) findViewById(customer_image_layouts[i][0]) ).
						setImageResource(customers[customer_number][4]);
						// This link is how the panel's buttons later find the customer's row.
						customer_image_layouts[i][1] = customer_number;
						// Full wait, counted down one per tick by Customer_Time_Method.
						customer_timers[i][1] = 6 + waiting_bonus;
						findViewById(customer_layouts[i]).setVisibility(View.VISIBLE);
						if (sound) sound_pool.play(new_customer_sound, 100, 100, 1, 0, 1f);
						// The negotiate button, hidden after an earlier negotiation on this panel,
						// is shown again for the new customer.
						switch(i)
						{
						case 0:
							findViewById(R.id.button_customer1_negociate).setVisibility(View.VISIBLE);
							break;
						case 1:
							findViewById(R.id.button_customer2_negociate).setVisibility(View.VISIBLE);
							break;
						case 2:
							findViewById(R.id.button_customer3_negociate).setVisibility(View.VISIBLE);
							break;
						case 3:
							findViewById(R.id.button_customer4_negociate).setVisibility(View.VISIBLE);
							break;
						case 4:
							findViewById(R.id.button_customer5_negociate).setVisibility(View.VISIBLE);
							break;
						case 5:
							findViewById(R.id.button_customer6_negociate).setVisibility(View.VISIBLE);
							break;
						case 6:
							findViewById(R.id.button_customer7_negociate).setVisibility(View.VISIBLE);
							break;
							default:
								break;
						}
						break;
					}
				}
				// The count and the customers label update after the panel has been filled.
				number_of_customers++;
				((TextView) findViewById(R.id.text_customers) ).
					setText(Integer.toString(number_of_customers)+"/"+Integer.toString(max_customers));
			}
		}
	}
	
	/**
	 * Ticks every visible panel: shows its remaining seconds and counts down, and once the count
	 * has passed 0 hides the panel, frees its row and counts a missed customer.
	 */
	void Customer_Time_Method()
	{
		for (int i=0;i<customer_layouts.length;i++)
		{
			if (findViewById(customer_layouts[i]).getVisibility()==View.VISIBLE)
			{
				// Trace with a start of 6: seven ticks show 00:06 down to 00:00 and leave the
				// value at -1, and the eighth tick removes the customer.
				if (customer_timers[i][1]==-1)
				{
					findViewById(customer_layouts[i]).setVisibility(View.GONE);
					customers[Identify_Customer(i)][0]=0;
					number_of_customers--;
					if (number_of_customers<0) number_of_customers=0;
					customers_missed++;
					// Refilled here so the panel starts full when Customer_Method reuses it.
					customer_timers[i][1]=waiting_bonus+6;
					((TextView) findViewById(R.id.text_customers) ).
					setText(Integer.toString(number_of_customers)+"/"+Integer.toString(max_customers));
					if (number_of_customers==0)
					{
						findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
						// With no customers left, the next panel search starts again at panel 0.
						last_layout = 0;
						((TextView) findViewById(R.id.text_no_customers) ).setText(
								"The clock is ticking!\nWait for your customers to come!");
					}
				}
				else
				{
					((TextView) findViewById(customer_timers[i][0]) ).
					setText("00:0"+Integer.toString(customer_timers[i][1]));
					customer_timers[i][1]--;
				}
				
			}
		}
	}
	
	/**
	 * Handles a tap on one of four fields by the state in fields[n][0]: above 0 reports the days
	 * left, 0 harvests, and below 0 opens the crop picker for that field.
	 */
	public void Field_Click(View v)
	{
		int field_number=0;
		switch(v.getId())
		{
		case R.id.field1:
			field_number=0;
			break;
		case R.id.field2:
			field_number=1;
			break;
		case R.id.field3:
			field_number=2;
			break;
		case R.id.field4:
			field_number=3;
			break;
			default:
				break;
		}
		
		if (fields[field_number][0]>0)
			Toast.makeText(getApplicationContext(),"You still have "
		+Integer.toString(fields[field_number][0])+" days until harvest!",Toast.LENGTH_SHORT).show();
		else if (fields[field_number][0]==0)
		{
			// A harvest yields 1 to 3 of the crop's item and is refused whole when that many won't
			// fit, so the field stays ready for a later tap.
			int quant = rnd.nextInt(3)+1;
			if (max_items - items_owned >= quant)
			{
				// Crop types 0 to 3 are also the item indexes of the four vegetables.
				items[fields[field_number][1]]+=quant;
				has_vegetables=true;
				Refresh_Items();
				fields[field_number][0]=-1; //ready for planting
				switch(field_number)
				{
				case 0:
					((ImageView) findViewById(R.id.image_field1)).setImageResource(R.drawable.field_empty_big);
					((TextView) findViewById(R.id.text_field1) ).setText("Empty field\nClick to plant");
					break;
				case 1:
					((ImageView) findViewById(R.id.image_field2)).setImageResource(R.drawable.field_empty_big);
					((TextView) findViewById(R.id.text_field2) ).setText("Empty field\nClick to plant");
					break;
				case 2:
					((ImageView) findViewById(R.id.image_field3)).setImageResource(R.drawable.field_empty_big);
					((TextView) findViewById(R.id.text_field3) ).setText("Empty field\nClick to plant");
					break;
				case 3:
					((ImageView) findViewById(R.id.image_field4)).setImageResource(R.drawable.field_empty_big);
					((TextView) findViewById(R.id.text_field4) ).setText("Empty field\nClick to plant");
					break;
					default:
						break;
				}
				
				switch(fields[field_number][1])
				{
				case 0: Toast.makeText(getApplicationContext(),"You harvested "+
						Integer.toString(quant)+" cabbage!",Toast.LENGTH_SHORT).show();
				break;
				case 1: Toast.makeText(getApplicationContext(),"You harvested "+
						Integer.toString(quant)+" carrots!",Toast.LENGTH_SHORT).show();
				break;
				case 2: Toast.makeText(getApplicationContext(),"You harvested "+
						Integer.toString(quant)+" corn!",Toast.LENGTH_SHORT).show();
				break;
				case 3: Toast.makeText(getApplicationContext(),"You harvested "+
						Integer.toString(quant)+" wheat!",Toast.LENGTH_SHORT).show();
				break;
					default:
						break;
				}
			}
			
			else Toast.makeText(getApplicationContext(),"You do not have enough inventory space to harverst the field!",Toast.LENGTH_SHORT).show();
		}
		
		else
		{
			// Plant_Field reads planting_field once the player has picked a crop.
			planting_field=field_number;
			Show_Crops();
		}
		
	}
	
	/**
	 * Closes the contracts popup: fades out the tab shadow, slides the popup up by the display
	 * height over 700 ms, and swaps which of the open button and the arrow take clicks.
	 */
	public void Hide_Contracts(View v)
	{
		if (sound) sound_pool.play(swipe_sound, (float) 0.1, (float) 0.1, 1, 0, 1f);
		findViewById(R.id.shadow_tab_2).setVisibility(View.GONE);
		findViewById(R.id.shadow_tab_2).startAnimation(Quick_Fade_Out);
		TranslateAnimation Contract_Anim = new TranslateAnimation(
				0, 0, 0, -getWindowManager().getDefaultDisplay().getHeight());
		Contract_Anim.setDuration(700);
		findViewById(R.id.layout_contracts_popup).startAnimation(Contract_Anim);
		findViewById(R.id.layout_contracts_popup).setVisibility(View.GONE);
		findViewById(R.id.layout_button_contracts).setClickable(true);
		findViewById(R.id.layout_arrow_contracts).setClickable(false);
	}
	
	/**
	 * Ends the start-up or reset sequence; it is posted last so the game state is loaded and laid
	 * out before the action bar appears. On day 1 the welcome popup stays up under the shadow
	 * until Hide_Popup.
	 */
	void Hide_Loading_Method()
	{
		findViewById(R.id.layout_loading).startAnimation(Slow_Fade_Out);
		findViewById(R.id.layout_loading).setVisibility(View.GONE);
		actionbar.show();
		if (day == 1)
		{
			findViewById(R.id.layout_popup).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Fades out the credits and the shadow left behind by the menu, and stops the credits button
	 * from taking clicks.
	 */
	public void Hide_Credits(View v)
	{
		findViewById(R.id.layout_credits).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_credits).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.button_credits).setClickable(false);
	}
	
	/**
	 * Slides the crop picker downward out of view, the opposite way from the panels that leave
	 * upward.
	 */
	public void Hide_Crops(View v)
	{
		if (sound) sound_pool.play(swipe_sound, (float) 0.1, (float) 0.1, 1, 0, 1f);
		TranslateAnimation Crops_Anim = new TranslateAnimation(
				0, 0, 0, getWindowManager().getDefaultDisplay().getHeight());
		Crops_Anim.setDuration(700);
		findViewById(R.id.layout_crops).startAnimation(Crops_Anim);
		findViewById(R.id.layout_crops).setVisibility(View.GONE);
	}
	
	/**
	 * Fades out the help panel and its shadow and stops the panel from taking clicks.
	 */
	public void Hide_Help(View v)
	{
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.layout_help_1).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_help_1).setVisibility(View.GONE);
		findViewById(R.id.layout_help_1).setClickable(false);
	}
	
	/**
	 * Asks the input method manager to close the soft keyboard, passing window tokens taken from
	 * the contract form fields.
	 */
	public void Hide_Keyboard(View v)
	{
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edittext_contracts_item1).getWindowToken(), 0);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edittext_contracts_item2).getWindowToken(), 0);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edittext_contracts_item3).getWindowToken(), 0);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.editext_contracts_days).getWindowToken(), 0);
	}
	
	/**
	 * Fades out the level popup and its shadow and disables the popup's button.
	 */
	public void Hide_Level_Popup(View v)
	{
		findViewById(R.id.layout_level).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_level).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.button_level).setClickable(false);
	}
	
	/**
	 * Also makes the three menu buttons unclickable, so taps can't reach them while the menu is
	 * hidden.
	 */
	public void Hide_Menu(View v)
	{
		if (sound) sound_pool.play(swipe_sound, (float) 0.1, (float) 0.1, 1, 0, 1f);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		TranslateAnimation Menu_Anim = new TranslateAnimation(
				0, 0, 0, -getWindowManager().getDefaultDisplay().getHeight());
		Menu_Anim.setDuration(700);
		findViewById(R.id.layout_menu_back).startAnimation(Menu_Anim);
		findViewById(R.id.layout_menu_back).setVisibility(View.GONE);
		findViewById(R.id.image_menu).setClickable(true);
		findViewById(R.id.layout_menu_back).setClickable(false);
		findViewById(R.id.button_menu_1).setClickable(false);
		findViewById(R.id.button_menu_2).setClickable(false);
		findViewById(R.id.button_menu_3).setClickable(false);
	}
	
	/**
	 * Closing this popup is the only place that calls Check_Level, so a level can rise only when
	 * the day-end or welcome popup is dismissed, by its button or the back key.
	 */
	public void Hide_Popup(View v)
	{
		findViewById(R.id.layout_popup).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_popup).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.popup_button).setClickable(false);
		Check_Level();
	}
	
	/**
	 * Same slide-out as the other panels, for the statistics panel, re-enabling the stats button.
	 */
	public void Hide_Stats(View v) {
		if (sound) sound_pool.play(swipe_sound, (float) 0.1, (float) 0.1, 1, 0, 1f);
		findViewById(R.id.shadow_tab_1).setVisibility(View.GONE);
		findViewById(R.id.shadow_tab_1).startAnimation(Quick_Fade_Out);
		TranslateAnimation Stats_Anim = new TranslateAnimation(
				0, 0, 0, -getWindowManager().getDefaultDisplay().getHeight());
		Stats_Anim.setDuration(700);
		findViewById(R.id.layout_stats).startAnimation(Stats_Anim);
		findViewById(R.id.layout_stats).setVisibility(View.GONE);
		findViewById(R.id.image_stats).setClickable(true);
		findViewById(R.id.layout_arrow_stats).setClickable(false);
	}
	
	/**
	 * Also disables the four offer rows so they can't be bought while the panel is hidden.
	 */
	public void Hide_Tailor_Offers(View v) {
		if (sound) sound_pool.play(swipe_sound, (float) 0.1, (float) 0.1, 1, 0, 1f);
		findViewById(R.id.shadow_tab_4).setVisibility(View.GONE);
		findViewById(R.id.shadow_tab_4).startAnimation(Quick_Fade_Out);
		TranslateAnimation Tailor_Anim = new TranslateAnimation(
				0, 0, 0, -getWindowManager().getDefaultDisplay().getHeight());
		Tailor_Anim.setDuration(700);
		findViewById(R.id.layout_tailor_buy).startAnimation(Tailor_Anim);
		findViewById(R.id.layout_tailor_buy).setVisibility(View.GONE);
		findViewById(R.id.button_tailor).setClickable(true);
		findViewById(R.id.tailor_arrow).setClickable(false);
		findViewById(R.id.offer_1_layout).setClickable(false);
		findViewById(R.id.offer_2_layout).setClickable(false);
		findViewById(R.id.offer_3_layout).setClickable(false);
		findViewById(R.id.offer_4_layout).setClickable(false);
	}
	
	/**
	 * Same slide-out for the upgrades panel, re-enabling the upgrades button.
	 */
	public void Hide_Upgrades(View v) {
		if (sound) sound_pool.play(swipe_sound, (float) 0.1, (float) 0.1, 1, 0, 1f);
		findViewById(R.id.shadow_tab_1).setVisibility(View.GONE);
		findViewById(R.id.shadow_tab_1).startAnimation(Quick_Fade_Out);
		TranslateAnimation Upgrade_Anim = new TranslateAnimation(
				0, 0, 0, -getWindowManager().getDefaultDisplay().getHeight());
		Upgrade_Anim.setDuration(700);
		findViewById(R.id.layout_upgrades).startAnimation(Upgrade_Anim);
		findViewById(R.id.layout_upgrades).setVisibility(View.GONE);
		findViewById(R.id.image_upgrades).setClickable(true);
		findViewById(R.id.layout_arrow_upgrades).setClickable(false);
	}
	
	/**
	 * Maps a panel index 0 to 6 to the customers row it shows, as linked by Customer_Method.
	 */
	int Identify_Customer(int x)
	{
		return customer_image_layouts[x][1];
	}
	

	/** METHODS **/

	//DATA HANDLING

    //Given a button as x, return the Customer slot number
    int Identify_Layout_Customer(View x)
    {
        // Unknown ids fall back to panel 0.
        int y = 0;

        if (x.getId() == (R.id.button_customer1_accept) || x.getId() == (R.id.button_customer1_negociate) || x.getId() == (R.id.button_customer1_refuse))
            y = 0;

        else if (x.getId() == (R.id.button_customer2_accept) || x.getId() == (R.id.button_customer2_negociate) || x.getId() == (R.id.button_customer2_refuse))
            y = 1;

        else if (x.getId() == (R.id.button_customer3_accept) || x.getId() == (R.id.button_customer3_negociate) || x.getId() == (R.id.button_customer3_refuse))
            y = 2;

        else if (x.getId() == (R.id.button_customer4_accept) || x.getId() == (R.id.button_customer4_negociate) || x.getId() == (R.id.button_customer4_refuse))
            y = 3;

        else if (x.getId() == (R.id.button_customer5_accept) || x.getId() == (R.id.button_customer5_negociate) || x.getId() == (R.id.button_customer5_refuse))
            y = 4;

        else if (x.getId() == (R.id.button_customer6_accept) || x.getId() == (R.id.button_customer6_negociate) || x.getId() == (R.id.button_customer6_refuse))
            y = 5;

        else if (x.getId() == (R.id.button_customer7_accept) || x.getId() == (R.id.button_customer7_negociate) || x.getId() == (R.id.button_customer7_refuse))
            y = 6;

        return y;
    }

    //Given a layout as x, return the Upgrade number
    int Identify_Layout_Upgrade(View x)
    {
        // layout_upgrade_0 and any id not listed both give 0, the inventory size upgrade.
        int y = 0;

        switch (x.getId())
        {
            case R.id.layout_upgrade_1:
                y = 1;
                break;
            case R.id.layout_upgrade_2:
                y = 2;
                break;
            case R.id.layout_upgrade_3:
                y = 3;
                break;
            case R.id.layout_upgrade_4:
                y = 4;
                break;
            case R.id.layout_upgrade_5:
                y = 5;
                break;
            case R.id.layout_upgrade_6:
                y = 6;
                break;
            case R.id.layout_upgrade_7:
                y = 7;
                break;
            case R.id.layout_upgrade_8:
                y = 8;
                break;
            case R.id.layout_upgrade_9:
                y = 9;
                break;
            case R.id.layout_upgrade_10:
                y = 10;
                break;
        }

        return y;
    }

	/**
	 * Fills the tables that map indexes to view ids, names, prices and recipes, and builds the
	 * fade animations. It runs in onCreate_Method and again in Reset, and must come before
	 * Load_Method, which doubles the base upgrade prices set here.
	 */
	void Initialize()
	{
		//Assign the animations
		Slow_Fade_In = new AlphaAnimation(0.0f, 1.0f);
		Slow_Fade_In.setDuration(1000);
		Slow_Fade_Out = new AlphaAnimation(1.0f, 0.0f);
		Slow_Fade_Out.setDuration(1000);

		Quick_Fade_In = new AlphaAnimation(0.0f, 1.0f);
		Quick_Fade_In.setDuration(500);
		Quick_Fade_Out = new AlphaAnimation(1.0f, 0.0f);
		Quick_Fade_Out.setDuration(500);

		//Assign each item price
		item_prices[0] = 2;
		item_prices[1] = 4;
		item_prices[2] = 6;
		item_prices[3] = 8;
		item_prices[4] = 10;
		item_prices[5] = 25;
		item_prices[6] = 50;
		item_prices[7] = 75;
		item_prices[8] = 100;
		item_prices[9] = 150;
		item_prices[10] = 250;
		item_prices[11] = 500;
		item_prices[12] = 750;

		//Assign each upgrade's initial price
		upgrades[0][1] = 50;
		upgrades[1][1] = 50;
		upgrades[2][1] = 50;
		upgrades[3][1] = 50;
		upgrades[4][1] = 500;
		upgrades[5][1] = 1000;
		upgrades[6][1] = 2000;
		upgrades[7][1] = 5000;
		upgrades[8][1] = 10000;
		upgrades[9][1] = 15000;
		upgrades[10][1] = 20000;

		//Assign the layouts
		upgrade_layouts[0] = R.id.layout_upgrade_0;
		upgrade_layouts[1] = R.id.layout_upgrade_1;
		upgrade_layouts[2] = R.id.layout_upgrade_2;
		upgrade_layouts[3] = R.id.layout_upgrade_3;
		upgrade_layouts[4] = R.id.layout_upgrade_4;
		upgrade_layouts[5] = R.id.layout_upgrade_5;
		upgrade_layouts[6] = R.id.layout_upgrade_6;
		upgrade_layouts[7] = R.id.layout_upgrade_7;
		upgrade_layouts[8] = R.id.layout_upgrade_8;
		upgrade_layouts[9] = R.id.layout_upgrade_9;
		upgrade_layouts[10] = R.id.layout_upgrade_10;

		// Item layouts follow the item index: the four vegetables, then the nine store goods.
		item_layouts[0] = R.id.layout_item_cabbage;
		item_layouts[1] = R.id.layout_item_carrots;
		item_layouts[2] = R.id.layout_item_corn;
		item_layouts[3] = R.id.layout_item_wheat;
		item_layouts[4] = R.id.layout_item1;
		item_layouts[5] = R.id.layout_item2;
		item_layouts[6] = R.id.layout_item3;
		item_layouts[7] = R.id.layout_item4;
		item_layouts[8] = R.id.layout_item5;
		item_layouts[9] = R.id.layout_item6;
		item_layouts[10] = R.id.layout_item7;
		item_layouts[11] = R.id.layout_item8;
		item_layouts[12] = R.id.layout_item9;

		item_quantity_id[0] = R.id.text_cabbage_quantity;
		item_quantity_id[1] = R.id.text_carrots_quantity;
		item_quantity_id[2] = R.id.text_corn_quantity;
		item_quantity_id[3] = R.id.text_wheat_quantity;
		item_quantity_id[4] = R.id.text_item1_quantity;
		item_quantity_id[5] = R.id.text_item2_quantity;
		item_quantity_id[6] = R.id.text_item3_quantity;
		item_quantity_id[7] = R.id.text_item4_quantity;
		item_quantity_id[8] = R.id.text_item5_quantity;
		item_quantity_id[9] = R.id.text_item6_quantity;
		item_quantity_id[10] = R.id.text_item7_quantity;
		item_quantity_id[11] = R.id.text_item8_quantity;
		item_quantity_id[12] = R.id.text_item9_quantity;

		// Seven customer panels, each with its own layout, dialog, portrait and timer view at the
		// same index.
		customer_layouts[0] = R.id.layout_customer1;
		customer_layouts[1] = R.id.layout_customer2;
		customer_layouts[2] = R.id.layout_customer3;
		customer_layouts[3] = R.id.layout_customer4;
		customer_layouts[4] = R.id.layout_customer5;
		customer_layouts[5] = R.id.layout_customer6;
		customer_layouts[6] = R.id.layout_customer7;

		customer_dialogs[0] = R.id.text_customer1;
		customer_dialogs[1] = R.id.text_customer2;
		customer_dialogs[2] = R.id.text_customer3;
		customer_dialogs[3] = R.id.text_customer4;
		customer_dialogs[4] = R.id.text_customer5;
		customer_dialogs[5] = R.id.text_customer6;
		customer_dialogs[6] = R.id.text_customer7;

		customer_image_layouts[0][0] = R.id.image_customer1;
		customer_image_layouts[1][0] = R.id.image_customer2;
		customer_image_layouts[2][0] = R.id.image_customer3;
		customer_image_layouts[3][0] = R.id.image_customer4;
		customer_image_layouts[4][0] = R.id.image_customer5;
		customer_image_layouts[5][0] = R.id.image_customer6;
		customer_image_layouts[6][0] = R.id.image_customer7;

		customer_timers[0][0] = R.id.time_customer1;
		customer_timers[1][0] = R.id.time_customer2;
		customer_timers[2][0] = R.id.time_customer3;
		customer_timers[3][0] = R.id.time_customer4;
		customer_timers[4][0] = R.id.time_customer5;
		customer_timers[5][0] = R.id.time_customer6;
		customer_timers[6][0] = R.id.time_customer7;

		//Assign each customer a 6 seconds duration
		for (int i=0; i<customer_timers.length; i++)
			customer_timers[i][1] = 6;

		//When customers last came is 0, we assume no such customer exists
		for (int i=0; i<customers.length; i++)
			customers[i][0] = 0;

		//Assign the item names
		item_names[0] = "one cabbage";
		item_names[1] = "one carrot";
		item_names[2] = "one corn";
		item_names[3] = "one wheat";
		item_names[4] = "a book";
		item_names[5] = "a backpack";
		item_names[6] = "a globe";
		item_names[7] = "a hat";
		item_names[8] = "a shirt";
		item_names[9] = "a pair of shoes";
		item_names[10] = "a phone";
		item_names[11] = "a TV";
		item_names[12] = "a laptop";

		//Assign the item requirements to each tailor recipe
		tailor_recipes[0][0] = 1;
		// Recipe rows hold two material indexes, 1 leather, 2 wool and 3 fabric, with index 0, the
		// needle, used by every recipe, and the item made: rows 0 to 2 make item 7, rows 3 to 5
		// item 8, rows 6 to 8 item 9.
		tailor_recipes[0][1] = 2;
		tailor_recipes[0][2] = 7;

		tailor_recipes[1][0] = 1;
		tailor_recipes[1][1] = 1;
		tailor_recipes[1][2] = 7;

		tailor_recipes[2][0] = 2;
		tailor_recipes[2][1] = 2;
		tailor_recipes[2][2] = 7;

		tailor_recipes[3][0] = 3;
		tailor_recipes[3][1] = 2;
		tailor_recipes[3][2] = 8;

		tailor_recipes[4][0] = 3;
		tailor_recipes[4][1] = 3;
		tailor_recipes[4][2] = 8;

		tailor_recipes[5][0] = 2;
		tailor_recipes[5][1] = 2;
		tailor_recipes[5][2] = 8;

		tailor_recipes[6][0] = 1;
		tailor_recipes[6][1] = 3;
		tailor_recipes[6][2] = 9;

		tailor_recipes[7][0] = 1;
		tailor_recipes[7][1] = 1;
		tailor_recipes[7][2] = 9;

		tailor_recipes[8][0] = 3;
		tailor_recipes[8][1] = 3;
		tailor_recipes[8][2] = 9;

		// Workshop row columns: image, name, price and duration view ids, used by
		// Update_Workshop_Offers.
		workshop_image_name_price_duration[0][0] = R.id.workshop_image_item_1;
		workshop_image_name_price_duration[1][0] = R.id.workshop_image_item_2;
		workshop_image_name_price_duration[2][0] = R.id.workshop_image_item_3;
		workshop_image_name_price_duration[3][0] = R.id.workshop_image_item_4;
		workshop_image_name_price_duration[4][0] = R.id.workshop_image_item_5;

		workshop_image_name_price_duration[0][1] = R.id.workshop_text_name_item_1;
		workshop_image_name_price_duration[1][1] = R.id.workshop_text_name_item_2;
		workshop_image_name_price_duration[2][1] = R.id.workshop_text_name_item_3;
		workshop_image_name_price_duration[3][1] = R.id.workshop_text_name_item_4;
		workshop_image_name_price_duration[4][1] = R.id.workshop_text_name_item_5;

		workshop_image_name_price_duration[0][2] = R.id.workshop_text_price_item_1;
		workshop_image_name_price_duration[1][2] = R.id.workshop_text_price_item_2;
		workshop_image_name_price_duration[2][2] = R.id.workshop_text_price_item_3;
		workshop_image_name_price_duration[3][2] = R.id.workshop_text_price_item_4;
		workshop_image_name_price_duration[4][2] = R.id.workshop_text_price_item_5;

		workshop_image_name_price_duration[0][3] = R.id.workshop_text_time_item_1;
		workshop_image_name_price_duration[1][3] = R.id.workshop_text_time_item_2;
		workshop_image_name_price_duration[2][3] = R.id.workshop_text_time_item_3;
		workshop_image_name_price_duration[3][3] = R.id.workshop_text_time_item_4;
		workshop_image_name_price_duration[4][3] = R.id.workshop_text_time_item_5;

		// Tap targets compared with the clicked id in Craft_Workshop and hidden or shown per
		// offer.
		workshop_layouts[0] = R.id.workshop_layout_item_1;
		workshop_layouts[1] = R.id.workshop_layout_item_2;
		workshop_layouts[2] = R.id.workshop_layout_item_3;
		workshop_layouts[3] = R.id.workshop_layout_item_4;
		workshop_layouts[4] = R.id.workshop_layout_item_5;
	}

	/**
	 * Fills the 16 tips that onStart picks from at random.
	 */
	void Initialize_Tips()
	{
		//Assign the lines
		tips[0] = "Tip: To stop customers from trading vegetables, click the button on the Inventory Tab!";
		// Indexes must stay 0 to 15 to match the array, since onStart picks with
		// nextInt(tips.length).
		tips[1] = "Tip: You can see the next level requirements on the statistics page!";
		tips[2] = "Tip: negotiating with a user resets it's time!";
		tips[3] = "Tip: The Improve Speech upgrade affects only customer deals and negotiations!";
		tips[4] = "Tip: Farm fields produce between 1 and 3 vegetables!";
		tips[5] = "Tip: If you encounter any problems feel free to report them!";
		tips[6] = "Tip: Tailor and Workshop offers update daily!";
		tips[7] = "Tip: Contracts prices update daily if no contract is in progress!";
		tips[8] = "Tip: All overlay windows dissapear when the back button is pressed!";
		tips[9] = "Tip: Too many items? Sell them with the contracts!";
		tips[10] = "Tip: Have 0 money and no items? Just grow some vegetables!";
		tips[11] = "Tip: Want some cheap items? Use the businesses!";
		tips[12] = "Tip: Contract items are unlocked as your level increases!";
		tips[13] = "Tip: Wanna check out your progress? Click the Stats button!";
		tips[14] = "Tip: A new upgrade and item becomes available each level!";
		tips[15] = "Tip: Stuck? Reset the game from the menu!";
	}

    /** SAVING METHODS */

	void Load_Method()
	{
		//Load the data
		SharedPreferences sharedPref = getPreferences(MODE_PRIVATE);

		// Every key's default is the new-game value, so after Reset clears the preferences this
		// method rebuilds a fresh game.
		money = sharedPref.getInt("Money", 100);
        level = sharedPref.getInt("Level", 1);
        day = sharedPref.getInt("Day", 1);
        customer_chance = sharedPref.getInt("Customer_Chance", 10);
        customers_served = sharedPref.getInt("Customers_Served", 0);
        customers_missed = sharedPref.getInt("Customers_Missed", 0);
        items_sold = sharedPref.getInt("Items_Sold", 0);
        items_bought = sharedPref.getInt("Items_Bought", 0);
        money_spent_on_upgrades = sharedPref.getInt("Money_Spent_On_Upgrades", 0);
        prices_negociated = sharedPref.getInt("Prices_negociated", 0);
		// Max_Items and Max_Customers are read back as saved rather than rebuilt from upgrade
		// levels.
		max_items = sharedPref.getInt("Max_Items", 5);
		max_customers = sharedPref.getInt("Max_Customers", 1);

		// Keys "Item0" to "Item12", defaulting to 0.
		for(int i=0; i<items.length; i++)
            items[i] = sharedPref.getInt("Item" + Integer.toString(i), 0);

		upgrades_bought = 0;
		for(int i=0; i<upgrades.length; i++)
        {
            upgrades[i][0] = sharedPref.getInt("Upgrades" + Integer.toString(i), 0);
            // upgrades_bought starts from 0 above, and only positive levels count toward it.
            if(upgrades[i][0] > 0)
                upgrades_bought += upgrades[i][0];
        }

        // Rows 0 to 3 get their price from the level: each level doubles the base set by
        // Initialize, so level 2 turns 50 into 200. This needs Initialize to have reset the base
        // first.
        for(int i=0; i<4; i++)
        {
            //Negative upgrade counts are reset to 0
            if(upgrades[i][0] < 0)
                upgrades[i][0] = 0;

            for(int j=0; j<upgrades[i][0]; j++)
                upgrades[i][1 ] *= 2;
        }

		// A missing key falls back to the base price, and a stored 0 is replaced by the base too.
		for(int i=0; i<contract_prices.length; i++)
        {
            contract_prices[i] = sharedPref.getInt("Contract Prices" + Integer.toString(i), item_prices[i]);

            //If contracts are 0 set up the pricing
            if(contract_prices[i] == 0)
                contract_prices[i] = item_prices[i];
        }

        // Keys join row and column with no separator, as Save writes them.
        for(int i=0; i<contracts.length; i++)
            for(int j=0; j<contracts[i].length; j++)
                contracts[i][j] = sharedPref.getInt("Contract" + Integer.toString(i) + Integer.toString(j), 0);

        // Missing field keys give -1, the empty state, for both the days and the crop type.
        for(int i=0; i<fields.length; i++)
            for(int j=0; j<fields[i].length; j++)
            {
                fields[i][j] = sharedPref.getInt("Fields" + Integer.toString(i) + Integer.toString(j), -1);
            }

        // A new game starts with 3 of each tailor material.
        for(int i=0; i<tailor_materials.length; i++)
            tailor_materials[i] = sharedPref.getInt("Materials" + Integer.toString(i), 3);

		//Set up each upgrade effect
		value_bonus = 0;
		// Rebuilt from the level rather than saved: two levels give 0.10.
		for(int i=0; i< upgrades[3][0]; i++)
			value_bonus += 0.05;

		//Set up each upgrade effect
		waiting_bonus = 0;
		// One extra tick per level of row 1.
		for(int i=0; i< upgrades[1][0]; i++)
			waiting_bonus++;

		//Setup GUI Elements
		((TextView)findViewById(R.id.text_customers)).setText(Integer.toString(number_of_customers) + "/" + Integer.toString(max_customers));
		((TextView)findViewById(R.id.text_day)).setText("Day " + Integer.toString(day));
		((TextView)findViewById(R.id.text_level)).setText("Level " + Integer.toString(level));
		((TextView)findViewById(R.id.money_text)).setText("$ " + Integer.toString(money));

		//Set watchers
		((EditText)findViewById(R.id.edittext_contracts_item1)).addTextChangedListener(Watcher);
		((EditText)findViewById(R.id.edittext_contracts_item2)).addTextChangedListener(Watcher);
		((EditText)findViewById(R.id.edittext_contracts_item3)).addTextChangedListener(Watcher);
		((EditText)findViewById(R.id.edittext_contracts_item4)).addTextChangedListener(Watcher);

		//Refresh the items after 200 MS delay
		handler.postDelayed(new Runnable()
		{
			// Runs 200 ms after the values above are loaded.
			@Override
			public void run()
			{
				// Redraws the inventory and fields from the loaded counts; the tailor views and
				// offers are refreshed only while level is above 0.
				Refresh_Items();
				Setup_Fields();

				//If the player's level is above 0
				if(level > 0)
				{
					Update_Tailor_Recipes();
					Update_Tailor_Materials_Stats();
					New_Tailor_Offers();
				}
			}
		}
				,200);

		// From level 7 with no repair running, this rolls fresh workshop offers on every load.
		Update_Workshop_Offers();
	}

	/**
	 * Animates the loading text while the loading layout is visible: one dot every 500 ms, and
	 * after three dots the text resets to "Loading". The loop ends by itself once the layout is
	 * hidden, since neither branch reposts then.
	 */
	void Loading_Text_Method()
	{
		//If the loading screen is visible
		if(findViewById(R.id.layout_loading).getVisibility() == View.VISIBLE && number_dots != 3)
		{
			((TextView)findViewById(R.id.loading_text1)).setText(((TextView) findViewById(R.id.loading_text1)).getText() + ".");
			number_dots++;
			handler.postDelayed(Loading_Text, 500);
		}
		else if(findViewById(R.id.layout_loading).getVisibility() == View.VISIBLE)
		{
			((TextView)findViewById(R.id.loading_text1)).setText("Loading");
			number_dots = 0;
			handler.postDelayed(Loading_Text, 500);
		}
	}

    /** CUSTOMER NEGOCIATION **/
	public void Negociate_Customer(View caller)
	{

		//Find which customer the button belongs to
		int layout_number = Identify_Layout_Customer(caller);
        // The panel comes from the tapped button and the row from the link stored with that panel.
        int customer_number = Identify_Customer(layout_number);

		//If it's a buy offer
		if (customers[customer_number][1] == 0 )
		{

			//They may not want it
			int new_price = customers[customer_number][3] + (rnd.nextInt(101) - 50) * customers[customer_number][3] / 100;

			//New price is affected by Improve Speech
			new_price -= (int)(value_bonus * new_price);

			//The price is at least 1
			if(new_price < 1)
				new_price = 1;

			// The random change is -50 % to +50 % of the current price, truncated toward zero.
			// Seller at 20: a roll of 80 gives 26, less (int)(0.05 × 26) = 1, so 25 is higher and
			// the customer asks more; a roll of 20 gives 14, which is lower, so the deal improves.
			if (new_price > customers[customer_number][3])
			{
				customers[customer_number][3] = new_price;
				((TextView)findViewById(customer_dialogs[layout_number])).setText("Don't even try! Now I want " + Integer.toString(new_price) + "$ for " + item_names[customers[customer_number][2]]);
			}
			else if (new_price < customers[customer_number][3])
			{
				// Only a move in the shop's favour counts as negotiated.
				prices_negociated++;
				customers[customer_number][3] = new_price;
				((TextView)findViewById(customer_dialogs[layout_number])).setText("Okay, give me " + item_names[customers[customer_number][2]] + " for " + Integer.toString(new_price) + "$");

			}
			else
			{
				((TextView)findViewById(customer_dialogs[layout_number])).setText("No! This is a fair price. I still want " + Integer.toString(new_price) + "$  for " + item_names[customers[customer_number][2]]);
			}
		}

		//Otherwise it's a sell offer
		else
		{

			//They may not want it
			int new_price = customers[customer_number][3]  + (rnd.nextInt(101) - 50) * customers[customer_number][3] / 100;

			//New price is affected by Improve Speech
			new_price += (int)(value_bonus * new_price);

			// For a buying customer the bonus is added, and a higher price is the favourable
			// outcome.
			if (new_price < customers[customer_number][3])
			{
				//Make them offer less
				customers[customer_number][3] = new_price;
				((TextView)findViewById(customer_dialogs[layout_number])).setText("Don't even try! Now I will give you " + Integer.toString(new_price) + "$ for " + item_names[customers[customer_number][2]]);			}
			else if (new_price > customers[customer_number][3])
			{
				// Counted as negotiated because the buyer now pays more.
				prices_negociated++;
				customers[customer_number][3] = new_price;
				((TextView)findViewById(customer_dialogs[layout_number])).setText("Okay, I will buy " + item_names[customers[customer_number][2]] + " for " + Integer.toString(new_price) + "$");
			}
			else
			{
				((TextView)findViewById(customer_dialogs[layout_number])).setText("No! This is a fair price. I give you " + Integer.toString(new_price) + "$  for " + item_names[customers[customer_number][2]]);
			}

		}

		//Hide the button
		caller.setVisibility(View.GONE);

		//Refill the timer + bonus
		customer_timers[layout_number][1] = 6 + waiting_bonus;

	}


    /** CUSTOMER DEALS **/
	public void Accept_Customer(View caller)
	{
		// Finds the panel and row the same way as Negociate_Customer.
		int layout_number = Identify_Layout_Customer(caller);
		int customer_number = Identify_Customer(layout_number);
		// Item and price are taken from the row as last negotiated.
		int item = customers[customer_number][2];
		int price = customers[customer_number][3];

		//The customer sells the item to the shop
		if (customers[customer_number][1] == 0)
		{
			// A deal that can't be paid or stored leaves the customer waiting.
			if (money < price)
			{
				Toast.makeText(getApplicationContext(), "You don't have enough money!", Toast.LENGTH_SHORT).show();
				return;
			}
			// A purchase needs one free place; items_owned is recounted by Refresh_Items after the
			// item count changes.
			if (items_owned >= max_items)
			{
				Toast.makeText(getApplicationContext(), "Not enough inventory space!", Toast.LENGTH_SHORT).show();
				return;
			}
			items[item]++;
			items_bought++;
			Change_Money(-price);
		}

		//Otherwise the customer buys it
		else
		{
			// A buyer needs at least one of the item in stock; there is no space check because a
			// sale frees a place.
			if (items[item] == 0)
			{
				Toast.makeText(getApplicationContext(), "You don't have " + item_names[item] + "!", Toast.LENGTH_SHORT).show();
				return;
			}
			items[item]--;
			items_sold++;
			Change_Money(price);
		}

		// Both directions count as served, the figure Check_Level tests.
		customers_served++;
		Refresh_Items();
		if (sound)
			sound_pool.play(buy_sound, 1f, 1f, 1, 0, 1f);

		//The customer leaves the slot as a refused one does
		Refuse_Customer(caller);
	}

	//Given an upgrade layout, buy the upgrade and apply its effect
	public void Buy_Upgrade(View v)
	{
		// The row comes from the tapped layout; only rows 0 to 3 have price labels, so price_texts
		// is used only for them.
		int i = Identify_Layout_Upgrade(v);
		int price = upgrades[i][1];
		int price_texts[] = {R.id.text_upgrade_0_price, R.id.text_upgrade_1_price, R.id.text_upgrade_2_price, R.id.text_upgrade_3_price};

		if (money < price)
		{
			Toast.makeText(getApplicationContext(), "You don't have enough money!", Toast.LENGTH_SHORT).show();
			return;
		}
		// Payment goes through Change_Money, so it lowers the day's profit as well.
		Change_Money(-price);
		money_spent_on_upgrades += price;
		upgrades_bought++;
		upgrades[i][0]++;

		switch (i)
		{
			// Each purchase adds 5 places, and the inventory label is redrawn with the new cap.
			case 0:
				max_items += 5;
				Refresh_Items();
				break;
			case 1:
				waiting_bonus++;
				break;
			// One more customer at a time, up to the seven panels.
			case 2:
				max_customers++;
				((TextView)findViewById(R.id.text_customers)).setText(Integer.toString(number_of_customers) + "/" + Integer.toString(max_customers));
				//There are only seven customer slots
				if (max_customers >= 7)
					findViewById(upgrade_layouts[2]).setVisibility(View.GONE);
				break;
			case 3:
				value_bonus += 0.05;
				break;
			default:
				//Rows 4 to 10 are the shop stages 1 to 7
				customer_chance += 5;
				((ImageView)findViewById(R.id.image_shop)).setImageResource(shop_images[i - 3]);
				Shop_Resize(i - 3);
				findViewById(upgrade_layouts[i]).setVisibility(View.GONE);
				break;
		}

		//The first four upgrades double their price with each level, as Load_Method counts them
		if (i < 4)
		{
			upgrades[i][1] *= 2;
			((TextView)findViewById(price_texts[i])).setText(Integer.toString(upgrades[i][1]) + "$");
		}
	}

    /**
     * Reports whether the system has an active network; called once from onCreate_Method.
     */
    private boolean network() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null)
            return true;

        return false;
    }

    /**
     * Writes the requirements that Check_Level tests at the current level; the upgrade named for
     * level n is the shop stage in row n + 2. From level 9 the text says the game is finished.
     */
    void Next_Level_Text(){
        switch (level){
            case 1:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   100$\n   25 served customers");
                break;
            case 2:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   200$\n   50 served customers\n   Shopping Stand upgrade");
                break;
            case 3:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   500$\n   100 served customers\n   Stand Sign upgrade");
                break;
            case 4:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   1,000$\n   200 served customers\n   Small Shop upgrade");
                break;
            case 5:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   2,500$\n   500 served customers\n   Small Shop Sign upgrade");
                break;
            case 6:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   5,000$\n   1,000 served customers\n   Big Shop upgrade");
                break;
            case 7:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   7,500$\n   1,500 served customers\n   Big Shop Sign upgrade");
                break;
            case 8:
                ((TextView) findViewById(R.id.text_next_level)).setText("Next level:\n   10,000$\n   2,000 served customers\n   Big Shop Storey upgrade");
                break;
            default:
                ((TextView) findViewById(R.id.text_next_level)).setText("You have finished the game! There is no next level!");
                break;
        }
    }

    /**
     * Rolls four material offers, each a random material 0 to 3 at 3 to 6 money, stores them in
     * tailor_offers and shows every offer row again, including rows bought earlier. It runs from
     * Load_Method and at each day change.
     */
    void New_Tailor_Offers(){
        // Same order as the material index in tailor_materials: 0 needle, 1 leather, 2 wool, 3
        // fabric.
        int[] images = {R.drawable.needle, R.drawable.leather, R.drawable.wool, R.drawable.fabric};
        String[] names = {"Needle", "Leather", "Wool", "Fabric"};

        int x = rnd.nextInt(4);
        int price = rnd.nextInt(4)+3;
        tailor_offers[0][0] = x;
            tailor_offers[0][1] = price;
        ((ImageView) findViewById(R.id.image_offer_1)).setImageResource(images[x]);
        ((TextView) findViewById(R.id.text_offer_1)).setText(names[x]);
        ((TextView) findViewById(R.id.price_offer_1)).setText(Integer.toString(price) + "$");
        findViewById(R.id.offer_1_layout).setVisibility(View.VISIBLE);

        x = rnd.nextInt(4);
        price = rnd.nextInt(4)+3;
        tailor_offers[1][0] = x;
        tailor_offers[1][1] = price;
        ((ImageView) findViewById(R.id.image_offer_2)).setImageResource(images[x]);
        ((TextView) findViewById(R.id.text_offer_2)).setText(names[x]);
        ((TextView) findViewById(R.id.price_offer_2)).setText(Integer.toString(price) + "$");
        findViewById(R.id.offer_2_layout).setVisibility(View.VISIBLE);

        x = rnd.nextInt(4);
        price = rnd.nextInt(4)+3;
        tailor_offers[2][0] = x;
        tailor_offers[2][1] = price;
        ((ImageView) findViewById(R.id.image_offer_3)).setImageResource(images[x]);
        ((TextView) findViewById(R.id.text_offer_3)).setText(names[x]);
        ((TextView) findViewById(R.id.price_offer_3)).setText(Integer.toString(price) + "$");
        findViewById(R.id.offer_3_layout).setVisibility(View.VISIBLE);

        x = rnd.nextInt(4);
        price = rnd.nextInt(4)+3;
        tailor_offers[3][0] = x;
        tailor_offers[3][1] = price;
        ((ImageView) findViewById(R.id.image_offer_4)).setImageResource(images[x]);
        ((TextView) findViewById(R.id.text_offer_4)).setText(names[x]);
        ((TextView) findViewById(R.id.price_offer_4)).setText(Integer.toString(price) + "$");
        findViewById(R.id.offer_4_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Closes the topmost overlay first, in a fixed order from the popup to the contracts panel. On
     * page 3 it returns from the farm, tailor or workshop view to the business buttons. With
     * nothing open it opens the menu rather than leaving; Quit calls the inherited behaviour
     * instead.
     */
    @Override
    public void onBackPressed() {
        if(findViewById(R.id.layout_popup).getVisibility()==View.VISIBLE){
            Hide_Popup(findViewById(R.id.layout_popup));
        }
        else if(findViewById(R.id.layout_help_1).getVisibility()==View.VISIBLE){
            Hide_Help(findViewById(R.id.layout_help_1));
        }
        else if(findViewById(R.id.layout_upgrades).getVisibility()==View.VISIBLE){
            Hide_Upgrades(findViewById(R.id.layout_upgrades));
        }
        else if(findViewById(R.id.layout_stats).getVisibility()==View.VISIBLE){
            Hide_Stats(findViewById(R.id.layout_stats));
        }
        else if(findViewById(R.id.layout_level).getVisibility()==View.VISIBLE){
            Hide_Level_Popup(findViewById(R.id.layout_level));
        }
        else if(findViewById(R.id.layout_menu_back).getVisibility()==View.VISIBLE){
            Hide_Menu(findViewById(R.id.layout_menu_back));
        }
        else if(findViewById(R.id.layout_contracts_popup).getVisibility()==View.VISIBLE){
            Hide_Contracts(findViewById(R.id.layout_arrow_contracts));
        }
        else if(findViewById(R.id.farm_layout).getVisibility()==View.VISIBLE&&mViewPager.getCurrentItem()==3){
            findViewById(R.id.business_buttons_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.farm_layout).setVisibility(View.INVISIBLE);
        }
        else if(findViewById(R.id.tailor_layout).getVisibility()==View.VISIBLE&&mViewPager.getCurrentItem()==3){
            findViewById(R.id.business_buttons_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.tailor_layout).setVisibility(View.INVISIBLE);
        }
        else if(findViewById(R.id.workshop_layout).getVisibility()==View.VISIBLE&&mViewPager.getCurrentItem()==3){
            findViewById(R.id.business_buttons_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.workshop_layout).setVisibility(View.INVISIBLE);
        }
        else{
            Show_Menu(findViewById(R.id.image_menu));
        }
    }

    /**
     * Sets up the window and a hidden action bar, then staggers start-up: setup at 0.5 s, loading
     * dots at 1 s, Load_Method at 3 s, scaling at 5 s, an ad request at 7 s and the cover removed
     * at 9 s. Initialize must precede Load_Method and Load_Method must precede
     * Compatibility_Method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tips are plain strings, so they can be filled before the activity's views exist.
        Initialize_Tips();
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        actionbar = getSupportActionBar();
        actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionbar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
        // Stays hidden until Hide_Loading_Method shows it.
        actionbar.hide();
        handler.postDelayed(onCreate_Runnable, 500);
        handler.postDelayed(Loading_Text, 1000);
        handler.postDelayed(Load, 3000);
        handler.postDelayed(Compatibility_Runnable, 5000);
        handler.postDelayed(Ad_Loader, 7000);
        handler.postDelayed(Hide_Loading, 9000);

    }

    /**
     * Loads the sounds, wires the pager to the tabs, registers the ad, and calls Initialize last.
     */
    void onCreate_Method(){
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 10 sounds at once on the music stream, which the volume keys control after
        // setVolumeControlStream.
        sound_pool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        buy_sound = sound_pool.load(getBaseContext(), R.raw.buy_sound, 1);
        new_customer_sound = sound_pool.load(getBaseContext(), R.raw.new_customer, 1);
        swipe_sound = sound_pool.load(getBaseContext(), R.raw.swipe_sound, 1);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 keeps the views of all four pages alive, so findViewById reaches views on
        // any tab at any time.
        mViewPager.setOffscreenPageLimit(4);
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab1).setTabListener(this));
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab2).setTabListener(this));
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab3).setTabListener(this));
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab4).setTabListener(this));
        // Swiping selects the matching tab, and onTabSelected moves the pager, so the two stay in
        // step.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionbar.setSelectedNavigationItem(position);
                if(sound)sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1f);
            }
        });

        network = network();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Each closed ad starts loading the next one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // Still runs before the Load runnable posted for 3 s.
        Initialize();
    }

    /**
     * The hardware menu key toggles the menu; any other key goes to the default handling, whose
     * result is returned.
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        boolean result = true ;
        switch (KeyCode) {

            case KeyEvent.KEYCODE_MENU:

                if(findViewById(R.id.layout_menu_back).getVisibility()==View.GONE){
                    Show_Menu(findViewById(R.id.layout_menu_back));
                }
                else{
                    Hide_Menu(findViewById(R.id.layout_menu_back));
                }
                break;

            default:
                result = super.onKeyDown(KeyCode, event);
                break;
        }
        return result;
    }

    /**
     * Stops both clocks while the activity is in the background; time keeps its value so onResume
     * can choose which loop to restart.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(Ten_Minutes);
        handler.removeCallbacks(Wait_Next_Day);
    }

    /**
     * Restarts the right clock from time: after 8:00 and up to 20:00 the day tick resumes after
     * one second; any other time except 8:00 means the night loop was running. At exactly 800 no
     * day has started, so nothing is posted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(time>800&&time<=2000)handler.postDelayed(Ten_Minutes, 1000);
        else if(time!=800)handler.postDelayed(Wait_Next_Day, 50);
    }

    /**
     * Picks one of the 16 tips at random each time the activity starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.text_tip)).setText(tips[rnd.nextInt(tips.length)]);
    }

    /**
     * Saves whenever the activity stops, independent of any game action.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Save();
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * Moves the pager to the tapped tab's position.
     */
    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * Plants the chosen crop in planting_field, set by Field_Click. Growth takes 1 to 4 days from
     * cabbage to wheat; each night counts the days down and Field_Click harvests at 0, so cabbage
     * planted on day 3 is ready on day 4.
     */
    public void Plant_Field(View v){
        int field_image_id = 0;
        int field_text_id = 0;
        switch (planting_field){
            case 0:
                field_image_id = R.id.image_field1;
                field_text_id = R.id.text_field1;
                break;
            case 1:
                field_image_id = R.id.image_field2;
                field_text_id = R.id.text_field2;
                break;
            case 2:
                field_image_id = R.id.image_field3;
                field_text_id = R.id.text_field3;
                break;
            case 3:
                field_image_id = R.id.image_field4;
                field_text_id = R.id.text_field4;
                break;
        }
        switch (v.getId()){
            case R.id.layout_cabbage:
                ((ImageView) findViewById(field_image_id)).setImageResource(R.drawable.field_cabbage_big);
                ((TextView) findViewById(field_text_id)).setText("Cabbage\n1 day to harvest");
                // Column 0 is the days to harvest shown in the text, and column 1 the crop type, 0
                // to 3 for cabbage, carrots, corn and wheat.
                fields[planting_field][0] = 1;
                fields[planting_field][1] = 0;
                break;
            case R.id.layout_carrots:
                ((ImageView) findViewById(field_image_id)).setImageResource(R.drawable.field_carrot_big);
                ((TextView) findViewById(field_text_id)).setText("Carrots\n2 days to harvest");
                fields[planting_field][0] = 2;
                fields[planting_field][1] = 1;
                break;
            case R.id.layout_corn:
                ((ImageView) findViewById(field_image_id)).setImageResource(R.drawable.field_corn_big);
                ((TextView) findViewById(field_text_id)).setText("Corn\n3 days to harvest");
                fields[planting_field][0] = 3;
                fields[planting_field][1] = 2;
                break;
            case R.id.layout_wheat:
                ((ImageView) findViewById(field_image_id)).setImageResource(R.drawable.field_wheat_big);
                ((TextView) findViewById(field_text_id)).setText("Wheat\n4 days to harvest");
                fields[planting_field][0] = 4;
                fields[planting_field][1] = 3;
                break;
        }
        Hide_Crops(findViewById(R.id.layout_arrow_crops));
    }

    /**
     * Calls the inherited back behaviour directly, bypassing the overlay handling in
     * onBackPressed, so the default back action runs.
     */
    public void Quit(View v){
        super.onBackPressed();
    }

    /**
     * Redraws the inventory tab from the item array and recounts items_owned; the space checks in
     * other methods rely on that count.
     */
    void Refresh_Items(){
        int flag = 0;
        ((TextView) findViewById(R.id.text_cabbage_quantity)).setText(Integer.toString(items[0]));

        // Only the first level + 4 items, all 13 from level 9, are shown or hidden here; rows past
        // the limit keep their visibility.
        int limit = items.length;
        if(level+4<=items.length)limit = level + 4;
        for(int m=0; m<limit; m++){
            if(items[m]>0) {
                ((TextView) findViewById(item_quantity_id[m])).setText(Integer.toString(items[m]));
                findViewById(item_layouts[m]).setVisibility(View.VISIBLE);
                flag = 1;
            }
            else{
                findViewById(item_layouts[m]).setVisibility(View.GONE);
            }
        }
        // The header row shows only when at least one unlocked item is in stock.
        if(flag==1){
            findViewById(R.id.text_no_items).setVisibility(View.GONE);
            findViewById(R.id.text_item).setVisibility(View.VISIBLE);
            findViewById(R.id.text_quantity).setVisibility(View.VISIBLE);
            findViewById(R.id.text_price).setVisibility(View.VISIBLE);
        }
        else{
            findViewById(R.id.text_no_items).setVisibility(View.VISIBLE);
            findViewById(R.id.text_item).setVisibility(View.GONE);
            findViewById(R.id.text_quantity).setVisibility(View.GONE);
            findViewById(R.id.text_price).setVisibility(View.GONE);
        }

        if(items[0]>0||items[1]>0||items[2]>0||items[3]>0)has_vegetables = true;
        else has_vegetables = false;

        // The total counts all 13 items, including any past the unlock limit.
        items_owned = 0;
        for(int i=0; i<items.length; i++){
            items_owned = items_owned+items[i];
        }
        ((TextView) findViewById(R.id.text_inventory)).setText(Integer.toString(items_owned)+"/"+Integer.toString(max_items));
    }

    /**
     * Resets without confirmation.
     */
    public void Reset_OnClick(View v){
        Reset();
    }

    /**
     * Scales a view, then walks into RelativeLayout children and a ScrollView's single child;
     * other container types are scaled themselves but their children are not visited.
     */
    void Resize_Reccurence(View v){

        Resize_View(v);

        if(v instanceof RelativeLayout){
            if(((RelativeLayout) v).getChildCount()>0){
                for(int i=0; i<((RelativeLayout) v).getChildCount(); i++){
                    Resize_Reccurence(((RelativeLayout) v).getChildAt(i));
                }
            }
        }
        else if(v instanceof ScrollView){
            // ScrollView extends FrameLayout, so the cast reaches its one child.
            Resize_Reccurence(((FrameLayout) v).getChildAt(0));
        }
    }

    /**
     * Scales the size, margins and text of one view by coeficient, but only when its layout params
     * are RelativeLayout or FrameLayout params.
     */
    void Resize_View(View v){

        if(v.getLayoutParams() instanceof RelativeLayout.LayoutParams) {

            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // Only positive sizes are scaled; match_parent and wrap_content are negative constants
            // and stay as they are. Example: a coefficient of 1.5 turns a 100 px width into 150.
            if (p.height > 0) p.height = (int) (p.height * coeficient);
            if (p.width > 0) p.width = (int) (p.width * coeficient);
            p.leftMargin = (int) (p.leftMargin * coeficient);
            p.topMargin = (int) (p.topMargin * coeficient);
            p.rightMargin = (int) (p.rightMargin * coeficient);
            p.bottomMargin = (int) (p.bottomMargin * coeficient);

            // A RadioButton is a Button, so this test skips it and the next scales its text by the
            // full coefficient; other buttons use the average of the coefficient and 1, so 2.0
            // gives 1.5.
            if(v instanceof TextView && !(v instanceof Button)){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() *  coeficient);
            }
            if(v instanceof RadioButton){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() *  coeficient);
            }
            else if(v instanceof Button) {
                ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * (coeficient+ (float) 1.0) / 2);
            }
            // Setting the params back makes the view lay itself out again.
            v.setLayoutParams(p);
        }


        else if(v.getLayoutParams() instanceof FrameLayout.LayoutParams) {

            // Same scaling for views inside FrameLayouts.
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) v.getLayoutParams();
            if (p.height > 0) p.height = (int) (p.height * coeficient);
            if (p.width > 0) p.width = (int) (p.width * coeficient);
            p.leftMargin = (int) (p.leftMargin * coeficient);
            p.topMargin = (int) (p.topMargin * coeficient);
            p.rightMargin = (int) (p.rightMargin * coeficient);
            p.bottomMargin = (int) (p.bottomMargin * coeficient);

            if(v instanceof TextView && !(v instanceof Button)){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX,((TextView) v).getTextSize()*  coeficient);
            }
            if(v instanceof RadioButton){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * coeficient);
            }
            else if(v instanceof Button) {
                ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * (coeficient + (float) 1.0) / 2);
            }
            v.setLayoutParams(p);
        }
    }

    /**
     * Frees the panel and its row, lowers the count with a floor of 0 and refills the panel timer;
     * Accept_Customer ends with this same call, and a refusal is not counted as missed.
     */
    public void Refuse_Customer(View v){
        int layout_number = Identify_Layout_Customer(v);
        int customer_number = Identify_Customer(layout_number);
        customers[customer_number][0] = 0;
        findViewById(customer_layouts[layout_number]).setVisibility(View.GONE);
        number_of_customers--;
        if(number_of_customers<0)number_of_customers=0;
        ((TextView) findViewById(R.id.text_customers)).setText(Integer.toString(number_of_customers) + "/" + Integer.toString(max_customers));
        if(number_of_customers==0){
            findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
            last_layout = 0;
            ((TextView) findViewById(R.id.text_no_customers)).setText("The clock is ticking!\nWait for your customers to come!");
        }
        customer_timers[layout_number][1] = 6 + waiting_bonus;
    }

    /**
     * Wipes the saved game and replays a shorter start-up: clears the preferences, covers the
     * screen, returns the clock to 8:00 with both loops stopped, hides items and shop upgrades,
     * then Initialize and a delayed Load_Method rebuild the defaults from the now empty
     * preferences.
     */
    public void Reset() {
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        // Load_Method will read every key's default, the new-game values.
        editor.apply();

        findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_menu_back).setVisibility(View.GONE);
        findViewById(R.id.image_menu).setClickable(true);
        findViewById(R.id.popup_button).setClickable(true);
        // With 800, onResume starts neither loop.
        time = 800;
        ((TextView) findViewById(R.id.time_text)).setText("8:00 AM");
        ((TextView) findViewById(R.id.popup_title)).setText("Welcome to Shopkeeper!");
        ((TextView) findViewById(R.id.popup_text)).setText("Run your own shop and get rich!\nIf you need help don't hesitate to use the Help button!");
        findViewById(R.id.button_start_day).setEnabled(true);
        ((Button) findViewById(R.id.button_start_day)).setText("Start day");
        handler.removeCallbacks(Ten_Minutes);
        handler.removeCallbacks(Wait_Next_Day);
        ((ImageView) findViewById(R.id.image_shop)).setImageResource(shop_images[0]);

        for(int i=0; i<item_layouts.length; i++){
            findViewById(item_layouts[i]).setVisibility(View.GONE);
        }
        // Shop rows 4 to 10 stay hidden until Show_Upgrades shows them by level; the customer slot
        // row 2 is shown again.
        for(int i=4; i<upgrade_layouts.length; i++){
            findViewById(upgrade_layouts[i]).setVisibility(View.GONE);
        }
        findViewById(upgrade_layouts[2]).setVisibility(View.VISIBLE);

        // Initialize restores the base upgrade prices that Buy_Upgrade doubled in memory.
        Initialize();
        actionbar.hide();
        handler.postDelayed(Loading_Text, 500);
        // Dots at 0.5 s, Load at 0.6 s and the cover gone at 3.1 s; Compatibility_Method is not
        // repeated because the layout is already scaled.
        handler.postDelayed(Load, 600);
        handler.postDelayed(Hide_Loading, 3100);
    }

	/**
	 * Builds a plain request and starts loading; the day end checks isLoaded before showing.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	            .build();
	    mInterstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Writes progress, item counts, upgrade levels, contract prices and tables, fields and tailor
	 * materials under the keys Load_Method reads. Time, the customers table, tailor offers and the
	 * workshop rows are not written, so they start from their initial values when the activity is
	 * created again.
	 */
	void Save()
	{
		//Save everything
	    SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = sharedPref.edit();
		
		editor.putInt("Money", money);
		editor.putInt("Level", level);
		editor.putInt("Day", day);
		editor.putInt("Customer_Chance", customer_chance);
		
		editor.putInt("Customers_Served", customers_served);
		editor.putInt("Customers_Missed", customers_missed);
		editor.putInt("Items_Sold", items_sold);
		editor.putInt("Items_Bought", items_bought);
		editor.putInt("Money_Spent_On_Upgrades", money_spent_on_upgrades);
		editor.putInt("Prices_negociated", prices_negociated);
		
		editor.putInt("Max_Items", max_items);
		editor.putInt("Max_Customers", max_customers);
		
	    for(int i = 0; i < items.length; i++)
	    {
	    	editor.putInt("Item" + Integer.toString(i), items[i]);
	    }
	    for(int i = 0; i < upgrades.length; i++)
	    {
    		// Only the level is saved; Load_Method rebuilds the price from it.
    		editor.putInt("Upgrades" + Integer.toString(i), upgrades[i][0]); 
	    }
	    for(int i = 0; i < contract_prices.length; i++)
	    {
    		editor.putInt("Contract Prices" + Integer.toString(i), contract_prices[i]); 
	    }
	    for(int i = 0; i < contracts.length; i++)
	    {
	    	for(int j = 0; j < contracts[i].length; j++)
	    	{
	    		// Row and column are joined with no separator, so row 1 column 0 is "Contract10";
	    		// with 8 rows and 4 columns every key is distinct.
	    		editor.putInt("Contract" + Integer.toString(i) + Integer.toString(j), contracts[i][j]); 
	    	}
	    }
	    for(int i = 0; i < fields.length; i++)
	    {
	    	for(int j = 0; j < fields[i].length; j++)
	    	{
	    		editor.putInt("Fields" + Integer.toString(i) + Integer.toString(j), fields[i][j]); 
	    	}
	    }
	    for(int i = 0; i < tailor_materials.length; i++)
	    {
    		editor.putInt("Materials" + Integer.toString(i), tailor_materials[i]); 
	    }
	     
		// apply updates the in-memory preferences at once and writes to disk in the background.
		editor.apply();
	}

	/**
	 * Redraws the four fields from fields[][]: days above 0 show the crop and days left, 0 shows
	 * it ready to harvest, and below 0 shows an empty field. Called after loading and after each
	 * night ages the fields.
	 */
	void Setup_Fields()
	{
		for(int i = 0; i < 4; i++)
		{
			if(fields[i][0] > 0)
			{
				//This field is being planted
				switch(i){
				case 0:
					switch(fields[i][1])
					{
					case 0:
						// Example: 3 days shows the crop name and "3 days to harvest"; 1 uses the
						// singular.
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field1)).setText("Cabbage\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field1)).setText("Cabbage\n1 day to harvest!");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field1)).setText("Carrots\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field1)).setText("Carrots\n1 day to harvest!");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_carrot_big);
						 break;
					case 2:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field1)).setText("Corn\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field1)).setText("Corn\n1 day to harvest!");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field1)).setText("Wheat\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field1)).setText("Wheat\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				case 1:
					switch(fields[i][1])
					{
					case 0:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field2)).setText("Cabbage\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field2)).setText("Cabbage\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field2)).setText("Carrots\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field2)).setText("Carrots\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_carrot_big);
						break;
					case 2:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field2)).setText("Corn\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field2)).setText("Corn\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field2)).setText("Wheat\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field2)).setText("Wheat\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				case 2:
					switch(fields[i][1])
					{
					case 0:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field3)).setText("Cabbage\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field3)).setText("Cabbage\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field3)).setText("Carrots\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field3)).setText("Carrots\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_carrot_big);
						break;
					case 2:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field3)).setText("Corn\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field3)).setText("Corn\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field3)).setText("Wheat\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field3)).setText("Wheat\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				case 3:
					switch(fields[i][1])
					{
					case 0:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field4)).setText("Cabbage\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field4)).setText("Cabbage\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field4)).setText("Carrots\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field4)).setText("Carrots\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_carrot_big);
						break;
					case 2:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field4)).setText("Corn\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field4)).setText("Corn\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						if(fields[i][0] > 1)
							((TextView)findViewById(R.id.text_field4)).setText("Wheat\n" + Integer.toString(fields[i][0]) + " days to harvest");
						else
							((TextView)findViewById(R.id.text_field4)).setText("Wheat\n1 day to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				}
				
			}
			else if(fields[i][0] == 0)
			{
				//Ready to harvest
				switch(i){
				case 0:
					switch(fields[i][1])
					{
					case 0:
						((TextView)findViewById(R.id.text_field1)).setText("Cabbage\nClick to harvest!");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						((TextView)findViewById(R.id.text_field1)).setText("Carrots\nClick to harvest!");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_carrot_big);
						 break;
					case 2:
						((TextView)findViewById(R.id.text_field1)).setText("Corn\nClick to harvest!");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						((TextView)findViewById(R.id.text_field1)).setText("Wheat\nClick to harvest");
						((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				case 1:
					switch(fields[i][1])
					{
					case 0:
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_cabbage_big);
						((TextView)findViewById(R.id.text_field2)).setText("Cabbage\nClick to harvest");
						break;
					case 1:
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_carrot_big);
						((TextView)findViewById(R.id.text_field2)).setText("Carrots\nClick to harvest");
						break;
					case 2:
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_corn_big);
						((TextView)findViewById(R.id.text_field2)).setText("Corn\nClick to harvest");
						break;
					case 3:
						((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_wheat_big);
						((TextView)findViewById(R.id.text_field2)).setText("Wheat\nClick to harvest");
						break;
					}
					break;
				case 2:
					switch(fields[i][1])
					{
					case 0:
						((TextView)findViewById(R.id.text_field3)).setText("Cabbage\nClick to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						((TextView)findViewById(R.id.text_field3)).setText("Carrots\nClick to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_carrot_big);
						break;
					case 2:
						((TextView)findViewById(R.id.text_field3)).setText("Corn\nClick to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						((TextView)findViewById(R.id.text_field3)).setText("Wheat\nClick to harvest");
						((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				case 3:
					switch(fields[i][1])
					{
					case 0:
						((TextView)findViewById(R.id.text_field4)).setText("Cabbage\nClick to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_cabbage_big);
						break;
					case 1:
						((TextView)findViewById(R.id.text_field4)).setText("Carrots\nClick to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_carrot_big);
						break;
					case 2:
						((TextView)findViewById(R.id.text_field4)).setText("Corn\nClick to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_corn_big);
						break;
					case 3:
						((TextView)findViewById(R.id.text_field4)).setText("Wheat\nClick to harvest");
						((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_wheat_big);
						break;
					}
					break;
				}
			}
			else
			{
				switch(i){
				case 0:
					((ImageView)findViewById(R.id.image_field1)).setImageResource(R.drawable.field_empty_big);
					((TextView)findViewById(R.id.text_field1)).setText("Empty field\nClick to plant");
					break;
				case 1:
					((ImageView)findViewById(R.id.image_field2)).setImageResource(R.drawable.field_empty_big);
					((TextView)findViewById(R.id.text_field2)).setText("Empty field\nClick to plant");
					break;
				case 2:
					((ImageView)findViewById(R.id.image_field3)).setImageResource(R.drawable.field_empty_big);
					((TextView)findViewById(R.id.text_field3)).setText("Empty field\nClick to plant");
					break;
				case 3:
					((ImageView)findViewById(R.id.image_field4)).setImageResource(R.drawable.field_empty_big);
					((TextView)findViewById(R.id.text_field4)).setText("Empty field\nClick to plant");
					break;
				}
			}
		}
	}
	
	/**
	 * Sets the shop picture's width as a share of screen_width by stage: 1 and 2 at 60 %, 3 and 4
	 * at 80 %, 5 to 7 at 90 %; any other value keeps the current width. Example: 1080 px at stage
	 * 3 gives 864 px.
	 */
	void Shop_Resize(int shop_number)
	{
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)findViewById(R.id.image_shop).getLayoutParams();
		switch(shop_number)
		{
		case 1:
			params.width = (int)(screen_width * 0.6);
			break;
		case 2:
			params.width = (int)(screen_width * 0.6);
			break;
		case 3:
			params.width = (int)(screen_width * 0.8);
			break;
		case 4:
			params.width = (int)(screen_width * 0.8);
			break;
		case 5:
			params.width = (int)(screen_width * 0.9);
			break;
		case 6:
			params.width = (int)(screen_width * 0.9);
			break;
		case 7:
			params.width = (int)(screen_width * 0.9);
			break;
		}
		findViewById(R.id.image_shop).setLayoutParams(params);
			
	}
	
	/**
	 * Opens the contracts popup on the store list and labels each store: available, in progress
	 * with days left, or, for clothing below level 4 and electronics below level 7, none
	 * available.
	 */
	public void Show_Contracts(View v)
	{
		if(sound)
			sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1.0f);
		findViewById(R.id.shadow_tab_2).setVisibility(View.VISIBLE);
		findViewById(R.id.shadow_tab_2).startAnimation(Quick_Fade_In);
		findViewById(R.id.layout_contracts).setVisibility(View.GONE);
		findViewById(R.id.layout_contracts_buttons).setVisibility(View.VISIBLE);
		findViewById(R.id.layout_contracts_popup).setVisibility(View.VISIBLE);
		// Slides in from one display height above.
		TranslateAnimation move = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);
		move.setDuration(700);
		findViewById(R.id.layout_contracts_popup).startAnimation(move);
		findViewById(R.id.layout_button_contracts).setClickable(false);
		findViewById(R.id.layout_arrow_contracts).setClickable(true);
		// 0 days means the slot is free for a new contract.
		if(contracts[0][0] == 0)
			((TextView)findViewById(R.id.text_grocery_available_contract)).setText("Contract available!");
		else
		{
			if(contracts[0][0] == 1)
				((TextView)findViewById(R.id.text_grocery_available_contract)).setText("Contract in progress!\n" + "1 day remaining");
			else
				((TextView)findViewById(R.id.text_grocery_available_contract)).setText("Contract in progress!\n" + Integer.toString(contracts[0][0]) + " days remaining");
		}
		if(contracts[2][0] == 0)
			((TextView)findViewById(R.id.text_library_available_contract)).setText("Contract available!");
		else
		{
			if(contracts[2][0] == 1)
				((TextView)findViewById(R.id.text_library_available_contract)).setText("Contract in progress!\n" + "1 day remaining");
			else
				((TextView)findViewById(R.id.text_library_available_contract)).setText("Contract in progress!\n" + Integer.toString(contracts[2][0]) + " days remaining");
		}
		if(level < 4)
			((TextView)findViewById(R.id.text_clothing_available_contract)).setText("No contracts available!");
		else
		{
			if(contracts[4][0] == 0)
				((TextView)findViewById(R.id.text_clothing_available_contract)).setText("Contract available!");
			else
			{
				if(contracts[4][0] == 1)
					((TextView)findViewById(R.id.text_clothing_available_contract)).setText("Contract in progress!\n" + "1 day remaining");
				else
					((TextView)findViewById(R.id.text_clothing_available_contract)).setText("Contract in progress!\n" + Integer.toString(contracts[4][0]) + " days remaining");
			}
		}
		if(level < 7)
			((TextView)findViewById(R.id.text_electronics_available_contract)).setText("No contracts available!");
		else
		{
			if(contracts[6][0] == 0)
				((TextView)findViewById(R.id.text_electronics_available_contract)).setText("Contract available!");
			else
			{
				if(contracts[6][0] == 1)
					((TextView)findViewById(R.id.text_electronics_available_contract)).setText("Contract in progress!\n" + "1 day remaining");
				else
					((TextView)findViewById(R.id.text_electronics_available_contract)).setText("Contract in progress!\n" + Integer.toString(contracts[6][0]) + " days remaining");
			}
		}
		
	}

    // Sets up the contract screen for the chosen store: shows or hides the contract fields,
    // fills in prices, names and icons, and shows any contract already signed.
    public void Show_Contract_Menu(View v)
    {
        // One form serves all four stores. Each case resets it, locks fields by level, fills a
        // running contract's stored values and sets the title that Calculate_Contract_Price and
        // Contracts_Method read.
        findViewById(R.id.layout_contracts).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_contracts_buttons).setVisibility(View.GONE);
        switch (v.getId())
        {
            // Grocery shows the fourth amount row and has no level locks.
            case R.id.layout_button_grocery_store:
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
                // With a running contract the inputs are disabled and filled from the stored rows,
                // so it can be viewed but not changed.
                if(contracts[0][0]>0)
                {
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
                // The grocery icons are the big ones in all three branches.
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
            // Library items open at levels above 0, 1 and 2, the same thresholds as the item
            // unlock order; the sign button and days field follow the first item.
            case R.id.layout_button_library_store:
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
                // A running contract is shown only once the first item is unlocked.
                if(level>0)
                {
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
                // Icon tiers here use 1.65 and 1.25, not the thresholds of Compatibility_Method.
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
            // Clothing resets its fields to "0" rather than blank and opens items above levels 3,
            // 4 and 5.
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
                if(level>3)
                {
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
            // Electronics opens items above levels 6, 7 and 8.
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
                if(level>6)
                {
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
        // Recomputed after the switch because setting the amount fields fires the watcher while
        // the title still names the previous store; by now the title is the new one.
        if(((RadioButton)findViewById(R.id.radio_buy)).isChecked())
        {
            ((TextView)findViewById(R.id.text_contracts_price)).setText("Cost: " + Integer.toString(Calculate_Contract_Price()) + "$/day");

        }
        else
        {
            ((TextView)findViewById(R.id.text_contracts_price)).setText("Income: " + Integer.toString(Calculate_Contract_Price()) + "$/day");
        }
    }


    /**
     * One ten-minute game tick, reposted every 1000 / speed ms. Before 20:00 it advances the
     * clock, may spawn a customer and ticks customers and any repair. From 20:00 it keeps ticking
     * only while customers remain, then closes the day with the summary popup and hands over to
     * Wait_Next_Day.
     */
    void Ten_Minutes_Method()
    {
    /*
        time is increased as the function is called

     */

        if(time < 2000)
        {
            // Minutes are the last two digits, and 60 rolls into the next hour: 850, 860, then
            // 900. From 8:00 to 20:00 is 72 ticks, 72 seconds at speed 1.
            time += 10;

            if(time % 100 == 60)
                time += 40;


            // 1130 shows "11:30 AM", 1230 "12:30 PM" and 1430 "2:30 PM"; the tens digit of the
            // minutes is followed by 0.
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

            // Repairs advance only on day ticks, and only while the busy text shows.
            if(level >= 7 && findViewById(R.id.text_workshop_busy).getVisibility() == View.VISIBLE)
            {
                Workshop_Time_Method();
            }

            // Removing any pending copy first keeps a single tick loop running if this was called
            // while another post was queued.
            handler.removeCallbacks(Ten_Minutes);

            //repeat this method in one second, shortened by the game speed
            handler.postDelayed(Ten_Minutes, 1000 / speed);
        }

        else if(number_of_customers > 0)
        {
            // The clock has stopped, but remaining customers keep counting down until they are
            // served or leave.
            handler.removeCallbacks(Ten_Minutes);
            handler.postDelayed(Ten_Minutes, 1000 / speed);
            Customer_Time_Method ( );
        }

        else
        {
            int i;

            // Only the first five of the seven customer panels are hidden here, but all ten rows of
            // the customers table are marked empty so none carries over into the next day.
            for(i = 0; i < 5; i++)
                findViewById(customer_layouts[i]).setVisibility(View.GONE);
            for(i = 0; i < customers.length; i++)
                customers[i][0] = 0;

            // Only the first overlay found open is closed.
            if(findViewById(R.id.layout_popup).getVisibility() == View.VISIBLE)
                findViewById(R.id.layout_popup).setVisibility(View.GONE);
            else if(findViewById(R.id.layout_level).getVisibility() == View.VISIBLE)
                findViewById(R.id.layout_level).setVisibility(View.GONE);
            else if(findViewById(R.id.layout_menu_back).getVisibility() == View.VISIBLE)
                findViewById(R.id.layout_menu_back).setVisibility(View.GONE);

            // Re-enables the buttons that open panels had disabled.
            findViewById(R.id.image_stats).setClickable(true);
            findViewById(R.id.image_upgrades).setClickable(true);
            findViewById(R.id.layout_button_contracts).setClickable(true);

            findViewById(R.id.button_menu_1).setClickable(true);
            findViewById(R.id.button_menu_2).setClickable(true);
            findViewById(R.id.button_menu_3).setClickable(true);

            findViewById(R.id.image_menu).setClickable(true);

            findViewById(R.id.layout_popup).startAnimation(Quick_Fade_In);
            findViewById(R.id.layout_popup).setVisibility(View.VISIBLE);



            if(findViewById(R.id.layout_shadow).getVisibility() == View.GONE) {
                findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_In);
                findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
            }
            // The night loop starts now and runs while the popup is up; Check_Level waits for the
            // popup to be closed.
            handler.postDelayed(Wait_Next_Day, 50);
            ((TextView)findViewById(R.id.popup_title)).setText("Day " + Integer.toString(day) + " has ended!");
            ((TextView)findViewById(R.id.popup_text)).setText("Today you have made " +
                    Integer.toString(day_profit) +
                    "$ profit!\n\nDo not forget to check the upgrades and the next level requirements!");

            findViewById(R.id.popup_button).setClickable(true);


            // On even days an ad is shown if a network was present at start-up and an ad has
            // loaded.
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

    /**
     * Starts the day: locks the start button, clears the customer count and day profit, saves, and
     * posts the first tick after 10 ms; Wait_Next_Day enables the button again after the night.
     */
    public void Start_Day(View v)
    {
        ((Button)findViewById(R.id.button_start_day)).setText("Day " + Integer.toString(day) + "\n in progress");
        findViewById(R.id.button_start_day).setEnabled(false);
        number_of_customers = 0;

        handler.postDelayed(Ten_Minutes, 10);


        day_profit = 0;


        Save();
        findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.text_no_customers)).setText("The clock is ticking!\nWait for your customers to come!");
    }


    /**
     * Shows or hides the locks on recipes 4 to 9: all locked below level 5, recipes 4 to 6 open at
     * 5, all open from 6; below level 4 the tailor text also says when it opens.
     */
    void Update_Tailor_Recipes()
    {
        ((TextView)findViewById(R.id.text_tailor_button_2)).setText("Buy materials and craft clothes!");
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


    /**
     * Refreshes the workshop text and, from level 7 with no repair running, rolls new offers: 3
     * rows at level 7 with phones only, 4 at level 8 with phones or TVs, 5 from level 9 with any
     * of the three.
     */
    void Update_Workshop_Offers()
    {
        ((TextView)findViewById(R.id.text_workshop_button2)).setText("Buy broken electronics and repair them!");
        if(level < 7)
            ((TextView)findViewById(R.id.text_workshop_button2)).setText("The Workshop becomes available at level 7!");
        else if(running_offer == -1)
        {
            int i, m;
            if(level >= 9)
                m = 5;
            else if(level == 8)
                m = 4;
            else m = 3;


            for(i = 0; i < m; i++)
            {
                workshop_items[i][0] = 1;
                findViewById(workshop_layouts[i]).setVisibility(View.VISIBLE);
                if(level >= 9)
                    workshop_items[i][1] = rnd.nextInt(3);
                else if(level == 8)
                    workshop_items[i][1] = rnd.nextInt(2);
                else if(level == 7)
                    workshop_items[i][1] = 0;
                // Cost is from a tenth up to just under a fifth of the item's base: phone 250
                // gives 25 to 49, TV 50 to 99, laptop 75 to 149.
                workshop_items[i][2] = rnd.nextInt( item_prices [ workshop_items[i][1] + 10 ] / 10 ) + item_prices [ workshop_items[i][1] + 10 ] / 10;
                // repair duration in steps of ten minutes
                workshop_items[i][3] = rnd.nextInt(7) + 18;


                ((ImageView)findViewById(workshop_image_name_price_duration[i][0])).setImageResource(Workshop_Item_Image(workshop_items[i][1]));
                ((TextView)findViewById(workshop_image_name_price_duration[i][1])).setText(Workshop_Item_Name(workshop_items[i][1]));
                ((TextView)findViewById(workshop_image_name_price_duration[i][2])).setText(Integer.toString(workshop_items[i][2]) + "$");
                ((TextView)findViewById(workshop_image_name_price_duration[i][3])).setText(Integer.toString(workshop_items[i][3] * 10) + " minutes\nto repair");
            }

            // Rows past the count are marked empty and hidden.
            for(i = m; i < workshop_layouts.length; i++)
            {
                workshop_items[i][0] = 0;
                findViewById(workshop_layouts[i]).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the four material counts in needle, leather, wool, fabric order.
     */
    void Update_Tailor_Materials_Stats()
    {
        ((TextView)findViewById(R.id.text_needle)).setText( "Needle\n" + Integer.toString( tailor_materials[0] ));
        ((TextView)findViewById(R.id.text_leather)).setText( "Leather\n" + Integer.toString( tailor_materials[1] ));
        ((TextView)findViewById(R.id.text_wool)).setText( "Wool\n" + Integer.toString( tailor_materials[2] ));
        ((TextView)findViewById(R.id.text_fabric)).setText( "Fabric\n" + Integer.toString( tailor_materials[3] ));
    }



    /**
     * Toggles the menu: when hidden it slides it down over 500 ms, makes its buttons clickable and
     * saves; when shown it calls Hide_Menu.
     */
    public void Show_Menu(View v)
    {
        if(findViewById(R.id.layout_menu_back).getVisibility() == View.GONE)
        {
            if(sound)
                sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1);

            // The shadow fades in only when it is not already up, such as under a popup.
            if(findViewById(R.id.layout_shadow).getVisibility() == View.GONE)
            {
                findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_In);
            }

            findViewById(R.id.layout_menu_back).setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);

            animate.setDuration(500);

            findViewById(R.id.layout_menu_back).startAnimation(animate);

            findViewById(R.id.layout_menu_back).setClickable(true);

            findViewById(R.id.button_menu_1).setClickable(true);
            findViewById(R.id.button_menu_2).setClickable(true);
            findViewById(R.id.button_menu_3).setClickable(true);


            Save();
        }
        else
            Hide_Menu(findViewById(R.id.image_menu));
    }


    /**
     * Toggles the help panel, with texts chosen by the pager's current page, 0 to 3.
     */
    public void Show_Help(View v)
    {
        if(findViewById(R.id.layout_help_1).getVisibility() == View.GONE)
        {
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



    /**
     * Opens the upgrades panel, showing unowned shop stages up to row level + 2, all rows from
     * level 8, and refreshing the four repeatable prices.
     */
    public void Show_Upgrades(View v)
    {
        if(sound)
            sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1);


        if(level>1) {

            int i;
            int m;
            // Example: level 5 gives m = 10 - (8 - 5) = 7, so rows 4 to 7 are considered; level 1
            // skips this block and shows none.
            if(level > upgrades.length - 3)
                m = 10;
            else m = 10 - (upgrades.length -3 - level);
            // Owned stages stay hidden.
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
        //There are only seven customer slots
        if(max_customers >= 7)
            findViewById(upgrade_layouts[2]).setVisibility(View.GONE);


            findViewById(R.id.shadow_tab_1).setVisibility(View.VISIBLE);
            findViewById(R.id.shadow_tab_1).startAnimation(Quick_Fade_In);

            findViewById(R.id.layout_upgrades).setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);

            animate.setDuration(700);

            findViewById(R.id.layout_upgrades).startAnimation(animate);

            findViewById(R.id.image_upgrades).setClickable(false);

            findViewById(R.id.layout_arrow_upgrades).setClickable(true);

    }


    /**
     * Opens the tailor page from level 4; below that it only shows a message.
     */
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


    /**
     * Slides the offer panel in and makes clickable only the offer rows still visible.
     */
    public void Show_Tailor_Offers(View v)
    {
        if(sound)
            sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1);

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


    /**
     * Each opening also calls Update_Workshop_Offers, which rerolls the rows unless a repair is
     * running.
     */
    public void Show_Workshop(View v)
    {
        if(level >= 7) {
            findViewById(R.id.business_buttons_layout).startAnimation(Quick_Fade_Out);
            findViewById(R.id.business_buttons_layout).setVisibility(View.GONE);
            findViewById(R.id.workshop_layout).startAnimation(Quick_Fade_In);
            findViewById(R.id.workshop_layout).setVisibility(View.VISIBLE);
            Update_Workshop_Offers();

        }
        else
            Toast.makeText(getApplicationContext(), "You need to be level 7 to access the workshop!", Toast.LENGTH_SHORT).show();    }

    /**
     * No level check; the farm is open from the start.
     */
    public void Show_Farm(View v)
    {
        findViewById(R.id.business_buttons_layout).startAnimation(Quick_Fade_Out);
        findViewById(R.id.business_buttons_layout).setVisibility(View.GONE);
        findViewById(R.id.farm_layout).startAnimation(Quick_Fade_In);
        findViewById(R.id.farm_layout).setVisibility(View.VISIBLE);
    }


    /**
     * Called by Field_Click for an empty field; Plant_Field closes it once a crop is picked.
     */
    public void Show_Crops()
    {
        findViewById(R.id.layout_crops).setVisibility(View.VISIBLE);
        // slide up from near the bottom of the screen
        TranslateAnimation animate = new TranslateAnimation(0, 0, getWindowManager().getDefaultDisplay().getHeight() - 100, 0);

        animate.setDuration(500);

        findViewById(R.id.layout_crops).startAnimation(animate);

        if(sound)
            sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1);
    }


    /**
     * Fills the statistics and the next-level text, then slides the panel in. Deal values show 100
     * + 100 × value_bonus, 105 % after one speech upgrade; customer time is 6 + waiting_bonus
     * seconds.
     */
    public void Show_Stats(View v)
    {
        if(sound)
            sound_pool.play(swipe_sound, 0.1f, 0.1f, 1, 0, 1);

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
     * Buys one unit of material from the tapped offer; ids other than rows 2 to 4 map to row 0.
     */
    public void Buy_Tailor_Offer(View v)
    {
        int offer = 0;
        switch (v.getId())
        {
            case R.id.offer_2_layout: offer = 1; break;
            case R.id.offer_3_layout: offer = 2; break;
            case R.id.offer_4_layout: offer = 3; break;
        }
        // Each offer row holds {material, price}; a bought offer hides until the next day's offers.
        if(money >= tailor_offers[offer][1])
        {
            Change_Money(-tailor_offers[offer][1]);
            tailor_materials[tailor_offers[offer][0]]++;
            Update_Tailor_Materials_Stats();
            // Hidden rows are skipped by Show_Tailor_Offers, so a bought offer can't be bought
            // twice before New_Tailor_Offers runs.
            v.setVisibility(View.GONE);
        }
        else
            Toast.makeText(getApplicationContext(), "You don't have enough money!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fast-forwards the night ten minutes every 50 ms until the clock reads 800, then runs the
     * new-day work once; from 20:00 that is 72 steps, about 3.6 seconds.
     */
    void Wait_Next_Day_Method()
    {
        int day_end = 800;
        if (time != day_end) // ends the day at this time
        {

            time += 10;
            if (time % 100 == 60) time += 40; //adds 1h and subtracts 60min
            // Midnight wraps to 0, which is shown as "0:00 AM".
            if (time == 2400) time = 0;
            if (time < 2400 && time > 1200) ((TextView) findViewById(R.id.time_text)).setText(Integer.toString(time / 100 - 12) + ":" + Integer.toString((time % 100) / 10) + "0 PM");
            else if (time < 100)
            {
                ((TextView) findViewById(R.id.time_text)).setText(Integer.toString(time / 100) + ":" + Integer.toString((time % 100) / 10) + "0 AM");
            }
            else ((TextView) findViewById(R.id.time_text)).setText(Integer.toString(time / 100) + ":" + Integer.toString((time% 100) / 10) + "0 AM");
            handler.postDelayed(Wait_Next_Day, 50);
        } else {
            // Settles contracts, rerolls tailor and workshop offers, advances the day, reopens the
            // start button, ages the fields and saves, in that order.
            Contract_End_Day();
            New_Tailor_Offers();
            Update_Workshop_Offers();
            day++;
            ((TextView) findViewById(R.id.text_day)).setText("Day " + Integer.toString(day));
            findViewById(R.id.button_start_day).setEnabled(true);
            ((Button) findViewById(R.id.button_start_day)).setText("Start day");
            findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.text_no_customers)).setText("You have no customers!\nStart a new day and wait\nfor them to come!");
            boolean fields_changed = false;
            // Each planted field loses a day; a ready field stays at 0 and an empty one at -1.
            for (int i = 0; i < 4; i++) if (fields[i][0] > 0) { fields[i][0]--; fields_changed = true; }
            if (fields_changed) Setup_Fields();
            Save();
        }
    }

    // WORKSHOP
    int Workshop_Item_Image(int x)
    {
        // Maps workshop types 0, 1 and 2 to the phone, TV and laptop pictures; type + 10 is the
        // matching item index.
        int r = 0;
        switch (x)
        {
            case 0: r = R.drawable.phone_medium; break;
            case 1: r = R.drawable.tv_medium; break;
            case 2: r = R.drawable.laptop_medium; break;
        }
        return r;
    }
    /**
     * Same mapping as text; any other value gives an empty name.
     */
    String Workshop_Item_Name(int x)
    {
        String r = "";
        switch (x)
        {
            case 0: r = "Phone"; break;
            case 1: r = "TV"; break;
            case 2: r = "Laptop"; break;
        }
        return r;
    }
    /**
     * Called each day tick while a repair runs. It counts the steps down and at 0 adds item type +
     * 10 when there is room; without room it warns once and tries again on each later tick.
     */
    void Workshop_Time_Method()
    {
        if (workshop_items[running_offer][3] == 0)
        {
            if (items_owned < max_items) //add the workshop item or show message
            {
                shown_warning = 0;
                workshop_items[running_offer][0] = 0;
                findViewById(workshop_layouts[running_offer]).setVisibility(View.GONE);
                findViewById(R.id.text_workshop_busy).setVisibility(View.GONE);
                items[workshop_items[running_offer][1] + 10]++;
                Refresh_Items();
                Toast.makeText(getApplicationContext(), "You have repaired a " + Workshop_Item_Name(workshop_items[running_offer][1]) + "!", Toast.LENGTH_SHORT).show();
                running_offer = -1;
            } else {
                //full inventory
                if (shown_warning == 0)
                {
                    shown_warning = 1;
                    ((TextView) findViewById(R.id.text_workshop_busy)).setText("The " + Workshop_Item_Name(workshop_items[running_offer][1]) + " has been repaired!\nMake room in the inventory!");
                    Toast.makeText(getApplicationContext(), "You don't have enough room for the repaired " + Workshop_Item_Name(workshop_items[running_offer][1]) + "!", Toast.LENGTH_SHORT).show();
                }
            }
        }
        else //show busy message
        {
            workshop_items[running_offer][3]--;
            ((TextView)findViewById(R.id.text_workshop_busy)).setText("Repairing " + Workshop_Item_Name(workshop_items[running_offer][1]) + " for " + Integer.toString(workshop_items[running_offer][2]) + "$\nCome back in " + Integer.toString(workshop_items[running_offer][3] * 10) + " minutes!");
        }
    }

	/**
	 * Supplies the four tab fragments to the ViewPager by position.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Positions outside 0 to 3 fall back to the first tab.
		 */
		@Override
		public Fragment getItem(int position) {

			Fragment fragment = tab1;
			if (position == 0) {
				fragment = tab1;
			}
			if (position == 1) {
				fragment = tab2;
			}
			if (position == 2) {
				fragment = tab3;
			}
			if (position == 3) {
				fragment = tab4;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return 4;
		}

		/**
		 * Titles for positions 0 to 3; any other position gives null.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
			case 0:
				return "HOME";
			case 1:
				return "INVENTORY";
			case 2:
				return "CUSTOMERS";
			case 3:
				return "BUSINESS";
			}
			return null;
		}
	}

	/**
	 * Inflates the home tab layout; the activity reaches its views through findViewById.
	 */
	public static class Fragment1 extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.tab1, container, false);
		}
	}

	/**
	 * Inflates the inventory tab layout.
	 */
	public static class Fragment2 extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.tab2, container, false);
		}
	}

	/**
	 * Inflates the customers tab layout.
	 */
	public static class Fragment3 extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.tab3, container, false);
		}
	}
    /**
     * Inflates the business tab layout.
     */
    public static class Fragment4 extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.tab4, container, false);
        }
    }
}

package com.fenredor.shopkeeper;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity implements ActionBar.TabListener{
	
	boolean sound = true;
	int screen_width;
	/**
	 * These starting values apply to a new game. Save writes each one under its own key.
	 */
	int money = 100;
	int day = 1;
	int level = 1;
	/**
	 * Saved as "Customer_Chance". Any change to the default only affects games that have no saved
	 * value.
	 */
	int customer_chance = 10;
	int max_items = 5;
	int max_customers = 1;
	int items_sold;
	int items_bought;
	int customers_served;
	int customers_missed;
	int money_spent_on_upgrades;
	int prices_negociated;
	/**
	 * Thirteen item counts, saved as "Item0" to "Item12".
	 */
	int [] items = new int [13];
	
	int [][] upgrades;
	
	AlphaAnimation Quick_Fade_In;
	
	int [] contract_prices;
	int [][] contracts;
	/*
	 * 0 - grocery, 2 - library, 4 - clothing shop, 6 - electronics shop
	 * [0] - days remaining (0 when available)
	 */
	
	int [][] fields;
	/*
	 * 0 - days to harvest (0 ready to harvest, below 0 empty)
	 * 1 - crop type [0 - cabbage, 1 - carrots, 2 - corn, 3 - wheat]
	 */
	int [] tailor_materials;
	
	SoundPool sd;
	int s3;
	
	InterstitialAd mInterstitialAd;
	/**
	 * mInterstitialAd must already exist before this runs. loadAd returns at once and loads the ad
	 * in the background.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	            .build();
	    mInterstitialAd.loadAd(adRequest);
	}
	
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
		
	    // The number of keys written follows each array's length, so resizing an array changes
	    // which keys exist in the saved file.
	    for(int i = 0; i < items.length; i++)
	    {
	    	editor.putInt("Item" + Integer.toString(i), items[i]);
	    }
	    // upgrades, contract_prices, contracts, fields and tailor_materials are not created here.
	    // They must be set before Save runs, or the loops throw on null.
	    for(int i = 0; i < upgrades.length; i++)
	    {
    		// Only column 0 of each upgrades row is written. Any other columns are not kept across
    		// a save.
    		editor.putInt("Upgrades" + Integer.toString(i), upgrades[i][0]); 
	    }
	    for(int i = 0; i < contract_prices.length; i++)
	    {
    		editor.putInt("Contract Prices" + Integer.toString(i), contract_prices[i]); 
	    }
	    // Keys join both indices with no separator, so contracts[2][0] is stored as "Contract20"
	    // and fields[3][1] as "Fields31". The loading side has to build the same strings.
	    for(int i = 0; i < contracts.length; i++)
	    {
	    	for(int j = 0; j < contracts[i].length; j++)
	    	{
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
	     
		// apply() commits in memory at once and writes to disk in the background. Nothing put
		// above is stored until this line runs.
		editor.apply();
	}

	void Setup_Fields()
	{
		// Always walks exactly four fields, so fields needs at least four rows of at least two
		// ints. Column 0 chooses the state: above 0 growing, 0 ready, below 0 empty.
		for(int i = 0; i < 4; i++)
		{
			// Each outer case i writes to text_fieldN and image_fieldN with N = i + 1.
			if(fields[i][0] > 0)
			{
				//This field is being planted
				switch(i){
				case 0:
					// A crop type outside 0 to 3 matches no case and leaves that field's text and
					// image as they were.
					switch(fields[i][1])
					{
					case 0:
						// A count of 1 takes the else branch and shows the singular wording.
						// Counts of 2 or more show the number.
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
	
	void Shop_Resize(int shop_number)
	{
		// screen_width must be measured before this, or every width comes out 0.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)findViewById(R.id.image_shop).getLayoutParams();
		// Shops 1 and 2 take 60% of the screen width, 3 and 4 take 80%, and 5 to 7 take 90%. With
		// screen_width 1080 that gives 648, 864 and 972. The cast drops any fraction.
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
		// A shop number outside 1 to 7 keeps the old width, but the params are still set again.
		findViewById(R.id.image_shop).setLayoutParams(params);
			
	}
	
	/**
	 * Takes a View and is public so a layout onClick can call it. The view itself is not used.
	 */
	public void Show_Contracts(View v)
	{
		// Plays at one tenth volume on both channels, priority 1, no loop, normal rate, and only
		// when sound is on.
		if(sound)
			sd.play(s3, 0.1f, 0.1f, 1, 0, 1.0f);
		findViewById(R.id.shadow_tab_2).setVisibility(View.VISIBLE);
		// Quick_Fade_In must already be built when this runs.
		findViewById(R.id.shadow_tab_2).startAnimation(Quick_Fade_In);
		findViewById(R.id.layout_contracts).setVisibility(View.GONE);
		findViewById(R.id.layout_contracts_buttons).setVisibility(View.VISIBLE);
		findViewById(R.id.layout_contracts_popup).setVisibility(View.VISIBLE);
		// Starts one full display height above its resting place and slides down to it over the
		// 700 ms set below.
		TranslateAnimation move = new TranslateAnimation(0, 0, -getWindowManager().getDefaultDisplay().getHeight(), 0);
		move.setDuration(700);
		findViewById(R.id.layout_contracts_popup).startAnimation(move);
		// The open button stops taking clicks while the popup is up, and the arrow takes over, so
		// the popup cannot be opened twice.
		findViewById(R.id.layout_button_contracts).setClickable(false);
		findViewById(R.id.layout_arrow_contracts).setClickable(true);
		// Only the even rows 0, 2, 4 and 6 are read here, so contracts needs at least seven rows.
		// A value of 0 means the contract can be taken, and any other value is the days left.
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
		// Below level 4 the clothing row always reads "No contracts available!", whatever
		// contracts[4][0] holds.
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
		// Electronics unlocks at level 7 in the same way. Below that, contracts[6][0] is not
		// shown.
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
}

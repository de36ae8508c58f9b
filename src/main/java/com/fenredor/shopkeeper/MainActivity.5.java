package com.fenredor.shopkeeper;

import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Random;

/**
 * Single activity that holds the whole game state as fields. Many parallel int arrays share one
 * index per item, customer slot, upgrade or workshop row.
 */
public class MainActivity extends ActionBarActivity implements ActionBar.TabListener
{

    /* DATA HANDLING */
	Handler handler = new Handler(); 					//The program's handler
	int number_of_customers = 0;						//How many customers are currently on the customers page
	int money = 100;									//How much money the player has
	int day = 1;										//How much day it is
	int level = 1;										//What level the player is on
	int customer_chance = 10;							//The chance of a new customer
	int customers_served = 0;							//The number of customers served
	int customers_missed = 0;							//The number of customers missed
	int items_sold = 0;									//The number of items sold
	int items_bought = 0;								//The number of items bought
	int money_spent_on_upgrades = 0;					//How much money was spent on upgrades
	int prices_negociated = 0;							//How many times prices were negociated
	int upgrades_bought = 0;							//How many upgrades were bought
	int max_items = 5;									//The number of items the player can have in their inventory
	int max_customers = 1;								//The number of customers that can appear at the customers window

	int items[] = new int [13];							//Keeps track of the items
	int upgrades[][];
	int upgrade_layouts[];								//Layout Ids
	int item_layouts[];									//Layout Ids
	int item_quantity_id[];								//The first TextView's Id in each item layout
	int item_prices[];									//Prices
	int customers[][];									//Keeps track of the customers
	int customer_layouts[];								//Layout Ids
	int customer_dialogs[];								//TextView Ids of each customer's dialog
	int customer_image_layouts[][];						//Each customer's image and item Layout
	int customer_timers[][];							//Each customer's timer and duration
	int contracts[][];									//Stores the date and amount of each item a contract was made with
	int contract_prices[];     							//The price for each contract item
	int workshop_layouts[];								//All the LinearLayouts of the workshop page
	int fields[][];										//Stores each field
	int tailor_recipes[][];     						//Which 3 items will each of the recipes use up
	int tailor_materials[];								//The amount of each material the player has
	int workshop_image_name_price_duration[][];			//Each workshop item's image, name, price and duration text view

	int number_dots = 0;								//Number of ... for the loading screen
	double value_bonus = 0;								//The bonus/decrease to item prices negotiated to them
	int waiting_bonus = 0;								//For every waiting time upgrade, customers wait more

	AlphaAnimation Slow_Fade_In;						//Animation to fade in and animation to fade out
	AlphaAnimation Slow_Fade_Out;
	AlphaAnimation Quick_Fade_In;						//Animation to fade in items and animation to fade out
	AlphaAnimation Quick_Fade_Out;

	Random rnd;											//Random generator

	String item_names[];
	String tips[];

	Runnable Loading_Text;								//Animates the dots of the loading screen
	TextWatcher Watcher;								//Watches the contract item fields

	/** METHODS **/

	//DATA HANDLING

    //Given a button as x, return the Customer slot number
    int Identify_Layout_Customer(View x)
    {
        // An id that matches none of the seven slots falls through to 0, the same as customer slot
        // 1.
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
    int Identify_Layout_Update(View x)
    {
        // Returns 1 to 10 for layout_upgrade_1 to layout_upgrade_10; layout_upgrade_0 and any
        // other id give 0.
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
	 * Every array filled here except items must already be allocated with at least 13 item
	 * entries, 11 upgrade rows of two, 10 customer rows, 7 customer slots of two, 9 recipes of
	 * three and 5 workshop rows of four.
	 */
	void Initialize()
	{
		//Assign the animations
		Slow_Fade_In = new AlphaAnimation(0.0f, 1.0f);
		// Durations are in milliseconds.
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
		for (int i=0; i<7; i++)
			customer_timers[i][1] = 6;

		//When customers last came is 0, we assume no such customer exists
		for (int i=0; i<10; i++)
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

		workshop_layouts[0] = R.id.workshop_layout_item_1;
		workshop_layouts[1] = R.id.workshop_layout_item_2;
		workshop_layouts[2] = R.id.workshop_layout_item_3;
		workshop_layouts[3] = R.id.workshop_layout_item_4;
		workshop_layouts[4] = R.id.workshop_layout_item_5;
	}

	/**
	 * tips must hold at least 16 entries.
	 */
	void Initialize_Tips()
	{
		//Assign the lines
		tips[0] = "Tip: To stop customers from trading vegetables, click the button on the Inventory Tab!";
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

		// Each default matches the field's initial value, so a fresh install loads the same state
		// as a new game; keep them in step.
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
		max_items = sharedPref.getInt("Max_Items", 5);
		max_customers = sharedPref.getInt("Max_Customers", 1);

		for(int i=0; i<items.length; i++)
            items[i] = sharedPref.getInt("Item" + Integer.toString(i), 0);

		for(int i=0; i<upgrades.length; i++)
        {
            upgrades[i][0] = sharedPref.getInt("Upgrades" + Integer.toString(i), 0);
            // upgrades_bought is added to, not reset here, and only positive levels count toward
            // it.
            if(upgrades[i][0] > 0)
                upgrades_bought += upgrades[i][0];
        }

        for(int i=0; i<4; i++)
        {
            //Negative upgrade counts are reset to 0
            if(upgrades[i][0] < 0)
                upgrades[i][0] = 0;

            // The first four upgrades double their price once per level owned, so a 50 base with 3
            // levels costs 400. This multiplies whatever price is there, so Initialize must set
            // the base price before each load.
            for(int j=0; j<upgrades[i][0]; j++)
                upgrades[i][1 ] *= 2;
        }

		for(int i=0; i<contract_prices.length; i++)
        {
            // Stored prices default to the item's base price, so contract_prices must not be
            // longer than item_prices.
            contract_prices[i] = sharedPref.getInt("Contract Prices" + Integer.toString(i), item_prices[i]);

            //If contracts are 0 set up the pricing
            if(contract_prices[i] == 0)
                contract_prices[i] = item_prices[i];
        }

        for(int i=0; i<contracts.length; i++)
            for(int j=0; j<contracts[i].length; j++)
                contracts[i][j] = sharedPref.getInt("Contract" + Integer.toString(i) + Integer.toString(j), 0);

        for(int i=0; i<fields.length; i++)
            for(int j=0; j<fields[i].length; j++)
            {
                // Fields with nothing stored load as -1.
                fields[i][j] = sharedPref.getInt("Fields" + Integer.toString(i) + Integer.toString(j), -1);
            }

        for(int i=0; i<tailor_materials.length; i++)
            tailor_materials[i] = sharedPref.getInt("Materials" + Integer.toString(i), 3);

		//Set up each upgrade effect
		value_bonus = 0;
		// Each Improve Speech level is worth 5%, so three levels give about 0.15, slightly inexact
		// because 0.05 has no exact binary form.
		for(int i=0; i< upgrades[3][0]; i++)
			value_bonus += 0.05;

		//Set up each upgrade effect
		waiting_bonus = 0;
		// Because the loop above clamps upgrades[1][0] to at least 0, waiting_bonus ends equal to
		// that level count.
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
			@Override
			public void run()
			{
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

		Update_Workshop_Offers();
	}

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
        // layout_number indexes the seven per-slot view id arrays, while customer_number indexes
        // the customers rows, so the two are not interchangeable.
        int customer_number = Identify_Customer(layout_number);

		//If it's a buy offer
		if (customers[customer_number][1] == 0 )
		{

			//They may not want it
			int new_price = customers[customer_number][3] + (rnd.nextInt(101) - 50) * customers[customer_number][3] / 100;

			//New price is affected by Improve Speech
			new_price -= (int)(value_bonus * (double)new_price);

			//The price is at least 1
			if(new_price < 1)
				new_price = 1;

			// A higher roll also replaces the offer, so negotiating can make the deal worse; only
			// a lower price counts in prices_negociated.
			if (new_price > customers[customer_number][3])
			{
				customers[customer_number][3] = new_price;
				((TextView)findViewById(customer_dialogs[layout_number])).setText("Don't even try! Now I want " + Integer.toString(new_price) + "$ for " + item_names[customers[customer_number][2]]);
			}
			else if (new_price < customers[customer_number][3])
			{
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
			new_price += (int)(value_bonus * (double)new_price);

			// A drop replaces the offer without being counted; only a rise increments
			// prices_negociated.
			if (new_price < customers[customer_number][3])
			{
				//Make them offer less
				customers[customer_number][3] = new_price;
				((TextView)findViewById(customer_dialogs[layout_number])).setText("Don't even try! Now I will give you " + Integer.toString(new_price) + "$ for " + item_names[customers[customer_number][2]]);			}
			else if (new_price > customers[customer_number][3])
			{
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

}

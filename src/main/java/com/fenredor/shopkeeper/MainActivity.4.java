package com.fenredor.shopkeeper;
import android.content.Context;
import android.media.SoundPool;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Random;

public class MainActivity extends ActionBarActivity  implements ActionBar.TabListener{
//	FLAGS

	boolean allow_vegetables=true;
	boolean sound = true;
	boolean has_vegetables = false;
	
//	ACTION BAR
	ActionBar actionbar;
	
//	FUNCTIONAL
	int last_layout = 0;
	int number_of_customers = 0;
	/**
	 * time grows during a day; 2000 is the limit that workshop repairs are checked against.
	 */
	int time = 800, money = 100;
	int day = 1, level = 1;
	
//	DECISIONS
	int customer_chance = 10;
	
//	PLAYER INVENTORY
	int items_owned = 0, max_items = 5;
	int max_customers=1;
	/**
	 * Indices 0..3 are the vegetables; higher indices are the other goods, chosen by level.
	 */
	int [] items = new int [13];
	/*0 - cabbage
	 * 1 - carrot
	 * 2 - corn
	 * 3 - wheat */
	
//	FARM
	int [][] fields;
	/*0 - number of days untill harverst (-1 for an empty field)
	 * 1 - type - verdeturi/grau*/
	int planting_field;
	
//	ANIMATIONS
	AlphaAnimation Quick_Fade_Out, Slow_Fade_Out, Quick_Fade_In;
	
//	SOUNDS
	SoundPool sd;
	int s3, s2;
	
// CUSTOMERS
	int  running_offer;
	double value_bonus;
	/**
	 * Each row is one customer. A row is in use while [0] is 1, and it is freed again when its
	 * timer runs out.
	 */
	int [][]  customers;
	/*[][0] - if it's valid
	 * [][1] - sell/buy (0 for sell, 1 for buy)
	 * [][2] - which item for sale/buy
	 * [][3] - worth of item
	 * [][4] - customer image */
	int [][] customer_timers;
	int waiting_bonus;
	
//	TAILOR
	int customers_missed;
	int [][] tailor_recipes;
	/*[][0] - first material
	[][1] - second material
	[][2] - item
	*/
	int [] tailor_materials;
	
//	WORKSHOP
	int [][] workshop_items;
	/*[][1] - for which item
	[][2] - repairing cost
	[][3] - repairing time
	*/
	
//	RANDOM
	Random rnd;
	
//	LAYOUTS AND ITEMS
	int [] customer_dialogs;
	
	/**
	 * Five view ids, one for each row of workshop_items, matched by index in Craft_Workshop.
	 */
	int [] workshop_layouts;
	
	int [] customer_layouts;
	
	/**
	 * [][0] holds the image view id of the slot.
	 */
	int [][] customer_image_layouts;
	/*[][1] - number of the customer shown in this spot*/
	
	String [] item_names;
	int [] item_prices;
	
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
		// Turns the 1-based recipe number into a row index of tailor_recipes.
		recipe_number--;
		// Two different materials use one unit each. A recipe whose two materials match needs two
		// units of that one material, hence the separate branch.
		if (tailor_recipes[recipe_number][0]!=tailor_recipes[recipe_number][1])
		{
			// tailor_materials[0] is consumed by every recipe in addition to the two listed
			// materials.
			if (tailor_materials[0]>0 && tailor_materials[tailor_recipes[recipe_number][0]]>0 &&
					tailor_materials[tailor_recipes[recipe_number][1]]>0)
			{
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
			// Needs more than one unit because both inputs are the same material.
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
	
	public void Craft_Workshop(View v)
	{
		for (int i=0;i<5;i++)
		{
			if (v.getId()==workshop_layouts[i])
			{
				// A repair must fit in the time left before 2000 and is shown as ten minutes per
				// unit, so a repair time of 3 reads "30 minutes".
				if (money>=workshop_items[i][2] && 2000-time>=workshop_items[i][3])
				{
					Change_Money(-workshop_items[i][2]);
					findViewById(R.id.text_workshop_busy).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.text_workshop_busy) ).setText("Repairing " +Workshop_Item_Name(workshop_items[i][1])+" for "+
							Integer.toString(workshop_items[i][2])+"$\nCome back in "+Integer.toString(workshop_items[i][3]*10)+" minutes!");
					// Keeps the chosen workshop row so the running repair can be found later.
					running_offer = i;
				}
				else if (money>=workshop_items[i][2])
				{
					Toast.makeText(getApplicationContext(),"You don't have enough time left!",Toast.LENGTH_SHORT).show();
				}
				else Toast.makeText(getApplicationContext(),"You don't have enough money!",Toast.LENGTH_SHORT).show();
				// Only one layout can match the clicked view, so the search stops here.
				break;
			}
		}
		
	}
	
// CREDITS ANIMATIONS
	
public void Credits_OnClick(View v)
	{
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

	
	void Customer_Method()
	{
		int customer_number, temp;
		if (number_of_customers<max_customers)
		{
			
			// nextInt(99) yields 0..98, so a customer arrives with chance customer_chance out of
			// 99 per call.
			temp = rnd.nextInt(99);
			if (temp<customer_chance)
			{
				// Picks a random customer row that is not in use; a row counts as free when its
				// [0] flag is 0.
				do 
				{
					if (number_of_customers<max_customers)
						customer_number = rnd.nextInt(10);
					else return;
				}while (customers[customer_number][0]!=0);
				
				customers[customer_number][0] = 1;
				// Buy chance grows with how full the inventory is: nextInt(120)-10 spans -10..109
				// and is compared with the fill percentage. Empty inventory gives 11 of 120 values
				// (about 9%), full gives 111 of 120 (about 92%).
				if (rnd.nextInt(120)-10<=items_owned*100/max_items)
				{
					customers[customer_number][1] = 1;
				}
				else customers[customer_number][1] = 0;
				
				int max_item_range = items.length;
				if (allow_vegetables)
				{
					// With vegetables allowed, items 0..level+3 can be picked, capped at the array
					// size, so level 1 offers only items 0..4.
					if (level+4<=items.length) max_item_range = level+4;
					customers[customer_number][2] = rnd.nextInt(max_item_range);
				}
				else
				{
					// Without vegetables, indices are shifted by 4 so cabbage, carrot, corn and
					// wheat (0..3) are never chosen.
					max_item_range = items.length-4;
					if (level<=items.length) max_item_range=level;
					customers[customer_number][2] = rnd.nextInt(max_item_range)+4;
				}
				
				if (customers[customer_number][1]==0)
				{
					// The sell price is a random part below half the list price, plus a fifth,
					// minus the rounded bonus. For price 100 and value_bonus 0.1 that is 0..49 +
					// 20 - 10, so 10..59. nextInt needs a positive bound, so prices here must be
					// at least 2.
					customers[customer_number][3] = rnd.nextInt(item_prices[customers[customer_number][2]]/2)
							+ item_prices[customers[customer_number][2]] /5
							- (int)(value_bonus*item_prices[customers[customer_number][2]] + 0.5);
					// The bonus can push a sell offer to zero or below, so the offer is clamped to
					// 1$.
					if (customers[customer_number][3]<=0) customers[customer_number][3] = 1;
				}
					
				else customers[customer_number][3] = rnd.nextInt(item_prices[customers[customer_number][2]]+1)
						+ item_prices[customers[customer_number][2]]
						+ (int) (value_bonus*item_prices[customers[customer_number][2]] + 0.5);
				
				String actiune;
				if (customers[customer_number][1]==0) actiune = "sell";
				else actiune = "buy";
				
				// The search for a hidden slot resumes at the last used slot rather than at 0.
				if (last_layout<6) temp = last_layout;
				else temp = 0;
				for (int i=temp;i<7;i++)
				{
					if (findViewById(customer_layouts[i]).getVisibility()==View.GONE)
					{
						last_layout = i;
						((TextView) findViewById(customer_dialogs[i]) ).setText("I want to "
								+actiune+" "+ item_names[customers[customer_number][2]]+" for "+
								Integer.toString(customers[customer_number][3])+"$!");
						((ImageView) findViewById(customer_image_layouts[i][0]) ).
						setImageResource(customers[customer_number][4]);
						// Records which customer row this slot shows, so Identify_Customer can map
						// a slot back to its row.
						customer_image_layouts[i][1] = customer_number;
						findViewById(customer_layouts[i]).setVisibility(View.VISIBLE);
						if (sound) sd.play(s2, 100, 100, 1, 0, 1f);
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
				number_of_customers++;
				((TextView) findViewById(R.id.text_customers) ).
					setText(Integer.toString(number_of_customers)+"/"+Integer.toString(max_customers));
			}
		}
	}
	
	void Customer_Time_Method()
	{
		for (int i=0;i<7;i++)
		{
			if (findViewById(customer_layouts[i]).getVisibility()==View.VISIBLE)
			{
				// The timer is shown and then decremented, so it counts the shown value down to 0
				// and the customer leaves on the following tick at -1.
				if (customer_timers[i][1]==-1)
				{
					findViewById(customer_layouts[i]).setVisibility(View.GONE);
					customers[i][0]=0;
					number_of_customers--;
					// Keeps the counter from going negative if more slots expire than were
					// counted.
					if (number_of_customers<0) number_of_customers=0;
					customers_missed++;
					// Resets the slot's timer for the next customer placed in this slot.
					customer_timers[i][1]=waiting_bonus+6;
					((TextView) findViewById(R.id.text_customers) ).
					setText(Integer.toString(number_of_customers)+"/"+Integer.toString(max_customers));
					if (number_of_customers==0)
					{
						findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
						// With the shop empty, slot placement starts again from the first layout.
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
		
		// fields[][0] is days left when positive, ready when 0 and empty when -1.
		if (fields[field_number][0]>0)
			Toast.makeText(getApplicationContext(),"You still have "
		+Integer.toString(fields[field_number][0])+" days until harvest!",Toast.LENGTH_SHORT).show();
		else if (fields[field_number][0]==0)
		{
			// A harvest yields 1..3 items, and nothing is harvested unless all of them fit in the
			// inventory.
			int quant = rnd.nextInt(3)+1;
			if (max_items - items_owned >= quant)
			{
				// fields[][1] holds the vegetable item index 0..3, so the harvest goes straight
				// into items.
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
			// Remembers which field the crop menu will plant into.
			planting_field=field_number;
			Show_Crops();
		}
		
	}
	
	public void Hide_Contracts(View v)
	{
		// Menu sounds play at one tenth volume on both channels.
		if (sound) sd.play(s3, (float) 0.1, (float) 0.1, 1, 0, 1f);
		findViewById(R.id.shadow_tab_2).setVisibility(View.GONE);
		findViewById(R.id.shadow_tab_2).startAnimation(Quick_Fade_Out);
		// Slides the popup up by one full screen height to move it out of view.
		TranslateAnimation Contract_Anim = new TranslateAnimation(
				0, 0, 0, -getWindowManager().getDefaultDisplay().getHeight());
		Contract_Anim.setDuration(700);
		findViewById(R.id.layout_contracts_popup).startAnimation(Contract_Anim);
		findViewById(R.id.layout_contracts_popup).setVisibility(View.GONE);
		findViewById(R.id.layout_button_contracts).setClickable(true);
		findViewById(R.id.layout_arrow_contracts).setClickable(false);
	}
	
	void Hide_Loading_Method()
	{
		findViewById(R.id.layout_loading).startAnimation(Slow_Fade_Out);
		findViewById(R.id.layout_loading).setVisibility(View.GONE);
		actionbar.show();
		// The first-day popup appears only once loading is over.
		if (day == 1)
		{
			findViewById(R.id.layout_popup).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
		}
	}
	
	public void Hide_Credits(View v)
	{
		findViewById(R.id.layout_credits).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_credits).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.button_credits).setClickable(false);
	}
	
	public void Hide_Crops(View v)
	{
		if (sound) sd.play(s3, (float) 0.1, (float) 0.1, 1, 0, 1f);
		TranslateAnimation Crops_Anim = new TranslateAnimation(
				0, 0, 0, getWindowManager().getDefaultDisplay().getHeight());
		Crops_Anim.setDuration(700);
		findViewById(R.id.layout_crops).startAnimation(Crops_Anim);
		findViewById(R.id.layout_crops).setVisibility(View.GONE);
	}
	
	public void Hide_Help(View v)
	{
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.layout_help_1).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_help_1).setVisibility(View.GONE);
		findViewById(R.id.layout_help_1).setClickable(false);
	}
	
	public void Hide_Keyboard(View v)
	{
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edittext_contracts_item1).getWindowToken(), 0);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edittext_contracts_item2).getWindowToken(), 0);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.edittext_contracts_item3).getWindowToken(), 0);
		((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(findViewById(R.id.editext_contracts_days).getWindowToken(), 0);
	}
	
	public void Hide_Level_Popup(View v)
	{
		findViewById(R.id.layout_level).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_level).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.button_level).setClickable(false);
	}
	
	public void Hide_Menu(View v)
	{
		if (sound) sd.play(s3, (float) 0.1, (float) 0.1, 1, 0, 1f);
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
	
	public void Hide_Popup(View v)
	{
		findViewById(R.id.layout_popup).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_popup).setVisibility(View.GONE);
		findViewById(R.id.layout_shadow).startAnimation(Quick_Fade_Out);
		findViewById(R.id.layout_shadow).setVisibility(View.GONE);
		findViewById(R.id.popup_button).setClickable(false);
		// The level is checked only after the popup is closed.
		Check_Level();
	}
	
	public void Hide_Stats(View v) {
		if (sound) sd.play(s3, (float) 0.1, (float) 0.1, 1, 0, 1f);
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
	
	public void Hide_Tailor_Offers(View v) {
		if (sound) sd.play(s3, (float) 0.1, (float) 0.1, 1, 0, 1f);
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
	
	public void Hide_Upgrades(View v) {
		if (sound) sd.play(s3, (float) 0.1, (float) 0.1, 1, 0, 1f);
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
	
	int Identify_Customer(int x)
	{
		// Returns the customer row shown in slot x, as set when the customer was placed.
		return customer_image_layouts[x][1];
	}
	
}

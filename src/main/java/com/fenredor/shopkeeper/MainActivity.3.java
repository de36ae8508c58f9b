package com.fenredor.shopkeeper;

import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Random;

public class MainActivity extends ActionBarActivity implements ActionBar.TabListener {
  /**
   * items_owned is the total over items[] and must stay between 0 and max_items. The contract
   * loops rely on this to stop.
   */
  int money = 100, items_owned = 0, max_items = 5;
  /**
   * This holds one count per item: 4 grocery items plus 3 items for each of the other three
   * stores, 13 in all. The index layout is listed in Contract_End_Day.
   */
  int[] items = new int[4*3+1];
  int[] item_prices;
  
  // Contract information, one pair of rows per store:
  // first row 0:Remaining days; 1:Buy/Sell; 2:Price per day; next row: amount of each item
  int[] contract_prices;
  /**
   * Store s uses row 2*s for its header and row 2*s+1 for its amounts (0 grocery, 1 library, 2
   * clothing, 3 electronics). A store has a running contract only while its remaining days are
   * above 0.
   */
  int[][] contracts;
  
  /*
   * Called when the back button for the contracts menu is pressed. 
   * Returns to the button menu.
   */
  public void Contracts_Back(View v){
      // Hiding the contract form and showing the store buttons returns to the button menu.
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
          // Work on copies of the amounts so the stored contract keeps its full amounts and is
          // repeated in full on each remaining day.
          int item1 = contracts[1][0], item2 = contracts[1][1], item3 = contracts[1][2], item4 = contracts[1][3];
          // The day is counted down before it is processed, so a contract entered with N days runs
          // exactly N times, the last one when this reaches 0.
          contracts[0][0]--;
          // Flag 0 means buy: money goes out and items come in. Any other value sells.
          if(contracts[0][1] == 0){
              // This is checked before today's purchases, so it warns about a balance left over
              // from earlier days.
              if (money < 0){
                  Toast.makeText(getApplicationContext(),"You have a negative balance because of your contracts!",
                          Toast.LENGTH_SHORT).show();
              }
              // This only warns. The loop below still takes as many items as fit.
              if( (max_items - items_owned) < (contracts[1][0]+contracts[1][1]+contracts[1][2]+contracts[1][3]) ) {
                  Toast.makeText(getApplicationContext(),"You don't have enough inventory space to get the contract items",
                          Toast.LENGTH_SHORT).show();
              }
              // Deliveries fill from the highest item index down, one unit per pass, and stop when
              // the inventory is full or every amount is used up. Units that did not fit are
              // dropped, not carried over to the next day. Money may go below zero here.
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
              // This only warns. The loop below still sells whatever units are in stock.
              if(contracts[1][0]>items[0] || contracts[1][1]>items[1] || contracts[1][2]>items[2] || contracts[1][3]>items[3]){
                  Toast.makeText(getApplicationContext(),"You did not have enough items to fulfil the contract!",
                          Toast.LENGTH_SHORT).show();
              }
              // Sales go from the highest item index down and stop when the inventory is empty or
              // no wanted item is left in stock.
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
          // Grocery items use indexes 0..3.
          for (int i=0;i<4;i++){
              Random rnd = new Random();
              // The price is 80 to 120 percent of the base price (nextInt(41) gives 0..40),
              // integer-divided by 100. Subtracting 0.5 and then truncating lowers any positive
              // result by one. For example, with a base of 10 and a roll of 80: 800/100 = 8, then
              // 7.5, then 7. A result of 0 stays 0. Prices are only re-rolled while the store has
              // no running contract, so a running contract keeps the prices it started with.
              contract_prices[i] = (int) (((rnd.nextInt(41)+80) * item_prices[i]) /100 -0.5 );
          }
      }
      if (contracts[2][0] > 0){
          // Stores other than the grocery store have three items, so only three amounts are read.
          int item1 = contracts[3][0], item2 = contracts[3][1], item3 = contracts[3][2];
          contracts[2][0]--;
          if (contracts[2][1] == 0){
              if ((max_items - items_owned) < (contracts[3][0]+contracts[3][1]+contracts[3][2])){
                  Toast.makeText(getApplicationContext(),"You did not have enough inventory space to get the contract items",
                          Toast.LENGTH_SHORT).show();
              }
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
          // Library items use indexes 4..6.
          for (int i=4;i<7;i++){
              Random rnd = new Random();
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
          // Clothing items use indexes 7..9.
          for (int i=7;i<10;i++){
              Random rnd = new Random();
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
          // Electronics items use indexes 10..12.
          for (int i=10;i<13;i++){
              Random rnd = new Random();
              contract_prices[i] = (int) (((rnd.nextInt(41)+80) * item_prices[i]) /100 -0.5 );
          }
      }
      // The item and money displays are refreshed once, after all four stores have been settled.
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
      if(((TextView) findViewById(R.id.text_contract_name)).getText()=="Grocery Store contract"){ 
          // A store can have only one running contract at a time, so a new one is refused while
          // the remaining days are above 0.
          if(contracts[0][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Grocery Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  // An empty or non-numeric day count throws NumberFormatException. It is caught
                  // below and shows the same message as a zero count.
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      
                      // The field is parsed again here. It has already passed the check above, so
                      // this gives the same value.
                      contracts[0][0] = Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10);
                      // Anything other than a checked buy button is stored as a sell contract.
                      if(((RadioButton) findViewById(R.id.radio_buy)).isChecked())
                          contracts[0][1] = 0;
                      else contracts[0][1] = 1;
                      contracts[0][2] = Calculate_Contract_Price();
                      // Blank or non-numeric amount fields count as zero, so the other items can
                      // still be used.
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
                      
                      Show_Contract_Menu(findViewById(R.id.layout_button_grocery_store));
                      // Singular wording is used for one day, plural for any other count.
                      if (contracts[0][0]==1) ((TextView) findViewById(R.id.text_grocery_available_contract)).setText("Contract in progress!\n1 day remaining");
                      else ((TextView) findViewById(R.id.text_grocery_available_contract)).setText("Contract in progress!\n"+
                                  Integer.toString(contracts[0][0])+" days remaining");
                  }
              }catch(NumberFormatException e){
                  Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
              }
          }
      }else if(((TextView) findViewById(R.id.text_contract_name)).getText()=="Library Store contract"){
          if(contracts[2][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Library Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  // This uses the same validation as the grocery branch.
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      
                      // Only three amount fields are read for this store. The fourth field is
                      // ignored.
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
      }else if(((TextView) findViewById(R.id.text_contract_name)).getText()=="Clothing Store contract"){
          if(contracts[4][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Clothing Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      
                      // This uses the same layout as the library branch, with rows 4 and 5.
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
          // Any contract title not matched above is handled as the electronics store, using rows 6
          // and 7.
          if(contracts[6][0]>0){
              Toast.makeText(getApplicationContext(),"You already have a contract with the Electronics Store!",Toast.LENGTH_SHORT).show();
          }else{
              try{
                  if (Integer.parseInt(((EditText) findViewById(R.id.editext_contracts_days)).getText().toString(),10)==0){
                      Toast.makeText(getApplicationContext(),"Enter the number of days!",Toast.LENGTH_SHORT).show();
                  }else if(Calculate_Contract_Price()==0){
                      Toast.makeText(getApplicationContext(),"Select at least one item to buy/sell!",Toast.LENGTH_SHORT).show();
                  }else{
                      // The days, the buy/sell flag and the daily price go in row 6, and the three
                      // amounts go in row 7.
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
      // Only the pressed button's id decides the label. The buy button shows a cost and the other
      // button shows an income, both taken from the same price calculation.
      if(v.getId()==R.id.radio_buy){
          ((RadioButton) findViewById(R.id.radio_sell)).setChecked(false);
          ((TextView) findViewById(R.id.text_contracts_price)).setText("Cost: "+Integer.toString(Calculate_Contract_Price())+"$/day");
      }else{ 
          ((TextView) findViewById(R.id.text_contracts_price)).setText("Income: "+Integer.toString(Calculate_Contract_Price())+"$/day");
          ((RadioButton) findViewById(R.id.radio_buy)).setChecked(false);
      }
  }
    Random rnd;
}

package com.fenredor.shopkeeper;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import java.util.Random;

public class MainActivity extends ActionBarActivity implements ActionBar.TabListener {

    boolean network = false;

    boolean sound = true;

    boolean has_vegetables = false;

    ViewPager mViewPager;
    ActionBar actionbar;

    Float coeficient;

    Handler handler = new Handler();

    SoundPool sd;
    int s1;
    int s2;
    int s3;

    int planting_field;
    int last_layout = 0;
    int number_of_customers = 0;
    int time = 800;
    int level = 1;
    int items_owned = 0;
    int max_items = 5;
    int max_customers = 1;

    int[] items = new int[13];
    int[] upgrade_layouts;

    //The lists of item layouts
    int[] item_layouts;
    int[] item_quantity_id;
    int[][] customers;
    int[] customer_layouts;
    int[][] customer_timers;
    int[][] fields;
    int[][] tailor_offers;

    //The random numbers generator
    Random rnd;

    //The strings for the tips!
    String[] tips;

    InterstitialAd mInterstitialAd;

    Runnable Ad_Loader;
    Runnable Compatibility_Runnable;
    Runnable Hide_Loading;
    Runnable Load;
    Runnable Loading_Text;
    Runnable onCreate_Runnable;
    Runnable Ten_Minutes;
    Runnable Wait_Next_Day;



    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) { super(fm); }

        @Override
        public Fragment getItem(int position){
            // This always returns one of the four held fragments. A position outside 0-3 falls
            // back to tab1.
            Fragment tab = tab1;
            if(position==0)tab = tab1;
            else if(position==1)tab = tab2;
            else if(position==2)tab = tab3;
            else if(position==3)tab = tab4;
            return tab;
        }

        @Override
        public int getCount() { return 4; }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return "HOME";
                case 1: return "INVENTORY";
                case 2: return "CUSTOMERS";
                case 3: return "BUSINESS";
            }
            return null;
        }
    }


    private boolean network() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Any active network entry counts, even one that is not yet connected.
        if (networkInfo != null)
            return true;

        return false;
    }

    void Next_Level_Text(){
        // Levels 1 to 8 each show the next goal. Any level from 9 up, or below 1, shows the
        // finished message.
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

    void New_Tailor_Offers(){
        int[] images = {R.drawable.needle, R.drawable.leather, R.drawable.wool, R.drawable.fabric};
        String[] names = {"Needle", "Leather", "Wool", "Fabric"};

        int x = rnd.nextInt(4);
        // Prices run from 3 to 6 dollars. x indexes both images and names, so the two arrays must
        // keep four entries in the same order.
        int price = rnd.nextInt(4)+3;
        // Each row of tailor_offers holds {item index, price}, so it needs at least four rows of
        // two.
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

    @Override
    public void onBackPressed() {
        // The checks run from the topmost overlay down, so Back closes one layer per press. The
        // farm, tailor and workshop panels close only while the BUSINESS page (position 3) is
        // showing. When nothing is open, Back opens the menu.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Initialize_Tips();
        // Initialize_Tips runs before super.onCreate, and tips is needed later in onStart.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        actionbar = getSupportActionBar();
        actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        actionbar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);
        actionbar.hide();
        // The delays fix the order of the staged startup: setup at 0.5 s, loading text at 1 s,
        // Load at 3 s, compatibility at 5 s and ads at 7 s. The loading screen hides at 9 s.
        // Changing one delay can reorder these steps.
        handler.postDelayed(onCreate_Runnable, 500);
        handler.postDelayed(Loading_Text, 1000);
        handler.postDelayed(Load, 3000);
        handler.postDelayed(Compatibility_Runnable, 5000);
        handler.postDelayed(Ad_Loader, 7000);
        handler.postDelayed(Hide_Loading, 9000);

    }

    void onCreate_Method(){
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        sd = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        s1 = sd.load(getBaseContext(), R.raw.buy_sound, 1);
        s2 = sd.load(getBaseContext(), R.raw.new_customer, 1);
        s3 = sd.load(getBaseContext(), R.raw.swipe_sound, 1);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 with four pages keeps every page's views alive, so the activity's
        // findViewById calls can reach views on any tab.
        mViewPager.setOffscreenPageLimit(4);
        // Tabs are added in pager order. onTabSelected and onPageSelected map positions one to
        // one, so this order must match getItem and getPageTitle.
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab1).setTabListener(this));
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab2).setTabListener(this));
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab3).setTabListener(this));
        actionbar.addTab(actionbar.newTab().setCustomView(R.layout.actionbar_tab4).setTabListener(this));
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                actionbar.setSelectedNavigationItem(position);
                // Page swipes play the swipe sound at low volume, and only when sound is on.
                if(sound)sd.play(s3, 0.1f, 0.1f, 1, 0, 1f);
            }
        });

        network = network();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        Initialize();
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        boolean result = true ;
        switch (KeyCode) {

            case KeyEvent.KEYCODE_MENU:

                // The menu key toggles the menu. Returning true marks the key as handled.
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

    @Override
    protected void onPause() {
        super.onPause();
        // Both clock runnables are removed so the clock never advances while paused. onResume
        // posts the right one again.
        handler.removeCallbacks(Ten_Minutes);
        handler.removeCallbacks(Wait_Next_Day);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // time packs hours and minutes in one int, so 800 is 8:00 AM. Above 800 and up to 2000 the
        // day is running, and the ten-minute tick restarts after a second. Any other value except
        // 800 waits for the next day. At exactly 800 nothing is scheduled until a day is started.
        if(time>800&&time<=2000)handler.postDelayed(Ten_Minutes, 1000);
        else if(time!=800)handler.postDelayed(Wait_Next_Day, 50);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.text_tip)).setText(tips[rnd.nextInt(16)]);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saving in onStop runs whenever the activity leaves the screen, including after Quit.
        Save();
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    public void Plant_Field(View v){
        int field_image_id = 0;
        int field_text_id = 0;
        // planting_field must be 0 to 3 to pick the field's views.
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
                // Column 0 is the crop code, 1 to 4 for cabbage, carrots, corn and wheat. Column 1
                // is set one below the harvest days shown in the text.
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

    public void Quit(View v){
        // This calls the superclass directly to skip the override above, which would open the menu
        // instead of leaving.
        super.onBackPressed();
    }

    void Refresh_Items(){
        int flag = 0;
        ((TextView) findViewById(R.id.text_cabbage_quantity)).setText(Integer.toString(items[0]));

        int limit = items.length;
        // Visible item rows are capped at level + 4 and never exceed the 13 entries of items.
        // Level 1 shows rows 0-4, level 3 shows 0-6, and level 9 and above show all 13. Rows past
        // the cap are not touched here.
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

        // Only entries 0 to 3 count as vegetables.
        if(items[0]>0||items[1]>0||items[2]>0||items[3]>0)has_vegetables = true;
        else has_vegetables = false;

        // The total counts all 13 entries, including ones whose rows are hidden by the level cap.
        items_owned = 0;
        for(int i=0; i<13; i++){
            items_owned = items_owned+items[i];
        }
        ((TextView) findViewById(R.id.text_inventory)).setText(Integer.toString(items_owned)+"/"+Integer.toString(max_items));
    }

    public void Reset_OnClick(View v){
        Reset();
    }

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
            // A ScrollView is a FrameLayout holding one direct child, so only child 0 is visited.
            // Views inside other ViewGroup types are resized but their children are not.
            Resize_Reccurence(((FrameLayout) v).getChildAt(0));
        }
    }

    void Resize_View(View v){

        if(v.getLayoutParams() instanceof RelativeLayout.LayoutParams) {

            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v.getLayoutParams();
            // Only positive sizes are scaled, so MATCH_PARENT and WRAP_CONTENT, which are negative
            // constants, keep their meaning. The int cast truncates. The params are changed in
            // place, so running this twice on one view scales it twice.
            if (p.height > 0) p.height = (int) (p.height * coeficient);
            if (p.width > 0) p.width = (int) (p.width * coeficient);
            p.leftMargin = (int) (p.leftMargin * coeficient);
            p.topMargin = (int) (p.topMargin * coeficient);
            p.rightMargin = (int) (p.rightMargin * coeficient);
            p.bottomMargin = (int) (p.bottomMargin * coeficient);

            if(v instanceof TextView){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() *  coeficient);
            }
            if(v instanceof RadioButton){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() *  coeficient);
            }
            if(v instanceof Button) {
                ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * (coeficient+ (float) 1.0) / 2);
            }
            v.setLayoutParams(p);
        }


        else if(v.getLayoutParams() instanceof FrameLayout.LayoutParams) {

            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) v.getLayoutParams();
            if (p.height > 0) p.height = (int) (p.height * coeficient);
            if (p.width > 0) p.width = (int) (p.width * coeficient);
            p.leftMargin = (int) (p.leftMargin * coeficient);
            p.topMargin = (int) (p.topMargin * coeficient);
            p.rightMargin = (int) (p.rightMargin * coeficient);
            p.bottomMargin = (int) (p.bottomMargin * coeficient);

            if(v instanceof TextView){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX,((TextView) v).getTextSize()*  coeficient);
            }
            if(v instanceof RadioButton){
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * coeficient);
            }
            if(v instanceof Button) {
                ((Button) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) v).getTextSize() * (coeficient + (float) 1.0) / 2);
            }
            v.setLayoutParams(p);
        }
    }

    public void Refuse_Customer(View v){
        int layout_number = Identify_Layout_Customer(v);
        int customer_number = Identify_Customer(layout_number);
        customers[customer_number][0] = 0;
        findViewById(customer_layouts[layout_number]).setVisibility(View.GONE);
        number_of_customers--;
        // The count is clamped so a repeated refusal cannot drive it below zero.
        if(number_of_customers<0)number_of_customers=0;
        ((TextView) findViewById(R.id.text_customers)).setText(Integer.toString(number_of_customers) + "/" + Integer.toString(max_customers));
        if(number_of_customers==0){
            findViewById(R.id.text_no_customers).setVisibility(View.VISIBLE);
            // With no customers left, last_layout goes back to 0 and the waiting message returns.
            last_layout = 0;
            ((TextView) findViewById(R.id.text_no_customers)).setText("The clock is ticking!\nWait for your customers to come!");
        }
        customer_timers[layout_number][1] = 6;
    }

    public void Reset() {
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        // apply writes the cleared preferences in the background. The in-memory state is rebuilt
        // by Initialize below.
        editor.apply();

        findViewById(R.id.layout_loading).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_shadow).setVisibility(View.VISIBLE);
        findViewById(R.id.layout_menu_back).setVisibility(View.GONE);
        findViewById(R.id.image_menu).setClickable(true);
        findViewById(R.id.popup_button).setClickable(true);
        // With time back at 800, onResume schedules no clock runnable until a new day starts.
        time = 800;
        ((TextView) findViewById(R.id.time_text)).setText("8:00 AM");
        ((TextView) findViewById(R.id.popup_title)).setText("Welcome to Shopkeeper!");
        ((TextView) findViewById(R.id.popup_text)).setText("Run your own shop and get rich!\nIf you need help don't hesitate to use the Help button!");
        ((Button) findViewById(R.id.button_start_day)).setEnabled(true);
        ((Button) findViewById(R.id.button_start_day)).setText("Start day");
        handler.removeCallbacks(Ten_Minutes);

        for(int i=0; i<13; i++){
            findViewById(item_layouts[i]).setVisibility(View.GONE);
        }
        for(int i=4; i<1; i++){
            findViewById(upgrade_layouts[i]).setVisibility(View.GONE);
        }
        findViewById(upgrade_layouts[2]).setVisibility(View.VISIBLE);

        Initialize();
        actionbar.hide();
        handler.postDelayed(Loading_Text, 500);
        // This is the same loading sequence as onCreate, with shorter delays and without the
        // setup, compatibility and ad steps.
        handler.postDelayed(Load, 600);
        handler.postDelayed(Hide_Loading, 3100);
    }
}

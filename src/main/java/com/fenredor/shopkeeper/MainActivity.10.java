package com.fenredor.shopkeeper;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity implements
        ActionBar.TabListener {

	Fragment1 tab1 = new Fragment1();
	Fragment2 tab2 = new Fragment2();
	Fragment3 tab3 = new Fragment3();
	Fragment4 tab4 = new Fragment4();
	Handler handler = new Handler();
	Runnable Wait_Next_Day;
	int time = 800;
	int day = 1;
    int items_owned = 0; // items that the player owns
    int max_items = 5; // how many items can you store in the inventory
    int[] items = new int[13]; //player items, 10-12 workshop repaired items
    int [][] fields; // 0:days of plowing left
    int [][] workshop_items; // 0: received, 1:item type, 2: cost, 3: repair time left in 10-minute steps
    int [] workshop_layouts;//visibility toggle for layouts
    int running_offer;
    int shown_warning;

    void Wait_Next_Day_Method()
    {
        int day_end = 800;
        // The day ends only when time equals 800 exactly, so time must always sit on a 10-minute
        // step or this never stops.
        if (time != day_end) // ends the day at this time
        {

            time += 10;
            // Time is stored as HHMM, so a minute value of 60 rolls over to the next hour: 1250 +
            // 10 = 1260, then + 40 = 1300.
            if (time % 100 == 60) time += 40; //adds 1h and subtracts 60min
            // Midnight wraps 2400 to 0, which then shows as "0:00 AM".
            if (time == 2400) time = 0;
            // Afternoon hours drop 12 and the minutes keep only their tens digit, e.g. 1330 shows
            // "1:30 PM".
            if (time < 2400 && time > 1200) ((TextView) findViewById(R.id.time_text)).setText(Integer.toString(time / 100 - 12) + ":" + Integer.toString((time % 100) / 10) + "0 PM");
            else if (time < 100)
            {
                ((TextView) findViewById(R.id.time_text)).setText(Integer.toString(time / 100) + ":" + Integer.toString((time % 100) / 10) + "0 AM");
            }
            else ((TextView) findViewById(R.id.time_text)).setText(Integer.toString(time / 100) + ":" + Integer.toString((time% 100) / 10) + "0 AM");
            // Reposts itself, so each 50 ms tick advances the clock by 10 game minutes until 800.
            handler.postDelayed(Wait_Next_Day, 50);
        } else {
            Contract_End_Day();
            New_Tailor_Offers();
            day++;
            ((TextView) findViewById(R.id.text_day)).setText("Day " + Integer.toString(day));
            findViewById(R.id.button_start_day).setEnabled(true);
            ((Button) findViewById(R.id.button_start_day)).setText("Start day");
            findViewById(R.id.text_no_customers).setVisibility(android.view.View.VISIBLE);
            ((TextView) findViewById(R.id.text_no_customers)).setText("You have no customers!\nStart a new day and wait\nfor them to come!");
            boolean fan = false;
            // Each field with plowing days left loses one. Fields are only redrawn if any changed.
            for (int i = 0; i < 4; i++) if (fields[i][0] > 0) { fields[i][0]--; fan = true; }
            if (fan) Setup_Fields();
            // Saves only after the day counter and fields have been updated.
            Save();
        }
    }

    // WORKSHOP
    int Workshop_Item_Image(int x)
    {
        int r = 0;
        // An unknown type returns 0, not a drawable.
        switch (x)
        {
            case 0: r = R.drawable.phone_medium; break;
            case 1: r = R.drawable.tv_medium; break;
            case 2: r = R.drawable.laptop_medium; break;
        }
        return r;
    }
    String Workshop_Item_Name(int x)
    {
        String r = "";
        // An unknown type returns an empty name.
        switch (x)
        {
            case 0: r = "Phone"; break;
            case 1: r = "TV"; break;
            case 2: r = "Laptop"; break;
        }
        return r;
    }
    void Workshop_Time_Method()
    {
        // running_offer must index a live offer here. It is set to -1 once the item is delivered.
        if (workshop_items[running_offer][3] == 0)
        {
            if (items_owned < max_items) //add the workshop item or show message
            {
                shown_warning = 0;
                workshop_items[running_offer][0] = 0;
                findViewById(workshop_layouts[running_offer]).setVisibility(android.view.View.GONE);
                findViewById(R.id.text_workshop_busy).setVisibility(android.view.View.GONE);
                // Item types 0 to 2 map to the repaired slots items[10] to items[12].
                items[workshop_items[running_offer][1] + 10]++;
                Refresh_Items();
                Toast.makeText(getApplicationContext(), "You have repaired a " + Workshop_Item_Name(workshop_items[running_offer][1]) + "!", Toast.LENGTH_SHORT).show();
                running_offer = -1;
            } else {
                //full inventory
                if (shown_warning == 0)
                {
                    // Keeps the full-inventory toast to once per finished repair. It is cleared
                    // again when the item is delivered.
                    shown_warning = 1;
                    ((TextView) findViewById(R.id.text_workshop_busy)).setText("The " + Workshop_Item_Name(workshop_items[running_offer][1]) + " has been repaired!\nMake room in the inventory!");
                    Toast.makeText(getApplicationContext(), "You don't have enough room for the repaired " + Workshop_Item_Name(workshop_items[running_offer][1]) + "!", Toast.LENGTH_SHORT).show();
                }
            }
        }
        else //show busy message
        {
            // Decremented before the message, so a value of 3 becomes 2 and shows "20 minutes".
            workshop_items[running_offer][3]--;
            ((TextView)findViewById(R.id.text_workshop_busy)).setText("Repairing " + Workshop_Item_Name(workshop_items[running_offer][1]) + " for " + Integer.toString(workshop_items[running_offer][2]) + "$\nCome back in " + Integer.toString(workshop_items[running_offer][3] * 10) + " minutes!");
        }
    }

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			// Positions outside 0 to 3 fall back to tab1.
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
			// Must match the positions handled in getItem and getPageTitle.
			return 4;
		}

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

	public static class Fragment1 extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.tab1, container, false);
			return rootView;
		}
	}

	public static class Fragment2 extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.tab2, container, false);
			return rootView;
		}
	}

	public static class Fragment3 extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.tab3, container, false);
			return rootView;
		}
	}
    public static class Fragment4 extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.tab4, container, false);
            return rootView;
        }
    }
}

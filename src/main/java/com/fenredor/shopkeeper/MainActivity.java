package com.fenredor.shopkeeper;

import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity implements
		ActionBar.TabListener {

	// Upgrade data; an upgrade counts as owned when its first entry is above 0
	int upgrades[][];

	/**
	 * Starting money already meets level 1's 100 threshold, so the first advance waits only on 25
	 * customers served.
	 */
	int money = 100;
	int customers_served = 0;

	// Boolean holding if customers trade in vegetables
	boolean allow_vegetables = true;

	// Boolean for holding if sound is on
	boolean sound = true;

	// Integer for holding speed level;
	int speed = 1;

	// Integer for holding the current level
	int level = 1;

	// Arrays holding the images for the speed, sound and vegetable buttons
	int speed_images[];
	int sound_images[];
	int vegetables_images[];

	// Cycles the speed through 1, 2 and 3
	public void Change_Speed(View v) {

		// The image index is the new speed minus one; a speed outside 1 to 3 changes nothing.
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

	public void Change_Sound(View v) {

		// sound_images[0] shows sound on, [1] shows it off.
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

		// Levels 2 to 8 also require owning upgrade level+2, e.g. level 3 needs money 500, 100
		// customers and upgrades[5]; level 9 and above match no case and never advance.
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
	 * Casts the clicked view, so this handler must be attached to an ImageView.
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

}

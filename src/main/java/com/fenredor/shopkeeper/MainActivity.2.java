package com.fenredor.shopkeeper;
import android.content.pm.ActivityInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MainActivity extends ActionBarActivity implements
		ActionBar.TabListener {
	/**
	 * Only column 4 of rows 0 to 9 is written here, with the portrait drawable id for the current
	 * tier.
	 */
	int customers[][];
	/**
	 * Index 0 is the enabled icon, index 1 the disabled one.
	 */
	int vegetables_images[];
	/**
	 * Three speed icons; index 0 is the one shown when this method runs.
	 */
	int speed_images[];
	/**
	 * Index 0 is sound on, index 1 sound off; image_sound starts with index 0.
	 */
	int sound_images[];
	/**
	 * Eight shop stages. Index 0 is shown when no level is bought; index k is shown when upgrades
	 * row k+3 is the highest bought.
	 */
	int shop_images[];
	/**
	 * Column 0 of rows 4 to 10 above zero marks shop levels 1 to 7 as bought, so at least 11 rows
	 * are needed.
	 */
	int upgrades[][];
	/**
	 * After Compatibility_Method this is the longer side in pixels, whatever the orientation.
	 */
	int screen_height;
	/**
	 * After Compatibility_Method this is the shorter side in pixels; the stage 0 shop width is
	 * taken from it.
	 */
	int screen_width;
	/**
	 * Boxed Float: the tier comparisons below unbox it, so reading it before it has been assigned
	 * throws a NullPointerException.
	 */
	Float coeficient;

	/**
	 * Picks one art tier from the screen's physical size, assigns it to every icon and view, shows
	 * the highest bought shop stage and then resizes the layouts. Preconditions: the content view
	 * must already hold every id used below, or the cast call fails with a NullPointerException.
	 * The arrays must already exist with at least these sizes: customers 10 rows of 5 or more
	 * columns, shop_images 8, speed_images 3, sound_images 2, vegetables_images 2, upgrades 11
	 * rows. Smaller arrays throw ArrayIndexOutOfBoundsException.
	 */
	void Compatibility_Method() {
		// methods for compatibility reasons (so that the images would fit with
		// any screen resolution);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Dots per inch of the device's density bucket, such as 160 or 320, not a measured value.
		float densitate = metrics.densityDpi; // the density of the screen in
												// the actual device

		screen_height = metrics.heightPixels; // the height of the device
		screen_width = metrics.widthPixels; // the width of the device
		// Only a screen that is wider than tall asks for landscape; a portrait screen gets no
		// orientation request.
		if (screen_height < screen_width) {
			// keep the height as the longer side of the screen
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// Swap so that screen_height always holds the longer side. The coefficient and the
			// shop width below depend on this; without it a landscape device would be judged by
			// its short side.
			int aux;
			aux = screen_height;
			screen_height = screen_width;
			screen_width = aux;

		}

		// Equals the long side in inches divided by 4, taking densityDpi as the dots per inch. For
		// example, 1280 px at 320 dpi is 4 in, giving 1.0, and 2560 px at 320 dpi gives 2.0.
		// densityDpi is converted to float above, so this is never integer division.
		coeficient = (screen_height / 1280.0f) * 320.0f / densitate;

		// Tiers by coefficient: below 0.85 (long side under about 3.4 in) small, above 1.5 (over 6
		// in) big, above 1.2 (over 4.8 in) medium, and everything else default. For example, 800
		// px at 240 dpi gives 0.83, which is small.
		if (coeficient < 0.85) { // small images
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
			// These two arrays must be filled before image_speed and image_sound read their index
			// 0 a few lines down.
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
			// Big is tested before medium, because every coefficient above 1.5 is also above 1.2.
			// Swapping the two tests would send big screens to medium.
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
			// Filled before image_speed and image_sound read index 0 below.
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
			// Reached only for coefficients in (1.2, 1.5]. For example, 1920 px at 320 dpi gives
			// exactly 1.5 and lands here.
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
			// Filled before image_speed and image_sound read index 0 below.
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
			// Covers 0.85 to 1.2 inclusive, so a 1280 px, 320 dpi screen (1.0) lands here. Shop
			// stages and the background come from the medium set; the icons, items, vegetables and
			// portraits further down come from the small set.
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
			// Small icons on purpose in this tier, unlike the medium shop art above. They must be
			// filled before image_speed and image_sound read index 0.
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
		// Walks rows 10 down to 4 of upgrades, so the first bought row found is the highest shop
		// level. Row i maps to shop_images[i - 3], levels 1 to 7.
		while (i > 3)
			if (upgrades[i][0] > 0) {

				((ImageView) findViewById(R.id.image_shop))
						.setImageResource(shop_images[i - 3]);

				// and also resize the ImageView
				Shop_Resize(i - 3);

				// Stop at the highest bought level so lower bought levels do not overwrite its
				// image and size.
				break;
			} else {
				// When i reaches 3, none of rows 4 to 10 is bought, so stage 0 is shown. The loop
				// condition then fails and the loop ends.
				i--;
				if (i == 3) {
					((ImageView) findViewById(R.id.image_shop))
							.setImageResource(shop_images[0]);
					// The cast requires image_shop to sit directly in a RelativeLayout; any other
					// parent throws ClassCastException.
					RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) ((ImageView) findViewById(R.id.image_shop))
							.getLayoutParams();

					// Stage 0 is not passed to Shop_Resize; its width is set here to half the
					// shorter side instead, e.g. 720 px gives 360 px.
					p.width = (int) (screen_width * 0.50);
					((ImageView) findViewById(R.id.image_shop)).setLayoutParams(p);

				}
			}

		// Runs after every image and the stage 0 shop width above are set. It is called once for
		// the main layout and once for each of the four tab layouts.
		Resize_Reccurence(findViewById(R.id.layout_activity_main));
		Resize_Reccurence(findViewById(R.id.layout_tab_1));
		Resize_Reccurence(findViewById(R.id.layout_tab_2));
		Resize_Reccurence(findViewById(R.id.layout_tab_3));
		Resize_Reccurence(findViewById(R.id.layout_tab_4));
	}
}

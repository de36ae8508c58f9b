package com.fenredor.shopkeeper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Launches the game as the launcher does and plays it through its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    ActivityController<MainActivity> controller;
    MainActivity a;

    /** Starts the activity and lets the staged start-up (9 s) run. */
    MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        idle(10000);
        return a;
    }

    /** Launches and closes the welcome popup. */
    MainActivity play() {
        launch();
        click(R.id.popup_button);
        return a;
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the game run until the condition holds; a day and its night take about 80 s. */
    void until(BooleanSupplier condition) {
        for (int waited = 0; !condition.getAsBoolean(); waited += 50) {
            if (waited > 200000) throw new AssertionError("the game never got there");
            idle(50);
        }
    }

    void click(int id) {
        click(a.findViewById(id));
    }

    void click(View v) {
        v.performClick();
        idle(10);
    }

    View withText(String text) {
        ArrayList<View> found = new ArrayList<View>();
        a.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The clickable layout that holds a label, as a player taps it. */
    View rowWithText(String text) {
        View v = withText(text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The drawable resource an image view shows. */
    int image(int id) {
        return image(a.findViewById(id));
    }

    int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Sets the player's money through the game, as a deal would. */
    void setMoney(int money) {
        a.Change_Money(money - a.money);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts a day with no customers and runs it and its night to the next morning. */
    void playDay() {
        int chance = a.customer_chance, day = a.day;
        a.customer_chance = 0;
        click(R.id.button_start_day);
        until(() -> a.day > day);
        a.customer_chance = chance;
    }
}

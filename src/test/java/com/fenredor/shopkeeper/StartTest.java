/*
 * Checks the staged start-up and the tab bar. The first test builds the activity without
 * GameTest's 10-second idle, so it can see the loading screen and tip first, read the loading text
 * at 1.6 s, and then the home tab, the welcome popup and the starting values after 10 s in all. It
 * also checks the sizes derived from the screen: the shop picture width and a button's text size,
 * compared with a copy of the same layout inflated with no scaling. The second test checks that
 * choosing a tab moves the pager and moving the pager selects the tab.
 */
package com.fenredor.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.widget.TextView;
import org.junit.Test;

/** The staged start-up and moving between the tabs. */
public class StartTest extends GameTest {

    @Test
    public void startUpShowsLoadingThenHomeWithWelcome() {
        // The activity is built here rather than through launch(), so the loading screen is seen
        // before the start-up has run.
        controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        a = controller.get();
        assertTrue(shown(R.id.layout_loading));
        assertTrue(text(R.id.text_tip).startsWith("Tip"));
        // The action bar stays hidden while loading.
        assertFalse(a.getSupportActionBar().isShowing());
        idle(1600);
        assertEquals("Loading..", text(R.id.loading_text1));
        // With 1.6 s already passed this makes 10 s, past the 9-second start-up.
        idle(8400);
        assertFalse(shown(R.id.layout_loading));
        assertTrue(a.getSupportActionBar().isShowing());
        // The bar holds four tabs.
        assertEquals(4, a.getSupportActionBar().getTabCount());
        assertTrue(shown(R.id.layout_popup));
        assertEquals("Welcome to Shopkeeper!", text(R.id.popup_title));
        assertEquals("$ 100", text(R.id.money_text));
        assertEquals("Day 1", text(R.id.text_day));
        assertEquals("Level 1", text(R.id.text_level));
        // the shop picture is sized for the screen: stage 0 takes half its shorter side
        assertEquals((int) ((int) (a.screen_width * 0.50) * a.coeficient), a.findViewById(R.id.image_shop).getLayoutParams().width);
        // a button's text is scaled once, halfway to the screen's coefficient
        TextView button = (TextView) a.getLayoutInflater().inflate(R.layout.activity_main, null).findViewById(R.id.popup_button);
        // The freshly inflated button has the layout's unscaled size; with coeficient 1.5, a 20 px
        // size is expected as 20 × 2.5 / 2 = 25.
        assertEquals(button.getTextSize() * (a.coeficient + 1) / 2, ((TextView) a.findViewById(R.id.popup_button)).getTextSize(), 0.01f);
    }

    @Test
    public void tabsAndSwipesMoveTogether() {
        play();
        ActionBar bar = a.getSupportActionBar();
        ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
        // Choosing tab 3 moves the pager to page 3 and shows the business buttons.
        bar.selectTab(bar.getTabAt(3));
        idle(10);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(shown(R.id.business_buttons_layout));
        // Moving the pager to page 1 selects tab 1 in the bar.
        pager.setCurrentItem(1);
        idle(10);
        assertEquals(1, bar.getSelectedNavigationIndex());
        assertEquals("HOME", pager.getAdapter().getPageTitle(0));
    }
}

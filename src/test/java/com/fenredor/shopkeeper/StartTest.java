package com.fenredor.shopkeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchShowsHomeTabsAndWelcome() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_loading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, a.findViewById(R.id.layout_loading).getVisibility());
        assertTrue(a.getSupportActionBar().isShowing());
        assertEquals(4, a.getSupportActionBar().getTabCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_popup).getVisibility());
        assertEquals("$ 100", ((TextView) a.findViewById(R.id.money_text)).getText().toString());
        a.getSupportActionBar().selectTab(a.getSupportActionBar().getTabAt(2));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
    }
}

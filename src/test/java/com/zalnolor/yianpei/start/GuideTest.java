/*
 * Drives the guide screen's three pages through its row of dots and horizontal swipes on
 * switchLayout. After each move it checks mCurSel and the dots. A forward swipe on the last page
 * must finish the activity.
 */
package com.zalnolor.yianpei.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.zalnolor.yianpei.AppTest;
import com.zalnolor.yianpei.activities.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class GuideTest extends AppTest {

    @Test
    public void dotsAndSwipesMoveThePagesAndPastTheLastPageTheGuideCloses() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(3, guide.switchLayout.getChildCount());
        assertEquals(3, guide.linearLayout.getChildCount());
        assertCurrent(guide, 0);

        guide.linearLayout.getChildAt(2).performClick();
        assertCurrent(guide, 2);

        swipe(guide, 100, 600);
        assertCurrent(guide, 1);
        swipe(guide, 600, 100);
        assertCurrent(guide, 2);
        assertFalse(guide.isFinishing());

        swipe(guide, 600, 100);
        assertTrue(guide.isFinishing());
    }

    /** The current page's dot is the one disabled. */
    private void assertCurrent(GuideActivity guide, int page) {
        assertEquals(page, guide.mCurSel);
        for (int i = 0; i < guide.mViewCount; i++) {
            // Exactly the current page's dot is disabled: for page 2, dots 0 and 1 are enabled and
            // dot 2 is not.
            assertEquals("dot " + i, i != page, guide.linearLayout.getChildAt(i).isEnabled());
        }
    }

    /** A quick horizontal fling across the pages. */
    private void swipe(GuideActivity guide, float fromX, float toX) {
        // Advancing the clock by a second first lets work posted by the previous page change run
        // before the new gesture.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        long t = SystemClock.uptimeMillis();
        // y stays at 300. From 600 to 100 the move lands at 350 after 10 ms and the up event at
        // 100 after 20 ms, a leftward fling that goes to the next page.
        guide.switchLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        guide.switchLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        guide.switchLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
        ShadowLooper.idleMainLooper();
    }
}

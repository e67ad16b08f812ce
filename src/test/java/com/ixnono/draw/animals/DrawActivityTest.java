/*
 * Robolectric tests of the lesson screen, which check that an unlocked row starts it with the
 * lesson name as the "lesson" extra, shows one page per step, moves with Next and Back and closes
 * with Up.
 */
package com.ixnono.draw.animals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    /**
     * Builds DrawActivity through setup(), so it is created, started and resumed with the given
     * intent before the test touches its views.
     */
    private static DrawActivity open(Intent intent) {
        return Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
    }

    @Test
    public void unlockedRowOpensLessonWithAPageAStep() throws Exception {
        Activity main = StartApp.launch();
        // Row 1 is Kiara, one of the first eight rows, which are unlocked, so the click starts a
        // lesson rather than showing the lock dialog.
        StartApp.waitForList(main).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Kiara", intent.getStringExtra("lesson"));

        DrawActivity draw = open(intent);
        assertEquals("Kiara", draw.toolbar.getTitle().toString());
        // Kiara has 11 steps in the main list, so the pager holds 11 pages.
        assertEquals(11, draw.viewPager.getAdapter().getCount());
        // The first page has a drawable only if the asset under the "Kiara" folder was found and
        // decoded.
        assertNotNull(((ImageView) draw.viewPager.getChildAt(0)).getDrawable());
    }

    @Test
    public void nextAndBackMoveOnePageAndStopAtTheEnds() {
        DrawActivity draw = open(new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class)
                .putExtra("lesson", "Chungu"));
        // Back on page 0 must stay at 0 and not wrap or go negative.
        draw.btnBack.performClick();
        assertEquals(0, draw.viewPager.getCurrentItem());
        draw.btnNext.performClick();
        assertEquals(1, draw.viewPager.getCurrentItem());
        // Twelve more clicks from page 1 would reach 13, but Chungu has 10 steps, so the pager
        // must stop at the last index, 9.
        for (int i = 0; i < 12; i++) {
            draw.btnNext.performClick();
        }
        assertEquals(9, draw.viewPager.getCurrentItem());

        // листание пальцем: кнопки идут от показанной страницы
        draw.viewPager.setCurrentItem(3);
        // After the swipe to 3, Next goes to 4 and two Backs to 2, so the buttons step from the
        // shown page, not from a count of their own clicks.
        draw.btnNext.performClick();
        assertEquals(4, draw.viewPager.getCurrentItem());
        draw.btnBack.performClick();
        draw.btnBack.performClick();
        assertEquals(2, draw.viewPager.getCurrentItem());
    }

    @Test
    public void upClosesLesson() {
        DrawActivity draw = open(new Intent(RuntimeEnvironment.getApplication(), DrawActivity.class)
                .putExtra("lesson", "Ono"));
        // The toolbar Up item is delivered as android.R.id.home and must finish the activity.
        shadowOf(draw).clickMenuItem(android.R.id.home);
        assertTrue(draw.isFinishing());
    }
}

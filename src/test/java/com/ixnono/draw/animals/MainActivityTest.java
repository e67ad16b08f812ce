/*
 * Robolectric tests of the main screen: they launch the app, check each lesson row against fixed
 * tables, and go through the lock dialog, the store link and the exit dialog. The answer helper
 * reads the newest dialog, checks its title, clicks a button and runs the main looper, so each
 * test acts on a dialog only after the click that opened it.
 */
package com.ixnono.draw.animals;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three tables run in list order, so index i gives row i's title, step count and rating.
     */
    private static final String[] NAMES = {"Kion", "Kiara", "Beshte", "Bunga", "Fuli", "Ono", "Jasiri", "Chungu",
            "Mzingo", "Simba", "Nala", "Rafiki", "Timon", "Pumba", "Kovu"};
    private static final int[] STEPS = {12, 11, 11, 12, 12, 12, 11, 10, 13, 13, 11, 13, 12, 13, 12};
    private static final int[] RATES = {3, 3, 3, 2, 3, 1, 3, 1, 3, 4, 3, 5, 2, 5, 4};

    @Test
    public void startsFromLauncherAndListsLessons() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof MainActivity);
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        // The ad view must already be loading an ad when the launched activity comes up.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());

        RecyclerView list = StartApp.waitForList(activity);
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        // All 15 rows are laid out as children only because launch sets a tall screen; a short one
        // would leave rows unbound.
        assertEquals(15, list.getChildCount());
        for (int i = 0; i < 15; i++) {
            View row = list.getChildAt(i);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(STEPS[i] + " шагов", ((TextView) row.findViewById(R.id.txtStep)).getText().toString());
            // Rows 0 to 7 hide the lock and rows 8 to 14 show it, e.g. row 7 Chungu is open and
            // row 8 Mzingo is locked.
            assertEquals(i < 8 ? View.GONE : View.VISIBLE, row.findViewById(R.id.imgLock).getVisibility());
            assertNotNull(((ImageView) row.findViewById(R.id.imgLogo)).getDrawable());
            // заглушка rateN шириной 16 * (N + 1)
            assertEquals(16 * (RATES[i] + 1), ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgRate))
                    .getDrawable()).getBitmap().getWidth());
        }
    }

    /** Проверяет заголовок последнего диалога и нажимает его кнопку */
    private static void answer(String title, int button) {
        // Takes the latest dialog shown, so a stale earlier dialog would fail the title check
        // instead of being clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        // Runs work posted by the button click, such as starting an activity or saving state,
        // before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lockedRowUnlocksOnlyByRating() throws Exception {
        Activity activity = StartApp.launch();
        RecyclerView list = StartApp.waitForList(activity);
        // Row 8, Mzingo, is locked; the negative button must start nothing and leave its lock
        // showing.
        list.getChildAt(8).performClick();
        answer("Урок заблокирован", DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, list.getChildAt(8).findViewById(R.id.imgLock).getVisibility());

        list.getChildAt(8).performClick();
        // The positive button must open the store page through a market URI and record the unlock
        // in Preferences.
        answer("Урок заблокирован", DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.ixnono.draw.animals",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(new Preferences(activity).isUnlocked());
        // Waits again so the rows reflect the unlocked state before every lock icon is checked as
        // hidden.
        list = StartApp.waitForList(activity);
        for (int i = 0; i < 15; i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.imgLock).getVisibility());
        }
        // Once unlocked, the same row starts the lesson instead of asking again.
        list.getChildAt(8).performClick();
        assertEquals("Mzingo", shadowOf(activity).getNextStartedActivity().getStringExtra("lesson"));
    }

    @Test
    public void ratingOpensPlayWebPageWithoutMarketApp() throws Exception {
        Activity activity = StartApp.launch();
        // With activity checks on, Robolectric starts only intents that some registered activity
        // resolves, so the market URI finds no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        // Registers an activity for http VIEW intents, so the only intent that can start is the
        // http store page the app must fall back to.
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packageManager.addIntentFilterForActivity(browser, web);

        // Row 14, Kovu, is locked, so its click opens the lock dialog.
        StartApp.waitForList(activity).getChildAt(14).performClick();
        answer("Урок заблокирован", DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://play.google.com/store/apps/details?id=com.ixnono.draw.animals",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        Activity activity = StartApp.launch();
        // Back opens the exit dialog; the negative button must keep the activity and the positive
        // one must finish it.
        activity.onBackPressed();
        answer("Выход", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        answer("Выход", DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}

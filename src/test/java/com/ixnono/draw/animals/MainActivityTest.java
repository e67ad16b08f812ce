package com.ixnono.draw.animals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String[] NAMES = {"Kion", "Kiara", "Beshte", "Bunga", "Fuli", "Ono", "Jasiri", "Chungu",
            "Mzingo", "Simba", "Nala", "Rafiki", "Timon", "Pumba", "Kovu"};
    static final int[] STEPS = {12, 11, 11, 12, 12, 12, 11, 10, 13, 13, 11, 13, 12, 13, 12};
    static final int[] RATES = {3, 3, 3, 2, 3, 1, 3, 1, 3, 4, 3, 5, 2, 5, 4};

    @Test
    public void startsFromLauncherAndListsLessons() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof MainActivity);
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());

        RecyclerView list = StartApp.waitForList(activity);
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        assertEquals(15, list.getChildCount());
        for (int i = 0; i < 15; i++) {
            View row = list.getChildAt(i);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(STEPS[i] + " шагов", ((TextView) row.findViewById(R.id.txtStep)).getText().toString());
            assertEquals(i < 8 ? View.GONE : View.VISIBLE, row.findViewById(R.id.imgLock).getVisibility());
            assertNotNull(((ImageView) row.findViewById(R.id.imgLogo)).getDrawable());
            // заглушка rateN шириной 16 * (N + 1)
            assertEquals(16 * (RATES[i] + 1), ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imgRate))
                    .getDrawable()).getBitmap().getWidth());
        }
    }
}

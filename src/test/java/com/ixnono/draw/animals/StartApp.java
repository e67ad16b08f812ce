/*
 * Test helpers that launch the app's launcher activity under Robolectric and wait until its lesson
 * list and images are ready, plus a test that prints the main screen. launch sets a tall screen so
 * every row is laid out, and waitForList then polls, sleeping and running the main looper, until
 * the rows, the header image and every rating image have drawables. The other test classes call
 * both helpers in that order.
 */
package com.ixnono.draw.animals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Запуск приложения в его хосте, Robolectric: mvn -q test -Dtest=StartApp
 * Открывает активность лаунчера из манифеста, ждет список уроков и печатает главный экран.
 * */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // Prints the title, then one line per row with its title, step text and lock state.
        System.out.println(activity.getTitle());
        RecyclerView list = waitForList(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.txtTitle)).getText() + ", "
                    + ((TextView) row.findViewById(R.id.txtStep)).getText() + ", "
                    + (row.findViewById(R.id.imgLock).getVisibility() == View.VISIBLE ? "заблокирован" : "открыт"));
        }
    }

    /** Активность лаунчера, запущенная интентом MAIN/LAUNCHER из манифеста, на экране высотой во весь список */
    static Activity launch() throws ClassNotFoundException {
        // RecyclerView makes child views only for rows that fit on screen, so a 2000dp-tall screen
        // is needed for getChildAt to reach all 15 rows.
        RuntimeEnvironment.setQualifiers("h2000dp");
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest has no launcher activity, so the
        // next line would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Ждет, пока фоновый поток отдаст список адаптеру, а Picasso - фон и картинки оценок */
    static RecyclerView waitForList(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv);
        // Polls at most 500 times with 10 ms of real sleep each, about 5 s, and returns the list
        // even if it never became ready, so the caller's assertions report the failure.
        for (int i = 0; i < 500 && !shown(activity, list); i++) {
            Thread.sleep(10);
            // Moves the main looper's clock ahead 300 ms and runs tasks due by then, such as
            // results posted from background threads.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        return list;
    }

    private static boolean shown(Activity activity, RecyclerView list) {
        // An empty list or a header with no drawable gives false; the loop can then only keep it
        // false.
        boolean shown = list.getChildCount() > 0 && ((ImageView) activity.findViewById(R.id.imageView)).getDrawable() != null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every visible row must also have its rating image set before the screen counts as
            // shown.
            shown &= ((ImageView) list.getChildAt(i).findViewById(R.id.imgRate)).getDrawable() != null;
        }
        return shown;
    }
}

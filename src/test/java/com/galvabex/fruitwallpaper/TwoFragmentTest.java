/*
 * Checks that TwoFragment fills its list from a local web server. It starts PHP's built-in server
 * on port 8089 serving the stubs directory, launches MainActivity, and expects two rows with
 * "Apple Wallpaper" first. It then detaches and reattaches the fragment and expects the adapter to
 * still report two items. Async tasks run inline, so any fetch is done by the time the main looper
 * is idled.
 */
package com.galvabex.fruitwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTest {
    @Test
    public void showsARowPerAppFromTheServer() throws Exception {
        Process server = new ProcessBuilder("php", "-S", "127.0.0.1:8089", "-t", "stubs").start();
        try {
            // Blocks until the server writes its first byte to stderr, taken as the sign that it
            // is up.
            server.getErrorStream().read();
            // Runs each task on the calling thread right away instead of on a background executor.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // Runs pending main-thread work so results reach the views before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.recycler_more);
            assertEquals(2, list.getChildCount());
            assertEquals("Apple Wallpaper", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
            FragmentManager fm = activity.getSupportFragmentManager();
            // commitNow applies the change at once, tearing down and rebuilding the fragment's
            // view.
            fm.beginTransaction().detach(fm.findFragmentById(android.R.id.content)).attach(fm.findFragmentById(android.R.id.content)).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_more)).getAdapter().getItemCount());
        } finally {
            // In finally so the server process ends even when an assertion fails.
            server.destroy();
        }
    }
}

/*
 * Runs the Screen test from a plain main, so the first screen can be printed without a device.
 * Robolectric builds MainActivity, the main looper is drained, and the title bar, ad box, player
 * line and laid-out rows go to standard output.
 */
package com.melroto.nabawiya.dinia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.melroto.nabawiya.anachid.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start here: Robolectric is the phone. Starts MainActivity as the launcher does and prints
 * what the screen shows.
 */
public class Launcher {

    public static void main(String[] args) {
        // Going through JUnitCore lets RobolectricTestRunner set up the Android runtime that
        // Screen needs.
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only if every test passed, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs work posted during startup, so the list has laid out before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            AdView ad = activity.findViewById(R.id.adViewm);
            TextView title = activity.findViewById(R.id.current_title);
            Button playPause = activity.findViewById(R.id.play_pause);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            System.out.println("title bar: " + activity.getSupportActionBar().getTitle());
            System.out.println("ad box: " + ad.getWidth() + "x" + ad.getHeight() + " px, ad requested: " + ad.isLoading());
            System.out.println("player: [" + title.getText() + "] [" + playPause.getText() + "]");
            // Only laid-out children are printed, so these are the rows on screen. The last line
            // gives the full count.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
                PlaylistAdapter.SongViewHolder song = (PlaylistAdapter.SongViewHolder) row;
                // Multiplying before dividing keeps the integer result right: progress 250 of max
                // 1000 gives 25, whereas dividing 250 by 1000 first would give 0.
                System.out.println("row " + (row.getAdapterPosition() + 1) + ": " + song.title.getText()
                        + " (" + song.progress.getProgress() * 100 / song.progress.getMax() + "% played)");
            }
            System.out.println("rows in the list: " + list.getAdapter().getItemCount());
        }
    }
}

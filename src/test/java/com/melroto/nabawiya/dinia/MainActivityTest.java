/*
 * Drives MainActivity under Robolectric with a shadow MediaPlayer in place of the network,
 * checking the path from a row tap through PlayerEngine to the row's progress bar, the control
 * text, toasts and the notification. Time moves only when a test idles the main looper, so each
 * idle stands for seconds of playback. Row helpers scroll first, since only laid-out rows have
 * holders. Progress reads in thousandths of the song, so 50 s of a 200 s song is 250.
 */
package com.melroto.nabawiya.dinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.melroto.nabawiya.anachid.R;
import com.melroto.nabawiya.anachid.model.Song;
import com.melroto.nabawiya.anachid.view.JcPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by the create listener, so it is the shadow of the last MediaPlayer made, which is the
     * engine's.
     */
    private ShadowMediaPlayer mediaPlayer;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private List<Song> songs;

    @Before
    public void startApp() {
        // Registered before the activity is built, so the MediaPlayer created during setup is
        // caught.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayer = shadow);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The view's own list, so the tests use the same Song instances the adapter holds.
        songs = ((JcPlayerView) activity.findViewById(R.id.jcplayer)).getMyPlaylist();
        // The stand-in for the network: each URL streams a 200 s song.
        for (Song song : songs) {
            // A 200 000 ms duration and no preparation delay, so prepareAsync completes as soon as
            // the looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()),
                    new ShadowMediaPlayer.MediaInfo(200_000, 0));
        }
    }

    private PlaylistAdapter.SongViewHolder row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        // Lets the scroll's layout run, so the holder for the position exists.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return (PlaylistAdapter.SongViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private void tap(int position) {
        row(position).itemView.performClick();
        // Runs the prepare callback, so the song is playing when tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's progress bar, in thousandths; ticks come about once a second, so a check allows 5. */
    private int progress(int position) {
        return row(position).progress.getProgress();
    }

    private String playerTitle() {
        return ((TextView) activity.findViewById(R.id.current_title)).getText().toString();
    }

    private Button playPause() {
        return activity.findViewById(R.id.play_pause);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void opensWithEverySongInOrderAndRequestsTheAd() {
        assertEquals(128, songs.size());
        assertEquals("انشودة وشاء الله", songs.get(0).getTitle());
        assertEquals(" أشكو إلى الله ", songs.get(127).getTitle());
        assertEquals(songs.get(0).getTitle(), songs.get(11).getTitle());
        // Same title but different objects, which is what lets one row's progress move alone.
        assertNotSame(songs.get(0), songs.get(11));
        assertNotSame(songs.get(11), songs.get(16));
        for (int i = 0; i < songs.size(); i++) {
            assertEquals(songs.get(i).getTitle(), row(i).title.getText().toString());
        }
        // In the stub, true means loadAd was called.
        assertTrue(((AdView) activity.findViewById(R.id.adViewm)).isLoading());
    }

    @Test
    public void tappingARowPlaysItsUrlAndAnotherSwitches() {
        tap(2);
        assertEquals(DataSource.toDataSource(songs.get(2).getUrl()), mediaPlayer.getDataSource());
        assertEquals(State.STARTED, mediaPlayer.getState());
        assertEquals(songs.get(2).getTitle(), playerTitle());
        assertEquals("Pause", playPause().getText().toString());

        tap(4);
        assertEquals(DataSource.toDataSource(songs.get(4).getUrl()), mediaPlayer.getDataSource());
        assertEquals(State.STARTED, mediaPlayer.getState());
        assertEquals(songs.get(4).getTitle(), playerTitle());

        // The URL goes to the server as it stands, so it must already be a valid URI.
        tap(1);
        assertEquals(DataSource.toDataSource(songs.get(1).getUrl()), mediaPlayer.getDataSource());
        // URI.create throws IllegalArgumentException on an invalid URI, which fails the test.
        URI.create(songs.get(1).getUrl());
    }

    @Test
    public void eachRowShowsHowFarItsOwnEntryHasPlayed() {
        tap(2);
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        // 50 s of 200 s is 0.25, so 250, give or take 5 for tick timing.
        assertEquals(250, progress(2), 5);
        assertEquals(0, progress(0));

        // Rows 1, 12 and 17 share a title and URL: only the tapped entry moves.
        tap(11);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals(100, progress(11), 5);
        assertEquals(0, progress(0));
        assertEquals(0, progress(16));
        // Switching songs stops the ticks, but nothing clears row 2, so it keeps 250.
        assertEquals(250, progress(2), 5);
    }

    @Test
    public void pauseStopsTheClockResumeGoesOnAndTheEndCompletes() {
        tap(2);
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        playPause().performClick();
        assertEquals(State.PAUSED, mediaPlayer.getState());
        assertEquals("Play", playPause().getText().toString());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // Paused for 30 s, the row stays where the pause left it.
        assertEquals(250, progress(2), 5);

        playPause().performClick();
        assertEquals(State.STARTED, mediaPlayer.getState());
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        // 50 + 50 s of play is 100 s of 200 s, so 500.
        assertEquals(500, progress(2), 5);

        // 100 + 120 s passes the 200 s end, so the song completes and the control shows Play
        // again.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals(State.PLAYBACK_COMPLETED, mediaPlayer.getState());
        assertEquals("Play", playPause().getText().toString());
    }

    @Test
    public void aSongThatCannotPlayShowsAToastAndTheNextTapPlays() {
        // setDataSource now throws, which takes play's catch into fail, so no preparation happens.
        ShadowMediaPlayer.addException(DataSource.toDataSource(songs.get(0).getUrl()), new IOException("stream gone"));
        tap(0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(songs.get(0).getTitle()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("stream gone"));

        tap(2);
        assertEquals(State.STARTED, mediaPlayer.getState());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // A mid-stream error after 10 s stops the ticks. Ten more idle seconds therefore leave 10
        // of 200 s, which is 50.
        mediaPlayer.invokeErrorListener(1, -1004);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(songs.get(2).getTitle()));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(50, progress(2), 5);

        // play resets the player after an error, so the next tap plays.
        tap(3);
        assertEquals(State.STARTED, mediaPlayer.getState());
    }

    @Test
    public void leavingTheScreenKeepsPlayingWithOneNotification() {
        controller.pause().stop();
        // Nothing was prepared yet, so showNotification posts nothing.
        assertEquals(0, notifications().size());
        controller.restart().resume();

        tap(2);
        controller.pause().stop();
        assertEquals(State.STARTED, mediaPlayer.getState());
        // Exactly one notification, titled with the playing song.
        assertEquals(1, notifications().size());
        assertEquals(songs.get(2).getTitle(), notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        // Playback went on in the background, so 50 s gives 250.
        assertEquals(250, progress(2), 5);
    }

    @Test
    public void closingTheScreenReleasesThePlayer() {
        tap(2);
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        controller.pause().stop().destroy();
        // Destroy reaches release: the player ends and the notification is cancelled.
        assertEquals(State.END, mediaPlayer.getState());
        assertEquals(0, notifications().size());
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        // The ticks were removed, so another 50 s leaves the row at 250.
        assertEquals(250, progress(2), 5);
    }
}

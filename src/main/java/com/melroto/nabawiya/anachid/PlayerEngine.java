/*
 * Streams songs through one MediaPlayer that is reset and reused: play sets the URL and starts
 * asynchronous preparation, onPrepared starts playback, and togglePause and the player's own
 * callbacks then move the prepared and playing flags. Each change is reported to the single
 * PlayerEventListener with a PlaybackState read from the player at that moment. Except for
 * onStopped, every event is sent after the flags change, so a listener that asks isPlaying sees
 * the new value. A Runnable on the main-looper Handler reposts itself to send onTimeChanged about
 * once a second, only between startPlaying and stopTicks. Failures from setDataSource and from the
 * player both go through fail, and release must be the last call.
 */
package com.melroto.nabawiya.anachid;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.melroto.nabawiya.anachid.model.Song;
import com.melroto.nabawiya.anachid.playback.PlaybackState;
import com.melroto.nabawiya.anachid.playback.listener.PlayerEventListener;

import java.io.IOException;

/**
 * The player engine: owns the one MediaPlayer, streams one song at a time, reports its events and
 * a tick about once a second while playing, and shows the playing song in a notification while
 * the screen is in the background. A plain class, created by the player view.
 */
public class PlayerEngine implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    private static final long TICK_MS = 1000;
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "player";

    private final Context context;
    private final PlayerEventListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The last song given to play. It stays set after completion or an error, so getState and fail
     * can still name it.
     */
    private Song song;
    /** The song is prepared (playing, paused or completed), so it can be started again. */
    private boolean prepared;
    /**
     * Set only by startPlaying and cleared by stopTicks, so it is true exactly while ticks are
     * scheduled.
     */
    private boolean playing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.onTimeChanged(getState());
            handler.postDelayed(this, TICK_MS);
        }
    };

    public PlayerEngine(Context context, PlayerEventListener listener) {
        this.context = context;
        this.listener = listener;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    public void play(Song song) {
        stopTicks();
        this.song = song;
        prepared = false;
        // setDataSource is allowed only on a reset player. Without this, a second play on a
        // prepared or playing player would throw IllegalStateException.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(song.getUrl());
        } catch (IOException | IllegalArgumentException e) {
            fail(e.toString());
            return;
        }
        // Returns at once, and onPrepared or onError follows in a later callback. Until then
        // togglePause does nothing, because prepared is false.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        startPlaying();
        listener.onPlayStarted(getState());
    }

    /** Pauses a playing song, or starts again a prepared one. */
    public void togglePause() {
        // After onCompletion, prepared is still true, so a tap restarts the song.
        // MediaPlayer.start from the completed state plays from the beginning.
        if (playing) {
            mediaPlayer.pause();
            stopTicks();
            listener.onPaused(getState());
        } else if (prepared) {
            startPlaying();
            listener.onResumed(getState());
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopTicks();
        listener.onCompleted(getState());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail("media player error " + what + " (" + extra + ")");
        // Returning true marks the error handled, so MediaPlayer does not go on to call
        // onCompletion as well.
        return true;
    }

    private void fail(String reason) {
        stopTicks();
        prepared = false;
        // Example: a stream that throws IOException("stream gone") gives "Can't play <title>:
        // java.io.IOException: stream gone".
        listener.onError(new Exception("Can't play " + song.getTitle() + ": " + reason));
    }

    /**
     * Callers stop ticks first, because posting the same Runnable twice would start a second
     * once-a-second stream.
     */
    private void startPlaying() {
        mediaPlayer.start();
        playing = true;
        handler.postDelayed(tick, TICK_MS);
    }

    private void stopTicks() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    private PlaybackState getState() {
        return new PlaybackState(song, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Playback goes on; the loaded song's title shows in one notification, replaced on each call. */
    public void showNotification() {
        if (!prepared) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.player_channel), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(song.getTitle())
                .setOngoing(true)
                .build());
    }

    /** Stops playback, frees the MediaPlayer and removes the notification. */
    public void release() {
        // onStopped is sent before the player is released, because getState can't read a released
        // player.
        if (prepared) {
            listener.onStopped(getState());
        }
        stopTicks();
        prepared = false;
        mediaPlayer.release();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}

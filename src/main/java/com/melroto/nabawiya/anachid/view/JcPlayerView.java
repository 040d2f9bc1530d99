/*
 * Sits between the activity and PlayerEngine as the engine's only listener, so each event first
 * sets the control text from engine.isPlaying() and then goes on unchanged to the listener from
 * initPlaylist. initPlaylist must run before a tap on the control or any call to playSong,
 * moveToBackground or release, since all of them use the engine it creates. The title line is set
 * here when a song is chosen, not from engine events.
 */
package com.melroto.nabawiya.anachid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melroto.nabawiya.anachid.PlayerEngine;
import com.melroto.nabawiya.anachid.PlayerServiceListener;
import com.melroto.nabawiya.anachid.R;
import com.melroto.nabawiya.anachid.model.Song;
import com.melroto.nabawiya.anachid.playback.PlaybackState;
import com.melroto.nabawiya.anachid.playback.listener.PlayerEventListener;

import java.util.List;

/**
 * The player view: the title of the current song and a play/pause control. It creates the engine
 * that plays the songs, keeps its control in step with the engine's events and hands each event on
 * to the listener given in initPlaylist.
 */
public class JcPlayerView extends LinearLayout implements PlayerEventListener {

    private final TextView title;
    private final Button playPause;
    private List<Song> playlist;
    private PlayerEventListener listener;
    /**
     * Null until initPlaylist.
     */
    private PlayerEngine engine;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_jcplayer, this);
        title = findViewById(R.id.current_title);
        playPause = findViewById(R.id.play_pause);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses, resumes, or does nothing while a song is still buffering. The label
                // changes only when the engine's event comes back.
                engine.togglePause();
            }
        });
    }

    /** Keeps the playlist, creates the engine and tells a PlayerServiceListener that it is ready. */
    public void initPlaylist(List<Song> playlist, PlayerEventListener listener) {
        this.playlist = playlist;
        this.listener = listener;
        engine = new PlayerEngine(getContext(), this);
        // Called synchronously once the engine exists, so the listener may call playSong from
        // onServiceReady.
        if (listener instanceof PlayerServiceListener) {
            ((PlayerServiceListener) listener).onServiceReady();
        }
    }

    public List<Song> getMyPlaylist() {
        return playlist;
    }

    public void playSong(Song song) {
        // Set at once, before preparation, so this title stays even if the song then fails.
        title.setText(song.getTitle());
        engine.play(song);
    }

    public void moveToBackground() {
        engine.showNotification();
    }

    public void release() {
        engine.release();
    }

    /** The control shows what a tap will do: pause while playing, play otherwise. */
    private void updateControl() {
        playPause.setText(engine.isPlaying() ? R.string.pause : R.string.play);
    }

    @Override
    public void onPlayStarted(PlaybackState state) {
        updateControl();
        listener.onPlayStarted(state);
    }

    @Override
    public void onPaused(PlaybackState state) {
        updateControl();
        listener.onPaused(state);
    }

    @Override
    public void onResumed(PlaybackState state) {
        updateControl();
        listener.onResumed(state);
    }

    @Override
    public void onTimeChanged(PlaybackState state) {
        // Ticks don't change the playing state, so the control is left as it is.
        listener.onTimeChanged(state);
    }

    @Override
    public void onCompleted(PlaybackState state) {
        updateControl();
        listener.onCompleted(state);
    }

    @Override
    public void onStopped(PlaybackState state) {
        updateControl();
        listener.onStopped(state);
    }

    @Override
    public void onError(Throwable error) {
        updateControl();
        listener.onError(error);
    }
}

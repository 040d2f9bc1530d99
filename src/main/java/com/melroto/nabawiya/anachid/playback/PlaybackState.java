/*
 * The engine makes a fresh one for every event, from MediaPlayer.getDuration and
 * getCurrentPosition, and it never changes afterwards. A state a listener keeps therefore does not
 * follow later playback, and its song is the very instance the engine was given.
 */
package com.melroto.nabawiya.anachid.playback;

import com.melroto.nabawiya.anachid.model.Song;

/**
 * What the player reports with each event: the song, its duration and the position reached, both
 * in milliseconds.
 */
public class PlaybackState {

    private final Song song;
    private final int duration;
    private final int position;

    public PlaybackState(Song song, int duration, int position) {
        this.song = song;
        this.duration = duration;
        this.position = position;
    }

    public Song getSong() {
        return song;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }
}

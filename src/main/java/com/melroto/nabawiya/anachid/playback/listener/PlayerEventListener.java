/*
 * JcPlayerView implements this and forwards each call. The engine calls onStopped only from
 * release, and onError always receives an Exception naming the failed song.
 */
package com.melroto.nabawiya.anachid.playback.listener;

import com.melroto.nabawiya.anachid.playback.PlaybackState;

/** Playback events of the player, all delivered on the main thread. */
public interface PlayerEventListener {

    void onPlayStarted(PlaybackState state);

    void onPaused(PlaybackState state);

    void onResumed(PlaybackState state);

    void onTimeChanged(PlaybackState state);

    void onCompleted(PlaybackState state);

    void onStopped(PlaybackState state);

    void onError(Throwable error);
}

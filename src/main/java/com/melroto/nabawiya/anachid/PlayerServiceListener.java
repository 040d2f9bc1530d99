package com.melroto.nabawiya.anachid;

/** Events of the player engine itself, as opposed to the playback of one song. */
public interface PlayerServiceListener {

    /** The engine is created and takes songs to play. */
    void onServiceReady();
}

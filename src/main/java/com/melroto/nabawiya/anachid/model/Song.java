/*
 * Holds a title and URL that never change after fromUrl, which is the only way to make one. The
 * engine passes the URL unchanged to MediaPlayer.setDataSource, and the notification shows the
 * title.
 */
package com.melroto.nabawiya.anachid.model;

/**
 * One streamed track: the title shown in the list and the URL the player streams. Equality is
 * identity, so two entries with the same title and URL stay two rows.
 */
public class Song {

    private final String title;
    private final String url;

    private Song(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static Song fromUrl(String title, String url) {
        return new Song(title, url);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

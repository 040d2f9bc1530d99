/*
 * Binds a fixed list of songs to rows, each showing its title and a progress bar fed from a float
 * array kept in step by position. The array is sized once from the list, so the list must not grow
 * after construction. Taps become adapter positions for one SongClickListener, which chooses what
 * plays.
 */
package com.melroto.nabawiya.dinia;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melroto.nabawiya.anachid.R;
import com.melroto.nabawiya.anachid.model.Song;

import java.util.List;

/** Shows one row a song, with its title and how far it has played, and reports taps by position. */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.SongViewHolder> {

    public interface SongClickListener {
        void onSongClick(int position);
    }

    private final List<Song> songs;
    /** The played fraction of each row, by position. */
    private final float[] progress;
    private SongClickListener songClickListener;

    public PlaylistAdapter(List<Song> songs) {
        this.songs = songs;
        this.progress = new float[songs.size()];
    }

    public void setOnSongClickListener(SongClickListener songClickListener) {
        this.songClickListener = songClickListener;
    }

    /** Marks the row of this very entry (Song equality is identity) with the fraction played. */
    public void updateProgress(Song song, float fraction) {
        // The song must be an entry of this list: indexOf gives -1 otherwise, and writing at -1
        // throws.
        int position = songs.indexOf(song);
        progress[position] = fraction;
        // Rebinds just this row, whose onBindViewHolder reads the new fraction.
        notifyItemChanged(position);
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        final SongViewHolder holder = new SongViewHolder(row);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (songClickListener != null) {
                    // The position is read at tap time, because recycled holders move between
                    // positions.
                    songClickListener.onSongClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        holder.title.setText(songs.get(position).getTitle());
        // Scales the fraction to the bar's max: 0.25 on a bar with max 1000 gives 250.
        holder.progress.setProgress(Math.round(progress[position] * holder.progress.getMax()));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class SongViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ProgressBar progress;

        SongViewHolder(View row) {
            super(row);
            title = row.findViewById(R.id.song_title);
            progress = row.findViewById(R.id.song_progress);
        }
    }
}

/*
 * Builds a fixed, hard-coded list of streamed songs, hands it to the layout's player view and
 * shows the same list in a scrolling list whose rows display each song's playback progress. In
 * onCreate the layout is inflated, a banner ad is requested, one Song per remote audio URL is
 * added to a list in display order, and the list is given to the player before the list adapter is
 * built from the player's own copy of it. The activity registers itself as the player's event
 * listener, and of those events only time updates and errors change the screen. Time updates are
 * turned into a 0 to 1 progress fraction on the main thread and passed to the adapter for the row
 * of the playing song. Tapping a row plays the song at the same index in the player's playlist, so
 * the adapter and the player must keep the same list order. The pause, stop and destroy callbacks
 * move the player to the background or release it.
 */
package com.melroto.nabawiya.dinia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.widget.Toast;

import com.melroto.nabawiya.anachid.R;
import com.melroto.nabawiya.anachid.playback.PlaybackState;
import com.melroto.nabawiya.anachid.playback.listener.PlayerEventListener;
import com.melroto.nabawiya.anachid.model.Song;
import com.melroto.nabawiya.anachid.PlayerServiceListener;
import com.melroto.nabawiya.anachid.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements PlayerEventListener, PlayerServiceListener {

    /**
     * Log tag, used only by the progress debug line in updateProgress.
     */
    private static final String TAG = "MainActivity";
    /**
     * Player view from the layout. It owns the playlist that both playback and the adapter read,
     * and it must be assigned in onCreate before setupPlaylist runs or is called again.
     */
    private JcPlayerView player;
    /**
     * List that shows the playlist. Its layout manager, adapter and animator settings are all
     * applied in setupPlaylist.
     */
    private RecyclerView playlistView;
    /**
     * Built in setupPlaylist and then used by updateProgress, so progress updates assume
     * setupPlaylist has already run.
     */
    private PlaylistAdapter adapter;

    /**
     * Turns a playback snapshot into a played fraction and forwards it with the snapshot's song to
     * the adapter, which can then update just that song's row.
     */
    private void updateProgress(PlaybackState playBackState) {
        // The debug line prints both raw values, which makes it easy to check the fraction
        // computed below.
        Log.d(TAG, "Song duration = " + playBackState.getDuration()
                + "\n song position = " + playBackState.getPosition());
        // The adapter is always touched from the main thread, whatever thread delivers the time
        // update. The runnable captures the parameter, which is never reassigned, so the anonymous
        // class may use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fraction of the song already played
                float progress = 1.0f - (float) (playBackState.getDuration() - playBackState.getPosition()) / playBackState.getDuration();
                adapter.updateProgress(playBackState.getSong(), progress);
            }
        });
    }

    /**
     * super.onDestroy runs first, then the player is released, because the activity is going away
     * and nothing else here releases it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * This and the other empty callbacks are required by the listener interfaces but have no
     * effect here. Only onError and onTimeChanged change what the user sees.
     */
    @Override
    public void onPlayStarted(PlaybackState state) {

    }

    /**
     * Shows the throwable's message as a long toast. No recovery is tried, and playback state is
     * left to the player.
     */
    @Override
    public void onError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaused(PlaybackState state) {

    }

    /**
     * The service-ready event is ignored. Playback is started only by row taps, which go through
     * the player view directly.
     */
    @Override
    public void onServiceReady() {

    }

    @Override
    public void onCompleted(PlaybackState state) {
    }

    @Override
    public void onResumed(PlaybackState playBackInfo) {

    }

    /**
     * The only source of progress updates. Each time event from the player refreshes the matching
     * row through updateProgress.
     */
    @Override
    public void onTimeChanged(PlaybackState playBackInfo) {
        updateProgress(playBackInfo);
    }

    @Override
    public void onStopped(PlaybackState state) {

    }

    /**
     * Links the list UI to the player. It needs player and playlistView assigned, and
     * player.initPlaylist already called, because the adapter is built from the player's playlist
     * and not from the list built in onCreate.
     */
    protected void setupPlaylist() {
        // The adapter receives the player's playlist. Row positions therefore match indexes into
        // player.getMyPlaylist(), which the click handler below relies on.
        adapter = new PlaylistAdapter(player.getMyPlaylist());

        // A tap reports only a row position. The song is looked up again in the player's playlist,
        // so both must keep the same order and size or the wrong song plays or the index goes out
        // of range.
        adapter.setOnSongClickListener(new PlaylistAdapter.SongClickListener() {
            @Override
            public void onSongClick(int position) {
                player.playSong(player.getMyPlaylist().get(position));
            }
        });

        // Vertical, not reversed, so row 0 is the first song added in onCreate and appears at the
        // top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        playlistView.setLayoutManager(layoutManager);
        // The adapter is attached after the layout manager, so the list can lay out its rows as
        // soon as it has data.
        playlistView.setAdapter(adapter);
        ((SimpleItemAnimator) playlistView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The order here matters: the layout must be inflated before any findViewById call, the views
     * must be found before the list is filled, and the playlist must be passed to the player
     * before setupPlaylist reads it back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The banner ad loads independently of the player. A default AdRequest with no targeting
        // is built and passed in once.
        AdView mAdViewMain = findViewById(R.id.adViewm);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdViewMain.loadAd(adRequest);
        // Both views are looked up by id in activity_main. If either id is missing the lookup
        // returns null, and the player and setupPlaylist calls that follow would fail.
        playlistView = findViewById(R.id.recyclerView);
        player = findViewById(R.id.jcplayer);

        // The songs are added in the order they appear below, and that order becomes both the
        // playback order and the row order in the list.
        ArrayList<Song> DiniaSongs = new ArrayList<>();

        // Base URLs shared by groups of songs. Each song URL below is one of these prefixes
        // followed by an already percent-encoded file name, so the prefixes must keep their
        // trailing slash and stay encoded.
        String  aud1="https://ranatiphone.com/music/test2/%D8%A3%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A5%D8%B3%D9%84%D8%A7%D9%85%D9%8A%D8%A9/Anachid-Islamia-2021/";
        String  aud2="https://ranatiphone.com/music/test2/%D8%A3%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A5%D8%B3%D9%84%D8%A7%D9%85%D9%8A%D8%A9/%D8%A7%D9%86%D8%A7%D8%B4%D9%8A%D8%AF-%D9%85%D8%AF%D8%AD-%D8%A7%D9%84%D8%B1%D8%B3%D9%88%D9%84-2021/";
        String  aud3="https://archive.org/download/anachid_islam/";
        String  aud4="https://archive.org/download/113_Onchouda_Men_Anachid_Al_Afrah_Al_Islamia_uP_bY_mUSLEm/";
        String  aud5="https://media.sd.ma/assabile/songs_754122268/mp3/";
        String  aud6="https://ranatiphone.com/music/test2/%D8%A3%D8%BA%D8%A7%D9%86%D9%8A%20%D8%A5%D8%B3%D9%84%D8%A7%D9%85%D9%8A%D8%A9/%D8%A7%D9%86%D8%A7%D8%B4%D9%8A%D8%AF-%D8%B3%D8%A7%D9%85%D9%8A-%D9%8A%D9%88%D8%B3%D9%81-2021/";


        // Song.fromUrl pairs a display title with a remote stream URL. The title is what the row
        // shows, and the URL is what the player streams.
        DiniaSongs.add(Song.fromUrl("انشودة وشاء الله",aud1+"01.%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D9%88%D8%B4%D8%A7%D8%A1%20%D8%A7%D9%84%D9%84%D9%87.mp3"
        ));

        // Some entries use a full literal URL instead of a base prefix. They behave the same way,
        // since fromUrl only receives the finished string.
        DiniaSongs.add(Song.fromUrl("االله الرحمان الرحيم","https://archive.org/download/RahmaniRahimALLAHwww.faizanenaat.com/Rahmani%20Rahim%20ALLAH(www.faizanenaat.com).mp3"));
        DiniaSongs.add(Song.fromUrl("قلبي يحبك يا مدينة","https://archive.org/download/anachid_islam/Albi-yhibbik-ya-madina.mp3"));
        DiniaSongs.add(Song.fromUrl("رمضان ","https://archive.org/download/anachid_islam/Ramadan.mp3"));
        DiniaSongs.add(Song.fromUrl("صلي على المصطفى","https://archive.org/download/anachid_islam/Allahoumma-salli-3ala-lMoustapha.mp3"));

        // From here the file name is appended to aud1 as encoded text. Any edit to these names has
        // to stay percent-encoded, because the string is used as it is written.
        DiniaSongs.add(Song.fromUrl("دار الغرور",aud1+"05.%D8%A3%D8%AD%D9%85%D8%AF%20%D8%A8%D9%88%D8%AE%D8%A7%D8%B7%D8%B1%20-%20%D8%AF%D8%A7%D8%B1%20%D8%A7%D9%84%D8%BA%D8%B1%D9%88%D8%B1.mp3"));
        DiniaSongs.add(Song.fromUrl("لولاك",aud1+"07.%D9%85%D8%A7%D9%87%D8%B1%20%D8%B2%D9%8A%D9%86%20%D9%84%D9%88%D9%84%D8%A7%D9%83.mp3"));
        DiniaSongs.add(Song.fromUrl("ميدلي في حب النبي",aud1+"08.%D9%85%D9%8A%D8%AF%D9%84%D9%8A%20%D9%81%D9%8A%20%D8%AD%D8%A8%20%D8%A7%D9%84%D9%86%D8%A8%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl(" يا من يرى",aud1+"11.%D8%A3%D8%AD%D9%85%D8%AF%20%D8%A8%D9%88%D8%AE%D8%A7%D8%B7%D8%B1%20-%20%D9%8A%D8%A7%20%D9%85%D9%86%20%D9%8A%D8%B1%D9%89.mp3"));
        DiniaSongs.add(Song.fromUrl("الاهنا",aud1+"11.%D8%B3%D8%A7%D9%85%D9%8A%20%D9%8A%D9%88%D8%B3%D9%81%20%D8%A7%D9%84%D8%A7%D9%87%D9%86%D8%A7.mp3"));
        DiniaSongs.add(Song.fromUrl("على نهجك مشيت",aud1+"12.%D9%85%D8%A7%D9%87%D8%B1%20%D8%B2%D9%8A%D9%86%20%D8%B9%D9%84%D9%89%20%D9%86%D9%87%D8%AC%D9%83%20%D9%85%D8%B4%D9%8A%D8%AA.mp3"));

        DiniaSongs.add(Song.fromUrl("انشودة وشاء الله",aud1+"01.%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D9%88%D8%B4%D8%A7%D8%A1%20%D8%A7%D9%84%D9%84%D9%87.mp3"));
        DiniaSongs.add(Song.fromUrl("هو القران",aud1+"12.%D9%85%D8%A7%D9%87%D8%B1%20%D8%B2%D9%8A%D9%86%20%D9%87%D9%88%20%D8%A7%D9%84%D9%82%D8%B1%D8%A7%D9%86%20%D8%A8%D8%AF%D9%88%D9%86%20%D8%A7%D9%8A%D9%82%D8%A7%D8%B9.mp3"));
        DiniaSongs.add(Song.fromUrl("ربنا افرغ علينا صبرا",aud1+"14.%D8%B1%D8%A8%D9%86%D8%A7%20%D8%A7%D9%81%D8%B1%D8%BA%20%D8%B9%D9%84%D9%8A%D9%86%D8%A7%20%D8%B5%D8%A8%D8%B1%D8%A7%20%D9%85%D8%B4%D8%A7%D8%B1%D9%8A%20%D8%A7%D9%84%D8%B9%D8%B1%D8%A7%D8%AF%D8%A9.mp3"));
        DiniaSongs.add(Song.fromUrl("انشودة الخليل",aud1+"15.%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D8%A7%D9%84%D8%AE%D9%84%D9%8A%D9%84%20%D9%85%D8%B4%D8%A7%D8%B1%D9%8A%20%D8%A7%D9%84%D8%B9%D9%81%D8%A7%D8%B3%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl("يا اله الوجود",aud1+"18.%D9%85%D8%AD%D9%85%D8%AF%20%D8%A7%D9%84%D8%B9%D8%B2%D8%A7%D9%88%D9%8A%20%D8%A7%D9%84%D9%84%D9%87%20%D8%A7%D9%84%D9%84%D9%87.mp3"));

        DiniaSongs.add(Song.fromUrl("انشودة وشاء الله",aud1+"01.%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D9%88%D8%B4%D8%A7%D8%A1%20%D8%A7%D9%84%D9%84%D9%87.mp3"));
        DiniaSongs.add(Song.fromUrl("زوجتي",aud1+"%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D8%A7%D8%AD%D9%85%D8%AF%20%D8%A8%D9%88%D8%AE%D8%A7%D8%B7%D8%B1%20%D8%B2%D9%88%D8%AC%D8%AA%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl(" اصبر لكل مصيبة",aud1+"%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D8%A7%D8%B5%D8%A8%D8%B1%20%D9%84%D9%83%D9%84%20%D9%85%D8%B5%D9%8A%D8%A8%D8%A9.mp3"));
        DiniaSongs.add(Song.fromUrl(" الاهي واسع الكرم",aud1+"%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D8%A7%D9%84%D8%A7%D9%87%D9%8A%20%D9%88%D8%A7%D8%B3%D8%B9%20%D8%A7%D9%84%D9%83%D8%B1%D9%85.mp3"));
        DiniaSongs.add(Song.fromUrl("احزان قلبي لاتزول",aud1+"%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%D8%A7%D8%AD%D8%B2%D8%A7%D9%86%20%D9%82%D9%84%D8%A8%D9%8A%20%D9%84%D8%A7%D8%AA%D8%B2%D9%88%D9%84.mp3"));
        DiniaSongs.add(Song.fromUrl("لأجلك يا رب",aud1+"%D9%84%D8%A3%D8%AC%D9%84%D9%83%20%D9%8A%D8%A7%20%D8%B1%D8%A8.mp3"));
        DiniaSongs.add(Song.fromUrl("مولاي ",aud1+"%D9%85%D8%A7%D9%87%D8%B1%20%D8%B2%D9%8A%D9%86%20%D9%85%D9%88%D9%84%D8%A7%D9%8A%20%D8%A8%D8%AF%D9%88%D9%86%20%D9%85%D9%88%D8%B3%D9%8A%D9%82%D9%89.mp3"));
        DiniaSongs.add(Song.fromUrl("وا أسفى على حبٍّ",aud1+"%D9%88%D8%A7%20%D8%A3%D8%B3%D9%81%D9%89%20%D8%B9%D9%84%D9%89%20%D8%AD%D8%A8%D9%8D%D9%91%20%E2%80%93%20%D9%85%D8%B4%D8%A7%D8%B1%D9%8A%20%D8%A7%D9%84%D8%B9%D8%B1%D8%A7%D8%AF%D8%A9.mp3"));

        // These entries switch to the aud2 base. The same pattern continues with aud6, aud3, aud4
        // and aud5 further down.
        DiniaSongs.add(Song.fromUrl("اني احب رسول الله",aud2+"01.%D8%A7%D9%86%D9%8A%20%D8%A7%D8%AD%D8%A8%20%D8%B1%D8%B3%D9%88%D9%84%20%D8%A7%D9%84%D9%84%D9%87%20%D8%B5%D9%84%D9%89%20%D8%A7%D9%84%D9%84%D9%87%20%D8%B9%D9%84%D9%8A%D9%87%20%D9%88%20%D8%B3%D9%84%D9%85.mp3"));
        DiniaSongs.add(Song.fromUrl("ميدلي في حب النبي",aud2+"03.%D9%85%D9%8A%D8%AF%D9%84%D9%8A%20%D9%81%D9%8A%20%D8%AD%D8%A8%20%D8%A7%D9%84%D9%86%D8%A8%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl("المصطفى ",aud2+"04.%D8%A7%D9%84%D9%85%D8%B5%D8%B7%D9%81%D9%89%20%D9%85%D8%B4%D8%A7%D8%B1%D9%8A%20%D8%B1%D8%A7%D8%B4%D8%AF%20%D8%A7%D9%84%D8%B9%D9%81%D8%A7%D8%B3%D9%8A%20%D9%88%D8%A7%D8%A8%D9%86%D9%87%20%D9%85%D8%AD%D9%85%D8%AF.mp3"));
        DiniaSongs.add(Song.fromUrl(" قمر سيدنا النبي مصطفى",aud2+"%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D9%82%D9%85%D8%B1%20%D8%B3%D9%8A%D8%AF%D9%86%D8%A7%20%D8%A7%D9%84%D9%86%D8%A8%D9%8A%20%D9%85%D8%B5%D8%B7%D9%81%D9%89%20%D8%B9%D8%A7%D8%B7%D9%81.mp3"));

        // Entries on the aud6 base. Their file names are plain words with %20 for spaces, not
        // fully encoded text.
        DiniaSongs.add(Song.fromUrl("يا حي يا قيوم",aud6+"01.Sami%20Yusuf%20Ya%20Hayyu%20Ya%20Qayyum.mp3"));
        DiniaSongs.add(Song.fromUrl(" المعلم ",aud6+"Al%20Muallim.mp3"));
        DiniaSongs.add(Song.fromUrl("الا بالذكرى",aud6+"Alabi%20Dhikrika.mp3"));
        DiniaSongs.add(Song.fromUrl("أسماء الله",aud6+"Asma%20Alah.mp3"));
        DiniaSongs.add(Song.fromUrl("حسبي ربي",aud6+"Hasbi%20Rabbi.mp3"));
        DiniaSongs.add(Song.fromUrl(" إن في الجنة",aud6+"Inna%20Fil%20Jannati.mp3"));
        DiniaSongs.add(Song.fromUrl("أماه",aud6+"Omaah.mp3"));
        DiniaSongs.add(Song.fromUrl("إلهنا",aud6+"Sami%20youssef%20Ilahana.mp3"));
        DiniaSongs.add(Song.fromUrl("فرحة",aud6+"Sami.Yusuf.Happiness.mp3"));
        DiniaSongs.add(Song.fromUrl("طه",aud6+"Taha.mp3"));
        DiniaSongs.add(Song.fromUrl("يا نبي", aud6+"Ya%20Nabi.mp3"));
        DiniaSongs.add(Song.fromUrl("يا رسول الله" ,aud6+"Ya%20Rasul%20Allah%20(Part%202).mp3"));

        DiniaSongs.add(Song.fromUrl(" اسم النبي",aud2+"%D8%A7%D9%84%D8%B9%D9%81%D8%A7%D8%B3%D9%8A%20%D8%A7%D8%B3%D9%85%20%D8%A7%D9%84%D9%86%D8%A8%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl("انشودة قمر سيدنا النبي مصطفى عاطف",aud2+"%D8%A7%D9%86%D8%B4%D9%88%D8%AF%D8%A9%20%D9%82%D9%85%D8%B1%20%D8%B3%D9%8A%D8%AF%D9%86%D8%A7%20%D8%A7%D9%84%D9%86%D8%A8%D9%8A%20%D9%85%D8%B5%D8%B7%D9%81%D9%89%20%D8%B9%D8%A7%D8%B7%D9%81.mp3"));
        DiniaSongs.add(Song.fromUrl("سامي يوسف يا نبي",aud2+"%D8%B3%D8%A7%D9%85%D9%8A%20%D9%8A%D9%88%D8%B3%D9%81%20%D9%8A%D8%A7%20%D9%86%D8%A8%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl("شفيع الخلائق",aud2+"%D8%B4%D9%81%D9%8A%D8%B9%20%D8%A7%D9%84%D8%AE%D9%84%D8%A7%D8%A6%D9%82.mp3"));
        DiniaSongs.add(Song.fromUrl("قمر سيدنا النبي - مؤمن الجناني",aud2+"%D9%82%D9%85%D8%B1%20%D8%B3%D9%8A%D8%AF%D9%86%D8%A7%20%D8%A7%D9%84%D9%86%D8%A8%D9%8A%20-%20%D9%85%D8%A4%D9%85%D9%86%20%D8%A7%D9%84%D8%AC%D9%86%D8%A7%D9%86%D9%8A.mp3"));
        DiniaSongs.add(Song.fromUrl("ماهر زين السلام عليك يا رسول الله",aud2+"%D9%85%D8%A7%D9%87%D8%B1%20%D8%B2%D9%8A%D9%86%20%D8%A7%D9%84%D8%B3%D9%84%D8%A7%D9%85%20%D8%B9%D9%84%D9%8A%D9%83%20%D9%8A%D8%A7%20%D8%B1%D8%B3%D9%88%D9%84%20%D8%A7%D9%84%D9%84%D9%87.mp3"));
        DiniaSongs.add(Song.fromUrl("ماهر زين مولاي صلي وسلم",aud2+"%D9%85%D8%A7%D9%87%D8%B1%20%D8%B2%D9%8A%D9%86%20%D9%85%D9%88%D9%84%D8%A7%D9%8A%20%D8%B5%D9%84%D9%8A%20%D9%88%D8%B3%D9%84%D9%85.mp3"));
        DiniaSongs.add(Song.fromUrl("تمر الليالي",aud3+"Tamourrou-l-layali.mp3"));
        // This title uses a literal URL on a different archive host instead of the aud3 prefix
        // used by the entries around it.
        DiniaSongs.add(Song.fromUrl("طيبة في الليل","https://ia800604.us.archive.org/18/items/anachid_islam/mahlaki-taybah-fil-layl.mp3"));
        DiniaSongs.add(Song.fromUrl("طلع البدر",aud3+"talaa-l-badrou.mp3"));

        // Entries on the aud4 base point to .ogg files, not .mp3, and are given to the player
        // through the same fromUrl call.
        DiniaSongs.add(Song.fromUrl("أميرة", aud4+"029-.ogg"));
        DiniaSongs.add(Song.fromUrl("بنت الإسلام", aud4+"033-.ogg"));

        // The remaining entries all share the aud5 base with plain hyphenated file names. Titles
        // may carry leading or trailing spaces, and these appear in the row as written.
        DiniaSongs.add(Song.fromUrl("أنت نور الهدى",aud5+"groupe-al-wissal-794-fa-anta-nouro-al-hoda.mp3"));
        DiniaSongs.add(Song.fromUrl(" عبد بالباب",aud5+"groupe-al-wissal-789-3abdone-bil-bab.mp3"));
        DiniaSongs.add(Song.fromUrl(" يا أخ الأشواق",aud5+"groupe-al-wissal-804-ya-akha-al-achwaq.mp3"));
        DiniaSongs.add(Song.fromUrl(" يا من هواه",aud5+"groupe-al-wissal-809-ya-mane-hawahe.mp3"));
        DiniaSongs.add(Song.fromUrl(" زاوكنا فحماك",aud5+"rachid-gholam-714-zawagna-fhmak.mp3"));
        DiniaSongs.add(Song.fromUrl(" يا غصن نقا",aud5+"rachid-gholam-716-ya-ghossna-naka.mp3"));
        DiniaSongs.add(Song.fromUrl(" نسمات هواك",aud5+"rachid-gholam-717-nassamato-hawak.mp3"));
        DiniaSongs.add(Song.fromUrl(" ميلاد أحمد",aud5+"rachid-gholam-718-milade-ahmed.mp3"));
        DiniaSongs.add(Song.fromUrl("موال + أي ذكرى",aud5+"rachid-gholam-723-mawal-ayo-dikra.mp3"));
        DiniaSongs.add(Song.fromUrl(" من كاس الحب",aud5+"rachid-gholam-729-mine-kass-al-hob.mp3"));
        DiniaSongs.add(Song.fromUrl(" أيا من ب بالوفا قد",aud5+"rachid-gholam-734-aya-mane-bi-al-wafa-qad-3awadoni.mp3"));
        DiniaSongs.add(Song.fromUrl("لغيرك ما مددت يدا",aud5+"rachid-gholam-710-li-ghayrika-ma-madadto-yada.mp3"));
        DiniaSongs.add(Song.fromUrl(" ترنم يا شجى الطير",aud5+"rachid-gholam-671-taraname-ya-chajiya-tayre.mp3"));
        DiniaSongs.add(Song.fromUrl("كن مع الله",aud5+"rachid-gholam-685-kone-ma3a-allah.mp3"));
        DiniaSongs.add(Song.fromUrl(" يا إمام الرسل",aud5+"rachid-gholam-715-ya-imama-al-rossli.mp3"));

        // Numbered titles in this run are only display text. The number in the title does not have
        // to match the track number in the file name.
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 1",aud5+"khalid-bennani-837-track-01.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 2",aud5+"khalid-bennani-838-track-02.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 3 ",aud5+"khalid-bennani-839-track-03.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 4",aud5+"khalid-bennani-840-track-04.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 5",aud5+"khalid-bennani-841-track-05.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 6",aud5+"khalid-bennani-842-track-06.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله  7",aud5+"khalid-bennani-843-track-07.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 8",aud5+"khalid-bennani-844-track-08.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 9",aud5+"khalid-bennani-845-track-09.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 10",aud5+"khalid-bennani-813-track-03.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 11",aud5+"khalid-bennani-824-track-14.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 12",aud5+"khalid-bennani-826-track-16.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 13",aud5+"khalid-bennani-827-track-17.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 14",aud5+"khalid-bennani-829-track-19.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 15",aud5+"khalid-bennani-831-track-21.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 16",aud5+"khalid-bennani-834-track-24.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 17",aud5+"khalid-bennani-846-track-01.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على رسول الله 18",aud5+"khalid-bennani-847-track-02.mp3"));

        // The list keeps growing on the same aud5 base. There is no maximum size, and the player
        // and adapter receive the whole list at once.
        DiniaSongs.add(Song.fromUrl(" أنا سيدي عندي طبيب",aud5+"adil-al-kassimi-739-ana-sidi-3andi-tbibe.mp3"));
        DiniaSongs.add(Song.fromUrl("جودو بالوصال ",aud5+"adil-al-kassimi-740-jodo-bilwissal.mp3"));
        DiniaSongs.add(Song.fromUrl("تحن إليك الروح",aud5+"adil-al-kassimi-743-tahino-ilayka-arroh.mp3"));
        DiniaSongs.add(Song.fromUrl("يا رحمان ",aud5+"adil-al-kassimi-744-ya-rahmane.mp3"));
        DiniaSongs.add(Song.fromUrl("أحمد الهادي",aud5+"adil-al-kassimi-745-ahmed-al-hadi.mp3"));
        DiniaSongs.add(Song.fromUrl("مرحباً",aud5+"adil-al-kassimi-748-marhaban.mp3"));
        DiniaSongs.add(Song.fromUrl("الفياشية ",aud5+"adil-al-kassimi-753-al-fiachiya.mp3"));
        DiniaSongs.add(Song.fromUrl("صلوا على هذا النبي",aud5+"adil-al-kassimi-752-salo-3ala-hada-nabi.mp3"));
        DiniaSongs.add(Song.fromUrl("لا اله إلا اللهً",aud5+"adil-al-kassimi-756-la-illah-ila-allah.mp3"));
        DiniaSongs.add(Song.fromUrl("يا الله ارحمنا ",aud5+"adil-al-kassimi-761-ya-allah-arhamna.mp3"));

        DiniaSongs.add(Song.fromUrl(" أ إز فور الله",aud5+"yusuf-islam-cat-stevens-113-a-is-for-allah.mp3"));
        DiniaSongs.add(Song.fromUrl("قبل الندم",aud5+"ahmed-al-ajmi-223-kabl-al-nadam.mp3"));
        DiniaSongs.add(Song.fromUrl("رب المصطفى",aud5+"ahmed-al-ajmi-211-rabo-almostafa.mp3"));
        DiniaSongs.add(Song.fromUrl(" أبدع بك أدعيك",aud5+"ahmed-al-ajmi-216-abda3-bika-ad3ik.mp3"));
        DiniaSongs.add(Song.fromUrl("ما فهمت",aud5+"ahmed-al-ajmi-209-ma-fehemt.mp3"));
        DiniaSongs.add(Song.fromUrl("قم وحيدا",aud5+"ahmed-al-ajmi-224-kom-wahidan.mp3"));
        DiniaSongs.add(Song.fromUrl(" لو داقت الحال",aud5+"ahmed-al-ajmi-208-law-dakat-al-hal.mp3"));
        DiniaSongs.add(Song.fromUrl("هول يالله",aud5+"ahmed-al-ajmi-221-hol-ya-allah.mp3"));

        DiniaSongs.add(Song.fromUrl("  يا صابرة",aud5+"abdulqader-qawza-215-ya-sabera.mp3"));
        DiniaSongs.add(Song.fromUrl(" الله الله",aud5+"abdulqader-qawza-217-allah-allah.mp3"));
        DiniaSongs.add(Song.fromUrl(" الله ربي",aud5+"mohamed-zemrani-773-allah-rabi.mp3"));
        DiniaSongs.add(Song.fromUrl(" مقطوعة 1",aud5+"mohamed-zemrani-767-track-1.mp3"));
        DiniaSongs.add(Song.fromUrl(" مقطوعة 2",aud5+"mohamed-zemrani-768-track-2.mp3"));
        DiniaSongs.add(Song.fromUrl(" مقطوعة 3",aud5+"mohamed-zemrani-769-track-3.mp3"));
        DiniaSongs.add(Song.fromUrl("الله يا مولانا",aud5+"mohamed-zemrani-770-allah-ya-moulana.mp3"));
        DiniaSongs.add(Song.fromUrl(" صلوا يا حاضرين",aud5+"mohamed-zemrani-771-salo-ya-hadirine.mp3"));
        DiniaSongs.add(Song.fromUrl("يا زائرين النبي",aud5+"mohamed-zemrani-772-ya-za2irine-annabi.mp3"));
        DiniaSongs.add(Song.fromUrl("نور الربيع",aud5+"mohamed-zemrani-774-nour-arrabi3.mp3"));
        DiniaSongs.add(Song.fromUrl(" والنبي النبي",aud5+"mohamed-zemrani-780-wa-annabi-annabi.mp3"));
        DiniaSongs.add(Song.fromUrl("يا أمي",aud5+"mohamed-zemrani-785-ya-omi.mp3"));

        // Items are appended after the earlier groups, so they play and are listed after them.
        // Moving a line here changes both the play order and the row position.
        DiniaSongs.add(Song.fromUrl("سلمتلك أمري",aud5+"abdulqader-qawza-212-salemtelak-amri.mp3"));
        DiniaSongs.add(Song.fromUrl(" ظروف",aud5+"ahmed-al-ajmi-219-dorof.mp3"));
        DiniaSongs.add(Song.fromUrl("او الله - سامي يوسف",aud5+"sami-yusuf-9-o-allah.mp3"));

        DiniaSongs.add(Song.fromUrl("ليلة الاسراء - ميس شلش",aud5+"mais-shalash-225-laylat-alisraa.mp3"));
        DiniaSongs.add(Song.fromUrl("من هو الحب واحد",aud5+"sami-yusuf-15-who-is-the-loved-one.mp3"));
        DiniaSongs.add(Song.fromUrl("يا مصطفى - سامي يوسف",aud5+"sami-yusuf-16-ya-mustafa.mp3"));
        DiniaSongs.add(Song.fromUrl("بدأت بذكر الحبيب ",aud5+"adil-al-kassimi-738-badaato-bidikri-al-habib.mp3"));
        DiniaSongs.add(Song.fromUrl("الخالق - سامي يوسف",aud5+"sami-yusuf-12-the-creator.mp3"));
        DiniaSongs.add(Song.fromUrl("يا بني - أحمد أبو خاطر",aud5+"ahmed-bukhatir-140-yabonaia.mp3"));
        DiniaSongs.add(Song.fromUrl("تضرع - سامي يوسف",aud5+"sami-yusuf-10-supplication.mp3"));
        DiniaSongs.add(Song.fromUrl("مناجاة ",aud5+"sami-yusuf-6-munajat-arabic.mp3"));
        DiniaSongs.add(Song.fromUrl(" حسنات  ",aud5+"ahmed-bukhatir-125-intro-hassant.mp3"));
        DiniaSongs.add(Song.fromUrl(" أشكو إلى الله ",aud5+"mishary-al-arada-166-achko-ila-allah.mp3"));

// Load the playlist into the player and register this activity as listener.
        player.initPlaylist(DiniaSongs, this);

// Bind the playlist to the list view.
        setupPlaylist();
    }

    /**
     * Each time the activity is paused the player is told to move to the background. No other
     * player state is saved here.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.moveToBackground();
    }

    /**
     * onStop makes the same moveToBackground call as onPause. On a normal exit both run in turn,
     * so the call happens twice before any later onDestroy releases the player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        player.moveToBackground();
    }
}

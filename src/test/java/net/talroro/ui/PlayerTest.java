/*
 * Robolectric tests of the video player reached from the main list. Before each test, three files
 * are created on external storage and registered with Robolectric's media shadows as 10-second
 * videos with one 64x36 frame; the VideoList singleton is made to rescan and is polled until
 * loaded, then MainActivity is built and its adapter's items are kept in listed. play lays out the
 * main window so the RecyclerView has child rows, taps one, builds VideoPlayerActivity from the
 * intent it started and keeps the PlayerView. Rows index listed, so expectations follow the
 * scanned order rather than the file names.
 */
package net.talroro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.MainActivity;
import com.video.player.activity.VideoPlayerActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private MainActivity main;
    private ArrayList<VideoItem> listed;
    /**
     * Set by each play call; a second call replaces it with the view of the new player activity.
     */
    private PlayerView player;

    /** Three 10 s videos on storage, scanned, and the main screen listing them. */
    @Before
    public void listVideos() throws Exception {
        for (String name : new String[] {"a.mp4", "b.mp4", "c.mp4"}) {
            File file = new File(Environment.getExternalStorageDirectory(), name);
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // 2 << 20 gives a 2097152-byte file with no content; the shadows, not the bytes,
                // decide what the player sees.
                out.setLength(2 << 20);
            }
            // MediaInfo(10000, 0) gives a 10000 ms duration and no preparation delay, which the
            // position and replay tests depend on.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
            // This frame's 64x36 size is what the source popup later lists.
            ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(file.getPath()), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
        // Clearing loaded makes reload scan again even if an earlier test already loaded the
        // singleton; the scan finishes on another thread, which is why the loop sleeps instead of
        // idling the looper.
        VideoList.getInstance().loaded = false;
        VideoList.getInstance().reload();
        while (!VideoList.getInstance().isLoaded()) {
            Thread.sleep(10);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what MainActivity posted during setup before its adapter is read.
        idle(0);
        listed = MainActivity.getVideoAdapter(main).getItems();
    }

    /** Taps a row of the list and opens the player the tap starts. */
    private void play(int row) {
        View decor = main.getWindow().getDecorView();
        // Measuring and laying out the decor at 1080x1920 gives the RecyclerView attached child
        // rows, which getChildAt(row) needs.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ((RecyclerView) main.findViewById(R.id.dt)).getChildAt(row).findViewById(R.id.d_).performClick();
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The player is taken as the first child of the content frame, so this cast fails if the
        // activity adds another view first.
        player = (PlayerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the position timer tick on its own thread, then runs what it posted. */
    private static void tick() throws InterruptedException {
        // idleFor only advances the main looper's clock, so without this real sleep the timer
        // thread would not have ticked.
        Thread.sleep(400);
        idle(0);
    }

    private void assertPlaying(int row) {
        assertEquals(DataSource.toDataSource(listed.get(row).getFilePath()), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.mediaPlayer.isPlaying());
    }

    private String title() {
        return ((TextView) player.findViewById(R.id.player_title)).getText().toString();
    }

    @Test
    public void playsTheTappedVideo() {
        play(1);
        assertEquals(listed.get(1).getFileName(), title());
        assertPlaying(1);
        // Starting playback stores the file's path as the last played.
        assertEquals(listed.get(1).getFilePath(), Preferences.getInstance().getLastPlayed());
    }

    @Test
    public void nextAndPreviousStopAtTheEnds() {
        play(1);
        View next = player.findViewById(R.id.player_next);
        View previous = player.findViewById(R.id.player_previous);
        // From row 1 the first next reaches row 2 and the second has no row after it, so playback
        // must stay on row 2.
        next.performClick();
        next.performClick();
        idle(0);
        assertEquals(listed.get(2).getFileName(), title());
        assertPlaying(2);
        // Three previouses from row 2 go past row 0 once, and playback must hold at row 0 with the
        // stored last played path following.
        previous.performClick();
        previous.performClick();
        previous.performClick();
        idle(0);
        assertPlaying(0);
        assertEquals(listed.get(0).getFilePath(), Preferences.getInstance().getLastPlayed());
    }

    @Test
    public void pauseAndPlayMoveTheProgress() throws Exception {
        play(0);
        TextView current = player.findViewById(R.id.player_current);
        // 5000 ms of looper time moves the shadow player to 5 s; tick then lets the timer show
        // 00:05, against the 00:10 total of the 10000 ms media.
        idle(5000);
        tick();
        assertEquals("00:05", current.getText().toString());
        assertEquals("00:10", ((TextView) player.findViewById(R.id.player_total)).getText().toString());
        player.playButton.performClick();
        int paused = player.getCurrentPositionWhenPlaying();
        // While paused, 3000 ms must pass without the position moving.
        idle(3000);
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(paused, player.getCurrentPositionWhenPlaying());
        player.playButton.performClick();
        // Resumed at 5 s, 2000 more ms reach 7 s, shown as 00:07.
        idle(2000);
        tick();
        assertEquals("00:07", current.getText().toString());
    }

    @Test
    public void theEndOffersReplay() {
        play(0);
        // Idling the whole 10000 ms duration reaches the end, where the replay view shows; replay
        // restarts playback and hides it again.
        idle(10000);
        View replay = player.findViewById(R.id.player_replay);
        assertEquals(View.VISIBLE, replay.getVisibility());
        replay.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(View.INVISIBLE, replay.getVisibility());
    }

    @Test
    public void controlsHideAndTheLockKeepsThemHidden() {
        play(0);
        assertEquals(View.VISIBLE, player.titleBar.getVisibility());
        // Without a touch the controls hide after 3000 ms; a tap on the player shows them again.
        idle(3000);
        assertEquals(View.INVISIBLE, player.titleBar.getVisibility());
        assertEquals(View.INVISIBLE, player.controlBar.getVisibility());
        player.performClick();
        assertEquals(View.VISIBLE, player.controlBar.getVisibility());
        // Once the lock is on, a tap after the controls have hidden shows only the lock view,
        // while the title bar and play button stay hidden.
        player.findViewById(R.id.player_lock).performClick();
        idle(3000);
        player.performClick();
        assertEquals(View.INVISIBLE, player.titleBar.getVisibility());
        assertEquals(View.INVISIBLE, player.playButton.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.player_lock).getVisibility());
    }

    @Test
    public void dismissedHintStaysAway() {
        play(0);
        assertEquals(View.VISIBLE, player.hintView.getVisibility());
        // Tapped away, the hint stays gone for the next play in the same test, even in a new
        // player activity.
        player.hintView.performClick();
        assertEquals(View.GONE, player.hintView.getVisibility());
        play(1);
        assertEquals(View.GONE, player.hintView.getVisibility());
    }

    @Test
    public void sourceSwitchKeepsThePosition() {
        play(0);
        idle(4000);
        // After 4 s the source label opens a popup with a single row, named from the 64x36 frame
        // size.
        player.sourceLabel.performClick();
        assertTrue(player.sourcePopup.isShowing());
        LinearLayout rows = (LinearLayout) player.sourcePopup.getContentView();
        assertEquals(1, rows.getChildCount());
        assertEquals("64x36", ((TextView) rows.getChildAt(0)).getText().toString());
        // Choosing the row closes the popup, keeps the position within the fourth second
        // (milliseconds divided by 1000 give 4), resumes playback and marks the row in the color
        // #fff85959.
        rows.getChildAt(0).performClick();
        idle(0);
        assertFalse(player.sourcePopup.isShowing());
        assertEquals(4, player.getCurrentPositionWhenPlaying() / 1000);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(Color.parseColor("#fff85959"), ((TextView) rows.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void bannerShowsOnceLoadedAndCloses() {
        play(0);
        // idle(0) in play has run the AdLoader stub's posted load, which fills the banner with the
        // placement name, here player_banner.
        assertEquals(View.VISIBLE, player.bannerView.getVisibility());
        assertEquals("player_banner", ((TextView) player.bannerView.findViewById(R.id.fi)).getText().toString());
        player.findViewById(R.id.player_banner_close).performClick();
        assertEquals(View.GONE, player.bannerView.getVisibility());
    }

    @Test
    public void unplayableFileShowsTheError() {
        // The shadow player throws this IOException when row 2's source is set, so the player
        // shows its error view and leaves the button reading Play.
        ShadowMediaPlayer.addException(DataSource.toDataSource(listed.get(2).getFilePath()), new IOException("broken"));
        play(2);
        assertEquals(View.VISIBLE, player.findViewById(R.id.player_error).getVisibility());
        assertEquals("Play", player.playButton.getText().toString());
    }
}

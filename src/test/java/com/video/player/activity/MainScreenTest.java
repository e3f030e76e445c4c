/*
 * Drives the main screen end to end under Robolectric. Each test writes video files of chosen
 * sizes into external storage's Movies folder and gives the media shadows a duration and a 320x240
 * frame for each. It launches InitActivity and follows its intent to MainActivity once the
 * background scan holds exactly the expected names. Helpers click views by id, read rows from the
 * RecyclerView, type searches and capture started intents and dialogs. They lay the window out
 * after each step so that rows exist, and clicks that start a rescan are followed by awaitScan.
 */
package com.video.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.talroro.ui.BitmapCache;
import net.talroro.ui.Dimens;
import net.talroro.ui.IntentExtras;
import net.talroro.ui.JsonUtil;
import net.talroro.ui.Preferences;
import net.talroro.ui.SearchHistory;
import net.talroro.ui.VideoItem;
import net.talroro.ui.VideoList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;

/**
 * The main screen (video list, search, sort, selection, its ads), reached from the launcher with
 * video files on external storage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    /**
     * 2,097,152 bytes (2 MiB). A 1 MiB file is left out of the list, while files of this size are
     * kept.
     */
    private static final long BIG = 2 << 20;

    private File dir;
    /**
     * Kept so a test can drive the lifecycle; start() replaces both fields, so a second start()
     * moves the test onto the new launch.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        // Runs before every test, ahead of any launch.
        Preferences.getInstance().enableKey();
    }

    /** A file of the given size whose duration and frame the media shadows know. */
    private File video(String name, int durationMs, long size) throws Exception {
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing its bytes, so multi-megabyte
            // videos are cheap to create.
            out.setLength(size);
        }
        media(file, durationMs);
        return file;
    }

    /** The frame goes at time 1, which the shadow's getFrameAtTime() reads. */
    private static void media(File file, int durationMs) {
        // The player shadow reports durationMs as the file's duration, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        // A 320x240 frame is what rows show as their resolution.
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 1, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
    }

    /** Launches the app as its launcher does and follows it to the main screen. */
    private void start(String... names) throws Exception {
        Activity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The scan runs off the main looper, so the test waits for it in real time before idling.
        awaitScan(names);
        // One second of looper time lets InitActivity start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // MainActivity is built from the very intent InitActivity started, so its extras match a
        // real launch; reading the intent also removes it from the shadow's queue.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(init).getNextStartedActivity()).setup();
        main = controller.get();
    }

    /** Waits for the background scan to finish holding exactly these names. */
    private static void awaitScan(String... names) throws InterruptedException {
        List<String> expected = sorted(Arrays.asList(names));
        // Polls up to 100 times with 100 ms real sleeps, about 10 s, until VideoList is loaded and
        // holds exactly these names in any order. Real sleeps are needed because the scan runs on
        // another thread.
        for (int i = 0; i < 100 && !(VideoList.getInstance().isLoaded() && expected.equals(sorted(names(VideoList.getInstance().getVideos())))); i++) {
            Thread.sleep(100);
        }
        // Asserting after the loop turns a timeout into a failure that prints the expected and the
        // actual names.
        assertEquals(expected, sorted(names(VideoList.getInstance().getVideos())));
    }

    private static List<String> names(List<VideoItem> items) {
        List<String> names = new ArrayList<>();
        for (VideoItem item : items) {
            names.add(item.getFileName());
        }
        return names;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts a copy, so a caller's list, such as one from Arrays.asList, is never reordered.
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }

    /** Runs the main looper for the given time, then lays the screen out. */
    private void frame(long ms) {
        // Runs posted work up to ms, then measures and lays out at the display size; the
        // RecyclerView creates its rows only during layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // Runs whatever the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Lays the screen out again, so the next assertion sees the state the click produced.
        frame(0);
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int image(View parent, int id) {
        // Reads, through the Robolectric shadow, which drawable resource the image was created
        // from.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** File names of the list's rows, top to bottom. */
    private List<String> rows() {
        // Only rows the RecyclerView has attached are read, so this is the visible part of the
        // list; the tests keep their lists short enough to fit on screen.
        frame(0);
        RecyclerView list = main.findViewById(R.id.dt);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.hn));
        }
        return names;
    }

    private View row(String name) {
        RecyclerView list = main.findViewById(R.id.dt);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.hn).equals(name)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test with the missing name instead of returning null.
        throw new AssertionError("no row " + name);
    }

    private void tap(String name) {
        row(name).performClick();
        frame(0);
    }

    private void longPress(String name) {
        row(name).performLongClick();
        frame(0);
    }

    private void search(String query) {
        // Robolectric's activity doesn't follow its window's focus by itself.
        shadowOf(main).setCurrentFocus(main.getWindow().getCurrentFocus());
        EditText input = main.findViewById(R.id.e0);
        input.setText(query);
        // Both halves of an Enter press are sent, so the search runs whichever event the field
        // acts on.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        frame(0);
    }

    /** The list of files the player was started with, after checking it starts at the first. */
    private List<String> played() throws Exception {
        // Each call takes the oldest started intent off the shadow's queue, so each played()
        // consumes one launch.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(0, intent.getIntExtra(IntentExtras.VIDEO_INDEX, -1));
        // The list travels as JSON in the extra and is decoded back into VideoItems.
        return names(JsonUtil.fromJson(intent.getStringExtra(IntentExtras.VIDEO_LIST)));
    }

    /** The dialog the last tap opened, confirmed with OK. */
    private static void confirm(AlertDialog dialog) {
        // Runs the OK handler just as a tap would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void assertCleanupPanel() {
        View popup = main.findViewById(R.id.en);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // MB and % are stripped before parsing; a figure outside 75 to 574 MB or outside 15 to 94
        // percent fails, and the figure is shown in the message.
        int mb = Integer.parseInt(text(popup, R.id.hu).replace("MB", ""));
        int percent = Integer.parseInt(text(popup, R.id.ic).replace("%", ""));
        assertTrue(mb + "MB", mb >= 75 && mb <= 574);
        assertTrue(percent + "%", percent >= 15 && percent <= 94);
    }

    @Test
    public void listShowsScannedVideosButNotSmallOrShortFiles() throws Exception {
        // beach and city qualify. tiny lasts 60 s but is only 1 MiB, and short is 2 MiB but lasts
        // 1 s. So the size cutoff lies above 1 MiB and at most 2 MiB, and the duration cutoff lies
        // above 1 s and at most 9 s.
        video("beach.mp4", 75000, BIG);
        video("city.mkv", 9000, BIG);
        video("tiny.mp4", 60000, 1 << 20);
        video("short.mp4", 1000, BIG);
        start("beach.mp4", "city.mkv");
        assertEquals(sorted(Arrays.asList("beach.mp4", "city.mkv")), sorted(rows()));
        assertEquals("320x240", text(row("beach.mp4"), R.id.nu));
        // 75000 ms is 75 s, which shows as 01:15; 9000 ms shows as 00:09.
        assertEquals("01:15", text(row("beach.mp4"), R.id.nt));
        assertEquals("00:09", text(row("city.mkv"), R.id.nt));
        // Reads selected over total: none of the 2 files are selected.
        assertEquals("0/2", text(main.getWindow().getDecorView(), R.id.e3));
        assertEquals(View.GONE, visibility(R.id.e7));
    }

    @Test
    public void pullAndRefreshButtonRescanAndTapsWaitForTheRefresh() throws Exception {
        File beach = video("beach.mp4", 75000, BIG);
        // The window draws its frames until the list has been pulled, so the spinner's animation ends.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            start("beach.mp4");
            frame(0);
            // Added after the first scan, so only a rescan can list it.
            video("city.mp4", 9000, BIG);
            SwipeRefreshLayout swipe = main.findViewById(R.id.e5);
            // All events share one timestamp; only their positions matter to the pull.
            long now = SystemClock.uptimeMillis();
            // A press at y=10, moves in 20 px steps up to 400, then a release: a downward pull of
            // 390 px.
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
            for (int y = 30; y <= 400; y += 20) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, y, 0));
            }
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 400, 0));
            // The pull was long enough to start a refresh.
            assertTrue(swipe.isRefreshing());
            // While the refresh runs, the search tap must not show dy, and the refresh button must
            // stay enabled after its own tap.
            main.findViewById(R.id.dx).performClick();
            main.findViewById(R.id.dw).performClick();
            assertEquals(View.INVISIBLE, visibility(R.id.dy));
            assertTrue(main.findViewById(R.id.dw).isEnabled());
            // Runs inside the try, so real draw traversals carry the spinner's animation to its
            // end.
            frame(1000);
        } finally {
            // Real draw traversals are a global shadow setting, so they are switched off even if
            // an assertion fails.
            ShadowView.setUseRealDrawTraversals(false);
        }
        awaitScan("beach.mp4", "city.mp4");
        frame(1000);
        assertEquals(sorted(Arrays.asList("beach.mp4", "city.mp4")), sorted(rows()));

        // The refresh button alone also rescans: once beach is deleted, only city is listed.
        beach.delete();
        click(R.id.dw);
        awaitScan("city.mp4");
        frame(1000);
        assertEquals(Arrays.asList("city.mp4"), rows());
    }

    @Test
    public void playLastPlaysTheLastFileElseTheListFromItsFirst() throws Exception {
        video("beach.mp4", 75000, BIG);
        File city = video("city.mp4", 9000, BIG);
        start("beach.mp4", "city.mp4");
        // The current row order, which play-last must reproduce when nothing has been played yet.
        List<String> shown = rows();
        click(R.id.e6);
        assertEquals(shown, played());
        // With city recorded as last played, the button plays only that file.
        Preferences.getInstance().setLastPlayed(city.getPath());
        click(R.id.e6);
        assertEquals(Arrays.asList("city.mp4"), played());
        // Once the last-played file is gone, the button starts nothing, not even the list.
        city.delete();
        click(R.id.e6);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rowWithoutStoreThumbnailShowsAFrameCachedByPath() throws Exception {
        File beach = video("beach.mp4", 75000, BIG);
        start("beach.mp4");
        rows();
        Bitmap cached = BitmapCache.getInstance().getBitmap(beach.getPath());
        // The frame is cached under the file's path and scaled to 60 dp wide. assertSame shows
        // that the row displays that very cached bitmap and not a second copy.
        assertEquals(Dimens.dpToPx(60), cached.getWidth());
        assertSame(cached, ((BitmapDrawable) ((ImageView) row("beach.mp4").findViewById(R.id.ns)).getDrawable()).getBitmap());
    }

    @Test
    public void searchShowsMatchesOrNoResultsAndClosingBringsBackAll() throws Exception {
        video("beach.mp4", 75000, BIG);
        video("city.mp4", 9000, BIG);
        start("beach.mp4", "city.mp4");
        click(R.id.dx);
        // dx opens the search bar dy.
        assertEquals(View.VISIBLE, visibility(R.id.dy));
        // An empty query lists everything and, as the history check below shows, is not stored.
        search("");
        assertEquals(2, rows().size());
        search("bea");
        assertEquals(Arrays.asList("beach.mp4"), rows());
        // zzz matches nothing, so ec appears. History then holds zzz and bea, newest first.
        search("zzz");
        assertEquals(View.VISIBLE, visibility(R.id.ec));
        assertEquals(Arrays.asList("zzz", "bea"), SearchHistory.getInstance().getHistory());
        // e1 clears the search field.
        click(R.id.e1);
        assertEquals("", ((EditText) main.findViewById(R.id.e0)).getText().toString());
        // dd closes the search: dv comes back, ec hides and every row returns.
        click(R.id.dd);
        assertEquals(View.VISIBLE, visibility(R.id.dv));
        assertEquals(View.GONE, visibility(R.id.ec));
        assertEquals(2, rows().size());
    }

    @Test
    public void historyListsFiveNewestQueriesAndATapRunsOne() throws Exception {
        video("beach.mp4", 75000, BIG);
        video("city.mp4", 9000, BIG);
        start("beach.mp4", "city.mp4");
        click(R.id.dx);
        // Six queries go in. Only five are listed, newest first, and a, the oldest, is dropped.
        for (String query : new String[] {"a", "b", "c", "city", "x", "beach"}) {
            search(query);
        }
        // The search is closed and reopened, so the history panel ed shows.
        click(R.id.dd);
        click(R.id.dx);
        assertEquals(View.VISIBLE, visibility(R.id.ed));
        ViewGroup history = main.findViewById(R.id.ee);
        List<String> queries = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            queries.add(text(history.getChildAt(i), R.id.k6));
        }
        assertEquals(Arrays.asList("beach", "x", "city", "c", "b"), queries);
        // Row 2 is city; tapping it fills the field and runs that search, leaving only city.mp4.
        history.getChildAt(2).performClick();
        assertEquals("city", ((EditText) main.findViewById(R.id.e0)).getText().toString());
        assertEquals(Arrays.asList("city.mp4"), rows());
    }

    @Test
    public void sortMenuOrdersByNameDurationAndDate() throws Exception {
        // Durations of 30, 90 and 10 s and modification times of 1e12, 3e12 and 2e12 ms are picked
        // so that the name, duration and date orders all differ.
        video("beach.mp4", 30000, BIG).setLastModified(1000000000000L);
        video("city.mp4", 90000, BIG).setLastModified(3000000000000L);
        video("lake.mp4", 10000, BIG).setLastModified(2000000000000L);
        start("beach.mp4", "city.mp4", "lake.mp4");
        // db opens the panel ef, and ei swaps the entries eg for the sort options ej.
        click(R.id.db);
        assertEquals(View.VISIBLE, visibility(R.id.ef));
        click(R.id.ei);
        assertEquals(View.GONE, visibility(R.id.eg));
        assertEquals(View.VISIBLE, visibility(R.id.ej));
        // ek sorts by name and closes the panel, so each later sort reopens it with db and ei.
        click(R.id.ek);
        assertEquals(View.GONE, visibility(R.id.ef));
        assertEquals(Arrays.asList("beach.mp4", "city.mp4", "lake.mp4"), rows());
        click(R.id.db);
        click(R.id.ei);
        click(R.id.el);
        // el puts durations in ascending order: 10, 30, 90 s.
        assertEquals(Arrays.asList("lake.mp4", "beach.mp4", "city.mp4"), rows());
        click(R.id.db);
        click(R.id.ei);
        click(R.id.em);
        // em lists the newest first: 3e12, 2e12, 1e12 ms.
        assertEquals(Arrays.asList("city.mp4", "lake.mp4", "beach.mp4"), rows());
    }

    @Test
    public void longPressSelectsAndTapsSelectAllAndBackChangeTheSelection() throws Exception {
        video("beach.mp4", 30000, BIG);
        video("city.mp4", 90000, BIG);
        video("lake.mp4", 10000, BIG);
        start("beach.mp4", "city.mp4", "lake.mp4");
        // Rows must be laid out before one can be long-pressed.
        rows();
        // A long press enters selection mode: e2 and e8 show, dv hides and the counter reads 1/3.
        longPress("beach.mp4");
        assertEquals(View.VISIBLE, visibility(R.id.e2));
        assertEquals(View.GONE, visibility(R.id.dv));
        assertEquals(View.VISIBLE, visibility(R.id.e8));
        assertEquals("1/3", text(main.getWindow().getDecorView(), R.id.e3));
        // nq shows gz on a selected row and gy on an unselected one.
        assertEquals(R.drawable.gz, image(row("beach.mp4"), R.id.nq));
        assertEquals(R.drawable.gy, image(row("city.mp4"), R.id.nq));
        // In selection mode a tap toggles a row: 2/3, then back to 1/3.
        tap("city.mp4");
        assertEquals("2/3", text(main.getWindow().getDecorView(), R.id.e3));
        tap("city.mp4");
        assertEquals("1/3", text(main.getWindow().getDecorView(), R.id.e3));
        // e9 selects all when not everything is selected, and it clears all from a full selection;
        // e_ follows with gz or gy.
        click(R.id.e9);
        assertEquals("3/3", text(main.getWindow().getDecorView(), R.id.e3));
        assertEquals(R.drawable.gz, image(main.getWindow().getDecorView(), R.id.e_));
        click(R.id.e9);
        assertEquals("0/3", text(main.getWindow().getDecorView(), R.id.e3));
        assertEquals(R.drawable.gy, image(main.getWindow().getDecorView(), R.id.e_));
        // ck leaves selection mode: dv returns, both bars hide and nq disappears from the rows.
        click(R.id.ck);
        assertEquals(View.VISIBLE, visibility(R.id.dv));
        assertEquals(View.GONE, visibility(R.id.e2));
        assertEquals(View.GONE, visibility(R.id.e8));
        assertEquals(View.GONE, row("beach.mp4").findViewById(R.id.nq).getVisibility());
    }

    @Test
    public void renameOffersTheNameAndRenamesOnDiskOnlyWithOneSelected() throws Exception {
        video("beach.mp4", 30000, BIG);
        File city = video("city.mp4", 90000, BIG);
        start("beach.mp4", "city.mp4");
        rows();
        longPress("city.mp4");
        // With exactly one row selected, ea opens the rename dialog.
        click(R.id.ea);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        // city.mp4 is offered as city, without its extension.
        assertEquals("city", name.getText().toString());
        name.setText("town");
        // The new path is registered with the media shadows before confirming, so the rescan
        // accepts town.mp4 as a 90 s video.
        media(new File(dir, "town.mp4"), 90000);
        confirm(dialog);
        frame(0);
        // OK renamed the file on disk and kept .mp4.
        assertFalse(city.exists());
        assertTrue(new File(dir, "town.mp4").exists());
        awaitScan("beach.mp4", "town.mp4");
        frame(1000);
        assertEquals(sorted(Arrays.asList("beach.mp4", "town.mp4")), sorted(rows()));

        // With two rows selected, ea opens nothing: the latest dialog is still the first one.
        longPress("beach.mp4");
        tap("town.mp4");
        click(R.id.ea);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void renameOffersANameWithoutADotWhole() throws Exception {
        File clip = video("clip.mp4", 90000, BIG);
        start("clip.mp4");
        // As a MediaStore display name can come, with no extension.
        VideoList.getInstance().getVideos().set(0, new VideoItem("clip", clip.getPath(), "01:30", 90000, 0, "320x240", ""));
        MainActivity.getVideoAdapter(main).notifyDataSetChanged();
        rows();
        longPress("clip");
        click(R.id.ea);
        // A name without a dot is offered whole.
        assertEquals("clip", ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getText().toString());
    }

    @Test
    public void deleteAsksAndDeletesTheSelectedFilesOnlyWithASelection() throws Exception {
        video("beach.mp4", 30000, BIG);
        File city = video("city.mp4", 90000, BIG);
        start("beach.mp4", "city.mp4");
        rows();
        // With nothing selected, delete opens no dialog at all.
        click(R.id.eb);
        assertNull(ShadowDialog.getLatestDialog());
        longPress("city.mp4");
        click(R.id.eb);
        // Confirming deletes the file, and a rescan drops it from the list.
        confirm((AlertDialog) ShadowDialog.getLatestDialog());
        frame(0);
        assertFalse(city.exists());
        awaitScan("beach.mp4");
        assertEquals(Arrays.asList("beach.mp4"), rows());
    }

    @Test
    public void shareSendsOneWithItsTypeOrSeveralAsOneShare() throws Exception {
        File beach = video("beach.mp4", 30000, BIG);
        video("city.mp4", 90000, BIG);
        start("beach.mp4", "city.mp4");
        rows();
        longPress("beach.mp4");
        click(R.id.e4);
        // The started intent is a chooser, which carries the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // One file goes out as ACTION_SEND, typed video/mp4, with a stream Uri parsed from the
        // plain path.
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.parse(beach.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        tap("city.mp4");
        click(R.id.e4);
        send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Two selected files go out as one ACTION_SEND_MULTIPLE holding two streams.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Both files are selected, so e9 clears the selection; share then starts nothing.
        click(R.id.e9);
        click(R.id.e4);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void bannerShowsOnceItsAdHasLoaded() throws Exception {
        video("beach.mp4", 30000, BIG);
        start("beach.mp4");
        frame(0);
        // Once its ad has loaded, the banner dr shows, and its fi text equals
        // IntentExtras.MAIN_BANNER.
        assertEquals(View.VISIBLE, visibility(R.id.dr));
        assertEquals(IntentExtras.MAIN_BANNER, text(main.findViewById(R.id.dr), R.id.fi));
    }

    @Test
    public void launchPopupFromTheSecondStartRestartPopupAndAnyKeyClosesIt() throws Exception {
        video("beach.mp4", 30000, BIG);
        // The first launch shows no popup; the second shows en with the LAUNCH_POPUP ad.
        start("beach.mp4");
        frame(0);
        assertEquals(View.GONE, visibility(R.id.en));
        start("beach.mp4");
        frame(0);
        assertEquals(View.VISIBLE, visibility(R.id.en));
        assertEquals(IntentExtras.LAUNCH_POPUP, text(main.findViewById(R.id.en), R.id.fi));
        // Back closes the popup without finishing the screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, visibility(R.id.en));
        assertFalse(main.isFinishing());
        // Going through stop and restart brings the popup back with the RESTART_POPUP ad.
        controller.pause().stop().restart().start().resume();
        frame(0);
        assertEquals(View.VISIBLE, visibility(R.id.en));
        assertEquals(IntentExtras.RESTART_POPUP, text(main.findViewById(R.id.en), R.id.fi));
    }

    @Test
    public void refreshAndSearchButtonsShowTheCleanupPanelFromTheSecondTap() throws Exception {
        video("beach.mp4", 30000, BIG);
        start("beach.mp4");
        frame(0);
        // The search button's first tap shows no cleanup panel, but its second tap, after the
        // search is closed, does.
        click(R.id.dx);
        assertEquals(View.GONE, visibility(R.id.en));
        click(R.id.dd);
        click(R.id.dx);
        assertCleanupPanel();
        // eq closes the cleanup panel.
        click(R.id.eq);
        assertEquals(View.GONE, visibility(R.id.en));
        click(R.id.dd);
        // The refresh button's first tap shows no panel even after the search button's two taps,
        // so each button counts its own taps. Between taps the test waits for the rescan to
        // finish.
        for (int i = 0; i < 2; i++) {
            click(R.id.dw);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, visibility(R.id.en));
            frame(600);
            awaitScan("beach.mp4");
            frame(1000);
        }
        assertCleanupPanel();
    }
}

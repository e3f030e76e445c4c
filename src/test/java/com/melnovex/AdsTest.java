/*
 * Robolectric tests of MelnoVexActivity, the exit screen. They check the count it opens with, the
 * percentage it shows while animating, and the ad layout that replaces the animation. They check
 * that it finishes by itself at eight seconds or on close and logs its stay, and they check the
 * per-version launch counter. Frames stay paused and time moves only through idle, so every check
 * happens at a known clock time.
 */
package com.melnovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;

import java.time.Duration;

import net.talroro.ui.IntentExtras;
import net.talroro.ui.LaunchCounter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdsTest {

    /** Animation frames then run only as the tests move the clock, not during setup. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Moves the clock in 10 ms steps, so messages and frames posted on the way run too. */
    private static void idle(long millis) {
        // A length that is not a multiple of 10 rounds up: idle(705) runs 71 steps, which is 710
        // ms.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void exitScreenCountsPlaysThenShowsResultAndAd() {
        MelnoVexActivity screen = Robolectric.buildActivity(MelnoVexActivity.class).setup().get();
        int count = Integer.parseInt(((TextView) screen.findViewById(R.id.count_text)).getText().toString());
        // The screen opens with a count from 100 to 199 and with its ad container hidden.
        assertTrue(count >= 100 && count <= 199);
        assertEquals(View.GONE, screen.findViewById(R.id.ad_container).getVisibility());
        idle(700);
        String message = ((TextView) screen.findViewById(R.id.message_text)).getText().toString();
        // By 0.7 s the message is a two-digit percentage from 10% to 99%; a failure prints the
        // text.
        assertTrue(message, message.matches("[1-9][0-9]%"));
        // At 1.7 s the animation layout is gone, and the ad container, its ad layout and the
        // exit_clean title are showing.
        idle(1000);
        assertEquals(View.GONE, screen.findViewById(R.id.animation_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_layout).getVisibility());
        assertEquals("exit_clean", ((TextView) screen.findViewById(R.id.ad_title)).getText().toString());
    }

    @Test
    public void exitScreenEndsAfterEightSecondsAndLogsStay() {
        ActivityController<MelnoVexActivity> controller = Robolectric.buildActivity(MelnoVexActivity.class).setup();
        // After 7.9 s the screen is still open; the next 100 ms reaches 8 s, and it finishes.
        idle(7900);
        assertFalse(controller.get().isFinishing());
        idle(100);
        assertTrue(controller.get().isFinishing());
        // Logs are searched only after destroy(), so a stay record written at any point up to
        // destruction is found.
        controller.destroy();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            // Seconds by the wall clock, which Robolectric's clock does not move.
            logged |= item.msg.matches("exit_clean_stay=[0-9]+");
        }
        assertTrue(logged);
    }

    @Test
    public void exitScreenEndsOnClose() {
        MelnoVexActivity screen = Robolectric.buildActivity(MelnoVexActivity.class).setup().get();
        // Close is tapped at 1.5 s, after the ad has replaced the animation.
        idle(1500);
        screen.findViewById(R.id.close_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launchCountRisesPerVersionAndRestartsOnNewVersion() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds a count of 5 under another version, committed synchronously before launch. The
        // first launch resets the count to 0, and the second, now under the current version,
        // raises it to 1.
        context.getSharedPreferences(IntentExtras.PREFS_NAME, 0).edit().putString("exit_launch_version", "0.9").putInt("exit_launch_count", 5).commit();
        Robolectric.buildActivity(MelnoVexActivity.class).setup();
        assertEquals(0, LaunchCounter.getInstance().getCount());
        Robolectric.buildActivity(MelnoVexActivity.class).setup();
        assertEquals(1, LaunchCounter.getInstance().getCount());
    }
}

/*
 * Robolectric test of the launch flow across three starts within one test: a first InitActivity
 * leads to OpenNowActivity, and only after that screen's accept button has been tapped does a
 * later start go straight to MainActivity. next idles the main looper one second so the delayed
 * start runs, checks the class that was started and that the current screen is finishing, and
 * returns the intent used to build the following screen.
 */
package com.video.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.hd.video.player.pro.almighty.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Intent next(Activity activity, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return intent;
    }

    @Test
    public void firstStartAsksThenLaterStartGoesStraightToTheList() {
        Activity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent intent = next(init, OpenNowActivity.class);
        Activity openNow = Robolectric.buildActivity(OpenNowActivity.class, intent).setup().get();
        openNow.findViewById(R.id.open_now_button).performClick();
        next(openNow, MainActivity.class);

        // After open_now_button the next start still asks; only after accept_button does the third
        // start skip OpenNowActivity.
        init = Robolectric.buildActivity(InitActivity.class).setup().get();
        openNow = Robolectric.buildActivity(OpenNowActivity.class, next(init, OpenNowActivity.class)).setup().get();
        openNow.findViewById(R.id.accept_button).performClick();
        Robolectric.buildActivity(MainActivity.class, next(openNow, MainActivity.class)).setup();

        init = Robolectric.buildActivity(InitActivity.class).setup().get();
        next(init, MainActivity.class);
    }
}

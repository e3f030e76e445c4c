/*
 * A manual run that starts InitActivity as the launcher would. It repeatedly runs the main looper
 * for two seconds and, whenever the current activity has started another, builds that activity
 * from its intent. It stops when no activity is started or after ten hops. The last activity's
 * window is laid out at 1080x1920 and drawn in native graphics mode, and the PNG goes to the path
 * in the system property launch.png or to target/launch.png.
 */
package com.video.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.video.player.activity.InitActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does, follows it to the screen it reaches and draws that screen
 * to a PNG (README: "Start"). Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The cap of ten hops stops screens that keep starting each other from looping forever.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The class is loaded by name from the intent's component, so any screen can be
            // followed without a reference to it here.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out to exactly the bitmap's size, so draw() fills
        // the whole canvas.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String out = System.getProperty("launch.png", "target/launch.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Launched " + activity.getClass().getSimpleName() + ", screen written to " + out);
    }
}

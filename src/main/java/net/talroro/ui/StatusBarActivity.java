/*
 * Base activity that drops the title bar and styles the status bar during onCreate, for subclasses
 * to build on.
 */
package net.talroro.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hd.video.player.pro.almighty.R;

public class StatusBarActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this call comes before
        // super.onCreate and any setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setupStatusBar();
    }

    protected void setupStatusBar() {
        int version = android.os.Build.VERSION.SDK_INT;
        try {
            // Below KitKat nothing changes. KitKat gets a translucent status bar. Lollipop and
            // later lay the content out behind the bar and tint it with cu. Any failure is
            // swallowed.
            if (version >= Build.VERSION_CODES.KITKAT) {
                Window w = getWindow();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    getWindow().setStatusBarColor(ColorHelper.getColor(this, R.color.cu));
                }
            }
        } catch (Throwable e) {
        }
    }
}

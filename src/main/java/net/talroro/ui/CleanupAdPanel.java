/*
 * Ad callback that shows a loaded native ad in a popup cleanup panel, or hands any other ad to
 * AdLoader as an interstitial. onLoaded routes to showPanel, while onClosed and onError cast the
 * object to Panel and pass it to the BaseCallback behaviour. An error also hides the popup. The
 * container given at construction holds the close button and the two text views that showPanel
 * fills.
 */
package net.talroro.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.video.player.pro.almighty.R;
import com.video.player.activity.MainActivity;

import java.util.Random;

public class CleanupAdPanel extends BaseCallback {
    final MainActivity activity;

    final ViewGroup container;

    final String tag;

    public CleanupAdPanel(MainActivity activity, ViewGroup container, String tag) {
        this.activity = activity;
        this.container = container;
        this.tag = tag;
    }

    @Override
    public void onClosed(Object o) {
        deliverResult((Panel) o);
    }

    @Override
    public void onError(Object o, int type, String message, Object ext) {
        handleError((Panel) o, type, message, ext);
    }

    public void showPanel(Panel m) {
        // The ad's type picks the path: a NativeAd fills and shows the popup, and any other ad
        // goes through AdLoader with an interstitial built for this tag.
        if (AdLoader.getAd(m) instanceof NativeAd) {
            MainActivity.getPopupLayout(activity).setVisibility(View.VISIBLE);

            // Any failure finding or filling these views is swallowed, and the popup stays visible
            // as it is.
            try {
                ImageView close = (ImageView) container.findViewById(R.id.eq);
                TextView txtProcess = (TextView) container.findViewById(R.id.hu);
                TextView txtPercent = (TextView) container.findViewById(R.id.ic);

                close.setOnClickListener(new AdCloseListener(this));

                // random figures shown in the cleanup panel
                Random r = new Random();
                // nextInt(500) yields 0..499, so process ranges from 75 to 574; percent likewise
                // ranges from 15 to 94.
                int process = r.nextInt(500) + 75;
                int percent = r.nextInt(80) + 15;

                txtProcess.setText(process + "MB");
                txtPercent.setText(percent + "%");
            } catch (Throwable e) {
            }
        } else {
            AdLoader.init(activity);
            AdLoader.show(activity, m, MainActivity.buildInterstitialFor(activity, tag));
        }
    }

    public void handleError(Panel m, int type, String message, Object ext) {
        super.onError(m, type, message, ext);
        // Runs after BaseCallback's own error handling and hides the popup that showPanel may have
        // made visible.
        MainActivity.getPopupLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public void onLoaded(Object o) {
        showPanel((Panel) o);
    }

    public void deliverResult(Panel m) {
        super.onClosed(m);
    }
}

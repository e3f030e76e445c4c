// Stand-in for the ad SDK's loader (not the real SDK): nothing is fetched. A load with a view
// binder and a container shows the binder's layout in the container, its title and description
// naming the placement; any other load gives an ad that show() displays as a plain dialog.
package net.talroro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class AdLoader {
    private static final AdLoader instance = new AdLoader();

    public static AdLoader getInstance(Context context) {
        return instance;
    }

    public static Object getAd(Panel panel) {
        return panel.ad;
    }

    /**
     * The stand-in has nothing to set up.
     */
    public static void init(Activity activity) {
    }

    public static void show(Activity activity, Panel panel, AdView adView) {
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage("Ad: " + adView.placement).show();
    }

    /**
     * Completes later on the main looper, as a real load would.
     */
    public void load(final Activity activity, final AdView adView, final BaseCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adView.binder == null || adView.container == null) {
                    callback.onLoaded(new Panel(adView));
                    return;
                }
                View view = LayoutInflater.from(activity).inflate(adView.binder.layoutId, adView.container, false);
                ((TextView) view.findViewById(adView.binder.titleId)).setText(adView.placement);
                ((TextView) view.findViewById(adView.binder.descriptionId)).setText("Sample ad for " + adView.placement);
                adView.container.removeAllViews();
                adView.container.addView(view);
                Panel panel = new Panel(new NativeAd(view));
                callback.onLoaded(panel);
                callback.showOverlay(panel);
            }
        });
    }
}

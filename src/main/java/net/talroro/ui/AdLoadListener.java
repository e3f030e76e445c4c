/*
 * Callback for a Panel ad load. It reaches MelnoVexActivity's ad layout through a static accessor
 * instead of holding the view.
 */
package net.talroro.ui;

import android.view.View;

import com.melnovex.MelnoVexActivity;

public class AdLoadListener extends BaseCallback<Panel> {
    final MelnoVexActivity activity;

    public AdLoadListener(MelnoVexActivity activity) {
        this.activity = activity;
    }

    /**
     * The ad is already in the ad layout; this shows the layout.
     */
    @Override
    public void onLoaded(Panel panel) {
        MelnoVexActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
    }
}

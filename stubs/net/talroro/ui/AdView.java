// Stand-in for the ad SDK's ad request (not the real SDK): what AdViewBuilder was given.
package net.talroro.ui;

import android.view.ViewGroup;

public class AdView {
    final String placement;
    final ViewGroup container;
    final AdViewBinder binder;

    AdView(String placement, ViewGroup container, AdViewBinder binder) {
        this.placement = placement;
        this.container = container;
        this.binder = binder;
    }
}

// Stand-in for the ad SDK's request builder (not the real SDK).
package net.talroro.ui;

import android.content.Context;
import android.view.ViewGroup;

public class AdViewBuilder {
    private final String placement;
    private ViewGroup container;
    private AdViewBinder binder;

    public AdViewBuilder(Context context, String placement) {
        this.placement = placement;
    }

    /**
     * The stand-in lays its ad out by the binder's layout, so the size is not used.
     */
    public AdViewBuilder setSize(int width, int height) {
        return this;
    }

    public AdViewBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdViewBuilder setViewBinder(AdViewBinder binder) {
        this.binder = binder;
        return this;
    }

    public AdView build() {
        return new AdView(placement, container, binder);
    }
}

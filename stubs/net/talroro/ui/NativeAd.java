// Stand-in for the ad SDK's native ad (not the real SDK): the view the binder's layout gave.
package net.talroro.ui;

import android.view.View;

public class NativeAd {
    final View view;

    NativeAd(View view) {
        this.view = view;
    }
}

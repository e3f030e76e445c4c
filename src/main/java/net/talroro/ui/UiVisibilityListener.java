/*
 * Puts back the flags that SystemUiUtils.enableImmersiveMode sets whenever a visibility change
 * arrives with bit 4 clear.
 */
package net.talroro.ui;

import android.view.View;

/**
 * UI操作监听
 */
final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    final View view;

    UiVisibilityListener(View view) {
        this.view = view;
    }

    public void onSystemUiVisibilityChange(int i) {
        if ((i & 4) == 0) {
            this.view.setSystemUiVisibility(5895);
        }
    }
}

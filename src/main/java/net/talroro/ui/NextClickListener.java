package net.talroro.ui;

import android.view.View;

/**
 * 点击时回调 onNext
 */
class NextClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity player;

    NextClickListener(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    public void onClick(View view) {
        // The static callback may be unset; until one is registered, clicks do nothing.
        if (PlayerActivity.controlCallback != null) {
            PlayerActivity.controlCallback.onNext();
        }
    }
}

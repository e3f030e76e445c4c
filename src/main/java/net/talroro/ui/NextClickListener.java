/*
 * Forwards a click to onNext on the static PlayerView.controlCallback; if no callback is set, the
 * click does nothing.
 */
package net.talroro.ui;

import android.view.View;

/**
 * 点击时回调 onNext
 */
class NextClickListener implements View.OnClickListener {
    final PlayerView player;

    NextClickListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(View view) {
        if (PlayerView.controlCallback != null) {
            PlayerView.controlCallback.onNext();
        }
    }
}

/*
 * Forwards a click to onPrevious on the static PlayerView.controlCallback and does nothing when no
 * callback has been set.
 */
package net.talroro.ui;

import android.view.View;

/**
 * 点击时回调 onPrevious
 */
class PreviousClickListener implements View.OnClickListener {
    final PlayerView player;

    PreviousClickListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(View view) {
        if (PlayerView.controlCallback != null) {
            PlayerView.controlCallback.onPrevious();
        }
    }
}

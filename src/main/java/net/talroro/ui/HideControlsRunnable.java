/*
 * Hides the player's control bar, title bar and play button, closes any open source popup, and
 * hides the progress view unless screenMode is 3.
 */
package net.talroro.ui;

import android.view.View;

/**
 * 隐藏播放控件
 */
class HideControlsRunnable implements Runnable {
    final PlayerView player;

    HideControlsRunnable(PlayerView playerView) {
        this.player = playerView;
    }

    public void run() {
        // INVISIBLE keeps these views' layout space, while the progress view below uses GONE.
        this.player.controlBar.setVisibility(View.INVISIBLE);
        this.player.titleBar.setVisibility(View.INVISIBLE);
        this.player.playButton.setVisibility(View.INVISIBLE);
        if (this.player.sourcePopup != null) {
            this.player.sourcePopup.dismiss();
        }
        // The progress view stays while screenMode is 3.
        if (this.player.screenMode != 3) {
            this.player.progressView.setVisibility(View.GONE);
        }
    }
}

/*
 * Flips the player's locked flag and then calls setControlsVisibility with the same fixed
 * arguments, whatever the new lock state is.
 */
package net.talroro.ui;

import android.view.View;

/**
 * 切换锁定状态并刷新控件显示
 */
class ToggleLockClickListener implements View.OnClickListener {
    final PlayerView player;

    ToggleLockClickListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(View view) {
        this.player.locked = !this.player.locked;
        this.player.setControlsVisibility(0, 0, 0, 4, 4, 4, 4);
    }
}

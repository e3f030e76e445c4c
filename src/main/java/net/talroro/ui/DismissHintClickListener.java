package net.talroro.ui;

import android.view.View;

/**
 * 点击隐藏提示内容
 */
class DismissHintClickListener implements View.OnClickListener {
    final PlayerView player;

    DismissHintClickListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(View view) {
        // Stores the hint flag as false, so isHintPending reads false from now on, then hides the
        // hint.
        Preferences.getInstance().clearHintFlag();
        this.player.hintView.setVisibility(View.GONE);
    }
}

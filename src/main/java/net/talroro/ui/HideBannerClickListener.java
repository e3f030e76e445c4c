/*
 * Hides the banner with GONE so it gives up its layout space; PanelCallback.onLoaded makes it
 * visible again.
 */
package net.talroro.ui;

import android.view.View;

/**
 * 隐藏横幅
 */
class HideBannerClickListener implements View.OnClickListener {
    final PlayerView player;

    HideBannerClickListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(View view) {
        this.player.bannerView.setVisibility(View.GONE);
    }
}

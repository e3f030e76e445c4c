/*
 * Load callback for a Panel that shows the player's banner on success; onError only passes the
 * call to BaseCallback, so the banner's visibility does not change.
 */
package net.talroro.ui;

import android.view.View;

/**
 * 成功回调时显示横幅视图
 */
class PanelCallback extends BaseCallback<Panel> {
    final PlayerView player;

    PanelCallback(PlayerView playerView) {
        this.player = playerView;
    }

    @Override
    public void onLoaded(Panel panel) {
        this.player.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Panel panel, int i, String str, Object obj) {
        super.onError(panel, i, str, obj);
    }
}

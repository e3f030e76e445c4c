package net.talroro.ui;

import android.view.View;

/**
 * 隐藏横幅
 */
class HideBannerClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity player;

    HideBannerClickListener(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    public void onClick(View view) {
        // Removes the banner from layout; it returns only when a panel loads again.
        this.player.bannerView.setVisibility(8);
    }
}

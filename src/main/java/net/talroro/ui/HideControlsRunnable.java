package net.talroro.ui;

/**
 * 隐藏播放控件
 */
class HideControlsRunnable implements Runnable {
    final /* synthetic */ PlayerActivity player;

    HideControlsRunnable(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    public void run() {
        this.player.controlBar.setVisibility(4);
        this.player.titleBar.setVisibility(4);
        this.player.playButton.setVisibility(4);
        if (this.player.sourcePopup != null) {
            this.player.sourcePopup.dismiss();
        }
        // 4 hides a view but keeps its space, 8 removes it; the progress view stays while
        // screenMode is 3.
        if (this.player.screenMode != 3) {
            this.player.progressView.setVisibility(8);
        }
    }
}

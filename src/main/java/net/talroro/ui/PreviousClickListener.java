package net.talroro.ui;

import android.view.View;

/**
 * 点击时回调 onPrevious
 */
class PreviousClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity player;

    PreviousClickListener(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    public void onClick(View view) {
        // Does nothing while no control callback has been registered on the player.
        if (PlayerActivity.controlCallback != null) {
            PlayerActivity.controlCallback.onPrevious();
        }
    }
}

package net.talroro.ui;

import android.content.DialogInterface;

/**
 * 取消播放
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final /* synthetic */ PlayerActivity player;

    CancelDialogListener(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog first, then lets the player cancel playback.
        dialogInterface.dismiss();
        this.player.cancelPlayback();
    }
}

package net.talroro.ui;

import android.content.DialogInterface;

/**
 * 确定播放
 */
class ConfirmDialogOkListener implements DialogInterface.OnClickListener {
    final /* synthetic */ PlayerActivity player;

    ConfirmDialogOkListener(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Reports event 103 before starting playback; the confirmation is recorded in shared state
        // last.
        this.player.onEvent(103);
        this.player.startPlayback();
        PlaybackState.playConfirmed = true;
    }
}

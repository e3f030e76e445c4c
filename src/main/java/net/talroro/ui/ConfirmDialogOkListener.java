/*
 * Dialog button handler that closes the dialog, reports event 103 to the player and starts
 * playback, and only then sets the shared PlaybackState.playConfirmed flag.
 */
package net.talroro.ui;

import android.content.DialogInterface;

/**
 * 确定播放
 */
class ConfirmDialogOkListener implements DialogInterface.OnClickListener {
    final PlayerView player;

    ConfirmDialogOkListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.player.onEvent(103);
        this.player.startPlayback();
        PlaybackState.playConfirmed = true;
    }
}

/*
 * Dialog button handler that closes the dialog and then calls cancelPlayback; it ignores which
 * button was pressed.
 */
package net.talroro.ui;

import android.content.DialogInterface;

/**
 * 取消播放
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final PlayerView player;

    CancelDialogListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.player.cancelPlayback();
    }
}

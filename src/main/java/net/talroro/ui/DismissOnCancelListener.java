/*
 * Closes a dialog when it is cancelled, for example with the back key, and does not touch the
 * stored PlayerView.
 */
package net.talroro.ui;

import android.content.DialogInterface;

/**
 * 取消时关闭对话框
 */
class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    final PlayerView player;

    DismissOnCancelListener(PlayerView playerView) {
        this.player = playerView;
    }

    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}

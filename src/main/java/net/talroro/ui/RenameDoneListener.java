/*
 * Called when a rename finishes; it resets MainActivity's state, reaching the activity through the
 * RenameClickListener that created it.
 */
package net.talroro.ui;

import com.video.player.activity.MainActivity;

class RenameDoneListener implements RenameListener {
    final RenameClickListener clickListener;

    RenameDoneListener(RenameClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRenamed() {
        MainActivity.resetState(clickListener.activity);
    }
}

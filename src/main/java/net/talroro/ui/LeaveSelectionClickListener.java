/*
 * Click handler for one MainActivity that passes the click straight to MainActivity's static
 * leaveSelection.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class LeaveSelectionClickListener implements View.OnClickListener {
    final MainActivity activity;

    public LeaveSelectionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to MainActivity.leaveSelection; this listener keeps no state.
        MainActivity.leaveSelection(activity);
    }
}

/*
 * Empties the main screen's search input on click; the history panel and the list of shown videos
 * are left as they are.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class ClearSearchClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ClearSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getSearchInput(activity).setText("");
    }
}

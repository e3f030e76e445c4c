/*
 * Hides the main screen's search history panel on click. GONE removes it from layout; the search
 * text and results stay unchanged.
 */
package net.talroro.ui;

import android.view.View;

import com.video.player.activity.MainActivity;

public class HideSuggestionsClickListener implements View.OnClickListener {
    final MainActivity activity;

    public HideSuggestionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getHistoryPanel(activity).setVisibility(View.GONE);
    }
}

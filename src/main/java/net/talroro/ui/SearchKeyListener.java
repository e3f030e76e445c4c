/*
 * When Enter is released in the search box, runs a search for non-empty text and then records the
 * query in SearchHistory.
 */
package net.talroro.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.video.player.activity.MainActivity;

public class SearchKeyListener implements View.OnKeyListener {
    final MainActivity activity;

    public SearchKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Matching only ACTION_UP gives one search per key press instead of also firing on the
        // down event.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            String queryText = MainActivity.getSearchInput(activity).getText().toString();
            if (!TextUtils.isEmpty(queryText)) {
                MainActivity.runSearch(activity, queryText);
                SearchHistory.getInstance().addToHistory(queryText);
            }
        }
        // Returning false leaves the event unconsumed, so the input view still handles Enter
        // itself.
        return false;
    }
}

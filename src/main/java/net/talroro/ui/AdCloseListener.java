/*
 * Hides the owning CleanupAdPanel's container when its close view is clicked, so the panel leaves
 * the screen.
 */
package net.talroro.ui;

import android.view.View;

class AdCloseListener implements View.OnClickListener {
    final CleanupAdPanel panel;

    AdCloseListener(CleanupAdPanel id) {
        this.panel = id;
    }

    @Override
    public void onClick(View arg0) {
        this.panel.container.setVisibility(View.GONE);
    }
}

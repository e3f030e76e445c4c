/*
 * Single-method callback that the owner of a RippleView implements to handle taps.
 */
package net.talroro.ui;

import com.video.player.view.RippleView;

public interface RippleClickListener {
    /**
     * Called once a tap's ripple has finished.
     */
    void onRippleClick(RippleView view);
}

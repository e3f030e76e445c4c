/*
 * Copies the exit screen's two generated layout ids, as ResId does for view ids.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;

/**
 * The exit screen's layouts.
 */
public class ResLayout {
    public static final int activity_exit_clean = R.layout.activity_exit_clean;
    public static final int exit_ad = R.layout.exit_ad;
}

/*
 * Copies generated R.id values into public static fields of this package, so its code can name the
 * exit screen's views without importing the app's R class. Each field must match an id the layouts
 * define, or the build fails. Renaming a view id in a layout means renaming its reference here
 * too.
 */
package net.talroro.ui;

import com.hd.video.player.pro.almighty.R;

/**
 * The exit screen's view ids (layouts activity_exit_clean and exit_ad).
 */
public class ResId {
    public static final int animation_layout = R.id.animation_layout;
    public static final int animation_view = R.id.animation_view;
    public static final int message_text = R.id.message_text;
    public static final int ad_container = R.id.ad_container;
    public static final int count_text = R.id.count_text;
    public static final int close_button = R.id.close_button;
    public static final int ad_layout = R.id.ad_layout;
    public static final int ad_title = R.id.ad_title;
    public static final int ad_description = R.id.ad_description;
    public static final int ad_icon = R.id.ad_icon;
    public static final int ad_media = R.id.ad_media;
    public static final int ad_cover = R.id.ad_cover;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_privacy_icon = R.id.ad_privacy_icon;
    public static final int ad_sponsored = R.id.ad_sponsored;
}

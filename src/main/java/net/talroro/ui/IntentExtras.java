/*
 * Holds only compile-time String constants. Preferences, ad calls, intents and the scanner all
 * read their names from here, so both sides of each use see the same value.
 */
package net.talroro.ui;

/**
 * Shared constants: the preferences file and its keys, the ad placements, the player's intent
 * extras and the video file extensions the scanner lists (without the dot, as FileUtils takes them).
 */
public class IntentExtras {
    /**
     * Renaming the file or any key below leaves values already saved under the old name unread.
     */
    public static final String PREFS_NAME = "video_player_prefs";

    public static final String KEY_ENABLED = "key_enabled";
    public static final String KEY_FIRST_RUN = "first_run";
    public static final String KEY_HINT_PENDING = "hint_pending";
    public static final String KEY_TIP_PENDING = "tip_pending";
    public static final String KEY_SCAN_NEEDED = "scan_needed";
    public static final String KEY_LAST_PLAYED = "last_played";
    /**
     * A count key sits beside five numbered history slots.
     */
    public static final String KEY_HISTORY_COUNT = "history_count";
    public static final String KEY_HISTORY_0 = "history_0";
    public static final String KEY_HISTORY_1 = "history_1";
    public static final String KEY_HISTORY_2 = "history_2";
    public static final String KEY_HISTORY_3 = "history_3";
    public static final String KEY_HISTORY_4 = "history_4";
    public static final String KEY_FLAG_A = "flag_a";
    public static final String KEY_FLAG_B = "flag_b";
    public static final String KEY_FLAG_C = "flag_c";
    public static final String KEY_FLAG_D = "flag_d";
    public static final String KEY_FLAG_L = "flag_l";
    public static final String KEY_FLAG_S = "flag_s";

    /**
     * These are the placement names passed to ad calls, separate from the preference keys above.
     */
    public static final String AD_GROUP = "ad_group";
    public static final String MAIN_BANNER = "main_banner";
    public static final String LAUNCH_POPUP = "launch_popup";
    public static final String RESTART_POPUP = "restart_popup";

    /**
     * VideoPlayerActivity reads VIDEO_INDEX as an int and VIDEO_LIST as the string that
     * JsonUtil.toJson produces.
     */
    public static final String VIDEO_INDEX = "video_index";
    public static final String VIDEO_LIST = "video_list";

    /**
     * Extensions are lowercase and have no leading dot.
     */
    public static final String VIDEO_EXTENSION_1 = "mp4";
    public static final String VIDEO_EXTENSION_2 = "mkv";
    public static final String VIDEO_EXTENSION_3 = "avi";
    public static final String VIDEO_EXTENSION_4 = "3gp";
    public static final String VIDEO_EXTENSION_5 = "mov";
    public static final String VIDEO_EXTENSION_6 = "wmv";
    public static final String VIDEO_EXTENSION_7 = "flv";
    public static final String VIDEO_EXTENSION_8 = "webm";
    public static final String VIDEO_EXTENSION_9 = "m4v";
    public static final String VIDEO_EXTENSION_10 = "mpg";
    public static final String VIDEO_EXTENSION_11 = "mpeg";
    public static final String VIDEO_EXTENSION_12 = "ts";
    public static final String VIDEO_EXTENSION_13 = "rmvb";
}

/*
 * Holds only string constants: the placement name first, then its two event names.
 */
package net.talroro.ui;

/**
 * The exit screen's ad placement and the events it logs.
 */
public class AdPlacement {
    public static final String EXIT_CLEAN = "exit_clean";
    public static final String EXIT_CLEAN_SHOW = "exit_clean_show";
    public static final String EXIT_CLEAN_STAY = "exit_clean_stay";
}

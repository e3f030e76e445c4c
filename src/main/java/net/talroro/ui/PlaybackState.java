/*
 * Static mutable state with no reset of its own. PlayerView.play reads the flag before asking.
 */
package net.talroro.ui;

/**
 * Set once the user agreed to play a source that is not a local file without Wi-Fi; from then on
 * the player no longer asks, until the process ends.
 */
public class PlaybackState {
    public static boolean playConfirmed;
}

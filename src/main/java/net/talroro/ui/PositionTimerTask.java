/*
 * Calls PlayerView.onTimerTick on each Timer run, which happens on the Timer's thread, not the UI
 * thread.
 */
package net.talroro.ui;

import java.util.TimerTask;

/**
 * 定时回调播放器
 */
public class PositionTimerTask extends TimerTask {
    final PlayerView player;

    public PositionTimerTask(PlayerView playerView) {
        this.player = playerView;
    }

    public void run() {
        this.player.onTimerTick();
    }
}

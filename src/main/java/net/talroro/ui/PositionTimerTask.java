package net.talroro.ui;

import java.util.TimerTask;

/**
 * 定时回调播放器
 */
public class PositionTimerTask extends TimerTask {
    final /* synthetic */ PlayerActivity player;

    public PositionTimerTask(PlayerActivity playerActivity) {
        this.player = playerActivity;
    }

    /**
     * Runs on the scheduling Timer's own thread, not the main thread.
     */
    public void run() {
        this.player.onTimerTick();
    }
}

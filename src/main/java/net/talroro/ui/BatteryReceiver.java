/*
 * Takes one battery reading for a PlayerView, turns it into a percentage, refreshes the player's
 * display and then unregisters itself.
 */
package net.talroro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 获取当前电池电量
 */
class BatteryReceiver extends BroadcastReceiver {
    final PlayerView player;

    BatteryReceiver(PlayerView playerView) {
        this.player = playerView;
    }

    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            // Percent of scale, e.g. level 45 with scale 50 gives 90; a missing scale extra
            // defaults to 100.
            PlayerView.batteryLevel = (intent.getIntExtra("level", 0) * 100) / intent.getIntExtra("scale", 100);
            this.player.updateBatteryLevel();
            this.player.getContext().unregisterReceiver(this.player.batteryReceiver);
        }
    }
}

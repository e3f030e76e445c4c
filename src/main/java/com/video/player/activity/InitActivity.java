/*
 * Launcher activity that reloads the shared VideoList on every creation, before the branch, so
 * both routes start with a fresh scan. The Preferences key flag then picks the route.
 */
package com.video.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import net.talroro.ui.InitToMainRunnable;
import net.talroro.ui.Preferences;
import net.talroro.ui.VideoList;

/**
 * Launcher: starts the first video scan, then goes on to the main list, or to OpenNowActivity
 * while the key is not enabled.
 */
public class InitActivity extends Activity
{
	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		VideoList.getInstance().reload();
		if (Preferences.getInstance().isKeyEnabled()) {
			// The 500 ms delay keeps this screen up briefly before InitToMainRunnable takes over.
			new Handler().postDelayed(new InitToMainRunnable(this), 500L);
		} else {
			startActivity(new Intent(this, OpenNowActivity.class));
			// Finishing removes this launcher from the back stack, so Back from the next screen
			// does not return here.
			finish();
		}
	}
}

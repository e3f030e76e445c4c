/*
 * Application subclass whose onCreate initializes AppContext right after the framework setup,
 * before any of the app's activities is created.
 */
package com.video.player;

import android.app.Application;

import net.talroro.ui.AppContext;

/**
 * Hands the application context to AppContext, which SharedPrefs, Dimens and VideoScanner read.
 */
public class VideoPlayerApp extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		AppContext.init(this);
	}
}

/*
 * Reads two intent extras, the JSON list and a start index, and hands one item at a time to a
 * PlayerView that it creates as its whole content. It registers itself as PlayerView's static
 * controlCallback, so the view's buttons call back into onPause, onPlay, onNext and onPrevious
 * here. onDestroy clears that registration after releasing the player.
 */
package com.video.player.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.talroro.ui.IntentExtras;
import net.talroro.ui.JsonUtil;
import net.talroro.ui.PlayerView;
import net.talroro.ui.PlayerControlCallback;
import net.talroro.ui.Preferences;
import net.talroro.ui.SerializationException;
import net.talroro.ui.SystemUiUtils;
import net.talroro.ui.VideoItem;

/**
 * Full-screen player for the list MainActivity passes as JSON, starting at the passed index. Next
 * and previous move through that list; each played file is stored as the last played one.
 */
public class VideoPlayerActivity extends Activity implements PlayerControlCallback
{
	private PlayerView player;
	private ArrayList<VideoItem> videos;
	private int index;

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		try
		{
			videos = JsonUtil.fromJson(getIntent().getStringExtra(IntentExtras.VIDEO_LIST));
		}
		catch (SerializationException e)
		{
			// A missing or malformed list becomes an unchecked exception, so the activity fails in
			// onCreate instead of running with no videos.
			throw new IllegalArgumentException(e);
		}
		// The index defaults to 0 when the extra is absent.
		index = getIntent().getIntExtra(IntentExtras.VIDEO_INDEX, 0);
		player = new PlayerView(this);
		setContentView(player);
		// The static field holds this activity until onDestroy sets it back to null.
		PlayerView.controlCallback = this;
		playVideo();
	}

	/**
	 * The file is the player's only source, labelled with its resolution.
	 */
	private void playVideo()
	{
		VideoItem item = videos.get(index);
		LinkedHashMap<String, String> sources = new LinkedHashMap<String, String>();
		sources.put(item.getResolution(), item.getFilePath());
		player.setUp(sources, item.getFileName());
		// This runs on every play, so next and previous also update the last played path.
		Preferences.getInstance().setLastPlayed(item.getFilePath());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SystemUiUtils.enableImmersiveMode(getWindow().getDecorView());
	}

	/**
	 * Both the lifecycle call and the player's pause button (PlayerControlCallback.onPause has the
	 * same signature) land here: the system bars come back.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		SystemUiUtils.clearSystemUiHiding(getWindow().getDecorView());
	}

	@Override
	public void onPlay()
	{
		SystemUiUtils.enableImmersiveMode(getWindow().getDecorView());
	}

	@Override
	public void onNext()
	{
		// Navigation stops at the ends of the list: with three videos, onNext at index 2 and
		// onPrevious at index 0 do nothing.
		if (index < videos.size() - 1) {
			index++;
			playVideo();
		}
	}

	@Override
	public void onPrevious()
	{
		if (index > 0) {
			index--;
			playVideo();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releasing stops the player's position timer and frees its MediaPlayer.
		player.release();
		PlayerView.controlCallback = null;
	}
}

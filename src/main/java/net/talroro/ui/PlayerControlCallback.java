/*
 * Playback hooks; the previous and next click listeners call onPrevious and onNext.
 */
package net.talroro.ui;

/**
 * 播放控制的回调接口
 */
public interface PlayerControlCallback {
    void onPause();

    void onPlay();

    void onPrevious();

    void onNext();
}

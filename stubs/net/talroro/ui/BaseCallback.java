// Stand-in for the ad SDK's callback (not the real SDK): a plain base whose methods do nothing.
package net.talroro.ui;

public class BaseCallback<T> {

    public void onLoaded(T ad) {
    }

    public void onError(T ad, int code, String message, Object extra) {
    }

    public void onClosed(T ad) {
    }

    public void showOverlay(T ad) {
    }

    public void handleEvent(T ad, int eventId, String arg, Object extra) {
    }
}

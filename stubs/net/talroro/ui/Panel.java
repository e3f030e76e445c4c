// Stand-in for the ad SDK's loaded ad (not the real SDK).
package net.talroro.ui;

public class Panel {
    final Object ad;

    Panel(Object ad) {
        this.ad = ad;
    }
}

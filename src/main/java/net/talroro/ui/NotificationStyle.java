/*
 * addExtras does nothing here, so the Bundle passed in is left unchanged.
 */
package net.talroro.ui;

import android.os.Bundle;

/**
 * Base of the notification styles; it adds no extras of its own.
 */
public class NotificationStyle {
    public void addExtras(Bundle extras) {
    }
}

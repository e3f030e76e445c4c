/*
 * Builds a Notification from the given arguments and options.
 */
package net.talroro.ui;

import android.app.Notification;

interface NotificationFactory {
    Notification build(NotificationArgs notificationArgs, NotificationOptions notificationOptions);
}

/*
 * Package-private class that declares no members.
 */
package net.talroro.ui;

class NotificationArgs {
}

/*
 * The callback that DeleteDialog invokes when the user confirms with OK.
 */
package net.talroro.ui;

public interface DeleteListener {
    void onConfirmed();
}

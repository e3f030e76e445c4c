/*
 * Called by RenameDialog after its OK handler has requested the rename.
 */
package net.talroro.ui;

public interface RenameListener {
    void onRenamed();
}

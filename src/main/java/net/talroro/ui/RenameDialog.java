/*
 * A DialogFragment whose dialog shows a single-line box prefilled with name. OK passes the stored
 * path and the typed text to VideoScanner.renameFile and then calls the listener's onRenamed;
 * Cancel only closes. setFile and setListener must run before the dialog is shown, because
 * onCreateDialog reads name and the OK handler calls listener directly.
 */
package net.talroro.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Offers the file's name for editing; OK renames the file, keeping its extension, and tells the
 * listener.
 */
public class RenameDialog extends DialogFragment {
    private String path;
    private String name;
    private RenameListener listener;

    public void setFile(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Final so the anonymous OK handler can read the box's text when OK is pressed.
        final EditText input = new EditText(getActivity());
        input.setSingleLine(true);
        input.setText(name);
        return new AlertDialog.Builder(getActivity())
                .setTitle("Rename")
                .setView(input)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read at the moment of the OK press, so every edit made while
                        // the dialog was open is used.
                        VideoScanner.renameFile(path, input.getText().toString());
                        listener.onRenamed();
                    }
                })
                .create();
    }
}

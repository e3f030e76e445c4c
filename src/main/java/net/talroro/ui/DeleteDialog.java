/*
 * A DialogFragment in which only the OK button reaches code. Cancel has no listener and simply
 * closes the dialog.
 */
package net.talroro.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks before deleting the selected videos; OK tells the listener.
 */
public class DeleteDialog extends DialogFragment {
    private DeleteListener listener;

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Delete the selected videos?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // setListener must have been called before OK is tapped, because the field
                        // is used here without a check.
                        listener.onConfirmed();
                    }
                })
                .create();
    }
}

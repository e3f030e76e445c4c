/*
 * Static helpers that set a view's system UI visibility flags and show or hide the soft keyboard
 * through InputMethodManager.
 */
package net.talroro.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SystemUiUtils {
    public static void clearSystemUiHiding(View view) {
        // Does nothing below API 19 or for a null view.
        if (Build.VERSION.SDK_INT >= 19 && view != null) {
            view.setSystemUiVisibility(4353);
        }
    }

    public static void enableImmersiveMode(View view) {
        if (Build.VERSION.SDK_INT >= 19 && view != null) {
            view.setSystemUiVisibility(5895);
            // Installs UiVisibilityListener, which puts these same flags back whenever a change
            // clears bit 4.
            view.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(view));
        }
    }

    public static void hideKeyboard(EditText editText) {
        ((InputMethodManager) AppContext.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        // Asks for the keyboard only if the view actually took focus.
        if (editText.requestFocus()) {
            ((InputMethodManager) AppContext.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

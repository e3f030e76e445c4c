/*
 * Reads the version name through AppContext, so AppContext.init must have run first. LaunchCounter
 * stores the result as a string.
 */
package net.talroro.ui;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersion {

    /**
     * The installed versionName; an empty string if the package cannot be read.
     */
    public static String getCurrent() {
        Context context = AppContext.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

package fr.pcsoft.wdjava.core.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

/** The application's Context for runtime code, and the permission check. */
public class WDAppManager {
    private static Context contexte;

    /** The application Context, set by WDApplication when the application starts. */
    public static Context getContext() { return contexte; }

    public static void setContext(Context c) { contexte = c.getApplicationContext(); }

    public static ContentResolver getContentResolver() { return getContext().getContentResolver(); }

    /** Fails with PermissionException when one of the permissions is not granted. */
    public static void checkPermissions(String[] permissions) {
        for (String p : permissions)
            if (getContext().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) throw new PermissionException(p);
    }

    /** The screen metrics images are decoded for. */
    public static Object getDisplayMetrics() { return getContext().getResources().getDisplayMetrics(); }
}

package fr.pcsoft.wdjava.app;

import android.os.Handler;
import android.os.Looper;

/** The main thread's Handler. */
public class AppHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() { return HANDLER; }
}

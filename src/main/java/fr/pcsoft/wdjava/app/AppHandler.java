package fr.pcsoft.wdjava.app;

import android.os.Handler;
import android.os.Looper;

/**
 * Le handler du thread principal de l'application.
 */
public final class AppHandler {

  private static final Handler handler=new Handler(Looper.getMainLooper());

  private AppHandler() {
  }

  public static Handler getHandler() {
    return handler;
  }
}

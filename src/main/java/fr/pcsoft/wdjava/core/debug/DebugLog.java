package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal de mise au point du runtime (logcat).
 */
public final class DebugLog {

  private static final String TAG="WDJava";

  private DebugLog() {
  }

  public static void trace(String message) {
    Log.d(TAG,message);
  }

  public static void traceError(String message, Throwable e) {
    Log.w(TAG,message,e);
  }

  public static void logError(String message, Throwable e) {
    Log.e(TAG,message,e);
  }

  /**
   * Signale une situation qui ne devrait pas se produire.
   */
  public static void assertFailed(String message) {
    Log.e(TAG,message,new AssertionError(message));
  }

  public static void assertTrue(boolean condition, String message) {
    if(!condition) {
      assertFailed(message);
    }
  }
}

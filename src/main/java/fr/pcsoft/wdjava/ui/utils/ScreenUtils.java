package fr.pcsoft.wdjava.ui.utils;

import android.app.Activity;

/**
 * Orientation de l'écran.
 */
public final class ScreenUtils {

  private ScreenUtils() {
  }

  /**
   * @return La rotation de l'affichage de l'activité (Surface.ROTATION_0 à ROTATION_270).
   */
  public static int getRotation(Activity activity) {
    return activity.getWindowManager().getDefaultDisplay().getRotation();
  }

  /**
   * @return La rotation de l'affichage en degrés (0, 90, 180 ou 270).
   */
  public static int getRotationDegrees(Activity activity) {
    return getRotation(activity)*90;
  }
}

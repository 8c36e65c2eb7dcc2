package fr.pcsoft.wdjava.core.utils;

import android.os.Environment;

/**
 * Etat des ressources de l'appareil.
 */
public final class DeviceUtils {

  private DeviceUtils() {
  }

  /**
   * @return L'état du stockage externe : 1 monté en écriture, 2 en lecture seule, 0 absent.
   */
  public static int getStorageState() {
    String state=Environment.getExternalStorageState();
    if(Environment.MEDIA_MOUNTED.equals(state)) {
      return 1;
    }
    return Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) ? 2 : 0;
  }
}

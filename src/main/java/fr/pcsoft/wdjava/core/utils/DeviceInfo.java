package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.android.AndroidVersion;

/**
 * Informations sur l'appareil : version d'Android et modèle.
 */
public final class DeviceInfo {

  private DeviceInfo() {
  }

  public static int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

  public static boolean isSdkAtLeast(AndroidVersion version) {
    return getSdkVersion()>=version.getNumero();
  }

  /**
   * @return Vrai si l'appareil est du modèle donné.
   */
  public static boolean isModel(DeviceModel model) {
    return model.matches(Build.MODEL);
  }
}

package fr.pcsoft.wdjava.core.utils;

import android.Manifest;

import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Préparation d'une capture par la caméra.
 */
public final class CaptureUtils {

  private CaptureUtils() {
  }

  /**
   * Vérifie que l'application a le droit d'utiliser la caméra (demandé à l'utilisateur sinon).
   * @throws fr.pcsoft.wdjava.core.application.PermissionException Si la permission manque.
   */
  public static void prepareCapture() {
    if(DeviceInfo.isSdkAtLeast(AndroidVersion.MARSHMALLOW)) {
      WDAppManager.checkPermissions(new String[] {Manifest.permission.CAMERA});
    }
  }
}

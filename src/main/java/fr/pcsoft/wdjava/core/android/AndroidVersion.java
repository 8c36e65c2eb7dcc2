package fr.pcsoft.wdjava.core.android;

import android.os.Build;

/**
 * Les versions d'Android dont le runtime teste la présence.
 */
public enum AndroidVersion {
  FROYO(Build.VERSION_CODES.FROYO),
  GINGERBREAD(Build.VERSION_CODES.GINGERBREAD),
  MARSHMALLOW(Build.VERSION_CODES.M);

  private final int numero;

  AndroidVersion(int pNumero) {
    numero=pNumero;
  }

  /**
   * @return Le niveau d'API de la version.
   */
  public int getNumero() {
    return numero;
  }
}

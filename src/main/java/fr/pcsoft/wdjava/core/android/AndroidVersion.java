package fr.pcsoft.wdjava.core.android;

/**
 * Les versions d'Android dont le runtime teste la présence.
 */
public enum AndroidVersion {
  FROYO(8),
  GINGERBREAD(9),
  MARSHMALLOW(23);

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

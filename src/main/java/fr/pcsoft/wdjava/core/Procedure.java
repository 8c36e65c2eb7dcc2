package fr.pcsoft.wdjava.core;

/**
 * Une procédure WL passée en paramètre : son nom et son exécution.
 */
public abstract class Procedure {

  private final String name;

  protected Procedure(String pName) {
    name=pName;
  }

  /**
   * Exécute la procédure.
   * @param params Ses paramètres.
   * @return Sa valeur de retour (null si elle n'en a pas).
   */
  public abstract WDObjet execute(WDObjet... params);

  @Override
  public String toString() {
    return name;
  }
}

package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Création des valeurs WL à partir de valeurs Java.
 */
public final class ValueFactory {

  private ValueFactory() {
  }

  public static WDObjet createString(String s) {
    return new WDChaineU(s);
  }
}

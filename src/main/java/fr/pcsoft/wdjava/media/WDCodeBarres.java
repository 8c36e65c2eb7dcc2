package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Le type WL CodeBarres : un code-barres lu, avec son type et sa valeur.
 */
public class WDCodeBarres extends WDObjet {

  private int type=-1;
  private String valeur="";

  public WDCodeBarres() {
  }

  /**
   * @param pType Le type du code-barres (-1 : inconnu).
   * @param pValeur Le texte lu.
   */
  public WDCodeBarres(int pType, String pValeur) {
    type=pType;
    valeur=pValeur!=null ? pValeur : "";
  }

  @Override
  public String getString() {
    return valeur;
  }

  @Override
  public WDObjet getProp(EWDPropriete propriete) {
    switch(PropertyOrdinalMap.mapping[propriete.ordinal()]) {
      case 1:
        return new WDEntier4(type);
      case 3:
        return new WDChaineU(valeur);
      default:
        return super.getProp(propriete);
    }
  }
}

/*
 * Maps the ordinals of three EWDPropriete constants to the case numbers 1, 2 and 3 for switch
 * statements; every other property stays 0.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Table de correspondance des ordinaux de EWDPropriete utilisée pour les switch.
 */
class PropertyOrdinalMap {
  static final int[] mapping=new int[EWDPropriete.values().length];
    static {
      // Each entry has its own guard, so a missing constant leaves only its own slot at 0.
      try {
        mapping[EWDPropriete.PROP_TYPECODEBARRES.ordinal()]=1;
      } catch(final NoSuchFieldError e) {};
      try {
        mapping[EWDPropriete.PROP_TYPECONTENU.ordinal()]=2;
      } catch(final NoSuchFieldError e) {};
      try {
        mapping[EWDPropriete.PROP_VALEURBRUTE.ordinal()]=3;
      } catch(final NoSuchFieldError e) {};
    }
  
}

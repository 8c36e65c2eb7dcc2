package fr.pcsoft.wdjava.core.c;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Un élément qui a une valeur WL.
 */
public interface d {
  WDObjet c();
}

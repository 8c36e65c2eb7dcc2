package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base des menus : un menu est une valeur WL qui compte ses sous-options.
 */
public abstract class MenuBase extends WDObjet {
  /**
   * @return Le nombre de sous-options du menu.
   */
  public abstract int getNbSousOptions();
}

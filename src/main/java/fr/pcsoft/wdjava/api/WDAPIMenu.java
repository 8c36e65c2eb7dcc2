package fr.pcsoft.wdjava.api;

/**
 * Les fonctions WL des menus ; le projet n'en appelle aucune.
 */
public final class WDAPIMenu {
  private WDAPIMenu() {
  }
}

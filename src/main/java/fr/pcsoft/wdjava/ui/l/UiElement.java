package fr.pcsoft.wdjava.ui.l;

/**
 * Un élément d'interface dont un {@link PropertySetter} règle les propriétés.
 */
public interface UiElement {
}

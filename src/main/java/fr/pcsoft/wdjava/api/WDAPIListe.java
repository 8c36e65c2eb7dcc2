package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** List functions on combo and list controls (rows of displayed text with an optional gLien value). */
public class WDAPIListe {
    /** Appends a row ("label" or "label" + gLien(value)). */
    public static void listeAjoute(Object liste, String element) { liste(liste).ajouterElement(element, -1); }

    /** Position of the row whose displayed text is exactly the given one, -1 when absent. */
    public static WDObjet listeCherche(WDCombo liste, String texte) { return new WDEntier4(liste.chercher(texte)); }

    /** Inserts a row at a position (1-based). */
    public static void listeInsere(WDObjet liste, String element, WDEntier4 position) {
        liste(liste).ajouterElement(element, position.getInt());
    }

    public static void listeSupprimeTout(Object liste) { liste(liste).supprimerTout(); }

    private static WDCombo liste(Object o) { return WDObjet.versWD(o).checkType(WDCombo.class); }
}

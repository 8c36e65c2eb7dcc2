package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.view.Gravity;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/**
 * A text column of a table: get(row) is its cell in that row; its title, width and visibility
 * act on the table's view. Its value is its cell in the selected row.
 */
public class WDColonneTexteSimple extends WDChamp {
    private int cadrageH;

    public WDColonneTexteSimple() { }

    private WDTable getTable() { return (WDTable) parent; }

    @Override
    public WDObjet get(int ligne) { return getTable().getCellule(ligne, this); }

    /** Row of the first cell matching the value (0 equal, 1 starts with, 2 contains), or -1. */
    public int chercher(String valeur, int mode) { return getTable().chercher(this, valeur, mode); }

    public boolean isVisible() { return visible; }

    @Override
    public WDObjet getValeur() {
        int n = getTable().getInt();
        return n > 0 ? get(n) : new WDChaineU("");
    }

    @Override
    public void setValeur(Object v) {
        int n = getTable().getInt();
        if (n > 0) get(n).setValeur(v);
    }

    @Override
    public void setProp(EWDPropriete p, Object v) {
        super.setProp(p, v);
        if (p == EWDPropriete.PROP_VISIBLE || p == EWDPropriete.PROP_TITRE || p == EWDPropriete.PROP_LARGEUR) getTable().majColonnes();
    }

    public void setLargeurInitiale(int l) { largeur = l; }

    @Override
    public void setCadrageHorizontal(int c) { cadrageH = c; }

    /** Gravity of the column's cells. */
    public int getGravite() {
        return (cadrageH == 2 ? Gravity.RIGHT : cadrageH == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
    }

    // Editing settings: the cells are shown, not typed in.
    public void setAjustable(boolean p0) { }
    public void setAvecRecherche(boolean p0) { }
    public void setDeplacable(boolean p0) { }
    public void setDessinBandeauSelection(boolean p0) { }
    public void setEffacementAutomatique(boolean p0) { }
    public void setFinSaisieAutomatique(boolean p0) { }
    public void setLargeurMin(int p0) { }
    public void setMasqueAffichage(WDChaineU p0) { }
    public void setMiseABlancSiZero(boolean p0) { }
    public void setMotDePasse(boolean p0) { }
    public void setTaille(int p0) { }
    public void setTauxAncrageLargeur(int p0) { }
    public void setTriable(boolean p0) { }
    public void setVerifieOrthographe(boolean p0) { }
}

package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A pane of a tab control: its controls, shown while it is the current pane. */
public class WDVoletOnglet extends WDChamp {
    private WDOnglet onglet;

    public WDVoletOnglet() { }

    public void ajouterFils(String nom, Object champ) { ajouter(nom, champ); }

    public void setOnglet(WDObjet onglet) { this.onglet = (WDOnglet) onglet; }

    public void setImage(String p0) { }

    @Override
    public boolean isAffiche() { return super.isAffiche() && (onglet == null || onglet.isCourant(this)); }

    @Override
    protected int[] getOrigineFils() { return onglet != null ? onglet.getOrigineVolet() : super.getOrigineFils(); }
}

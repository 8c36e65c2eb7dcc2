/*
 * Gives generated structures member access and copy-by-value on top of WDObjet: get(name) looks up
 * the lower-cased name through getMembreByName and raises an error when it is missing, setValeur
 * copies members pair by pair through getMembreByIndex, and copieValeur builds a fresh instance
 * that setValeur fills.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Base of the generated structures: members are found by lower-cased name (getMembreByName) and by
 * index (getMembreByIndex). Assigning or copying a structure copies its members.
 */
public class WDStructure extends WDObjet {
    public WDStructure() { }

    protected boolean getMembreByIndex(int indice, WDClasse.Membre membre) { return false; }

    protected WDObjet getMembreByName(String nom) { return null; }

    protected WDPropriete getProprieteByIndex(int indice) { return null; }

    protected WDPropriete getProprieteByName(String nom) { return null; }

    /** The member of that name (case ignored), or null. */
    public WDObjet getMembre(String nom) { return getMembreByName(nom.toLowerCase()); }

    @Override
    public WDObjet get(String nom) {
        WDObjet membre = getMembre(nom);
        if (membre == null) throw WDException.erreur("Membre '" + nom + "' inconnu dans " + getClass().getSimpleName());
        return membre;
    }

    @Override
    public void setValeur(Object valeur) {
        if (!(valeur instanceof WDStructure)) throw WDException.erreur("Affectation impossible dans la structure " + getClass().getSimpleName());
        WDStructure source = (WDStructure) valeur;
        WDClasse.Membre dst = new WDClasse.Membre(), src = new WDClasse.Membre();
        // Pairs members by index and stops at the first index that either side lacks, so a source
        // with fewer members leaves the later ones unchanged; each member assigns through its own
        // setValeur.
        for (int i = 0; getMembreByIndex(i, dst) && source.getMembreByIndex(i, src); i++) dst.m_refMembre.setValeur(src.m_refMembre);
    }

    @Override
    public WDObjet copieValeur() {
        try {
            // Needs a no-argument constructor, which may be private through setAccessible; without
            // one the failure becomes a WDException that is built directly, so ErreurDetectee is
            // not set.
            java.lang.reflect.Constructor<? extends WDStructure> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            WDStructure copie = c.newInstance();
            copie.setValeur(this);
            return copie;
        } catch (ReflectiveOperationException e) {
            throw new WDException("Copie impossible de " + getClass().getSimpleName(), e);
        }
    }
}

/*
 * Holds at most one value and forwards every read, index and property access to it; while empty,
 * each access goes to a fresh empty Unicode string. Assigning copies the value through its own
 * copieValeur and unwraps another variant first, so variants never nest.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An untyped variable: holds whatever is assigned to it (plain values and structures copied,
 * records, arrays and controls kept by reference) and hands every read to it. Empty, it reads as
 * an empty string.
 */
public class WDVariant extends WDObjet {
    /**
     * Null means empty.
     */
    private WDObjet m_valeur;

    public WDVariant() { }

    public WDVariant(Object valeur) { setValeur(valeur); }

    /** The value held, or null while empty. */
    public WDObjet getValeur() { return m_valeur; }

    /**
     * A new empty string on each call while empty; nothing written to it is kept.
     */
    private WDObjet val() { return m_valeur != null ? m_valeur : new WDChaineU(""); }

    @Override
    public void setValeur(Object valeur) {
        WDObjet v = versWD(valeur);
        // Takes the inner value of a variant source so the held value is never itself a variant.
        if (v instanceof WDVariant) v = ((WDVariant) v).m_valeur;
        // A null result empties the variant; otherwise the type's copieValeur decides what is
        // duplicated.
        m_valeur = v == null ? null : v.copieValeur();
    }

    @Override
    public String getString() { return val().getString(); }

    @Override
    public double getDouble() { return val().getDouble(); }

    @Override
    public int getInt() { return val().getInt(); }

    @Override
    public boolean getBoolean() { return val().getBoolean(); }

    @Override
    public byte[] getBytes() { return val().getBytes(); }

    @Override
    public boolean isNumerique() { return val().isNumerique(); }

    @Override
    public boolean isMemoBinaire() { return val().isMemoBinaire(); }

    /**
     * The constructor goes through setValeur, so the held value is copied once more.
     */
    @Override
    public WDObjet copieValeur() { return m_valeur == null ? new WDVariant() : new WDVariant(m_valeur); }

    /**
     * Asking for WDVariant or a supertype returns the variant itself; any other type is checked on
     * the held value, so checkType(WDGeoPosition.class) on a variant holding a position returns
     * that position.
     */
    @Override
    public <T> T checkType(Class<T> type) { return type.isInstance(this) ? type.cast(this) : val().checkType(type); }

    @Override
    public WDObjet get(String nom) { return val().get(nom); }

    @Override
    public WDObjet get(int indice) { return val().get(indice); }

    @Override
    public WDObjet get(int indice1, int indice2) { return val().get(indice1, indice2); }

    @Override
    public WDObjet get(WDObjet indice) { return val().get(indice); }

    @Override
    public WDObjet get(WDObjet indice1, int indice2) { return val().get(indice1, indice2); }

    @Override
    public WDObjet getProp(EWDPropriete propriete) { return val().getProp(propriete); }

    @Override
    public void setProp(EWDPropriete propriete, Object valeur) { val().setProp(propriete, valeur); }

    @Override
    public String toString() { return getString(); }
}

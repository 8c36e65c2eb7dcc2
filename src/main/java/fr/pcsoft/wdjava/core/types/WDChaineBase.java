/*
 * Stores a value as a Java string that is never null. Every read returns that text, and any
 * assignment converts the source through its string reading.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A value held as a string: WDChaine, WDChaineU and WDDate extend it. */
public class WDChaineBase extends WDObjet {
    protected String m_s;

    /**
     * Null becomes the empty string, here and in setValeur(String), so callers never need a null
     * check on m_s.
     */
    public WDChaineBase(String s) { m_s = s == null ? "" : s; }

    public WDChaineBase() { this(""); }

    @Override
    public String getString() { return m_s; }

    @Override
    public void setValeur(Object valeur) { m_s = versWD(valeur).getString(); }

    @Override
    public void setValeur(String valeur) { m_s = valeur == null ? "" : valeur; }

    @Override
    public WDObjet copieValeur() { return new WDChaineU(m_s); }

    /**
     * Returns the raw text so the value can be concatenated or logged directly.
     */
    @Override
    public String toString() { return m_s; }
}

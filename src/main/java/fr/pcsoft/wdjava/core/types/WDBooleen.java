/*
 * Holds a truth value that reads as 1 or 0, both as a number and as text, so it can take part in
 * arithmetic and string output like the numeric types; assignment accepts a Java Boolean directly
 * and converts any other value through its own boolean reading.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean variable: 1/0 as a number or a string; assigned 0/1, "0"/"1", true/false. */
public class WDBooleen extends WDObjet {
    private boolean m_b;

    public WDBooleen(boolean b) { m_b = b; }

    /**
     * Starts false, the default of the field.
     */
    public WDBooleen() { }

    @Override
    public String getString() { return m_b ? "1" : "0"; }

    @Override
    public double getDouble() { return m_b ? 1 : 0; }

    @Override
    public boolean getBoolean() { return m_b; }

    @Override
    public boolean isNumerique() { return true; }

    /**
     * A Boolean is unboxed as is; anything else is wrapped by versWD and asked for getBoolean, so
     * the conversion rule belongs to the source type.
     */
    @Override
    public void setValeur(Object valeur) { m_b = valeur instanceof Boolean ? (Boolean) valeur : versWD(valeur).getBoolean(); }

    @Override
    public void setValeur(boolean valeur) { m_b = valeur; }

    @Override
    public WDObjet copieValeur() { return new WDBooleen(m_b); }
}

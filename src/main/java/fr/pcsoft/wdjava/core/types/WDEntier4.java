/*
 * An int value; conversions from other values go through the source's integer reading. Its boolean
 * is true for any non-zero value.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A 4-byte integer variable; an assigned value is converted (real truncated, "12" gives 12). */
public class WDEntier4 extends WDObjet {
    private int m_n;

    public WDEntier4(int n) { m_n = n; }

    /**
     * Both converting constructors go through setValeur, so they follow the same rule as an
     * assignment.
     */
    public WDEntier4(WDObjet valeur) { setValeur(valeur); }

    public WDEntier4(String valeur) { setValeur(valeur); }

    public WDEntier4() { }

    @Override
    public String getString() { return Integer.toString(m_n); }

    @Override
    public double getDouble() { return m_n; }

    @Override
    public int getInt() { return m_n; }

    @Override
    public boolean getBoolean() { return m_n != 0; }

    @Override
    public boolean isNumerique() { return true; }

    /**
     * The conversion, such as truncating a real or parsing "12", is done by the source object's
     * getInt.
     */
    @Override
    public void setValeur(Object valeur) { m_n = versWD(valeur).getInt(); }

    @Override
    public void setValeur(int valeur) { m_n = valeur; }

    /**
     * Plain int arithmetic: incrementing Integer.MAX_VALUE wraps to Integer.MIN_VALUE, and
     * decrementing does the reverse.
     */
    @Override
    public void opInc() { m_n++; }

    @Override
    public void opDec() { m_n--; }

    @Override
    public WDObjet copieValeur() { return new WDEntier4(m_n); }
}

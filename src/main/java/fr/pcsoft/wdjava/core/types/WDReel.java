/*
 * A double value; an assignment converts any source through its real reading, and text output goes
 * through chaineDe.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A real variable. */
public class WDReel extends WDObjet {
    private double m_d;

    public WDReel(double d) { m_d = d; }

    public WDReel() { }

    @Override
    public String getString() { return chaineDe(m_d); }

    @Override
    public double getDouble() { return m_d; }

    @Override
    public boolean isNumerique() { return true; }

    /**
     * The source object decides how it becomes a double.
     */
    @Override
    public void setValeur(Object valeur) { m_d = versWD(valeur).getDouble(); }

    @Override
    public WDObjet copieValeur() { return new WDReel(m_d); }
}

package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** The value of a variable declared but not yet allocated: any use of it is an error. */
public class WDVarNonAllouee extends WDObjet {
    public static final WDVarNonAllouee ref = new WDVarNonAllouee();

    private WDVarNonAllouee() { }

    private static WDException erreur() { return WDException.erreur("Variable non allouée"); }

    @Override
    public String getString() { throw erreur(); }

    @Override
    public double getDouble() { throw erreur(); }

    @Override
    public boolean getBoolean() { throw erreur(); }

    @Override
    public byte[] getBytes() { throw erreur(); }

    @Override
    public void setValeur(Object valeur) { throw erreur(); }
}

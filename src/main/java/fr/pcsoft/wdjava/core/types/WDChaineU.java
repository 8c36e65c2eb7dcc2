package fr.pcsoft.wdjava.core.types;

/** A Unicode string variable. */
public class WDChaineU extends WDChaineBase {
    public WDChaineU(String s) { super(s); }

    public WDChaineU() { }
}

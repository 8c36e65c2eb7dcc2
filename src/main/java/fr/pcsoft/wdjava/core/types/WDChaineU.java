package fr.pcsoft.wdjava.core.types;

/** A Unicode string variable. */
public class WDChaineU extends j {
    public WDChaineU(String s) { super(s); }

    public WDChaineU() { }
}

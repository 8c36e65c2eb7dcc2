/*
 * A plain string type that adds nothing to its base.
 */
package fr.pcsoft.wdjava.core.types;

/** A string variable. */
public class WDChaine extends WDChaineBase {
    public WDChaine(String s) { super(s); }

    public WDChaine() { }
}

package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.types.WDVariant;

/** A variable holding an object (géoPosition, Marqueur...): reads go to the object it holds;
 * an assignment replaces it with a copy of the value assigned. */
public class WDInstance extends WDVariant {
    public WDInstance(Object objet) { super(objet); }
}

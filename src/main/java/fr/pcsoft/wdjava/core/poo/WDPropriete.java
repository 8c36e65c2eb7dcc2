package fr.pcsoft.wdjava.core.poo;

/** A property of a class (the generated structures declare none). */
public class WDPropriete {
}

package fr.pcsoft.wdjava.core.d.a;

import fr.pcsoft.wdjava.core.d.g;

/**
 * Ecrivain de sérialisation dans un document XML.
 */
public interface a_2 extends g {
}

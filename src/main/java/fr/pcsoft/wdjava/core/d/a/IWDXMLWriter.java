package fr.pcsoft.wdjava.core.d.a;

import fr.pcsoft.wdjava.core.d.IWDWriter;

/**
 * Ecrivain de sérialisation dans un document XML.
 */
public interface IWDXMLWriter extends IWDWriter {
}

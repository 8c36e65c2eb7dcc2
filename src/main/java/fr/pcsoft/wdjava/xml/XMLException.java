package fr.pcsoft.wdjava.xml;

/**
 * Erreur de lecture d'un document XML.
 */
public class XMLException extends Exception {
}

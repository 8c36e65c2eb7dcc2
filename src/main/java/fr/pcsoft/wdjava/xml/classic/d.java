package fr.pcsoft.wdjava.xml.classic;

/**
 * Un noeud d'un document XML.
 */
public interface d {
}

package fr.pcsoft.wdjava.core.d;

/**
 * Erreur de sérialisation ou de désérialisation.
 */
public class d extends Exception {
}

package fr.pcsoft.wdjava.core.d;

/**
 * Erreur de sérialisation ou de désérialisation.
 */
public class SerializationException extends Exception {
}

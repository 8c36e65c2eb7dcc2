package fr.pcsoft.wdjava.core.d;

/**
 * Ecrivain de sérialisation.
 */
public interface IWDWriter {
}

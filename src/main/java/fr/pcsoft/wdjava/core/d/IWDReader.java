package fr.pcsoft.wdjava.core.d;

/**
 * Lecteur de désérialisation.
 */
public interface IWDReader {
}

package fr.pcsoft.wdjava.database.hf;

/**
 * Description d'une rubrique de données HF.
 */
public interface x {
}

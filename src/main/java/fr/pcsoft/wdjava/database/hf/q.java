package fr.pcsoft.wdjava.database.hf;

/**
 * Description d'un fichier de données HF.
 */
public interface q {
}

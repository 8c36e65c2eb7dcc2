package fr.pcsoft.wdjava.file;

/**
 * Erreur d'une opération sur un fichier.
 */
public class FileException extends Exception {
  public FileException(String message, Throwable cause) {
    super(message,cause);
  }
}

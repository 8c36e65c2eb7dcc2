package fr.pcsoft.wdjava.core.exception;

/**
 * Erreur du runtime qui porte un code. A fondre dans fr.pcsoft.wdjava.core.erreur.WDException
 * dès que celle-ci a le constructeur (clé, détail) et getErrorCode() : CameraException en héritera.
 */
public class WDException extends fr.pcsoft.wdjava.core.erreur.WDException {

  public WDException(String message) {
    super(message);
  }

  /**
   * @param message Le message.
   * @param detail Le détail ajouté au message (le message d'une erreur d'origine...).
   */
  public WDException(String message, String detail) {
    super(message+"\n"+detail);
  }

  /**
   * @return Le code de l'erreur, 0 si elle n'en a pas.
   */
  public int getErrorCode() {
    return 0;
  }
}

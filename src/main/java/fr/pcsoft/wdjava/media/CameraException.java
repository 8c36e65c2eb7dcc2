package fr.pcsoft.wdjava.media;

/**
 * Classe de gestion des exceptions particulière pour la caméra.
 */
public class CameraException extends fr.pcsoft.wdjava.core.erreur.WDException {
  
  /**Le code de l'erreur.*/
  private int errorCode=0;
  
  /** Le constructeur avec un message.
   * @param A_message Le message de l'exception.
   */
  public CameraException(String A_message) {
    super(A_message);
  }
  
  /**
   * Le constructeur avec message. 
   * @param strMessage C'est le message décrivant l'exception.
   * @param code Le code de l'erreur.
   */
  public CameraException(String strMessage, int code) {
    super(strMessage);
    errorCode=code;
  }  
  
  /** Un constructeur avec 2 chaines en entrées : une chaîne clef, et une chaîne à inclure. */
  public CameraException(String A_clefMessage,String A_detail) {
    super(A_clefMessage,A_detail);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public int getErrorCode() {
    return errorCode;
  }
}

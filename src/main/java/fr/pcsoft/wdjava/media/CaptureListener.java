package fr.pcsoft.wdjava.media;

/**
 * Interface permettant de recevoir les informations de suivi d'une capture.
 */
public interface CaptureListener {
  /**
   * Appelée au démarrage de la capture.
   */
  void onCaptureStart();
  /**
   * Appelée à l'arrêt de la capture.
   */
  void onCaptureStop();
}

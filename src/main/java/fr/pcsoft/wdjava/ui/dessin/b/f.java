package fr.pcsoft.wdjava.ui.dessin.b;

/**
 * Le peintre d'une image.
 */
public interface f {
  /**
   * @return L'image peinte (un android.graphics.Bitmap).
   */
  Object e();
}

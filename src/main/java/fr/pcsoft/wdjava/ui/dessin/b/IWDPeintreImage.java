package fr.pcsoft.wdjava.ui.dessin.b;

/**
 * Le peintre d'une image.
 */
public interface IWDPeintreImage {
  /**
   * @return L'image peinte (un android.graphics.Bitmap).
   */
  Object getImage();
}

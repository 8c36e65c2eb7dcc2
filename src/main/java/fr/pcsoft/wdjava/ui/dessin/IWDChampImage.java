package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.b.IWDPeintreImage;

/**
 * Un champ qui affiche une image.
 */
public interface IWDChampImage {
  /**
   * @return Le chemin de l'image affichée, vide si elle n'a pas de fichier.
   */
  String getCheminImage();

  /**
   * @return Le peintre de l'image affichée, null s'il n'y en a pas.
   */
  IWDPeintreImage getImagePeintre(int mode, boolean create);
}

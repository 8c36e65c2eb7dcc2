package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.b.f;

/**
 * Un champ qui affiche une image.
 */
public interface m {
  /**
   * @return Le chemin de l'image affichée, vide si elle n'a pas de fichier.
   */
  String getCheminImage();

  /**
   * @return Le peintre de l'image affichée, null s'il n'y en a pas.
   */
  f getImagePeintre(int mode, boolean create);
}

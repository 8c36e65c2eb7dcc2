package fr.pcsoft.wdjava.ui.utils;

/**
 * La source d'une image de prévisualisation : les dimensions de l'image entière dont les données
 * brutes sont transmises au décodage.
 */
public class FrameSource extends Dimension {
  public FrameSource(int pWidth, int pHeight) {
    super(pWidth,pHeight);
  }
}

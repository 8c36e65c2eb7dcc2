package fr.pcsoft.wdjava.ui.utils;

/**
 * Une largeur et une hauteur en pixels.
 */
public class Dimension {
  public int width;
  public int height;

  public Dimension(int pWidth, int pHeight) {
    width=pWidth;
    height=pHeight;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}

package fr.pcsoft.wdjava.media;

import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.utils.FrameSource;

/**
 * Encapsulation de la donnée d'une image destinée au décodage.
 */
public final class FrameData {

  /** Le rectangle de la zone à décoder.*/
  public Rect bounds=null;
  /** La source de l'image.*/
  public FrameSource frameSource=null;
  /** Les données brutes de l'image.*/
  public byte[] data=null;
  public boolean ready=false;
  
  /**
   * Retourne la validité des données.
   * @return Vrai si les données sont correctes.
   */
  public final boolean isValid() {
    return bounds!=null && frameSource!=null && data!=null;
  }
}

package fr.pcsoft.wdjava.ui.image;

import android.media.MediaScannerConnection;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Signale les fichiers créés par l'application à la médiathèque d'Android.
 */
public final class MediaNotifier {

  private static final MediaNotifier instance=new MediaNotifier();

  private MediaNotifier() {
  }

  public static MediaNotifier getInstance() {
    return instance;
  }

  /**
   * Ajoute un fichier à la médiathèque.
   * @param path Le chemin du fichier.
   * @param type 1 pour une image JPEG, autre chose pour laisser Android deviner le type.
   * @param options Réservé (0).
   */
  public void notifyFile(String path, int type, int options) {
    MediaScannerConnection.scanFile(WDAppManager.getContext(),new String[] {path},
        type==1 ? new String[] {"image/jpeg"} : null,null);
  }
}

package fr.pcsoft.wdjava.media;

import com.google.zxing.Result;

/**
 * Listener du décodage des codes-barres, appelé sur le thread du {@link BarcodeHandler}.
 */
public interface DecodeListener {
  /**
   * Appelée quand une image contenait un code-barres.
   * @param result Le code lu (texte, format).
   */
  void onBarcodeDecoded(Result result);
  /**
   * Appelée quand une image ne contenait aucun code lisible.
   */
  void onDecodingFailed();
}

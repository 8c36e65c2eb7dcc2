package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ouverture de flux.
 */
public final class StreamUtils {

  private StreamUtils() {
  }

  /**
   * Ouvre en lecture un fichier ou une URI de contenu (content://, file://, android.resource://).
   * @param path Le chemin du fichier ou l'URI.
   * @param context Le contexte qui résout les URI, null pour celui de l'application.
   */
  public static InputStream openInputStream(String path, Context context) throws IOException {
    if(path.indexOf("://")>0) {
      return (context!=null ? context : WDAppManager.getContext()).getContentResolver().openInputStream(Uri.parse(path));
    }
    return new FileInputStream(FileUtils.resolvePath(path));
  }
}

package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.api.WDAPIFichier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Fonctions sur les fichiers ; un chemin relatif part du répertoire en cours (fRepEnCours).
 */
public final class FileUtils {

  private FileUtils() {
  }

  public static File resolvePath(String path) {
    File file=new File(path);
    return file.isAbsolute() ? file : new File(WDAPIFichier.fRepEnCours().getString(),path);
  }

  /**
   * @param path Le chemin du fichier.
   * @param createDirectory Vrai pour créer son répertoire s'il n'existe pas.
   */
  public static File getFile(String path, boolean createDirectory) {
    File file=resolvePath(path);
    File directory=file.getParentFile();
    if(createDirectory && directory!=null) {
      directory.mkdirs();
    }
    return file;
  }

  /**
   * @param parts Les parties du chemin à garder : 1 disque, 2 répertoire, 4 nom, 8 extension.
   */
  public static String extractPathPart(String path, int parts) {
    return WDAPIFichier.fExtraitChemin(path,parts).getString();
  }

  public static void copyFile(String source, String destination) throws FileException {
    try(InputStream in=new FileInputStream(resolvePath(source)); OutputStream out=new FileOutputStream(getFile(destination,true))) {
      byte[] buffer=new byte[8192];
      for(int n; (n=in.read(buffer))>0;) {
        out.write(buffer,0,n);
      }
    }
    catch(IOException e) {
      throw new FileException(source+" -> "+destination,e);
    }
  }

  /**
   * Crée un fichier vide dans le répertoire temporaire de l'application.
   */
  public static File createTempFile(String prefix, String suffix) throws IOException {
    return File.createTempFile(prefix,suffix);
  }
}

package fr.pcsoft.wdjava.ui.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.application.WDAppManager;

import java.io.File;

/**
 * Chargement d'images.
 */
public final class ImageLoader {

  private ImageLoader() {
  }

  /**
   * Charge une image depuis un fichier ou, si aucun fichier ne porte ce chemin, depuis l'image
   * des ressources qui porte le nom du fichier (sans extension), à la densité de l'écran.
   * @param path Le chemin de l'image.
   * @param options Les options de décodage (null : aucune).
   * @param metrics Les mesures de l'écran (DisplayMetrics).
   * @return L'image, null si elle est introuvable ou illisible.
   */
  public static Bitmap loadBitmap(String path, BitmapFactory.Options options, Object metrics) {
    if(new File(path).isFile()) {
      return BitmapFactory.decodeFile(path,options);
    }
    Context context=WDAppManager.getContext();
    String name=new File(path.replace('\\','/')).getName();
    int dot=name.lastIndexOf('.');
    int id=context.getResources().getIdentifier((dot>0 ? name.substring(0,dot) : name).toLowerCase(),"drawable",context.getPackageName());
    if(id==0) {
      return null;
    }
    BitmapFactory.Options o=options!=null ? options : new BitmapFactory.Options();
    o.inTargetDensity=((DisplayMetrics)metrics).densityDpi;
    return BitmapFactory.decodeResource(context.getResources(),id,o);
  }

  /**
   * Décode une image depuis ses octets (un byte[]).
   * @return L'image, null si les données ne sont pas une image.
   */
  public static Bitmap decodeBitmap(Object data, BitmapFactory.Options options) {
    byte[] bytes=(byte[])data;
    return BitmapFactory.decodeByteArray(bytes,0,bytes.length,options);
  }
}

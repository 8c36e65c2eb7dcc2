package fr.pcsoft.wdjava.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ui.image.ImageUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Facilitateur pour la sauvegarde de miniature d'une image ou d'une vidéo.
 */
public class ThumbnailSaver {

  /** Les textes de la classe.*/
  private static final String[]	texts = new String[3];
  static {
    texts[0]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[1]=decodeString(toCharArray("")); //$NON-NLS-1$
    texts[2]=decodeString(toCharArray("")); //$NON-NLS-1$
  };
    
  /**Taille par défaut des miniatures.*/
  private static final int DEFAULT_SIZE = 96;

  /** 
   * Retourne le chemin de la miniature en fonction du chemin source. 
   * @param strFile Le chemin du fichier source.
   * @return Le chemin de la miniature.
   */
  private static final String defaultThumbnailPath(String strFile) {
    return FileUtils.extractPathPart(strFile,7)+texts[2];
  }

  /**
   * Crée et sauvegarde la miniature d'une image ou d'une vidéo.
   * @param strVideo Le chemin de la vidéo.
   * @param strThumbnail Le chemin de la miniature.
   * @param nWidth Sa largeur.
   * @param nHeight Sa hauteur.
   * @throws CameraException Si une erreur survient.
   */
  public static final void saveThumbnail(String strVideo, String strThumbnail, int nWidth, int nHeight) throws CameraException {
    if(strThumbnail!=null) {
      if(strThumbnail.equals("")) {
        strThumbnail=defaultThumbnailPath(strVideo);
      }
    }
    else {
      strThumbnail=defaultThumbnailPath(strVideo);
    }
    

    Bitmap bmp=null;
    Bitmap video=null;
    InputStream streamSrc=null;
    FileOutputStream streamDest=null;
    try {
      streamSrc=StreamUtils.openInputStream(strVideo, null);
      video=BitmapFactory.decodeStream(streamSrc);
      if(video!=null) {
        if(nWidth<=0 || nHeight<=0) {
          nWidth=(int)(DEFAULT_SIZE*((float)video.getWidth()/(float)video.getHeight()));
          nHeight=DEFAULT_SIZE;
        }
        bmp=ThumbnailUtils.extractThumbnail(video, nWidth, nHeight, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
      }
      else {
        // => Dans le cas d'une vidéo, il faut utiliser un modéliseur spécifique
        bmp=ThumbnailUtils.createVideoThumbnail(FileUtils.resolvePath(strVideo).getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
        if(bmp==null) {
          throw new CameraException(Messages.getMessage(texts[1], new String[0]));
        }
      }
      if(bmp!=null) {
        bmp=ImageUtils.applyTransformation(bmp, ImageUtils.getTransformation(strVideo));
        streamDest=new FileOutputStream(strThumbnail);
        bmp.compress(Bitmap.CompressFormat.JPEG,100,streamDest);
        streamDest.flush();
      }
    }
    catch(Exception e) {
      throw new CameraException(Messages.getMessage(texts[0], new String[0]),e.getMessage());
    }
    finally {
      if(streamSrc!=null) {
        try {
          streamSrc.close();
        }
        catch(IOException e) {}
      }
      if(streamDest!=null) {
        try {
          streamDest.close();
        }
        catch(IOException e) {}
      }
      if(video!=null && !video.isRecycled()) {
        video.recycle();
      }
      if(bmp!=null && !bmp.isRecycled()) {
        bmp.recycle();
      }
    }
  }
  private static String decodeString(char[] data) {
	  for(int i=0,nb=data.length; nb>i; i++) {
	    data[i]^=((i%5==0?'q':(i%5==1?'m':(i%5==2?'B':(i%5==3?'\'':'0')))));
	  }
	  return new String(data).intern();
	}
	  private static char[] toCharArray(String data) {
	    char[] o=data.toCharArray();
	    if(o.length<2) {
        o[0]^='0';
	    }
	    return o;
	  }
}

package fr.pcsoft.wdjava.ui.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Orientation des images d'après leurs données EXIF.
 */
public final class ImageUtils {

  private ImageUtils() {
  }

  /**
   * @param path Le chemin d'une image JPEG.
   * @return La transformation qui redresse l'image, null si elle est droite ou illisible.
   */
  public static Matrix getTransformation(String path) {
    int orientation;
    try {
      orientation=new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
    }
    catch(IOException e) {
      return null;
    }
    Matrix matrix=new Matrix();
    switch(orientation) {
      case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.setScale(-1,1); break;
      case ExifInterface.ORIENTATION_ROTATE_180: matrix.setRotate(180); break;
      case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.setScale(1,-1); break;
      case ExifInterface.ORIENTATION_TRANSPOSE: matrix.setRotate(90); matrix.postScale(-1,1); break;
      case ExifInterface.ORIENTATION_ROTATE_90: matrix.setRotate(90); break;
      case ExifInterface.ORIENTATION_TRANSVERSE: matrix.setRotate(-90); matrix.postScale(-1,1); break;
      case ExifInterface.ORIENTATION_ROTATE_270: matrix.setRotate(-90); break;
      default: return null;
    }
    return matrix;
  }

  /**
   * @return L'image transformée (une nouvelle image, l'ancienne est libérée), ou l'image elle-même.
   */
  public static Bitmap applyTransformation(Bitmap bitmap, Matrix matrix) {
    if(matrix==null) {
      return bitmap;
    }
    Bitmap result=Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
    if(result!=bitmap) {
      bitmap.recycle();
    }
    return result;
  }
}

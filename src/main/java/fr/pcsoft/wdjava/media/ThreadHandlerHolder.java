package fr.pcsoft.wdjava.media;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Thread de décodage des codes-barres : il porte la boucle de messages de son {@link ThreadHandler}
 * et rend chaque résultat au {@link BarcodeHandler} qui l'a créé.
 */
final class ThreadHandlerHolder extends Thread {

  private final BarcodeHandler owner;
  private final MultiFormatReader reader=new MultiFormatReader();
  private final CountDownLatch handlerReady=new CountDownLatch(1);
  private Handler handler=null;
  /** Vrai tant que le thread traite les messages.*/
  boolean running=false;

  /**
   * @param pOwner Le handler qui reçoit les résultats ; son mode de décodage est le masque des
   *          formats cherchés (bit n = {@link BarcodeFormat} d'ordinal n), 0 pour tous les formats.
   */
  ThreadHandlerHolder(BarcodeHandler pOwner) {
    owner=pOwner;
    Map<DecodeHintType,Object> hints=new EnumMap<DecodeHintType,Object>(DecodeHintType.class);
    if(pOwner.decodeMode!=0) {
      List<BarcodeFormat> formats=new ArrayList<BarcodeFormat>();
      for(BarcodeFormat format : BarcodeFormat.values()) {
        if((pOwner.decodeMode>>format.ordinal()&1)!=0) {
          formats.add(format);
        }
      }
      hints.put(DecodeHintType.POSSIBLE_FORMATS,formats);
    }
    reader.setHints(hints);
  }

  /**
   * Retourne le handler du thread, en attendant qu'il soit créé.
   * @return Le handler qui reçoit les images à décoder.
   */
  Handler getHandler() {
    try {
      handlerReady.await();
    }
    catch(InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return handler;
  }

  @Override
  public void run() {
    Looper.prepare();
    handler=new ThreadHandler(this);
    running=true;
    handlerReady.countDown();
    Looper.loop();
  }

  /**
   * Décode la zone {@link FrameData#bounds} d'une image de prévisualisation (plan de luminance en
   * tête des données) et signale le résultat ou l'échec au handler propriétaire.
   * @param frame L'image à décoder.
   */
  void handleFrame(FrameData frame) {
    Result result=null;
    if(frame!=null && frame.isValid()) {
      Rect r=frame.bounds;
      try {
        result=reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
            frame.data,frame.frameSource.width,frame.frameSource.height,r.left,r.top,r.width(),r.height(),false))));
      }
      catch(ReaderException|IllegalArgumentException e) {
        // aucun code lisible dans cette zone
      }
      finally {
        reader.reset();
      }
    }
    Message.obtain(owner,result!=null ? BarcodeHandler.MSG_DECODED : BarcodeHandler.MSG_FAILED,result).sendToTarget();
  }
}

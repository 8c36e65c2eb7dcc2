package fr.pcsoft.wdjava.media;

import android.os.Handler;
import android.os.Message;

/**
 * Gestion du décodage d'un code barre.
 */
public class BarcodeHandler extends Handler {
  public static final int MSG_START=1;
  /** Constante indiquant l'arrêt du décodage.*/
  public static final int MSG_QUIT=2;
  /** Constante utilisée quand le décodage a réussi.*/
  public static final int MSG_DECODED=3;
  /** Constante indiquant que le décodage a échoué.*/
  public static final int MSG_FAILED=4;
  public static final int MAX_SIZE=240;
  public static final int DEFAULT_SIZE=240;
  
  /** Le thread de décodage.*/
  private ThreadHandlerHolder thread=null;
  /** Le listener du décodage.*/
  private DecodeListener listener=null;
  
  /**Le mode actuel du décodage.*/
  int decodeMode=0;

  /**
   * Constructeur par défaut.
   * @param mode Le mode de décodage.
   */
  public BarcodeHandler(int mode) {
    decodeMode=mode;    
  }
  
  /**
   * Permet de (re)démarrer le décodage.
   */
  public final void restart() {
    setDecodeMode(decodeMode);
  }
  /**
   * Définit le mode de décodage et lance le décodage.
   * @param mode Le mode de décodage
   */
  public final synchronized void setDecodeMode(int mode) {
    if(thread!=null && decodeMode!=mode) {
      stopThread();
    }
    decodeMode=mode;
    if(thread==null) {
      // on construit le thread de décodage
      thread=new ThreadHandlerHolder(this);
      thread.start();
    }
  }
  
  /**
   * Définit le listener de suivi du décodage.
   * @param pListener L'instance du listener.
   */
  public void setListener(DecodeListener pListener) {
    listener=pListener;
  }
  
  /**
   * Retourne le handler du sous thread de décodage.
   * @return Le handler du sous thread.
   */
  public Handler getThreadHandler() {
    return thread!=null ? thread.getHandler() : null;
  }
  
  /**
   * Permet d'arrêter le thread dédié au décodage d'un code barre.
   */
  public final synchronized void stopThread() {
    if(thread!=null) {
      Message.obtain(thread.getHandler(),MSG_QUIT).sendToTarget();
      try {
        thread.join(500L);
      } 
      catch(InterruptedException e) {
        // continue
      }
      // Avant de quitter, on fait le ménage dans les messages en attente restants !
      removeMessages(MSG_DECODED);
      removeMessages(MSG_FAILED);
      thread=null;
    }
  }
  
  /**
   * Lance la libération du décodeur de code barre.
   */
  public void release() {
    stopThread();
    thread=null;
    listener=null;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void handleMessage(Message msg) {
    switch(msg.what) {
      case MSG_DECODED:
        if(listener!=null) {
          listener.onBarcodeDecoded((com.google.zxing.Result)msg.obj);
        }
        break;
        
      case MSG_FAILED:
        if(listener!=null) {
          listener.onDecodingFailed();
        }
    }
  }
  
}

package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * Tâche dont la fin est signalée plus tard, par {@link #complete()} (réception d'un broadcast,
 * callback de la caméra...), sur le thread principal.
 * Une attente lancée depuis le thread principal y fait tourner les messages jusqu'à cette fin.
 */
public abstract class PendingTask extends BackgroundTask {

  /** Sort de la boucle de messages imbriquée d'une attente sur le thread principal.*/
  private static final class EndOfWait extends RuntimeException {
    EndOfWait() {
      super(null,null,false,false);
    }
  }

  private final CountDownLatch done=new CountDownLatch(1);
  private boolean loopWaiting=false;

  @Override
  protected void waitForEnd() {
    if(done.getCount()==0) {
      return;
    }
    if(Looper.myLooper()==Looper.getMainLooper()) {
      loopWaiting=true;
      try {
        Looper.loop();
      }
      catch(EndOfWait e) {
        // la tâche est finie
      }
      return;
    }
    try {
      done.await();
    }
    catch(InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Appelée à la fin de la tâche, avant que son attente ne se termine.
   */
  protected void onComplete() {
  }

  /**
   * Signale la fin de la tâche.
   */
  public void complete() {
    onComplete();
    done.countDown();
    if(loopWaiting) {
      loopWaiting=false;
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          throw new EndOfWait();
        }
      });
    }
  }
}

package fr.pcsoft.wdjava.core;

import android.os.Looper;

import fr.pcsoft.wdjava.app.AppHandler;

/**
 * Appel différé d'une procédure WL (fin d'une tâche asynchrone...).
 */
public final class WDCallback {

  private final Procedure procedure;
  private final boolean mainThread;

  private WDCallback(Procedure pProcedure, boolean pMainThread) {
    procedure=pProcedure;
    mainThread=pMainThread;
  }

  /**
   * @param procedure La procédure à appeler.
   * @param nbParams Le nombre de paramètres attendus (-1 : quelconque) ; la procédure les reçoit tous.
   * @param onMainThread Vrai pour appeler la procédure sur le thread principal.
   */
  public static WDCallback create(Procedure procedure, int nbParams, boolean onMainThread) {
    return new WDCallback(procedure,onMainThread);
  }

  /**
   * Appelle la procédure avec ces paramètres.
   */
  public void execute(final WDObjet... params) {
    if(mainThread && Looper.myLooper()!=Looper.getMainLooper()) {
      AppHandler.getHandler().post(new Runnable() {
        @Override
        public void run() {
          procedure.execute(params);
        }
      });
    }
    else {
      procedure.execute(params);
    }
  }
}

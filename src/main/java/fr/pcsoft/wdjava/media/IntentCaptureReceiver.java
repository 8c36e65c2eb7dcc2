package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Termine une {@link IntentCaptureTask} : l'activité relaie ici la réponse de l'application de
 * lecture (requête 4099) avec son code de retour.
 */
class IntentCaptureReceiver extends BroadcastReceiver {

  /** L'extra qui porte le code de retour de l'activité de lecture.*/
  static final String EXTRA_RESULT_CODE="resultCode";
  /** Les extras de la réponse de l'application de lecture : le texte lu et le nom de son format.*/
  static final String EXTRA_TEXT="SCAN_RESULT";
  static final String EXTRA_FORMAT="SCAN_RESULT_FORMAT";

  final IntentCaptureTask _task;
  IntentCaptureReceiver(IntentCaptureTask task) {
    this._task=task;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      int code=intent.getIntExtra(EXTRA_RESULT_CODE,Activity.RESULT_CANCELED);
      if(code==Activity.RESULT_OK) {
        String format=intent.getStringExtra(EXTRA_FORMAT);
        IntentCaptureTask.notifyResult(_task,new WDCodeBarres(ab.getBarcodeType(format!=null ? format : ""),intent.getStringExtra(EXTRA_TEXT)));
      }
      else if(code!=Activity.RESULT_CANCELED) {
        IntentCaptureTask.notifyError(_task,new CameraException("Lecture du code-barres en échec",code));
      }
    }
    finally {
      _task.activiteEnCours.unregisterReceiver(this);
      _task.complete();
    }
  }
}

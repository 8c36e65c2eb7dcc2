package fr.pcsoft.wdjava.ui.dialogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.utils.PendingTask;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Boîtes de dialogue modales sur l'activité en cours.
 */
public final class DialogManager {

  private static final DialogManager instance=new DialogManager();

  private DialogManager() {
  }

  public static DialogManager getInstance() {
    return instance;
  }

  /**
   * Affiche un message avec jusqu'à trois boutons et attend la réponse de l'utilisateur.
   * @param message Le message.
   * @param icon L'identifiant de ressource de l'icône (null : aucune).
   * @param buttons Les libellés des boutons.
   * @param values La valeur rendue par chaque bouton.
   * @param defaultButton L'indice du bouton par défaut (sans effet sur un écran tactile).
   * @param cancelButton L'indice du bouton dont la valeur est rendue quand la boîte est annulée.
   * @param cancelable 1 si la touche retour annule la boîte, 0 sinon.
   * @param title Le titre ("" : aucun).
   * @param options Réservé (0).
   * @return La valeur du bouton choisi.
   */
  public int showDialog(final String message, final Object icon, final String[] buttons, final int[] values,
      int defaultButton, final int cancelButton, final int cancelable, final String title, int options) {
    final Activity activity=WDCollProcAndroid.getActiviteEnCours();
    PendingTask task=new PendingTask() {
      @Override
      protected void execute() {
        DialogInterface.OnClickListener click=(dialog, which) -> answer(values[-1-which]);
        AlertDialog.Builder builder=new AlertDialog.Builder(activity).setMessage(message)
            .setCancelable(cancelable!=0).setOnCancelListener(dialog -> answer(values[cancelButton]));
        if(!StringUtils.isEmpty(title)) {
          builder.setTitle(title);
        }
        if(icon instanceof Integer) {
          builder.setIcon((Integer)icon);
        }
        // BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL valent -1, -2, -3
        builder.setPositiveButton(buttons[0],click);
        if(buttons.length>1) {
          builder.setNegativeButton(buttons[1],click);
        }
        if(buttons.length>2) {
          builder.setNeutralButton(buttons[2],click);
        }
        builder.show();
      }

      private void answer(int value) {
        setResult(value);
        complete();
      }
    };
    try {
      task.execute(0,"",0);
    }
    catch(Exception e) {
      throw new IllegalStateException(e);
    }
    return (Integer)task.getResult();
  }
}

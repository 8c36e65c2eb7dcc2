/*
 * Starts a capture through an external application chosen by intent action and category,
 * optionally restricted to a list of formats. execute() starts the activity for result with
 * request code 4099, then registers an IntentCaptureReceiver built with this task to get the
 * outcome. If no application can handle the intent, a two-button dialog offers to open a link. The
 * task then fails with a CameraException and completes at once. notifyResult and notifyError let
 * outside code set the outcome on the task.
 */
package fr.pcsoft.wdjava.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.PendingTask;
import fr.pcsoft.wdjava.ui.dialogue.DialogManager;

final class IntentCaptureTask extends PendingTask {
    private static String decrypt(char[] c_arr) {
        int len = c_arr.length;
        for (int i = 0; len > i; i++)
            c_arr[i] = (char) (c_arr[i] ^ new int[]{101, 118, 71, 111, 104}[i % 5]);
        return new String(c_arr).intern();
    }

    private static char[] prepareBuffer(String str) {
        char[] tmp = str.toCharArray();
        if (tmp.length < 2)
            tmp[0] = (char) (tmp[0] ^ new int[]{104}[0]);
        return tmp;
    }

    private final static String strViewAction = decrypt(prepareBuffer(""));
    private final static String strCategory = decrypt(prepareBuffer(""));
    private final static String strErrorMessage = decrypt(prepareBuffer(""));
    private final static String strLinkUri = decrypt(prepareBuffer(""));
    private final static String strQuestionMessage = decrypt(prepareBuffer(""));
    private final static String strSecondButtonMessage = decrypt(prepareBuffer(""));
    private final static String strFormatsExtra = decrypt(prepareBuffer(""));
    private final static String strFirstButtonMessage = decrypt(prepareBuffer(""));
    private final static String strAction = decrypt(prepareBuffer(""));

    /**
     * Must not be null: execute() calls equals on it, and an empty value means no formats extra is
     * sent.
     */
    final String strFormats;

    final Activity activiteEnCours;

    IntentCaptureTask(String pstrFormats, Activity pActiviteEnCours) {
        strFormats = pstrFormats;
        activiteEnCours = pActiviteEnCours;
    }

    static void notifyResult(IntentCaptureTask task, Object result) {
        task.setResult(result);
    }

    static void notifyError(IntentCaptureTask task, Exception e) {
        task.setError(e);
    }

    @Override
    protected void execute() {
        Intent intent = new Intent(strAction);
        intent.addCategory(strCategory);
        if (!strFormats.equals("")) {
            intent.putExtra(strFormatsExtra, strFormats);
        }
        final IntentCaptureReceiver bcrDeFermetureReceiver = new IntentCaptureReceiver(this);
        // The receiver is registered only after startActivityForResult succeeds, so when the
        // activity is missing nothing has to be unregistered.
        try {
            activiteEnCours.startActivityForResult(intent, 4099);
            activiteEnCours.registerReceiver(bcrDeFermetureReceiver,
                    new IntentFilter(strAction));
        } catch (ActivityNotFoundException ae) {
            // No application handles the intent: offer to open the link, then fail
            int nReponse;
            // The two buttons return 1 and 0 in that order, so only the first button opens the
            // link.
            nReponse = DialogManager.getInstance().showDialog(
                    Messages.getMessage(strQuestionMessage, new String[0]),
                    null,
                    new String[]{Messages.getMessage(strFirstButtonMessage, new String[0]),
                            Messages.getMessage(strSecondButtonMessage, new String[0])}, new int[]{1, 0},
                    0, 1, 1, "", 0);
            if (nReponse == 1) {
                Uri linkUri = Uri.parse(
                        strLinkUri);
                Intent intentLink = new Intent(strViewAction, linkUri);
                activiteEnCours.startActivity(intentLink);
            }
            // The error is set whatever the user chose, so the task always ends in failure here
            // and complete() releases anyone waiting on it.
            setError(new CameraException(Messages.getMessage(
                    strErrorMessage, new String[0])));
            complete();
        }
    }

}

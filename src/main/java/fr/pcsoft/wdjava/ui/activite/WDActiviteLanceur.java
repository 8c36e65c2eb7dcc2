package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The application's start: shows the splash screen (its background, image, logo, name, version
 * and loading message), then, once it is on screen, runs lancerProjet (create the project and open
 * the main window) and leaves. Generated code calls web services from its events, on the main
 * thread: the start allows it.
 */
public abstract class WDActiviteLanceur extends Activity {
    protected abstract IWDSplashScreen getEcranLancement();

    /** Creates the project and opens its first window. */
    protected abstract void lancerProjet();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        WDCollProcAndroid.setActiviteEnCours(this);
        IWDSplashScreen s = getEcranLancement();
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setGravity(Gravity.CENTER);
        if (s.getFondDegrade() != null) l.setBackground(s.getFondDegrade().creerDrawable());
        else l.setBackgroundColor(WDChamp.couleurAndroid(s.getCouleurFond()));
        for (int id : new int[]{s.getIdImageFond(), s.getIdLogo()}) {
            if (id == 0) continue;
            ImageView iv = new ImageView(this);
            iv.setImageResource(id);
            iv.setScaleType(s.getModeAffichageImageFond() == 2 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER);
            l.addView(iv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        for (int id : new int[]{s.getIdNomApplication(), s.getIdInfoVersion(), s.getIdMessageChargement()}) {
            if (id == 0) continue;
            TextView t = new TextView(this);
            t.setText(id);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(WDChamp.couleurAndroid(s.getCouleurLibelle()));
            l.addView(t);
        }
        setContentView(l);
        new Handler(Looper.getMainLooper()).post(() -> {
            lancerProjet();
            finish();
        });
    }
}

package fr.pcsoft.wdjava.ui.champs.multimedia;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The multimedia control: plays a sound file or stream (its value) with an android.media.MediaPlayer. */
public class WDChampMultimedia extends WDChamp {
    private MediaPlayer lecteur;

    /** Starts playing the source; false (and the error's text) when it cannot be opened or started. */
    public boolean jouer(String source) {
        fermer();
        MediaPlayer m = new MediaPlayer();
        try {
            m.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
            m.setDataSource(source);
            m.prepare();
            m.start();
        } catch (Exception e) {
            m.release();
            WDAPIVM.setErreur("Lecture impossible de " + source + " : " + e.getMessage());
            return false;
        }
        lecteur = m;
        valeur = new WDChaineU(source);
        return true;
    }

    public void fermer() {
        if (lecteur == null) return;
        if (lecteur.isPlaying()) lecteur.stop();
        lecteur.release();
        lecteur = null;
    }

    public boolean isEnLecture() { return lecteur != null && lecteur.isPlaying(); }

    @Override
    public WDObjet getValeur() { return valeur; }
}

package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

/** Multimedia controls (given as the control or its path). */
public class WDAPIMediaPlayer {
    /** Plays the source in the control: true when it started. */
    public static WDObjet multimediaJoue(WDObjet champ, String source) { return new WDBooleen(champ(champ).jouer(source)); }

    public static void multimediaFerme(WDObjet champ) { champ(champ).fermer(); }

    private static WDChampMultimedia champ(WDObjet o) {
        return o instanceof WDChampMultimedia ? (WDChampMultimedia) o : WDIndirection.get(o.getString(), 4).checkType(WDChampMultimedia.class);
    }
}

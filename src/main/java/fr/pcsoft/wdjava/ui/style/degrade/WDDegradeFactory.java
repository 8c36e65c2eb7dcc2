/*
 * Builds gradient values for the generated code: creerDegrade_GEN keeps the colours and angle in a
 * Degrade, whose creerDrawable converts each colour with WDChamp.couleurAndroid and picks one of
 * four directions from the angle.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Gradients of the generated code: colours (0xBBGGRR) along an angle in degrees (90: bottom to top). */
public class WDDegradeFactory {
    public static WDObjet creerDegrade_GEN(int[] couleurs, int angle, Object p2) { return new Degrade(couleurs, angle); }

    static class Degrade extends WDObjet implements IWDDegrade {
        private final int[] couleurs;
        private final int angle;

        Degrade(int[] couleurs, int angle) {
            this.couleurs = couleurs;
            this.angle = angle;
        }

        @Override
        public GradientDrawable creerDrawable() {
            int[] c = new int[couleurs.length];
            for (int i = 0; i < c.length; i++) c[i] = WDChamp.couleurAndroid(couleurs[i]);
            GradientDrawable.Orientation[] o = {GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BOTTOM_TOP,
                    GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TOP_BOTTOM};
            // The angle is rounded to the nearest quarter turn and floorMod wraps negatives: 135
            // gives round(1.5)=2, RIGHT_LEFT; -90 gives -1, wrapped to 3, TOP_BOTTOM.
            return new GradientDrawable(o[Math.floorMod(Math.round(angle / 90f), 4)], c);
        }
    }
}

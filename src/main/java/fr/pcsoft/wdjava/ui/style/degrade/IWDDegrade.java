/*
 * Gives a background gradient as a new Android GradientDrawable.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;

/** A background gradient. */
public interface IWDDegrade {
    GradientDrawable creerDrawable();
}

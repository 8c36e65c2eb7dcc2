/*
 * Describes the screen shown while the project starts: background and label colours, an optional
 * gradient, integer identifiers, an image display mode and an animation flag.
 */
package fr.pcsoft.wdjava.core.application;

/** What the launcher shows while the project starts. */
public interface IWDSplashScreen {
    int getCouleurFond();
    int getCouleurLibelle();
    fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade getFondDegrade();
    int getIdImageFond();
    int getIdInfoVersion();
    int getIdLogo();
    int getIdMessageChargement();
    int getIdNomApplication();
    int getModeAffichageImageFond();
    boolean isAvecAnimationChargement();
}

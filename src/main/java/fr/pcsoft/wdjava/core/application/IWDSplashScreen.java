package fr.pcsoft.wdjava.core.application;

// SKELETON: generated placeholder, to be replaced by the real implementation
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

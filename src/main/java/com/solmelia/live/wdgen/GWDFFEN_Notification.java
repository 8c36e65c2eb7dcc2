package com.solmelia.live.wdgen;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class GWDFFEN_Notification extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {

}

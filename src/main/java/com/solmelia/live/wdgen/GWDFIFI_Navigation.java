package com.solmelia.live.wdgen;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class GWDFIFI_Navigation extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne {
    public fr.pcsoft.wdjava.core.WDObjet vWD_gnPOI_Perso;
}

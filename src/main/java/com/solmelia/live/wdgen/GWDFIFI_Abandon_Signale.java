package com.solmelia.live.wdgen;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class GWDFIFI_Abandon_Signale extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne {
    public fr.pcsoft.wdjava.core.WDObjet mWD_IMG_Retour;
    public fr.pcsoft.wdjava.core.WDObjet mWD_LIB_Lecture_Position;
    public fr.pcsoft.wdjava.core.WDObjet mWD_LIB_MaPosition;
}

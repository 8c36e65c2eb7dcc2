package com.solmelia.live.wdgen;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class GWDFIFI_Meeting_Liste extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne {
    public fr.pcsoft.wdjava.core.WDObjet mWD_ONG_Periode;
}

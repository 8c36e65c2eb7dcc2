package com.solmelia.live.wdgen;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class GWDFIFI_Classements extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne {
    public void fWD_timer_Lance() { }
}

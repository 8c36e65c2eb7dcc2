package com.solmelia.live.wdgen;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class GWDFFEN_Principale_Tablette extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
    public fr.pcsoft.wdjava.core.WDObjet mWD_FI_Ecran_TableauBord;
}

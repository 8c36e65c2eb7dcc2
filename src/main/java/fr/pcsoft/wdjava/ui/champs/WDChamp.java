package fr.pcsoft.wdjava.ui.champs;

// SKELETON: generated placeholder
public class WDChamp extends fr.pcsoft.wdjava.core.WDObjet {
    public boolean isUniteAffichageLogique() { return false; }
    public boolean opSup(int p0) { return false; }
    public fr.pcsoft.wdjava.core.WDObjet creerPolice_GEN(String p0, double p1, int p2) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet get(fr.pcsoft.wdjava.core.WDObjet p0) { return null; }
    public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p0) { return null; }
    protected void creerChamps() { }
    public void activerEcoute() { }
    public void activerEcouteurClic() { }
    public void activerEcouteurSelection() { }
    public void ajouter(String p0, Object p1) { }
    public void ajouterVariableGlobale(String p0, fr.pcsoft.wdjava.core.WDObjet p1) { }
    public void clicSurBoutonGauche() { }
    public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] p0) { }
    public void finExecProcLocale() { }
    public void init() { }
    public void initExecProcLocale(String p0) { }
    public void initialiserObjet() { }
    public void initialiserSousObjets() { }
    public void selectionLigne() { }
    public void setAltitude(int p0) { }
    public void setAncrageInitial(int p0, int p1, int p2, int p3, int p4, int p5) { }
    public void setBtnEnrouleDeroule(boolean p0) { }
    public void setCadrageHorizontal(int p0) { }
    public void setCadrageVertical(int p0) { }
    public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setCadreExterieur(fr.pcsoft.wdjava.core.WDObjet p0, int p1, int p2, int p3, int p4) { }
    public void setCadreFondLigne(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setCadreInterne(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setChecksum(String p0) { }
    public void setCouleurFond(int p0) { }
    public void setCouleurTexteAutomatique(int p0) { }
    public void setDessinerLigneVide(boolean p0) { }
    public void setEllipse(int p0) { }
    public void setEnregistrementSortieLigne(boolean p0) { }
    public void setEtatInitial(int p0) { }
    public void setFenetre(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setFenetreInterne(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setImagePlusMoins(String p0) { }
    public void setLettreAppel(int p0) { }
    public void setLibelle(String p0) { }
    public void setMasqueSaisie(fr.pcsoft.wdjava.core.types.WDChaineU p0) { }
    public void setMenuContextuelSysteme() { }
    public void setModeAscenseur(int p0, int p1) { }
    public void setModeSelection(int p0) { }
    public void setNavigable(boolean p0) { }
    public void setNom(String p0) { }
    public void setNote(String p0, String p1) { }
    public void setNumTab(int p0) { }
    public void setPersistant(boolean p0) { }
    public void setPlan(int p0) { }
    public void setPositionInitiale(int p0, int p1) { }
    public void setPresenceLibelle(boolean p0) { }
    public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p0, fr.pcsoft.wdjava.core.WDObjet p1) { }
    public void setQuid(long p0) { }
    public void setRectCompPrincipal(int p0, int p1, int p2, int p3) { }
    public void setSaisieEnCascade(boolean p0) { }
    public void setStyleLibelle(int p0, fr.pcsoft.wdjava.core.WDObjet p1, int p2, int p3, int p4) { }
    public void setStyleSeparateurHorizontaux(int p0, int p1) { }
    public void setStyleSeparateurVerticaux(boolean p0, int p1) { }
    public void setTailleInitiale(int p0, int p1) { }
    public void setTailleMax(int p0, int p1) { }
    public void setTailleMin(int p0, int p1) { }
    public void setTauxParallaxe(int p0, int p1) { }
    public void setTitre(String p0) { }
    public void setType(int p0) { }
    public void setTypeSaisie(int p0) { }
    public void setValeur(fr.pcsoft.wdjava.core.WDObjet p0) { }
    public void setValeur(int p0) { }
    public void setValeurInitiale(String p0) { }
    public void setVisibleInitial(boolean p0) { }
    public void terminerInitialisation() { }
}

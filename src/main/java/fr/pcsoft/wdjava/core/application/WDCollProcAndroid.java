package fr.pcsoft.wdjava.core.application;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDCollProcAndroid {
    public WDCollProcAndroid() { }
    public static void finExecProcGlobale() { }
    public static android.app.Activity getActiviteEnCours() { return null; }
    public static void initExecProcGlobale(String p0) { }
}

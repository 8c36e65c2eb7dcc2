package fr.pcsoft.wdjava.api;

// SKELETON: generated placeholder, to be replaced by the real implementation
public class WDAPITimer {
    public static void finTimerSys(int p0) { }
    public static void timerSys(fr.pcsoft.wdjava.core.types.WDChaineU p0, fr.pcsoft.wdjava.core.types.WDEntier4 p1, long p2) { }
}

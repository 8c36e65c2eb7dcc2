package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * GPS on android.location.LocationManager. The method of gpsInitParametre chooses the provider:
 * 1 satellites (GPS), 2 network, otherwise the best one enabled.
 */
public class WDAPIGPS {
    private static int methode;

    public static void gpsInitParametre(int methode, int criteres) { WDAPIGPS.methode = methode; }

    private static LocationManager lm() { return (LocationManager) WDAppManager.getContext().getSystemService(Context.LOCATION_SERVICE); }

    private static String fournisseur() {
        if (methode == 1) return LocationManager.GPS_PROVIDER;
        if (methode == 2) return LocationManager.NETWORK_PROVIDER;
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER})
            if (lm().isProviderEnabled(p)) return p;
        return LocationManager.GPS_PROVIDER;
    }

    /** 1 when the chosen provider is enabled, 2 when it is disabled. */
    public static WDObjet gpsEtat() { return new WDEntier4(lm().isProviderEnabled(fournisseur()) ? 1 : 2); }

    /**
     * The current position: off the main thread a new fix awaited up to delai ms, else (and on the
     * main thread) the provider's last known one. Without any, an invalid position and the error.
     */
    public static WDObjet gpsRecuperePosition(WDEntier4 delai) {
        String p = fournisseur();
        Location l = null;
        try {
            if (lm().isProviderEnabled(p)) {
                if (Looper.myLooper() != Looper.getMainLooper()) l = attendreFix(p, delai.getInt());
                if (l == null) l = lm().getLastKnownLocation(p);
            }
        } catch (SecurityException e) {
            WDAPIVM.setErreur("Localisation non autorisée : " + e.getMessage());
            return new WDGeoPosition();
        }
        if (l == null) {
            WDAPIVM.setErreur("Aucune position disponible (" + p + ")");
            return new WDGeoPosition();
        }
        WDAPIVM.effaceErreur();
        return new WDGeoPosition(l.getLatitude(), l.getLongitude(), l.getAltitude(), l.getTime());
    }

    private static Location attendreFix(String p, int delai) {
        final Location[] fix = {null};
        CountDownLatch fin = new CountDownLatch(1);
        LocationListener l = loc -> { fix[0] = loc; fin.countDown(); };
        lm().requestLocationUpdates(p, 0, 0, l, Looper.getMainLooper());
        try {
            fin.await(Math.max(0, delai), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            lm().removeUpdates(l);
        }
        return fix[0];
    }
}

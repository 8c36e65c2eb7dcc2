/*
 * Keeps a list of markers and draws them on a plain view framed so they all fit. ajouterMarqueur
 * adds one and calls cadrer, which sets the centre and span that versEcran and versPosition use to
 * map between degrees and pixels. Drawing, taps and long presses all go through those two
 * mappings, so the view must exist and be laid out. A tap tests markers in list order; a long
 * press turns the point back into coordinates for appuiLong.
 */
package fr.pcsoft.wdjava.ui.champs.carte;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import java.util.ArrayList;
import java.util.List;

/**
 * The map control, a stand-in for a map view (no tile service can be had): a plain view where each marker is drawn (its image, else a dot,
 * and its description) at its position, the view spanning the markers. A tap on a marker calls its
 * click procedure with the marker; a long press calls appuiLong with the point's coordinates.
 */
public class WDChampCarte extends WDChamp {
    /**
     * Smallest span in degrees, so one marker, or several at the same place, still gives a
     * non-zero divisor in versEcran.
     */
    private static final double ETENDUE_MIN = 0.02;
    private final List<WDObjet> marqueurs = new ArrayList<>();
    /**
     * The view shows etendue degrees across its shorter side, centred on latCentre and lonCentre.
     */
    private double latCentre, lonCentre, etendue = ETENDUE_MIN;

    public List<WDObjet> getMarqueurs() { return marqueurs; }

    public void ajouterMarqueur(WDObjet m) {
        marqueurs.add(m.copieValeur());
        cadrer();
        // The view redraws only once it exists; before that, the new framing is used at its first
        // draw.
        if (vue != null) vue.invalidate();
    }

    /** A long press on the map, at that point (for the generated control to override). */
    public void appuiLong(double latitude, double longitude) { }

    private static double lat(WDObjet m) { return m.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LATITUDE).getDouble(); }

    private static double lon(WDObjet m) { return m.getProp(EWDPropriete.PROP_POSITION).getProp(EWDPropriete.PROP_LONGITUDE).getDouble(); }

    /** Centres on the markers, spanning them all with a margin. */
    private void cadrer() {
        // With no markers the bounds stay inverted: the centre is (0, 0) and the span is max(0.02,
        // 1.2 × -360), that is 0.02.
        double latMin = 90, latMax = -90, lonMin = 180, lonMax = -180;
        for (WDObjet m : marqueurs) {
            latMin = Math.min(latMin, lat(m)); latMax = Math.max(latMax, lat(m));
            lonMin = Math.min(lonMin, lon(m)); lonMax = Math.max(lonMax, lon(m));
        }
        latCentre = (latMin + latMax) / 2;
        lonCentre = (lonMin + lonMax) / 2;
        // Markers at 45.0/5.0 and 45.1/5.05 give centre 45.05, 5.025 and span 1.2 × 0.1 = 0.12, a
        // fifth of margin around the wider spread.
        etendue = Math.max(ETENDUE_MIN, 1.2 * Math.max(latMax - latMin, lonMax - lonMin));
    }

    /** Screen point of a position (x, y) in the view. */
    public float[] versEcran(double lat, double lon) {
        float cote = Math.min(vue.getWidth(), vue.getHeight());
        // Y is subtracted because screen y grows downwards; on a 400 × 600 view with span 0.12, a
        // marker 0.05° north of centre lands at y = 300 − 0.05 / 0.12 × 400 ≈ 133.
        return new float[]{(float) (vue.getWidth() / 2f + (lon - lonCentre) / etendue * cote),
                (float) (vue.getHeight() / 2f - (lat - latCentre) / etendue * cote)};
    }

    public double[] versPosition(float x, float y) {
        float cote = Math.min(vue.getWidth(), vue.getHeight());
        // The inverse of versEcran with the same scale, so a point from versEcran maps back to its
        // position.
        return new double[]{latCentre - (y - vue.getHeight() / 2f) / cote * etendue, lonCentre + (x - vue.getWidth() / 2f) / cote * etendue};
    }

    @Override
    protected View creerVue(Context ctx) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        View v = new View(ctx) {
            @Override
            protected void onDraw(Canvas c) {
                c.drawColor(Color.rgb(232, 236, 224));
                // r is 8 dp in pixels: an image fills a 4r square whose bottom centre is the
                // point, a dot has radius r, and the text is 1.5r high, with its baseline at the
                // point and starting 2r to its right.
                float r = 8 * getResources().getDisplayMetrics().density;
                p.setTextSize(1.5f * r);
                for (WDObjet m : marqueurs) {
                    float[] e = versEcran(lat(m), lon(m));
                    Drawable d = WDChampImage.getDrawable(getContext(), m.getProp(EWDPropriete.PROP_IMAGE));
                    if (d != null) {
                        d.setBounds((int) (e[0] - 2 * r), (int) (e[1] - 4 * r), (int) (e[0] + 2 * r), (int) e[1]);
                        d.draw(c);
                    } else {
                        p.setColor(Color.RED);
                        c.drawCircle(e[0], e[1], r, p);
                    }
                    p.setColor(Color.BLACK);
                    c.drawText(m.getProp(EWDPropriete.PROP_DESCRIPTION).getString(), e[0] + 2 * r, e[1], p);
                }
            }
        };
        GestureDetector g = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The hit radius is 16 dp. The first marker in list order within it that has a
                // click procedure gets the tap; markers without one are passed over, and false is
                // returned when none matches.
                float seuil = 16 * v.getResources().getDisplayMetrics().density;
                for (WDObjet m : marqueurs) {
                    float[] p = versEcran(lat(m), lon(m));
                    String action = m.getProp(EWDPropriete.PROP_ACTIONCLIC).getString();
                    if (Math.hypot(p[0] - e.getX(), p[1] - e.getY()) < seuil && !action.isEmpty()) {
                        executer(() -> WDCollProcAndroid.appelerProcedure(action, m));
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The position is computed at the press point before executer takes the call.
                double[] pos = versPosition(e.getX(), e.getY());
                executer(() -> appuiLong(pos[0], pos[1]));
            }
        });
        v.setOnTouchListener((x, e) -> g.onTouchEvent(e));
        return v;
    }
}

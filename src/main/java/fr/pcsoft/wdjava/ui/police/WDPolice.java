/*
 * Turns a font of the generated code into Android text settings: getTypeface maps the family name
 * to one of the built-in typefaces and the bold and italic bits to a style, and appliquer puts
 * that typeface, the size in sp and the underline flag on a TextView.
 */
package fr.pcsoft.wdjava.ui.police;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;

/** A font of the generated code: family, size (negative: points, shown as sp), style (1 bold, 2 italic, 4 underlined). */
public class WDPolice extends WDObjet {
    private final String famille;
    private final double taille;
    private final int style;

    public WDPolice(String famille, double taille, int style) {
        this.famille = famille;
        this.taille = taille;
        this.style = style;
    }

    public Typeface getTypeface() {
        String f = famille.toLowerCase();
        // The lowercased family is matched by substring, and && binds before ||: "Times" or a
        // "serif" without "sans" gives serif, so "Microsoft Sans Serif" stays sans-serif.
        Typeface base = f.contains("courier") || f.contains("mono") ? Typeface.MONOSPACE
                : f.contains("times") || f.contains("serif") && !f.contains("sans") ? Typeface.SERIF : Typeface.SANS_SERIF;
        return Typeface.create(base, ((style & 1) != 0 ? Typeface.BOLD : 0) | ((style & 2) != 0 ? Typeface.ITALIC : 0));
    }

    /**
     * The sign is dropped, so -12 and 12 both give 12.
     */
    public float getTaillePoints() { return (float) Math.abs(taille); }

    public void appliquer(TextView t) {
        t.setTypeface(getTypeface());
        // A size of 0 keeps the TextView's current size.
        if (taille != 0) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTaillePoints());
        // Underline is cleared when bit 4 is off, so a later font without it removes an earlier
        // underline.
        t.setPaintFlags((style & 4) != 0 ? t.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : t.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public String getString() { return famille; }
}

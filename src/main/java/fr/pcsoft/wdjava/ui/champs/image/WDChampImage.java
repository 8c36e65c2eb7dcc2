package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.io.File;
import java.text.Normalizer;
import java.util.Locale;

/**
 * An image control: its value is its image, a design path ("F:\...\x.png?..." names the drawable
 * of that file name), a file path, or a buffer holding the image's bytes.
 */
public class WDChampImage extends WDChamp {
    public WDChampImage() { }

    @Override
    public void setValeurInitiale(String s) { image = new WDChaineU(s); }

    @Override
    public WDObjet getValeur() { return getImage(); }

    @Override
    public void setValeur(Object v) {
        image = imageDe(versWD(v));
        if (vue != null) majVue();
    }

    @Override
    protected View creerVue(Context ctx) {
        ImageView iv = new ImageView(ctx);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return iv;
    }

    @Override
    protected void majVue() {
        super.majVue();
        ((ImageView) vue).setImageDrawable(image != null ? getDrawable(vue.getContext(), image) : null);
    }

    /** The drawable of an image value (null when there is none or it cannot be read). */
    public static Drawable getDrawable(Context ctx, WDObjet img) {
        if (img.isMemoBinaire()) {
            byte[] b = img.getBytes();
            android.graphics.Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
            return bmp == null ? null : new BitmapDrawable(ctx.getResources(), bmp);
        }
        String s = img.getString();
        if (s.isEmpty()) return null;
        int id = getIdDrawable(ctx, s);
        if (id != 0) return ctx.getDrawable(id);
        if (new File(s).isFile()) {
            android.graphics.Bitmap bmp = BitmapFactory.decodeFile(s);
            if (bmp != null) return new BitmapDrawable(ctx.getResources(), bmp);
        }
        return null;
    }

    /** The drawable named after the file of a design image path: "F:\A\Préférences Up.png?x" gives preferences_up. */
    public static int getIdDrawable(Context ctx, String chemin) {
        String n = chemin;
        int q = n.indexOf('?');
        if (q >= 0) n = n.substring(0, q);
        n = n.substring(Math.max(n.lastIndexOf('\\'), n.lastIndexOf('/')) + 1);
        int e = n.lastIndexOf('.');
        if (e > 0) n = n.substring(0, e);
        n = Normalizer.normalize(n, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
        if (n.isEmpty()) return 0;
        if (!Character.isLetter(n.charAt(0))) n = "img_" + n;
        return ctx.getResources().getIdentifier(n, "drawable", ctx.getPackageName());
    }

    // Display settings of the editor that this program leaves at their defaults.
    public void setAnimationInitiale(boolean p0) { }
    public void setChargementEnTacheDeFond(boolean p0) { }
    public void setOrientationExif(boolean p0) { }
    public void setPCodeMultitouch(boolean p0) { }
    public void setParamAnimation(int p0, int p1, boolean p2, int p3, boolean p4, boolean p5) { }
    public void setParamImage(int p0, int p1, boolean p2, int p3) { }
    public void setSymetrie(int p0) { }
    public void setTransparence(int p0) { }
    public void setZoneClicage(boolean p0) { }
}

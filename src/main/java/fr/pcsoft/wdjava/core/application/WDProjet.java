package fr.pcsoft.wdjava.core.application;

import android.os.Build;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated project class (one instance). It finds the project's windows and internal
 * windows by name: a public no-argument getter getFI_Name()/getFEN_Name() or a field mWD_Name,
 * names compared without case or accents.
 */
public class WDProjet {
    private static WDProjet instance;
    private final List<ApplicationListener> ecouteurs = new ArrayList<>();

    protected WDProjet() { instance = this; }

    public static WDProjet getInstance() { return instance; }

    /** The window or internal window of the project named so, or null. */
    public WDChamp getFenetre(String nom) {
        String n = normaliser(nom);
        try {
            for (Method m : getClass().getMethods()) {
                if (m.getParameterCount() == 0 && WDChamp.class.isAssignableFrom(m.getReturnType())
                        && normaliser(m.getName()).equals("get" + n)) return (WDChamp) m.invoke(this);
            }
            for (Field f : getClass().getFields()) {
                if (WDChamp.class.isAssignableFrom(f.getType()) && normaliser(f.getName()).equals("mwd_" + n))
                    return (WDChamp) f.get(Modifier.isStatic(f.getModifiers()) ? null : this);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** A name as generated Java names compare: lower case, accents dropped. */
    public static String normaliser(String s) { return sansAccents(s).toLowerCase(java.util.Locale.ROOT).trim(); }

    public static String sansAccents(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", ""); }

    public void ajouterEcouteurProjet(ApplicationListener l) { ecouteurs.add(l); }

    /** Ends the project: its listeners release what they hold. */
    public void fermer() {
        for (ApplicationListener l : new ArrayList<>(ecouteurs)) l.onFermetureProjet();
        ecouteurs.clear();
    }

    public String getCharset() { return "UTF-8"; }

    public boolean isExecDansEmulateur() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Emulator");
    }
}

package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Text files by handle (lines in UTF-8 ending with CR LF), folders and whole-file writes. */
public class WDAPIFichier {
    private static final Map<Integer, RandomAccessFile> s_fichiers = new HashMap<>();
    private static int s_nDernier;

    private static synchronized WDObjet ouvre(String chemin, boolean cree) {
        try {
            File f = new File(chemin);
            if (!cree && !f.isFile()) throw new IOException("fichier " + chemin + " inexistant");
            RandomAccessFile raf = new RandomAccessFile(f, "rw");
            if (cree) raf.setLength(0);
            s_fichiers.put(++s_nDernier, raf);
            WDAPIVM.effaceErreur();
            return new WDEntier4(s_nDernier);
        } catch (IOException e) {
            WDAPIVM.setErreur("Ouverture impossible: " + e.getMessage());
            return new WDEntier4(-1);
        }
    }

    private static synchronized RandomAccessFile fichier(int id) throws IOException {
        RandomAccessFile raf = s_fichiers.get(id);
        if (raf == null) throw new IOException("fichier " + id + " non ouvert");
        return raf;
    }

    /** Creates (or empties) a file and opens it; -1 on failure. */
    public static WDObjet fCree(String chemin) { return ouvre(chemin, true); }

    /** Opens an existing file; -1 on failure. */
    public static WDObjet fOuvre(String chemin) { return ouvre(chemin, false); }

    public static synchronized void fFerme(int id) {
        RandomAccessFile raf = s_fichiers.remove(id);
        try {
            if (raf != null) raf.close();
        } catch (IOException e) {
            WDAPIVM.setErreur(e.getMessage());
        }
    }

    /** The next line (without its CR LF); EOT ("\u0004") at the end of the file. */
    public static WDObjet fLitLigne(int id) {
        try {
            RandomAccessFile raf = fichier(id);
            ByteArrayOutputStream ligne = new ByteArrayOutputStream();
            int c = raf.read();
            if (c < 0) return new WDChaineU(WDAPIChaine.EOT);
            while (c >= 0 && c != '\n') {
                ligne.write(c);
                c = raf.read();
            }
            String s = new String(ligne.toByteArray(), StandardCharsets.UTF_8);
            return new WDChaineU(s.endsWith("\r") ? s.substring(0, s.length() - 1) : s);
        } catch (IOException e) {
            WDAPIVM.setErreur("Lecture impossible: " + e.getMessage());
            return new WDChaineU(WDAPIChaine.EOT);
        }
    }

    public static void fEcritLigne(int id, String ligne) {
        try {
            fichier(id).write((ligne + "\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            WDAPIVM.setErreur("Écriture impossible: " + e.getMessage());
        }
    }

    public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(new File(chemin).isFile()); }

    public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(new File(chemin).isDirectory()); }

    public static void fSupprime(String chemin) {
        if (!new File(chemin).delete()) WDAPIVM.setErreur("Suppression impossible: " + chemin);
    }

    /** Writes the bytes of a buffer to a file (created or replaced). */
    public static void fSauveBuffer(String chemin, WDObjet buffer) {
        try (FileOutputStream out = new FileOutputStream(chemin)) {
            out.write(buffer.getBytes());
            WDAPIVM.effaceErreur();
        } catch (IOException e) {
            WDAPIVM.setErreur("Sauvegarde impossible: " + e.getMessage());
        }
    }

    /** The current folder: the application's own files folder. */
    public static WDObjet fRepEnCours() {
        return new WDChaineU(WDAppManager.getContext().getFilesDir().getPath());
    }

    /** Parts of a path: 1 drive, 2 folder, 4 name, 8 extension (added together). */
    public static WDObjet fExtraitChemin(String chemin, int parties) {
        String disque = chemin.length() > 1 && chemin.charAt(1) == ':' ? chemin.substring(0, 2) : "";
        String reste = chemin.substring(disque.length());
        int sep = Math.max(reste.lastIndexOf('/'), reste.lastIndexOf('\\'));
        String rep = reste.substring(0, sep + 1), nom = reste.substring(sep + 1);
        int point = nom.lastIndexOf('.');
        String ext = point < 0 ? "" : nom.substring(point);
        if (point >= 0) nom = nom.substring(0, point);
        StringBuilder sb = new StringBuilder();
        if ((parties & 1) != 0) sb.append(disque);
        if ((parties & 2) != 0) sb.append(rep);
        if ((parties & 4) != 0) sb.append(nom);
        if ((parties & 8) != 0) sb.append(ext);
        return new WDChaineU(sb.toString());
    }
}

package ws;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.core.types.WDBuffer;

/**
 * Stands in for the real PKS_Webservice and PKS_WebsrvNotif SOAP services, and for the host of the
 * announcement images, which cannot be reached from here. Every answer is computed from the
 * arguments and the tab-separated tables of a data folder (first line: the column names):
 * meetings, categories, applis, acces, annexes, groupes, plateaux, epreuves, etapes, pilotes,
 * adresses, splits, passages, fichiers, gpslive, identifiants (inserted rows are kept in memory).
 * The folder also holds images/&lt;folder&gt;/*.png (sent encrypted), pdf/&lt;id&gt;.pdf and
 * annonces/* (served as they are).
 * Run: {@code main <data folder>} (default stubs/ws/data) listens on 127.0.0.1:18080, the port of
 * src/main/res/values/settings.xml.
 */
public class StandInServer {
    public static final int PORT = 18080;
    /** The key the app decrypts the images of WS_Image_Charge with. */
    static final String CLE_IMAGES = "DECRYPT_KEY_PLACEHOLDER";

    private final File m_dossier;
    private final HttpServer m_serveur;
    private final Set<String> m_pannes = ConcurrentHashMap.newKeySet();
    private final Map<String, List<Map<String, String>>> m_ajouts = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "stubs/ws/data"));
        System.out.println("Stand-in web services on http://127.0.0.1:" + PORT + "/");
    }

    /** Starts the server on the settings' port with that data folder (waits for the port while
     *  another run holds it). */
    public static StandInServer start(File dossier) throws IOException, InterruptedException {
        for (int i = 0; ; i++) {
            try {
                return new StandInServer(dossier);
            }
            catch (BindException e) {
                if (i == 100) throw e;
                Thread.sleep(200);
            }
        }
    }

    private StandInServer(File dossier) throws IOException {
        m_dossier = dossier;
        m_serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        m_serveur.createContext("/PKS_Webservice", this::soap);
        m_serveur.createContext("/PKS_WebsrvNotif", this::soap);
        m_serveur.createContext("/annonces/", this::annonce);
        m_serveur.start();
    }

    public void stop() {
        m_serveur.stop(0);
    }

    /** From now on these methods answer with a SOAP fault (none: every method answers again). */
    public void fail(String... methodes) {
        m_pannes.clear();
        m_pannes.addAll(Arrays.asList(methodes));
    }

    // ---- HTTP

    private void annonce(HttpExchange x) throws IOException {
        File f = new File(m_dossier, "annonces/" + new File(x.getRequestURI().getPath()).getName());
        envoyer(x, f.isFile() ? 200 : 404, f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0], "image/" + (f.getName().endsWith(".png") ? "png" : "jpeg"));
    }

    private void soap(HttpExchange x) throws IOException {
        String strMethode = "?";
        try {
            DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
            fabrique.setNamespaceAware(true);
            Element corps = enfants(fabrique.newDocumentBuilder().parse(x.getRequestBody()).getDocumentElement()).get(0);
            Element appel = enfants(corps).get(0);
            strMethode = appel.getLocalName();
            List<String> args = new ArrayList<>();
            for (Element e : enfants(appel)) args.add(e.getTextContent().trim());
            boolean bNotif = x.getRequestURI().getPath().endsWith("PKS_WebsrvNotif");
            if (m_pannes.contains(strMethode)) throw new IllegalStateException("Méthode " + strMethode + " en panne");
            if (bNotif != strMethode.equals("WS_AjouteIdentifiantAndroid")) throw new IllegalArgumentException("Méthode inconnue : " + strMethode);
            Object res = repondre(strMethode, args);
            StringBuilder sb = new StringBuilder("<").append(strMethode).append("Response xmlns=\"urn:").append(bNotif ? "PKS_WebsrvNotif" : "PKS_Webservice").append("\">");
            ecrireValeur(sb, strMethode + "Result", res);
            envoyer(x, 200, enveloppe(sb.append("</").append(strMethode).append("Response>")), "text/xml; charset=utf-8");
        }
        catch (Exception e) {
            envoyer(x, 500, enveloppe(new StringBuilder("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>")
                    .append(xml(e.getMessage() != null ? e.getMessage() : e.toString())).append("</faultstring></soap:Fault>")), "text/xml; charset=utf-8");
        }
    }

    private static byte[] enveloppe(CharSequence corps) {
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>" + corps + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    private static void envoyer(HttpExchange x, int nCode, byte[] corps, String strType) throws IOException {
        x.getResponseHeaders().set("Content-Type", strType);
        x.sendResponseHeaders(nCode, corps.length == 0 ? -1 : corps.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(corps);
        }
    }

    private static List<Element> enfants(Element parent) {
        List<Element> l = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    /** A list of records is a SOAP-encoded array; a field's type follows its prefix (n int, r double). */
    @SuppressWarnings("unchecked")
    private static void ecrireValeur(StringBuilder sb, String strNom, Object v) {
        if (v instanceof List) {
            List<Map<String, String>> l = (List<Map<String, String>>) v;
            sb.append('<').append(strNom).append(" xsi:type=\"soapenc:Array\" soapenc:arrayType=\"xsd:anyType[").append(l.size()).append("]\">");
            for (Map<String, String> r : l) {
                sb.append("<item>");
                r.forEach((c, s) -> sb.append('<').append(c).append(" xsi:type=\"xsd:").append(c.startsWith("n") ? "int" : c.startsWith("r") ? "double" : "string")
                        .append("\">").append(xml(s)).append("</").append(c).append('>'));
                sb.append("</item>");
            }
        }
        else {
            String strType = v instanceof byte[] ? "base64Binary" : v instanceof Integer ? "int" : "string";
            sb.append('<').append(strNom).append(" xsi:type=\"xsd:").append(strType).append("\">")
              .append(v instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) v) : xml(v.toString()));
        }
        sb.append("</").append(strNom).append('>');
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- data

    private List<Map<String, String>> table(String strNom) throws IOException {
        File f = new File(m_dossier, strNom + ".tsv");
        List<Map<String, String>> l = new ArrayList<>();
        if (!f.isFile()) return add(l, strNom);
        List<String> lignes = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
        String[] cols = lignes.get(0).split("\t");
        for (String ligne : lignes.subList(1, lignes.size())) {
            if (ligne.isBlank()) continue;
            String[] v = ligne.split("\t", -1);
            Map<String, String> r = new LinkedHashMap<>();
            for (int i = 0; i < cols.length; i++) r.put(cols[i], i < v.length ? v[i] : "");
            l.add(r);
        }
        return add(l, strNom);
    }

    private synchronized List<Map<String, String>> add(List<Map<String, String>> l, String strNom) {
        l.addAll(m_ajouts.getOrDefault(strNom, List.of()));
        return l;
    }

    /** Inserted rows stay in memory, after the rows of their table's file. */
    private synchronized void inserer(String strNom, Map<String, String> r) {
        m_ajouts.computeIfAbsent(strNom, k -> new ArrayList<>()).add(r);
    }

    private static int entier(String s) {
        return s == null || s.isBlank() ? 0 : (int) Double.parseDouble(s.trim().replace(',', '.'));
    }

    private static double reel(String s) {
        return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim().replace(',', '.'));
    }

    /** A record: names and values in turn. */
    private static Map<String, String> rec(Object... nv) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < nv.length; i += 2) r.put((String) nv[i], String.valueOf(nv[i + 1]));
        return r;
    }

    /** The rows of the database and meeting (the first two arguments), with those columns. */
    private List<Map<String, String>> duMeeting(String strTable, List<String> a, String... cols) throws IOException {
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> r : table(strTable)) {
            if (entier(r.get("nDb")) != entier(a.get(0)) || entier(r.get("nMeet")) != entier(a.get(1))) continue;
            Map<String, String> s = new LinkedHashMap<>();
            for (String c : cols) s.put(c, r.get(c));
            l.add(s);
        }
        return l;
    }

    private static List<Map<String, String>> ouVide(List<Map<String, String>> l, Map<String, String> vide) {
        if (l.isEmpty()) l.add(vide);
        return l;
    }

    // ---- the methods (arguments in the order the app sends them)

    private Object repondre(String m, List<String> a) throws Exception {
        switch (m) {
            case "WS_Annexes": return duMeeting("annexes", a, "nNumero", "sCode", "sLibelle", "nTeam");
            case "WS_Groupes": return duMeeting("groupes", a, "sCode", "sLibelle");
            case "WS_Plateaux": return duMeeting("plateaux", a, "nNumero", "sLibelle");
            case "WS_EtapeListe": return duMeeting("etapes", a, "nNum", "sLibelle");
            case "WS_EpreuvesListeSimple": {
                List<Map<String, String>> l = duMeeting("epreuves", a, "nNumero", "sLibelle", "sLibelleEN");
                for (Map<String, String> r : l) {
                    String strEN = r.remove("sLibelleEN");
                    if (entier(a.get(2)) == 3) r.put("sLibelle", strEN);
                }
                return l;
            }
            case "WS_Annees": {
                TreeMap<String, Integer> annees = new TreeMap<>(Comparator.reverseOrder());
                for (Map<String, String> r : table("meetings")) annees.merge(r.get("sDate").substring(0, 4), 1, Integer::sum);
                List<Map<String, String>> l = new ArrayList<>();
                annees.forEach((s, nb) -> l.add(rec("sAnnee", s, "nMeetNB", nb, "sLibelle", "Saison " + s)));
                return l;
            }
            case "WS_Meeting_Categories": {
                List<Map<String, String>> l = new ArrayList<>();
                for (Map<String, String> r : table("categories")) l.add(rec("nCode", r.get("nCode"), "sLibelle", r.get("sLibelle")));
                return l;
            }
            case "WS_Meeting_Histo": {
                List<Map<String, String>> meetings = table("meetings");
                meetings.removeIf(r -> r.get("sDate").compareTo(LocalDate.now().toString()) >= 0);
                meetings.sort(Comparator.comparing((Map<String, String> r) -> r.get("sDate")).reversed());
                List<Map<String, String>> l = new ArrayList<>();
                for (Map<String, String> r : meetings) l.add(rec("nMeet", r.get("nMeet"), "sLibelle", r.get("sLibelle")));
                return l;
            }
            case "WS_GUID": return "{" + UUID.randomUUID().toString().toUpperCase() + "}";
            case "WS_Acces_Autorise": {
                for (Map<String, String> r : table("acces")) {
                    if (!a.get(0).isEmpty() && r.get("sIMEI").equals(a.get(0)) || !a.get(1).isEmpty() && r.get("sEmail").equalsIgnoreCase(a.get(1))) return entier(r.get("nAut"));
                }
                return 0;
            }
            case "WS_WebSrvDispo": {
                List<Map<String, String>> l = new ArrayList<>();
                for (Map<String, String> r : table("applis")) {
                    if (!r.get("sNom").equals(a.get(0))) continue;
                    String[] images = new File(m_dossier, "images/" + r.get("sRep")).list();
                    l.add(rec("nOK", r.get("nOK"), "sImgAnnonce", r.get("sImgAnnonce"), "nSecurite", r.get("nSecurite"), "nImagesNombre", images == null ? 0 : images.length));
                }
                return l;
            }
            case "WS_Authentification_Pilote3": {
                // Sequence, meeting, database (0 for both: the pilot's latest meeting).
                Map<String, String> dates = new LinkedHashMap<>();
                for (Map<String, String> r : table("meetings")) dates.put(entier(r.get("nDb")) + "/" + entier(r.get("nMeet")), r.get("sDate"));
                Map<String, String> trouve = null;
                for (Map<String, String> r : table("pilotes")) {
                    if (entier(r.get("nIDSeq")) != entier(a.get(0)) || entier(a.get(1)) != 0 && entier(r.get("nMeet")) != entier(a.get(1)) || entier(a.get(2)) != 0 && entier(r.get("nDb")) != entier(a.get(2))) continue;
                    if (trouve == null || dates.getOrDefault(cle(r), "").compareTo(dates.getOrDefault(cle(trouve), "")) > 0) trouve = r;
                }
                List<Map<String, String>> l = new ArrayList<>();
                if (trouve != null) l.add(rec("sNumero", trouve.get("sNumero"), "sEtat", trouve.get("sEtat"), "nCode", trouve.get("nMeet"), "nDb", trouve.get("nDb")));
                return ouVide(l, rec("sNumero", "", "sEtat", "", "nCode", 0, "nDb", 0));
            }
            case "WS_MaPosition": {
                double lat = reel(a.get(0)), lon = reel(a.get(1)), best = Double.MAX_VALUE;
                String strAdresse = "";
                for (Map<String, String> r : table("adresses")) {
                    double dy = reel(r.get("rLatitude")) - lat, dx = (reel(r.get("rLongitude")) - lon) * Math.cos(Math.toRadians(lat));
                    if (dx * dx + dy * dy < best) {
                        best = dx * dx + dy * dy;
                        strAdresse = r.get("sAdresse");
                    }
                }
                return new ArrayList<>(List.of(rec("sAdresse", strAdresse)));
            }
            case "WS_AjouteIdentifiantAndroid": {
                // Token in hexadecimal, then "appli;database;meeting;number".
                List<Map<String, String>> ids = table("identifiants");
                String[] info = (a.get(1) + ";;;").split(";", -1);
                if (ids.stream().noneMatch(r -> r.get("sToken").equals(a.get(0)))) {
                    inserer("identifiants", rec("sToken", a.get(0), "nAppli", entier(info[0]), "nDb", entier(info[1]), "nMeet", entier(info[2]), "sNumero", info[3]));
                    return ids.size() + 1;
                }
                return ids.size();
            }
            case "WS_GpsLive_Insert": {
                // IMEI, database, meeting, type, leg, latitude, longitude, label, lifetime.
                int nSeq;
                synchronized (this) {
                    nSeq = table("gpslive").stream().mapToInt(r -> entier(r.get("nSeq"))).max().orElse(0) + 1;
                    inserer("gpslive", rec("nSeq", nSeq, "sIMEI", a.get(0), "nDb", entier(a.get(1)), "nMeet", entier(a.get(2)), "nType", entier(a.get(3)), "nEtape", entier(a.get(4)),
                            "rLatitude", reel(a.get(5)), "rLongitude", reel(a.get(6)), "sLibelle", a.get(7), "nDuree", entier(a.get(8))));
                }
                return new ArrayList<>(List.of(rec("nResultat", 1, "nSeq", nSeq)));
            }
            case "WS_ImagesListe": {
                List<Map<String, String>> l = new ArrayList<>();
                String[] noms = new File(m_dossier, "images/" + a.get(0)).list();
                if (noms != null) {
                    Arrays.sort(noms);
                    for (String s : noms) {
                        byte[] png = Files.readAllBytes(new File(m_dossier, "images/" + a.get(0) + "/" + s).toPath());
                        l.add(rec("sNom", s, "nLargeur", entier(png, 16), "nHauteur", entier(png, 20)));
                    }
                }
                return ouVide(l, rec("sNom", "", "nLargeur", 0, "nHauteur", 0));
            }
            case "WS_Image_Charge": {
                // Format 2 (the one the app asks): the image encrypted with the app's key.
                File f = new File(m_dossier, "images/" + a.get(1).replace('\\', '/'));
                if (!f.isFile()) throw new IllegalArgumentException("Image inconnue : " + a.get(1));
                return WDAPICrypt.crypte(new WDBuffer(Files.readAllBytes(f.toPath())), CLE_IMAGES, 0).getString();
            }
            case "WS_Split_Inter": {
                List<Map<String, String>> points = points(a), l = new ArrayList<>();
                List<Map<String, String>> passages = duMeeting("passages", a, "nEpreuve", "sNumero", "nPoint", "nTemps");
                for (Map<String, String> p : points) {
                    String strPremier = "";
                    int nMin = Integer.MAX_VALUE;
                    for (Map<String, String> t : passages) {
                        if (entier(t.get("nEpreuve")) == entier(a.get(2)) && entier(t.get("nPoint")) == entier(p.get("nPoint")) && entier(t.get("nTemps")) > 0 && entier(t.get("nTemps")) < nMin) {
                            nMin = entier(t.get("nTemps"));
                            strPremier = t.get("sNumero");
                        }
                    }
                    l.add(rec("rKlm", p.get("rKlm"), "sNum1er", strPremier, "nPrec", p.get("nPrec")));
                }
                return ouVide(l, rec("rKlm", 0, "sNum1er", "", "nPrec", 0));
            }
            case "WS_Split_Temps1": {
                // Database, meeting, event, reference number: each number's times at every point,
                // numbers ordered by points passed then by time, gaps against the reference.
                List<Map<String, String>> points = points(a);
                Map<String, int[]> temps = new LinkedHashMap<>();
                for (Map<String, String> t : duMeeting("passages", a, "nEpreuve", "sNumero", "nPoint", "nTemps")) {
                    if (entier(t.get("nEpreuve")) != entier(a.get(2))) continue;
                    for (int k = 0; k < points.size(); k++) {
                        if (entier(points.get(k).get("nPoint")) == entier(t.get("nPoint"))) temps.computeIfAbsent(t.get("sNumero"), s -> new int[points.size()])[k] = entier(t.get("nTemps"));
                    }
                }
                List<String> numeros = new ArrayList<>(temps.keySet());
                numeros.sort(Comparator.comparingInt((String s) -> -dernier(temps.get(s))).thenComparingInt(s -> temps.get(s)[Math.max(0, dernier(temps.get(s)) - 1)]));
                int[] ref = temps.getOrDefault(a.get(3), new int[points.size()]);
                List<Map<String, String>> l = new ArrayList<>();
                for (String s : numeros) {
                    for (int k = 0; k < points.size(); k++) {
                        int t = temps.get(s)[k], nPrec = entier(points.get(k).get("nPrec"));
                        String strEcart = s.equals(a.get(3)) || t == 0 || t == ref[k] ? "" : ref[k] == 0 ? heure(t, nPrec) : (t > ref[k] ? "+" : "-") + heure(Math.abs(t - ref[k]), nPrec);
                        l.add(rec("sNumero", s, "sEcart", strEcart, "nTemps", t, "sTemps", t == 0 ? "" : heure(t, nPrec)));
                    }
                }
                return ouVide(l, rec("sNumero", "", "sEcart", "", "nTemps", 0, "sTemps", ""));
            }
            case "WS_XML_Fichier_Horaires": {
                // Entries (type 1) first, then the other files grouped by day in the order the days come.
                List<Map<String, String>> l = duMeeting("fichiers", a, "sCatégorie", "sJour", "nType", "sNomFichier", "sNatureCourse", "sHeure", "sPdfId");
                List<String> jours = new ArrayList<>();
                for (Map<String, String> r : l) if (!jours.contains(r.get("sJour"))) jours.add(r.get("sJour"));
                l.sort(Comparator.comparingInt((Map<String, String> r) -> entier(r.get("nType")) == 1 ? 0 : 1).thenComparingInt(r -> jours.indexOf(r.get("sJour"))));
                return ouVide(l, rec("sCatégorie", "", "sJour", "", "nType", 0, "sNomFichier", "", "sNatureCourse", "", "sHeure", "", "sPdfId", ""));
            }
            case "WS_XML_PDF": {
                File f = new File(m_dossier, "pdf/" + new File(a.get(0)).getName() + ".pdf");
                if (!f.isFile()) throw new IllegalArgumentException("PDF inconnu : " + a.get(0));
                return Files.readAllBytes(f.toPath());
            }
            default: throw new IllegalArgumentException("Méthode inconnue : " + m);
        }
    }

    private static String cle(Map<String, String> r) {
        return entier(r.get("nDb")) + "/" + entier(r.get("nMeet"));
    }

    /** The intermediate points of the event (third argument), in order. */
    private List<Map<String, String>> points(List<String> a) throws IOException {
        List<Map<String, String>> l = duMeeting("splits", a, "nEpreuve", "nPoint", "rKlm", "nPrec");
        l.removeIf(p -> entier(p.get("nEpreuve")) != entier(a.get(2)));
        l.sort(Comparator.comparingInt(p -> entier(p.get("nPoint"))));
        return l;
    }

    /** The number of the last point passed (0: none). */
    private static int dernier(int[] t) {
        int k = t.length;
        while (k > 0 && t[k - 1] == 0) k--;
        return k;
    }

    /** Milliseconds as the app shows them: M:SS or H:MM:SS, then nPrec digits of the milliseconds. */
    private static String heure(int ms, int nPrec) {
        int s = ms / 1000;
        String str = s >= 3600 ? String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format("%02d:%02d", s / 60, s % 60);
        return nPrec > 0 ? str + "." + String.format("%03d", ms % 1000).substring(0, Math.min(3, nPrec)) : str;
    }

    /** A 4-byte big-endian integer of a PNG header (width at 16, height at 20); 0 for other files. */
    private static int entier(byte[] png, int i) {
        if (png.length < 24 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') return 0;
        return (png[i] & 0xff) << 24 | (png[i + 1] & 0xff) << 16 | (png[i + 2] & 0xff) << 8 | png[i + 3] & 0xff;
    }
}

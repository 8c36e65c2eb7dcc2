/*
 * Calls a SOAP 1.1 web-service method over HTTP and turns the answer into WL values.
 * invoquerMethode wraps appeler and reports success or the error text through
 * WDWSManager.finAppel; appeler builds the envelope, posts it on a connection from WDWSManager,
 * parses the body and turns SOAP faults and HTTP errors into exceptions. enfant, enregistrement
 * and valeur then walk the answer's child elements into records, arrays and typed values.
 */
package fr.pcsoft.wdjava.ws;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Client of a web service: each method is called in SOAP 1.1 over HTTP, its arguments sent in
 * order (p1, p2, ...), and its answer read back as a record ({@link WDWSEnregistrement}).
 */
public class WDWSClient {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String SOAPENC = "http://schemas.xmlsoap.org/soap/encoding/";

    private final String m_strService;
    private final String m_strAdresse;

    WDWSClient(String strService, String strAdresse) {
        m_strService = strService;
        m_strAdresse = strAdresse;
    }

    /** Calls the method (no argument when tabArgs is null); sets or clears ErreurDetectee. On
     *  error the answer is an empty record and the error text goes to erreurInfo(). */
    public WDObjet invoquerMethode(String strMethode, WDObjet... tabArgs) {
        try {
            WDObjet reponse = appeler(strMethode, tabArgs);
            WDWSManager.finAppel(null);
            return reponse;
        }
        catch (Exception e) {
            // Some exceptions carry no message; toString still gives their class name.
            String strCause = e.getMessage() != null ? e.getMessage() : e.toString();
            WDWSManager.finAppel("Echec de l'appel de la méthode " + strMethode + " du webservice " + m_strService + " : " + strCause);
            return new WDWSEnregistrement();
        }
    }

    private WDObjet appeler(String strMethode, WDObjet[] tabArgs) throws Exception {
        // The envelope declares the xsi and xsd prefixes so each argument can carry an xsi:type;
        // the method element sits in the namespace "urn:" plus the service name.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"" + XSI
                + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><m:" + strMethode
                + " xmlns:m=\"urn:" + m_strService + "\">");
        for (int i = 0; tabArgs != null && i < tabArgs.length; i++) {
            WDObjet arg = tabArgs[i];
            // The type comes from the argument's class; any other value is sent as a string
            // through getString.
            String strType = arg instanceof WDEntier4 ? "int" : arg instanceof WDReel ? "double" : arg instanceof WDBooleen ? "boolean" : "string";
            String strValeur = arg instanceof WDBooleen ? String.valueOf(arg.getBoolean()) : arg.getString();
            // & is escaped first so the entities made by the later replacements are not escaped
            // again; arguments 5 and "a<b" give <p1 xsi:type="xsd:int">5</p1><p2
            // xsi:type="xsd:string">a&lt;b</p2>.
            sb.append("<p").append(i + 1).append(" xsi:type=\"xsd:").append(strType).append("\">")
              .append(strValeur.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
              .append("</p").append(i + 1).append(">");
        }
        sb.append("</m:").append(strMethode).append("></soap:Body></soap:Envelope>");

        HttpURLConnection connexion = WDWSManager.connexion(m_strAdresse);
        try {
            connexion.setDoOutput(true);
            connexion.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connexion.setRequestProperty("SOAPAction", "\"urn:" + m_strService + "#" + strMethode + "\"");
            connexion.getOutputStream().write(sb.toString().getBytes(StandardCharsets.UTF_8));
            int nCode = connexion.getResponseCode();
            // From status 400 the body is read from the error stream, where a SOAP server puts its
            // Fault.
            byte[] tabReponse = WDWSManager.lire(nCode < 400 ? connexion.getInputStream() : connexion.getErrorStream());
            Element reponse = null;
            try {
                DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
                fabrique.setNamespaceAware(true);
                Element corps = enfant(fabrique.newDocumentBuilder().parse(new ByteArrayInputStream(tabReponse)).getDocumentElement(), "Body");
                // The first element child of Body is the method's answer or a Fault.
                reponse = corps != null ? enfant(corps, null) : null;
            }
            catch (Exception e) {
                // On an error status a body that doesn't parse is ignored so the HTTP error below
                // is reported instead; on success the parse error is thrown.
                if (nCode < 400) {
                    throw e;
                }
            }
            // A Fault comes before the HTTP code, so its faultstring becomes the error text.
            if (reponse != null && "Fault".equals(reponse.getLocalName())) {
                Element texte = enfant(reponse, "faultstring");
                throw new Exception(texte != null ? texte.getTextContent() : "SOAP Fault");
            }
            if (nCode >= 400) {
                throw new Exception("HTTP " + nCode + " " + connexion.getResponseMessage());
            }
            if (reponse == null) {
                throw new Exception("Réponse SOAP sans corps");
            }
            // Each child of the answer becomes a field; with a single field such as AddResult, the
            // record converts to that value.
            return enregistrement(reponse);
        }
        finally {
            // Runs even when parsing or a fault throws.
            connexion.disconnect();
        }
    }

    /** First child element with that local name (any name when null). */
    private static Element enfant(Element parent, String strNom) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Local names ignore prefixes, which needs the namespace-aware parsing set above.
            if (n instanceof Element && (strNom == null || strNom.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }

    private static WDWSEnregistrement enregistrement(Element element) {
        WDWSEnregistrement enregistrement = new WDWSEnregistrement();
        // A repeated child name replaces the earlier field, since the record keys its map by name.
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                enregistrement.ajouter(n.getLocalName(), valeur((Element) n));
            }
        }
        return enregistrement;
    }

    /** An array (SOAP-encoded), a record (child elements) or a simple value of its xsi:type. */
    private static WDObjet valeur(Element element) {
        String strType = element.getAttributeNS(XSI, "type");
        // A missing attribute gives "", and without a colon indexOf is -1 so the whole type stays:
        // "xsd:int" gives "int".
        strType = strType.substring(strType.indexOf(':') + 1);
        // Each child element of an array becomes a record of its own child elements.
        if (strType.equals("Array") || element.hasAttributeNS(SOAPENC, "arrayType")) {
            WDWSTableau tableau = new WDWSTableau();
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    tableau.ajouter(enregistrement((Element) n));
                }
            }
            return tableau;
        }
        // Any child element makes a record, whatever the declared type.
        if (enfant(element, null) != null) {
            return enregistrement(element);
        }
        String strTexte = element.getTextContent();
        switch (strType) {
            case "int": case "long": case "short": case "byte":
            case "unsignedInt": case "unsignedShort": case "unsignedByte":
                return new WDEntier4(strTexte.trim());
            case "double": case "float": case "decimal":
                return new WDReel(WDObjet.nombreDe(strTexte));
            case "boolean":
                // Only "true" or "1", trimmed, give true.
                return new WDBooleen(strTexte.trim().equals("true") || strTexte.trim().equals("1"));
            case "base64Binary":
                return new WDBuffer(Base64.decode(strTexte, Base64.DEFAULT));
            default:
                // Unknown or missing types stay text, untrimmed.
                return new WDChaineU(strTexte);
        }
    }
}

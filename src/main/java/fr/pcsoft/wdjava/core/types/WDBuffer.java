/*
 * Wraps a byte array, which is never null, and exposes it as text with exactly one character per
 * byte. Any non-array value assigned to it is converted through its own byte reading.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A binary buffer; as a string each byte is one character. */
public class WDBuffer extends WDObjet {
    private byte[] m_tab = new byte[0];

    /**
     * A null array becomes an empty one, so getBytes and getString never see null.
     */
    public WDBuffer(byte[] octets) { m_tab = octets == null ? new byte[0] : octets; }

    public WDBuffer() { }

    @Override
    public byte[] getBytes() { return m_tab; }

    /**
     * ISO-8859-1 maps each byte 0..255 to the character of the same code, so the string length
     * equals the byte count; for example byte 0xE9 reads as 'é'.
     */
    @Override
    public String getString() { return new String(m_tab, java.nio.charset.StandardCharsets.ISO_8859_1); }

    @Override
    public boolean isMemoBinaire() { return true; }

    @Override
    public void setValeur(Object valeur) {
        m_tab = valeur instanceof byte[] ? (byte[]) valeur : versWD(valeur).getBytes();
    }

    @Override
    public WDObjet copieValeur() { return new WDBuffer(m_tab); }
}

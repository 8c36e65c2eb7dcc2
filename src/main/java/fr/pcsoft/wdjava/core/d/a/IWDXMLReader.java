package fr.pcsoft.wdjava.core.d.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.d.IWDReader;
import fr.pcsoft.wdjava.xml.classic.d;

/**
 * Interface de lecture d'un document XML.
 *
 */
public interface IWDXMLReader extends IWDReader
{

  String b             = "";
  String d             = "";
  String c             = "type";
  String e             = "arrayType";

  String a = "DOCUMENT";

  /**
   * Lit la valeur associée au noeud précisé.
   *
   * @param path le chemin du noeud à lire.
   * @return la valeur
   */
  WDObjet a(String path);

	/**
	 * Retourne l'objet {@link d} associé à ce lecteur.
   *
	 * @return un objet {@link d}
	 */
	d a();

  /**
   * Désérialise un objet depuis l'objet {@link d} précisé.
   *
   * @param source l'objet {@link d} à lire.
   * @return l'objet désérialisé.
   */
	Object a(d source) throws fr.pcsoft.wdjava.core.d.SerializationException, fr.pcsoft.wdjava.xml.XMLException;

}

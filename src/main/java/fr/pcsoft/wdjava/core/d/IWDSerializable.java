package fr.pcsoft.wdjava.core.d;

import fr.pcsoft.wdjava.core.d.a.IWDXMLReader;
import fr.pcsoft.wdjava.core.d.a.IWDXMLWriter;
import fr.pcsoft.wdjava.core.d.b.IWDStreamReader;
import fr.pcsoft.wdjava.core.d.b.IWDStreamWriter;

import java.io.IOException;

/**
 * Interface de sérialisation.
 *
 */
public interface IWDSerializable
{

  /**
   * Sérialisation dans un flux d'écriture XML.
   *
   * @param writer flux où écrire les informations pour la sérialisation.
   * @throws IOException en cas de problème I/O.
   */
  void serialize(IWDXMLWriter writer) throws IOException;

  /**
   * Sérialisation dans un flux d'écriture.
   *
   * @param writer flux où écrire les informations pour la sérialisation.
   * @throws SerializationException en cas de problème d'écriture des informations pour la sérialisation.
   */
  void serialize(IWDStreamWriter writer) throws SerializationException;

  /**
   * Désérialisation depuis un flux de lecture XML.
   *
   * @param reader flux où sont lues les informations pour la désérialisation.
   * @throws SerializationException en cas de problème de lecture.
   */
  void deserialize(IWDXMLReader reader) throws SerializationException;

  /**
   * Désérialisation depuis un flux de lecture.
   *
   * @param reader flux où sont lues les informations pour la désérialisation.
   * @throws SerializationException en cas de problème de lecture.
   */
  void deserialize(IWDStreamReader reader) throws SerializationException;

}

package fr.pcsoft.wdjava.core.d;

import fr.pcsoft.wdjava.core.d.a.a_2;
import fr.pcsoft.wdjava.core.d.a.c;
import fr.pcsoft.wdjava.core.d.b.b;

import java.io.IOException;

/**
 * Interface de sérialisation.
 *
 */
public interface e
{

  /**
   * Sérialisation dans un flux d'écriture XML.
   *
   * @param writer flux où écrire les informations pour la sérialisation.
   * @throws IOException en cas de problème I/O.
   */
  void serialize(a_2 writer) throws IOException;

  /**
   * Sérialisation dans un flux d'écriture.
   *
   * @param writer flux où écrire les informations pour la sérialisation.
   * @throws d en cas de problème d'écriture des informations pour la sérialisation.
   */
  void serialize(b writer) throws d;

  /**
   * Désérialisation depuis un flux de lecture XML.
   *
   * @param reader flux où sont lues les informations pour la désérialisation.
   * @throws d en cas de problème de lecture.
   */
  void deserialize(c reader) throws d;

  /**
   * Désérialisation depuis un flux de lecture.
   *
   * @param reader flux où sont lues les informations pour la désérialisation.
   * @throws d en cas de problème de lecture.
   */
  void deserialize(fr.pcsoft.wdjava.core.d.b.c reader) throws d;

}

/*
 * Stream reader for deserialization, extending IWDReader; every method declares
 * SerializationException, which IWDSerializable.deserialize(IWDStreamReader) also declares, so a
 * failure passes through.
 */
package fr.pcsoft.wdjava.core.d.b;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.d.IWDReader;
import fr.pcsoft.wdjava.core.d.SerializationException;

/**
 * Interface de lecture pour la désérialisation.
 *
 */
public interface IWDStreamReader extends IWDReader
{

	void a(int index, WDObjet value) throws SerializationException;

	void a(String path, WDObjet value) throws SerializationException;

	int a() throws SerializationException;

}

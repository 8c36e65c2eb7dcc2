/*
 * Stream writer for serialization, extending IWDWriter; all six methods declare
 * SerializationException, matching IWDSerializable.serialize(IWDStreamWriter), and two take a
 * WDObjet, one of them with a String key.
 */
package fr.pcsoft.wdjava.core.d.b;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.d.IWDWriter;
import fr.pcsoft.wdjava.core.d.SerializationException;

/**
 * Interface d'écriture pour la sérialisation.
 *
 */
public interface IWDStreamWriter extends IWDWriter
{

	void a(WDObjet value) throws SerializationException;

	void a(String key, WDObjet value) throws SerializationException;

	void c() throws SerializationException;

	void d() throws SerializationException;

	void e() throws SerializationException;

	void f() throws SerializationException;

}

package fr.pcsoft.wdjava.core.d.b;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.d.d;
import fr.pcsoft.wdjava.core.d.g;

/**
 * Interface d'écriture pour la sérialisation.
 *
 */
public interface b extends g
{

	void a(WDObjet value) throws d;

	void a(String key, WDObjet value) throws d;

	void c() throws d;

	void d() throws d;

	void e() throws d;

	void f() throws d;

}

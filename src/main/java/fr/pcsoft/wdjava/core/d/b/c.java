package fr.pcsoft.wdjava.core.d.b;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.d.d;
import fr.pcsoft.wdjava.core.d.f;

/**
 * Interface de lecture pour la désérialisation.
 *
 */
public interface c extends f
{

	void a(int index, WDObjet value) throws d;

	void a(String path, WDObjet value) throws d;

	int a() throws d;

}

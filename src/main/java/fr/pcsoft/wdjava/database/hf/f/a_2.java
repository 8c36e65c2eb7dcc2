/*
 * Declares an interface over d that redeclares c() to return a WDObjet. It adds string setters, a
 * boolean check on a string, and getters that return strings, a boolean and the x and q types.
 */
package fr.pcsoft.wdjava.database.hf.f;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.c.d;
import fr.pcsoft.wdjava.database.hf.q;
import fr.pcsoft.wdjava.database.hf.x;

public interface a_2 extends d 
{

  @Override
  public WDObjet c();

  public void b(String alias);
  
  public boolean c(String info);
  
  public void d(String titre);
  
  public String e();
  
  public x f();
  
  public boolean g();

  public q h();
  
  public String i();
  
  public x j();
  
}

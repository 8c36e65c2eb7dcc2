/*
 * Defines a main-menu type whose static initializer runs once when the class loads and uses
 * reflection to set a private boolean field of the app's ViewConfiguration to false. The field
 * name and the log message are XOR-decoded from char arrays. The menu reports no sub-options.
 */
package fr.pcsoft.wdjava.ui.menu;

import android.view.ViewConfiguration;

import fr.pcsoft.wdjava.api.WDAPIMenu;
import fr.pcsoft.wdjava.core.ApiBinding;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.reflect.Field;

@ApiBinding(api=WDAPIMenu.class)
public class WDMenuPrincipal
    extends MenuBase
{
  // Clears a private boolean flag of the ViewConfiguration through reflection.
  static
  {
    try
    {
      final ViewConfiguration vc = ViewConfiguration.get(WDAppManager.getContext());
      Field declaredField = ViewConfiguration.class.getDeclaredField(
          decodeChars(toKeyedChars("")));
      if( declaredField != null )
      {
        try
        {
          // The field is private, so without setAccessible the setBoolean call throws
          // IllegalAccessException.
          declaredField.setAccessible(true);
          declaredField.setBoolean(vc, false);
        }
        catch( Exception e )
        {
          throw e;
        }
      }
    }
    catch( Exception e )
    {
      // Failures in the lookup or the write are logged, so class loading still succeeds.
      DebugLog.logError(decodeChars(toKeyedChars("")), e);
    }
  }

  private static String decodeChars(char[] chars)
  {
    int length = chars.length;
    for( int i = 0; length > i; i++ )
    {
      char c = chars[i];
      int key;
      // The keys repeat every five characters, e.g. index 7 gives 7 % 5 = 2, so key 85.
      switch( i % 5 )
      {
        case 0:
          key = 32;
          break;
        case 1:
          key = 13;
          break;
        case 2:
          key = 85;
          break;
        case 3:
          key = 62;
          break;
        default:
          key = 119;
          break;
      }
      // Overwrites the caller's array in place.
      chars[i] = (char) (key ^ c);
    }
    return new String(chars).intern();
  }

  private static char[] toKeyedChars(String s)
  {
    char[] chars = s.toCharArray();
    if( chars.length < 2 )
    {
      // One-character inputs get an extra XOR with 0x77, on top of the index-0 key 32.
      chars[0] ^= 0x77;
    }
    return chars;
  }

  @Override
  public int getNbSousOptions()
  {
    return 0;
  }
}

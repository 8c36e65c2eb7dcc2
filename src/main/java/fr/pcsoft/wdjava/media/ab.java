package fr.pcsoft.wdjava.media;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;

import android.app.Activity;
import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.a.ImageLoader;

public class ab
{

  private static final String v;
  private static final String p;
  private static final String g_2;
  private static final String l;

  private static final String a_3;
  public static final String b;
  private static final String m;
  private static final String j;
  private static final String h_2;
  private static final String s;
  private static final String u;

  private static final String o;
  private static final String n;
  private static final String w;
  private static final String t;
  public static final String f;
  private static final String e;
  private static final String r;
  private static final String c_2;
  public static final String d;

  private static final String q;
  public static final String i;
  private static final String k_2;
  private static final String z[];
  

	static
	{
		  v = ab.z(ab.z(""));
		  p = ab.z(ab.z(""));
		  g_2 = ab.z(ab.z(""));
		  l = ab.z(ab.z(""));

		  a_3 = ab.z(ab.z(""));
		  b = ab.z(ab.z(""));
		  m = ab.z(ab.z(""));
		  j = ab.z(ab.z(""));
		  h_2 = ab.z(ab.z(""));
		  s = ab.z(ab.z(""));
		  u = ab.z(ab.z(""));

		  o = ab.z(ab.z(""));
		  n = ab.z(ab.z(""));
		  w = ab.z(ab.z(""));
		  t = ab.z(ab.z(""));
		  f = ab.z(ab.z(""));
		  e = ab.z(ab.z(""));
		  r = ab.z(ab.z(""));
		  c_2 = ab.z(ab.z(""));
		  d = ab.z(ab.z(""));

		  q = ab.z(ab.z(""));
		  i = ab.z(ab.z(""));
		  k_2 = ab.z(ab.z(""));
		  
		  z = new String[]{
				  ab.z(ab.z("")), 
				  ab.z(ab.z("")), 
				  ab.z(ab.z("")), 
				  ab.z(ab.z("")), 
				  ab.z(ab.z(""))
		  };
	}
  /**
   * Retourne l'identifiant du format des codes-barres à partir de son nom.
   * 
   * @param name
   *          le nom du format du code barre.
   * @return le type, -1 si le nom est inconnu.
   */
  public static final int getBarcodeType(String name)
  {
    int type;

    if (name.equals(u))
    {
      type = 23;
    }
    else if (name.equals(w))
    {
      type = 4;
    }
    else if (name.equals(e))
    {
      type = 3;
    }
    else if (name.equals(r))
    {
      type = 6;
    }
    else if (name.equals(k_2))
    {
      type = 10;
    }
    else if (name.equals(a_3))
    {
      type = 5;
    }
    else if (name.equals(m))
    {
      type = 1;
    }
    else if (name.equals(v))
    {
      type = 2;
    }
    else if (name.equals(g_2))
    {
      type = 21;
    }
    else if (name.equals(h_2))
    {
      type = 25;
    }
    else if (name.equals(c_2))
    {
      type = 22;
    }
    else if (name.equals(o))
    {
      type = 15;
    }
    else if (name.equals(n))
    {
      type = 17;
    }
    else
    {
      DebugLog.trace(z[0]);
      type = -1;
    }

    return type;
  }
  
  /**
   * Décode un code-barres depuis une image (champ image, mémo binaire ou chemin de fichier).
   * 
   * @param block
   *          l'objet contenant l'image du code-barres.
   * @return le code-barres lu
   * @throws CameraException si aucun code-barres n'a pu être lu.
   */
  public final static WDCodeBarres decodeImage(WDObjet block) throws CameraException
  {
    String encoding = WDProjet.getInstance().getCharset();

    java.util.Map<com.google.zxing.DecodeHintType, String> hints = java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.CHARACTER_SET, encoding);
    
    Bitmap image = null;

    fr.pcsoft.wdjava.ui.dessin.IWDChampImage objetImage = block.checkType(fr.pcsoft.wdjava.ui.dessin.IWDChampImage.class);
    // * Si c'est la zone d'image
    if (objetImage != null)
    {
      String path = objetImage.getCheminImage();
      if (!fr.pcsoft.wdjava.core.utils.StringUtils.isEmpty(path))
      {
        image = ImageLoader.loadBitmap(path, null, WDAppManager.getDisplayMetrics());
      }
      else
      {
        fr.pcsoft.wdjava.ui.dessin.b.IWDPeintreImage pi = objetImage.getImagePeintre(4, false);
        if (pi != null)
        {
          image = (Bitmap) pi.getImage();
        }
      }
    }
    else
    {
      // * C'est une zone de mémo
      if (block.isMemoBinaire())
      {
        image = ImageLoader.decodeBitmap(block.getDonneeBinaire(), null);
      }
      // * C'est peut-être un fichier d'image
      else
      {
        image = ImageLoader.loadBitmap(block.getString(), null, WDAppManager.getDisplayMetrics());
      }
    }

    if (image != null)
    {
      // width & height
      int w, h;
      w = image.getWidth();
      h = image.getHeight();
      // Conversion du Bitmap en tableau de pixels
      int[] pixels = new int[w * h];
      image.getPixels(pixels, 0, w, 0, 0, w, h);
      image.recycle();
      
      com.google.zxing.RGBLuminanceSource source = new com.google.zxing.RGBLuminanceSource(w, h, pixels);
      
      try
      {
        com.google.zxing.Result result = new MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new HybridBinarizer(source)), hints);
        
        // * Retourne le code-barres lu
        if (result != null)
        {
          return new WDCodeBarres(getBarcodeType(result.getBarcodeFormat().toString()), result.getText());
        }
      }
      catch (Exception __e)
      {
        DebugLog.logError(z[3], __e);
      }
    }

    throw new CameraException(fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(z[2], new String[0]));
  }
  
  /**
   * Retourne le nom du format correspondant au type de code-barres.
   *
   * @param type le type du code-barres.
   * @return le nom du format. Par défaut, une chaîne vide.
   */
  private final static String getFormatName(int type)
  {
    if (type == 23)
    {
      return u;
    }
    if (type == 5)
    {
      return a_3;
    }
    if (type == 21)
    {
      return g_2;
    }
    if (type == 6)
    {
      return r;
    }
    if (type == 10)
    {
      return k_2;
    }
    if (type == 4)
    {
      return w;
    }
    if (type == 3)
    {
      return e;
    }
    if (type == 1)
    {
      return m;
    }
    if (type == 2)
    {
      return v;
    }
    if (type == 25)
    {
      return h_2;
    }
    if (type == 22)
    {
      return c_2;
    }
    if (type == 15)
    {
      return o;
    }
    if (type == 17)
    {
      return n;
    }

    return "";
  }
  
  
  private final static String b(int index)
  {
    switch (index)
    {
      default:
        DebugLog.trace(z[1]);
      case 1:
        return t;
      case 2:
        return q;
      case 3:
        return l;
      case 4:
        return s;
      case 5:
        return j;
      case 6:
        return p;
        
    }
  }
  
  /**
   * Lance la tâche de code-barres pour le type donné et retourne son résultat.
   *
   * @param type type du code-barres.
   * @return le code-barres obtenu, ou un code-barres vide.
   * @throws CameraException si la tâche échoue.
   */
  public static WDCodeBarres scan(int type) throws CameraException
  {
    // Nom du format correspondant au type.
    String typeBarcode = getFormatName(type);

    // Récupération de l'activité de l'appli.
    Activity activite = fr.pcsoft.wdjava.core.application.WDCollProcAndroid.getActiviteEnCours(); 

    fr.pcsoft.wdjava.core.utils.BackgroundTask tache = new IntentCaptureTask(typeBarcode, activite);
    
    try
    {
      tache.execute(0, "", 0);
    }
    catch (Exception __e)
    {
      throw new CameraException(
          fr.pcsoft.wdjava.core.ressources.messages.Messages.getMessage(z[4], new String[0]),
          __e.getMessage()
          );
    }
    WDCodeBarres result = (WDCodeBarres)tache.getResult();
    if(result==null)
    {
        result = new WDCodeBarres();
    }
    return result;
  }
  
  /**
   * Retourne le nom du format associé au type de code-barres si le type est correct, u sinon.
   *
   * @param type type du code-barres
   * @return le nom du format
   */
  private final static String getFormatNameOrDefault(int type)
  {
    switch (type)
    {
      default:
        DebugLog.trace(z[0]);
      case 23:
        return u;
      case 5:
        return a_3;
      case 21:
        return g_2;
      case 6:
        return r;
      case 10:
        return k_2;
      case 4:
        return w;
      case 3:
        return e;
      case 1:
        return m;
      case 2:
        return v;
      case 25:
        return h_2;
      case 22:
        return c_2;
      case 15:
        return o;
      case 17:
        return n;
    }
  }
  
   private static String z(final char[] code)
  {
    final int len = code.length;

    for (int i = 0; len > i; i++)
    {
      int key;
      switch (i % 5)
      {
        case 0:
          key = 85;
          break;
        case 1:
          key = 4;
          break;
        case 2:
          key = 9;
          break;
        case 3:
          key = 45;
          break;
        default:
          key = 58;
          break;
      }
      code[i] = (char) (key ^ code[i]);
    }
    return new String(code).intern();
  }

   /**
    * Fabrique un tableau de caractères de décodage.
    * @param encoded chaine chiffrée
    * @return la chaine chiffrée sous forme d'un tableau de caractères
    */
   private static char[] z(final String encoded)
   {
     final char[] code = encoded.toCharArray();
     if (code.length < 2)
     {
       code[0] = (char)(code[0] ^ 0x3a);
     }
     return code;
   }
}

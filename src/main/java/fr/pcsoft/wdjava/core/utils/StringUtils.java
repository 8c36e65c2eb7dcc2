package fr.pcsoft.wdjava.core.utils;

/**
 * Fonctions sur les chaînes.
 */
public final class StringUtils {

  private StringUtils() {
  }

  public static boolean isEmpty(String s) {
    return s==null || s.length()==0;
  }

  /**
   * Remplace toutes les occurrences d'une chaîne ; une chaîne cherchée vide ne remplace rien.
   */
  public static String replace(String s, String search, String replacement) {
    return isEmpty(search) ? s : s.replace(search,replacement);
  }

  /**
   * Découpe une liste de valeurs séparées par des virgules (format des paramètres de la caméra).
   */
  public static String[] split(String list) {
    return list.split(",",-1);
  }
}

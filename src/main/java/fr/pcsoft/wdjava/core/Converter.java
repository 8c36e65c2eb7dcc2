package fr.pcsoft.wdjava.core;

/**
 * Conversions de chaînes en nombres : une chaîne qui n'est pas un nombre vaut 0.
 */
public final class Converter {

  private Converter() {
  }

  public static double toDouble(String s) {
    try {
      return Double.parseDouble(s.trim());
    }
    catch(NumberFormatException e) {
      return 0;
    }
  }

  public static int toInt(String s) {
    return (int)toDouble(s);
  }
}

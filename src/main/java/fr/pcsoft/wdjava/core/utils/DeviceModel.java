package fr.pcsoft.wdjava.core.utils;

/**
 * Les modèles d'appareils qui demandent un traitement particulier, avec leurs noms de modèle.
 */
public enum DeviceModel {
  GALAXY_S4("GT-I9500","GT-I9505","GT-I9506","GT-I9515","SGH-I337","SGH-M919","SCH-I545","SPH-L720"),
  COOLPIX_S800C("COOLPIX S800c");

  private final String[] models;

  DeviceModel(String... pModels) {
    models=pModels;
  }

  /**
   * @param pModel Un nom de modèle (android.os.Build.MODEL).
   * @return Vrai si c'est l'un des noms de ce modèle.
   */
  boolean matches(String pModel) {
    for(String model : models) {
      if(model.equalsIgnoreCase(pModel)) {
        return true;
      }
    }
    return false;
  }
}

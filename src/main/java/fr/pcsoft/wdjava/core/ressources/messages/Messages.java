package fr.pcsoft.wdjava.core.ressources.messages;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/**
 * Catalogue des messages du runtime : chaque message est la ressource chaîne de l'application qui
 * porte le nom de sa clé ; %1, %2... y sont remplacés par les paramètres.
 */
public final class Messages {

  private Messages() {
  }

  /**
   * @param key La clé du message.
   * @param params Les paramètres du message.
   * @return Le texte du message, la clé elle-même si aucune ressource ne porte ce nom.
   */
  public static String getMessage(String key, String... params) {
    Context context=WDAppManager.getContext();
    int id=context.getResources().getIdentifier(key,"string",context.getPackageName());
    String text=id!=0 ? context.getString(id) : key;
    for(int i=params.length; i>0; i--) {
      text=text.replace("%"+i,params[i-1]);
    }
    return text;
  }
}

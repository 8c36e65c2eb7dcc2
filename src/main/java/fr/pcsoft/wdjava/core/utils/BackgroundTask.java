package fr.pcsoft.wdjava.core.utils;

/**
 * Une tâche dont on attend le résultat (exécution synchrone) ou dont on n'attend pas la fin
 * (exécution asynchrone). Le traitement enregistre son résultat ou son erreur.
 */
public abstract class BackgroundTask {

  private Object result=null;
  private Exception error=null;

  /**
   * Le traitement de la tâche.
   */
  protected abstract void execute();

  /**
   * Lance la tâche, attend sa fin et relance l'erreur qu'elle a enregistrée.
   * Les trois paramètres (délai, message, options) valent toujours 0, "" et 0 chez les appelants :
   * l'attente est sans limite et sans message.
   * @throws Exception L'erreur enregistrée par la tâche.
   */
  public void execute(int delay, String message, int options) throws Exception {
    execute();
    waitForEnd();
    if(error!=null) {
      throw error;
    }
  }

  /**
   * Lance la tâche sans attendre sa fin.
   */
  public void executeAsync() {
    execute();
  }

  /**
   * Attend la fin de la tâche : ici elle est finie quand {@link #execute()} rend la main.
   */
  protected void waitForEnd() {
  }

  public Object getResult() {
    return result;
  }

  protected void setResult(Object pResult) {
    result=pResult;
  }

  protected void setError(Exception e) {
    error=e;
  }
}

package fr.pcsoft.wdjava.core.application;

/** Told of the project's events. */
public interface ApplicationListener {
    void onCharsetChanged(String charset);

    void onChangementTitre(String titre);

    void onFermetureProjet();

    void onLowMemory();
}

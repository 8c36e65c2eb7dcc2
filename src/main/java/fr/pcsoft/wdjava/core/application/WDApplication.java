package fr.pcsoft.wdjava.core.application;

import android.app.Application;

/** The application (android:name of the manifest): hands its Context to the runtime as it starts. */
public class WDApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        WDAppManager.setContext(this);
    }
}

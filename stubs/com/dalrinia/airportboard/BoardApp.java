package com.dalrinia.airportboard;

import android.app.Application;

/**
 * Interim stand-in (issue 3) for src/main/java/com/dalrinia/airportboard/BoardApp.java while that file is out of
 * the build: only the instance that AppContext hands out. Delete this file when BoardApp.java comes in.
 */
public class BoardApp extends Application {
    public static BoardApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

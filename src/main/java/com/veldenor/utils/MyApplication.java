/*
 * Creates the shared Preferences once per process, before any activity starts.
 */
package com.veldenor.utils;

import android.app.Application;

/**
 * Opens the stored preferences before any screen runs; every screen reads them through the static
 * field.
 */
public class MyApplication extends Application {

    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen and helper reads this field, so it must be set before they run.
        preferences = new Preferences(this);
    }
}

package com.google.firebase;

/**
 * Stand-in for FirebaseApp (b_2): f() tells whether this is the default app, e() whether data
 * collection is on by default. Built with both values.
 */
public class b_2 {

    private final boolean defaultApp;
    private final boolean dataCollectionDefaultEnabled;

    public b_2(boolean defaultApp, boolean dataCollectionDefaultEnabled) {
        this.defaultApp = defaultApp;
        this.dataCollectionDefaultEnabled = dataCollectionDefaultEnabled;
    }

    public boolean f() {
        return defaultApp;
    }

    public boolean e() {
        return dataCollectionDefaultEnabled;
    }
}

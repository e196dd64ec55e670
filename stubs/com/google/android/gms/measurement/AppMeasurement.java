package com.google.android.gms.measurement;

/**
 * Stand-in for Google Play services' AppMeasurement: keeps whether measurement is enabled.
 * a(enabled) is setMeasurementEnabled, isEnabled() reads the flag back.
 */
public class AppMeasurement {

    private volatile boolean enabled;

    public AppMeasurement(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

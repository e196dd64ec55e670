package com.google.android.gms.measurement;

/**
 * Stand-in for Google Play services' AppMeasurement: keeps whether measurement is enabled.
 * setMeasurementEnabled(enabled) sets the flag, isEnabled() reads it back.
 */
public class AppMeasurement {

    private volatile boolean enabled;

    public AppMeasurement(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMeasurementEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

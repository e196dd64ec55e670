package com.google.android.gms.measurement.b;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Stand-in for the measurement service (aw): one per process, made by the first a(context,
 * params); i() returns its AppMeasurement. Measurement starts enabled unless the first call's
 * bundle sets "dataCollectionDefaultEnabled" to false; later parameters are ignored.
 */
public class aw {

    private static aw instance;
    private final AppMeasurement measurement;

    private aw(m params) {
        measurement = new AppMeasurement(params.bundle.getBoolean("dataCollectionDefaultEnabled", true));
    }

    public static synchronized aw a(Context context, m params) {
        if (instance == null) {
            instance = new aw(params);
        }
        return instance;
    }

    public AppMeasurement i() {
        return measurement;
    }
}

package com.google.android.gms.measurement.b;

import android.os.Bundle;

/**
 * Stand-in for the measurement service's start parameters (m): a(bundle) wraps the bundle the
 * connector builds.
 */
public class m {

    final Bundle bundle;

    private m(Bundle bundle) {
        this.bundle = bundle;
    }

    public static m a(Bundle bundle) {
        return new m(bundle);
    }
}

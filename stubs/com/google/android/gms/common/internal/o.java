package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' Preconditions (o): a(reference) is checkNotNull.
 */
public final class o {

    private o() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}

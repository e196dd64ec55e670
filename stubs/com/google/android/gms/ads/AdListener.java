/*
 * Stand-in for Google Mobile Ads' AdListener: the callbacks of a banner or interstitial load.
 * The stand-in ads serve nothing, so of these only onAdFailedToLoad is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The shown ad was closed. */
    public void onAdClosed() {
    }

    /** The load ended without an ad; errorCode is one of AdRequest's ERROR_CODE_ values. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** An ad has loaded. */
    public void onAdLoaded() {
    }
}

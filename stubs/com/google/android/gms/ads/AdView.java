/*
 * Stand-in for Google Mobile Ads' AdView, the banner view the layouts hold. It serves no ad:
 * every load ends with the listener's onAdFailedToLoad(ERROR_CODE_NO_FILL), so the app's no-ad
 * paths run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    /** No ad is shown, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    /** After this the view reports nothing more. */
    public void destroy() {
        adListener = null;
    }
}

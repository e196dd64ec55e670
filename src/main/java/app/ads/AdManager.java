package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melsavia.learnurdu.RemoveAdsActivity;

/**
 * Runs the ads of one screen's banner area, or the app's interstitials. The banner area shows the
 * AdView once an ad loads and the house image, the ad-free offer, when none does.
 */
public class AdManager {

    private Context context;
    private Activity activity;
    private AdView adView;
    private ImageView adImage;
    private InterstitialAd interstitial;

    public AdManager(Context context) {
        this.context = context;
    }

    public AdManager(Activity activity, AdView adView, ImageView adImage) {
        this.context = activity;
        this.activity = activity;
        this.adView = adView;
        this.adImage = adImage;
    }

    /**
     * Shows the interstitial if one has loaded. Otherwise a new one starts loading, which is shown
     * when it arrives if showWhenLoaded is set, else on the next call.
     */
    public void loadInterstitial(String unitId, final boolean showWhenLoaded) {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
            return;
        }
        final InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(unitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (showWhenLoaded) {
                    ad.show();
                }
            }
        });
        interstitial = ad;
        ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Drops the held interstitial, so the next load starts afresh.
     */
    public void reset() {
        interstitial = null;
    }

    public void loadAds() {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adImage.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
                adImage.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests a fresh banner each time the screen comes back.
     */
    public void resume() {
        adView.resume();
        loadAds();
    }

    public void pause() {
        adView.pause();
    }

    public void destroy() {
        adView.destroy();
    }

    /**
     * The house image offers the ad-free version.
     */
    public void onAdImageClicked() {
        activity.startActivity(new Intent(activity, RemoveAdsActivity.class));
    }
}

/*
 * Keeps one process-wide AdManager built on the application context. It asks that manager to load
 * the interstitial whose unit id comes from string resources, and refresh resets the manager
 * before loading. It can also open the ad-free purchase screen.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.learnurdu.RemoveAdsActivity;

public class InterstitialAds {

    private static InterstitialAds instance;
    private AdManager loader;
    private Context appContext;

    private InterstitialAds(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to a short-lived activity.
        this.appContext = context.getApplicationContext();
        loader = new AdManager(this.appContext);
    }

    /**
     * The first call creates the instance; later calls return it and ignore their context
     * argument.
     */
    public static InterstitialAds getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAds(context);
        }
        return instance;
    }

    public void showInterstitial() {

        // ADMOB
        loader.loadInterstitial(appContext.getResources().getString(R.string.admob_id_interstritial), false);

    }

    public void refreshInterstitial() {

        // ADMOB

        loader.reset();

        loader.loadInterstitial(appContext.getResources().getString(R.string.admob_id_interstritial), false);

    }

    /**
     * Opens the ad-free offer. The held context is the application's, so it starts a new task.
     */
    public void promptPurchase() {
        Intent intent = new Intent(appContext, RemoveAdsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}

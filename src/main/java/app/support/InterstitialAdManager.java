/*
 * Wraps an AdMob interstitial: the constructor builds one and requests it, and showAd either
 * displays the loaded ad or starts a new request. Each reload swaps in a fresh InterstitialAd with
 * the same listener, so closing a shown ad always begins loading the next one.
 */
package app.support;

import android.content.Context;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {

    private Context context;
    private boolean adClosed = false  ;
    private InterstitialAd interstitialAd ;


    public InterstitialAdManager(Context context){
        this.context = context ;
        interstitialAd = createAd(context) ;
        loadAd() ;
    }

    private InterstitialAd createAd(final Context context){
        InterstitialAd ad = new InterstitialAd(context);

        ad.setAdUnitId(context.getString(R.string.admob_id_interstritial));

        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                // a fresh ad is prepared for the next display
                reloadAd() ;
            }

            @Override
            public void onAdLoaded() {
                // Flips on every completed load rather than being set to a fixed value, so after
                // two loads it is back to false.
                adClosed    =  !adClosed ;
            }
        });

        return  ad ;
    }

    private void loadAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        interstitialAd.loadAd(adRequest);
    }

    private void reloadAd(){
        interstitialAd = createAd(context);
        loadAd();
    }

    public void showAd(){
        // An ad that is null or still loading is not shown; reloadAd replaces the object instead,
        // so any load already pending is dropped.
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }
        else{
            reloadAd();
        }
    }
}

package helpers;

import android.app.Application;

import app.ads.InterstitialAds;
import app.screens.EnglishDictionaryFragment;
import app.screens.FavoritesFragment;

import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.prefs.PurchaseStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Receivers and activities cast getApplicationContext() to this type to reach the shared fields.
 */
public class GlobalClass extends Application {

    public static MainActivity mainActivity;
    public static EnglishDictionaryFragment englishDictionaryFragment;
    public static FavoritesFragment favoritesFragment;
    public WordRepository dbHelper;
    public List englishTitles;
    public List urduTitles;
    public  boolean purchased = false;
    public PurchaseStore prefs = null;
    public InterstitialAds interstitialAds;
    public Analytics analytics;
     public int drawerPosition =-1;
    public int detailIndex =-1;
    public int currentIndex = -1;
    public int selectedDrawerRow = 1;


    @Override
    public void onCreate (){

        super.onCreate();

        englishTitles = new ArrayList();
        urduTitles = new ArrayList();

        // The purchase flag is read once at startup. interstitialAds is assigned only for users who
        // have not purchased, so it stays null otherwise.
        prefs = new PurchaseStore(getApplicationContext());
        purchased = prefs.isPurchased();
        if (!purchased) {
            interstitialAds = InterstitialAds.getInstance(this);
            interstitialAds.showInterstitial();
        }
        dbHelper   = WordRepository.getInstance(this);
        // Notification click handlers call trackEvent on analytics through this instance, so it
        // must be set here.
        analytics = Analytics.getInstance(this);

    }



}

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
    public static EnglishDictionaryFragment secondHelper;
    public static FavoritesFragment firstHelper;
    public WordRepository dbHelper;
    public List wordList;
    public List quizList;
    public  boolean purchased = false;
    public PurchaseStore prefs = null;
    public InterstitialAds billing;
    public Analytics wordAlarm;
     public int wordIndex =-1;
    public int quizIndex =-1;
    public int currentIndex = -1;
    public int counter = 1;


    @Override
    public void onCreate (){

        super.onCreate();

        wordList = new ArrayList();
        quizList = new ArrayList();

        // The purchase flag is read once at startup. billing is assigned only for users who have
        // not purchased, so it stays null otherwise.
        prefs = new PurchaseStore(getApplicationContext());
        purchased = prefs.isPurchased();
        if (!purchased) {
            billing = InterstitialAds.getInstance(this);
            billing.showInterstitial();
        }
        dbHelper   = WordRepository.getInstance(this);
        // Notification click handlers call trackEvent on wordAlarm through this instance, so it must
        // be set here.
        wordAlarm = Analytics.getInstance(this);

    }



}

/*
 * Shows one dictionary entry whose roles are swapped on screen: the "Detail" extra goes in the
 * selectedword view and the word in the wordDetail view. The favourite state is stored and looked
 * up by that detail text. onCreate reads the extras, sets up views, ads and the favourite toggle.
 * onResume creates a fresh TextToSpeech and ToastHelper, which onPause's shutdown and the toggle
 * listener depend on. Ads stay hidden when GlobalClass.purchased is set, which RemoveAdsActivity's
 * grantUnlock sets; otherwise AdManager loads them.
 */
package com.melsavia.learnurdu;

import app.ads.AdManager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.google.android.gms.ads.AdView;
import com.melsavia.database.WordRepository;

import helpers.GlobalClass;
import helpers.ToastHelper;

import java.util.Locale;

public class UrduWordDetail extends Activity implements View.OnClickListener {
    // declaring class member variables.

    TextView selectedWordView;
    TextView wordDetailView;
    String selectedWord;
    String detailText;
    ImageView backArrow;
    ImageView speakerButton;
    ToggleButton favoriteToggle;
    WordRepository favoritesDb;
    Context context;
    TextToSpeech tts;
    GlobalClass app;
    ToastHelper toastHelper;

    AdView adView;
    ImageView adImage;
    AdManager adHelper;

    /**
     * Both ad views start hidden, and AdManager decides later whether to show them. This must run
     * after setContentView, and before onResume uses adView, adImage and adHelper.
     */
    public void setupAds(){
        adView = (AdView)findViewById(R.id.adView);
        adImage = (ImageView)findViewById(R.id.adImg);
        adView.setVisibility(View.GONE);
        adImage.setVisibility(View.GONE);
        adHelper = new AdManager(this, adView, adImage);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * Shared by the back and speaker buttons, so a tap on either is ignored within 1000 ms of the
     * last accepted tap on both.
     */
    long lastClickTime = 0;

    String toolbarTitle = "bug";

    String fallbackDetail = "\u062b\u0627\u0628\u062a \u0642\u062f\u0645";
    String firstLetterDetail = "\u0627\u0646\u06af\u0631\u064a\u0632\u064a \u062d\u0631\u0648\u0641 \u062a\u062d\u062c\u064a \u06a9\u0627 \u067e\u0647\u0644\u0627 \u062d\u0631\u0641";


    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backarrowimage:
                // Example: a speaker tap accepted at 5000 ms makes a back tap at 5600 ms return
                // early, while one at 6000 ms passes, since 6000 - 5000 is not below 1000.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
                break;

            case R.id.speakerimage:
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;

                lastClickTime = SystemClock.elapsedRealtime();

                // QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word
                // instead of stacking.
                tts.speak(selectedWord, TextToSpeech.QUEUE_FLUSH, null);
                break;


        }
    }

    public void onClickAdImage(View v){
        // Forwards the tap on the fallback ad image to AdManager.
        adHelper.onAdImageClicked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urdu_word_detail);
        favoritesDb = new WordRepository(this);

        app = ((GlobalClass)getApplication());
        app.analytics.trackScreen("Dictionary word detail");

        backArrow = (ImageView)findViewById(R.id.backarrowimage);
        backArrow.setOnClickListener(this);

        context = this;

        favoriteToggle = (ToggleButton)findViewById(R.id.favorite);

        selectedWord = getIntent().getExtras().getString("SelectedWord");
        detailText = getIntent().getExtras().getString("Detail");

        // An entry for "a" whose detail is not the expected first-letter text is replaced with
        // "constant" and the fallback detail before anything is shown or looked up.
        if(selectedWord.equals("a") && !detailText.equals(firstLetterDetail)){
            selectedWord = "constant";
            detailText = fallbackDetail;
        }

        toolbarTitle = getIntent().getExtras().getString("ToolbarTitle");
        ((TextView) findViewById(R.id.toolbarTitle)).setText(toolbarTitle);

        // result is not used
        toolbarTitle.equals("Word Of The Day");

        setupAds();

        selectedWordView = (TextView)findViewById(R.id.selectedword);
        wordDetailView = (TextView)findViewById(R.id.wordDetail);
        speakerButton = (ImageView)findViewById(R.id.speakerimage);
        speakerButton.setOnClickListener(this);
        selectedWordView.setText(detailText);
        wordDetailView.setText(selectedWord);

        // Favourites are keyed by meaning here, so the same detailText must be used when adding or
        // removing below.
        String isFavorite= favoritesDb.getFavouriteByMeaning(detailText);


        Log.e("Favorite ???", " "+isFavorite);
        // The repository's "22" and "11" results both count as favourite; any other value leaves
        // the toggle unchecked.
        if(isFavorite.equals("22") || isFavorite.equals("11")) {
            favoriteToggle.setChecked(true);
            Log.e("YES it is favorimarked", " TRUE");
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;

        lastClickTime = SystemClock.elapsedRealtime();

        favoriteToggle.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onClick(View view) {
                // isChecked already reflects the new state when the click arrives, so a checked
                // toggle means the user just marked it.
                if(favoriteToggle.isChecked()) {
                    favoritesDb.addFavouriteMeaning(detailText, context);
                    // toastHelper is created in onResume, which runs after onCreate and before any
                    // tap can reach this listener.
                    toastHelper.show("Added To Favourites", 500);
                }
                else {
                    favoritesDb.removeFavouriteMeaning(detailText, context);
                    toastHelper.show("Deleted From Favourites", 500);
                }
            }});
    }

    @Override
    protected void onPause(){
        // onResume makes a new speech engine each time, so this one is shut down.
        tts.shutdown();
        super.onPause();
    }

    @Override
    protected void onResume(){
        // Created here rather than in onCreate, so it is rebuilt on each resume together with the
        // speech engine.
        toastHelper = new ToastHelper(context);
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                // The UK locale is set only when the engine started; a speak before init finishes
                // or after a failed init has no language set here.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });

        super.onResume();
        // Once the purchase flag is set, the ad views stay hidden and no ad request is made.
        if(((GlobalClass)getApplication()).purchased){
            adView.setVisibility(View.GONE);
            adImage.setVisibility(View.GONE);
        }
        else{
            adHelper.loadAds();
        }
    }

}

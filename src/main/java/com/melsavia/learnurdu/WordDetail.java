/*
 * Shows one dictionary entry with the word in the selectedword view and its detail in the
 * wordDetail view, and stores favourites by the word itself. onCreate reads the "SelectedWord" and
 * "Detail" extras, builds the views and ads, and wires the favourite toggle. onResume creates the
 * speech engine and ToastHelper that onPause and the toggle listener rely on. Ads load only when
 * GlobalClass.purchased is false.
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

public class WordDetail extends Activity implements View.OnClickListener {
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
    ToastHelper toastHelper;
    GlobalClass app;
    AdView adView;
    ImageView adImage;
    AdManager adHelper;

    /**
     * Ads start hidden and AdManager decides later whether to show them. This must run after
     * setContentView, because it looks up views from that layout.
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
        finish();
        super.onBackPressed();
    }

    /**
     * Shared by the back button, the speaker button and the favourite toggle. A toggle tap also
     * starts a 1000 ms window during which back and speaker taps are ignored.
     */
    long lastClickTime = 0;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backarrowimage:
                // Example: after an accepted tap at 8000 ms, a tap at 8999 ms returns here, while
                // one at 9000 ms is handled.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;

                lastClickTime = SystemClock.elapsedRealtime();

                onBackPressed();
                break;

            case R.id.speakerimage:
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;

                lastClickTime = SystemClock.elapsedRealtime();

                // QUEUE_FLUSH replaces any speech still playing, so repeated taps restart the
                // word.
                tts.speak(selectedWord, TextToSpeech.QUEUE_FLUSH, null);
                break;


        }
    }

    public void onClickAdImage(View v){
        // Forwards the tap on the fallback ad image to AdManager.
        adHelper.onAdImageClicked();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        app = ((GlobalClass)getApplication());

        app.analytics.trackScreen("Dictionary word detail");


        setContentView(R.layout.activity_word_detail);

        setupAds();

        favoritesDb = new WordRepository(this);


        context = this;

        backArrow = (ImageView)findViewById(R.id.backarrowimage);
        backArrow.setOnClickListener(this);


        selectedWord = getIntent().getExtras().getString("SelectedWord");
        detailText = getIntent().getExtras().getString("Detail");

        selectedWordView = (TextView)findViewById(R.id.selectedword);
        wordDetailView = (TextView)findViewById(R.id.wordDetail);
        speakerButton = (ImageView)findViewById(R.id.speakerimage);
        speakerButton.setOnClickListener(this);
        selectedWordView.setText(selectedWord);
        wordDetailView.setText(detailText);
        favoriteToggle = (ToggleButton)findViewById(R.id.favorite);
        // Lookup is by the word, matching the addFavouriteWord and removeFavouriteWord calls in
        // the toggle listener.
        String isFavorite= favoritesDb.getFavouriteByWord(selectedWord);

        Log.e("Favorite ???", " "+isFavorite);
        // Either repository result "11" or "22" marks the entry as a favourite; anything else
        // leaves the toggle unchecked.
        if(isFavorite.equals("11") || isFavorite.equals("22")) {
            favoriteToggle.setChecked(true);
            Log.e("YES it is favori URDU", " TRUE");
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;

        favoriteToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastClickTime = SystemClock.elapsedRealtime();

                // The toggle has already flipped when the click arrives, so checked means the user
                // just added it.
                if(favoriteToggle.isChecked()) {
                    favoritesDb.addFavouriteWord(selectedWord, context);
                    toastHelper.show("Added To Favourites", 500);
                }
                else {
                    favoritesDb.removeFavouriteWord(selectedWord, context);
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
        // A new engine is built on every resume because onPause shuts the previous one down.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {

                // The UK locale is applied only when initialisation did not report an error.
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }

            }
        });

        // Created here, so the favourite listener set up in onCreate has a helper by the time the
        // user can tap.
        toastHelper = new ToastHelper(context);

        super.onResume();
        // The purchase flag is set by RemoveAdsActivity's grantUnlock; when it is set, no ad
        // request is made.
        if(((GlobalClass)getApplication()).purchased){
            adView.setVisibility(View.GONE);
            adImage.setVisibility(View.GONE);
        }
        else{
            adHelper.loadAds();
        }
    }


}

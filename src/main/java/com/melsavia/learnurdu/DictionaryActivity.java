/*
 * Shows either an English dictionary or an Urdu search screen in two overlapping containers,
 * chosen by a toggle in the toolbar. Each toggle change makes one container visible and replaces
 * the fragment inside it with a new instance, added to the back stack. onCreate sets the first
 * visibility from showUrdu and then sets the toggle, whose listener fills that container.
 */
package com.melsavia.learnurdu;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import app.screens.EnglishDictionaryFragment;
import app.screens.UrduSearchFragment;

public class DictionaryActivity extends AppCompatActivity {

    /**
     * Starts false, so the English container shows first and the toggle is set checked.
     */
    boolean showUrdu;
    FrameLayout urduContainer, englishContainer;
    RelativeLayout toolbarLayout;
    ImageView searchButton, backArrow;
    ToggleButton languageToggle;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        urduContainer = (FrameLayout) findViewById(R.id.container_urdu);
        englishContainer = (FrameLayout) findViewById(R.id.container_eng);

        if (showUrdu) {
            urduContainer.setVisibility(View.VISIBLE);
            englishContainer.setVisibility(View.GONE);
        } else {
            urduContainer.setVisibility(View.GONE);
            englishContainer.setVisibility(View.VISIBLE);
        }
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbarcutom);

        searchButton = (ImageView) toolbarLayout.findViewById(R.id.searchbutton);
        backArrow = (ImageView) toolbarLayout.findViewById(R.id.backarrowimage);
        languageToggle = (ToggleButton) toolbarLayout.findViewById(R.id.toggle);

        // Logs the toggle's state from the layout before the listener is attached.
        Log.e("DictionaryActivity", " "+languageToggle.isChecked());
        Log.e("DictionaryActivity", " "+languageToggle.isActivated());

        languageToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton toggleButton, boolean checked) {
                // The container that this change fills is the one that shows.
                englishContainer.setVisibility(checked ? View.VISIBLE : View.GONE);
                urduContainer.setVisibility(checked ? View.GONE : View.VISIBLE);

                // A new fragment is created on each change, replacing the one in the container,
                // and each swap is a separate back-stack entry.
                if (checked) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container_eng, new EnglishDictionaryFragment(), "null")
                            .addToBackStack(null)
                            .commit();

                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container_urdu, new UrduSearchFragment(), "null")
                            .addToBackStack(null)
                            .commit();
                }
            }
        });
        // Checked means English: this fills the container that onCreate shows first.
        languageToggle.setChecked(!showUrdu);
    }
}

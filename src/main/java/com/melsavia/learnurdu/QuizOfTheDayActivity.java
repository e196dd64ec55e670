/*
 * Shows a four-choice quiz on the word passed in the "Detail" extra. The correct answer from
 * prefs.getQuiz() and three other options from prefs go on the buttons, with the correct one in a
 * random slot whose id is stored in correctOptionId. Tapping an option highlights it and records
 * the choice. Submit compares the choice with correctOptionId, colours the buttons and makes them
 * all unclickable, so each launch takes one answer. Ads go through AdManager unless the user has
 * purchased.
 */
package com.melsavia.learnurdu;

import app.ads.AdManager;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.google.android.gms.ads.AdView;

import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;
import helpers.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizOfTheDayActivity extends AppCompatActivity implements View.OnClickListener {

    TextView questionView;
    Button option1Button, option2Button, option3Button, option4Button;
    String questionText;
    Button submitButton;
    GlobalClass appState;
    AppPrefs prefs;
    /**
     * 0 means no option has been chosen yet, and submit only shows a prompt in that case.
     */
    int selectedOptionId = 0;
    long lastClickTime = 0;
    private int selectedButtonId;
    /**
     * Id of the last submitted button; resetOptionStyles uses it once answerCount is above 0.
     */
    private int answeredButtonId;
    ImageView backArrow;
    AdView adView;
    ImageView adImage;
    AdManager adManager;
    String wordDetail;
    String placeholderWord = "a";
    /**
     * View id of the button holding the correct answer, set in onCreate from randomPosition.
     */
    int correctOptionId;
    int randomPosition;
    /**
     * choiceA to choiceD are the built-in options used when the word is "a". Every layout in
     * onCreate places choiceA on the button at randomPosition, so choiceA is the correct answer.
     */
    String choiceA = "\u062e\u0648\u0631\u0627\u06a9 \u0640 \u063a\u0630\u0627";
    String choiceB = "\u0645\u0646\u0637\u0642\u0647 \u0634\u0645\u0627\u0644\u064a \u06a9\u0627 \u0627\u064a\u06a9 \u062c\u0627\u0646\u0648\u0631";
    String choiceC = "\u0646\u064a\u0645 \u062d\u06a9\u064a\u0645\u064a \u0640 \u0639\u0637\u0627\u0626\u064a \u0639\u0644\u0627\u062c";
    String choiceD = "\u0634\u0631\u0627\u0628 \u062e\u0627\u0646\u0647";
    /**
     * Counts submits; above 0 it tells resetOptionStyles to restore the default button styles.
     */
    private int answerCount = 0;

    /**
     * Filled in onCreate in the order option1 to option4, then walked by highlightOption.
     */
    List<Button> optionButtons = new ArrayList<>();

    /**
     * Math.random() is in [0, 1), so 1 + r × 4 is in [1, 5), and the int cast gives 1 to 4. For r
     * = 0.73: 1 + 2.92 = 3.92, which becomes 3.
     */
    private int pickRandomPosition() {
        double start = 1;
        double highestValue = 4;
        return (int) (start + (Math.random() * highestValue));
    }

    /**
     * Clears the selected and pressed state on all four buttons. After a submit it also puts back
     * the default background and black text, which removes the right and wrong colours.
     */
    private void resetOptionStyles() {
        option1Button.setSelected(false);
        option1Button.setPressed(false);
        option2Button.setSelected(false);
        option2Button.setPressed(false);
        option3Button.setSelected(false);
        option3Button.setPressed(false);
        option4Button.setSelected(false);
        option4Button.setPressed(false);
        if (answerCount > 0) {
            Button answeredButton = (Button) findViewById(answeredButtonId);
            answeredButton
                    .setBackgroundResource(R.drawable.button_selector_answer_options);
            answeredButton
                    .setTextColor(getResources().getColorStateList(R.color.black));
            option1Button
                    .setBackgroundResource(R.drawable.button_selector_answer_options);
            option1Button
                    .setTextColor(getResources().getColorStateList(R.color.black));
            option2Button
                    .setBackgroundResource(R.drawable.button_selector_answer_options);
            option2Button
                    .setTextColor(getResources().getColorStateList(R.color.black));
            option3Button
                    .setBackgroundResource(R.drawable.button_selector_answer_options);
            option3Button
                    .setTextColor(getResources().getColorStateList(R.color.black));
            option4Button
                    .setBackgroundResource(R.drawable.button_selector_answer_options);
            option4Button
                    .setTextColor(getResources().getColorStateList(R.color.black));

        }
    }

    /**
     * Marks only the button whose id matches as selected, with white text; the other three go back
     * to black and unselected.
     */
    public void highlightOption(int clickedoptionId) {
        for (int i = 0; i < optionButtons.size(); i++) {
            if (optionButtons.get(i).getId() == clickedoptionId) {
                optionButtons.get(i).setTextColor(Color.WHITE);
                optionButtons.get(i).setSelected(true);
                optionButtons.get(i).setPressed(true);
            } else {
                optionButtons.get(i).setTextColor(Color.BLACK);
                optionButtons.get(i).setSelected(false);
                optionButtons.get(i).setPressed(false);
            }
        }
    }

    public void initAds() {
        adView = (AdView) findViewById(R.id.adView);
        adImage = (ImageView) findViewById(R.id.adImg);
        adView.setVisibility(View.GONE);
        adImage.setVisibility(View.GONE);
        adManager = new AdManager(this, adView, adImage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Boolean openMain = prefs.isOpenMain();
        Log.e("Quiz",openMain+" ");
        if (openMain) {
            Intent intent = new Intent(this, MainActivity.class);
            prefs.setOpenMain(false);
           startActivity(intent);
        }
        finish();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Runs on every click, including submit and the back arrow, so any tap after an answer
        // clears its colours.
        resetOptionStyles();
        switch (v.getId()) {
            case R.id.option1:
                selectedButtonId = v.getId();
                selectedOptionId = R.id.option1;
                highlightOption(v.getId());
                break;
            case R.id.option2:
                highlightOption(v.getId());
                selectedButtonId = v.getId();
                selectedOptionId = R.id.option2;
                break;
            case R.id.option3:
                highlightOption(v.getId());
                selectedButtonId = v.getId();
                selectedOptionId = R.id.option3;
                break;
            case R.id.option4:
                highlightOption(v.getId());
                selectedButtonId = v.getId();
                selectedOptionId = R.id.option4;
                break;

            case R.id.submitButton:

                // Submit taps within 500 ms of the previous one are ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                if (selectedOptionId == 0) {
                    // The toast uses MainActivity.currentActivity as its context, not this
                    // activity.
                    ToastHelper toastHelper = new ToastHelper(MainActivity.currentActivity);
                    toastHelper.show("Please Select an Option", 500);
                } else {
                    Button selectedButton = (Button) findViewById(selectedButtonId);
                    answerCount++;
                    answeredButtonId = selectedButtonId;
                    Button selectedQuizOption = (Button) findViewById(selectedOptionId);
                    Button answeredOption = (Button) findViewById(correctOptionId);
                    // On a right answer only the chosen button turns green. On a wrong one the
                    // correct button turns green and the chosen one is marked wrong.
                    if (selectedOptionId == correctOptionId) {
                        selectedQuizOption
                                .setBackgroundResource(R.drawable.rightanswerbackground);
                        ToastHelper toastHelper = new ToastHelper(MainActivity.currentActivity);
                        toastHelper.show("Right Answer", 500);
                    } else {
                        answeredOption
                                .setBackgroundResource(R.drawable.rightanswerbackground);
                        selectedQuizOption
                                .setBackgroundResource(R.drawable.wronganswer);
                        ToastHelper toastHelper = new ToastHelper(MainActivity.currentActivity);
                        toastHelper.show("Wrong Answer", 500);

                    }
                    // Disables every option and submit, so the answer can't be changed or sent
                    // again.
                    option1Button.setClickable(false);
                    option2Button.setClickable(false);
                    option3Button.setClickable(false);
                    option4Button.setClickable(false);
                    submitButton.setClickable(false);
                }
                break;

            case R.id.backarrowimage:
                if (SystemClock.elapsedRealtime() - lastClickTime < 500)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();

                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_of_the_day);
        initAds();
        appState = (GlobalClass) getApplication();
        appState.analytics.trackScreen("Quiz Of The Day");
        option1Button = (Button) findViewById(R.id.option1);
        option1Button.setOnClickListener(this);
        option2Button = (Button) findViewById(R.id.option2);
        option2Button.setOnClickListener(this);
        option3Button = (Button) findViewById(R.id.option3);
        option3Button.setOnClickListener(this);
        option4Button = (Button) findViewById(R.id.option4);
        option4Button.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        // Picks the slot, 1 to 4, for the correct answer before the button texts are set.
        randomPosition = pickRandomPosition();
        prefs = new AppPrefs(this);
        String prefQuiz = prefs.getQuiz();
        prefs.setOpenMain(false);
        optionButtons.add(option1Button);
        optionButtons.add(option2Button);
        optionButtons.add(option3Button);
        optionButtons.add(option4Button);
        Log.e("Random Number", randomPosition + "");
        // The launching intent must carry a non-null "Detail" string, or the matches call below
        // fails.
        wordDetail = getIntent().getExtras().getString("Detail");
        Log.e("Word Of The day", wordDetail + "");

        // matches needs the whole string to match the pattern, so only a word that is exactly "a"
        // takes the built-in question.
        if (wordDetail.matches("a")) {
            questionText = "Do you know the meaning of 'pabulum' ? ";
            if (randomPosition == 1) {
                correctOptionId = R.id.option1;
                option1Button.setText(choiceA);
                option2Button.setText(choiceB);
                option3Button.setText(choiceC);
                option4Button.setText(choiceD);
            }
            if (randomPosition == 2) {
                correctOptionId = R.id.option2;
                option1Button.setText(choiceD);
                option2Button.setText(choiceA);
                option3Button.setText(choiceC);
                option4Button.setText(choiceB);
            }
            if (randomPosition == 3) {
                correctOptionId = R.id.option3;
                option1Button.setText(choiceD);
                option2Button.setText(choiceB);
                option3Button.setText(choiceA);
                option4Button.setText(choiceC);
            }
            if (randomPosition == 4) {
                correctOptionId = R.id.option4;
                option1Button.setText(choiceC);
                option2Button.setText(choiceD);
                option3Button.setText(choiceB);
                option4Button.setText(choiceA);
            }
        } else {
            // The correct text is prefQuiz, placed on the button at randomPosition. The other
            // buttons get prefs options 1 to 3 in a different order for each slot.
            questionText = " Do you know the meaning of  ' " + wordDetail + " '  ? ";
            if (randomPosition == 1) {
                correctOptionId = R.id.option1;
                option1Button.setText(prefQuiz);
                option2Button.setText(prefs.getOption1());
                option3Button.setText(prefs.getOption2());
                option4Button.setText(prefs.getOption3());
            }
            if (randomPosition == 2) {
                correctOptionId = R.id.option2;
                option1Button.setText(prefs.getOption3());
                option2Button.setText(prefQuiz);
                option3Button.setText(prefs.getOption2());
                option4Button.setText(prefs.getOption1());
            }
            if (randomPosition == 3) {
                correctOptionId = R.id.option3;
                option1Button.setText(prefs.getOption3());
                option2Button.setText(prefs.getOption1());
                option3Button.setText(prefQuiz);
                option4Button.setText(prefs.getOption2());
            }
            if (randomPosition == 4) {
                correctOptionId = R.id.option4;
                option1Button.setText(prefs.getOption3());
                option2Button.setText(prefs.getOption2());
                option3Button.setText(prefs.getOption1());
                option4Button.setText(prefQuiz);
            }
        }
        prefs = new AppPrefs(this);
        questionView = (TextView) findViewById(R.id.quizQ);
        backArrow = (ImageView) findViewById(R.id.backarrowimage);
        backArrow.setOnClickListener(this);
        questionView.setText(questionText);
    }

    /**
     * Purchased users get both ad views hidden; for everyone else AdManager is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GlobalClass app = (GlobalClass) getApplication();
        if (app.purchased) {
            adView.setVisibility(View.GONE);
            adImage.setVisibility(View.GONE);
        } else {
            adManager.resume();
        }

    }

}

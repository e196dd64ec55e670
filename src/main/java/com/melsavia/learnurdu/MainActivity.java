/*
 * Hosts the app's main screen: it swaps fragments in R.id.container and runs the side drawer,
 * whose taps (onItemClick) either replace the fragment or start another activity, a share, a
 * rating or a web page. A back-stack listener passes the shown fragment to syncSelection, so
 * GlobalClass's selectedDrawerRow and drawerPosition follow both drawer taps and back presses.
 * onCreate must call initViews before setupDrawer, because setupDrawer uses the views and prefs
 * found there, and setupDrawer must run before the listener is added, since syncSelection
 * refreshes drawerAdapter. Ads go through AdManager and are skipped when appState.purchased is
 * set; static fields expose this instance and its search state to other classes.
 */
package com.melsavia.learnurdu;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdManager;
import app.listeners.DrawerClickListener;
import app.screens.AboutUsFragment;
import app.screens.AudioPlayFragment;
import app.screens.FavoritesFragment;
import app.screens.IndexFragment;
import app.screens.UrduSearchFragment;

import com.melsavia.adapters.NavigationDrawerAdapter;
import com.melsavia.database.AppDatabase;
import com.melsavia.database.WordRepository;
import com.melsavia.prefs.AppPrefs;

import helpers.AppActions;
import helpers.GlobalClass;

import notifications.QuizAlarmScheduler;
import notifications.WordAlarmScheduler;

public class MainActivity extends AppCompatActivity implements DrawerClickListener {
    NavigationDrawerAdapter drawerAdapter;
    String eventCategory;
    String eventLabel;
    String selectedWord;
    ImageView searchButton;
    ToggleButton toggleButton;
    /**
     * Static so other classes can read and set it; this class never assigns it.
     */
    public static boolean isWordDetailOpen;
    /**
     * Static and set outside this class; while true, onBackPressed closes the search overlay
     * instead of navigating.
     */
    public static boolean isSearchActive;
    public RelativeLayout autoSearchLayout;
    Toolbar toolbar;
    RecyclerView drawerList;
    /**
     * Static, so other classes can reach the drawer; it is reassigned each time onCreate runs.
     */
    public static DrawerLayout drawerLayout;
    int screenWidth;
    ActionBarDrawerToggle drawerToggle;
    int sdkVersion;
    AppActions appActions;
    GlobalClass appState;
    WordAlarmScheduler notificationScheduler;
    QuizAlarmScheduler notificationSettings;
    AppPrefs prefs;
    WordRepository wordLookup;
    /**
     * Used by QuizOfTheDayActivity as the context for its toasts, so it points at whichever
     * MainActivity ran onCreate last.
     */
    public static Activity currentActivity;
    AdView adView;
    ImageView adImage;
    Boolean isAdsLoaded = false;
    /**
     * onBackPressed shows the rate dialog only while this is true; onCreate and onResume set it
     * back to true.
     */
    public static Boolean showRatePrompt = true;
    /**
     * One timestamp shared by onItemClick (1000 ms window), onBackPressed and the notification
     * menu item (500 ms each). A tap on any of them restarts the window for all, so a back press
     * 300 ms after a drawer tap is ignored.
     */
    long lastClickTime = 0;
    public static boolean resumed;
    public static MainActivity instance;
    AdManager adManager;
    AppDatabase wordDatabase;
    FragmentManager fragmentManager;
    Fragment currentFragment;
    FragmentTransaction transaction;

    /**
     * Looks up the toolbar, drawer list and drawer layout and builds the helpers that setupDrawer
     * and onCreate use next.
     */
    private void initViews(Bundle savedInstanceState) {
        toolbar = (Toolbar) findViewById(R.id.toolbar_index);
        drawerList = (RecyclerView) findViewById(R.id.recyclerViewMain);
        drawerLayout = (DrawerLayout) findViewById(R.id.DrawerLayout);
        appActions = new AppActions(this);
        appState = (GlobalClass) getApplication();
        prefs = new AppPrefs(this);
        notificationScheduler = new WordAlarmScheduler(this);
        notificationSettings = new QuizAlarmScheduler(this);

        // Inflate appropriate fragment into container
        if (savedInstanceState == null) {
            currentFragment = new IndexFragment();
            fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, currentFragment);
            // The home fragment is a back-stack entry too, so a count of 1 means the user is at
            // the root, which is the case onBackPressed checks.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    // Keeps the drawer's selected entry in step with the fragment now shown
    private void syncSelection(Fragment fragment) {
        // Matching is by class name. The selected row values (1 home, 2 favourites, 7 about, 0
        // other) are the ones onItemClick sets, so re-syncing after a drawer tap changes nothing.
        String fragmentName = fragment.getClass().getName();
        if (fragmentName.equals(IndexFragment.class.getName())) {
            appState.drawerPosition = -1;
            // For the home screen drawerPosition is left at -1. While selectedDrawerRow is -1 the
            // drawer is not refreshed and selectedDrawerRow is not overwritten.
            if (appState.selectedDrawerRow == -1)
                return;
            appState.selectedDrawerRow = 1;
        } else if (fragmentName.equals(AboutUsFragment.class.getName())) {
            appState.selectedDrawerRow = 7;
        } else if (fragmentName.equals(FavoritesFragment.class.getName())) {
            appState.selectedDrawerRow = 2;
        } else {
            appState.selectedDrawerRow = 0;
        }
        appState.drawerPosition = appState.selectedDrawerRow;
        drawerAdapter.refresh();
    }

    /**
     * Makes the button invisible but keeps its layout space; onCreate and onResume both call this.
     */
    private void hideSearchButton() {
        searchButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies the word database into place if needed, fits the drawer to the screen, and wires the
     * toggle that links the drawer to the toolbar. Any exception from the copy is caught and
     * ignored, so start-up goes on.
     */
    private void setupDrawer() {
        wordDatabase = new AppDatabase(this);
        try {
            wordDatabase.copyIfNeeded();
        } catch (Exception e) {
        }
        setSupportActionBar(toolbar);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        Log.d("screen width = ", "" + screenWidth);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Turns 56 dp into pixels (dpi / 160 × 56). At 480 dpi that is 3 × 56 = 168 px, so on a
        // 1080 px wide screen the drawer is 912 px wide.
        float drawerInset = (metrics.densityDpi / 160f) * 56;
        int drawerWidth = screenWidth - (int) drawerInset;

        drawerList.getLayoutParams().width = drawerWidth;
        drawerList.setHasFixedSize(true);
        drawerAdapter = new NavigationDrawerAdapter(this, this);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawerOpen, R.string.drawerClose) {
            /** Called when a drawer has settled in a completely open state. */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                Log.e("MainDrawer", "Opened");
            }

            /** Called when a drawer is sliding. */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                Log.e("MainDrawer", "Slide");
            }

            /** Called when a drawer has settled in a completely closed state. */
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Each time the drawer closes, the list scrolls back to the top and the adapter
                // redraws the selected row.
                drawerList.scrollToPosition(0);
                Log.e("MainDrawer", "Closed");
                drawerAdapter.refresh();
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);
        // Call to actually sync the toggle state
        drawerToggle.syncState();

    }

    @Override
    public void onItemClick(View v, int position) {

        // Taps less than one second after the previous tap are dropped, and the drawer stays open
        // because the return skips closeDrawers.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;

        lastClickTime = SystemClock.elapsedRealtime();
        switch (position) {

            case 1:
                eventCategory = "Navigation Drawer";
                eventLabel = "Index Icon";
                appState.analytics.trackEvent(eventCategory,
                        eventLabel);

                appState.selectedDrawerRow = 1;
                appState.drawerPosition = position;

                // Clears every back-stack entry and then adds a fresh home fragment, so the stack
                // has exactly one entry again and back at home reaches the exit or rate-prompt
                // branch.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                currentFragment = new IndexFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, currentFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                drawerAdapter.refresh();
                logEvent("home","homeclick");

                break;

            case 2:
                appState.selectedDrawerRow = 2;
                appState.drawerPosition = position;
                currentFragment = new FavoritesFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, currentFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                logEvent("favourite","favouriteclick");
                break;

            // Word of the day: reads the stored word from prefs, looks up its entry with
            // WordRepository, and opens UrduWordDetail with the word, the lookup result and a
            // fixed toolbar title.
            case 3:
                wordLookup= new WordRepository(this);
                String prefWord = prefs.getWord();
                Bundle args = new Bundle();
                args.putString("Detail", prefWord);
                selectedWord = wordLookup.findWordByMeaning(prefWord);
                args.putString("SelectedWord", selectedWord);
                args.putString("ToolbarTitle", "Word Of The Day");
                Intent myintent = new Intent(this, UrduWordDetail.class);
                myintent.putExtras(args);
                startActivity(myintent);

                // For users who have not purchased, the interstitial is shown after the new
                // activity has been started.
                if (!appState.purchased) {
                    appState.interstitialAds.showInterstitial();
                }
                logEvent("wordoftheday","wordofthedayclick");
                break;

            // Quiz of the day: the word found for the stored quiz answer is sent as "Detail",
            // which QuizOfTheDayActivity uses as the word in its question.
            case 4:
                wordLookup= new WordRepository(this);
                String quiz = prefs.getQuiz();
                selectedWord= wordLookup.findWordByMeaning(quiz);
                Bundle quizArgs = new Bundle();
                quizArgs.putString("Detail", selectedWord);
                Intent quizIntent = new Intent(this, QuizOfTheDayActivity.class);
                quizIntent.putExtras(quizArgs);
                startActivity(quizIntent);

                if (!appState.purchased) {
                    appState.interstitialAds.showInterstitial();
                }
                logEvent("quizoftheday","quizofthedayclick");
                break;
            // Share and rate only start outside actions, so the fragment and drawer selection stay
            // as they are.
            case 5:
                appActions.shareApp();
                eventCategory = "Navigation Drawer";
                eventLabel = "Share Icon";
                appState.analytics.trackEvent(eventCategory,
                        eventLabel);
                logEvent("share","shareclick");
                break;

            case 6:
                appActions.rateApp();
                eventCategory = "Navigation Drawer";
                eventLabel = "Rate Us Icon";
                appState.analytics.trackEvent(eventCategory,
                        eventLabel);

                logEvent("rateUs","rateUsclick");

                break;

            case 7:
                appState.selectedDrawerRow = 7;
                appState.drawerPosition = position;
                currentFragment = new AboutUsFragment();
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container, currentFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                drawerAdapter.refresh();

                eventCategory = "Navigation Drawer";
                eventLabel = "About Us Icon";
                appState.analytics.trackEvent(eventCategory,
                        eventLabel);

                if (!appState.purchased) {
                    appState.interstitialAds.showInterstitial();
                }
                logEvent("AboutUs","AboutUsclick");
                break;
            case 8:
                openPrivacyPolicy();
                logEvent("privacyPolicy","privacyPolicyclick");
                break;
        }
        // Reached after any position that gets past the debounce, including numbers no case
        // matches.
        drawerLayout.closeDrawers();

    }

    /**
     * Logs a Firebase event named by eventName, with categoryName stored under the key "value".
     */
    public void logEvent(String categoryName, String eventName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("value",categoryName);
        mFirebaseAnalytics.logEvent(eventName,bundle);
    }

    /**
     * Opens the word of the day only when both daily notifications and auto-open are on. Auto-open
     * is switched off before the activity starts, so the next onResume does not open it again.
     */
    public void openWordFromNotification(){
        if (prefs.isDailyNotification()
                && prefs.isAutoOpen()) {

            Log.e("MainActivity", "Notification Code Run");
            wordLookup= new WordRepository(this);
            String wordString = prefs.getWord();
            Bundle args = new Bundle();
            args.putString("Detail", wordString);
            selectedWord=wordLookup.findWordByMeaning(wordString);
            args.putString("SelectedWord", selectedWord);
            args.putString("ToolbarTitle", "Word Of The Day");
            Intent myintent = new Intent(this, UrduWordDetail.class);

            prefs.setAutoOpen(false);
            myintent.putExtras(args);

            startActivity(myintent);

        }
    }

    /**
     * Opens the privacy-policy page in whatever app handles ACTION_VIEW for the URI.
     */
    public void openPrivacyPolicy()
    {

        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://publisher.example/privacy-policy.html"));
        startActivity(intent);
    }

    /**
     * Both ad views start hidden; AdManager is given both and controls them from then on.
     */
    public void initAds() {
        adView = (AdView) findViewById(R.id.adView);
        adImage = (ImageView) findViewById(R.id.adImg);
        adView.setVisibility(View.GONE);
        adImage.setVisibility(View.GONE);
        adManager = new AdManager(this, adView, adImage);
    }

    /**
     * Checks run in a fixed order, and only the first match acts: an active call indicator, the
     * search overlay, an open drawer, the root screen for free users, the root screen for paid
     * users, and finally the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        // While AudioPlayFragment's call indicator is visible, back only logs and does nothing
        // else.
        if(AudioPlayFragment.callIndicator != null
                && AudioPlayFragment.callIndicator.getVisibility() == View.VISIBLE){
            Log.e("fsdf","Adf");
        }
        else if(isSearchActive){
            isSearchActive=false;
            autoSearchLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            if (UrduSearchFragment.keyboard != null)
                UrduSearchFragment.keyboard.dismiss();
            if(UrduSearchFragment.searchListLayout!=null){
                UrduSearchFragment.searchListLayout.setVisibility(View.GONE);
            }
        }else if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawers();
        else if (!appState.purchased
                && getSupportFragmentManager().getBackStackEntryCount() == 1) {

            if (showRatePrompt) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("We would like to know your experience, please give us your feedback.");
                builder.setTitle("Rate Us");
                builder.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                appActions.rateApp();
                            }
                        });

                builder.setNegativeButton("NO",

                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });

                builder.show();

            }
        } else if (appState.purchased
                && getSupportFragmentManager().getBackStackEntryCount() == 1) {
                finish();
        }  else
            super.onBackPressed();
    }

    public void onClickAdImage(View v) {
        adManager.onAdImageClicked();
    }

    /**
     * Registers itself in the static fields first so other classes can reach it, then builds
     * views, the drawer, the back-stack listener, the first-run alarm and ads in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("MainActivity","OnCreateCalled");
        super.onCreate(savedInstanceState);
        GlobalClass.mainActivity = this;
        instance = this;
        sdkVersion = Build.VERSION.SDK_INT;
        setContentView(R.layout.activity_main);
        autoSearchLayout =(RelativeLayout)findViewById(R.id.autoserach);
        autoSearchLayout.setVisibility(View.GONE);
        currentActivity=this;
        toggleButton =(ToggleButton)findViewById(R.id.toggle);
        searchButton = (ImageView)findViewById(R.id.searchbutton);
        hideSearchButton();
        initViews(savedInstanceState);
        setupDrawer();

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
                // Reads the fragment now in the container after each back-stack change, whether it
                // came from a drawer tap or a back press.
                Fragment currentFragmentHere = getSupportFragmentManager().findFragmentById(R.id.container);
                if (currentFragmentHere != null) {
                    syncSelection(currentFragmentHere);
                }
            }
        });

        // The morning word alarm is scheduled only on the very first launch; the flag is then
        // cleared so later launches do not schedule it again.
        if (prefs.isFirstTime()) {
            notificationScheduler.scheduleMorningAlarm();
            prefs.setFirstTime(false);

        }

        initAds();
        showRatePrompt = true;
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"index screen");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM,bundle);
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * adManager is only used when the user has not purchased, so destroy is called only in that
     * case.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalClass app = (GlobalClass) getApplication();
        if (!app.purchased) {
            adManager.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_notification) {
            // A repeated tap within 500 ms returns false, so the item is not passed to the
            // superclass either.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500)
                return false;
            lastClickTime = SystemClock.elapsedRealtime();
            appActions.showNotifications();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        GlobalClass app = (GlobalClass) getApplication();
        if ((!app.purchased)) {
            adManager.pause();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The play-all action exists in the shared menu but is always hidden on this screen.
        menu.findItem(R.id.action_playAll).setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Resets the rate prompt, opens the word of the day if a notification asked for it, and then
     * either hides the ad views (purchased) or resumes AdManager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showRatePrompt = true;
        Log.e("MainActivity", "OnResume");
        Boolean getNoti =prefs.isDailyNotification();
        Boolean getAuto=prefs.isAutoOpen();
        Log.e("M-onResume getNOti", "" + getNoti);
        Log.e("M-onResume auto", "" + getAuto);
        if (prefs.isDailyNotification()
                && prefs.isAutoOpen()) {
            openWordFromNotification();
        }
        hideSearchButton();
        resumed = true;
        GlobalClass app = (GlobalClass) getApplication();
        if (app.purchased) {
            adView.setVisibility(View.GONE);
            adImage.setVisibility(View.GONE);
        } else {
            adManager.resume();
        }

    }
}

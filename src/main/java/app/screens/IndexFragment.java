/*
 * Shows the home screen's three-column grid of categories and routes each tapped cell to its
 * screen. onCreateView gives IndexAdapter this fragment as its click listener, so
 * onCategorySelected receives the tapped position. Positions 0 and 1 open AudioPlayFragment for
 * "Alphabets" and "Numbers", 2 opens an English or Urdu search fragment depending on the saved
 * preference, 7 opens favourites, and 8 starts the quiz-of-the-day activity. Every other position
 * opens SubIndexFragment, using the title at that index in appState.englishTitles. Each fragment
 * switch replaces R.id.container and is added to the back stack, so Back returns here. onResume
 * resets the host toolbar every time the grid shows again.
 */
package app.screens;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melsavia.adapters.IndexAdapter;
import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.learnurdu.QuizOfTheDayActivity;
import com.melsavia.prefs.AppPrefs;

import app.listeners.CategoryClickListener;

import app.support.InterstitialAdManager;

import helpers.GlobalClass;

/**
 * Home screen showing the grid of categories.
 */

public class IndexFragment extends android.support.v4.app.Fragment implements CategoryClickListener {
    View rootView;
    android.support.v4.app.Fragment favouriteFragment;
    RecyclerView recyclerView;
    String categoryName, eventName, eventValue;
    GlobalClass appState;
    RelativeLayout autoSearchLayout;
    /**
     * Created with new in onCreateView; only its showRatePrompt field is used here. Every branch
     * sets it to false, and onResume sets it back to true.
     */
    MainActivity mainActivity;
    InterstitialAdManager interstitialAd;
    String screenName = "Index Screen";
    LinearLayoutManager linearLayoutManager;
    long lastClickTime = 0;
     Activity activity;
     AppPrefs sharedPrefs;
   ToggleButton toggleButton;
   ImageView searchButton;
   TextView toolbarTitle;
    WordRepository quizHelper;
    android.support.v4.app.FragmentManager fragmentManager;
    android.support.v4.app.FragmentTransaction fragmentTransaction;
    String quizDetail;
    /**
     * Incremented on each onCreateView of this instance and reset from 3 to 1, so it cycles 1, 2,
     * 1, 2 as the view is rebuilt. Ads are eligible only on the creations where it equals 1.
     */
    int clickCount;

    /**
     * onResume runs after onCreateView and hides both controls again, so they end up invisible
     * while the grid shows.
     */
    private void showSearchControls() {
        searchButton.setVisibility(View.VISIBLE);
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the activity saved by onAttach for the host toolbar views and the application state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index, container, false);
        toolbarTitle = (TextView) activity.findViewById(R.id.txt_toolbar);
        searchButton = (ImageView) activity.findViewById(R.id.searchbutton);
        toggleButton = (ToggleButton) activity.findViewById(R.id.toggle);
        showSearchControls();
        mainActivity = new MainActivity();
        mainActivity.showRatePrompt = true;
        sharedPrefs = new AppPrefs(getActivity());
        appState = (GlobalClass) activity.getApplicationContext();
        recyclerView=(RecyclerView)rootView.findViewById(R.id.recyclerViewIndex);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new IndexAdapter(activity, this));
        // This grid manager replaces the linear one set above, so the categories are laid out
        // three per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Screen tracking
        appState.analytics.trackScreen(screenName);
        //Get the firebase instance
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        //Create Bundle
        Bundle bundle = new Bundle();
        //put string value
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "index screen");
        //log view item event
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
          interstitialAd = new InterstitialAdManager(getActivity());

        // Example: the first view gives 1 and the ad may show; back from a category gives 2; the
        // next return gives 3, which is reset to 1.
        clickCount++;
        if(clickCount==3)
        clickCount=1;
        return rootView;
    }

    /**
     * The saved activity is needed in onCreateView and onViewCreated to look up the host's views.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    /**
     * Taps within 1000 ms of the last accepted one are ignored. Each branch below handles one grid
     * position.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onCategorySelected(View view, int position) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // An interstitial is requested only for positions 0, 2 and 5, and only when clickCount is
        // 1.
        if((clickCount==1) &&
                (position==0 || position==2 || position==5)){
            interstitialAd.showAd();
        }
        if (position == 0) {
            mainActivity.showRatePrompt = false;
            categoryName = "Alphabets";
            android.support.v4.app.Fragment audioFragment = new AudioPlayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("columnName", categoryName);
            audioFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state, at the cost of that state being lost.
            android.support.v4.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            transaction.replace(R.id.container, audioFragment);
            // Putting the switch on the back stack makes Back return to this grid.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            eventName="Index Screen List";
            eventValue="Urdu Alphabet Option";
            appState.analytics.trackEvent(eventName,eventValue);
        }
        else if(position==2)
        {
            mainActivity.showRatePrompt = false;
            Log.e("SharedPref Toggl Res", " "+sharedPrefs.isShowEnglish());
            // Syncs the host activity's language toggle with the saved preference before opening
            // the matching search screen.
            ToggleButton toggleButton=(ToggleButton)GlobalClass.mainActivity.findViewById(R.id.toggle);
            toggleButton.setChecked(sharedPrefs.isShowEnglish());
            android.support.v4.app.Fragment searchFragment;
            Bundle bundle;
            if(sharedPrefs.isShowEnglish()){
                searchFragment = EnglishDictionaryFragment.newInstance(GlobalClass.mainActivity);
                bundle = new Bundle();
            }
            else {
                searchFragment = UrduSearchFragment.newInstance(GlobalClass.mainActivity);
                bundle= new Bundle();
            }

            bundle.putString("columnName", categoryName);
            searchFragment.setArguments(bundle);
            android.support.v4.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            transaction.replace(R.id.container, searchFragment);

            transaction.addToBackStack("null");
            transaction.commitAllowingStateLoss();
            return;
        }
        else if(position==1){
            mainActivity.showRatePrompt = false;
            categoryName = "Numbers";
            android.support.v4.app.Fragment audioFragment = new AudioPlayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("columnName", categoryName);
            audioFragment.setArguments(bundle);
            android.support.v4.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();

            transaction.replace(R.id.container, audioFragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            eventName="Index Screen List";
            eventValue="Numbers Option";
            appState.analytics.trackEvent(eventName,eventValue);
        }
        else if(position==7)
        {
            logAnalyticsEvent("favourite","favouriteclick");
            mainActivity.showRatePrompt = false;
            favouriteFragment = new FavoritesFragment();
            fragmentManager = getActivity().getSupportFragmentManager();
             fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, favouriteFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            return;
        }
        else if(position==8)
        {
            logAnalyticsEvent("quizoftheday","quizofthedayclick");
            mainActivity.showRatePrompt = false;
            quizHelper = new WordRepository(activity);
            quizDetail = sharedPrefs.getQuiz();
            quizDetail = quizHelper.findWordByMeaning(quizDetail);
            Bundle bundle = new Bundle();
            bundle.putString("Detail",quizDetail);
            Intent intent = new Intent(getActivity(), QuizOfTheDayActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        }
        else
        {
            mainActivity.showRatePrompt = false;
            // Position indexes englishTitles directly, so the list must keep the same order as the
            // adapter's items. A position past its end throws.
            categoryName = appState.englishTitles.get(position).toString();
            android.support.v4.app.Fragment subIndexFragment = new SubIndexFragment();
            Bundle bundle = new Bundle();
            bundle.putString("columnName", categoryName);
            subIndexFragment.setArguments(bundle);
            android.support.v4.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();

            transaction.replace(R.id.container, subIndexFragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            eventName="Index Screen List";
            // The event value carries a trailing space after "Option".
            eventValue=categoryName+" Option ";
            appState.analytics.trackEvent(eventName,eventValue);
            Log.e("if","hereeeeeeeeee");
            return;
        }
    }

    /**
     * Replaces the preferences object built in onCreateView with one built on
     * MainActivity.currentActivity. It also finds the host's search layout, which onResume hides.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPrefs = new AppPrefs(MainActivity.currentActivity);
         autoSearchLayout = (RelativeLayout) activity.findViewById(R.id.autoserach);
    }


    /**
     * The first argument goes into the "value" parameter and the second becomes the event name,
     * for example "favouriteclick" with value "favourite".
     */
    public void logAnalyticsEvent(String valuestring,String categoryAnalytics)
    {//Get the firebase instance
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        //Create Bundle
        Bundle bundle = new Bundle();
        //put string value
        bundle.putString("value", valuestring);
        //log the event
        mFirebaseAnalytics.logEvent(categoryAnalytics, bundle);
    }

    /**
     * Runs every time the grid becomes visible, including on return from the back stack. It
     * re-enables the rate prompt, restores the app title, hides the search controls, the toggle
     * and the search layout, and shows the index toolbar.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainActivity.showRatePrompt = true;
        toolbarTitle.setText(R.string.app_name);
        searchButton.setVisibility(View.INVISIBLE);
        toggleButton.setVisibility(View.INVISIBLE);
        autoSearchLayout.setVisibility(View.GONE);
        GlobalClass.mainActivity.findViewById(R.id.toolbar_index).setVisibility(View.VISIBLE);
        GlobalClass.mainActivity.findViewById(R.id.toggle).setVisibility(View.INVISIBLE);


    }

}

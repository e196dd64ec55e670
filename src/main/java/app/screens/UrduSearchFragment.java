/*
 * Shows an Urdu dictionary screen with a list of letters from WordRepository, a list of words for
 * the chosen letter filled through WordLoader, and a search box with a custom keyboard that lives
 * in the hosting activity's layout. onCreate loads the words for an initial letter and waits for
 * them, onCreateView binds them, and onViewCreated wires every listener. Tapping a word, tapping a
 * search result, or pressing Done on an exact match builds the same three extras and starts
 * UrduWordDetail. Opening search sets MainActivity.isSearchActive, isWordDetailOpen and the
 * keep-drawer-closed preference and locks the drawer; the result tap, the Done match and the back
 * arrow clear them and unlock it. One lastClickTime throttles taps across the lists, the search
 * icon and the back arrow.
 */
package app.screens;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.inputmethodservice.Keyboard;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.adapters.UrduRowAdapter;
import com.melsavia.adapters.WordListAdapter;
import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.learnurdu.UrduWordDetail;
import com.melsavia.prefs.AppPrefs;

import customkeyboard.KeyboardHelper;
import helpers.GlobalClass;
import helpers.ToastHelper;
import helpers.WordLoader;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Implements StringListener so this fragment can be handed to KeyboardHelper as its listener;
 * onValueSelected does nothing here.
 */
public class UrduSearchFragment extends Fragment implements StringListener {
    /**
     * Static, so the static helpers below reach it without an instance; onCreateView reassigns it
     * from the activity's layout each time a view is built.
     */
    public static EditText searchEditText;
    public static RelativeLayout searchListLayout;
    /**
     * Null until the search icon is first tapped; each tap builds a new KeyboardHelper and
     * replaces the previous one here.
     */
    public static KeyboardHelper keyboard;
    ListView bookmarksList;
    ImageView searchButton;
    /**
     * Set by the Done handler on an exact match; while it stays true, a later Done press with no
     * match shows no toast and skips the reset.
     */
    boolean wordFound = false;
    /**
     * Shared by four tap handlers, so an accepted tap on any one blocks all of them for 1000 ms; a
     * letter tap at 5000 ms makes a word tap at 5600 ms return early.
     */
    long lastClickTime = 0;
    GlobalClass globalApp;
    ImageView backArrow;
    RelativeLayout autoSearchLayout;
    UrduRowAdapter wordAdapter;
    WordListAdapter matchAdapter;
    /**
     * The mainActivity set here is replaced by GlobalClass.mainActivity in onCreateView(LayoutInflater,
     * ViewGroup, Bundle).
     */
    public static UrduSearchFragment newInstance(MainActivity activity) {
        UrduSearchFragment fragment = new UrduSearchFragment();
        fragment.mainActivity =  activity;
        return fragment;
    }
    Fragment detailFragment;
    AppPrefs settingsStore;
    /**
     * Replaced on each query of two or more characters; the result-tap and Done handlers read the
     * field when they fire, so they see the latest list, or null before any query.
     */
    ArrayList<String> matchedWords;
    ArrayList<String> urduLetters;
    /**
     * Array copy of urduLetters, used both as the letter list's data and to map a tapped position
     * back to its letter.
     */
    String[] urduLetterArray;
    Toolbar  toolbar;
    ListView urduWordList;
    ToastHelper toaster;
    TextView toolbarTitle;
    TextView emptyText;
    ToggleButton languageToggle;
    MainActivity mainActivity;
    public ListView searchResultList;
    WordRepository wordDatabase ;
    /** Added to the activity's search field with this view and removed with it. */
    TextWatcher searchWatcher;

    /**
     * Any exception is swallowed, so a call made while keyboard is still null does nothing.
     */
    public static void attachKeyboard(EditText view) {
        try {

            keyboard.attach(view);
        }
        catch(Exception ex) { }
    }
    public static void hideKeyboard() {
        try {


            keyboard.hide();
        }
        catch(Exception ex) { }
    }
    /**
     * Showing clears old results before opening the results layout and attaching the keyboard;
     * hiding only hides the field and leaves the results layout as it is.
     */
    public void setSearchVisible(boolean visible){
        try{

            if(visible) {
                searchEditText.setVisibility(View.VISIBLE);
                searchResultList.setAdapter(null);
                searchListLayout.setVisibility(View.VISIBLE);
                attachKeyboard(searchEditText);
            }
            else
                searchEditText.setVisibility(View.GONE);

        }
        catch(Exception ex){

        }
    }
    @Override
    public void onValueSelected(String value) {

    }
    /**
     * searchButton and languageToggle are used without null checks, so this must run after
     * onViewCreated has looked both up; only searchResultList is guarded.
     */
    private void resetViews(){
        searchButton.setVisibility(View.VISIBLE);
        languageToggle.setVisibility(View.VISIBLE);

        if(searchResultList !=null) {
            searchResultList.setAdapter(null);
            // Hiding the results layout here also hides layouts that setText("") re-showed through
            // the text watcher.
            searchListLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.urdulistviewfragment, container, false);

         searchListLayout = (RelativeLayout) rootView.findViewById(R.id.llSearchList);
        searchResultList= (ListView) rootView.findViewById(R.id.list);
        urduWordList = (ListView)rootView.findViewById(R.id.englishitems);
        bookmarksList = (ListView)rootView.findViewById(R.id.listviewbookmarks);
        emptyText = (TextView) rootView.findViewById(R.id.textview);


        // GlobalClass carries the purchase flag, analytics and interstitial ads used by the tap
        // handlers.
        globalApp = (GlobalClass)getActivity().getApplication();
        // The activity used from here on comes from GlobalClass, not the one given to newInstance.
        mainActivity = GlobalClass.mainActivity;
        settingsStore = new AppPrefs(mainActivity);
        wordDatabase = new WordRepository(mainActivity);
        toaster = new ToastHelper(mainActivity);
        // The search bar, toolbar and search field belong to the activity, so they are looked up
        // through mainActivity rather than rootView.
        autoSearchLayout = (RelativeLayout) mainActivity.findViewById(R.id.autoserach);
        searchEditText = (EditText) autoSearchLayout.findViewById(R.id.EditText);
        searchEditText.setText("");
        toolbar = (Toolbar)mainActivity.findViewById(R.id.toolbar_index);
        toolbarTitle = (TextView)toolbar.findViewById(R.id.txt_toolbar);
        // Search starts hidden; only the search icon shows it.
        autoSearchLayout.setVisibility(View.GONE);

        // WordLoader.results was filled by the blocking load in onCreate, which runs before this
        // method.
        wordAdapter = new UrduRowAdapter(WordLoader.results,mainActivity);

        urduWordList.setAdapter(wordAdapter);
        return  rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


            WordLoader loader = new WordLoader();


        try {
            // get() waits for the loader, so WordLoader.results holds the initial letter's words
            // before onCreateView builds the adapter from it.
            loader.execute("Urdu","ا").get();
        }
        catch(InterruptedException ex){
            ex.printStackTrace();
        }
        catch(ExecutionException ex){
            ex.printStackTrace();
        }

        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);


    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Both items are hidden while this screen is shown; the menu resource defining them
        // belongs to the activity.
        menu.findItem(R.id.action_notification).setVisible(false);
        menu.findItem(R.id.action_playAll).setVisible(false);

    }
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Clears any drawer lock left by an earlier open search.
        MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        searchEditText.addTextChangedListener(searchWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s){


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

                Log.e("urdu-TextListener",""+s);
                // Input starting with a space, slash, dot or comma is wiped. setText("") fires
                // this callback again with empty text, which only shows the empty results layout.
                if( s.toString().startsWith(" ") || s.toString().startsWith("/") || s.toString().startsWith(".") || s.toString().startsWith(",")){
                    searchEditText.setText("");
                }
                searchListLayout.setVisibility(View.VISIBLE);
                searchResultList.setAdapter(null);
                // Queries start at two characters: "a" leaves the list empty, "ab" searches
                // meanings.
                if(s.toString()!=null && s.length()>1) {

                   matchedWords = wordDatabase.searchMeaningsSorted(s.toString());

                    // Hands the same list to the keyboard helper, so both work from the current
                    // matches.
                    KeyboardHelper.setWordList(matchedWords);

                    matchAdapter = new WordListAdapter(matchedWords , getActivity());

                    searchResultList.setAdapter(matchAdapter );
                    searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                @Override
                                                                public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

                                                                // The adapter was built from matchedWords, so a
                                                                // position indexes the same list.
                                                                String meaning = matchedWords.get(position);


                                                                autoSearchLayout.setVisibility(View.GONE);
                                                                toolbar.setVisibility(View.VISIBLE);
                                                                MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                                                MainActivity.isWordDetailOpen = false;
                                                                settingsStore.setKeepDrawerClosed(false);
                                                                MainActivity.isSearchActive = false;
                                                                searchListLayout.setVisibility(View.GONE);
                                                                searchResultList.setAdapter(null);
                                                                Bundle args = new Bundle();
                                                                hideKeyboard();
                                                                // This setText fires onTextChanged, which shows the
                                                                // results layout again; resetViews at the end hides
                                                                // it once more, so it must stay last.
                                                                searchEditText.setText("");
                                                                args.putString("Detail", meaning);
                                                                // The detail screen receives the meaning as Detail
                                                                // and its Urdu word, looked up in the repository, as
                                                                // SelectedWord.
                                                                args.putString("SelectedWord", wordDatabase.findWordByMeaning(meaning));
                                                                args.putString("ToolbarTitle", "Urdu To English");

                                                                searchEditText.setText("");



                                                                Intent myIntent = new Intent(mainActivity, UrduWordDetail.class);
                                                                myIntent.putExtras(args);

                                                                startActivity(myIntent);

                                                                // The interstitial is requested after the detail
                                                                // activity has been started, and only for users
                                                                // without a purchase.
                                                                if(!globalApp.purchased) {
                                                                    globalApp.interstitialAds.showInterstitial();
                                                                }
                                                                resetViews();

                                                                }});

                }
            }
        });

        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only Done is handled and consumed (true); every other key returns false so
                // normal input continues.
                if (keyCode == Keyboard.KEYCODE_DONE) {

                    String typedWord = searchEditText.getText().toString();

                    // Before any two-character query, matchedWords is null and the loop is
                    // skipped, leading to the not-found path.
                    if(matchedWords != null) {
                    for(String s: matchedWords){
                        // The whole typed text must equal a match, ignoring case; a prefix does
                        // not count.
                        if(s.equalsIgnoreCase(typedWord)){
                            wordFound = true;

                            searchEditText.setText("");
                            autoSearchLayout.setVisibility(View.GONE);
                            toolbar.setVisibility(View.VISIBLE);
                            MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            MainActivity.isWordDetailOpen = false;
                            settingsStore.setKeepDrawerClosed(false);
                            MainActivity.isSearchActive = false;
                            hideKeyboard();
                            Bundle args = new Bundle();
                            searchEditText.setText("");
                            args.putString("Detail", typedWord);
                            args.putString("SelectedWord", wordDatabase.findWordByMeaning(typedWord));
                            args.putString("ToolbarTitle", "Urdu To English");

                            Intent myIntent = new Intent(mainActivity, UrduWordDetail.class);
                            myIntent.putExtras(args);

                            startActivity(myIntent);
                            if(!globalApp.purchased) {
                                globalApp.interstitialAds.showInterstitial();
                            }
                            searchEditText.setText("");

                            // Stops at the first match, so at most one detail screen opens per
                            // Done press.
                            break;

                        }
                    }
                    }
                    // wordFound is set back to false by onResume().
                    if(!wordFound) {
                        // Not-found path: shows a short toast, closes the keyboard, clears the
                        // text and hides the results while the search bar stays open.
                        ToastHelper toast = new ToastHelper(getActivity());
                        toast.show("No Word Found",500);
                        hideKeyboard();
                        searchEditText.setText("");
                        wordFound = false;
                        resetViews();
                    }



                    return true;
                } return false;
            }
        });

        // Letters come from the repository rather than a fixed list; their order is the order the
        // list shows.
        urduLetters = wordDatabase.loadAlphabets();
        urduLetterArray=  urduLetters.toArray(new String[urduLetters.size()]);
        // Each row uses englishlistviewlayout with its text placed in R.id.textview.
        bookmarksList.setAdapter(new ArrayAdapter(mainActivity ,R.layout.englishlistviewlayout,R.id.textview,urduLetterArray));
        bookmarksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

                // ignore taps within a second of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // Choosing a letter also closes any open search bar and releases the drawer.
                autoSearchLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                MainActivity.isWordDetailOpen = false;
                settingsStore.setKeepDrawerClosed(false);

                Log.e("EnglishBookMarks", urduLetterArray[position]);

                WordLoader fLoader = new WordLoader();


                try {
                    // Blocks the UI thread until loading ends, so the results checked below belong
                    // to the tapped letter.
                    fLoader.execute("Urdu",urduLetterArray[position]).get();
                }
                catch(InterruptedException ex){
                    ex.printStackTrace();
                }
                catch(ExecutionException ex){
                    ex.printStackTrace();
                }
                // An empty result swaps the word list for emptyText instead of showing an empty
                // list.
                if(WordLoader.results.length == 0)
                {

                    emptyText.setVisibility(View.VISIBLE);
                    urduWordList.setVisibility(View.GONE);
                }
                else{
                    emptyText.setVisibility(View.GONE);
                    urduWordList.setVisibility(View.VISIBLE);
                    if(wordAdapter!=null)
                        wordAdapter=null;

                    // A new adapter is built from the fresh array because the old one wraps the
                    // previous letter's results.
                    wordAdapter = new UrduRowAdapter(WordLoader.results,mainActivity);
                    urduWordList.setAdapter(wordAdapter);

                }

            }
        });

        urduWordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                autoSearchLayout.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                settingsStore.setKeepDrawerClosed(false);
                Log.e("URDU  Frag word Clicked", WordLoader.results[position]);

                Bundle args = new Bundle();
                // position indexes the static WordLoader.results, which the current adapter was
                // built from after the last letter load.
                args.putString("Detail", WordLoader.results[position]);
                args.putString("SelectedWord", wordDatabase.findWordByMeaning(WordLoader.results[position]));
                args.putString("ToolbarTitle", "Urdu To English");

                Intent myIntent = new Intent(mainActivity, UrduWordDetail.class);
                myIntent.putExtras(args);

                startActivity(myIntent);
                if(!globalApp.purchased) {
                    globalApp.interstitialAds.showInterstitial();
                }

            }});
        searchButton = (ImageView)mainActivity.findViewById(R.id.searchbutton);

        searchButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                                                    return;
                                                }
                                                // The event is logged only after the throttle check
                                                // passes, so ignored taps send nothing.
                                                globalApp.analytics.trackEvent("Search Icon", "Search Listener Opens");

                                                lastClickTime = SystemClock.elapsedRealtime();
                                                // Opening search sets the activity flags, hides the
                                                // toolbar and saves the keep-drawer-closed
                                                // preference; the exit paths undo each of these.
                                                MainActivity.isSearchActive = true;
                                                searchEditText.requestFocus(View.FOCUS_BACKWARD);
                                                searchEditText.setHint(getResources().getString(R.string.TalaashKary));
                                                searchEditText.setText("");
                                                final Toolbar indexToolbar = (Toolbar)mainActivity.findViewById(R.id.toolbar_index);
                                                indexToolbar.setVisibility(View.INVISIBLE);
                                                MainActivity.isWordDetailOpen = true;
                                                settingsStore.setKeepDrawerClosed(true);

                                                autoSearchLayout.setVisibility(View.VISIBLE);
                                                // The drawer stays locked closed until a result, an
                                                // exact Done match or the back arrow unlocks it.
                                                MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                                                // A new helper is made on every open with this
                                                // fragment as its listener, and stored in the static
                                                // keyboard field.
                                                keyboard = new KeyboardHelper(getActivity(),R.id.keyboardview,R.xml.qwerty,UrduSearchFragment.this);
                                                keyboard.show(searchListLayout,searchResultList);
                                                setSearchVisible(true);

                                                backArrow = (ImageView) autoSearchLayout.findViewById(R.id.backarrowimage);
                                                // The back arrow listener is replaced on each open
                                                // and captures this open's indexToolbar.
                                                backArrow.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                                                            return;
                                                        }
                                                        lastClickTime = SystemClock.elapsedRealtime();
                                                        MainActivity.isSearchActive = false;
                                                        MainActivity.isWordDetailOpen = false;
                                                        settingsStore.setKeepDrawerClosed(false);
                                                        indexToolbar.setVisibility(View.VISIBLE);
                                                        autoSearchLayout.setVisibility(View.GONE);
                                                        searchListLayout.setVisibility(View.GONE);
                                                        // keyboard was created earlier in this same open, so
                                                        // it is not null here.
                                                        keyboard.dismiss();
                                                        MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                                    }
                                                });
                                            }});
        languageToggle = (ToggleButton)mainActivity.findViewById(R.id.toggle);
        Log.e("UrduFrag Toggle chked ?",""+languageToggle.isChecked());
        Log.e("UrduFrag Toggle activ ?",""+languageToggle.isActivated());
        // Runs only after searchButton and languageToggle have been looked up above, as resetViews
        // needs both.
        resetViews();

        TextView title = (TextView)mainActivity.findViewById(R.id.txt_toolbar);
        // Sets the activity's title text; onResume later replaces it with the urdudictionary
        // string.
        title.setText("Dictionary");

        languageToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                globalApp.analytics.trackEvent("Dictionary", "Language Switch");

                FragmentManager fm = getFragmentManager();
                // Only switching on acts; turning the toggle off does nothing in this fragment.
                if (isChecked && fm != null) {
                    // Pops the top back-stack entry before adding the English fragment with its
                    // own back-stack entry.
                    fm.popBackStack();
                    detailFragment = EnglishDictionaryFragment.newInstance(GlobalClass.mainActivity);

                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, new EnglishDictionaryFragment()).addToBackStack(null).commit();
                      // Saves the choice so the English dictionary is recorded as the selected
                      // language.
                      settingsStore.setShowEnglish(true);

                }
            }

        });


        super.onViewCreated(view,savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        // Hides the custom keyboard before super.onDestroyView(). This does nothing if the keyboard was never
        // created. The search field belongs to the activity, so this view's watcher leaves it.
        hideKeyboard();
        searchEditText.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();  // Always call the superclass method first
        // toolbarTitle was found in onCreateView, which always runs before onResume.
        toolbarTitle.setText(R.string.urdudictionary);
        // Only the field is cleared; urduWordList keeps the adapter it already holds.
        if(wordAdapter!=null)
            wordAdapter=null;


        wordFound = false;
        // Each return to the screen shows the search icon and toggle and hides stale search
        // results.
        resetViews();

        globalApp.analytics.trackScreen("Urdu Dictionary");

    }

}

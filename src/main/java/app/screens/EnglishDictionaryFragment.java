/*
 * Runs the English dictionary screen: a letter list picks which words fill the word list, and a
 * search bar owned by the activity offers live suggestions from WordRepository. Word lists and
 * details come from WordLoader and WordDetailLoader tasks that are executed and then blocked on
 * with get(). Their results are read back from the static fields WordLoader.words and
 * WordDetailLoader.detail and passed to the WordDetail activity in a Bundle. onCreate fixes
 * mainActivity and loads the first words, onCreateView binds the activity's views, and
 * onViewCreated attaches every listener. Visibility of the toolbar, search bar and drawer lock is
 * kept in step by hand in each handler and in resetSearchState.
 */
package app.screens;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.melsavia.adapters.CustomRowAdapter;
import com.melsavia.adapters.WordListAdapter;
import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.learnurdu.WordDetail;
import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;
import helpers.ToastHelper;
import helpers.WordDetailLoader;
import helpers.WordLoader;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class EnglishDictionaryFragment extends android.support.v4.app.Fragment {

	/**
	 * onCreate(Bundle) also assigns mainActivity from MainActivity.instance, so that value replaces the
	 * one passed here.
	 */
	public static EnglishDictionaryFragment newInstance(MainActivity mainActivity) {
		EnglishDictionaryFragment fragment= new EnglishDictionaryFragment();
        fragment.mainActivity=mainActivity;
        return fragment;

    }

    private void clearSearchText() {

        // Setting the text fires searchWatcher, which shows the results layout with no adapter; an
        // empty string never reaches the database query.
        EnglishDictionaryFragment.searchEditText.setText("");

    }

    View rootView;
	MainActivity mainActivity;
	String[] alphabets;
	ListView bookmarksList,wordList;
	public static  EditText searchEditText;
	RelativeLayout searchLayout;
	android.support.v4.app.Fragment languageFragment;
	ToggleButton languageToggle;
	Toolbar toolbar;
	ImageView  searchButton;
	public ListView searchResultsList;
	public RelativeLayout searchResultsLayout;
	public static InputMethodManager inputMethodManager;
	int selectedIndex = 0;
	/**
	 * Shared by the letter list, the word list and the back arrow, so an accepted tap on any of
	 * them blocks the others for one second.
	 */
	long lastClickTime = 0;
	WordLoader loader = new WordLoader();
	AppPrefs dataHelper;
	WordRepository searchDb;
	CustomRowAdapter adapter;
	WordListAdapter searchAdapter;
	GlobalClass app;
    ToastHelper toaster;
    /**
     * Set true when Enter finds an exact match. While true, the key listener ignores Back and
     * Enter.
     */
    boolean isReady = false;
    ImageView backButton;
    boolean wordFound = false;
    /**
     * Holds the suggestions from the last query longer than one character. The Enter handler and
     * the suggestion click listener both read it.
     */
    ArrayList<String> searchResults = new ArrayList<>();
    /** Added to the activity's search field with this view and removed with it. */
    TextWatcher searchWatcher;



    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.englishlistviewfragment, container, false);

// Publishes this instance through a static GlobalClass field; each new view replaces the previous
// one.
GlobalClass.englishDictionaryFragment = this;
		app = (GlobalClass) getActivity().getApplication();
		searchResultsLayout = (RelativeLayout) rootView.findViewById(R.id.llSearchList);
		searchResultsList = (ListView) rootView.findViewById(R.id.list);
		dataHelper = new AppPrefs(MainActivity.currentActivity);
        toaster = new ToastHelper(mainActivity);
		searchLayout = (RelativeLayout) mainActivity.findViewById(R.id.autoserach);
		// The activity's search bar starts hidden whenever this view is created.
		searchLayout.setVisibility(View.GONE);
		searchEditText = (EditText) searchLayout.findViewById(R.id.EditText);
		wordList = (ListView) rootView.findViewById(R.id.englishitems);
		bookmarksList = (ListView) rootView.findViewById(R.id.listviewbookmarks);
		languageToggle = (ToggleButton) mainActivity.findViewById(R.id.toggle);
		toolbar = (Toolbar) mainActivity.findViewById(R.id.toolbar_index);
		inputMethodManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

		if(adapter != null){

			adapter = null;

		}wordFound = false;

		// Built from WordLoader.words as filled by the blocking load in onCreate, so the list
		// first shows the words loaded for "a".
		adapter = new CustomRowAdapter(WordLoader.words, mainActivity);

		wordList.setAdapter(adapter);
		// The field belongs to the activity, so text left over from an earlier screen is cleared.
		// This runs before onViewCreated attaches this view's watcher.
		searchEditText.setText("");
		languageToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Any change of the toggle, in either direction, switches to the Urdu screen and
				// stores the preference not to show English.
				app.analytics.trackEvent("Dictionary","Language Switch");

				languageFragment = UrduSearchFragment.newInstance(GlobalClass.mainActivity);

                dataHelper.setShowEnglish(false);

				FragmentManager fm = getFragmentManager();
				
				if (fm != null) {

						// The step on this fragment and fm.popBackStack() run before the Urdu fragment is put
						// into R.id.container.
						fm.beginTransaction().remove(EnglishDictionaryFragment.this).commit();
                    fm.popBackStack();
					fm.beginTransaction().replace(R.id.container, languageFragment).addToBackStack(null).commit();
                }

			}
		});
		return rootView;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Assigned before anything else, because onCreateView and every listener call findViewById
		// on it.
		mainActivity=MainActivity.instance;
        searchDb=new WordRepository(mainActivity);
        try {
			// get() blocks the main thread until the task ends, so WordLoader.words is filled
			// before onCreateView reads it. On InterruptedException or ExecutionException only the
			// stack trace is printed, and words keeps whatever it held.
			loader.execute(new String[]{"English","a"}).get();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Required for onPrepareOptionsMenu to be called, which hides the notification and
		// play-all items.
		setHasOptionsMenu(true);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		menu.findItem(R.id.action_notification).setVisible(false);
		menu.findItem(R.id.action_playAll).setVisible(false);
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The drawer is unlocked each time the view appears, undoing a lock left by an open
		// search.
		MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

		searchEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				// A tap on the field forces the soft keyboard open, using an input manager fetched
				// again from the current activity.
				inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);

			}
		});

		alphabets = mainActivity.getResources().getStringArray(R.array.EngAlphabetsStrings);
		// Each row is one entry of the EngAlphabetsStrings array. A row's position indexes
		// alphabets directly; for example, position 1 loads words for alphabets[1].
		bookmarksList.setAdapter(new ArrayAdapter<>(mainActivity, R.layout.englishlistviewlayout, R.id.textview, alphabets));

		bookmarksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// ignore repeated taps within one second
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
				    return;
				    }
				// selectedIndex is updated only after the one-second check passes.
				selectedIndex = position;
				lastClickTime = SystemClock.elapsedRealtime();
				// Picking a letter closes any open search: it restores the toolbar, unlocks the
				// drawer, clears the search flag and hides the keyboard.
				searchLayout.setVisibility(View.GONE);
				toolbar.setVisibility(View.VISIBLE);
				MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				MainActivity.isSearchActive = false;
				EnglishDictionaryFragment.inputMethodManager.hideSoftInputFromWindow(
						EnglishDictionaryFragment.searchEditText.getWindowToken(), 0);
				Log.e("EnglishBookMarks", alphabets[position]);
				WordLoader loader = new WordLoader();
				try {
					// This is the same blocking load as in onCreate, for the chosen letter. The
					// adapter is rebuilt afterwards so that it wraps the new array in
					// WordLoader.words.
					loader.execute(new String[] { "English", alphabets[position] }).get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
				if(adapter != null){
					
					adapter = null;

				}
				
				adapter = new CustomRowAdapter(WordLoader.words, mainActivity);
				wordList.setAdapter(adapter);
				
			}
		});
		wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
					return;
				    }
                app.analytics.trackScreen("Dictionary word detail");

				lastClickTime = SystemClock.elapsedRealtime();

				
				// A non-empty query is cleared, which runs searchWatcher, and the keyboard is
				// hidden before the detail screen opens.
				if(searchEditText.getText().toString().length()!=0){
					searchEditText.setText("");
					inputMethodManager.hideSoftInputFromWindow(
							searchEditText.getWindowToken(), 0);
				}
				
				Bundle dataBundle = new Bundle();
				// position indexes WordLoader.words directly, so the adapter must list exactly that
				// array in the same order.
				dataBundle.putString("SelectedWord", WordLoader.words[position]);
				
				WordDetailLoader detailLoader = new WordDetailLoader();
				try {
					// Blocks until the detail is loaded. If the task throws, the Bundle gets
					// whatever value WordDetailLoader.detail already held.
					detailLoader.execute(new String[] { WordLoader.words[position] }).get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
				
				 dataBundle.putString("Detail", WordDetailLoader.detail);
				inputMethodManager.hideSoftInputFromWindow(
						searchEditText.getWindowToken(), 0);
				 Intent wordDetailActivity=new Intent(mainActivity,WordDetail.class);
				 wordDetailActivity.putExtras(dataBundle);
				 startActivity(wordDetailActivity);
					// The interstitial is shown only when the application object reports no
					// purchase.
					if(!app.purchased){

						app.interstitialAds.showInterstitial();

					}
			}
		});
		searchButton = (ImageView) mainActivity.findViewById(R.id.searchbutton);

		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening search swaps the toolbar for the search bar and locks the drawer closed,
				// so a swipe cannot open it under the bar.
				toolbar.setVisibility(View.INVISIBLE);
				searchLayout.setVisibility(View.VISIBLE);
				MainActivity.isSearchActive = true;
				app.analytics.trackEvent("Search Icon", "Search Listener Opens");
				searchEditText.requestFocus(View.FOCUS_BACKWARD);
				searchEditText.setHint("Type a Word");
				searchEditText.setText("");
				MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

			}
		});
		searchEditText.addTextChangedListener(searchWatcher = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

                // On every change, the results layout is shown and emptied first. The database is
                // queried only for text longer than one character: typing "a" leaves the list
                // empty, while "ab" calls searchWordsSorted("ab").
                searchResultsLayout.setVisibility(View.VISIBLE);
                searchResultsList.setAdapter(null);
				if(s.toString()!=null) {
					if(s.toString().length()>1) {
						searchResults = searchDb.searchWordsSorted(s.toString());
						searchAdapter = new WordListAdapter(searchResults, getActivity());
						searchResultsList.setAdapter(searchAdapter);
						// The click listener is attached again with each query. It reads
						// searchResults at click time, which matches the adapter because both are
						// replaced together.
						searchResultsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

								String selectedWord = searchResults.get(position);

								searchLayout.setVisibility(View.GONE);
                                toolbar.setVisibility(View.VISIBLE);

                                MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                                Bundle dataBundle = new Bundle();
								inputMethodManager.hideSoftInputFromWindow(
										searchEditText.getWindowToken(), 0);
								searchEditText.setText("");
                                // The tapped suggestion itself, not the typed text, is what the
                                // detail screen receives.
                                dataBundle.putString("SelectedWord", selectedWord);
								WordDetailLoader detailLoader = new WordDetailLoader();
								try {
									detailLoader.execute(new String[] { selectedWord }).get();
								} catch (InterruptedException e) {
									e.printStackTrace();
								} catch (ExecutionException e) {
									e.printStackTrace();
								}

								dataBundle.putString("Detail", WordDetailLoader.detail);
								Intent wordBundle = new Intent(mainActivity,WordDetail.class);
								wordBundle.putExtras(dataBundle);
								startActivity(wordBundle);
								if(!app.purchased){

									app.interstitialAds.showInterstitial();

								}
                                // Runs after startActivity so the search button and toggle show
                                // again and the results are emptied for the return to this screen.
                                resetSearchState();

							}
						});
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				
			}
		});

			searchEditText.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {

						// Returns false only for Delete, so the field still deletes characters.
						// Every other key event reaching this listener, including Back and Enter,
						// is consumed.
						Log.e("Key Pressed", keyCode + " ");
						if(keyCode == KeyEvent.KEYCODE_DEL){

						Log.e("KeyPRessed", "DEL");
						return false;

							}
					// Back is checked without looking at the event action, so both its key-down
					// and key-up run this block.
					if (keyCode == KeyEvent.KEYCODE_BACK) {

						// After an exact match, wordFound stays true until onResume() resets it. Until
						// then Back and Enter do nothing here.
						if (!wordFound) {

							toolbar.setVisibility(View.VISIBLE);
							searchLayout.setVisibility(View.GONE);
							MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
							inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

							MainActivity.isSearchActive = false;
							resetSearchState();

							}

						}
						// Enter is handled once, on its key-down.
						if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
							if (!wordFound) {
								String searchedWord = searchEditText.getText().toString();


								// The "Enter any word" toast appears only until a search fails.
								// After that, noMatchShown is true, an empty query falls through
								// to the match loop, and "No Word Found" is shown instead, until
								// onResume resets the flag.
								if ((searchedWord.trim().length() == 0) && (!noMatchShown)) {

									ToastHelper toaster = new ToastHelper(mainActivity);
									toaster.show("Enter any word", 500);
									searchEditText.setText("");
								} else {
								// An empty suggestion list skips the loop and leads straight to
								// "No Word Found".
								if(searchResults.size()!=0) {
								// check if word exists
                           for(int i = 0 ; i < searchResults.size(); i++){
							   // The match ignores case, so "Apple" typed against a stored "apple"
							   // matches. The typed text is what gets loaded and passed on.
							   if (searchResults.get(i).equalsIgnoreCase(searchedWord)){

								   wordFound = true;
                                   Bundle dataBundle = new Bundle();
                                   dataBundle.putString("SelectedWord", searchedWord);
									WordDetailLoader detailLoader = new WordDetailLoader();
									try {
										detailLoader.execute(new String[] { searchedWord }).get();
									} catch (InterruptedException e) {
										e.printStackTrace();
									} catch (ExecutionException e) {
										e.printStackTrace();
									}

                                   dataBundle.putString("Detail", WordDetailLoader.detail);
									inputMethodManager.hideSoftInputFromWindow(
											searchEditText.getWindowToken(), 0);
									Intent wordDetailActivity = new Intent(mainActivity, WordDetail.class);
									wordDetailActivity.putExtras(dataBundle);
									startActivity(wordDetailActivity);
									if (!app.purchased) {

										app.interstitialAds.showInterstitial();

									}
									// Stops at the first match, so only one detail screen is
									// started.
									break;
								}
						   }
					   }
					   if ((!wordFound)) {

						   new ToastHelper(getActivity()).show("No Word Found", 500);
						   wordFound = false;
						   noMatchShown = true;
                           // A failed search also empties the field, which runs searchWatcher.
                           clearSearchText();


					   }
								}
				   }
			   }

					return true;
				}
			});


		backButton = (ImageView)searchLayout.findViewById(R.id.backarrowimage);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The field is cleared before the one-second check, so even a tap that is ignored
				// still empties it.
				searchEditText.setText("");
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
					return;
				}



                MainActivity.isSearchActive = false;
				lastClickTime = SystemClock.elapsedRealtime();
				toolbar.setVisibility(View.VISIBLE);
				searchLayout.setVisibility(View.GONE);
				MainActivity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				resetSearchState();
				inputMethodManager.hideSoftInputFromWindow(
						searchEditText.getWindowToken(), 0);
			}
		});

		// Runs once the listeners are set, since resetSearchState shows searchButton only when it
		// is non-null.
		resetSearchState();
		TextView title = (TextView)mainActivity.findViewById(R.id.txt_toolbar);
		title.setText("Dictionary");
		
		super.onViewCreated(view, savedInstanceState);
		
	}

	/**
	 * searchButton is only assigned in onViewCreated(View, Bundle), so calls made before that skip the first
	 * block. The toggle is shown only together with the button.
	 */
	public void resetSearchState(){

	Log.e("hide", " ----- ");

		if(searchButton!=null) {
			// The search button and language toggle become visible together.
			searchButton.setVisibility(View.VISIBLE);
			languageToggle.setVisibility(View.VISIBLE);
		}
		if(searchResultsLayout!=null){

			searchResultsLayout.setVisibility(View.GONE);
			searchResultsList.setAdapter(null);
		}


	}


		@Override
	public void onDestroyView(){

		// The keyboard is hidden and this view's watcher removed before calling super, since the
		// search field belongs to the activity and outlives this fragment.
		inputMethodManager.hideSoftInputFromWindow(
				searchEditText.getWindowToken(), 0);
		searchEditText.removeTextChangedListener(searchWatcher);
		super.onDestroyView();

		}

	@Override
	public void onPause(){

		// The keyboard is hidden before the fragment pauses, so it does not stay open over the
		// next screen.
		inputMethodManager.hideSoftInputFromWindow(
				searchEditText.getWindowToken(), 0);
		super.onPause();

	}
    /**
     * Set after the first "No Word Found" toast. It changes how Enter treats an empty query, as
     * described above.
     */
    private boolean noMatchShown = false;

	@Override
	public void onResume() {

		super.onResume();
        // Both flags are cleared here, so Back and Enter work again after returning from a detail
        // screen.
        noMatchShown = false;
        wordFound = false;

        app.analytics.trackScreen("English Dictionary");

        // Text left over from the last search is cleared before the search controls are reset.
        if(searchEditText.getText().toString().trim().length()!=0){
            searchEditText.setText("");
        }
        resetSearchState();
	}



}

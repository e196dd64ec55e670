/*
 * Lists the entries of one category and subcategory and plays their audio clips from raw
 * resources, one clip per tapped row or a play-all run through every clip in order. buildTrackList
 * turns the prefix from resolveAudioPrefix into numbered resource names. playCurrentTrack plays
 * audioFiles[trackIndex], and its completion listener advances trackIndex and calls it again until
 * the list ends. The menu, row taps, the phone listener and the lifecycle methods share playState,
 * trackIndex, displayIndex, stoppedByUser and pausedByCall. app.detailIndex tells the adapter
 * which row to highlight, with -1 for none.
 */
package com.melsavia.learnurdu;

import app.ads.AdManager;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.google.android.gms.ads.AdView;

import com.melsavia.adapters.DetailAdapter;
import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity implements OnItemClickListener {
	String packageName;
	ListView listView;
	String category, subCategory;
	/**
	 * 1-based clip number of the tapped row, used to build the resource name for a single clip:
	 * row 0 plays clip 1.
	 */
	int currentTrack;
	TextView detailTextView;
	DetailAdapter adapter;
	Toolbar toolbar;
	MediaPlayer mediaPlayer;
	String audioPrefix;
	GlobalClass app;
	AppPrefs prefs;
	ImageView adImage;
	PhoneStateListener phoneListener;

	TelephonyManager telephonyManager;
	public static Button statusButton;
	/**
	 * Resource names, each a prefix plus a 1-based number, in play order and indexed by
	 * trackIndex.
	 */
	List audioFiles;
	/**
	 * audioCount is the size of audioFiles; selectedIndex is the row of the saved word when the
	 * screen is opened from a notification.
	 */
	int audioCount, selectedIndex;
	Bundle extras;
	Menu optionsMenu;
	AdView adView;
	/**
	 * playAllActive stays true across a call pause so the idle callback can restore playState 1; a
	 * single-clip tap clears it.
	 */
	boolean fromNotification, playAllActive = false;
	public boolean inCall = false;
	String savedWord;
	/**
	 * trackIndex indexes audioFiles; playState is 1 while play-all runs and 0 otherwise, including
	 * while a call has paused it.
	 */
	int trackIndex = 0, playState = 0;
	AdManager adManager;
	long lastClickTime = 0;
	/**
	 * List row to highlight during play-all in "At Hospital"; it starts at row 1 because row 0 has
	 * no clip.
	 */
	int displayIndex = 1;
	String screenName = "Detail Page Screen";
	/**
	 * Set when play-all is stopped from the menu or by a call; the next single-clip tap then
	 * resets trackIndex to 0, so play-all starts again from the first clip.
	 */
	boolean stoppedByUser = false;
	private boolean pausedByCall = false;

	/**
	 * Linear scan for the row whose entry text equals lastClicked; the last match wins, and with
	 * no match selectedIndex keeps its old value.
	 */
	private void findItemPosition(String lastClicked) {
		for (int index = 0; index < app.dbHelper.urduDetails.size(); index++) {
			String key = app.dbHelper.urduDetails.get(index).toString();
			if (lastClicked.equals(key)) {
				selectedIndex = index;

			}
		}
	}

	/**
	 * Builds 1-based names, but for "At Hospital" numbers 1 and 9 are skipped: with 12 entries
	 * audioFiles holds hospital_2 to hospital_8 and hospital_10 to hospital_12, ten names.
	 */
	private void buildTrackList() {
		resolveAudioPrefix();

		audioFiles = new ArrayList<String>();

		for (int index = 1; index <= app.dbHelper.urduDetails.size(); index++)
		{
			if (subCategory.equals("At Hospital"))
			{
				if (index == 1 || index == 9)
				{
					continue;
				}
				else
					audioFiles.add(audioPrefix + index);
			}
			else
				audioFiles.add(audioPrefix + index);
		}

		// audioCount bounds the play-all loop in the completion listener.
		audioCount = audioFiles.size();
	}

	/**
	 * Starting plays from the current trackIndex; stopping releases the player but keeps
	 * trackIndex, so a later start begins again at the same clip.
	 */
	private void togglePlayAll() {
		if (playState == 0)
		{
			playState = 1;
			stoppedByUser = false;
			playAllActive = true;
			registerPhoneListener();

			playCurrentTrack();
		}
		else if (playState == 1)
		{
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			playState = 0;
			stoppedByUser = true;
			playAllActive = false;
			unregisterPhoneListener();
			// With both cleared, unregisterPhoneListener does nothing until registerPhoneListener
			// runs again.
			telephonyManager = null;
			phoneListener = null;
			optionsMenu.findItem(R.id.actionDetailPLayAll).setIcon(R.drawable.play);
		}
	}

	/**
	 * Highlights the row and replaces any earlier player with one for audioFiles[trackIndex],
	 * looked up by name as "raw/<name>" in this package. The completion callback then chains the
	 * next clip.
	 */
	private void playCurrentTrack() {
		try {
			// In "At Hospital" the highlighted row is displayIndex, because the skipped rows
			// offset trackIndex: trackIndex 7 is row 9.
			if (subCategory.equals("At Hospital"))
				app.detailIndex = displayIndex;
			else
				app.detailIndex = trackIndex;
			adapter.notifyDataSetChanged();
			listView.setSelection(app.detailIndex);
			// The earlier player is released before the next one is created, so only one holds
			// audio resources.
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			mediaPlayer = MediaPlayer.create(this, this
					.getResources()
					.getIdentifier(
							"raw/" + audioFiles.get(trackIndex),
							null, packageName));
			mediaPlayer.start();
			// The menu may not be inflated yet, hence the null check before changing the icon.
			if (optionsMenu != null)
				optionsMenu.findItem(R.id.actionDetailPLayAll).setIcon(R.drawable.pause);
			mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {

					// displayIndex skips row 8: after row 7 it moves to 9, which matches
					// audioFiles[7], clip 10.
					if (subCategory.equals("At Hospital")) {
						displayIndex++;
						if (displayIndex == 8)
							displayIndex++;
					}
					trackIndex++;
					// While clips remain, the listener is registered again and the next clip
					// plays; otherwise all play state returns to idle with no highlight.
					if (trackIndex < audioCount)
					{
						registerPhoneListener();
						playCurrentTrack();
					}
					else
					{
						trackIndex = 0;
						if (optionsMenu != null)
							optionsMenu.findItem(R.id.actionDetailPLayAll).setIcon(R.drawable.play);
						app.detailIndex = -1;
						displayIndex = 1;
						adapter.notifyDataSetChanged();
						playState = 0;
						playAllActive = false;
						// The player is released inside its own completion callback, so the field
						// is cleared to keep later null checks right.
						mediaPlayer.release();
						mediaPlayer = null;
						if (subCategory.equals("At Hospital"))
							listView.setSelection(1);
						listView.setSelection(0);
					}
				}
			});
		} catch (Exception ve) {

		}
	}

	/**
	 * Maps category and subcategory to the file-name prefix of their clips; a pair that matches
	 * nothing leaves audioPrefix unchanged, which is null on first use.
	 */
	private void resolveAudioPrefix() {
		if (category.equals("Vocabulary")) {
			if (subCategory.equals("Days")) {
				audioPrefix = "day_";
			} else if (subCategory.equals("Periods of time")) {
				audioPrefix = "periodsoftime_";
			} else if (subCategory.equals("Colors")) {
				audioPrefix = "color_";
			} else if (subCategory.equals("Fruit")) {
				audioPrefix = "fruit_";
			} else if (subCategory.equals("Vegetables")) {
				audioPrefix = "vege_";
			} else if (subCategory.equals("Food")) {
				audioPrefix = "food_";
			} else if (subCategory.equals("Family Members")) {
				audioPrefix = "family_";
			} else if (subCategory.equals("House Holds")) {
				audioPrefix = "house_";
			} else if (subCategory.equals("Animals")) {
				audioPrefix = "animal_";
			} else if (subCategory.equals("Clothing")) {
				audioPrefix = "clothes_";
			} else if (subCategory.equals("Vehicles")) {
				audioPrefix = "vehicles_";
			} else if (subCategory.equals("Common Materials")) {
				audioPrefix = "materials_";
			} else if (subCategory.equals("Flowers")) {
				audioPrefix = "flower_";
			} else if (subCategory.equals("Common personal items")) {
				audioPrefix = "personalitems_";
			} else if (subCategory.equals("Health")) {
				audioPrefix = "health_";
			} else if (subCategory.equals("Weather")) {
				audioPrefix = "weather_";
			} else if (subCategory.equals("Emotions")) {
				audioPrefix = "emotions_";
			} else if (subCategory.equals("Body parts")) {
				audioPrefix = "body_";
			} else if (subCategory.equals("Occupations/Professions")) {
				audioPrefix = "occupations_";
			} else if (subCategory.equals("Personality types")) {
				audioPrefix = "personality_";
			}
		} else if (category.equals("Phrases")) {
			if (subCategory.equals("Greetings")) {
				audioPrefix = "greetings_";
			} else if (subCategory.equals("Asking for Help and Directions")) {
				audioPrefix = "help_";
			} else if (subCategory.equals("Wish Someone Something")) {
				audioPrefix = "wish_";
			} else if (subCategory.equals("Solving a Misunderstanding")) {
				audioPrefix = "solve_";
			} else if (subCategory.equals("Urdu Expressions and Words")) {
				audioPrefix = "express_";
			} else if (subCategory.equals("Say Thanks")) {
				audioPrefix = "thanks_";
			}
		} else if (category.equals("Grammar")) {
			if (subCategory.equals("Prepositions")) {
				audioPrefix = "preposition_";
			} else if (subCategory.equals("Interrogative Articles")) {
				audioPrefix = "article_";
			} else if (subCategory.equals("Pronouns")) {
				audioPrefix = "pronoun_";
			} else if (subCategory.equals("Verb")) {
				audioPrefix = "verb_";
			} else if (subCategory.equals("Noun")) {
				audioPrefix = "noun_";
			} else if (subCategory.equals("Adjective")) {
				audioPrefix = "adjective_";
			} else if (subCategory.equals("Adverb")) {
				audioPrefix = "adverb_";
			} else if (subCategory.equals("Conjunction")) {
				audioPrefix = "conjuction_";
			} else if (subCategory.equals("Interjection")) {
				audioPrefix = "interjection_";
			}
		} else if (category.equals("Conversations")) {
			if (subCategory.equals("How to Introduce Yourself")) {
				audioPrefix = "introduce_";
			} else if (subCategory.equals("Accommodation")) {
				audioPrefix = "accommodation_";
			} else if (subCategory.equals("At Hospital")) {
				audioPrefix = "hospital_";
			} else if (subCategory.equals("At Shop")) {
				audioPrefix = "shop_";
			} else if (subCategory.equals("At Restaurant")) {
				audioPrefix = "restaurant_";
			}
		}
	}

	/**
	 * Both ad views start hidden; AdManager receives them, and the lifecycle methods forward to it
	 * only when the app is not purchased.
	 */
	public void initAds() {
		adView = (AdView) findViewById(R.id.adView);
		adImage = (ImageView) findViewById(R.id.adImg);
		adView.setVisibility(View.GONE);
		adImage.setVisibility(View.GONE);
		adManager = new AdManager(this, adView, adImage);
	}

	/**
	 * Pauses on ringing or off-hook and resumes on idle only when the pause came from a call, so a
	 * user stop is not undone. A new listener is created on every call, and the one it replaces
	 * stops listening.
	 */
	public void registerPhoneListener() {
		// Removing the old listener first keeps the repeated calls from the menu, row taps and
		// completion from stacking listeners.
		unregisterPhoneListener();
		phoneListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				if (mediaPlayer != null) {
					// Ringing shows statusButton, which onBackPressed checks to block back, and
					// pauses the clip only if it is playing.
					if (state == TelephonyManager.CALL_STATE_RINGING) {
						statusButton.setVisibility(View.VISIBLE);
						inCall = true;
						if (mediaPlayer.isPlaying()) {
							pausedByCall = true;
							playState = 0;
							stoppedByUser = true;
							Log.e("Pause Audio", "Pause");
							mediaPlayer.pause();
						}
					} else if (state == TelephonyManager.CALL_STATE_IDLE) {
						statusButton.setVisibility(View.GONE);
						inCall = false;
						// Only a pause caused by a call is resumed; playState returns to 1 only if
						// play-all was running, so the menu toggle then stops it instead of
						// restarting it.
						if (pausedByCall) {
							if (mediaPlayer != null) {
								pausedByCall = false;
								if (playAllActive) {
									listView.setClickable(true);
									playState = 1;
								}
								stoppedByUser = false;
								Log.e("Resume Audio", "Resume");
								mediaPlayer.start();

							}
						}
					} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
						// Off-hook pauses like ringing but does not show statusButton, so an
						// outgoing call does not block back.
						if (mediaPlayer.isPlaying()) {
							pausedByCall = true;
							mediaPlayer.pause();
							playState = 0;
							stoppedByUser = true;
						}
					}
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		};
		// Without a telephony service no listener is registered.
		telephonyManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null)
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Uses the manager and listener stored by the last registerPhoneListener; it does nothing once
	 * onPause or the stop toggle has cleared the manager.
	 */
	private void unregisterPhoneListener() {
		if (telephonyManager != null)
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while a ringing call shows statusButton.
		if (statusButton == null || statusButton.getVisibility() != View.VISIBLE) {
			super.onBackPressed();
		}


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail_screen);
		statusButton = (Button) findViewById(R.id.textview);
		listView = (ListView) findViewById(R.id.listDetailScreen);
		packageName = getPackageName();
		app = (GlobalClass) getApplication();
		prefs = new AppPrefs(this);
		toolbar = (Toolbar) findViewById(R.id.toolbarDetails);
		detailTextView = (TextView) findViewById(R.id.txtHadithDetails);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The intent has to carry categoryName and subCategoryName, because buildTrackList and the
		// tap handler call equals on them.
		extras = getIntent().getExtras();
		if (extras != null) {
			category = extras.getString("categoryName");
			subCategory = extras.getString("subCategoryName");
			fromNotification = extras.getBoolean("fromNotification", false);
		}

		adapter = new DetailAdapter(this, category, subCategory);
		listView.setAdapter(adapter);
		// From a notification the stored word's row is highlighted and scrolled to; a word that
		// matches no row leaves selectedIndex at 0.
		if (fromNotification) {
			savedWord = prefs.getWord();
			findItemPosition(savedWord);
			app.detailIndex = selectedIndex;
			adapter.notifyDataSetChanged();
			listView.setSelection(selectedIndex);
		}
		listView.setOnItemClickListener(this);
		// Built after category and subCategory are read, since the prefix depends on them.
		buildTrackList();
		initAds();
		app.analytics.trackScreen(screenName);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.details, menu);
		// Kept for icon changes; it stays null until the menu is created, hence the null checks
		// elsewhere.
		optionsMenu = menu;
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adManager is created whether or not the app is purchased, but it is torn down only when
		// not purchased, as in onPause.
		if (!((GlobalClass)getApplication()).purchased) {
			adManager.destroy();
		}
		// detailIndex lives on the shared application object, so it is reset to -1 to clear the
		// highlight for the next screen.
		app.detailIndex = -1;
		adapter.notifyDataSetChanged();
		playState = 0;
		trackIndex = 0;
		displayIndex = 1;
		if (optionsMenu != null)
			optionsMenu.findItem(R.id.actionDetailPLayAll).setIcon(R.drawable.play);
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying())
				mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Plays the tapped row's clip or, while play-all runs, restarts play-all from that row; taps
	 * within 1000 ms of the last one are dropped.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// mis-clicking prevention, using threshold of 1000 ms
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			// In "At Hospital" rows 0 and 8 have no clip and are ignored.
			if (subCategory.equals("At Hospital")) {
				if (position != 0 && position != 8) {
					// The clip number is the row plus one: row 3 plays hospital_4.
					currentTrack = position;
					currentTrack++;
					app.detailIndex = position;
					adapter.notifyDataSetChanged();
					// playState is set to 0 first so that togglePlayAll takes its start branch.
					if (playState == 1) {
						playState = 0;
						if (mediaPlayer != null) {
							mediaPlayer.stop();
							mediaPlayer.release();
							mediaPlayer = null;
						}
						// Rows 1 to 7 map to trackIndex 0 to 6, and rows from 9 on map to the row
						// minus 2, so row 9 is audioFiles[7], clip 10.
						if (position > 8)
							trackIndex = position - 2;
						else
							trackIndex = position - 1;
						displayIndex = position;
						registerPhoneListener();
						togglePlayAll();
					} else {
						// A single clip ends play-all, also one that a call paused.
						playAllActive = false;
						if (mediaPlayer != null) {
							if (mediaPlayer.isPlaying())
								mediaPlayer.stop();
							mediaPlayer.release();
							mediaPlayer = null;
						}
						// After a stop by the user or by a call, the next play-all starts again
						// from the first clip.
						if (stoppedByUser) {
							stoppedByUser = false;
							trackIndex = 0;
							displayIndex = 1;
						}
						registerPhoneListener();
						// The single clip is looked up by its clip number directly, not through
						// audioFiles.
						mediaPlayer = MediaPlayer.create(this,
								getResources().getIdentifier("raw/" + audioPrefix + currentTrack, null, getPackageName()));
						mediaPlayer.start();
						app.detailIndex = position;
						adapter.notifyDataSetChanged();
						listView.setSelection(position);
						// On completion the player is released and the field cleared; the
						// highlight stays on the row.
						mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

							@Override
							public void onCompletion(MediaPlayer mp) {
								adapter.notifyDataSetChanged();
								mediaPlayer.release();
								mediaPlayer = null;
							}
						});
					}
				}
			} else {
				// Outside "At Hospital" there are no skipped rows: row 0 is trackIndex 0 and clip
				// 1.
				currentTrack = position;
				currentTrack++;
				app.detailIndex = position;
				adapter.notifyDataSetChanged();
				if (playState == 1) {
					playState = 0;
					if (mediaPlayer != null) {
						mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					// The row is the trackIndex here.
					trackIndex = position;
					registerPhoneListener();
					togglePlayAll();
				} else {
					playAllActive = false;
					if (mediaPlayer != null) {
						if (mediaPlayer.isPlaying())
							mediaPlayer.stop();
						mediaPlayer.release();
						mediaPlayer = null;
					}
					if (stoppedByUser) {
						stoppedByUser = false;
						trackIndex = 0;
					}
					registerPhoneListener();
					mediaPlayer = MediaPlayer.create(this,
							getResources().getIdentifier("raw/" + audioPrefix + currentTrack, null, getPackageName()));
					mediaPlayer.start();
					app.detailIndex = position;
					adapter.notifyDataSetChanged();
					listView.setSelection(position);
					mediaPlayer.setOnCompletionListener(new OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							adapter.notifyDataSetChanged();
							mediaPlayer.release();
							mediaPlayer = null;
						}
					});
				}
			}
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		// The listener is registered before playback starts, so a call during the first clip
		// pauses it.
		case R.id.actionDetailPLayAll:
			registerPhoneListener();
			togglePlayAll();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Leaving the screen stops playback outright but keeps trackIndex, so play-all resumes from
	 * that clip when started again.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		unregisterPhoneListener();
		telephonyManager = null;
		phoneListener = null;
		MainActivity.resumed = false;
		if (mediaPlayer != null) {
			adapter.notifyDataSetChanged();
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
			if (optionsMenu != null)
				optionsMenu.findItem(R.id.actionDetailPLayAll).setIcon(R.drawable.play);
			playState = 0;
			// The highlighted row follows the kept track: "At Hospital" has no clip for row 8.
			displayIndex = trackIndex < 7 ? trackIndex + 1 : trackIndex + 2;
		}
		if (!((GlobalClass)getApplication()).purchased) {
			adManager.pause();
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		Log.e("DetailAc", "on Resume");
		super.onResume();
		detailTextView.setText(subCategory);
		MainActivity.resumed = true;
		if (((GlobalClass)getApplication()).purchased) {
			adView.setVisibility(View.GONE);
			adImage.setVisibility(View.GONE);
		} else {
			adManager.resume();
		}
		// onPause drops the listener, so it is registered again on every resume.
		registerPhoneListener();
	}
}

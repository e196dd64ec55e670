/*
 * Plays a numbered series of bundled sound clips for the category given in the "columnName"
 * argument, either one clip per list tap or every clip in a row from the play-all menu item.
 * onCreateView builds the list and the clip names. togglePlayAll starts or stops a run, and
 * playCurrentAudio chains clips through completion listeners, moving currentIndex forward until it
 * reaches audioCount. onItemClick plays one clip, or restarts a running sequence from the tapped
 * row. All of these share one MediaPlayer field, and each releases the old player before it
 * creates a new one. A phone-state listener pauses audio while a call rings or is off-hook and
 * resumes a play-all run once the line is idle; onPause, onStop and onDestroyView stop playback
 * and drop that listener.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.adapters.SubIndexPlayAdapter;

import helpers.GlobalClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments for numbers and alphabets.
 */
public class AudioPlayFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener {
    View rootView;
    Activity activity;
    Bundle arguments;
    GlobalClass appState;
    MediaPlayer mediaPlayer;
    String columnName, audioFilePrefix;
    ListView listView;
    SubIndexPlayAdapter adapter;
    /**
     * One-based clip number of the tapped row, because clip names start at 1 while list positions
     * start at 0.
     */
    int selectedPosition;
    /**
     * Raw resource names; index i holds the clip numbered i + 1.
     */
    List audioFileNames;
    Menu menu;
    /**
     * Static, so it points at the button from the most recently created view; the call listener
     * shows it while a call rings.
     */
    public static Button callIndicator;

    /**
     * True only while a play-all run is in progress; a call ending resumes audio only when this is
     * set.
     */
    boolean playAllActive = false;
    public boolean isCallActive = false;
    /**
     * Set only when a call pauses a clip that was playing, so the idle state resumes just what the
     * call interrupted.
     */
    private boolean pausedByCall = false;
    /**
     * Zero-based index into audioFileNames of the clip the play-all run is on.
     */
    int currentIndex = 0;
    int audioCount;
    /**
     * 0 when no play-all run is going and 1 while one is; togglePlayAll and onItemClick branch on
     * it.
     */
    int playState = 0;
    long lastClickTime = 0;
    String screenName = "Number/Alphabet Screen";
    TextView toolbarTitle;

    TelephonyManager telephonyManager;
    PhoneStateListener phoneStateListener;

    /**
     * Set when the user stops a run from the menu, so the next single-clip tap rewinds
     * currentIndex to the first clip.
     */
    boolean wasStopped = false;

    /**
     * Uses the activity saved by onAttach, which runs first, and needs the "columnName" argument
     * set by the caller. The clip list must exist before any tap or play-all.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sub_index_play, container, false);
        toolbarTitle = (TextView) activity.findViewById(R.id.txt_toolbar);
        //Get parameters from Index Fragment
        arguments = getArguments();
        appState = (GlobalClass) activity.getApplicationContext();
        columnName = arguments.getString("columnName");
        // The toolbar title belongs to the host activity's layout, not to this fragment's view.
        toolbarTitle.setText(columnName);
        listView = (ListView) rootView.findViewById(R.id.subIndexPlay);
        adapter = new SubIndexPlayAdapter(activity, columnName);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Create audio list
        loadAudioList();
        callIndicator=(Button) rootView.findViewById(R.id.textview);
        // Screen tracking
        appState.analytics.trackScreen(screenName);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }
    /**
     * setHasOptionsMenu makes the host call this fragment's menu callbacks below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The host menu is shared between screens, so this screen hides the notification item and
        // shows play-all.
        menu.findItem(R.id.action_notification).setVisible(false);
        menu.findItem(R.id.action_playAll).setVisible(true);
    }

    /**
     * The menu is kept so the play/pause icon can be swapped later. It stays null until the host
     * builds the menu, which is why most icon updates check it first.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Registers the call listener before toggling. The start branch of togglePlayAll registers
        // again, and each registration first unregisters the previous one.
        if (item.getItemId() == R.id.action_playAll) {
            registerPhoneStateListener();
            togglePlayAll();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void registerPhoneStateListener() {
        // The listener this replaces stops listening, so only one is ever registered.
        unregisterPhoneStateListener();
        // Reacts only while a player exists, because every branch below acts on the player.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (mediaPlayer == null) {
                    super.onCallStateChanged(state, incomingNumber);
                    return;
                }

                // Ringing: show the indicator and pause a clip that is playing. playState is set
                // to 0 so it matches the paused player.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    callIndicator.setVisibility(View.VISIBLE);
                    isCallActive = true;
                    if (mediaPlayer.isPlaying()) {
                        pausedByCall = true;
                        playState = 0;
                        Log.e("Pause Audio", "Pause");
                        mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    callIndicator.setVisibility(View.GONE);
                    isCallActive = false;
                    if (pausedByCall && mediaPlayer != null) {
                        pausedByCall = false;
                        if (playAllActive) {
                            Log.e("Resume Audio", "Resume");
                            playState = 1;
                            mediaPlayer.start();
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (mediaPlayer.isPlaying()) {
                        pausedByCall = true;
                        mediaPlayer.pause();
                        playState = 0;
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The telephony service comes from the application context, so the listener does not
        // depend on the fragment's activity.
        telephonyManager =
                (TelephonyManager) appState.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * LISTEN_NONE stops callbacks for this listener. Before the first registration, or after the
     * fields are cleared, the manager is null and nothing happens.
     */
    private void unregisterPhoneStateListener() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * The listener captures this fragment's player and views, so it is removed together with the
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterPhoneStateListener();
        telephonyManager = null;
        phoneStateListener = null;
    }

    private void setAudioPrefix() {
        // Any column other than "Alphabets" uses the number prefix.
        audioFilePrefix = columnName.equals("Alphabets") ? "alphabet_" : "number_";
    }

    /**
     * The clip count comes from dbHelper.letters. For example, a size of 3 with "Numbers" gives
     * number_1, number_2 and number_3, and audioCount becomes 3.
     */
    private void loadAudioList() {
        setAudioPrefix();
        audioFileNames = new ArrayList();
        // Audio files are numbered from 1 to n
        for (int i = 1; i <= appState.dbHelper.letters.size(); i++) {
            audioFileNames.add(audioFilePrefix + i);
        }
        audioCount = audioFileNames.size();
    }

    /**
     * State 0 starts a run from currentIndex. State 1 stops and releases the player, marks
     * wasStopped, drops the call listener and restores the play icon. currentIndex is kept, so
     * wasStopped is what later rewinds it.
     */
    private void togglePlayAll() {
        try {
            if (playState == 0) {
                playState = 1;
                wasStopped = false;
                playAllActive = true;
                registerPhoneStateListener();
                playCurrentAudio();
            } else if (playState == 1) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                playState = 0;
                playAllActive = false;
                wasStopped = true;
                unregisterPhoneStateListener();
                telephonyManager = null;
                phoneStateListener = null;
                menu.findItem(R.id.action_playAll).setIcon(R.drawable.play);
            }
        } catch (Exception e) {
            // Playback errors are ignored
        }
    }

    /**
     * Releases any earlier player, marks the row in appState.currentIndex, refreshes the list and
     * scrolls to it. It then looks the clip up by name under "raw/" with getIdentifier, starts it,
     * and on completion moves to the next index.
     */
    private void playCurrentAudio() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            appState.currentIndex = currentIndex;
            adapter.notifyDataSetChanged();
            listView.setSelection(currentIndex);

            // If creating or starting the player throws, the catch below ends this clip's setup,
            // and no completion listener is attached to carry the run on.
            mediaPlayer = MediaPlayer.create(activity,
                    getResources().getIdentifier("raw/" + audioFileNames.get(currentIndex),
                            null, activity.getPackageName()));
            mediaPlayer.start();
            // The pause icon shows that a run is active; pressing the item then reaches the stop
            // branch of togglePlayAll.
            if (menu != null) {
                menu.findItem(R.id.action_playAll).setIcon(R.drawable.pause);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Example: with audioCount 3, finishing index 1 moves to 2 and plays it;
                    // finishing index 2 gives 3, which is not below 3, so the run ends.
                    currentIndex++;
                    if (currentIndex < audioCount) {
                        // Each next clip re-registers the call listener, which replaces the
                        // previous one.
                        registerPhoneStateListener();
                        playCurrentAudio();
                    } else {
                        // End of the run: rewind to the first clip, clear the highlight with -1,
                        // reset the flags, release the player and scroll back to the top.
                        currentIndex = 0;
                        if (menu != null) {
                            menu.findItem(R.id.action_playAll).setIcon(R.drawable.play);
                        }
                        appState.currentIndex = -1;
                        adapter.notifyDataSetChanged();
                        playState = 0;
                        playAllActive = false;
                        mediaPlayer.release();
                        mediaPlayer = null;
                        listView.setSelection(0);
                    }
                }
            });
        } catch (Exception e) {
            // Playback errors are ignored
        }
    }

    /**
     * Taps within 1000 ms of the last accepted tap are ignored. When a play-all run is going, the
     * tap restarts the run from the tapped row; otherwise it plays only that one clip.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Preventing multiple clicks, using threshold of 1 second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            selectedPosition = position;
            selectedPosition++;
            appState.currentIndex = position;
            adapter.notifyDataSetChanged();

            if (playState == 1) {
                // playState goes to 0 before togglePlayAll so that it takes the start branch.
                // Example: tapping position 4 sets currentIndex to 4, and the run continues from
                // the clip numbered 5.
                playState = 0;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                currentIndex = position;
                registerPhoneStateListener();
                togglePlayAll();
            } else {
                // A single clip ends play-all, also one that a call paused.
                playAllActive = false;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // After the user stopped a run, the next play-all starts from the first clip
                // instead of where it stopped.
                if (wasStopped) {
                    wasStopped = false;
                    currentIndex = 0;
                }

                // Example: position 0 gives selectedPosition 1, so the clip named with the prefix
                // followed by 1 plays.
                mediaPlayer = MediaPlayer.create(activity,
                        getResources().getIdentifier("raw/" + audioFilePrefix + selectedPosition,
                                null, activity.getPackageName()));
                mediaPlayer.start();

                appState.currentIndex = position;
                adapter.notifyDataSetChanged();
                listView.setSelection(position);

                // A single clip does not move to the next one; finishing only refreshes the list
                // and frees the player.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        adapter.notifyDataSetChanged();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });
            }
        } catch (Exception e) {
            // Playback errors are ignored
        }
    }

    /**
     * Restores the title when returning from the back stack and hides the activity's toggle
     * through the static main-activity reference.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText(columnName);
        GlobalClass.mainActivity.findViewById(R.id.toggle).setVisibility(View.INVISIBLE);
    }

    /**
     * Drops the call listener and stops any clip. playState is reset only when a player existed.
     * currentIndex is kept here, but onStop rewinds it afterwards.
     */
    @Override
    public void onPause() {
        unregisterPhoneStateListener();
        telephonyManager = null;
        phoneStateListener = null;
        if (mediaPlayer != null) {
            adapter.notifyDataSetChanged();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            if(menu !=null) {
                menu.findItem(R.id.action_playAll).setIcon(R.drawable.play);
            }
            playState = 0;
        }
        super.onPause();
    }
    /**
     * Clears the row highlight with -1, rewinds currentIndex to the first clip and restores the
     * play icon, so coming back always begins from the start.
     */
    @Override
    public void onStop() {
        super.onStop();
         appState.currentIndex = -1;
        adapter.notifyDataSetChanged();
         playState = 0;
         currentIndex = 0;
        if(menu !=null) {
            menu.findItem(R.id.action_playAll).setIcon(R.drawable.play);
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

/*
 * Lists the user's favorite words from WordRepository.getFavourites and opens the matching detail
 * activity when one is tapped. The list, the adapter, the ListView, the filtered list and the last
 * selection are held in static fields, so they outlive any one instance and other classes can
 * reach them. onViewCreated loads the rows and attaches the click listener. onResume reloads the
 * full list or shows filteredFavorites, hides the activity's toggle and search button, and sets
 * the toolbar title.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.adapters.FavoriteAdapter;
import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.learnurdu.UrduWordDetail;
import com.melsavia.learnurdu.WordDetail;

import helpers.GlobalClass;
import helpers.WordEntry;

import java.util.ArrayList;

public class FavoritesFragment extends android.support.v4.app.Fragment {
	
	/**
	 * Holds the rows last read from the database. The click listener indexes it by list position.
	 */
	public static ArrayList<WordEntry> favorites = new ArrayList<>();
/**
 * In onResume(), null means the full list is reloaded from the database. Any non-null list, even an empty
 * one, is shown instead.
 */
public static ArrayList<WordEntry> filteredFavorites ;
    /**
     * Set on each accepted tap, before the detail activity starts.
     */
    public static WordEntry selectedFavorite;
	public static ListView favoritesList;
	public static FavoriteAdapter favoritesAdapter;
public FavoritesFragment(){}
	WordRepository favoritesDb;
	TextView emptyView;
	/**
	 * Taps within one second of the last accepted one are ignored.
	 */
	long lastClickTime = 0;
	Context context;
	GlobalClass app;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
	View rootView = inflater.inflate(R.layout.favoritegragment, container, false);
	favoritesList = (ListView) rootView.findViewById(R.id.englishitems);
	emptyView = (TextView) rootView.findViewById(R.id.nofavoritewords);

	return rootView;
}

@Override
public void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);
	setHasOptionsMenu(true);
}

@Override
public void onPrepareOptionsMenu(Menu menu) {
	super.onPrepareOptionsMenu(menu);
	menu.findItem(R.id.action_notification).setVisible(false);
	menu.findItem(R.id.action_playAll).setVisible(false);
}

@Override
public void onViewCreated(View view, Bundle savedInstanceState) {

	context = GlobalClass.mainActivity;
	GlobalClass.favoritesFragment = this;
	app = (GlobalClass) getActivity().getApplication();
	
	// The repository is built on MainActivity.currentActivity, while the adapter uses
	// GlobalClass.mainActivity.
	favoritesDb = new WordRepository(MainActivity.currentActivity);
	
	favorites = favoritesDb.getFavourites();
	
	
	// When the list is empty, no adapter is set here; onResume() sets it. The click listener is set either way.
	if (favorites.size() == 0) {
		emptyView.setVisibility(View.VISIBLE);
	} else {
		favoritesAdapter = new FavoriteAdapter(GlobalClass.mainActivity, favorites,FavoritesFragment.this);
		favoritesList.setAdapter(favoritesAdapter);
	}

		favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This log line reads favorites at the tapped position before the one-second check
				// runs.
				Log.e("Item Clicked", FavoritesFragment.favorites.get(position).getFavourite());
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
					return;
					}
				lastClickTime = SystemClock.elapsedRealtime();
				selectedFavorite = FavoritesFragment.favorites.get(position);
				// entries of type "22" open the Urdu to English detail screen
				if (FavoritesFragment.favorites.get(position).getFavourite().equals("22")) {
					Bundle dataBundle = new Bundle();
					dataBundle.putString("Detail", FavoritesFragment.favorites.get(position)
							.getMeaning());
					dataBundle.putString("SelectedWord", FavoritesFragment.favorites
							.get(position).getWord());
					// Only the Urdu branch passes a toolbar title extra.
					dataBundle.putString("ToolbarTitle", "Urdu To English");
					
					Intent urduWordDetailActivity = new Intent(MainActivity.currentActivity, UrduWordDetail.class);
					urduWordDetailActivity.putExtras(dataBundle);

					startActivity(urduWordDetailActivity);
					// Purchased users return here. Others fall through to the showInterstitial call after
					// the if/else.
					if(app.purchased){return;}



				} else {

					Bundle dataBundle = new Bundle();
					dataBundle.putString("SelectedWord", FavoritesFragment.favorites.get(position).getWord());
					dataBundle.putString("Detail", FavoritesFragment.favorites.get(position).getMeaning());
					Intent wordDetailActivity = new Intent(	MainActivity.currentActivity, WordDetail.class);
					wordDetailActivity.putExtras(dataBundle);
					startActivity(wordDetailActivity);
// The same purchase check as in the Urdu branch; non-purchased users reach the interstitial below.
if(app.purchased){return;}

				}

				// Reached from both branches, and only when app.purchased is false.
				app.interstitialAds.showInterstitial();
			}
		});


}

	public void hideMainControls(){

		// GONE rather than INVISIBLE, so the two controls take no space in the toolbar while this
		// screen is shown.
		GlobalClass.mainActivity.findViewById(R.id.toggle).setVisibility(View.GONE);
		GlobalClass.mainActivity.findViewById(R.id.searchbutton).setVisibility(View.GONE);

	}

@Override
	public void onResume(){

	super.onResume();

	Log.e("Favorite List", "on Resume");
	app.analytics.trackScreen("Favorites");

	hideMainControls();

		if(filteredFavorites == null) {

			// The database is read again on every resume, so changes made on a detail screen
			// appear when the user returns.
			FavoritesFragment.favorites = favoritesDb.getFavourites();
			FavoritesFragment.favoritesAdapter = new FavoriteAdapter(GlobalClass.mainActivity, FavoritesFragment.favorites, FavoritesFragment.this);
			FavoritesFragment.favoritesList.setAdapter(FavoritesFragment.favoritesAdapter);

			// The list and the empty text are switched as a pair, so exactly one of them is
			// visible.
			if (FavoritesFragment.favorites.size() != 0) {

				emptyView.setVisibility(View.GONE);
				FavoritesFragment.favoritesList.setVisibility(View.VISIBLE);
			}else{
				Log.e("Size 0 ", "Executed");

				emptyView.setVisibility(View.VISIBLE);
				FavoritesFragment.favoritesList.setVisibility(View.GONE);
			}
		}else{

			FavoritesFragment.favoritesAdapter =null;

			FavoritesFragment.favoritesAdapter =  new FavoriteAdapter(GlobalClass.mainActivity, FavoritesFragment.filteredFavorites,FavoritesFragment.this);

			// The filtered adapter is attached only when the list has rows. An empty filter leaves
			// the old adapter in place but hides the list.
			if(FavoritesFragment.filteredFavorites.size()!=0){

				emptyView.setVisibility(View.GONE);
				FavoritesFragment.favoritesList.setVisibility(View.VISIBLE);
				FavoritesFragment.favoritesList.setAdapter(FavoritesFragment.favoritesAdapter);

			}else{

				Log.e("Size 0 ", "Executed");
				emptyView.setVisibility(View.VISIBLE);
				FavoritesFragment.favoritesList.setVisibility(View.GONE);
			}

		}


		TextView title = (TextView)GlobalClass.mainActivity.findViewById(R.id.txt_toolbar);
		// Set on each resume, because other screens change the same toolbar text view.
		title.setText("Favorites");

	
	}
	
	

}

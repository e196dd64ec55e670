/*
 * Lists the subcategories of the category named in the "columnName" argument and opens
 * DetailActivity for a tapped row, passing the category and subcategory names as extras. The
 * subcategory name is read from appState.dbHelper.subCategories at the tapped position, so that
 * list must keep the adapter's order. Both shared menu items are hidden on this screen. When
 * appState.purchased is false, each opened detail also triggers a purchase prompt.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.adapters.SubIndexAdapter;
import com.melsavia.learnurdu.DetailActivity;

import helpers.GlobalClass;

/**
 * Lists the sub categories of the selected category.
 */
public class SubIndexFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener {
    View rootView;
    ListView listView;
    String subCategory;
    String selectedCategory;
    String categoryName;
    GlobalClass appState;
    String screenName = "SubCategories Of Index Screen";
    Bundle fragmentArgs;
    long lastClickTime = 0;
    Activity activity;
    Intent detailIntent;
    String eventName, eventValue;
    TextView toolbarTitle;

    /**
     * Needs the activity saved by onAttach and the "columnName" argument set by IndexFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sub_index, container, false);
        appState = (GlobalClass) activity.getApplication();
        toolbarTitle = (TextView) activity.findViewById(R.id.txt_toolbar);
        //Get parameters from Index Fragment
        fragmentArgs = getArguments();
        categoryName = fragmentArgs.getString("columnName");

        listView = (ListView) rootView.findViewById(R.id.listSubIndex);
        listView.setAdapter(new SubIndexAdapter(activity, categoryName));
        listView.setOnItemClickListener(this);

        // Screen tracking
        appState.analytics.trackScreen(screenName);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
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
        // Play-all belongs to the audio screen, so it is hidden here along with the notification
        // item.
        menu.findItem(R.id.action_playAll).setVisible(false);
    }

    /**
     * Taps within 1000 ms of the last accepted tap are ignored, which stops a double tap from
     * opening two detail screens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        selectedCategory = categoryName;
        // The position indexes the shared subcategory list directly; a position past its end
        // throws.
        subCategory = appState.dbHelper.subCategories.get(position).toString();

        detailIntent = new Intent(activity, DetailActivity.class);
        detailIntent.putExtra("categoryName", selectedCategory);
        detailIntent.putExtra("subCategoryName", subCategory);
        startActivity(detailIntent);
        eventName = "Sub Index Screen List";
        eventValue = subCategory + " Option ";
        appState.analytics.trackEvent(eventName, eventValue);
        // The purchase prompt comes after startActivity, so it is requested once the detail screen
        // is already launching.
        if (!appState.purchased) {
            appState.interstitialAds.promptPurchase();
        }
    }



    /**
     * Restores the category title when returning from DetailActivity and hides the host's language
     * toggle.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText(categoryName);
        GlobalClass.mainActivity.findViewById(R.id.toggle).setVisibility(View.INVISIBLE);
    }

}

/*
 * Shows a fixed About Us screen inside the hosting activity. It inflates its layout, hides two
 * options-menu items, records a screen view through the application's analytics and hides the
 * activity's language toggle. onAttach must run before onCreateView, because the stored activity
 * is used there to reach the application object and the toolbar title view.
 */
package app.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import helpers.GlobalClass;

public class AboutUsFragment extends android.support.v4.app.Fragment {

    Activity activity;
    View rootView;



    TextView toolbarTitle;

    String title = "About Us";

    GlobalClass app;
    public AboutUsFragment(){

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onPrepareOptionsMenu is not invoked for this fragment, and both menu
        // items stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_notification).setVisible(false);
        menu.findItem(R.id.action_playAll).setVisible(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about_us,container,false);

        // Uses the activity stored by onAttach(Activity); the cast throws ClassCastException unless the
        // application object is a GlobalClass.
        app = (GlobalClass) activity.getApplication();
        toolbarTitle = (TextView)activity.findViewById(R.id.txt_toolbar);

        app.analytics.trackScreen(title);

        GlobalClass.mainActivity.findViewById(R.id.toggle).setVisibility(View.INVISIBLE);


        return rootView;

    }



    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so the shared toolbar text is
        // restored whenever this screen comes back. It relies on onCreateView having already found
        // toolbarTitle.
        toolbarTitle.setText("About Us");
        GlobalClass.mainActivity.findViewById(R.id.toggle).setVisibility(View.INVISIBLE);


    }
}

package app.listeners;

import android.view.View;

/**
 * Receives taps on the navigation drawer's rows.
 */
public interface DrawerClickListener {

    void onItemClick(View v, int position);
}

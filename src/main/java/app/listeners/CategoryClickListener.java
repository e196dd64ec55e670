package app.listeners;

import android.view.View;

/**
 * Receives taps on the home grid's categories.
 */
public interface CategoryClickListener {

    void onCategorySelected(View view, int position);
}

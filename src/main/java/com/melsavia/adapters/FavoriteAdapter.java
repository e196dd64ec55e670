/*
 * Shows a list of WordEntry objects passed in by the caller, one text per row. getCount follows
 * the list's current size. getView inflates a fresh row on every call, whether or not a recycled
 * view is offered, and the two paths set the same text. getFavourite selects whether a row shows
 * getWord or getMeaning.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.screens.FavoritesFragment;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import helpers.WordEntry;

import java.util.ArrayList;

public class FavoriteAdapter extends BaseAdapter {

    Context context;
    /**
     * Kept as given rather than copied; getCount reads its size on each call.
     */
    ArrayList<WordEntry> items;
    LayoutInflater inflater;
    TextView nameView;
    ImageView arrowView;
    FavoritesFragment listener;
    View rowView;

    public FavoriteAdapter(Context context,ArrayList<WordEntry> items,FavoritesFragment listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return items.size();
    }

    @Override
    public View getView(int position, View row, ViewGroup viewGroup) {

        // Passing the parent with attachToRoot false applies the parent's layout parameters, while
        // the list adds the view itself.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowView = inflater.inflate(R.layout.urducustomrow, viewGroup, false);
        Log.e("favoriteadapter",items.get(position).getFavourite());

        // With no recycled view the first inflated row is returned. Otherwise a second inflate
        // replaces it, so the offered row is never reused.
        if(row == null) {

            nameView = (TextView) rowView.findViewById(R.id.name);
            arrowView = (ImageView) rowView.findViewById(R.id.arrow);
            // Entries with category id "11" show their title, all others their text; getFavourite
            // must not return null.
            if (items.get(position).getFavourite().equals("11")){
                 nameView.setText(items.get(position).getWord());
            }else {
                nameView.setText(items.get(position).getMeaning());
            }
            return rowView;
        }
        rowView = inflater.inflate(R.layout.urducustomrow, viewGroup, false);

        nameView = (TextView) rowView.findViewById(R.id.name);
        arrowView = (ImageView) rowView.findViewById(R.id.arrow);
        // Same rule as the null path: "11" shows getWord and anything else shows getMeaning.
        if (items.get(position).getFavourite().equals("11")){
            nameView.setText(items.get(position).getWord());
        }else {
            nameView.setText(items.get(position).getMeaning());
        }
        notifyDataSetChanged();


        return rowView;
    }

}

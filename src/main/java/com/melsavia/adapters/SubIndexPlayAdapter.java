/*
 * Supplies a ListView for a section, showing a letter, its translation and a description per row.
 * The constructor passes the section to three loaders on app.dbHelper and fixes count. getView
 * rebinds every row from those shared lists by position, reusing child views through a ViewHolder
 * tag.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import helpers.GlobalClass;

/**
 * Rows come from letters, translations and descriptions on app.dbHelper; the row at
 * app.currentIndex is highlighted.
 */
public class SubIndexPlayAdapter extends BaseAdapter{

    GlobalClass app;
    Context context;
    ViewHolder holder;
    int count;

    /**
     * Not read by the methods here.
     */
    String alphabetsTitle = "Alphabets";
    String numbersTitle = "Numbers";

    /**
     * section is passed unchanged to all three loaders, so it must name the same section in each.
     */
    public SubIndexPlayAdapter(Context context, String section) {

        this.context = context;
        app = (GlobalClass) context.getApplicationContext();

        // The loads overwrite lists shared through the application object; count is fixed from
        // letters and the other two lists must be at least as long.
        app.dbHelper.loadLetters(section);
        app.dbHelper.loadTranslations(section);
        app.dbHelper.loadDescriptions(section);
        count = app.dbHelper.letters.size();

    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position, so ListView callbacks receive the row
        // index as both item and id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row: inflate it and look up its four child views once;
        // recycled rows reuse them from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null root means the layout's root layout parameters are not applied; the ListView
            // supplies defaults.
            convertView = layoutInflater.inflate(R.layout.sub_index_play_row_item, null);
            holder.urduView = (TextView) convertView.findViewById(R.id.tvUrdu);
            holder.translationView = (TextView) convertView.findViewById(R.id.tvTranslation);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.tvDescription);
            holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.relSubPLayRow);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // app.currentIndex is read at bind time, so the highlight moves only when rows are
        // rebound. Both branches set a colour, so a recycled row does not keep an old highlight.
        if (position == app.currentIndex) {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.listselecteditem));
        } else {
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Index n of letters, translations and descriptions forms row n; toString lets the
        // elements be any object type.
        holder.urduView.setText(app.dbHelper.letters.get(position).toString());
        holder.translationView.setText(app.dbHelper.translations.get(position).toString());
        holder.descriptionView.setText(app.dbHelper.descriptions.get(position).toString());
        return convertView;
    }

    private class ViewHolder {
        TextView urduView;
        TextView translationView;
        TextView descriptionView;
        RelativeLayout rowLayout;
    }
}

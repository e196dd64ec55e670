/*
 * Builds ListView rows from three parallel lists that app.dbHelper loads for a key and category:
 * Urdu text, translation and English text, with index n of each list giving row n. The constructor
 * runs the loads and fixes the row count. getView then reads the lists by position on every bind,
 * and caches each row's child views in a ViewHolder stored as the view's tag. The row at
 * app.detailIndex gets the selected colour, and in the "At Hospital" category the play icon is
 * hidden at positions 0 and 8.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import helpers.GlobalClass;

public class DetailAdapter extends BaseAdapter {
    /**
     * Application object; getView reads dbHelper's lists and detailIndex from it on every bind.
     */
    GlobalClass app;
    Context context;
    String category;
    /**
     * Reassigned on each getView call to the holder of the row being bound, so it is not tied to
     * any one row.
     */
    ViewHolder holder;
    /**
     * Set once in the constructor; later reloads of urduDetails do not change it.
     */
    public int count;


    public DetailAdapter(Context context, String key,String category) {
        this.context = context;
        app = (GlobalClass) context.getApplicationContext();
        // These loads overwrite lists shared through the application object, so creating another
        // adapter changes what this one reads; count is fixed from urduDetails and the other two
        // lists must be at least as long.
        app.dbHelper.loadUrduDetails(key,category);
        app.dbHelper.loadTranslationDetails(key,category);
        app.dbHelper.loadEnglishDetails(key,category);
        count = app.dbHelper.urduDetails.size();
        this.category = category;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup viewGroup) {

        // A null rowView means a new row: inflate it, look up its five child views once and keep
        // them in the tag; recycled rows skip the lookups.
        if (rowView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the layout's root layout parameters are not applied, and the
            // ListView gives the row default ones.
            rowView = layoutInflater.inflate(R.layout.detail_screen_row_item, null);
            holder.urduText = (TextView) rowView.findViewById(R.id.tvDetailUrdu);
            holder.translationText = (TextView) rowView.findViewById(R.id.tvDetailTranslation);
            holder.englishText = (TextView) rowView.findViewById(R.id.tvDetailEnglish);
            holder.rowLayout = (RelativeLayout) rowView.findViewById(R.id.relDetailRow);
            holder.playIcon = (ImageView) rowView.findViewById(R.id.imgDetailPLay);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        if (category.equals("At Hospital")) {
            // Both branches set a colour so a recycled row never keeps the app.detailIndex
            // highlight.
            if (position == app.detailIndex) {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.listselecteditem));
            } else {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
           // INVISIBLE keeps the icon's space so the text does not shift; the else branch makes it
           // visible again on recycled rows.
           if (position == 0 || position == 8){
                holder.playIcon.setVisibility(View.INVISIBLE);
           }else {
               holder.playIcon.setVisibility(View.VISIBLE);
           }
       } else {
            // Outside "At Hospital" playIcon's visibility is never set, so it stays as inflated.
            if (position == app.detailIndex) {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.listselecteditem));
            } else {
                holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        // toString lets the list elements be of any object type.
        holder.englishText.setText(app.dbHelper.englishDetails.get(position).toString());
        holder.urduText.setText(app.dbHelper.urduDetails.get(position).toString());
        holder.translationText.setText(app.dbHelper.translationDetails.get(position).toString());
        return rowView;
    }

    private class ViewHolder {
        TextView urduText;
        TextView translationText;
        TextView englishText;
        RelativeLayout rowLayout;
        ImageView playIcon;
    }
}

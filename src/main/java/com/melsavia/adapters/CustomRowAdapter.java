/*
 * Fills a list with one text row per string in the array, inflating the customlayoutrow layout
 * only when the list passes in no recycled row. A ViewHolder kept as the row's tag holds the
 * looked-up child views, so a reused row only has its text set again.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

public class CustomRowAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    String[] items;

    public CustomRowAdapter(String[] items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row already carries the holder stored when it was inflated, so the
        // findViewById lookups run once per inflated row rather than once per bind.
        ViewHolder holder = null;
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.customlayoutrow, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(items[position]);

        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
        ImageView arrowView;


        public ViewHolder(View v) {
            nameView = (TextView) v.findViewById(R.id.name);
            arrowView = (ImageView) v.findViewById(R.id.arrow);

        }
    }


}

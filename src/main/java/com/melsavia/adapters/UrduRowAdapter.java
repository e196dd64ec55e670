/*
 * Binds a string array to list rows built from the urducustomrow layout, one row per element, and
 * reuses any row the list hands back. Each new row gets a ViewHolder as its tag with the name and
 * arrow views, so a reused row skips the lookups and only takes new text. The constructor casts
 * the application context to GlobalClass, so it throws ClassCastException if the application is of
 * another class.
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

import helpers.GlobalClass;

public class UrduRowAdapter extends BaseAdapter {

    Context context;
    GlobalClass app;
    LayoutInflater inflater;

    String[] items;

    public UrduRowAdapter(String[] items, Context context) {
        super();
        this.items = items;
        this.context = context;
        app=(GlobalClass)context.getApplicationContext();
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

        ViewHolder holder = null;
        if (convertView == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.urducustomrow,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            // A reused row comes with the holder set when it was inflated, so only its text is set
            // below.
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
            arrowView=(ImageView)v.findViewById(R.id.arrow);

        }
    }



}

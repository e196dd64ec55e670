/*
 * Supplies a ListView of sub-categories for a section key. Each row shows an Urdu name, a
 * translated name and an English sub-category from three lists that app.dbHelper loads, plus an
 * icon from a drawable array chosen by the key. The constructor runs the loads, fixes count from
 * urduNames and then picks the icons. getView binds by position, reusing recycled rows through a
 * ViewHolder tag, so index n of all three lists and of icons must describe the same row.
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

public class SubIndexAdapter extends BaseAdapter{

    GlobalClass app;
    Context context;
    /**
     * Reassigned on each getView call to the holder of the row being bound.
     */
    ViewHolder holder;
    /**
     * Set once in the constructor; later reloads do not change it.
     */
    int count;

    /**
     * Chosen by loadIcons; stays null when the key matches none of the four cases.
     */
    int[] icons;

    public SubIndexAdapter(Context context, String key) {

        this.context = context;
        app = (GlobalClass) context.getApplicationContext();
        // The loads overwrite lists shared through the application object; count is fixed from
        // urduNames and the other two lists must be at least as long.
        app.dbHelper.loadUrduNames(key);
        app.dbHelper.loadTranslationNames(key);
        app.dbHelper.loadSubCategories(key);
        count = app.dbHelper.urduNames.size();
        // Icons are fixed per key and do not come from the database. For example, "Conversations"
        // gives five icons, so getView finds an icon only for positions 0 to 4.
        loadIcons(key);

    }

    /**
     * key.equals is called on the argument, so key must not be null; matches are exact and
     * case-sensitive.
     */
    private void loadIcons(String key) {
        if(key.equals("Grammar")){
            // Nine icons for "Grammar"; interjecttin appears at both index 1 and index 8.
            icons = new int[]{
                    R.drawable.preposition,
                    R.drawable.interjecttin,
                    R.drawable.pronouns,
                    R.drawable.verb,
                    R.drawable.noun,
                    R.drawable.adj,
                    R.drawable.adverb,
                    R.drawable.conjection,
                    R.drawable.interjecttin
            };
        }
        else if (key.equals("Phrases")) {
            icons = new int[]{
                    R.drawable.greetings,
                    R.drawable.direction,
                    R.drawable.wish,
                    R.drawable.misunderstanding,
                    R.drawable.expressions,
                    R.drawable.thanks
            };
        }
        // These checks are separate ifs rather than else-ifs, but the four keys are distinct
        // strings, so at most one branch assigns icons.
        if (key.equals("Conversations")){
            icons = new int[]{
                    R.drawable.introduction,
                    R.drawable.accomodation,
                    R.drawable.hospital,
                    R.drawable.shop,
                    R.drawable.restaurant
            };
        }
        if (key.equals("Vocabulary")){
            // Twenty icons for "Vocabulary", so that section's rows must be in the same order as
            // this array.
            icons = new int[]{
                    R.drawable.days,
                    R.drawable.time,
                    R.drawable.colors,
                    R.drawable.fruit,
                    R.drawable.vegetables,
                    R.drawable.food,
                    R.drawable.family,
                    R.drawable.households,
                    R.drawable.animals,
                    R.drawable.cloth,
                    R.drawable.vehicles,
                    R.drawable.cm_items,
                    R.drawable.flowers,
                    R.drawable.pm_items,
                    R.drawable.health,
                    R.drawable.weather,
                    R.drawable.emotions,
                    R.drawable.body_parts,
                    R.drawable.profession,
                    R.drawable.personality
            };
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means a new row: inflate it, look up its four child views once and
        // keep them as the tag for recycled use.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null root means the layout's root layout parameters are not applied; the ListView
            // supplies defaults.
            convertView = layoutInflater.inflate(R.layout.sub_index_row_item, null);
            holder.urduView = (TextView) convertView.findViewById(R.id.tvSubUrdu);
            holder.translationView = (TextView) convertView.findViewById(R.id.tvSubTranslation);
            holder.englishView = (TextView) convertView.findViewById(R.id.tvSubEnglish);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iconSubIndex);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every text and the icon are set on each bind, so no content from a recycled row
        // survives.
        holder.urduView.setText(app.dbHelper.urduNames.get(position).toString());
        holder.translationView.setText(app.dbHelper.translationNames.get(position).toString());
        holder.iconView.setImageResource(icons[position]);
        holder.englishView.setText(app.dbHelper.subCategories.get(position).toString());
        return convertView;
    }

    private class ViewHolder {
        TextView urduView;
        TextView translationView;
        TextView englishView;
        ImageView iconView;
    }
}

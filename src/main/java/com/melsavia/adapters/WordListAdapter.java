/*
 * Shows a list of strings, one per row, in the text view of R.layout.urdu. The list is held as
 * passed in, and getCount reads its current size. getView inflates a row only when no recycled
 * view is offered, and caches its text view in a ViewHolder kept as the tag.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import java.util.ArrayList;

public class WordListAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Not copied; changes the owner makes to this list change getCount and the text that is bound.
     */
    ArrayList<String> words;

    public WordListAdapter(ArrayList<String> words,Context context) {
        this.words = words;
        this.context = context;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int i) {
        // Both getItem and getItemId return the position, not the string.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder itemView;

        if (convertView == null){
            // Passing the parent with attachToRoot false applies its layout parameters without
            // adding the view to it.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.urdu,viewGroup,false);
            itemView = new ViewHolder(convertView);
            convertView.setTag(itemView);
        }else {

            itemView = (ViewHolder) convertView.getTag();

        }

        // getCount bounds position to the list size, so this get stays in range as long as the
        // list is not changed between count and bind.
        itemView.textView.setText(words.get(position));

        return convertView;
    }

    /**
     * Made once per inflated row, so findViewById runs only when a row is created.
     */
    private class ViewHolder{

        TextView textView;

        public ViewHolder(View convertView){

            textView = (TextView) convertView.findViewById(R.id.textview);

        }
    }
}

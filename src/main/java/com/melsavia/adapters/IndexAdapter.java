/*
 * Supplies a RecyclerView with the index categories, each row holding an icon, an English title
 * and an Urdu title. The constructor loads both title arrays from resources into the application
 * object and takes the row count from the English list. onCreateViewHolder hands off to
 * createHolder. Each holder registers itself as its item's click handler and reports the clicked
 * position to the static listener.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.CategoryClickListener;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import helpers.GlobalClass;

import java.util.Arrays;

/**
 * Position n shows icons[n], englishTitles[n] and urduTitles[n]; the row count comes from
 * indexEng_Title.
 */
public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.IndexViewHolder>{

    GlobalClass app;
    Context context;
    int count;
    int[] icons;
    View view;
    /**
     * Static, so the constructor's this.listener assignment writes one class-wide field; a later
     * IndexAdapter replaces the callback used by every holder, including those of earlier
     * adapters.
     */
    public static CategoryClickListener listener;
    /**
     * Holds only the last holder made by createHolder.
     */
    IndexViewHolder holder;

    public IndexAdapter(Context context,CategoryClickListener listener) {
        this.context = context;
        app = (GlobalClass) context.getApplicationContext();
        this.listener = listener;
        // Replaces the shared app.englishTitles and app.urduTitles, so other readers see these
        // arrays from now on.
        app.englishTitles = Arrays.asList(context.getResources().getStringArray(R.array.indexEng_Title));
        app.urduTitles = Arrays.asList(context.getResources().getStringArray(R.array.indexUrdu_Title));
        // Nine icons. onBindViewHolder indexes this array with positions up to count - 1, so
        // indexEng_Title must not have more than nine entries.
        icons = new int[]{
                R.drawable.index_albhabets,
                R.drawable.index_numbers,
                R.drawable.dictionary,
                R.drawable.index_vocabulary,
                R.drawable.index_phrases,
                R.drawable.index_grammar,
                R.drawable.conversation,
                R.drawable.fav,
                R.drawable.qod
        };
        // Fixed from the English titles; urduTitles must be at least as long or binding a late row
        // fails.
        count = app.englishTitles.size();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        holder.iconView.setImageResource(icons[position]);
        // Reads the shared lists at bind time, so a later replacement of app.englishTitles changes
        // the text but not count.
        holder.englishView.setText(app.englishTitles.get(position).toString());
        holder.urduView.setText(app.urduTitles.get(position).toString());

    }

    public IndexViewHolder createHolder(ViewGroup parent, int viewType){
        // A null root means index_items_row's root layout parameters are not applied; the
        // LayoutManager gives default ones when the view is added.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_items_row, null);
        holder = new IndexViewHolder(view,viewType);
        return holder;
    }

    public class IndexViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView iconView;
        public TextView englishView;
        public TextView urduView;


        public IndexViewHolder(View itemView , int viewType) {
            super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.imgIndexRow);
                englishView = (TextView) itemView.findViewById(R.id.tvEngCategory);
                urduView = (TextView) itemView.findViewById(R.id.tvUrduCategory);
                // The holder is the item's click handler, so every row click reaches onClick
                // below.
                itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is not bound
            // to a current position, and that value is passed on as is.
            listener.onCategorySelected(view,getAdapterPosition());
        }
    }
}

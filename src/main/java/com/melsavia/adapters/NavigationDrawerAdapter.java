/*
 * Fills the navigation drawer's RecyclerView. Position 0 is a banner (view type 0), and positions
 * 1 to count - 1 are menu rows (view type 1) built from drawer_List and a matching icon array.
 * getItemViewType chooses the type, createHolder inflates the banner or row layout, and
 * DrawerViewHolder looks up views and wires clicks only for rows. onBindViewHolder maps position p
 * to titles[p - 1] and icons[p - 1]. It shows the divider only at position 4, highlights
 * app.selectedDrawerRow, and hides position 5 when app.purchased is true. The context and listener
 * are static, so the newest adapter sets them for every instance.
 */
package com.melsavia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.DrawerClickListener;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

import helpers.GlobalClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationDrawerAdapter extends
        RecyclerView.Adapter<NavigationDrawerAdapter.DrawerViewHolder> {

    /**
     * Starts at -1, which matches no adapter position.
     */
    public static int selectedIndex = -1;
    public static long lastActionTime = 0l;
    public static int pressCount = 0;
    /**
     * Static, so it holds the Context from the newest constructor; here it is used only to read
     * drawer_List.
     */
    private static Context appContext;
    private int[] icons;
    private List<String> titles;
    int count;
    /**
     * Static; every holder's click goes to the listener from the newest constructor.
     */
    public static DrawerClickListener listener;
    GlobalClass app;

    public NavigationDrawerAdapter(Context context, DrawerClickListener listener) {
        NavigationDrawerAdapter.appContext = context;
        // If anything in this block throws, count stays 0 and the drawer shows no rows, banner
        // included.
        try {
            app = (GlobalClass) context.getApplicationContext();
            // Eight icons. Row p uses icons[p - 1], so drawer_List must not have more than eight
            // entries.
            icons = new int[]{
                    R.drawable.home,
                    R.drawable.favorite_words,
                    R.drawable.word_of_the_day,
                    R.drawable.quiz_of_the_day,
                    R.drawable.d_share,
                    R.drawable.d_rate_us,
                    R.drawable.d_about_us,
                    R.drawable.nav_privacy

            };
            NavigationDrawerAdapter.listener = listener;
            titles = new ArrayList<String>(
                    Arrays.asList(NavigationDrawerAdapter.appContext.getResources().getStringArray(R.array.drawer_List)));
            // One extra row for the banner at position 0
            count = titles.size();
            count++;
        } catch (Exception e) {
        }
    }

    /**
     * Rebinds every row, so the selected row follows app.selectedDrawerRow.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    private boolean isBannerPosition(int holderPosition) {

        // Only position 0 is the banner; every other position is a menu row.
        return (holderPosition == 0) ? true : false;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isBannerPosition(position)) {
            // createHolder and DrawerViewHolder switch on these same two values.
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        // Banner holders have no title, icon or row views, so they get no binding.
        if (holder.viewType == 1) {
            // Position 1 also falls into the else of the next check, which sets the same title and
            // icon and hides the divider; for example, position 1 binds titles[0] and icons[0]
            // with no divider.
            if (position == 1) {
                holder.titleView.setText(titles.get(position - 1));
                holder.iconView.setImageResource(icons[position - 1]);
            }
            // Position 4 binds titles[3] and shows the divider; every other row sets GONE, so a
            // recycled holder does not keep the divider.
            if (position == 4) {
                holder.titleView.setText(titles.get(position - 1));
                holder.iconView.setImageResource(icons[position - 1]);
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);

                holder.titleView.setText(titles.get(position - 1));
                holder.iconView.setImageResource(icons[position - 1]);
            }
            // app.selectedDrawerRow is compared as an adapter position, so it counts the banner: 1
            // selects the first title.
            if (position == app.selectedDrawerRow) {
                holder.rowLayout.setBackgroundResource(R.drawable.navSelector);
            } else {
                holder.rowLayout.setBackgroundResource(R.drawable.nav_selector_hover);
            }
            // When purchased, position 5 (the fifth title) is hidden and every other row is made
            // visible. When not purchased, visibility is left unchanged.
            if (app.purchased == true) {
                if (position == 5) {
                    holder.rowLayout.setVisibility(View.GONE);
                } else {
                    holder.rowLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * getItemViewType only yields 0 or 1; any other type returns null.
     */
    public DrawerViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.navigation_drawer_list_items, parent, false);
            DrawerViewHolder holder = new DrawerViewHolder(view, viewType);
            return holder;
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.navigation_drawer_banner, parent, false);
            DrawerViewHolder holder = new DrawerViewHolder(view, viewType);
            return holder;
        } else {
            return null;
        }
    }

    public class DrawerViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        public RelativeLayout rowLayout;
        int viewType;
        LinearLayout adsLayout;
        private View divider;


        /**
         * Any viewType other than 1 is treated as the banner: no views are looked up and no click
         * handler is set.
         */
        public DrawerViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 1) {
                titleView = (TextView) itemView.findViewById(R.id.rowText);
                iconView = (ImageView) itemView.findViewById(R.id.rowIcon);
                adsLayout = (LinearLayout) itemView.findViewById(R.id.rAdslayout);
                divider = itemView.findViewById(R.id.viewDivider);
                rowLayout = (RelativeLayout) itemView.findViewById(R.id.navdrawer_layout);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position counts the banner, so a click on the first title reports 1.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                });
                this.viewType = 1;
            } else {
                this.viewType = 0;
            }


        }


    }
}

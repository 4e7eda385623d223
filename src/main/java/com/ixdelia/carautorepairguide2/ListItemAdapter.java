/*
 * Binds a list of ListItem objects to rows inflated from list_item. Each row shows the item's
 * title, and shows the sub title view only when that text is neither null nor empty. Binding and
 * the item count both read the list given to the constructor.
 */
package com.ixdelia.carautorepairguide2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each ListItem as a row: its title, and its sub title when it has one.
 */
public class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {

    /**
     * Kept as passed in, not copied, so it is the list getItemCount and onBindViewHolder read.
     */
    private final List<ListItem> items;

    public ListItemAdapter(List<ListItem> items) {
        this.items = items;
    }

    /**
     * Looks up both text views once per inflated row, so each bind only sets text and visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subTitle;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItem item = items.get(position);
        holder.title.setText(item.getTitle());
        String subTitle = item.getSubTitle();
        boolean hasSubTitle = subTitle != null && !subTitle.isEmpty();
        // The text is set even when empty so a recycled row drops an earlier sub title; GONE then
        // removes the view from the layout, not just from sight.
        holder.subTitle.setText(subTitle);
        holder.subTitle.setVisibility(hasSubTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

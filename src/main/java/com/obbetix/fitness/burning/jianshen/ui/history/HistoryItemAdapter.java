/*
 * Binds history rows as the base adapter does, then clears the click listener on each row's root
 * view.
 */
package com.obbetix.fitness.burning.jianshen.ui.history;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HistoryItemAdapter extends BindingRecyclerViewAdapter<HistoryItemViewModel>
{

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // This runs after super, so it also drops any listener the item layout binding set on the
        // root.
        holder.itemView.setOnClickListener(null);
    }
}

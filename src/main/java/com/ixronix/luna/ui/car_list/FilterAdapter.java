/*
 * Shows filter icons built from pairs of a drawable resource id and a filter key, and passes the
 * key of a clicked icon to FilterListener. Each bind sets the icon, installs a touch listener that
 * dims the item while pressed, and adds a click listener for that position.
 */
package com.ixronix.luna.ui.car_list;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

public class FilterAdapter extends BaseAdapter<Pair<Integer, String>> {
    private FilterListener listener;

    public FilterAdapter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_car_list_filter;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        viewHolder.iconView.setImageResource(this.data.get(position).first);
        viewHolder.setupTouchFeedback();
        // The touch listener calls performClick on ACTION_UP, and that call is what reaches this
        // click listener.
        viewHolder.itemView.setOnClickListener(v -> listener.onFilterSelected(data.get(position).second));
    }



    private class FilterViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;

        FilterViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_car_list_filter);
        }

        void setupTouchFeedback() {
            // Returning true on ACTION_DOWN is needed for the view to receive the rest of the
            // gesture. Any other action, including move and cancel, restores full opacity.
            itemView.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.5f); // Set touched transparency
                        return true;
                    case MotionEvent.ACTION_UP:
                        v.setAlpha(1.0f); // Reset transparency
                        v.performClick(); // Trigger click event
                        break;
                    default:
                        v.setAlpha(1.0f); // Reset transparency
                }
                return false;
            });
        }
    }

    public interface FilterListener {
        void onFilterSelected(String filter);
    }
}

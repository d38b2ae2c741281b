/*
 * Lists strings as radio buttons, checking whichever row equals the current selection. A tap
 * stores the new selection, tells the listener and rebinds every row, so the previously checked
 * button is unchecked.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

public class CarFilterSelectionAdapter extends BaseAdapter<String> {

    public interface OnItemSelectedListener {
        void onItemSelected(String name);
    }

    private OnItemSelectedListener listener;
    private String selected;

    public CarFilterSelectionAdapter(OnItemSelectedListener listener, String selected){
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_car_filter_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.radioButton.setText(data.get(position));
        // selected must not be null here, since equals is called on it; it starts as the value
        // given to the constructor.
        viewHolder.radioButton.setChecked(selected.equals(data.get(position)));
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radioButton;

        public ItemViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.rb_carFilter_selection);
            radioButton.setOnClickListener(v -> {
                // Without a listener a tap changes neither the stored selection nor the rebinding.
                if (listener != null){
                    int position = getAdapterPosition();
                    // A holder that is detached or awaiting layout reports NO_POSITION, and the
                    // tap is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The selection is updated before notifyDataSetChanged so every rebind
                    // compares against the new value.
                    selected = data.get(position);
                    listener.onItemSelected(data.get(position));
                    notifyDataSetChanged();
                }
            });
        }
    }
}

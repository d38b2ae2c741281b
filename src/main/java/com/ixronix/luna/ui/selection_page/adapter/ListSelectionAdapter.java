/*
 * Shows string options as radio rows and reports a tapped option to a ListItemListener. Callers
 * load the rows and choose the checked one in a single call to setDataAndSelect. The chosen index
 * lives in selectedPosition: each bind compares it with the row position, and each tap overwrites
 * it before rebinding every row.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.List;

public class ListSelectionAdapter
        extends BaseAdapter<String> {

    private int selectedPosition = -1;
    private ListItemListener listener;

    public ListSelectionAdapter(ListItemListener listener) {
        this.listener = listener;
    }

    /**
     * Every item is compared with no break, so the last equal item wins: [X, Y, X] with key X
     * gives 2. Items must be non-null because equals is called on each. A null key matches
     * nothing, and without a match selectedPosition keeps its earlier value.
     */
    public void setDataAndSelect(List<String> data, String key){
        super.setData(data);
        for (int i = 0; i < data.size(); i++) {
            String item = data.get(i);
            if (item.equals(key)){
                selectedPosition = i;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder listHolder = (ListViewHolder) holder;
        String option = data.get(position);

        if (position == selectedPosition) {
            listHolder.radioButton.setChecked(true);
        } else listHolder.radioButton.setChecked(false);

        listHolder.radioButton.setText(option);
        // Set again on each bind so the lambda holds this row's string; the listener must be
        // non-null.
        listHolder.radioButton.setOnClickListener(v -> {
            selectedPosition = listHolder.getAdapterPosition();
            listener.onItemSelected(option);
            notifyDataSetChanged();
        });
    }

    private class ListViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        ListViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }

    public interface ListItemListener {
        void onItemSelected(String item);
    }
}

/*
 * Shows string options as radio rows and reports taps to a ValueListener. In setData, it
 * preselects the first option equal to the name given at construction. selectedPosition alone
 * decides the checked state: binding compares it with each row, and a tap overwrites it and then
 * calls notifyDataSetChanged so every visible row is rebound.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.List;

public class ValueSelectionAdapter
        extends BaseAdapter<String> {

    private int selectedPosition = -1;
    private String selectedName = "";
    private ValueListener listener;

    public ValueSelectionAdapter(String name, ValueListener listener) {
        // A null name becomes empty, which turns off preselection in setData.
        this.selectedName = (name == null ? "" : name);
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ValueViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ValueViewHolder valueHolder = (ValueViewHolder) holder;
        String option = data.get(position);

        valueHolder.radioButton.setChecked(position == selectedPosition);
        valueHolder.radioButton.setText(option);

        // Set again on each bind so the lambda holds this row's string; the listener must be
        // non-null.
        valueHolder.radioButton.setOnClickListener(v -> {
            selectedPosition = valueHolder.getAdapterPosition();
            listener.onValueChosen(option);
            notifyDataSetChanged();
        });
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
        if (selectedName.isEmpty()) return;
        // equals is called on selectedName, so null rows never match. First match wins: [L, M, M]
        // with name M gives 1.
        for (int i = 0; i < this.data.size(); i++) {
            String name = this.data.get(i);
            if (selectedName.equals(name)){
                selectedPosition = i;
                break;
            }
        }
    }

    private class ValueViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        ValueViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }

    public interface ValueListener {
        void onValueChosen(String value);
    }
}

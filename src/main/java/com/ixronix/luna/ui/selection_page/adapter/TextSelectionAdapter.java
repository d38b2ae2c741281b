/*
 * Shows string options as radio rows and preselects the option equal to the name given at
 * construction. The tap handler is attached once in each holder's constructor and reads the row
 * index at tap time. onBindViewHolder therefore sets only text and checked state.
 * setSelectedPosition lets a caller set the checked index directly.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.List;

public class TextSelectionAdapter
        extends BaseAdapter<String> {

    private int selectedPosition = -1;
    private String selectedName = "";
    private TextListener listener;

    public TextSelectionAdapter(String name, TextListener listener) {
        this.selectedName = (name == null ? "" : name);
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new TextViewHolder(itemView);
    }

    /**
     * Does not rebind: rows show the new index only when next bound, such as after
     * notifyDataSetChanged. A value outside 0 to size-1, such as -1, leaves every row unchecked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder textHolder = (TextViewHolder) holder;
        String option = data.get(position);

        if (position == selectedPosition) {
            textHolder.radioButton.setChecked(true);
        } else textHolder.radioButton.setChecked(false);

        textHolder.radioButton.setText(option);
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
        if (selectedName.isEmpty()) return;
        // First match wins: options [a, b] with name b give selectedPosition 1. With no match it
        // keeps its earlier value.
        for (int i = 0; i < this.data.size(); i++) {
            String name = data.get(i);
            if (selectedName.equals(name)){
                selectedPosition = i;
                break;
            }
        }
    }

    private class TextViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        TextViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
            radioButton.setOnClickListener(v -> {
                // Without a listener, a tap stores nothing and triggers no rebind.
                if (listener != null) {
                    int position = getAdapterPosition();
                    // A holder that has no current adapter position is ignored, so data.get never
                    // receives -1.
                    if (position == RecyclerView.NO_POSITION) return;
                    selectedPosition = position;
                    listener.onSelected(data.get(selectedPosition));
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface TextListener {
        void onSelected(String value);
    }
}

/*
 * Shows string options as radio rows and reports a tapped option to a StringListener. The optional
 * value given at construction is matched in setData to set selectedPosition, and binding checks
 * only that row. A tap replaces the index and calls notifyDataSetChanged, so the old row is
 * rebound unchecked.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.List;

public class StringAdapter
        extends BaseAdapter<String> {

    private int selectedPosition = -1;
    private String selectedValue = "";
    private StringListener listener;

    /**
     * Leaves selectedValue empty, so setData never preselects and every row stays unchecked until
     * a tap.
     */
    public StringAdapter(StringListener listener) {
        this.listener = listener;
    }

    public StringAdapter(String value, StringListener listener) {
        this.selectedValue = (value == null ? "" : value);
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new StringViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringViewHolder stringHolder = (StringViewHolder) holder;
        String option = data.get(position);

        if (position == selectedPosition) {
            stringHolder.radioButton.setChecked(true);
        } else stringHolder.radioButton.setChecked(false);

        stringHolder.radioButton.setText(option);
        // Set again on every bind so the lambda holds this row's string; the listener is called
        // without a null check.
        stringHolder.radioButton.setOnClickListener(v -> {
            selectedPosition = stringHolder.getAdapterPosition();
            listener.onValueSelected(option);
            notifyDataSetChanged();
        });
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
        // An empty value turns off preselection, and selectedPosition keeps its value.
        if (TextUtils.isEmpty(selectedValue)) return;

        for (int i = 0; i < this.data.size(); i++) {
            String name = this.data.get(i);
            // Null rows are passed over, and the first equal row wins: [A, null, B] with value B
            // gives 2.
            if (name == null)continue;
            if (selectedValue.equals(name)){
                selectedPosition = i;
                break;
            }
        }
    }

    public interface StringListener {
        void onValueSelected(String value);
    }

    private class StringViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        StringViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }
}

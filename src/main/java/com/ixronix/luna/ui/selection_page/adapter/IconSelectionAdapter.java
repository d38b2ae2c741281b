/*
 * Shows string options as radio rows, each with a left icon taken from the shape_icons array by
 * row index. It preselects the option equal to the name given at construction. The Context passed
 * to the base class supplies the resources read in onBindViewHolder. When a listener is set, a tap
 * stores the row, sends its string to the IconListener and rebinds all rows so only that row shows
 * checked.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.List;

public class IconSelectionAdapter
        extends BaseAdapter<String> {

    private int selectedPosition = -1;
    private String selectedName = "";
    private IconListener listener;

    public IconSelectionAdapter(Context context, String name, IconListener listener) {
        super(context);
        this.selectedName = (name == null ? "" : name);
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new IconViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder iconHolder = (IconViewHolder) holder;
        String option = data.get(position);

        if (position == selectedPosition) {
            iconHolder.radioButton.setChecked(true);
        } else iconHolder.radioButton.setChecked(false);

        iconHolder.radioButton.setText(option);
        // Icons are picked by row index, so the array order must match the data order. A row past
        // the end of the array gets no icon.
        TypedArray array = context.getResources().obtainTypedArray(R.array.shape_icons);
        // A resource id of 0 puts no drawable on the left, so a recycled holder does not keep its
        // previous row's icon.
        iconHolder.radioButton.setCompoundDrawablesWithIntrinsicBounds(
                position < array.length() ? array.getResourceId(position, 0) : 0,
                0, 0, 0);
        // The TypedArray is obtained anew on every bind, so it is recycled here each time.
        array.recycle();
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
        if (selectedName.isEmpty()) return;
        // First match wins: options [S, M, L] with name M give selectedPosition 1. With no match
        // it keeps its earlier value.
        for (int i = 0; i < this.data.size(); i++) {
            String name = data.get(i);
            if (selectedName.equals(name)){
                selectedPosition = i;
                break;
            }
        }
    }

    private class IconViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        IconViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.rb_radio_selection);
            TextView title = itemView.findViewById(R.id.tv_radio_selection_title);
            TextView description = itemView.findViewById(R.id.tv_radio_selection_description);
            // Without a listener, the tap stores no selection and triggers no rebind.
            radioButton.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // A holder with no current adapter position is ignored, so data.get is never
                    // called with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedPosition = position;
                    listener.onSelected(data.get(selectedPosition));
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface IconListener {
        void onSelected(String value);
    }
}

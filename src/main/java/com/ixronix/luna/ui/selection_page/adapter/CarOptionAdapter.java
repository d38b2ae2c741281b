/*
 * Shows CarInfo entries as radio rows in a single layout and reports taps to a CarOptionListener.
 * It preselects the row whose name matches the name given at construction. setData may append an
 * extra entry before matching, so that entry can be preselected by its label too. A tap calls the
 * listener, records the row and rebinds all rows through notifyDataSetChanged, which leaves at
 * most one row checked.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.CarInfo;

import java.util.List;

public class CarOptionAdapter
        extends BaseAdapter<CarInfo> {

    private String selectedName;
    private boolean showOtherOption;
    /**
     * -1 means no row is checked; only a name match in setData or a tap changes it.
     */
    private int selectedPosition = -1;
    private CarOptionListener listener;

    public CarOptionAdapter(String name, boolean showOtherOption, CarOptionListener listener) {
        this.selectedName = (name == null ? "" : name);
        this.showOtherOption = showOtherOption;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CarOptionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarOptionViewHolder optionHolder = (CarOptionViewHolder) holder;
        CarInfo carInfo = data.get(position);

        if (position == selectedPosition) {
            optionHolder.radioButton.setChecked(true);
        } else optionHolder.radioButton.setChecked(false);

        optionHolder.radioButton.setText(carInfo.getName());
        // Rebound for each row so the lambda holds this row's CarInfo; the listener is called
        // before the selection moves and must be non-null.
        optionHolder.radioButton.setOnClickListener(v -> {
            listener.onCarSelected(carInfo);
            selectedPosition = optionHolder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public void setData(List<CarInfo> data) {
        super.setData(data);
        // Appended after the caller's entries, so their indexes stay as given and the extra entry
        // is always last; three cars put it at index 3.
        if (showOtherOption && this.getData() != null)
            this.getData().add(new CarInfo("其他"));
        if (selectedName == null || selectedName.isEmpty()) return;

        // First match wins: with names [A, B, A] and selectedName A, selectedPosition becomes 0.
        // With no match it keeps its earlier value.
        for (int i = 0; i < this.data.size(); i++) {
            CarInfo carInfo = this.data.get(i);
            if (carInfo == null) continue;
            if (selectedName.equals(carInfo.getName())) {
                selectedPosition = i;
                break;
            }
        }
    }

    private class CarOptionViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        CarOptionViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }

    public interface CarOptionListener {
        void onCarSelected(CarInfo carInfo);
    }
}

/*
 * Shows CarInfo entries as single-choice radio rows in one of two layouts chosen by viewType, and
 * reports taps to a CarClickListener. setData fills the list and may put an extra entry at index
 * 0. It then turns the numeric id given at construction into selectedPosition, and
 * onBindViewHolder checks only the row at that position. A tap stores the new position, calls the
 * listener and calls notifyDataSetChanged, so every visible row is rebound and the old row shows
 * unchecked.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.CarInfo;

import java.util.List;

public class CarFilterAdapter
        extends BaseAdapter<CarInfo> {

    /**
     * Only 0 and 1 are handled; any other value makes getLayoutResId return 0 and createViewHolder
     * return null.
     */
    private int viewType;
    private String selectedId;
    /**
     * When true, setData inserts a name-only CarInfo at index 0, which moves every caller entry
     * down by one row.
     */
    private boolean showAllOption;
    /**
     * -1 leaves every row unchecked; it changes only on an id match in setData or on a tap, and
     * setData does not reset it.
     */
    private int selectedPosition = -1;
    private CarClickListener listener;

    public CarFilterAdapter(int viewType, String id, CarClickListener listener) {
        this(viewType, id, false, listener);
    }

    public CarFilterAdapter(int viewType, String id, boolean showAllOption, CarClickListener listener) {
        this.viewType = viewType;
        // A null id becomes empty, which makes setData skip preselection entirely.
        this.selectedId = (id == null ? "" : id);
        this.listener = listener;
        this.showAllOption = showAllOption;
    }

    @Override
    protected int getLayoutResId() {
        switch (viewType) {
            case 0:
                return R.layout.item_radio_selection;
            case 1:
                return R.layout.item_car_filter_selection;
        }

        return 0;
    }

    @Override
    public void setData(List<CarInfo> data) {
        super.setData(data);
        if (showAllOption){
            getData().add(0, new CarInfo("所有品牌"));
        }
        if (selectedId.isEmpty()) return;
        // The id must be decimal text, or Integer.valueOf throws NumberFormatException. Example:
        // with showAllOption true, rows A (id 5) and B (id 7), and id "7", the list becomes [added
        // entry, A, B] and the loop below sets selectedPosition to 2.
        int id = Integer.valueOf(selectedId);
        // an id of -1 selects the first entry
        if (id == -1){
            selectedPosition = 0;
            return;
        }
        for (int i = 0; i < this.data.size(); i++) {
            CarInfo carInfo = this.data.get(i);
            // Entries without an id are skipped, because comparing a null Integer with the int id
            // would fail when it is unboxed.
            if (carInfo == null || carInfo.getId() == null)continue;
            if (id == carInfo.getId()){
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        switch (viewType) {
            case 0:
                return new RadioViewHolder(itemView);
            case 1:
                return new CarFilterViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RadioViewHolder) {
            RadioViewHolder radioHolder = (RadioViewHolder) holder;
            CarInfo carInfo = data.get(position);
            radioHolder.radioButton.setChecked(position == selectedPosition);
            radioHolder.radioButton.setText(carInfo.getName());

            // Set again on every bind so the lambda holds this row's CarInfo; the listener is
            // called without a null check, so it must be non-null for view type 0.
            radioHolder.radioButton.setOnClickListener(v -> {
                selectedPosition = radioHolder.getAdapterPosition();
                listener.onCarClick(carInfo);
                notifyDataSetChanged();
            });
        } else if (holder instanceof CarFilterViewHolder) {
            CarFilterViewHolder filterHolder = (CarFilterViewHolder) holder;
            filterHolder.radioButton.setText(data.get(position).getName());
            filterHolder.radioButton.setChecked(position == selectedPosition);
        }
    }

    private class RadioViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        RadioViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }

    private class CarFilterViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        CarFilterViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_carFilter_selection);
            // Set once per holder, so the row is looked up at tap time through getAdapterPosition
            // rather than captured at bind. A null listener skips only the callback; the selection
            // still moves and rows are rebound.
            radioButton.setOnClickListener(v -> {
                if (listener != null) listener.onCarClick(data.get(getAdapterPosition()));
                selectedPosition = getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }

    public interface CarClickListener {
        void onCarClick(CarInfo carInfo);
    }

}

/*
 * Shows CarInfo entries as single-choice radio rows in one of two layouts picked by viewType, and
 * reports taps to a CarSelectListener. In setData, the name given at construction is matched
 * against entry names to set selectedPosition, and onBindViewHolder uses that index to check only
 * that row. A tap in either layout stores its position, calls the listener and calls
 * notifyDataSetChanged, so the previously checked row is rebound unchecked.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.CarInfo;

import java.util.List;

public class CarSelectionAdapter
        extends BaseAdapter<CarInfo> {

    /**
     * Only 0 and 1 are handled; other values make getLayoutResId return 0 and createViewHolder
     * return null.
     */
    private int viewType;
    private String selectedName;
    /**
     * -1 leaves every row unchecked until a name match or a tap.
     */
    private int selectedPosition = -1;
    private CarSelectListener listener;

    public CarSelectionAdapter(int viewType, String name, CarSelectListener listener) {
        this.viewType = viewType;
        this.selectedName = (name == null ? "" : name);
        this.listener = listener;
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
        // TextUtils.isEmpty treats the empty name as no preselection, so the search is skipped and
        // selectedPosition keeps its value.
        if (TextUtils.isEmpty(selectedName)) return;

        // First match wins: names [X, Y, Y] with selectedName Y give selectedPosition 1.
        for (int i = 0; i < this.data.size(); i++) {
            CarInfo carInfo = this.data.get(i);
            if (carInfo == null)continue;
            if (selectedName.equals(carInfo.getName())){
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        switch (viewType) {
            case 0:
                return new CarRadioViewHolder(itemView);
            case 1:
                return new CarSelectViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarRadioViewHolder) {
            CarRadioViewHolder radioHolder = (CarRadioViewHolder) holder;
            CarInfo carInfo = data.get(position);
            radioHolder.radioButton.setChecked(position == selectedPosition);
            radioHolder.radioButton.setText(carInfo.getName());

            // Set again on each bind so the lambda carries this row's CarInfo; in this layout the
            // listener is called without a null check.
            radioHolder.radioButton.setOnClickListener(v -> {
                listener.onCarPicked(carInfo);
                selectedPosition = radioHolder.getAdapterPosition();
                notifyDataSetChanged();
            });
        } else if (holder instanceof CarSelectViewHolder) {
            CarSelectViewHolder selectHolder = (CarSelectViewHolder) holder;
            selectHolder.radioButton.setText(data.get(position).getName());
            selectHolder.radioButton.setChecked(position == selectedPosition);
        }
    }

    private class CarRadioViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        CarRadioViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }

    private class CarSelectViewHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;

        CarSelectViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_carFilter_selection);
            // Attached once when the holder is created, so the row's position and data are read at
            // tap time.
            radioButton.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // getAdapterPosition returns NO_POSITION when the holder is not tied to a current
                // adapter position; the tap is then ignored, so data.get is never called with -1.
                if (position == RecyclerView.NO_POSITION) return;
                if (listener != null) listener.onCarPicked(data.get(position));
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
    }

    public interface CarSelectListener {
        void onCarPicked(CarInfo carInfo);
    }
}

/*
 * Shows UserCar.City entries as radio rows with no preselection until selectCityByName is called
 * after the data is set. A tap or selectCityByName stores the chosen index in selectedPosition.
 * notifyDataSetChanged then rebinds the rows so only that index is checked. Taps also go to the
 * CityListener.
 */
package com.ixronix.luna.ui.selection_page.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;

public class CityAdapter
        extends BaseAdapter<UserCar.City> {

    private int selectedPosition = -1;
    private CityListener listener;

    public CityAdapter(CityListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityHolder = (CityViewHolder) holder;
        UserCar.City city = data.get(position);

        if (position == selectedPosition) {
            cityHolder.radioButton.setChecked(true);
        } else cityHolder.radioButton.setChecked(false);

        cityHolder.radioButton.setText(city.getName());
        cityHolder.radioButton.setOnClickListener(v -> {
            // The position is read when the tap happens, and the listener is called without a null
            // check, so it must be non-null.
            selectedPosition = cityHolder.getAdapterPosition();
            listener.onCitySelected(city);
            notifyDataSetChanged();
        });
    }

    /**
     * The loop has no break, so the last match wins: names [A, B, A] with cityName A select index
     * 2. With no match, the previous selection stays. cityName must be non-null, because equals is
     * called on it.
     */
    public void selectCityByName(String cityName) {
        for (int i = 0; i < data.size(); i++) {
            if (cityName.equals(data.get(i).getName())) {
                selectedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public interface CityListener {
        void onCitySelected(UserCar.City city);
    }

    private class CityViewHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;

        CityViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);
        }
    }
}

/*
 * Builds the label and value rows for a car's details list on the publish page. loadCarInfo reads
 * a UserCar and turns each filled-in attribute into a pair. Each pair holds a label from the
 * car_info string array and a display value, and the finished list goes to setData from
 * BaseAdapter. onBindViewHolder then writes each pair into the title and content views of an
 * item_publish_info row. Rows keep a fixed order, and a missing attribute leaves no gap because
 * its row is simply not added.
 */
package com.ixronix.luna.ui.publish_page;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;

public class CarInfoAdapter extends BaseAdapter<Pair<String, String>> {

    /**
     * Loaded once in the constructor. loadCarInfo reads indices 0 to 9, so the car_info array
     * needs at least ten entries.
     */
    private String[] infoLabels;

    public CarInfoAdapter(Context context) {
        super(context);
        infoLabels = context.getResources().getStringArray(R.array.car_info);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_publish_info;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder row = (ViewHolder) holder;
        Pair<String, String> info = data.get(position);
        row.titleView.setText(info.first);
        row.contentView.setText(info.second);
        // Only position 0 hides its divider.
        if (position == 0) {
            row.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Rows follow label order: condition first, then indices 1 to 9, and all of them reach setData
     * in one call. Example: a car with level 1, color "Red" and an empty drive gives two rows, the
     * "good" condition text and "Red".
     */
    public void loadCarInfo(Context context, UserCar car) {
        List<Pair<String, String>> carInfo = new ArrayList<>();

        // The null check matters because switching on a null boxed level would throw. Levels other
        // than 2, 1 or 0 add no condition row.
        if (car.getLevel() != null) {
            switch (car.getLevel()) {
                case 2:
                    carInfo.add(new Pair<>(
                            infoLabels[0],
                            context.getString(R.string.carMarketInfo_condition_excellent)));
                    break;
                case 1:
                    carInfo.add(new Pair<>(
                            infoLabels[0],
                            context.getString(R.string.carMarketInfo_condition_good)));
                    break;
                case 0:
                    carInfo.add(new Pair<>(
                            infoLabels[0],
                            context.getString(R.string.carMarketInfo_condition_normal)));
                    break;
            }
        }

        // Shape, energy, displacement and color are skipped only when null. Drive and the fields
        // after it are also skipped when they are empty strings.
        if (car.getShape() != null) {
            carInfo.add(new Pair<>(infoLabels[1], car.getShape()));
        }
        if (car.getEnergy() != null) {
            carInfo.add(new Pair<>(infoLabels[2], car.getEnergy()));
        }
        // The unit follows after one space, so displacement "2.0" becomes "2.0 " followed by the
        // liter unit text.
        if (car.getDisplacement() != null) {
            carInfo.add(new Pair<>(
                    infoLabels[3],
                    String.format("%s %s", car.getDisplacement(), context.getString(R.string.unit_eng_liter))));
        }
        if (car.getColor() != null) {
            carInfo.add(new Pair<>(infoLabels[4], car.getColor()));
        }
        if (car.getDrive() != null && !"".equals(car.getDrive())) {
            carInfo.add(new Pair<>(infoLabels[5], car.getDrive()));
        }
        // Passenger, door and airbag values get their unit appended the same way, while seat is
        // shown as it is.
        if (car.getPassenger() != null && !"".equals(car.getPassenger())) {
            carInfo.add(new Pair<>(
                    infoLabels[6],
                    String.format("%s %s", car.getPassenger(), context.getString(R.string.unit_passenger))));
        }

        if (car.getDoor() != null && !"".equals(car.getDoor())) {
            carInfo.add(new Pair<>(
                    infoLabels[7],
                    String.format("%s %s", car.getDoor(), context.getString(R.string.unit_door))));
        }

        if (car.getAirbag() != null && !"".equals(car.getAirbag())) {
            carInfo.add(new Pair<>(
                    infoLabels[8],
                    String.format("%s %s", car.getAirbag(), context.getString(R.string.unit_airbag))));
        }

        if (car.getSeat() != null && !"".equals(car.getSeat())) {
            carInfo.add(new Pair<>(infoLabels[9], car.getSeat()));
        }

        setData(carInfo);
    }

    /**
     * Holds the three child views of one row, so binding does not search the layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        View divider;
        TextView titleView;
        TextView contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_publish_info_divider);
            titleView = itemView.findViewById(R.id.tv_publish_info_title);
            contentView = itemView.findViewById(R.id.tv_publish_info_content);
        }
    }
}

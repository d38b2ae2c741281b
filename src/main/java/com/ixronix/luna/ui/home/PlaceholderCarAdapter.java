/*
 * Shows a list of UserCar entries in rows inflated from item_home_garage, filling the
 * brand-and-series and license-plate text views. setData replaces the whole list and redraws every
 * row, and binding looks the row views up by id on each bind rather than keeping them in a holder.
 */
package com.ixronix.luna.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;

public final class PlaceholderCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<UserCar> userCars = new ArrayList<>();

    /**
     * Refills the adapter's own list from the argument, so later edits to the passed list do not
     * reach the rows.
     */
    public final void setData(List<? extends UserCar> userCars) {
        this.userCars.clear();
        this.userCars.addAll(userCars);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return userCars.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_garage, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the plain
        // holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserCar car = userCars.get(position);
        TextView brandSeries = holder.itemView.findViewById(ViewIds.tv_home_garage_brandSeries);
        TextView licenseNumber = holder.itemView.findViewById(ViewIds.tv_home_garage_licenseNumber);
        if (brandSeries != null) {
            brandSeries.setText(car.getBrandName() + " " + car.getSeriesName());
        }
        if (licenseNumber != null) {
            licenseNumber.setText(car.getLicense_plate() != null ? car.getLicense_plate() : "");
        }
    }
}

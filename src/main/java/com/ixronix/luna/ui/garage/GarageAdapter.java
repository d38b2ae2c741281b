package com.ixronix.luna.ui.garage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.ItemMyCarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's cars, one row each: brand and series, licence plate. A first page replaces the
 * rows, later pages append.
 */
public class GarageAdapter extends RecyclerView.Adapter<GarageAdapter.CarViewHolder> {

    public interface OnCarClickListener {
        void onCarClick(int position, int carId);
    }

    private final List<UserCar> cars = new ArrayList<>();
    private final OnCarClickListener listener;

    public GarageAdapter(OnCarClickListener listener) {
        this.listener = listener;
    }

    public void setCars(List<UserCar> newCars, boolean isFirstPage, boolean isLastPage) {
        if (isFirstPage) {
            cars.clear();
        }
        cars.addAll(newCars);
    }

    public void updateCar(int index, UserCar car) {
        if (index >= 0 && index < cars.size()) {
            cars.set(index, car);
        }
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarViewHolder(ItemMyCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        UserCar car = cars.get(position);
        holder.binding.tvBrand.setText(car.getBrand_name() + " " + car.getSeries_name());
        holder.binding.tvLicensePlate.setText(car.getLicense_plate());
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && car.getId() != null) {
                listener.onCarClick(adapterPosition, car.getId());
            }
        });
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {
        final ItemMyCarBinding binding;

        CarViewHolder(ItemMyCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

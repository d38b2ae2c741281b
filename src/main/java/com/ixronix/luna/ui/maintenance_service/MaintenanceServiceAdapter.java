/*
 * Shows every MaintenanceService constant in a RecyclerView, one row per constant in declaration
 * order, and reports row taps to a listener. Binding, item count and click handling all index
 * values() by adapter position, so the rows follow the enum exactly.
 */
package com.ixronix.luna.ui.maintenance_service;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.databinding.ItemMaintenanceServiceBinding;

public final class MaintenanceServiceAdapter
        extends RecyclerView.Adapter<MaintenanceServiceAdapter.ServiceViewHolder> {
    private final ServiceClickListener listener;

    public MaintenanceServiceAdapter(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // Position n shows the n-th enum constant, so row 1 is TIRE_CHASSIS.
        holder.bind(MaintenanceService.values()[position]);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(
                ItemMaintenanceServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return MaintenanceService.values().length;
    }

    public final class ServiceViewHolder extends RecyclerView.ViewHolder {
        private final ItemMaintenanceServiceBinding binding;

        public ServiceViewHolder(ItemMaintenanceServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is set once, when the holder is created. It reads the holder's
            // position at click time, so a recycled holder reports the row it currently shows.
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION means the holder is detached or its item is pending removal.
                // Indexing values() with it (-1) would throw.
                if (position == RecyclerView.NO_POSITION) return;
                MaintenanceService maintenanceService = MaintenanceService.values()[position];
                listener.onServiceClicked(maintenanceService);
            });
        }

        public final void bind(MaintenanceService maintenanceService) {
            binding.tvMobileSecretaryItemTitle.setText(maintenanceService.getTextId());
        }
    }

    /**
     * Receives the service for a tapped row.
     */
    public interface ServiceClickListener {
        void onServiceClicked(MaintenanceService service);
    }
}

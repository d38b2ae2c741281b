package com.ixronix.luna.ui.payment.add_credit_card.select_service_area;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.data.model.response.ServiceInfoResponse;
import com.ixronix.luna.databinding.ItemSelectServiceAreaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Service areas a card pays for, one checkbox row each. A fixed binding is always checked and
 * cannot be changed; the others follow isUserBinding, which a tap updates when the list is
 * editable.
 */
public final class ServiceAreaAdapter extends RecyclerView.Adapter<ServiceAreaAdapter.ViewHolder> {
    private final List<ServiceInfoResponse> items;
    private final ServiceAreaType type;
    private final boolean editable;

    public ServiceAreaAdapter(List<ServiceInfoResponse> items, ServiceAreaType type) {
        this(items, type, true);
    }

    public ServiceAreaAdapter(List<ServiceInfoResponse> items, ServiceAreaType type, boolean editable) {
        this.items = items;
        this.type = type;
        this.editable = editable;
    }

    public List<ServiceInfoResponse> getUserSelectedServiceInfos() {
        List<ServiceInfoResponse> selected = new ArrayList<>();
        for (ServiceInfoResponse item : items) {
            if (isChecked(item)) {
                selected.add(item);
            }
        }
        return selected;
    }

    private static boolean isFixed(ServiceInfoResponse item) {
        return Boolean.TRUE.equals(item.isFixedBinding());
    }

    private static boolean isChecked(ServiceInfoResponse item) {
        return isFixed(item) || Boolean.TRUE.equals(item.isUserBinding());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSelectServiceAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceInfoResponse item = items.get(position);
        ItemSelectServiceAreaBinding binding = holder.binding;
        binding.tvArea.setText(item.getName());
        binding.cbSelectArea.setOnCheckedChangeListener(null);
        binding.cbSelectArea.setChecked(isChecked(item));
        boolean changeable = editable && !isFixed(item);
        binding.cbSelectArea.setEnabled(changeable);
        binding.llContainer.setOnClickListener(changeable ? v -> binding.cbSelectArea.toggle() : null);
        binding.cbSelectArea.setOnCheckedChangeListener((button, checked) -> item.setUserBinding(checked));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectServiceAreaBinding binding;

        ViewHolder(ItemSelectServiceAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

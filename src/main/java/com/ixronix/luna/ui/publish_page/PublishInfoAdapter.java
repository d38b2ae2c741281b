package com.ixronix.luna.ui.publish_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.ItemPublishInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The listing's specification rows (year, mileage, displacement, fuel, colour, doors, seats,
 * drive, shape); fields the car leaves empty get no row.
 */
public class PublishInfoAdapter extends RecyclerView.Adapter<PublishInfoAdapter.InfoViewHolder> {

    private final List<String[]> rows = new ArrayList<>();

    public PublishInfoAdapter(Context context) {
    }

    public void setUserCar(Context context, UserCar userCar) {
        rows.clear();
        if (userCar == null) {
            return;
        }
        addRow(context, R.string.publishInfo_year, userCar.getYear());
        addRow(context, R.string.publishInfo_kms, userCar.getKms() == null ? null : String.valueOf(userCar.getKms()));
        addRow(context, R.string.publishInfo_displacement, userCar.getDisplacement());
        addRow(context, R.string.publishInfo_energy, userCar.getEnergy());
        addRow(context, R.string.publishInfo_color, userCar.getColor());
        addRow(context, R.string.publishInfo_door, userCar.getDoor());
        addRow(context, R.string.publishInfo_seat, userCar.getSeat());
        addRow(context, R.string.publishInfo_drive, userCar.getDrive());
        addRow(context, R.string.publishInfo_shape, userCar.getShape());
    }

    private void addRow(Context context, int titleRes, String value) {
        if (value != null && !value.isEmpty()) {
            rows.add(new String[]{context.getString(titleRes), value});
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(ItemPublishInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        String[] row = rows.get(position);
        holder.binding.tvPublishInfoTitle.setText(row[0]);
        holder.binding.tvPublishInfoContent.setText(row[1]);
        holder.binding.viewPublishInfoDivider.setVisibility(position == rows.size() - 1 ? View.GONE : View.VISIBLE);
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        final ItemPublishInfoBinding binding;

        InfoViewHolder(ItemPublishInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

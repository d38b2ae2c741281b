/*
 * Holds the accumulated plant pages and binds each to a row showing name, joined address, phone,
 * opening time, brand tags, a selection radio and a collect checkbox. While more pages remain it
 * adds one footer row after the plants. Selection is kept as a plant id rather than a position, so
 * it survives refreshes; row and radio taps update it and report the plant, while checkbox taps
 * report position and id for the host to toggle.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.MaintenancePlant;

import java.util.ArrayList;
import java.util.List;

public class PlantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PlantClickListener clickListener;
    private List<MaintenancePlant> plants;
    /**
     * -1 means nothing selected; rows compare it with the plant id, so the choice holds across
     * refreshes and paging.
     */
    private int selectedPlantId = -1;
    /**
     * Starts true so an empty adapter has no footer row.
     */
    private boolean isLastPage = true;

    public PlantListAdapter(PlantClickListener clickListener) {
        this.clickListener = clickListener;
        plants = new ArrayList<>();
    }

    interface PlantClickListener {
        void onPlantClick(MaintenancePlant plant);
        void onCollectClick(int position, int plantId);
    }

    public void setSelectedPlantId(int plantId) {
        selectedPlantId = plantId;
    }

    /**
     * A null list changes nothing, not even isLastPage. No change notice is sent here; the caller
     * must redraw.
     */
    public void appendPlants(List<MaintenancePlant> plants, boolean isRefresh, boolean isLastPage) {
        if (plants == null) return;

        if (isRefresh) {
            this.plants.clear();
        }

        this.plants.addAll(plants);
        this.isLastPage = isLastPage;
    }

    public List<MaintenancePlant> getData() {
        return plants;
    }

    @Override
    public int getItemCount() {
        // One extra footer row while more pages remain: 20 plants with isLastPage false give 21
        // items, position 20 being the footer.
        return isLastPage ? plants.size() : plants.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the load-more footer, only at index plants.size(); every other position is a
        // plant row of type 0.
        return position == plants.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FooterViewHolder) return;

        viewHolder.itemView.getContext();
        MaintenancePlant plant = plants.get(position);
        PlantViewHolder vh = (PlantViewHolder) viewHolder;
        // A null entry blanks the row's texts and radio so a recycled view does not keep the
        // previous plant's data.
        if (plant == null) {
            vh.radioButton.setChecked(false);
            vh.nameView.setText("");
            vh.addressView.setText("");
            vh.phoneView.setText("");
            vh.openTimeView.setText("");
            vh.brandsView.setText("");
            return;
        }

        vh.radioButton.setChecked(plant.getId() == selectedPlantId);
        vh.nameView.setText(plant.getName());
        StringBuilder address = new StringBuilder();
        // City, district and address are joined with no separator, empty parts skipped: city "X",
        // no district and address "Y 1" give "XY 1".
        address.append(TextUtils.isEmpty(plant.getCity()) ? "" : plant.getCity())
                .append(TextUtils.isEmpty(plant.getDistrict()) ? "" : plant.getDistrict())
                .append(TextUtils.isEmpty(plant.getAddress()) ? "" : plant.getAddress());
        vh.addressView.setText(address);
        vh.phoneView.setText(plant.getPhone());
        String brands = TextUtils.isEmpty(plant.getTags()) ? "" : plant.getTags();
        vh.openTimeView.setText(plant.getOpen_time());
        // Tags come comma-separated and get a space after each comma, so "a,b" reads "a, b".
        vh.brandsView.setText(brands.replace(",", ", "));
        // isCollected is a Boolean; null counts as not collected.
        vh.collectCheckBox.setChecked(plant.isCollected() != null && plant.isCollected());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_load_more, parent, false));
        }

        return new PlantViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_location, parent, false)
        );
    }

    private class PlantViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        private TextView nameView;
        private TextView addressView;
        private TextView phoneView;
        private TextView openTimeView;
        private TextView brandsView;
        private CheckBox collectCheckBox;

        public PlantViewHolder(@NonNull View itemView) {
            super(itemView);

            // Row and radio taps do the same: record the plant's id as selected and report the
            // plant. No change notice is sent, so other rows' radios update only when rebound.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or the list awaits a
                // layout; such taps are ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPlantId = plants.get(position).getId();
                if (clickListener != null) {
                    clickListener.onPlantClick(plants.get(position));
                }
            });

            radioButton = itemView.findViewById(R.id.rb_meetingLocation);
            radioButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPlantId = plants.get(position).getId();
                if (clickListener != null) {
                    clickListener.onPlantClick(plants.get(position));
                }
            });
            nameView = itemView.findViewById(R.id.tv_meetingLocation_carMaintenancePlant);
            addressView = itemView.findViewById(R.id.tv_meetingLocation_address);
            phoneView = itemView.findViewById(R.id.tv_meetingLocation_phoneNumber);
            openTimeView = itemView.findViewById(R.id.tv_meetingLocation_openTime);
            brandsView = itemView.findViewById(R.id.tv_meetingLocation_brands);
            collectCheckBox = itemView.findViewById(R.id.cb_meetingLocation_collect);
            // Reports position and plant id without touching the plant's collected flag; the host
            // passes them to the presenter, and the flag changes only when setPlantCollected comes
            // back.
            collectCheckBox.setOnClickListener(view -> {
                if (clickListener != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onCollectClick(position, plants.get(position).getId());
                }
            });
        }
    }

    /**
     * Holds only the inflated load-more layout; onBindViewHolder returns early for it.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

/*
 * Shows a paged list of maintenance plants in a RecyclerView, with an optional footer row after
 * the last plant. Results come in through addPlants, which appends or replaces rows and records
 * whether more pages remain; item count and view types both follow from that flag and the plant
 * list. Each plant row forwards clicks on the row, collect checkbox, reservation button, address
 * and phone icons to a PlantListener. No mutator here notifies the RecyclerView, so callers must
 * do that after changing data.
 */
package com.ixronix.luna.ui.maintenance_plant.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.databinding.ItemFooterLoadMoreBinding;
import com.ixronix.luna.databinding.ItemMaintenancePlantListBinding;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public final class MaintenancePlantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; getPlants and getData both return this same live list, so outside changes
     * alter what is shown.
     */
    private final List<MaintenancePlant> plants;
    private final PlantListener listener;
    /**
     * Starts true, so no footer appears until a page reports that no more data remains.
     */
    private boolean hasMore = true;

    public MaintenancePlantAdapter(PlantListener listener) {
        this.listener = listener;
        plants = new ArrayList<>();
    }

    public final List<MaintenancePlant> getPlants() {
        return plants;
    }

    /**
     * With clear true the old rows are dropped first, as for a refresh; otherwise the page is
     * appended. hasMore is replaced on every call.
     */
    public final void addPlants(@NonNull List<? extends MaintenancePlant> plants, boolean clear, boolean hasMore) {
        if (clear) {
            this.plants.clear();
        }
        this.plants.addAll(plants);
        this.hasMore = hasMore;
    }

    /**
     * Positions past the end are ignored, for example position 5 in a list of 5 plants; only the
     * model changes, and the row is not redrawn here.
     */
    public final void updateCollected(int position, Boolean collected) {
        if (plants.size() <= position) {
            return;
        }
        plants.get(position).setCollected(collected);
    }

    public final List<MaintenancePlant> getData() {
        return plants;
    }

    @Override
    public int getItemCount() {
        // The footer is counted only when hasMore is false: 10 plants give 10 items with hasMore
        // true and 11 with hasMore false.
        return hasMore ? plants.size() : plants.size() + 1;
    }

    // View type 1 is the footer placed after the last plant.
    @Override
    public int getItemViewType(int position) {
        // Position equals plants.size() only for the extra slot, so type 1 arises only when
        // getItemCount has added the footer.
        return position == plants.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind; any other holder is a plant row whose position indexes
        // plants directly.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        ((PlantViewHolder) holder).bind(plants.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            ItemFooterLoadMoreBinding binding = ItemFooterLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false);
            viewHolder = new FooterViewHolder(binding);
        } else {
            ItemMaintenancePlantListBinding binding = ItemMaintenancePlantListBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false);
            viewHolder = new PlantViewHolder(binding);
        }
        return viewHolder;
    }

    private final class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(ItemFooterLoadMoreBinding binding) {
            super(binding.getRoot());
        }
    }

    private final class PlantViewHolder extends RecyclerView.ViewHolder {
        private final ItemMaintenancePlantListBinding binding;

        PlantViewHolder(ItemMaintenancePlantListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Each listener reads the position at click time because holders are reused across
            // rows; NO_POSITION means the holder is not bound to a row, so the click is dropped.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PlantListener listener = MaintenancePlantAdapter.this.listener;
                if (listener != null) {
                    // The constructor accepts a null listener, in which case clicks do nothing.
                    listener.onPlantClick(position, getData().get(position));
                }
            });
            binding.cbMaintenancePlantListCollect.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PlantListener listener = MaintenancePlantAdapter.this.listener;
                if (listener != null) {
                    listener.onCollectToggle(position, getData().get(position));
                }
            });
            binding.ibMaintenancePlantListReservation.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PlantListener listener = MaintenancePlantAdapter.this.listener;
                if (listener != null) {
                    listener.onReserveClick(getData().get(position));
                }
            });
            binding.ivMaintenancePlantListAddress.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                MaintenancePlant plant = getData().get(position);
                // The map address joins city, district and street address without separators.
                String address = plant.getCity() + plant.getDistrict() + plant.getAddress();
                PlantListener listener = MaintenancePlantAdapter.this.listener;
                if (listener != null) {
                    listener.onOpenMap(plant.getLatitude(), plant.getLongitude(), address);
                }
            });
            binding.ivMaintenancePlantListPhone.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                PlantListener listener = MaintenancePlantAdapter.this.listener;
                if (listener != null) {
                    listener.onCallPhone(getData().get(position).getPhone());
                }
            });
        }

        void bind(MaintenancePlant plant) {
            Context context = itemView.getContext();

            // Loads the first photo by filename, center-cropped with 8dp rounded corners converted
            // to pixels.
            if (plant.getPhotos() != null && !plant.getPhotos().isEmpty()) {
                Glide.with(context)
                        .load("https://plant-images.example/web/" + plant.getPhotos().get(0).getFilename())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                new RoundedCorners((int) UiUtils.dpToPx(context, 8)))))
                        .into(binding.ivMaintenancePlantListPhoto);
            } else {
                // Clearing matters because views are recycled: without it, a plant with no photos
                // would keep the image of the plant previously bound there.
                Glide.with(context).clear(binding.ivMaintenancePlantListPhoto);
            }

            final String city = plant.getCity();
            // The location tag is the city name without its last character.
            String cityTag = city != null && !city.isEmpty() ? city.substring(0, city.length() - 1) : "";
            // Each null part becomes an empty string, so a missing district does not insert the
            // text null.
            String address = (plant.getCity() != null ? plant.getCity() : "")
                    + (plant.getDistrict() != null ? plant.getDistrict() : "")
                    + (plant.getAddress() != null ? plant.getAddress() : "");
            binding.tvMaintenancePlantListLocationTag.setText(cityTag);
            binding.tvMaintenancePlantListPlantName.setText(plant.getName());
            binding.tvMaintenancePlantListAddress.setText(address);
            binding.tvMaintenancePlantListPhoneNumber.setText(plant.getPhone());
            binding.tvMaintenancePlantListBrands.setText(plant.getTags() != null ? plant.getTags() : "".replace(",", ", "));
            // A null collected flag leaves the checkbox unchecked.
            binding.cbMaintenancePlantListCollect.setChecked(Boolean.TRUE.equals(plant.isCollected()));
        }
    }

    /**
     * Positions passed are adapter positions, which equal indexes into the plant list.
     */
    public interface PlantListener {
        void onPlantClick(int position, MaintenancePlant plant);
        void onCollectToggle(int position, MaintenancePlant plant);
        void onReserveClick(MaintenancePlant plant);
        void onOpenMap(String latitude, String longitude, String address);
        void onCallPhone(String phone);
    }

}

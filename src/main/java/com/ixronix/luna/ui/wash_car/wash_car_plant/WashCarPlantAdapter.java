/*
 * Binds wash-car plants to a RecyclerView as cards with a photo, a favourite checkbox, a location
 * tag, an address, opening hours and a maintenance overlay. While more pages remain it adds one
 * footer row after the last plant. Pages are added through appendPlants, and the owner must call a
 * notify method afterwards because the adapter never notifies itself. Favourite and map taps are
 * resolved to a plant through the row's adapter position and passed to the Listener, and
 * setCollected writes the confirmed favourite state back into the same list.
 */
package com.ixronix.luna.ui.wash_car.wash_car_plant;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.WashCarPlant;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;

/**
 * Row positions from 0 to plants.size() - 1 are plants, and position plants.size() is the footer
 * when it is shown.
 */
public class WashCarPlantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Listener listener;
    /**
     * The adapter owns this list and appendPlants only changes its contents, so getData returns
     * the live list rather than a snapshot.
     */
    private List<WashCarPlant> plants;
    /**
     * Starts true so that no footer is shown before the first page tells the adapter whether more
     * pages remain.
     */
    protected boolean allLoaded = true;

    public WashCarPlantAdapter(Listener listener) {
        this.listener = listener;
        this.plants = new ArrayList<>();
    }

    /**
     * A null page leaves the list and allLoaded unchanged, while an empty page with isReset set
     * clears the list.
     */
    public void appendPlants(List<WashCarPlant> plants, boolean isReset, boolean isAllLoaded) {
        if (plants == null) return;
        if (isReset) this.plants.clear();
        this.plants.addAll(plants);
        this.allLoaded = isAllLoaded;
    }

    public void setCollected(int index, boolean toAdd) {
        // An index at or past the end is ignored, so a reply that arrives after a reset has
        // shortened the list does nothing.
        if (this.plants == null || this.plants.size() <= index) return;
        this.plants.get(index).setCollected(toAdd);
    }

    public List<WashCarPlant> getData() {
        return this.plants;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, for example 10 plants with allLoaded false give 11 rows.
        return this.allLoaded ? this.plants.size() : this.plants.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 plants, position 10 is the footer (type 1) and positions 0 to 9 are plants (type
        // 0), which matches onCreateViewHolder.
        return position == this.plants.size() ? 1 : 0; // 當點到了最底部 進行loading
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The footer only shows the load-more layout and has no data to bind.
        if (viewHolder instanceof FooterViewHolder) return;
        WashCarPlant plant = this.plants.get(position);
        PlantViewHolder plantViewHolder = (PlantViewHolder) viewHolder;
        // setup image view
        Context context = plantViewHolder.itemView.getContext();
        // Clearing the view cancels any earlier Glide load, so a recycled row does not keep the
        // previous plant's photo.
        if (TextUtils.isEmpty(plant.getImage())) {
            Glide.with(context).clear(plantViewHolder.photoView);
        } else {
            // 設置圓角資訊
            int cornerRadius = (int) UiUtils.dpToPx(context, 8);
            MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(cornerRadius));
            Glide.with(context).load("https://images.example/web/" + plant.getImage())
                    .apply(RequestOptions.bitmapTransform(multi))
                    .into(plantViewHolder.photoView);
        }
        // 收藏
        plantViewHolder.collectBox.setChecked(plant.isCollected() != null && plant.isCollected());
        // setup location tag
        String city = plant.getCity();
        // Drops the last character of the city, so a three-character city shows its first two
        // characters as the tag.
        String locationTag = TextUtils.isEmpty(city) ? "" : city.substring(0, city.length() - 1);
        plantViewHolder.locationTagView.setText(locationTag);
        // setup label view
        plantViewHolder.plantNameView.setText(plant.getName());
        // setup address view
        String address = (TextUtils.isEmpty(plant.getCity()) ?
                                  "" :
                                  plant.getCity()) +
                         (TextUtils.isEmpty(plant.getDistrict()) ?
                                  "" :
                                  plant.getDistrict()) +
                         (TextUtils.isEmpty(plant.getAddress()) ?
                                  "" :
                                  plant.getAddress());
        // Joins city, district and street and skips empty or null parts, so a null district with
        // city "A" and address "B" gives "AB".
        plantViewHolder.addressView.setText(address);
        // setup open time
        String openTime = plant.getWork_time() == null ? context.getString(R.string.washCarPlantList_notOpen) : plant.getWork_time();
        // A null work time is replaced by the not-open text, which is then placed into the
        // openTime format string.
        plantViewHolder.openTimeView.setText(context.getString(R.string.washCarPlantList_openTime, openTime));
        // setup holiday open time
        String holidayOpenTime = plant.getHoliday_work_time() == null ? context.getString(R.string.washCarPlantList_notOpen) : plant.getHoliday_work_time();
        plantViewHolder.holidayOpenTimeView.setText(context.getString(R.string.washCarPlantList_holidayOpenTime, holidayOpenTime));

        // setup maintain view
        plantViewHolder.maintainPlaceholder.setVisibility(plant.isMaintaining() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer_load_more, viewGroup, false));
        }
        return new PlantViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wash_car_plant, viewGroup, false));
    }

    /**
     * Looks up its views once per inflated row, and its click handlers read the position at click
     * time because the bound row can change when the view is recycled.
     */
    private class PlantViewHolder extends RecyclerView.ViewHolder {

        private ImageView    photoView;
        private CheckBox     collectBox;
        private TextView     locationTagView;
        private TextView     plantNameView;
        private TextView     addressView;
        private ImageView    mapButton;
        private TextView     openTimeView;
        private TextView     holidayOpenTimeView;
        private ConstraintLayout maintainPlaceholder;

        public PlantViewHolder(@NonNull View itemView) {
            super(itemView);

            this.photoView = itemView.findViewById(R.id.iv_washCarPlant_photo);
            this.collectBox = itemView.findViewById(R.id.cb_washCarPlant_collect);
            collectBox.setOnClickListener(v -> {
                if (listener != null) {
                    // Gives NO_POSITION while the adapter's data is pending a layout, and then the
                    // tap is dropped instead of indexing the list.
                    int position = this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onCollectClick(position, plants.get(position).getId());
                }
            });
            this.locationTagView = itemView.findViewById(R.id.tv_washCarPlant_locationTag);
            this.plantNameView = itemView.findViewById(R.id.tv_washCarPlant_plantName);
            this.addressView = itemView.findViewById(R.id.tv_washCarPlant_address);
            // get map button
            this.mapButton = itemView.findViewById(R.id.iv_washCarPlant_address);
            // Sends the raw coordinate strings, and the receiver decides whether they can be
            // parsed.
            this.mapButton.setOnClickListener(view -> {
                if (listener != null) {
                    int position = this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    WashCarPlant plant = plants.get(position);
                    String address = plant.getCity() + plant.getDistrict() + plant.getAddress();
                    listener.openMap(plant.getLatitude(), plant.getLongitude(), address);
                }
            });
            this.openTimeView = itemView.findViewById(R.id.tv_washCarPlant_openTime);
            this.holidayOpenTimeView = itemView.findViewById(R.id.tv_washCarPlant_holidayOpenTime);
            this.maintainPlaceholder = itemView.findViewById(R.id.cl_washCarPlant_maintain_placeholder);
        }
    }

    /**
     * Has no bound data and is only inflated for view type 1.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the host screen and given to the constructor, and both click handlers skip
     * the call when it is null.
     */
    public interface Listener {
        void openMap(String lat, String lng, String address);

        void onCollectClick(int index, int plantId);
    }
}

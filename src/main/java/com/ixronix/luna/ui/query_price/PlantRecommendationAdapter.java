/*
 * Binds MaintenancePlant items into recommendation rows showing photo, collected checkbox, name,
 * tag-based state line and city. The adapter owns its list, which setData replaces wholesale, and
 * both row clicks and checkbox clicks go to a PlantActionListener with the row's current adapter
 * position. setPlantCollected changes only the model's flag and notifies nothing, so the checkbox
 * shows it on the next bind.
 */
package com.ixronix.luna.ui.query_price;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PlantRecommendationAdapter extends BaseAdapter<MaintenancePlant> {

    /**
     * May be null; both click handlers check it before calling.
     */
    private PlantActionListener listener;

    public void setPlantCollected(int position, boolean isCollected) {
        // Positions at or beyond the list size are ignored rather than throwing.
        if (data != null && data.size() > position) {
            data.get(position).setCollected(isCollected);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_plant_recommendation;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new PlantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlantViewHolder plantHolder = (PlantViewHolder) holder;
        Context context = plantHolder.itemView.getContext();
        MaintenancePlant plant = data.get(position);

        // load photo
        if (plant.getPhotos() != null && !plant.getPhotos().isEmpty()) {
            int cornerRadius = (int) UiUtils.dpToPx(context, 8);
            Glide.with(context)
                    .load("https://images.example/web/" + plant.getPhotos().get(0).getFilename())
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(cornerRadius))))
                    .into(plantHolder.photo);
        } else {
            // Rows are recycled, so clearing keeps a photo-less row from showing a previous row's
            // image or receiving its pending load.
            Glide.with(context).clear(plantHolder.photo);
        }

        // bind collect state
        plantHolder.collectBox.setChecked(plant.isCollected() != null && plant.isCollected());

        // bind name
        String name = plant.getName() == null ? "" : plant.getName();
        // A null name shows as empty text.
        plantHolder.nameView.setText(name);

        // bind state
        String state = "";
        // Tags are formatted into the state string resource; if they are null or empty the state
        // stays blank.
        if (!TextUtils.isEmpty(plant.getTags())) {
            state = context.getString(R.string.price_plantRecommendation_state, plant.getTags());
        }
        plantHolder.stateView.setText(state);
        // INVISIBLE keeps the view's space in the layout, so rows without tags keep the same
        // height.
        plantHolder.stateView.setVisibility(state.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // bind location
        if (TextUtils.isEmpty(plant.getCity())) {
            plantHolder.locationView.setText("");
        } else {
            // Drops the city's last character: a five-character city shows its first four.
            // TextUtils.isEmpty above ensures length is at least 1, so the end index is never
            // negative.
            String location = plant.getCity() == null ? "" : plant.getCity();
            location = location.substring(0, plant.getCity().length() - 1);
            plantHolder.locationView.setText(location);
        }
    }

    @Override
    public void setData(List<MaintenancePlant> data) {
        // A null list leaves the current items in place.
        if (data == null) {
            return;
        }
        // Copies items into the adapter's own list, so later changes to the caller's list don't
        // alter it; the caller must still refresh the RecyclerView.
        this.data.clear();
        this.data.addAll(data);
    }

    public PlantRecommendationAdapter(PlantActionListener listener) {
        this.listener = listener;
        // Starting non-null lets setData, setPlantCollected and binding work before any data
        // arrives.
        data = new ArrayList<>();
    }

    /**
     * Looks up the row's child views once and attaches click handlers that resolve the position at
     * click time.
     */
    private class PlantViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        CheckBox collectBox;
        TextView nameView;
        TextView stateView;
        TextView locationView;

        public PlantViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // Read at click time so the click maps to the row's current index; NO_POSITION
                // appears while the item is being removed or layout is pending.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null)
                    listener.onItemClick(position, data.get(position));
            });
            photo = itemView.findViewById(R.id.iv_plantRecommendation_photo);
            collectBox = itemView.findViewById(R.id.cb_plantRecommendation_collect);
            collectBox.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null)
                    listener.onCollectClick(position, data.get(position).getId());
            });
            nameView = itemView.findViewById(R.id.tv_plantRecommendation_name);
            stateView = itemView.findViewById(R.id.tv_plantRecommendation_state);
            locationView = itemView.findViewById(R.id.tv_plantRecommendation_locationTag);
        }
    }

    /**
     * Implemented by the host screen to react to row and collect-checkbox clicks.
     */
    public interface PlantActionListener {

        void onItemClick(int position, MaintenancePlant plant);

        void onCollectClick(int position, int plantId);

    }
}

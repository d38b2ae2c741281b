/*
 * A RecyclerView adapter that shows either the highway or the city road catalog, chosen once by
 * the constructor flag, and keeps one selected road id. In freeway mode each row shows a sign
 * icon, dimmed unless it is the selected road. In city mode each row is a checkable text that is
 * checked only for the selected road. A row click looks up the road id at the clicked position in
 * the same catalog list, stores it as the selection, rebinds every row, and only then tells the
 * listener. Item count, binding and clicks all read the same list, so they stay consistent.
 */
package com.ixronix.luna.ui.maintenance_service.traffic_query;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.RoadInfo;
import com.ixronix.luna.util.custom_view.CheckableImageView;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RoadTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public RoadTypeAdapter(boolean isFreeway, @NotNull RoadTypeListener listener) {

        this.isFreeway = isFreeway;
        this.listener = listener;
        // Preselects the first catalog entry, 166 for highways and 10 for city roads, without
        // calling the listener. first() throws on an empty list, so the chosen catalog must have
        // at least one entry.
        selectedRoadId = CollectionsKt.first(isFreeway ?
                RoadInfoCatalog.getHighwayRoads() : RoadInfoCatalog.getCityRoads()).getRoadId();
    }

    @Nullable
    private Integer selectedRoadId;

    @Nullable
    public final Integer getSelectedRoadId() {
        return selectedRoadId;
    }

    /**
     * Only stores the id and does not rebind, so a caller changing the selection from outside must
     * notify the adapter.
     */
    public final void setSelectedRoadId(@Nullable Integer selectedRoadId) {
        this.selectedRoadId = selectedRoadId;
    }

    private final boolean isFreeway;
    @NotNull
    private final RoadTypeListener listener;

    @Override
    public int getItemCount() {
        // The count is 24 in freeway mode and 7 in city mode.
        return (isFreeway ? RoadInfoCatalog.getHighwayRoads() : RoadInfoCatalog.getCityRoads()).size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        RoadInfo info = (isFreeway ? RoadInfoCatalog.getHighwayRoads() :
                RoadInfoCatalog.getCityRoads()).get(position);
        if (holder instanceof FreewayViewHolder) {
            CheckableImageView iv = ((FreewayViewHolder) holder).getIconView();
            iv.setImageResource(info.getIconDrawableId());

            Integer id = getSelectedRoadId();
            // The icon is fully opaque only when its road id equals the selection. With a null
            // selection, every icon is drawn at 0.2 alpha.
            iv.setAlpha(id == null ? 0.2F : id == info.getRoadId() ? 1.0F : 0.2F);
            return;
        }

        if (holder instanceof CityRoadViewHolder) {
            CheckedTextView tv = ((CityRoadViewHolder) holder).getTextView();
            String name = info.getName();
            // An entry with no name is shown as an empty text rather than passing null to setText.
            if (name == null) name = "";
            tv.setText(name);

            Integer id = getSelectedRoadId();
            // With a null selection, no row is checked.
            tv.setChecked(id != null && id == info.getRoadId());
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is ignored. The layout and holder class follow isFreeway, which keeps the
        // instanceof branches in onBindViewHolder matched to the rows.
        if (isFreeway) return new FreewayViewHolder(
                inflater.inflate(R.layout.item_road_traffic_type_freeway, parent, false)
        );

        return new CityRoadViewHolder(
                inflater.inflate(R.layout.item_road_traffic_type_city_road, parent, false)
        );
    }

    public final class FreewayViewHolder extends RecyclerView.ViewHolder {

        public FreewayViewHolder(@NotNull View view) {
            super(view);

            View.OnClickListener ocl;

            CheckableImageView iv = view.findViewById(ViewIds.civ_roadTraffic_type_freeway_icon);
            ocl =
                    v -> {
                        FreewayViewHolder self = FreewayViewHolder.this;
                        int itemId;
                        int position = self.getAdapterPosition();
                        // A position is unavailable while the item is being removed or laid out,
                        // and the click is then ignored.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // This holder is only created in freeway mode, so it reads the highway
                        // list to match the bound position.
                        itemId = RoadInfoCatalog.getHighwayRoads().get(position).getRoadId();
                        setSelectedRoadId(itemId);
                        // Rebinding every row clears the alpha on the previously selected icon as
                        // well as applying it to the new one.
                        notifyDataSetChanged();
                        listener.onFreewaySelected(itemId);
                    };
            iv.setOnClickListener(ocl);
            iconView = iv;
        }

        @NotNull
        private final CheckableImageView iconView;

        @NotNull
        public final CheckableImageView getIconView() {
            return iconView;
        }
    }

    public final class CityRoadViewHolder extends RecyclerView.ViewHolder {

        public CityRoadViewHolder(@NotNull View view) {
            super(view);
            CheckedTextView tv = view.findViewById(ViewIds.ctv_roadTraffic_type_cityRoad);
            tv.setOnClickListener(
                    v -> {
                        CityRoadViewHolder helper = CityRoadViewHolder.this;
                        int itemId;

                        int position = helper.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // This holder is only created in city mode, so the position indexes the
                        // city list.
                        itemId = RoadInfoCatalog.getCityRoads().get(position).getRoadId();
                        setSelectedRoadId(itemId);
                        // Rebinding unchecks the previously checked row. The listener runs after
                        // the selection has already changed.
                        notifyDataSetChanged();
                        listener.onCityRoadSelected(itemId);
                    });
            textView = tv;
        }

        @NotNull
        private final CheckedTextView textView;

        @NotNull
        public final CheckedTextView getTextView() {
            return textView;
        }
    }

    /**
     * Receives the road id of a clicked row. Exactly one of the two methods fires, depending on
     * the adapter's mode.
     */
    public interface RoadTypeListener {
        void onFreewaySelected(int id);

        void onCityRoadSelected(int id);
    }

}

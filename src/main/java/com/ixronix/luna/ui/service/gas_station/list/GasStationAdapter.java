/*
 * Binds each station in the inherited data list to a row of the item_gas_station layout, showing
 * name with subbranch, a discount tag, the address and the distance from a point fixed at
 * construction. Each row's holder wires three click targets. The row and its info button report
 * the station to the listener as selected, and the navigation button reports its coordinate and
 * address. Clicks look up the station by the holder's adapter position at click time, so they
 * follow the current list, and do nothing while the holder has no position.
 */
package com.ixronix.luna.ui.service.gas_station.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.GasStation;
import com.ixronix.luna.util.DateLocationUtils;

// region GAS STATION ADAPTER CLASS
public final class GasStationAdapter extends BaseAdapter<GasStation> {
    /**
     * Reference point fixed at construction; every row's distance is measured from it, so showing
     * distances from a new point takes a new adapter.
     */
    private final Double lat;
    private final Double lng;
    /**
     * Receives every row click; the inner holder class reaches it through the enclosing adapter
     * instance.
     */
    private final GasStationListener listener;

    public GasStationAdapter(Double lat, Double lng, GasStationListener listener) {
        super();
        this.lat = lat;
        this.lng = lng;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_gas_station;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new GasStationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        GasStationViewHolder viewHolder = (GasStationViewHolder) holder;

        // The station is looked up by the bound position in the list set through setData.
        GasStation gasStation = data.get(position);
        double[] coordinate = gasStation.getCoordinate();

        // A missing name or subbranch becomes an empty string, so the format string always gets
        // two arguments, e.g. name "X" with no subbranch formats as "X" and "".
        String name = gasStation != null && gasStation.getName() != null ? gasStation.getName() : "";
        String subbranch = gasStation != null && gasStation.getSubbranch() != null ? gasStation.getSubbranch() : "";
        viewHolder.getNameView().setText(context.getString(R.string.gasStation_bottomSheet_name, name, subbranch));
        // Both states are set on every bind because holders are recycled; setting only VISIBLE
        // would leave a tag from an earlier station on a reused row.
        viewHolder.getDiscountTagView().setVisibility(
                gasStation != null && gasStation.isTaiSugar() ? View.VISIBLE : View.GONE);
        viewHolder.getAddressView().setText(gasStation.getAddress());

        // Distance stays null when the station has no coordinate, and the distance text is then
        // formatted with an empty string.
        Double distance = null;
        if (coordinate != null) {
            // Element 0 of the coordinate goes in the latitude slot and element 1 in the longitude
            // slot, matching the order of the reference point.
            distance = DateLocationUtils.distanceKm(lat, lng, coordinate[0], coordinate[1]);
        }
        // Double.toString prints the value unrounded, e.g. 1.5 becomes "1.5".
        viewHolder.getDistanceView().setText(context.getString(R.string.gasStation_bottomSheet_distance,
                distance != null ? distance.toString() : ""));
    }

    /**
     * Non-static inner class so the click handlers can read the adapter's data and listener.
     */
    private final class GasStationViewHolder extends RecyclerView.ViewHolder {

        // region PARAMS
        private TextView nameView;

        private ImageView discountTagView;

        private TextView addressView;

        private TextView distanceView;
        // endregion

        public GasStationViewHolder(View itemView) {
            super(itemView);
            // region init view components
            itemView.setOnClickListener(view -> {
                // Position is read when the click happens rather than at bind time, so a row moved
                // by later data changes still reports the right station.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onStationSelected(data.get(position));
            });

            nameView = itemView.findViewById(ViewIds.tv_gasStationList_name);
            discountTagView = itemView.findViewById(ViewIds.iv_gasStationList_discountTag);
            addressView = itemView.findViewById(ViewIds.tv_gasStationList_address);
            distanceView = itemView.findViewById(ViewIds.tv_gasStationList_distance);

            // The info button behaves exactly like a click on the whole row.
            ImageView infoButton = itemView.findViewById(ViewIds.iv_gasStationList_info);
            infoButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onStationSelected(data.get(position));
            });

            ImageView navigationButton = itemView.findViewById(ViewIds.iv_gasStationList_navigation);
            navigationButton.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                GasStation station = data.get(position);
                double[] coordinate = station.getCoordinate();
                // Stations without a coordinate cannot be navigated to, so the click is dropped.
                if (coordinate == null) {
                    return;
                }

                Context context = navigationButton.getContext();
                context.getString(
                        R.string.gasStation_bottomSheet_name,
                        station != null && station.getName() != null ? station.getName() : "",
                        station != null && station.getSubbranch() != null ? station.getSubbranch() : ""
                );

                // Hands the coordinate and address to the listener, which decides how navigation
                // is started.
                listener.onNavigate(coordinate[0], coordinate[1], station.getAddress());
            });
            // endregion
        }

        public final ImageView getDiscountTagView() {
            return discountTagView;
        }

        public final TextView getAddressView() {
            return addressView;
        }

        public final TextView getDistanceView() {
            return distanceView;
        }

        public final TextView getNameView() {
            return nameView;
        }
    }

    /**
     * Implemented by the list fragment, which opens a detail sheet on selection and starts
     * navigation on onNavigate.
     */
    public interface GasStationListener {
        void onStationSelected(GasStation gasStation);

        void onNavigate(double lat, double lng, String address);
    }
}
// endregion

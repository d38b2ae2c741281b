/*
 * Shows a list of public parking lots as rows with name, address and distance from the user's
 * position, and forwards taps on a row's info or navigation icon to functions supplied by the
 * caller. The adapter holds the list and both callbacks, and each view holder reads them through
 * the outer instance. The holder looks up its adapter position when clicked instead of keeping the
 * lot it was bound to, so a recycled holder reports the lot for its current position.
 */
package com.ixronix.luna.ui.smart_parking.parking_list.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.PublicParkingLot;
import com.ixronix.luna.util.DateLocationUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ParkingListAdapter extends RecyclerView.Adapter<ParkingListAdapter.ParkingListViewHolder> {

    /**
     * The user position that every row's distance is measured from, fixed for the adapter's
     * lifetime.
     */
    private final double userLat;
    private final double userLng;
    /**
     * Used as given and never copied, so row count and click lookups follow whatever this list
     * holds.
     */
    private final List<PublicParkingLot> parkingLots;
    private final Function1<PublicParkingLot, Unit> infoClickListener;
    private final Function1<PublicParkingLot, Unit> navigationClickListener;

    public ParkingListAdapter(double lat, double lng, @NotNull List<PublicParkingLot> parkingLotList,
                              @NotNull Function1<? super PublicParkingLot, Unit> infoClickListener,
                              @NotNull Function1<? super PublicParkingLot, Unit> navigationClickListener) {
        this.userLat = lat;
        this.userLng = lng;
        this.parkingLots = parkingLotList;
        // The wildcard-typed functions are narrowed to the exact parameter type so they can be
        // stored and invoked with a PublicParkingLot.
        this.infoClickListener = (Function1<PublicParkingLot, Unit>) infoClickListener;
        this.navigationClickListener = (Function1<PublicParkingLot, Unit>) navigationClickListener;
    }

    @Override
    public int getItemCount() {
        return this.parkingLots.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ParkingListViewHolder parkingListViewHolder, int index) {
        parkingListViewHolder.bind(this.parkingLots.get(index));
    }

    @NotNull
    @Override
    public ParkingListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_list,
                parent,
                false);
        return new ParkingListViewHolder(view);
    }

    public final class ParkingListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView navigationIcon;
        private final ImageView infoIcon;
        private final TextView nameText;
        private final TextView addressText;
        private final TextView distanceText;

        public ParkingListViewHolder(@NotNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding a recycled row only updates
            // text.
            this.navigationIcon = itemView.findViewById(ViewIds.iv_navigation);
            this.infoIcon = itemView.findViewById(ViewIds.iv_info);
            this.nameText = itemView.findViewById(ViewIds.tv_parking_name);
            this.addressText = itemView.findViewById(ViewIds.tv_address);
            this.distanceText = itemView.findViewById(ViewIds.tv_distance);

            // On navigation icon clicked -> pass the parking lot to the navigation listener
            this.navigationIcon.setOnClickListener(view -> onNavigationClick(this, view));

            // On info icon clicked -> pass the parking lot to the info listener
            this.infoIcon.setOnClickListener(view -> onInfoClick(this, view));
        }

        /**
         * The position is read at click time. NO_POSITION appears while the item is being removed
         * or the adapter is updating, and the click is dropped then, which avoids an out-of-range
         * list access.
         */
        private void onNavigationClick(ParkingListViewHolder holder, View view) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            navigationClickListener.invoke(parkingLots.get(position));
        }

        private void onInfoClick(ParkingListViewHolder holder, View view) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            infoClickListener.invoke(parkingLots.get(position));
        }

        /*
         * Display relative information of parking lots
         */
        public final void bind(@NotNull PublicParkingLot parkingLot) {
            this.nameText.setText(parkingLot.getName());
            this.addressText.setText(parkingLot.getAddress());

            // Coordinates arrive as strings and are trimmed before parsing, so " 25.03 " becomes
            // 25.03; a null coordinate is passed to distanceKm as null instead of being parsed.
            Double distance = DateLocationUtils.distanceKm(userLat, userLng,
                    parkingLot.getLat() != null ? Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLat()).toString()) : null,
                    parkingLot.getLon() != null ? Double.parseDouble(StringsKt.trim((CharSequence) parkingLot.getLon()).toString()) : null);
            // The possibly-null Double is passed as the format argument of the distance string
            // resource.
            this.distanceText.setText(itemView.getContext().getString(R.string.parkingList_distance, distance));
        }
    }
}

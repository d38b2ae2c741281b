/*
 * Shows a car's footprint records in a RecyclerView, with one extra footer row at the end while
 * more pages remain. updateFootprints appends to or replaces the backing list and sets the
 * last-page flag, and these two together drive getItemCount and getItemViewType.
 * onCreateViewHolder inflates either the footer or a record row by view type. onBindViewHolder
 * fills each record row with date, price, mileage, location and a type-specific icon, label and
 * optional third field. Tapping a record row passes that record to the Listener given at
 * construction.
 */
package com.ixronix.luna.ui.garage.car_footprint.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.CarFootprint;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarFootprintAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the record behind a tapped row; it is never called for the footer row.
     */
    public interface Listener {

        void onFootprintSelected(@NotNull CarFootprint footprint);
    }

    /**
     * Holds the inflated footer layout and is never bound with data.
     */
    private static final class LoadMoreViewHolder
        extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(
            @NonNull final View itemView
        ) {
            super(itemView);
        }
    }

    /**
     * Inner, not static, so its click handler can read the adapter's footprints list and listener
     * directly.
     */
    private final class CarFootprintViewHolder
        extends RecyclerView.ViewHolder {

        @NotNull
        private final MaterialTextView dateText;

        @NotNull
        private final MaterialTextView locationText;

        @NotNull
        private final ImageView typeIcon;

        @NotNull
        private final MaterialTextView typeText;

        @NotNull
        private final MaterialTextView priceText;

        @NotNull
        private final MaterialTextView mileageText;

        @NotNull
        private final Group field3Group;

        @NotNull
        private final MaterialTextView field3TitleText;

        @NotNull
        private final MaterialTextView field3Text;

        public CarFootprintViewHolder(
            @NonNull final View itemView
        ) {
            super(itemView);

            dateText = itemView
                .findViewById(ViewIds.tv_carFootprintList_date);
            locationText = itemView
                .findViewById(ViewIds.tv_carFootprintList_location);
            typeIcon = (ShapeableImageView) itemView
                .findViewById(ViewIds.iv_carFootprintList_type_icon);
            typeText = itemView
                .findViewById(ViewIds.tv_carFootprintList_type);
            priceText = itemView
                .findViewById(ViewIds.tv_carFootprintList_field_1);
            mileageText = itemView
                .findViewById(ViewIds.tv_carFootprintList_field_2);
            field3Group = itemView
                .findViewById(ViewIds.grp_carFootprintList_field_3);
            field3TitleText = itemView
                .findViewById(ViewIds.tv_carFootprintList_field_3_title);
            field3Text = itemView
                .findViewById(ViewIds.tv_carFootprintList_field_3);

            // The listener is attached once per holder, so the position is read at click time
            // rather than captured at bind time.
            itemView
                .setOnClickListener(v -> {
                    final int position = getAdapterPosition();
                    // NO_POSITION comes back while the holder is being removed or the data has
                    // just changed, so such clicks are ignored instead of indexing the list.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Only record rows get this listener, so the position is always below
                    // footprints.size().
                    final CarFootprint car = footprints.get(position);
                    listener.onFootprintSelected(car);
                });
        }

        @NotNull
        public final MaterialTextView getDateText() {
            return dateText;
        }

        @NotNull
        public final MaterialTextView getLocationText() {
            return locationText;
        }

        @NotNull
        public final ImageView getTypeIcon() {
            return typeIcon;
        }

        @NotNull
        public final MaterialTextView getTypeText() {
            return typeText;
        }

        @NotNull
        public final MaterialTextView getPriceText() {
            return priceText;
        }

        @NotNull
        public final MaterialTextView getMileageText() {
            return mileageText;
        }

        @NotNull
        public final Group getField3Group() {
            return field3Group;
        }

        @NotNull
        public final MaterialTextView getField3TitleText() {
            return field3TitleText;
        }

        @NotNull
        public final MaterialTextView getField3Text() {
            return field3Text;
        }
    }

    @NotNull
    private final Listener listener;

    @NotNull
    private final List<CarFootprint> footprints;

    /**
     * Starts true so that no footer row shows before the first page arrives.
     */
    private boolean isLastPage;

    /**
     * The footer's type differs from the record type so the two layouts are never recycled into
     * each other.
     */
    private final int footerViewType = 1;

    private final int itemViewType = 0;

    public CarFootprintAdapter(
        @NotNull final Listener listener
    ) {
        this.listener = listener;
        this.footprints = new ArrayList<>();
        this.isLastPage = true;
    }

    @Override
    public int getItemCount() {
        // One extra row for the load-more footer while more pages remain
        return isLastPage
            ? footprints.size()
            : footprints.size() + 1;
    }

    @Override
    public int getItemViewType(
        final int position
    ) {
        final int viewType;

        // Only the index right after the last record is the footer, and getItemCount exposes that
        // index only while isLastPage is false.
        if (position == footprints.size()) {
            viewType = footerViewType;
        } else {
            viewType = itemViewType;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(
        @NonNull final RecyclerView.ViewHolder holder,
        final int position
    ) {
        // The footer row has nothing to bind, and returning here also keeps footprints.get from
        // running with an index equal to the list size.
        if (holder instanceof LoadMoreViewHolder) {
            return;
        }

        final Context context = holder.itemView.getContext();
        final CarFootprint footprint = footprints.get(position);

        final CarFootprintViewHolder vh = holder instanceof CarFootprintViewHolder
            ? (CarFootprintViewHolder) holder
            : null;

        if (vh != null) {
            // If the date cannot be parsed the chain stays null and the row shows an empty date.
            final Date date = DateLocationUtils.parseDateTime(
                footprint.getDate()
            );

            {
                final String dateFormat = date != null
                    ? DateLocationUtils.formatDashDate(date)
                    : null;

                // Turns the dashed date from formatDashDate into a slash-separated one by
                // replacing every dash.
                final String dateText = dateFormat != null
                    ? StringsKt.replace(dateFormat, "-", "/", false)
                    : null;

                vh.getDateText().setText(dateText != null ? dateText : "");
            }
            {
                final Long price = footprint.getPrice();

                final String priceText;

                if (price != null) {
                    // Integer division gives a positive result only at 10,000,000 or more, so
                    // 12,345,678 / 10,000,000 = 1 shows the capped label, while 9,999,999 /
                    // 10,000,000 = 0 is formatted in full.
                    if (price / 10000000 > 0L) {
                        priceText = "9,999,999+";
                    } else {
                        priceText = CommonUtilsKt.formatAmount(String.valueOf(price));
                    }
                } else {
                    // A dash marks a missing price so the row never shows "null".
                    priceText = "—";
                }

                vh.getPriceText().setText(priceText);
            }
            {
                final Long kms = footprint.getKms();

                final String kmsText;

                if (kms != null) {
                    // The same 10,000,000 cap as the price, so a very large mileage keeps the same
                    // fixed-width label.
                    if (kms / 10000000 > 0L) {
                        kmsText = "9,999,999+";
                    } else {
                        kmsText = CommonUtilsKt.formatAmount(String.valueOf(kms));
                    }
                } else {
                    kmsText = "—";
                }

                vh.getMileageText().setText(kmsText);
            }
            {
                final String address = footprint.getLocation();

                vh.getLocationText().setText(address != null ? address : "");
            }

            // May be null; only the fueling and parking cases read it, and both check for null
            // first.
            final CarFootprint.Footprintable footprintable = footprint.getFootprintable();

            // Type values outside 1 to 4 match no case and leave the icon, type text and third
            // field as they were.
            switch (footprint.getType()) {
                case 1: {
                    vh.getTypeIcon().setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary_green));
                    vh.getTypeIcon().setImageResource(R.drawable.icon_btn_nav_factory_darkgrey);
                    vh.getTypeText().setText(context.getString(R.string.carFootprintList_type_warranty));
                    // INVISIBLE keeps the space of the third field, so the row layout stays the
                    // same height as the fueling and parking rows.
                    vh.getField3Group().setVisibility(View.INVISIBLE);
                    break;
                }
                case 2: {
                    vh.getTypeIcon().setBackgroundColor(ContextCompat.getColor(context, R.color.colorFunctional_active));
                    vh.getTypeIcon().setImageResource(R.drawable.icon_nav_carwash_grey);
                    vh.getTypeText().setText(context.getString(R.string.carFootprintList_type_washCar));
                    vh.getField3Group().setVisibility(View.INVISIBLE);
                    break;
                }
                case 3: {
                    vh.getTypeIcon().setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary_yellow));
                    vh.getTypeIcon().setImageResource(R.drawable.icon_nav_fuel_grey);
                    vh.getTypeText().setText(context.getString(R.string.carFootprintList_type_fueling));
                    vh.getField3TitleText().setText(context.getString(R.string.carFootprintList_field_type_liter));
                    // A record with 40 liters shows "40L", and a missing footprintable or liter
                    // value shows a dash.
                    vh.getField3Text().setText(footprintable != null && footprintable.getLiter() != null ? (footprintable.getLiter() + "L") : "—");
                    vh.getField3Group().setVisibility(View.VISIBLE);
                    break;
                }
                case 4: {
                    vh.getTypeIcon().setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary_red));
                    vh.getTypeIcon().setImageResource(R.drawable.icon_nav_park_grey);
                    vh.getTypeText().setText(context.getString(R.string.carFootprintList_type_parking));
                    vh.getField3TitleText().setText(context.getString(R.string.carFootprintList_field_type_parkingTime));
                    // A record with 3 hours shows "3H", and a missing footprintable or hours value
                    // shows a dash.
                    vh.getField3Text().setText(footprintable != null && footprintable.getHours() != null ? (footprintable.getHours() + "H") : "—");
                    vh.getField3Group().setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        @NonNull final ViewGroup parent,
        final int viewType
    ) {
        final RecyclerView.ViewHolder holder;

        if (viewType == footerViewType) {
            final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(
                    R.layout.item_footer_load_more,
                    parent,
                    false
                );

            holder = new LoadMoreViewHolder(itemView);
        } else {
            final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(
                    R.layout.item_car_footprint_list,
                    parent,
                    false
                );

            holder = new CarFootprintViewHolder(itemView);
        }

        return holder;
    }

    /**
     * With refresh true the list is replaced, otherwise the page is appended after the records
     * already shown.
     */
    public final void updateFootprints(
        @Nullable final List<? extends CarFootprint> footprints,
        final boolean isLastPage,
        final boolean refresh
    ) {
        // A null page changes nothing, including the last-page flag, so the footer state stays as
        // it was.
        if (footprints == null) {
            return;
        }

        if (refresh) {
            this.footprints.clear();
        }

        this.footprints.addAll(footprints);
        this.isLastPage = isLastPage;

        // Rebinds every row, because the item count may also change when the footer appears or
        // disappears.
        notifyDataSetChanged();
    }
}

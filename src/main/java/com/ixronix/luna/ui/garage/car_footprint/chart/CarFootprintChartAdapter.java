/*
 * Binds a fixed list of four summary rows for one car (street parking fee, smart parking fee, last
 * car wash and last maintenance) from a single overview record. The owner supplies the record
 * through setData and receives row taps through the Listener callbacks. Each bind picks title,
 * value, optional prefix, text size and icon by position, then writes every field of the recycled
 * row. When the record or a field is missing, the row shows a placeholder string in the smaller
 * text size.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.util.CommonUtilsKt;

public final class CarFootprintChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the navigation requests fired by row taps; rows 0 and 1 both go to unpaid orders.
     */
    private final Listener listener;

    /**
     * Null until setData is called; until then every row falls back to its placeholder text.
     */
    private CarFootprintOverviewResponse.Data overviewData;

    public CarFootprintChartAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the record and redraws all four rows, since any of them may depend on it; passing
     * null resets them to placeholders.
     */
    public final void setData(CarFootprintOverviewResponse.Data data) {
        overviewData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on the data, so the rows are shown even before setData.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        String title;
        CharSequence value;
        String prefix;
        Integer imageResId;
        Runnable clickAction;
        // 12 sp is kept for placeholder text; each branch that has a real value raises it to 20
        // sp.
        int valueSizeInSP = 12;

        switch (position) {
            case 0: {
                title = context.getString(R.string.carFootprintChart_streetParkingFee);
                CarFootprintOverviewResponse.Data data = overviewData;
                Long parkingFee = data == null ? null : data.getParking_fee();
                // Zero is treated like a missing fee. The cap works by integer division:
                // 12,345,678 / 10,000,000 is 1, so the label replaces the amount, while 9,999,999
                // / 10,000,000 is 0 and the amount is formatted.
                if (parkingFee == null || parkingFee == 0L) {
                    value = context.getString(R.string.carFootprintChart_empty);
                    prefix = null;
                } else {
                    // Amounts of ten million or more are shown as a capped label
                    value = parkingFee / 10_000_000 > 0 ? "9,999,999+"
                            : CommonUtilsKt.formatAmount(parkingFee.toString());
                    // The prefix view is shown only for rows that carry an amount.
                    prefix = context.getString(R.string.carFootprintChart_averageFuelCost_prefix);
                    valueSizeInSP = 20;
                }
                imageResId = R.drawable.icon_lovecar_parking;
                clickAction = () -> listener.openUnpaidOrders();
                break;
            }
            case 1: {
                title = context.getString(R.string.carFootprintChart_iParkingFee);
                CarFootprintOverviewResponse.Data data = overviewData;
                Long parkingFee = data == null ? null : data.getIparking_fee();
                if (parkingFee == null || parkingFee == 0L) {
                    value = context.getString(R.string.carFootprintChart_empty);
                    prefix = null;
                } else {
                    // Unlike row 0, this amount is shown unformatted and uncapped.
                    value = parkingFee.toString();
                    prefix = context.getString(R.string.carFootprintChart_averageFuelCost_prefix);
                    valueSizeInSP = 20;
                }
                imageResId = R.drawable.icon_lovecar_smartparking;
                clickAction = () -> listener.openUnpaidOrders();
                break;
            }
            case 2: {
                title = context.getString(R.string.carFootprintChart_washCar);
                CarFootprintOverviewResponse.Data data = overviewData;
                CharSequence washAt = data == null ? null : data.getWash_call_date();
                // An empty date string counts as missing, the same as null.
                if (washAt == null || washAt.length() == 0) {
                    value = context.getString(R.string.carFootprintChart_washCar_empty);
                } else {
                    value = washAt;
                    valueSizeInSP = 20;
                }
                prefix = null;
                imageResId = R.drawable.icon_lovecar_carwashing;
                clickAction = () -> listener.openWashCarIntro();
                break;
            }
            case 3: {
                title = context.getString(R.string.carFootprintChart_carMaintenance);
                CarFootprintOverviewResponse.Data data = overviewData;
                CharSequence serviceAt = data == null ? null : data.getMaintenance_call_date();
                if (serviceAt == null || serviceAt.length() == 0) {
                    value = context.getString(R.string.carFootprintChart_carMaintenance_empty);
                } else {
                    value = serviceAt;
                    valueSizeInSP = 20;
                }
                prefix = null;
                imageResId = R.drawable.icon_lovecar_reserve;
                clickAction = () -> listener.openWarranty();
                break;
            }
            // Not reached while getItemCount returns 4; it blanks the row's text fields.
            default:
                title = null;
                value = null;
                prefix = null;
                imageResId = null;
                clickAction = null;
                valueSizeInSP = 20;
                break;
        }

        // onCreateViewHolder always returns this type, so the check only guards against other
        // holders.
        ChartItemViewHolder itemHolder = holder instanceof ChartItemViewHolder ? (ChartItemViewHolder) holder : null;
        if (itemHolder != null) {
            if (clickAction != null) {
                // The listener is set on every bind because rows are recycled and the action
                // depends on position.
                itemHolder.itemView.setOnClickListener(view -> clickAction.run());
            }
            itemHolder.getTitleView().setText(title == null ? "" : title);
            MaterialTextView valueView = itemHolder.getValueView();
            valueView.setText(value == null ? "" : value);
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSizeInSP);
            // Visibility is set in both cases since a recycled row may still show the prefix from
            // another position.
            if (prefix == null || prefix.length() == 0) {
                itemHolder.getPrefixView().setVisibility(View.GONE);
            } else {
                itemHolder.getPrefixView().setText(prefix);
                itemHolder.getPrefixView().setVisibility(View.VISIBLE);
            }
            // No row uses a suffix, so it is hidden on each bind.
            itemHolder.getSuffixView().setVisibility(View.GONE);
            if (imageResId != null) {
                itemHolder.getIconView().setImageResource(imageResId);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_footprint_chart, parent, false);
        return new ChartItemViewHolder(view);
    }

    /**
     * Looks up the row's five child views once when the row is inflated, so binds do not search
     * the layout again.
     */
    public final class ChartItemViewHolder extends RecyclerView.ViewHolder {
        private final MaterialTextView titleView;
        private final MaterialTextView valueView;
        private final MaterialTextView prefixView;
        private final MaterialTextView suffixView;
        private final ImageView iconView;

        public ChartItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(ViewIds.tv_carFootprintChart_item_name);
            valueView = view.findViewById(ViewIds.tv_carFootprintChart_item_value);
            prefixView = view.findViewById(ViewIds.tv_carFootprintChart_item_value_prefix);
            suffixView = view.findViewById(ViewIds.tv_carFootprintChart_item_value_suffix);
            iconView = view.findViewById(ViewIds.iv_carFootprintChart_item_icon);
        }

        public final ImageView getIconView() {
            return iconView;
        }

        public final MaterialTextView getTitleView() {
            return titleView;
        }

        public final MaterialTextView getValueView() {
            return valueView;
        }

        public final MaterialTextView getPrefixView() {
            return prefixView;
        }

        public final MaterialTextView getSuffixView() {
            return suffixView;
        }
    }

    /**
     * Callbacks for row taps; each runs from a row's click listener on the UI thread.
     */
    public interface Listener {
        void openWarranty();

        void openWashCarIntro();

        void openUnpaidOrders();
    }
}

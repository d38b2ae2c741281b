/*
 * Turns one car log into label and value rows for a RecyclerView, taking labels from the
 * car_log_info string array and skipping any field that is null.
 */
package com.ixronix.luna.ui.car_log.item;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.util.EmailValidator;

import java.util.ArrayList;
import java.util.List;

public class CarLogInfoAdapter extends BaseAdapter<Pair<String, String>> {

    /**
     * Read by fixed index: 0 mileage, 1 price, 2 type, 3 shop, so the array needs at least four
     * entries.
     */
    private String[] infoLabels;

    public CarLogInfoAdapter(final Context context) {
        super(context);
        infoLabels = context.getResources().getStringArray(R.array.car_log_info);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_publish_info;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(final View view) {
        return new InfoViewHolder(view);
    }

    /**
     * Builds rows in a fixed order and replaces the adapter data; CarLogFragment calls
     * notifyDataSetChanged after it. For example, a log with kms 12000 and a shop but no price or
     * type gives two rows: the mileage, formatted by EmailValidator.numberFormat plus the
     * kilometer unit, then the shop.
     */
    public void setInfo(final UserCarLog car) {
        final List<Pair<String, String>> infoList = new ArrayList<>();

        if (car.getKms() != null) {
            infoList.add(new Pair<>(infoLabels[0], String.format("%s %s", EmailValidator.numberFormat(car.getKms()), context.getString(R.string.unit_kilometer))));
        }
        if (car.getPrice() != null) {
            // The price is shown after a prefix string, exactly as the log returns it, without
            // number formatting.
            infoList.add(new Pair<>(infoLabels[1], String.format("%s %s", context.getString(R.string.carLog_price_prefix), car.getPrice())));
        }
        if (car.getType() != null) {
            infoList.add(new Pair<>(infoLabels[2], car.getType()));
        }
        if (car.getShop() != null) {
            infoList.add(new Pair<>(infoLabels[3], car.getShop()));
        }

        setData(infoList);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final InfoViewHolder infoHolder = (InfoViewHolder) holder;

        final Pair<String, String> info = data.get(position);
        infoHolder.titleText.setText(info.first);
        infoHolder.contentText.setText(info.second);

        // The first row has no divider above it, since nothing precedes it.
        if (position == 0) {
            //hide the top divider line of first item
            infoHolder.divider.setVisibility(View.GONE);
        }
    }

    private class InfoViewHolder extends RecyclerView.ViewHolder {
        View divider;
        TextView titleText;
        TextView contentText;

        InfoViewHolder(final View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.view_publish_info_divider);
            titleText = itemView.findViewById(R.id.tv_publish_info_title);
            contentText = itemView.findViewById(R.id.tv_publish_info_content);
        }
    }
}

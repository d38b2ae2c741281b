/*
 * Lists weather districts as single-choice radio rows labelled with city and district. The
 * selection is kept in selectedId as a district id rather than a position, and every bind checks
 * the row whose item id matches it. A click on a row stores that id and reports the district to
 * the listener. It then posts a full refresh so the previous row is unchecked. The static
 * accessors let the holder's static click handler reach the adapter's private state.
 */
package com.ixronix.luna.ui.maintenance_service.weather.filter_district;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.WeatherDistrict;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictAdapter extends BaseAdapter<WeatherDistrict> {
    private final DistrictAdapterListener listener;
    /**
     * Null means no row is checked.
     */
    private Integer selectedId;

    public interface DistrictAdapterListener {
        void onDistrictSelected(WeatherDistrict weatherDistrict);
    }

    public DistrictAdapter(DistrictAdapterListener listener) {
        this.listener = listener;
    }

    public static final List getItems(DistrictAdapter adapter) {
        return adapter.data;
    }

    public static final DistrictAdapterListener getListener(DistrictAdapter adapter) {
        return adapter.listener;
    }

    public static final void setSelectedId(DistrictAdapter adapter, Integer id) {
        adapter.selectedId = id;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new DistrictViewHolder(view);
    }

    public final void selectDistrict(Integer id) {
        this.selectedId = id;
        // A full refresh is needed because changing the selection can uncheck any other row.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioButton radioButton;

        DistrictViewHolder vh = holder instanceof DistrictViewHolder ? (DistrictViewHolder) holder : null;
        WeatherDistrict item = (WeatherDistrict) data.get(position);
        if (vh != null && (radioButton = vh.getRadioButton()) != null) {
            Integer selected = this.selectedId;
            // Checked state is set on every bind, since a recycled row keeps the state of the item
            // it showed before.
            radioButton.setChecked(selected != null && selected.intValue() == item.getId());
            // City and district are joined with no separator; for example, city "A" and district
            // "B" give "AB".
            radioButton.setText(Intrinsics.stringPlus(item.getCity(), item.getDistrict()));
        }
    }

    private final class DistrictViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton radioButton;

        public DistrictViewHolder(View view) {
            super(view);

            AppCompatRadioButton rb = (AppCompatRadioButton) view.findViewById(ViewIds.rb_radio_selection);
            DistrictAdapter adapter = DistrictAdapter.this;
            DistrictViewHolder holder = this;
            rb.setOnClickListener(clicked -> onItemClicked(rb, adapter, holder, clicked));
            this.radioButton = rb;
        }

        private static final void onItemClicked(AppCompatRadioButton rb, DistrictAdapter adapter,
                                                DistrictViewHolder holder, View view) {
            // Ignores any click that leaves the button unchecked.
            if (!rb.isChecked()) {
                return;
            }
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer matches an adapter item, for example during a
            // pending layout change, so there is no district to read.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            WeatherDistrict district = (WeatherDistrict) DistrictAdapter.getItems(adapter).get(position);

            // selectedId is written before the listener runs, so the posted refresh checks this
            // row.
            DistrictAdapter.setSelectedId(adapter, district.getId());

            DistrictAdapterListener listener = DistrictAdapter.getListener(adapter);
            if (listener != null) {
                listener.onDistrictSelected(district);
            }
            // refresh after the click is handled so the other rows get unchecked
            rb.post(() -> refreshList(adapter));
        }

        private static final void refreshList(DistrictAdapter adapter) {
            adapter.notifyDataSetChanged();
        }

        public final RadioButton getRadioButton() {
            return radioButton;
        }
    }
}

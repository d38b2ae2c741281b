/*
 * Binds the user's cars to rows showing brand and series text, licence plate and an optional radio
 * button, and tracks one selected car by id. The selected id is the shared state: onBindViewHolder
 * reads it to check each row's radio, and a radio tap in selection mode writes it, notifies the
 * SelectionListener and rebinds every row so only one radio stays checked. setData drops cars
 * whose deal status is "DEAL" before passing the list to BaseAdapter, and getSelectedCar looks the
 * selected id back up in that list.
 */
package com.ixronix.luna.ui.garage.simple_garage;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarAdapter extends BaseAdapter<UserCar> {
    /**
     * Optional callback for radio taps; when it is null, selection still updates but nothing is
     * notified.
     */
    private SelectionListener listener;
    private final boolean selectionMode;
    /**
     * Id of the selected car, or null when nothing is selected; set by radio taps or by the
     * fragment's selectCar.
     */
    private Integer selectedId;

    /**
     * These static accessors let the inner holder's static click handlers reach the adapter's
     * list, listener and mode.
     */
    public static final List<UserCar> getItems(CarAdapter adapter) {
        return adapter.data;
    }

    public static final SelectionListener getListener(CarAdapter adapter) {
        return adapter.listener;
    }

    public static final boolean isSelectionMode(CarAdapter adapter) {
        return adapter.selectionMode;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_simple_garage;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (RecyclerView.ViewHolder)(new CarViewHolder(view));
    }

    /**
     * Linear scan that returns the first car whose id equals the selected id, or null when no car
     * matches; ids are compared with null-aware equality.
     */
    public final UserCar getSelectedCar() {
        Iterable<UserCar> cars = this.data;
        Iterator<UserCar> iterator = cars.iterator();

        UserCar car;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            car = iterator.next();
            if (Intrinsics.areEqual(car.getId(), this.getSelectedId())) {
                break;
            }
        } while(true);

        return car;
    }

    public final Integer getSelectedId() {
        return this.selectedId;
    }

    public final void setSelectedId(Integer selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CarViewHolder viewHolder = (CarViewHolder)holder;
        UserCar item = (UserCar)this.data.get(position);
        if (item == null) {
            viewHolder.getBrandSeriesView().setText((CharSequence)null);
            viewHolder.getLicensePlateView().setText((CharSequence)null);
        } else {
            RadioButton radioButton = viewHolder.getRadioButton();
            // The checked state is recomputed from selectedId on every bind, so a full rebind
            // unchecks the previously selected row.
            radioButton.setChecked(Intrinsics.areEqual(this.getSelectedId(), item.getId()));
            // Outside selection mode the radio takes no space in the layout, and onRadioClick
            // ignores taps in that mode anyway.
            radioButton.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
            // Brand and series are joined by one space; a null name prints as the text "null", so
            // brand "A" with no series shows "A null".
            viewHolder.getBrandSeriesView().setText((CharSequence)String.format("%s %s", Arrays.copyOf(new Object[]{item.getBrandName(), item.getSeriesName()}, 2)));
            viewHolder.getLicensePlateView().setText((CharSequence)item.getLicense_plate());
        }
    }

    // 过滤掉已成交的车辆，列表为空时不更新数据
    @Override
    public void setData(List<UserCar> data) {
        if (data != null && !data.isEmpty()) {
            Iterator<UserCar> iterator = data.iterator();

            while(iterator.hasNext()) {
                UserCar car = iterator.next();
                // Null entries are kept; only non-null cars whose status equals "DEAL" are
                // dropped.
                if (car != null && Intrinsics.areEqual("DEAL", car.getDeal_status())) {
                    // Removal goes through the iterator on the caller's own list, so the list
                    // passed in is changed and must support removal.
                    iterator.remove();
                }
            }

            super.setData(data);
        }
    }

    public CarAdapter(Context context, SelectionListener listener, boolean selectionMode) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        // The mode is fixed for the adapter's lifetime, and the fragment reuses one adapter when
        // its view is rebuilt.
        this.selectionMode = selectionMode;
    }

    private final class CarViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        private TextView brandSeriesView;
        private TextView licensePlateView;

        public final RadioButton getRadioButton() {
            return this.radioButton;
        }

        public final TextView getBrandSeriesView() {
            return this.brandSeriesView;
        }

        public final TextView getLicensePlateView() {
            return this.licensePlateView;
        }

        /**
         * Forwards a tap anywhere on the row to the radio, so the whole row acts as the selector.
         */
        private static final void onItemViewClick(CarViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.radioButton.callOnClick();
        }

        private static final void onRadioClick(CarAdapter adapter, CarViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Taps do nothing unless the adapter was built in selection mode.
            if (CarAdapter.isSelectionMode(adapter)) {
                int position = holder.getAdapterPosition();
                // A holder with no adapter position yields -1 and is skipped rather than used as a
                // list index.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                UserCar item = (UserCar)CarAdapter.getItems(adapter).get(position);
                // Acts unless this row is already both checked and the selected id, so repeated
                // taps on the chosen car do not notify the listener again.
                if (!holder.radioButton.isChecked() || !Intrinsics.areEqual(adapter.getSelectedId(), item.getId())) {
                    holder.radioButton.setChecked(true);
                    adapter.setSelectedId(item.getId());
                    SelectionListener selectionListener = CarAdapter.getListener(adapter);
                    if (selectionListener != null) {
                        selectionListener.onCarSelected(item);
                    }

                    // A full rebind is needed so the row holding the old selection redraws
                    // unchecked.
                    adapter.notifyDataSetChanged();
                }
            }
        }

        public CarViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            RadioButton radioButton = (RadioButton)itemView.findViewById(ViewIds.rb_simpleGarage);
            Intrinsics.checkNotNullExpressionValue(radioButton, "itemView.rb_simpleGarage");
            this.radioButton = radioButton;
            TextView brandSeriesView = (TextView)itemView.findViewById(ViewIds.tv_simpleGarage_brandSeries);
            Intrinsics.checkNotNullExpressionValue(brandSeriesView, "itemView.tv_simpleGarage_brandSeries");
            this.brandSeriesView = brandSeriesView;
            TextView licensePlateView = (TextView)itemView.findViewById(ViewIds.tv_simpleGarage_licenseNumber);
            Intrinsics.checkNotNullExpressionValue(licensePlateView, "itemView.tv_simpleGarage_licenseNumber");
            this.licensePlateView = licensePlateView;
            itemView.setOnClickListener(view -> onItemViewClick(this, view));
            this.radioButton.setOnClickListener(view -> onRadioClick(CarAdapter.this, this, view));
        }
    }

    public interface SelectionListener {
        void onCarSelected(UserCar car);
    }
}

/*
 * Lists zones as checkboxes in a RecyclerView and keeps a checkedStates list that runs parallel to
 * data, index for index. setData must come first, because it sizes checkedStates to one entry per
 * zone, and restoreSelection, selectAll and binding all index into that list. A checkbox click
 * writes the new state back and notifies the SelectionListener, and callers read the result
 * through getSelectedZones or hasSelection.
 */
package com.ixronix.luna.ui.garage.car_market_info.location_select;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.ArrayList;
import java.util.List;

public class ZoneAdapter extends BaseAdapter<UserCar.Zone> {
    private SelectionListener listener;

    private List<Boolean> checkedStates;

    public ZoneAdapter(SelectionListener listener) {
        this.listener = listener;
        checkedStates = new ArrayList<>();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_checkbox_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ZoneViewHolder(view);
    }

    /**
     * Returns the checked zones in list order, not in the order they were clicked.
     */
    public List<UserCar.Zone> getSelectedZones() {
        List<UserCar.Zone> checkedData = new ArrayList<>();
        for (int i = 0; i < checkedStates.size(); i++) {
            if(checkedStates.get(i)) {
                checkedData.add(data.get(i));
            }
        }
        return checkedData;
    }

    public boolean hasSelection() {
        for (boolean isChecked : checkedStates) {
            if(isChecked) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks zones by matching ids against data. The call is ignored when checked is null or
     * longer than data. Ids not found in data are skipped. For example, data ids [3,5,8] with
     * checked ids [5] gives states [false,true,false].
     */
    public void restoreSelection(List<UserCar.Zone> checked) {
        if(checked == null) {
            return;
        }
        if(checked.size() > data.size()) {
            return;
        }
        for (UserCar.Zone zone : checked) {
            for (int i = 0; i < data.size(); i++) {
                if(zone.getId() == data.get(i).getId()) {
                    checkedStates.set(i, Boolean.TRUE);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does not call the listener, so the caller must update any UI that depends on the selection.
     */
    public void selectAll() {
        for (int i = 0; i < checkedStates.size(); i++) {
            checkedStates.set(i, Boolean.TRUE);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoneViewHolder viewHolder = (ZoneViewHolder) holder;
        viewHolder.checkBox.setText(data.get(position).getName());
        // Sets both states explicitly because view holders are recycled, and a reused checkbox
        // would otherwise keep its old value.
        if(checkedStates.get(position)) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        // The position is captured at bind time. The checkbox has already toggled when onClick
        // runs, so isChecked returns the new value.
        viewHolder.checkBox.setOnClickListener(v -> {
            checkedStates.set(position, viewHolder.checkBox.isChecked());
            listener.onSelectionChanged();
        });
    }

    @Override
    public void setData(List<UserCar.Zone> data) {
        super.setData(data);
        // Resets to one unchecked state per item.
        checkedStates.clear();
        for (int i = 0; i < data.size(); i++) {
            checkedStates.add(Boolean.FALSE);
        }
    }

    private class ZoneViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        ZoneViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_checkbox_selection);
        }
    }

    public interface SelectionListener {
        void onSelectionChanged();
    }
}

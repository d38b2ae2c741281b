/*
 * Lists maintenance dates as radio buttons, checking the item whose date string equals the
 * selected date, and reports a tapped item to a DateSelectionListener. The selection starts from
 * the caller's preset and is replaced on each tap.
 */
package com.ixronix.luna.ui.car_reservation.pick_meetting_date;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.MaintenanceTime;

public class PickMeetingDateAdapter extends BaseAdapter<MaintenanceTime> {
    private DateSelectionListener listener;
    private String selectedDate = "";

    public PickMeetingDateAdapter(String preset, DateSelectionListener listener) {
        this.selectedDate = preset;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new DateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaintenanceTime data = this.data.get(position);
        DateViewHolder timeHolder = (DateViewHolder) holder;
        // Matching is exact string equality against the already reformatted display date, so a
        // preset checks an item only if it uses that same format.
        timeHolder.radioButton.setChecked(selectedDate.equals(data.getDate()));
        timeHolder.radioButton.setText(data.getDate());
    }

    private class DateViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;

        public DateViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_radio_selection);

            radioButton.setOnClickListener(view -> {
                // With no listener a tap neither records the selection nor reports it.
                if (listener != null) {
                    int position = getAdapterPosition();
                    // The holder can have no position, for example during a pending layout or
                    // after removal, and indexing data with NO_POSITION would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedDate = data.get(position).getDate();
                    listener.onDateSelected(data.get(position));
                }
            });
        }
    }

    public interface DateSelectionListener {
        void onDateSelected(MaintenanceTime maintenanceTime);
    }
}

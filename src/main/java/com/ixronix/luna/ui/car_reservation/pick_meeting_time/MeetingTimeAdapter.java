/*
 * Lists time slots as radio rows. The checked state of each row is decided by comparing its
 * formatted "from - to" label with one stored selected label. A tap stores the tapped row's label
 * and reports the slot to the listener. Because selection is kept as text, not as a position, a
 * preset label from the caller can preselect a row.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_time;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.MaintenanceTime;

public class MeetingTimeAdapter extends BaseAdapter<MaintenanceTime.Time> {
    private TimeSelectListener listener;
    /**
     * Holds the label of the selected slot, compared against each row's formatted text when
     * binding.
     */
    private String selectedText = "";

    public MeetingTimeAdapter(String presetText, TimeSelectListener listener) {
        this.selectedText = presetText;
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_radio_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new TimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaintenanceTime.Time time = data.get(position);
        TimeViewHolder timeHolder = (TimeViewHolder) holder;
        String text = formatTimeRange(time.getTime_from(), time.getTime_to());
        timeHolder.radioButton.setText(text);
        // The checked state is recomputed on every bind, so any row whose label equals
        // selectedText shows as checked.
        timeHolder.radioButton.setChecked(selectedText.equals(text));
    }

    /**
     * For example, "09:00" and "10:00" give "09:00 - 10:00". A null end gives "", which equals an
     * empty selectedText.
     */
    private String formatTimeRange(String timeFrom, String timeTo) {
        if (timeFrom == null || timeTo == null) {
            return "";
        }
        return timeFrom + " - " + timeTo;
    }

    private class TimeViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;

        public TimeViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.rb_radio_selection);
            radioButton.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // A holder with no adapter position ignores the click instead of reading the
                    // wrong index.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MaintenanceTime.Time time = data.get(position);
                    // The label is stored before the listener runs, so a later rebind checks this
                    // row.
                    selectedText = formatTimeRange(time.getTime_from(), time.getTime_to());
                    listener.onTimeSelected(data.get(position));
                }
            });
        }
    }

    public interface TimeSelectListener {
        void onTimeSelected(MaintenanceTime.Time time);
    }
}

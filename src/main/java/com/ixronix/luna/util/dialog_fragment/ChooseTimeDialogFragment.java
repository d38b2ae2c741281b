/*
 * Offers a 24-hour time picker that opens on a clamped preset, keeps the selection between
 * whole-hour bounds and, when flagged as today, in the future, and reports the pick as zero-padded
 * HH:mm text. newInstance stores the hour bounds, preset and today flag in arguments; onCreate
 * reads them back; onCreateDialog computes the start time and builds LimitedTimePickerDialog with
 * those limits. The inner dialog hooks the picker's change events and snaps each rejected
 * selection back to its last accepted or nearest allowed time, with a toast. The listener, from a
 * parent fragment or host activity, is resolved on attach.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ChooseTimeDialogFragment extends DialogFragment {
    public interface TimeSelectListener {
        void onTimeSelected(String time);
    }

    private int minTime;
    private int maxTime;
    private String preset;
    private boolean isToday;

    private TimeSelectListener listener;

    /**
     * Attach listener from parent fragment if possible, otherwise from activity
     */
    private void attachListener(Activity context) {
        if (getParentFragment() instanceof TimeSelectListener) {
            listener = (TimeSelectListener) getParentFragment();
        } else if (context instanceof TimeSelectListener) {
            listener = (TimeSelectListener) context;
        }
    }

    public static ChooseTimeDialogFragment newInstance(int minTime, int maxTime, String preset, boolean isToday) {
        Bundle arg = new Bundle();
        arg.putInt("MIN_TIME", minTime);
        arg.putInt("MAX_TIME", maxTime);
        arg.putString("PRESET", preset);
        arg.putBoolean("IS_TODAY", isToday);

        ChooseTimeDialogFragment frag = new ChooseTimeDialogFragment();
        frag.setArguments(arg);

        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Non-activity hosts get no listener, so the chosen time is dropped.
        if (!(context instanceof Activity)) return;

        // We only need to do attachListener here if the android version is >= Marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Matched by the opposite check in onAttach(Activity), so only one overload calls
            // attachListener on a given SDK level.
            attachListener((Activity) context);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachListener(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments() == null ? new Bundle() : getArguments();

        // Absent bounds default to 0: a minTime of 0 is midnight as a floor and a maxTime of 0
        // means no ceiling; IS_TODAY defaults to false.
        minTime = args.getInt("MIN_TIME", 0);
        maxTime = args.getInt("MAX_TIME", 0);
        preset = args.getString("PRESET");
        isToday = args.getBoolean("IS_TODAY");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();

        if (preset != null) {
            String[] splitPreset = preset.split(":");
            // Only an H:M shape with exactly one colon is applied; each part goes through
            // Integer.valueOf, which throws NumberFormatException on non-digits.
            if (splitPreset.length == 2) {
                int hour = Integer.valueOf(splitPreset[0]);
                int minute = Integer.valueOf(splitPreset[1]);

                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
            }
        }

        // The start time is clamped to whole-hour bounds. An hour at or below minTime opens at
        // minTime:00, and an hour at or above a set maxTime opens at maxTime:00 (a maxTime of 0 sets
        // no upper bound). Otherwise one minute is added, e.g. 10:30 with bounds 9 and 18 opens at
        // 10:31.
        if (calendar.get(Calendar.HOUR_OF_DAY) <= minTime) {
            calendar.set(Calendar.HOUR_OF_DAY, minTime);
            calendar.set(Calendar.MINUTE, 0);
        } else {
            if (maxTime > 0 && calendar.get(Calendar.HOUR_OF_DAY) >= maxTime) {
                calendar.set(Calendar.HOUR_OF_DAY, maxTime);
                calendar.set(Calendar.MINUTE, 0);
            } else {
                calendar.add(Calendar.MINUTE, 1);
            }
        }

        // isToday becomes the dialog's enforceFuture flag, so past times of day are rejected only
        // when the caller passed it as true.
        LimitedTimePickerDialog limitedTimePicker = new LimitedTimePickerDialog(
                getContext(),
                R.style.DialogTheme,
                (picker, hourOfDay, minute) -> {
                    if (listener != null) {
                        // Pads both fields to two digits, e.g. hour 9 and minute 5 give 09:05, the
                        // same shape the preset parser above accepts.
                        listener.onTimeSelected(String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute));
                    }
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true,
                isToday
        );

        // Bounds apply only when positive and always with minute 0, so maxTime 18 allows 18:00 but
        // rejects 18:01; without them the dialog keeps 0:00 to 23:59.
        if (minTime > 0) {
            limitedTimePicker.setMinTime(minTime, 0);
        }

        if (maxTime > 0) {
            limitedTimePicker.setMaxTime(maxTime, 0);
        }

        limitedTimePicker.show();

        return limitedTimePicker;
    }

    /**
     * Extends TimePickerDialog so each picker change passes through onTimeChanged, which may snap
     * the picker back and retitles the dialog with the resulting time.
     */
    private static class LimitedTimePickerDialog extends TimePickerDialog {
        /**
         * Last accepted time, restored to the picker when a selection is rejected; seeded with the
         * opening time.
         */
        private int hour;
        private int minute;

        private int minHour;
        private int minMinute;
        /**
         * Defaults span the whole day until setMinTime or setMaxTime narrow it.
         */
        private int maxHour = 23;
        private int maxMinute = 59;

        private boolean enforceFuture;
        /**
         * Scratch calendar reused only to format the title.
         */
        private Calendar now = Calendar.getInstance();

        private Toast toast;
        private DateFormat timeFormat;

        LimitedTimePickerDialog(Context context, int themeResId, OnTimeSetListener listener,
                                int hour, int minute, boolean is24HourView, boolean enforceFuture) {
            super(context, themeResId, listener, hour, minute, is24HourView);
            this.hour = hour;
            this.minute = minute;
            this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            this.enforceFuture = enforceFuture;

            try {
                // Reaches the platform dialog's private mTimePicker field to register this dialog
                // as its change listener; if the lookup or access fails the exceptions are
                // swallowed and no range checks run.
                Field field = getClass().getSuperclass().getDeclaredField("mTimePicker");
                field.setAccessible(true);
                TimePicker timePicker = ((TimePicker) field.get(this));
                timePicker.setOnTimeChangedListener(this);
            } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
            }
        }

        /**
         * Reuses one Toast, so repeated rejections replace the shown message rather than queue new
         * ones.
         */
        private void showToast(int toastText, int length) {
            if (toast == null) {
                toast = Toast.makeText(getContext(), toastText, length);
                toast.show();
            } else {
                toast.setText(toastText);
                toast.setDuration(length);
                toast.show();
            }
        }

        private void updateTitle(TimePicker timePicker, int hour, int minute) {
            now.set(Calendar.HOUR_OF_DAY, hour);
            now.set(Calendar.MINUTE, minute);

            // The title uses the locale's short time format, which may read as 12-hour even though
            // the picker itself is 24-hour.
            setTitle(timeFormat.format(now.getTime()));
        }

        void setMaxTime(int hrs, int min) {
            maxHour = hrs;
            maxMinute = min;
        }

        void setMinTime(int hrs, int min) {
            minHour = hrs;
            minMinute = min;
        }

        /*
         * Keep the selection within the allowed range (and in the future when required),
         * showing a toast when the selection is rejected
         * @param timePicker the TimePicker
         * @param selectedHour hour user has selected
         * @param selectedMinute min user has selected
         */
        @Override
        public void onTimeChanged(TimePicker timePicker, int selectedHour, int selectedMinute) {
            // Worked example with bounds 9:00 to 18:00, enforceFuture on and the clock at 14:20:
            // picking 13:00 passes both bounds but is before now, so it snaps to 14:21 with the
            // before-now toast; picking 19:00 fails the max check and snaps to 18:00 with the
            // range toast; picking 15:00 is accepted as is.
            Calendar current = Calendar.getInstance();
            boolean validTime = true;
            boolean beforeNow = false;

            // Check if selected time is before the minimum specified time
            if (selectedHour < minHour || (selectedHour == minHour && selectedMinute < minMinute)) {
                validTime = false;
                this.hour = minHour;
                this.minute = minMinute;
            }

            // Check if selected time is after the maximum specified time
            if (selectedHour > maxHour || (selectedHour == maxHour && selectedMinute > maxMinute)) {
                // When both checks fail, which needs a minimum above the maximum, the maximum's
                // values are the ones kept.
                validTime = false;
                this.hour = maxHour;
                this.minute = maxMinute;
            }

            if (enforceFuture) {
                // Make sure selected time is in the future
                if (selectedHour < current.get(Calendar.HOUR_OF_DAY) || (selectedHour == current.get(Calendar.HOUR_OF_DAY) && selectedMinute < current.get(Calendar.MINUTE))) {
                    // Compares time of day only against the device clock; the date is not
                    // considered.
                    beforeNow = true;
                }

                //  Set time one minute from current time if selected time is before current time
                if (beforeNow) {
                    current.add(Calendar.MINUTE, 1);
                    this.hour = current.get(Calendar.HOUR_OF_DAY);
                    this.minute = current.get(Calendar.MINUTE);
                }
            }

            // The before-now correction takes precedence, so its toast replaces the range warning
            // when both apply.
            if (beforeNow) {
                showToast(
                        R.string.createWarranty_chooseTime_time_beforeNow_warning,
                        Toast.LENGTH_SHORT
                );
            } else if (validTime) {
                this.hour = selectedHour;
                this.minute = selectedMinute;
            } else {
                showToast(
                        R.string.createWarranty_chooseTime_time_warning,
                        Toast.LENGTH_SHORT
                );
            }
            // Pushes the accepted or corrected time back into the picker and the title in every
            // branch.
            updateTime(this.hour, this.minute);
            updateTitle(timePicker, this.hour, this.minute);
        }
    }
}

/*
 * Wraps a DatePickerDialog that opens on an optional preset date, limits the range to optional
 * millisecond bounds and reports the pick as a dash-separated string. newInstance packs the bounds
 * and preset into arguments, onCreate reads them back and normalizes the preset's separators, and
 * onCreateDialog builds the picker from those fields. The listener is resolved at attach time, so
 * a parent fragment or host activity must implement DateSelectListener before the dialog is
 * attached to receive the result.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;

import java.util.Calendar;
import java.util.Date;

public class ChooseDateDialogFragment extends DialogFragment {
    public interface DateSelectListener {
        void onDateSelected(String date);
    }

    private long minDate;
    private long maxDate;
    private String preset;
    private DateSelectListener listener;

    /**
     * Attach listener from parent fragment if possible, otherwise from activity
     */
    private void attachListener(Activity context) {
        if (getParentFragment() instanceof DateSelectListener) {
            listener = (DateSelectListener) getParentFragment();
        } else if (context instanceof DateSelectListener) {
            listener = (DateSelectListener) context;
        }
    }

    /**
     * @param minDate set min date
     * @param maxDate set max date
     */
    public static ChooseDateDialogFragment newInstance(long minDate, long maxDate, String preset) {
        Bundle arg = new Bundle();
        arg.putLong("MIN_DATE", minDate);
        arg.putLong("MAX_DATE", maxDate);
        arg.putString("PRESET", preset);

        ChooseDateDialogFragment frag = new ChooseDateDialogFragment();
        frag.setArguments(arg);

        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that are not activities get no listener, leaving the picked date undelivered.
        if (!(context instanceof Activity)) return;

        // We only need to do attachListener here if the android version is >= Marshmallow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Paired with the opposite check in onAttach(Activity), so on any given SDK level only
            // one overload calls attachListener.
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

        // Missing arguments read as an empty bundle, so both bounds default to 0, which
        // onCreateDialog treats as no limit, and the preset to null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        minDate = args.getLong("MIN_DATE", 0);
        maxDate = args.getLong("MAX_DATE", 0);
        preset = args.getString("PRESET");

        // Only one separator kind is rewritten: a preset with slashes has them turned into dashes,
        // otherwise dots are; a preset already using dashes passes through unchanged.
        if (preset != null) {
            if (preset.contains("/")) {
                preset = preset.replace("/", "-");
            } else if (preset.contains(".")) {
                preset = preset.replace(".", "-");
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();

        if (preset != null) {
            Date date = com.ixronix.luna.util.DateLocationUtils.parseDate(preset.replace(".", "-"));
            // An unparseable preset leaves the calendar on the current date.
            if (date != null) {
                calendar.setTime(date);
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                R.style.DialogTheme,
                (picker, year, month, day) -> {
                    Calendar c = Calendar.getInstance();
                    // The picker's month is zero-based, matching Calendar, and the time of day
                    // stays at the current time since only year, month and day are set.
                    c.set(year, month, day);
                    String date = com.ixronix.luna.util.DateLocationUtils.formatDashDate(c.getTime()).replace(".", "-");
                    if (listener != null) {
                        listener.onDateSelected(date);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // A bound of exactly 0 is skipped, so the epoch itself can't serve as a limit.
        if (minDate != 0) {
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != 0) {
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
        }

        datePickerDialog.show();

        return datePickerDialog;
    }
}

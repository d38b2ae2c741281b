/*
 * A bottom dialog that lets the user pick a year, month and day with three number pickers and
 * hands the result back as a text date. The starting values come from the "YEAR", "MONTH" and
 * "DAY" arguments, where -1 leaves that picker at its default. On confirm, the values are joined
 * into one string and sent to the parent fragment through DatePickerListener, and then the dialog
 * closes. The listener is looked up from the parent fragment when the dialog attaches, so the host
 * must be a fragment that implements the interface.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

import java.util.Calendar;

public class DatePickerDialogFragment extends BaseBottomDialogFragment {

    /**
     * Set only when the parent fragment implements DatePickerListener; it stays null for any other
     * host.
     */
    private DatePickerListener listener;

    @Override
    protected void onAttachActivity(Activity activity) {
        // The callback target is the enclosing fragment, not the activity, so this dialog must be
        // shown from a child fragment manager for a parent to exist.
        Fragment parent = getParentFragment();

        if (parent instanceof DatePickerListener) {
            listener = (DatePickerListener) parent;
        }
    }


    @Override
    protected void initViews(View view) {
        NumberPicker yearPicker = view.findViewById(R.id.np_select_year);
        NumberPicker monthPicker = view.findViewById(R.id.np_select_month);
        NumberPicker dayPicker = view.findViewById(R.id.np_select_day);

        // With wrapping off, scrolling stops at the bounds: the year wheel halts at 1930 rather
        // than jumping to the current year.
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setWrapSelectorWheel(false);
        dayPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values change only by scrolling, not by typing.
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        yearPicker.setMinValue(1930);
        // The upper year bound is read from the device calendar each time the views are built, so
        // future years cannot be chosen.
        yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31);

        /*
         * set values into the number pickers
         */
        if (getArguments().getInt("YEAR") != -1) {
            // -1 in any argument means "no stored value", and that picker keeps the value it
            // already has.
            yearPicker.setValue(getArguments().getInt("YEAR"));
        }
        if (getArguments().getInt("MONTH") != -1) {
            monthPicker.setValue(getArguments().getInt("MONTH"));
        }
        if (getArguments().getInt("DAY") != -1) {
            dayPicker.setValue(getArguments().getInt("DAY"));
        }

        /*
         * set confirm button
         */
        Button btnSelectConfirm = view.findViewById(R.id.btn_select_confirm);
        btnSelectConfirm.setOnClickListener(v -> {
            // No zero padding is applied: year 1990, month 3, day 7 gives "1990-3-7".
            listener.onDateSelected(yearPicker.getValue() + "-" + monthPicker.getValue() + "-" + dayPicker.getValue());
            dismiss();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_date_picker, container, false);
        // Applies the bottom-dialog root setup to the inflated view before it is returned.
        setupRootView(view);
        return view;
    }

    /**
     * Implemented by the parent fragment to receive the confirmed date string.
     */
    public interface DatePickerListener {
        void onDateSelected(String date);
    }
}

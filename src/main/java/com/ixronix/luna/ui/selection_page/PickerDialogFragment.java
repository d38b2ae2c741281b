/*
 * A dialog that lets the user choose either a year or one entry from a list of strings, and
 * reports the choice to its parent fragment through PickerListener. newInstance packs the type,
 * the items and a preset into arguments, onCreate reads them back, and initViews configures a
 * NumberPicker and the confirm button from them.
 */
package com.ixronix.luna.ui.selection_page;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerDialogFragment extends BaseBottomDialogFragment {

    public interface PickerListener {
        void showSelectedYear(String pickerType, String value);
    }

    private String pickerType;
    private ArrayList<String> items;
    /**
     * For years this holds the year itself, and for lists the index of the preset item; -1 means
     * no preset.
     */
    private int presetIndex = -1;
    private PickerListener resultListener;

    public static PickerDialogFragment newInstance(String type, ArrayList<String> items, String preset) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putStringArrayList("DATA", items);
        // Example: a year preset "2015" is stored as 2015 and later used directly as the picker
        // value; an empty year preset stores -1.
        if ("SELECTION_YEAR".equals(type)) {
            if (TextUtils.isEmpty(preset)) {
                args.putInt("PRESET", -1);
            } else {
                args.putInt("PRESET", Integer.valueOf(preset));
            }
        } else {
            if (preset == null) {
                args.putInt("PRESET", -1);
            } else {
                // indexOf gives -1 when the preset is not in the list, so an unknown preset
                // behaves like none.
                args.putInt("PRESET", items.indexOf(preset));
            }
        }
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The listener is the parent fragment, not the activity, so the dialog must be shown
        // through a child fragment manager.
        Fragment parent = getParentFragment();
        if(parent instanceof PickerListener){
            resultListener = (PickerListener)parent;
        }
    }

    @Override
    protected void initViews(View view) {
        NumberPicker picker = view.findViewById(R.id.np_select_year);
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's text field from taking focus and raising a
        // keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        Button confirm = view.findViewById(R.id.btn_select_year_confirm);
        if ("SELECTION_YEAR".equals(pickerType)) {
            // Years run from 1970 to the current calendar year; without a preset the wheel starts
            // at 1970.
            picker.setMinValue(1970);
            picker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
            if (presetIndex != -1) picker.setValue(presetIndex);

            confirm.setOnClickListener(v -> {
                resultListener.showSelectedYear(pickerType, String.valueOf(picker.getValue()));
                dismiss();
            });
        } else {
            picker.setMinValue(0);
            // For lists the picker value is an index into items, shown by name; the confirm
            // handler maps it back with items.get.
            if (items != null && !items.isEmpty()) {
                picker.setMaxValue(items.size() - 1);
                picker.setDisplayedValues(items.toArray(new String[0]));
            }
            if (presetIndex != -1) picker.setValue(presetIndex);
            confirm.setOnClickListener(v -> {
                if(resultListener!=null){
                    if(items!=null && !items.isEmpty()){
                        resultListener.showSelectedYear(pickerType, items.get(picker.getValue()));
                    }
                }
                dismiss();
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null type from newInstance comes back as an empty string here.
        pickerType = requireArguments().getString("TYPE", "");
        items = requireArguments().getStringArrayList("DATA");
        presetIndex = requireArguments().getInt("PRESET", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_picker, container, false);
        setupRootView(view);
        return view;
    }
}

/*
 * Lets the user pick a year through a picker dialog and hands the result to the hosting activity.
 * newInstance packs a source type and a preset year into arguments, onCreate copies them into
 * fields, and initViews builds the views and replays any preset through showSelectedYear. The
 * picker reports back through showSelectedYear, which stores the year and enables the finish
 * button. Tapping that button sends the stored year to the listener, while confirming the clear
 * dialog from the options menu sends null instead.
 */
package com.ixronix.luna.ui.selection_page;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.ixronix.luna.util.UiUtils;

public class SelectYearFragment extends BaseFragment implements
        PickerDialogFragment.PickerListener, SimpleDialogFragment.OnResultListener {

    //fragment argument key types
    private static final String ARG_SOURCE_TYPE = "ARG_SOURCE_TYPE";
    private static final String ARG_PRESET = "ARG_PRESET";

    //caller callback
    private OnYearSelectedListener listener;

    //argument value fields
    private String sourceType;
    /**
     * Starts as the preset from the arguments and is replaced each time the picker reports a
     * choice; the finish button sends whatever value it holds at the moment of the tap.
     */
    private String selectedYear;

    //view object fields
    private TextView yearValueView;
    private View nextButton;

    /**
     * onCreate reads these arguments, so the fragment should be created through this factory
     * rather than the bare constructor.
     */
    public static SelectYearFragment newInstance(String sourceType, String preSelected) {
        Bundle args = new Bundle();
        args.putString(ARG_SOURCE_TYPE, sourceType);
        args.putString(ARG_PRESET, preSelected);

        SelectYearFragment fragment = new SelectYearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSelectedYear(String interactionType, String displayYear) {
        yearValueView.setText(displayYear);
        yearValueView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        nextButton.setEnabled(true);
        selectedYear = displayYear;
    }

    @Override
    public void onResult(boolean didConfirmed, int requestCode) {
        if (listener == null) return;
        if (didConfirmed) {
            listener.onYearSelected(sourceType, null);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        //keep the activity as callback when it implements it
        if (activity instanceof OnYearSelectedListener) {
            listener = (OnYearSelectedListener) activity;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_year;
    }

    @Override
    protected void initViews(View fragmentView, Bundle state) {
        //title and navigation icon setup
        setActionBarTitleRes(R.string.selection_actionBarTitle_year);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);

        //views
        int blueText = ContextCompat.getColor(getContext(), R.color.ixronix_blue);
        View selectYearButton = fragmentView.findViewById(R.id.btn_select_year);
        TextView titleView = fragmentView.findViewById(R.id.tv_labelValueArrow_label);
        // The plain car-year title is used only for the seek-car source; any other source gets the
        // manufacture-year title with its last character tinted blue.
        titleView.setText("SELECTION_YEAR_SEEK_CAR".equals(sourceType)?
                getString(R.string.price_title_car_year) :
                UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_manufactureYear), blueText));
        yearValueView = fragmentView.findViewById(R.id.tv_labelValueArrow_value);
        // The hint is set only when no year is preset; after that the text watcher below keeps it
        // in step with the text.
        if (TextUtils.isEmpty(selectedYear)) {
            yearValueView.setHint(R.string.carMarketInfo_hint_manufactureYear);
        }
        yearValueView.setText(selectedYear);
        //noinspection ConstantConditions
        yearValueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text clears the hint, and emptying the text brings the hint back.
                if (!TextUtils.isEmpty(s)) {
                    yearValueView.setHint("");
                } else {
                    yearValueView.setHint(R.string.carMarketInfo_hint_manufactureYear);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        selectYearButton.setOnClickListener(v -> {
            // The picker gets the current selection as its preset, so reopening it starts from the
            // last chosen year.
            PickerDialogFragment.newInstance("SELECTION_YEAR", null, selectedYear)
                    .show(getChildFragmentManager(), PickerDialogFragment.class.getSimpleName());
        });
        nextButton = fragmentView.findViewById(R.id.btn_select_year_next);
        ((TextView) nextButton.findViewById(R.id.btn_wordIcon_text)).setText(R.string.finish);
        ((ImageView) nextButton.findViewById(R.id.btn_wordIcon_icon)).setVisibility(View.GONE);
        nextButton.setOnClickListener(v -> listener.onYearSelected(sourceType, selectedYear));

        //restore pre-selected view
        nextButton.setEnabled(false);
        // The button starts disabled, and any non-null preset, an empty string included, is
        // replayed through showSelectedYear, which enables it again. This must run after
        // nextButton is looked up, because showSelectedYear uses that field.
        if (selectedYear != null) {
            showSelectedYear("SELECTION_YEAR", selectedYear);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //has menu
        setHasOptionsMenu(true);
        //initialize argument value fields
        Bundle args = getArguments();
        // Arguments are read here, before initViews runs, so the views can use the preset and the
        // source type.
        sourceType = args.getString(ARG_SOURCE_TYPE);
        selectedYear = args.getString(ARG_PRESET);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This fragment implements the dialog's OnResultListener, and onResult handles the
        // confirmed clear.
        if (item.getItemId() == R.id.menuItem_0) {
            SimpleDialogFragment.newPositiveDialog(
                    getString(R.string.selection_clearInfo_message),
                    getString(R.string.dialog_confirm),
                    getString(R.string.cancel)
            ).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        //customize top right clear button
        switch (sourceType) {
            case "SELECTION_YEAR_SEEK_CAR":
                MenuItem menuItem0 = menu.findItem(R.id.menuItem_0);
                if (menuItem0 == null) break;
                menuItem0.setTitle(R.string.clear_all);
                menuItem0.setVisible(true);
                break;
            default:
                break;
        }
    }

    public interface OnYearSelectedListener {
        /**
         * Called after the selection information is collected.
         */
        void onYearSelected(String sourceType, String value);
    }
}

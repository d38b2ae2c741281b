/*
 * Collects a car's type, engine displacement and fuel for a selection flow and hands them back to
 * the host activity. Starting values arrive as fragment arguments and are kept in the preset
 * fields. The fuel choice comes from a PickerDialogFragment shown as a child, which calls back
 * through showSelectedYear, and the fuel names come from SelectionPresenter through showEnergy.
 * Text watchers and the fuel callback all run updateNextEnabled, and pressing the button reports
 * every value through OtherInfoListener. In seek-car mode the displacement and fuel rows are
 * hidden and only the type is required.
 */
package com.ixronix.luna.ui.selection_page;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Car;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.ui.garage.car_market_info.CarMarketInfoActivity;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherInfoFragment extends BaseFragment implements SelectionView, PickerDialogFragment.PickerListener {


    /**
     * Implemented by the host activity; it receives each collected value as a selection type
     * paired with its text.
     */
    public interface OtherInfoListener{
        void onYearSelected(String selectType,String value);
    }

    private SelectionPresenter infoPresenter;
    private String sourceType;
    private String presetType;
    private String presetDisplacement;
    private String presetFuel;

    private EditText typeEdit;
    private EditText displacementEdit;
    private View energyRow;
    private TextView energyValueView;
    /**
     * Fuel names cached from showEnergy, so a recreated view can open the picker without loading
     * them again.
     */
    private ArrayList<String> carInfoNames;
    private View nextButton;
    private OtherInfoListener resultListener;

    /**
     * The keys written here are read back in onCreate, where null values become empty strings.
     */
    public static OtherInfoFragment newInstance(String sourceType, String type, String dis, String energy) {
        Bundle args = new Bundle();
        args.putString("ARG_SOURCE_TYPE",sourceType);
        args.putString("ARG_PRESET_TYPE", type);
        args.putString("ARG_PRESET_DISPLACEMENT", dis);
        args.putString("ARG_PRESET_FUEL", energy);
        OtherInfoFragment fragment = new OtherInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns until initViews has bound all three views. Example: type "X", displacement "1.8" and
     * no fuel leave the button disabled outside seek-car mode; in seek-car mode "X" alone enables
     * it.
     */
    private void updateNextEnabled() {
        if (typeEdit == null || displacementEdit == null || nextButton == null) return;

        if ("SELECTION_CAR_TYPE_SEEK_CAR".equals(sourceType)) {
            nextButton.setEnabled(typeEdit.length() > 0);
            return;
        }

        boolean inputsFilled = typeEdit.length() > 0
                && displacementEdit.length() > 0;
        // Fuel is checked only through presetFuel, which showSelectedYear keeps in step with the
        // picker.
        boolean fuelFilled = !TextUtils.isEmpty(presetFuel);
        nextButton.setEnabled(inputsFilled && fuelFilled);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_other_info;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Results are delivered only if the activity implements the listener; otherwise the Next
        // button does nothing.
        if(activity instanceof OtherInfoListener){
            resultListener = (OtherInfoListener)activity;
        }
    }


    @Override
    public void showLoading() {
        // Shows the transparent overlay and blocks window touches until hideLoading undoes both.
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE){
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    private void setupToolbar(){
        setActionBarTitleRes(R.string.selection_actionBarTitle_type);
        // The back icon depends on whether the host still holds a fragment tagged for the series
        // selection.
        if (getActivity() instanceof CarMarketInfoActivity) {
            CarMarketInfoActivity parent = (CarMarketInfoActivity) getActivity();
            if (parent.findFragmentByTag("SELECTION_SERIES_WITHOUT_ALL") != null) {
                setActionBarDisplayOptions(R.drawable.navbar_add_car_back_04);
            }else {
                setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
            }
        }
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setupToolbar();
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);

        int highlightColor = ContextCompat.getColor(getContext(),R.color.ixronix_blue);

        View typeLayout = view.findViewById(R.id.btn_other_info_type);
        final TextView typeLabel = typeLayout.findViewById(R.id.tv_labelEditText_label);
        String typeLabelText = getString(R.string.otherInfo_input_type_title);
        typeLabel.setText(UiUtils.colorLastChar(typeLabelText, highlightColor));
        typeEdit = typeLayout.findViewById(R.id.et_labelEditText_text);
        typeEdit.setHint(R.string.otherInfo_input_type);
        typeEdit.addTextChangedListener(new ValidationWatcher());
        typeEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);

        View displacementLayout = view.findViewById(R.id.btn_other_info_displacement);
        final TextView displacementLabel = displacementLayout.findViewById(R.id.tv_labelEditText_label);
        String disLabelText = getString(R.string.otherInfo_input_displacement_title);
        displacementLabel.setText(UiUtils.colorLastChar(disLabelText, highlightColor));
        displacementEdit = displacementLayout.findViewById(R.id.et_labelEditText_text);
        displacementEdit.setHint(R.string.otherInfo_input_displacement);
        // Displacement accepts decimal numbers only, further limited by the decimal input filter.
        displacementEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        displacementEdit.setFilters(new InputFilter[]{UiUtils.createDecimalInputFilter(4, 1)});
        displacementEdit.addTextChangedListener(new ValidationWatcher());
        typeEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);

        energyRow = view.findViewById(R.id.btn_other_info_energy);
        TextView energyLabel = energyRow.findViewById(R.id.tv_labelValueArrow_label);
        String infoLabelText = getString(R.string.carMarketInfo_title_fuel);
        energyLabel.setText(UiUtils.colorLastChar(infoLabelText,highlightColor));
        energyValueView = energyRow.findViewById(R.id.tv_labelValueArrow_value);
        energyValueView.setText(R.string.otherInfo_input_energy);

        nextButton = view.findViewById(R.id.btn_other_info_next);
        TextView textView = nextButton.findViewById(R.id.btn_wordIcon_text);
        textView.setText(R.string.finish);
        ImageView imageView = nextButton.findViewById(R.id.btn_wordIcon_icon);
        imageView.setVisibility(View.GONE);
        // Copies the current text into the presets, then reports type, displacement, fuel and an
        // empty custom-door value in that order; the type is reported under sourceType, the rest
        // under fixed keys.
        nextButton.setOnClickListener(v -> {
            if (resultListener == null) return;
            presetType = typeEdit.getText().toString();
            presetDisplacement = displacementEdit.getText().toString();
            resultListener.onYearSelected(sourceType,presetType);
            resultListener.onYearSelected("SELECTION_DISPLACEMENT",presetDisplacement);
            resultListener.onYearSelected("SELECTION_ENERGY",presetFuel);
            resultListener.onYearSelected("SELECTION_DOOR_CUSTOM","");
        });
        // Starts disabled; the setText calls below fire the watchers, which recompute the state
        // now that the button is bound.
        nextButton.setEnabled(false);
        // 預設顯示值
        typeEdit.setText(presetType);
        displacementEdit.setText(presetDisplacement);

        // sourceType is never null after onCreate, so the switch cannot throw; an unknown value
        // leaves every row visible and the fuel row without a click handler.
        switch (sourceType){
            case "SELECTION_CAR_TYPE":

                // With cached names the picker opens at once; otherwise the names are requested
                // from the presenter and the click is wired in showEnergy.
                if (carInfoNames != null) {
                    energyRow.setOnClickListener(v -> {
                        PickerDialogFragment.newInstance(null, carInfoNames, presetFuel)
                                .show(getChildFragmentManager(), PickerDialogFragment.class.getSimpleName());
                    });
                } else {
                    infoPresenter.loadDefaultCarInfo();
                }

                // presetFuel comes from the arguments with an empty default, so the fuel row shows
                // it and the button state is rechecked.
                if (presetFuel != null) {
                    showSelectedYear(null,presetFuel);
                }


                break;

            case "SELECTION_CAR_TYPE_SEEK_CAR":
                // INVISIBLE rather than GONE keeps the rows' space in the layout.
                energyRow.setVisibility(View.INVISIBLE);
                displacementLayout.setVisibility(View.INVISIBLE);
                break;

        }
    }

    @Override
    public void showYears(List<String> years) {

    }

    /**
     * Picker callback, used here for fuel: the chosen name replaces the placeholder in black and
     * becomes presetFuel, which both the Next button and the next picker opening read.
     */
    @Override
    public void showSelectedYear(String type, String year) {
        energyValueView.setText(year);
        energyValueView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        presetFuel = year;
        updateNextEnabled();
    }

    /**
     * Copies the names into carInfoNames for later views. The picker lambda reads presetFuel at
     * click time, so the picker opens on the latest choice.
     */
    @Override
    public void showEnergy(List<CarInfo> carInfos) {
        ArrayList<String> fuelNames = new ArrayList<>();
        for (CarInfo carInfo : carInfos) {
            fuelNames.add(carInfo.getName());
        }
        carInfoNames = new ArrayList<>();
        carInfoNames.addAll(fuelNames);
        energyRow.setOnClickListener(v -> PickerDialogFragment.newInstance
                (null, fuelNames, presetFuel).show(getChildFragmentManager(), PickerDialogFragment.class.getSimpleName()));
    }

    @Override
    public void showBrands(List<CarInfo> carInfos) {

    }

    @Override
    public void showSeries(List<CarInfo> carInfos) {

    }

    @Override
    public void showCarInfos(List<CarInfo> carInfos) {

    }

    @Override
    public void showCheckableOptions(List<Pair<Boolean, CarInfo>> checkableOptions) {

    }

    @Override
    public void showCar(Car car) {

    }

    @Override
    public void hideLoading() {
        // Reverses showLoading: hides the overlay if it is shown and makes the window touchable
        // again.
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE){
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only once per fragment instance, so a repeated onCreate keeps the same
        // presenter.
        if(infoPresenter == null){
            infoPresenter = new SelectionPresenter(this);
        }
        sourceType = fragmentArgs.getString("ARG_SOURCE_TYPE","");
        presetType = fragmentArgs.getString("ARG_PRESET_TYPE","");
        presetDisplacement = fragmentArgs.getString("ARG_PRESET_DISPLACEMENT","");
        presetFuel = fragmentArgs.getString("ARG_PRESET_FUEL","");
    }

    @Override
    public void onDestroy() {
        // Detaches only a presenter that is still attached.
        if(infoPresenter != null && infoPresenter.isViewAttached()){
            infoPresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新顯示使用者輸入的資料
        if(presetType!=null && presetDisplacement!=null) {
            typeEdit.setText(presetType);
            displacementEdit.setText(presetDisplacement);
        }
    }

    /**
     * Both change callbacks recompute the button; the check is idempotent, so running it twice per
     * edit changes nothing.
     */
    private class ValidationWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNextEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextEnabled();
        }
    }
}

/*
 * Drives a screen that shows and edits a user's car listing details: the license plate, brand and
 * series, manufacture year, car type, displacement, fuel and photos. The fragment reads the car id
 * from its arguments and asks the presenter to load the car, and the presenter pushes values back
 * through the show methods. Row clicks go to the host activity through CarMarketInfoListener, and
 * picker results come back through updateCarField and setPhotos. Shared flags `changed` and
 * `saveEnabled` decide whether Save is enabled and whether leaving asks to discard edits. Saving
 * first checks for incomplete fields, and the dialog callbacks then route to the host or scroll
 * the form.
 */
package com.ixronix.luna.ui.garage.car_market_info;

import com.jakewharton.rxbinding3.view.RxView;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.dialog_fragment.CarArchivedDialogFragment;
import com.ixronix.luna.util.dialog_fragment.DiscardChangeDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract and is also the callback target for four child dialogs,
 * all shown through getChildFragmentManager.
 */
public class CarMarketInfoFragment extends BaseFragment implements CarMarketInfoView, DiscardChangeDialogFragment.DiscardListener,
CarArchivedDialogFragment.ArchivedListener, ProfileValidateDialogFragment.ProfileValidateListener, InfoIncompleteDialogFragment.DismissListener {

    /**
     * Implemented by the host activity and picked up in onAttachActivity; each open method
     * receives the car's current values so the picker can preselect them.
     */
    public interface CarMarketInfoListener {
        void openYearPicker(String selectedYear);

        void openBrandPicker(Integer selectedBrandId);

        void openManufactureYearPicker(Integer brandId, Integer seriesId, String selectedYear);

        void openCarTypePicker(Integer brandId, Integer seriesId, String year, String typeName);

        void openDisplacementPicker(String type, String selectedDisplacement, String selectedFuel);

        void openFuelPicker(Integer carId, String selectedFuel);

        void openPhotoPicker(List<UserCar.Photo> photos);

        void saveCar();

        void cancelEditing();

        void exitWithoutSaving();
    }

    /**
     * Stays null when the host activity does not implement CarMarketInfoListener; the click
     * handler and menu then do nothing.
     */
    private CarMarketInfoListener listener;
    private CarMarketInfoPresenter presenter;
    /**
     * Read from the fragment arguments in onCreate under the same key newInstance writes.
     */
    private int carId;
    private ScrollView scrollView;
    private EditText licenseInput;
    private TextView brandView;
    private TextView yearView;
    private TextView carTypeView;
    private TextView displacementView;
    private TextView fuelView;
    private TextView photoView;
    /**
     * Copied from `changed` by the watchers and restoreViewState, then applied to the Save item in
     * onPrepareOptionsMenu.
     */
    private boolean saveEnabled;
    /**
     * Set to true by every edit path; nothing in this class resets it, so once true it keeps the
     * discard prompt active.
     */
    private boolean changed;
    /**
     * Created lazily and reused, so repeated format errors show the same Toast object instead of
     * stacking new ones.
     */
    private Toast invalidLicenseToast;
    private Toast licenseExistToast;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_market_info;
    }

    @Override
    protected void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without a context nothing is bound and loadCar is never called.
        if (getContext() == null) {
            return;
        }

        setActionBarTitleRes(R.string.carMarketInfo_title);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        scrollView = view.findViewById(R.id.sv_carMarketInfo);

        // Passed with each label to UiUtils.colorLastChar so every row title gets the same accent
        // color.
        @ColorInt int textColor = ContextCompat.getColor(getContext(), R.color.ixronix_blue);
        ClickHandler clickHandler = new ClickHandler();
        ImageView hintBg = view.findViewById(R.id.iv_carMarketInfo_hint_bg);
        // Tapping the hint background opens an explanatory web page rather than a picker.
        hintBg.setOnClickListener(clickHandler);

        // 車牌號碼
        ConstraintLayout licenseLayout = view.findViewById(R.id.btn_carMarketInfo_license);
        licenseLayout.setOnClickListener(clickHandler);

        TextView licenseLabelView = licenseLayout.findViewById(R.id.tv_labelInput_label);
        licenseLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_license), textColor));
        licenseInput = licenseLayout.findViewById(R.id.et_labelInput_input);
        licenseInput.setHint(R.string.carMarketInfo_hint_license);
        licenseInput.setInputType(InputType.TYPE_CLASS_TEXT);
        licenseInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Attached before the plate watcher; it only swaps the hint on and off depending on
        // whether text is present.
        licenseInput.addTextChangedListener(new HintWatcher(licenseInput, R.string.carMarketInfo_hint_license));

        LicensePlateWatcher licensePlateWatcher = new LicensePlateWatcher();
        licenseInput.addTextChangedListener(licensePlateWatcher);
        // The watcher is kept as the view tag so showLicensePlate can detach it while setting text
        // from code and keep the form from being marked changed.
        licenseInput.setTag(licensePlateWatcher);
        // Disabled and non-focusable, so in this form the plate only changes through
        // showLicensePlate.
        licenseInput.setEnabled(false);
        licenseInput.setFocusable(false);

        View dividerView = licenseLayout.findViewById(R.id.view_labelInput_divider);
        dividerView.setVisibility(View.GONE);

        // 品牌
        ConstraintLayout brandLayout = view.findViewById(R.id.btn_carMarketInfo_brand);
        // The brand row is disabled and gets no click listener here, so it stays read-only.
        brandLayout.setEnabled(false);

        TextView brandLabelView = brandLayout.findViewById(R.id.tv_labelValueArrow_label);
        brandLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_brand), textColor));
        brandView = brandLayout.findViewById(R.id.tv_labelValueArrow_value);
        brandView.setEnabled(false);

        ImageView brandArrowView = brandLayout.findViewById(R.id.iv_labelValueArrow_arrow);
        // The arrow is removed because the row opens no picker.
        brandArrowView.setVisibility(View.GONE);

        // 出廠年份
        ConstraintLayout manufactureYearLayout = view.findViewById(R.id.btn_carMarketInfo_manufactureYear);
        // Read-only like the brand row, with no listener and its arrow hidden.
        manufactureYearLayout.setEnabled(false);

        TextView manufactureYearLabelView = manufactureYearLayout.findViewById(R.id.tv_labelValueArrow_label);
        manufactureYearLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_manufactureYear), textColor));
        yearView = manufactureYearLayout.findViewById(R.id.tv_labelValueArrow_value);
        yearView.addTextChangedListener(new HintWatcher(yearView, R.string.carMarketInfo_hint_manufactureYear));
        yearView.setEnabled(false);

        ImageView manufactureYearArrowView = manufactureYearLayout.findViewById(R.id.iv_labelValueArrow_arrow);
        manufactureYearArrowView.setVisibility(View.GONE);


        // 車型
        ConstraintLayout carTypeLayout = view.findViewById(R.id.btn_carMarketInfo_carType);
        // Car type is the first editable row, and ClickHandler picks which picker it opens.
        carTypeLayout.setOnClickListener(clickHandler);

        TextView carTypeLabelView = carTypeLayout.findViewById(R.id.tv_labelValueArrow_label);
        carTypeLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_carType), textColor));
        carTypeView = carTypeLayout.findViewById(R.id.tv_labelValueArrow_value);
        carTypeView.addTextChangedListener(new HintWatcher(carTypeView, R.string.carMarketInfo_hint_carType));

        // 排氣量
        ConstraintLayout displacementLayout = view.findViewById(R.id.btn_carMarketInfo_displacement);
        displacementLayout.setOnClickListener(clickHandler);
        // Touches on the displacement row are consumed on ACTION_DOWN unless the series is "other"
        pendingTask.add(RxView.touches(displacementLayout, motionEvent -> {
                    // When this returns true the touch is consumed, so the click listener set
                    // above only fires for the "other" series or once the presenter is gone. The
                    // subscription is held in pendingTask.
                    return motionEvent.getAction() == MotionEvent.ACTION_DOWN && presenter != null && !presenter.isSeriesOther(getContext());
                }
        ).subscribeWith(new EmptyObserver<MotionEvent>() {
            @Override
            public void onNext(MotionEvent motionEvent) {
            }
        }));

        ImageView displacementArrowView = displacementLayout.findViewById(R.id.iv_labelValueArrow_arrow);
        // INVISIBLE keeps the arrow's space in the layout, unlike GONE used on the read-only rows.
        displacementArrowView.setVisibility(View.INVISIBLE);

        TextView displacementLabelView = displacementLayout.findViewById(R.id.tv_labelValueArrow_label);
        displacementLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_displacement), textColor));
        displacementView = displacementLayout.findViewById(R.id.tv_labelValueArrow_value);

        // 燃料
        ConstraintLayout fuelLayout = view.findViewById(R.id.btn_carMarketInfo_fuel);
        fuelLayout.setOnClickListener(clickHandler);

        TextView fuelLabelView = fuelLayout.findViewById(R.id.tv_labelValueArrow_label);
        fuelLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_fuel), textColor));
        fuelView = fuelLayout.findViewById(R.id.tv_labelValueArrow_value);
        // The hint is set up front here, while the other rows get theirs only when HintWatcher
        // first sees a text change.
        fuelView.setHint(R.string.carMarketInfo_hint_fuel);
        fuelView.addTextChangedListener(new HintWatcher(fuelView, R.string.carMarketInfo_hint_fuel));

        // 照片
        ConstraintLayout photoLayout = view.findViewById(R.id.btn_carMarketInfo_photo);
        photoLayout.setOnClickListener(clickHandler);

        TextView photoLabelView = photoLayout.findViewById(R.id.tv_labelValueArrow_label);
        photoLabelView.setText(UiUtils.colorLastChar(getString(R.string.carMarketInfo_title_photo), textColor));
        photoView = photoLayout.findViewById(R.id.tv_labelValueArrow_value);

        // Runs before addChangeWatchers so that filling the views from a car the presenter already
        // holds does not trip FormChangeWatcher. HintWatchers are already attached, so hints still
        // update.
        restoreViewState();
        addChangeWatchers();

        // Results arrive asynchronously through the view callbacks such as showManufactureYear and
        // showLicensePlate.
        presenter.loadCar(carId);
    }

    /**
     * Covers the four rows a user can change; the plate has its own LicensePlateWatcher, and brand
     * and year are read-only.
     */
    private void addChangeWatchers() {
        FormChangeWatcher formChangeWatcher = new FormChangeWatcher();
        carTypeView.addTextChangedListener(formChangeWatcher);
        displacementView.addTextChangedListener(formChangeWatcher);
        fuelView.addTextChangedListener(formChangeWatcher);
        photoView.addTextChangedListener(formChangeWatcher);
    }

    /**
     * The dialog lists the missing fields; when it is dismissed, onDismissed gets a view id and
     * scrolls the form to it.
     */
    private void showInfoIncompleteDialog(@NonNull ArrayList<Integer> incompleteIds){
        InfoIncompleteDialogFragment dialogFragment = InfoIncompleteDialogFragment.newInstance(incompleteIds);
        dialogFragment.show(getChildFragmentManager(), InfoIncompleteDialogFragment.class.getSimpleName());
    }

    /**
     * Shared by every clickable row. It hides the keyboard first, then needs a listener, a
     * presenter and a loaded car before it dispatches on the view id.
     */
    private class ClickHandler implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            if(getActivity() != null){
                View currentFocusView = getActivity().getCurrentFocus();
                if(currentFocusView != null && currentFocusView instanceof EditText){
                    UiUtils.hideKeyboard(getContext(), getActivity().getCurrentFocus());
                }
            }

            if(listener == null || presenter == null){
                return;
            }

            UserCar car = presenter.getCar();
            if(car == null){
                return;
            }

            switch (view.getId()){
                case R.id.btn_carMarketInfo_brand :
                    listener.openBrandPicker(car.getBrand_id());
                    break;

                case R.id.btn_carMarketInfo_manufactureYear :
                    // For an "other" series a plain year picker is used; otherwise the picker is
                    // narrowed by brand and series ids.
                    if(presenter.isSeriesOther(getContext())){
                        listener.openYearPicker(car.getYear());
                    }else{
                        listener.openManufactureYearPicker(car.getBrand_id(), car.getSeries_id(), car.getYear());
                    }
                    break;

                case R.id.btn_carMarketInfo_carType :
                    // An "other" series goes straight to the displacement picker. Otherwise a year
                    // must be chosen first, and an empty year only shows a caution toast.
                    if(presenter.isSeriesOther(getContext())){
                        listener.openDisplacementPicker(car.getType(), car.getDisplacement(), car.getEnergy());
                    }else if(TextUtils.isEmpty(car.getYear())){
                        ToastUtils.showToast(
                                getContext(),
                                R.layout.view_custom_toast,
                                R.drawable.img_indicate_alert_caution,
                                getString(R.string.carMarketInfo_alert_carType),
                                Toast.LENGTH_SHORT
                        );
                    }else{
                        listener.openCarTypePicker(car.getBrand_id(), car.getSeries_id(), car.getYear(), car.getType());
                    }
                    break;

                case R.id.iv_carMarketInfo_hint_bg:
                    Intent understandCarRanking = new Intent(getActivity(), WebViewActivity.class);
                    // SOURCE is a fixed base address plus a localized path suffix, and TITLE sets
                    // the web view's heading.
                    understandCarRanking.putExtra("SOURCE", "https://www.automarket.example/" + getString(R.string.webView_suffix_carRankIntro));
                    understandCarRanking.putExtra("TITLE", getString(R.string.garage_carRank_hint));
                    startActivity(understandCarRanking);
                    break;
                case R.id.btn_carMarketInfo_displacement :
                    // Only the "other" series gets a picker here; for other series the touch
                    // filter in initViews already consumes the gesture.
                    if(presenter.isSeriesOther(getContext())) {
                        listener.openDisplacementPicker(car.getType(), car.getDisplacement(), car.getEnergy());
                    }
                    break;

                case R.id.btn_carMarketInfo_fuel :
                    // A new car that already has a type, or an "other" series, uses the
                    // displacement picker, which also takes the fuel; every other case opens the
                    // fuel picker keyed by car id.
                    if((presenter.isNewCar() && presenter.getCar().getType() != null) || presenter.isSeriesOther(getContext())){
                        listener.openDisplacementPicker(car.getType(), car.getDisplacement(), car.getEnergy());
                    }else {
                        listener.openFuelPicker(car.getCar_id(), car.getEnergy());
                    }
                    break;

                case R.id.btn_carMarketInfo_photo :
                    listener.openPhotoPicker(car.getPhotos());
                    break;

            }
        }
    }

    @Override
    public void showLoading() {
        // A full loading page for the initial load; window touches are blocked until hideLoading.
        if(loadingPage != null && loadingPage.getVisibility() != View.VISIBLE){
            loadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void showSavingProgress() {
        // A see-through overlay for saving, so the form stays visible while input is blocked.
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE){
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if(loadingPage != null && loadingPage.getVisibility() == View.VISIBLE){
            loadingPage.setVisibility(View.GONE);
        }
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE){
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showCarArchived() {
        CarArchivedDialogFragment dialogFragment = CarArchivedDialogFragment.newInstance();
        dialogFragment.show(getChildFragmentManager(), CarArchivedDialogFragment.class.getSimpleName());
    }

    /**
     * Called for the toolbar home button. With unsaved edits it asks first, and onResult finishes
     * the exit; otherwise it exits directly.
     */
    public void onBackRequested() {
        if(changed){
            DiscardChangeDialogFragment dialogFragment = DiscardChangeDialogFragment.newInstance(
                    getString(R.string.carMarketInfo_discardChange_message),
                    getString(R.string.dialog_discard),
                    getString(R.string.dialog_cancel)
            );
            dialogFragment.show(getChildFragmentManager(), DiscardChangeDialogFragment.class.getSimpleName());
        }else{
            listener.exitWithoutSaving();
        }
    }

    @Override
    public void onResult(boolean result) {
        if(!result){
            return;
        }

        listener.exitWithoutSaving();
    }

    @Override
    public void showSaveSuccess() {
        if(listener != null){
            listener.saveCar();
        }
    }

    /**
     * Update a UserCar field
     * @param fieldName index of the field to be updated
     * @param brandSeriesId id that goes with the value, if any
     * @param fieldValue the value to be updated
     */
    public void updateCarField(int fieldName, Integer brandSeriesId, String fieldValue){
        changed = true;
        if(presenter == null){
            return;
        }

        switch (fieldName){
            case 0 :
                presenter.setBrand(brandSeriesId, fieldValue);
                break;

            case 1 :
                presenter.setSeries(brandSeriesId, fieldValue);
                break;

            case 2 :
                presenter.setYear(fieldValue);
                showManufactureYear(fieldValue);
                break;

            case 3 :
                presenter.setCarType(brandSeriesId, fieldValue);
                showType(fieldValue);
                break;

            case 4 :
                presenter.setDisplacement(fieldValue);
                showDisplacement(fieldValue);
                break;

            case 5 :
                presenter.setEnergy(fieldValue);
                showEnergy(fieldValue);
                break;
        }
    }

    /**
     * Used for fields that carry no id; it passes null as the id.
     */
    public void updateCarTextField(int fieldName, String fieldValue){
        updateCarField(fieldName, null, fieldValue);
    }

    /**
     * A null list still marks the form changed but leaves the presenter and count untouched.
     */
    public void setPhotos(List<UserCar.Photo> photos){
        changed = true;
        if(photos == null){
            return;
        }

        if(presenter != null){
            presenter.setPhotos(photos);
            // Updating the count text fires FormChangeWatcher, which refreshes the Save item.
            showPhotoCount(photos.size());
        }
    }

    @Override
    protected void onAttachActivity(Activity context) {
        if(context instanceof CarMarketInfoFragment.CarMarketInfoListener){
            listener = (CarMarketInfoListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(presenter == null){
            presenter = new CarMarketInfoPresenter(this);
        }
        setHasOptionsMenu(true);
        carId = fragmentArgs.getInt("USER_CAR_ID");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.menuItem_0);
        if(menuItem == null){
            return;
        }
        menuItem.setTitle(R.string.action_save);
        menuItem.setEnabled(saveEnabled);
        menuItem.setVisible(true);
    }

    @Override
    public void onDestroy() {
        if(presenter != null && presenter.isViewAttached()){
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackRequested();
            return false;
        }

        if(item.getItemId() == R.id.menuItem_0){
            if(listener == null || presenter == null){
                return false;
            }
            ArrayList<Integer> incompleteIds = presenter.getIncompleteIds(presenter.getCar());
            if(incompleteIds == null || incompleteIds.isEmpty()){
                presenter.saveCar(presenter.getCar());
            }else{
                showInfoIncompleteDialog(incompleteIds);
            }
        }

        return false;
    }

    /**
     * Fills the views from a car the presenter already holds and does nothing when there is none.
     * Save is re-enabled only if edits were already made.
     */
    private void restoreViewState(){
        if(presenter == null){
            return;
        }
        UserCar car = presenter.getCar();
        if(car == null){
            return;
        }

        // Passing false detaches the plate watcher during setText, so restoring does not mark the
        // form changed.
        showLicensePlate(car.getLicense_plate(), false);
        showBrandAndSeries(car.getBrandName(), car.getSeriesName());
        showManufactureYear(car.getYear());
        showType(car.getType());
        showDisplacement(car.getDisplacement());
        showEnergy(car.getEnergy());
        showPhotoCount(car.getPhotos() != null ? car.getPhotos().size() : 0);
        saveEnabled = changed;
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showUserDataIncomplete() {
        ProfileValidateDialogFragment dialogFragment = ProfileValidateDialogFragment.newInstance(0);
        dialogFragment.show(getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
    }

    @Override
    public void setInteractionEnabled(boolean isValid) {
        if(isValid){
            Intent profileIntent = new Intent(getActivity(), ProfileActivity.class);
            profileIntent.putExtra("VALIDATION_RULE", 2);
            startActivity(profileIntent);
        }
    }

    @Override
    public void onDismissed(int viewId) {
        UiUtils.smoothScrollToChildId(scrollView, getView(), viewId);
    }

    @Override
    public void showManufactureYear(String year) {
        yearView.setText(year);
    }

    @Override
    public void showType(String type) {
        carTypeView.setText(type);
    }

    @Override
    public void showDisplacement(String displacement) {
        displacementView.setText(displacement);
    }

    @Override
    public void showEnergy(String energy) {
        fuelView.setText(energy);
    }

    @Override
    public void onConfirm() {
        if(listener != null){
            listener.cancelEditing();
        }
    }

    @Override
    public void showBrandAndSeries(String brand, String series) {
        brand = brand == null ? "" : brand;
        series = series == null ? "" : series;
        String brandAndSeries = brand + " " + series;

        brandView.setText(brandAndSeries);
    }

    @Override
    public void showPhotoCount(int count) {
        photoView.setText(getString(R.string.carMarketInfo_value_photo, count));
    }

    /**
     * It copies `changed` into saveEnabled but never sets `changed` itself, so text set by the
     * presenter during loading leaves Save disabled unless an edit already happened.
     */
    private class FormChangeWatcher extends EmptyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if(presenter != null && getActivity() != null) {
                saveEnabled = changed;
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * Hides the hint while the view has text and restores the given hint resource when the text is
     * cleared.
     */
    private class HintWatcher extends EmptyTextWatcher{
        private TextView hintView;
        private int hintResId;

        public HintWatcher(TextView hintView, int hintResId){
            super();
            this.hintView = hintView;
            this.hintResId = hintResId;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(!TextUtils.isEmpty(s)) {
                hintView.setHint("");
            }else{
                hintView.setHint(hintResId);
            }
        }
    }

    /**
     * Pushes every plate edit to the presenter, marks the form changed and refreshes Save;
     * showLicensePlate detaches it during programmatic updates.
     */
    private class LicensePlateWatcher extends EmptyTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if(presenter != null) {
                presenter.setLicensePlate(editable.toString());
            }
            changed = true;
            if(presenter != null && getActivity() != null) {
                saveEnabled = changed;
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * Gives no-op beforeTextChanged and onTextChanged but leaves afterTextChanged abstract, so
     * every subclass must implement it.
     */
    private abstract class EmptyTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * The "USER_CAR_ID" key must match the one onCreate reads.
     */
    public static CarMarketInfoFragment newInstance(int carId){
        Bundle bundle = new Bundle();
        bundle.putInt("USER_CAR_ID", carId);
        CarMarketInfoFragment fragment = new CarMarketInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLicensePlate(String licensePlate, boolean updateWatcher) {
        if(updateWatcher || licenseInput.getTag() == null || !(licenseInput.getTag() instanceof LicensePlateWatcher)) {
            licenseInput.setText(licensePlate);
        }else{
            LicensePlateWatcher watcher = (LicensePlateWatcher) licenseInput.getTag();
            licenseInput.removeTextChangedListener(watcher);
            licenseInput.setText(licensePlate);
            licenseInput.addTextChangedListener(watcher);
        }
    }

    @Override
    public void showFormatError() {
        if(invalidLicenseToast == null) {
            invalidLicenseToast = ToastUtils.makeToast(
                    getContext(),
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.error_invalid_license),
                    Toast.LENGTH_SHORT
            );
        }
        invalidLicenseToast.show();
    }

    @Override
    public void showDuplicateData() {
        if(licenseExistToast == null) {
            licenseExistToast = ToastUtils.makeToast(
                    getContext(),
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.error_license_exist),
                    Toast.LENGTH_SHORT
            );
        }
        licenseExistToast.show();
    }
}

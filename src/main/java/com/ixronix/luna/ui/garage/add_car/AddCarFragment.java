/*
 * Collects a new car's license plate, brand and series, and manufacture year into the presenter's
 * UserCar, then submits it. Picker results from the host come in through onPickerResult, and plate
 * edits come in through LicensePlateWatcher. Both write into AddCarPresenter, and the labels are
 * then refreshed from the presenter's car. Submitting validates first and shows an incomplete-info
 * dialog; otherwise the presenter runs its network chain and calls back showCarAdded, which logs
 * analytics and notifies the AddCarListener. The changed flag decides whether going back asks to
 * discard, and the route argument read in onCreate changes the header, menu and title.
 */
package com.ixronix.luna.ui.garage.add_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.garage.car_market_info.InfoIncompleteDialogFragment;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomLicensePlateInput;
import com.ixronix.luna.util.custom_view.LabelValueArrowView;
import com.ixronix.luna.util.dialog_fragment.DiscardChangeDialogFragment;

import java.util.ArrayList;

public class AddCarFragment extends BaseFragment implements AddCarView,
        ProfileValidateDialogFragment.ProfileValidateListener,
        DiscardChangeDialogFragment.DiscardListener {
    /**
     * Key under which newInstance stores the route and onCreate reads it back.
     */
    private static final String ARGS_ROUTE = "ROUTE";
    /**
     * Route value that hides the basic-info text, turns menuItem_0 into a visible pass item and
     * keeps the default action bar title.
     */
    private static final String ROUTE_AFTER_REGISTRATION = "ROUTE_AFTER_REGISTRATION";
    private CustomLicensePlateInput licensePlateInput;
    private LabelValueArrowView brandSeriesView;
    private LabelValueArrowView manufactureYearView;
    /**
     * The single watcher set on both plate fields, kept so setLicensePlate can detach and
     * re-attach it around text it sets itself.
     */
    private TextWatcher tw;

    private String route;

    private AddCarListener listener;
    private AddCarPresenter presenter;
    /**
     * Set true by every picker result and every plate text change, and not reset anywhere here;
     * handleBackPressed reads it to decide between a discard dialog and closing.
     */
    private boolean changed;

    /**
     * Created on first use and then reused, so repeated invalid-plate errors show the same toast
     * object rather than building a new one each time.
     */
    private Toast incompleteToast;
    /**
     * Same lazy, reused pattern as incompleteToast, for the duplicate-plate message.
     */
    private Toast duplicateToast;

    private void showInfoIncompleteDialog(ArrayList<Integer> ids) {
        InfoIncompleteDialogFragment.newInstance(ids).show(getChildFragmentManager(),
                InfoIncompleteDialogFragment.class.getSimpleName());
    }

    /**
     * Validates the presenter's current car; any missing field ids go to the dialog, and only an
     * empty list lets the car be submitted. A null list is also treated as complete.
     */
    private void submitCar() {
        final UserCar car = presenter.getCar();
        final ArrayList<Integer> incompleteIds = presenter.validateCar(car);
        if(incompleteIds != null && !incompleteIds.isEmpty()) {
            showInfoIncompleteDialog(incompleteIds);
        } else {
            presenter.submitNewCar(car);
        }
    }

    /**
     * Finishes the host activity only on a true result; a false result does nothing, and a
     * detached fragment with no activity is skipped.
     */
    @Override
    public void onResult(boolean result) {
        if(!result) return;
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Called by CarSubmitObserver after the car was created. It logs the add event with the car's
     * id, brand and series plus a custom AddNewCar event holding the user id and the current time
     * in milliseconds, then hands the car to the listener.
     */
    @Override
    public void showCarAdded(UserCar car) {
        int carId = car.getId();
        String brand = car.getBrandName();
        String model = car.getSeries();

        AnalyticsHelper.logAddToCart(getActivity(), carId, brand, model, null, null, car.getCreated_at());

        Bundle params = new Bundle();
        params.putString(getString(R.string.analytics_param_userId), presenter.getUser().getId().toString());
        params.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(getActivity(), "AddNewCar", params);

        if (listener != null) {
            listener.onCarCreated(car);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_car;
    }

    /**
     * A parent fragment that implements AddCarListener wins over the activity. If neither
     * implements it, listener stays null and the button clicks, the car-created callback and
     * closing all do nothing.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof AddCarListener) {
            listener = (AddCarListener) getParentFragment();
        } else if(activity instanceof AddCarListener) {
            listener = (AddCarListener) activity;
        }
    }

    /**
     * Wires the plate input, the two picker rows and the finish button to shared listeners, then
     * fills them from the presenter's car.
     */
    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        int primary = ContextCompat.getColor(getContext(), R.color.ixronix_blue);

        ActionClickListener listener = new ActionClickListener();

        TextView basicInfoView = v.findViewById(R.id.tv_addCar_basicInfo);
        // Hides the basic-info text only for the after-registration route; any other route,
        // including null, keeps it.
        if(ROUTE_AFTER_REGISTRATION.equals(route)) {
            basicInfoView.setVisibility(View.GONE);
        }

        this.licensePlateInput = (CustomLicensePlateInput) v.findViewById(R.id.customLicensePlateInput_addCar);
        this.licensePlateInput.setTitle(getString(R.string.addCar_title_license),true);
        // One watcher serves both plate halves because it always rereads both parts, whichever
        // half changed.
        LicensePlateWatcher licenseWatcher = new LicensePlateWatcher();
        this.tw = licenseWatcher;
        this.licensePlateInput.addTextWatchers(licenseWatcher, licenseWatcher);


        this.brandSeriesView = (LabelValueArrowView) v.findViewById(R.id.btn_addCar_brandSeries);
        brandSeriesView.setLabel(UiUtils.colorLastChar(getString(R.string.addCar_title_brandSeries), primary));
        brandSeriesView.setValueHint(getString(R.string.addCar_hint_brandSeries));
        brandSeriesView.setClickable(true);
        brandSeriesView.setOnClickListener(listener);

        this.manufactureYearView = (LabelValueArrowView) v.findViewById(R.id.btn_addCar_manufactureYear);
        manufactureYearView.setLabel(UiUtils.colorLastChar(getString(R.string.addCar_title_manufactureYear), primary));
        manufactureYearView.setValueHint(getString(R.string.addCar_hint_manufactureYear));
        manufactureYearView.setClickable(true);
        manufactureYearView.setOnClickListener(listener);

        Button btnCreate = v.findViewById(R.id.btn_addCar_finish);
        btnCreate.setOnClickListener(listener);

        // Without a presenter or a car, the method stops before filling the views and before
        // installing the focus listeners, so no plate check on focus loss is set up.
        if (this.presenter == null) return;

        UserCar car = this.presenter.getCar();
        if(car == null) return;

        // Passing false detaches the watcher while the text is restored, so restoring does not
        // mark the form as changed or rewrite the presenter's plate.
        this.setLicensePlate(car.getLicense_plate(),false);
        updateBrandSeriesLabel(car);
        setManufactureYear(car.getYear());

        // Checks the plate only when focus leaves the left part and does not move to the right
        // part, meaning the whole plate input lost focus. Both halves empty skips the check; for
        // example, left "ABC" and right "" still sends ("ABC", ""), which the presenter joins as
        // "ABC-".
        View.OnFocusChangeListener leftPartFocusListener = (view, isFocus) -> {
            if(isFocus) return;
            if(this.licensePlateInput == null) return;
            if(this.licensePlateInput.getEtLicenseRightPart() == null) return;
            if (this.licensePlateInput.getEtLicenseRightPart().hasFocus()) return;
            UiUtils.hideKeyboard(getContext(),view);
            String leftPlate = this.licensePlateInput.getLicenseLeftPartText();
            String rightPlate = this.licensePlateInput.getLicenseRightPartText();
            if( (leftPlate.isEmpty() && rightPlate.isEmpty()) )
                return;
            presenter.checkAndSubmitLicensePlate(leftPlate, rightPlate);
        };
        // Mirror of the left listener: it acts only when focus leaves the right part without
        // moving to the left part.
        View.OnFocusChangeListener rightPartFocusListener = (view, isFocus) -> {
            if(isFocus) return;
            if(this.licensePlateInput == null) return;
            if(this.licensePlateInput.getEtLicenseLeftPart() == null) return;
            if (this.licensePlateInput.getEtLicenseLeftPart().hasFocus()) return;
            UiUtils.hideKeyboard(getContext(),view);
            String leftPlate = this.licensePlateInput.getLicenseLeftPartText();
            String rightPlate = this.licensePlateInput.getLicenseRightPartText();
            if( (leftPlate.isEmpty() && rightPlate.isEmpty()) )
                return;
            presenter.checkAndSubmitLicensePlate(leftPlate, rightPlate);
        };
        licensePlateInput.setFocusChangeListener(leftPartFocusListener, rightPartFocusListener);
    }

    /**
     * The presenter is built once and kept across repeated onCreate calls on the same instance.
     * requireArguments throws when no arguments were set, so the fragment must be created through
     * newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.presenter == null) {
            this.presenter = new AddCarPresenter(this);
        }
        setHasOptionsMenu(true);

        route = requireArguments().getString(ARGS_ROUTE);
    }

    /**
     * Detaches the presenter before the base teardown, but only when a view is still attached.
     */
    @Override
    public void onDestroy() {
        if (this.presenter != null && this.presenter.isViewAttached()) {
            this.presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // menuItem_0 finishes the activity on every route. The event is still passed to super, and
        // its return value is what this method reports.
        if (itemId == R.id.menuItem_0 && getActivity() != null) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Only after registration is menuItem_0 given the pass title and made visible; on other
        // routes its state is left as the menu defines it.
        if(ROUTE_AFTER_REGISTRATION.equals(route)) {
            MenuItem skip = menu.findItem(R.id.menuItem_0);
            skip.setTitle(R.string.pass);
            skip.setVisible(true);
        }
        if(!ROUTE_AFTER_REGISTRATION.equals(route)) {
            setActionBarTitleRes(R.string.addCar_title);
        }
        // The navigation arrow icon is set on every route.
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
    }

    /**
     * Builds the brand/series label from the car. A null name becomes blank and an empty name
     * becomes the "other" string. The two parts are joined with one space unless both are blank;
     * for example, brand "A" with series null gives "A ", and both null gives "". The value is set
     * only once the view exists.
     */
    public void updateBrandSeriesLabel(UserCar car) {
        if (car == null) return;
        String brandName = car.getBrand_name();
        String seriesName = car.getSeries_name();

        if (brandName == null) {
            brandName = "";
        } else if(brandName.isEmpty()) {
            brandName = getString(R.string.selection_series_other);
        }

        if (seriesName == null) {
            seriesName = "";
        } else if(seriesName.isEmpty()) {
            seriesName = getString(R.string.selection_series_other);
        }

        String label = "";
        if (!TextUtils.isEmpty(brandName) || !TextUtils.isEmpty(seriesName)) {
            label = brandName + " " + seriesName;
        }

        if(brandSeriesView == null) return;
        brandSeriesView.setValue(label);
    }

    /**
     * Splits the stored plate on "-" and uses only the first two pieces: "ABC-1234" gives "ABC"
     * and "1234", "ABC" gives "ABC" and "", and any further pieces are dropped.
     */
    public void setLicensePlate(String licensePlate,boolean fromEditText) {
        if(this.licensePlateInput==null) return;
        if(licensePlate == null) return;
        String[] licensePlateArray = licensePlate.split("-");
        String leftPart="";
        String rightPart="";
        if(licensePlateArray.length>0){
            leftPart = licensePlateArray[0];
        }
        if(licensePlateArray.length>1){
            rightPart = licensePlateArray[1];
        }

        EditText etLicenseLeftPart = this.licensePlateInput.getEtLicenseLeftPart();
        EditText etLicenseRightPart = this.licensePlateInput.getEtLicenseRightPart();
        if(etLicenseLeftPart==null||etLicenseRightPart==null) return;
        // When the text does not come from the user, the watcher is removed first so setText
        // cannot echo back into the presenter or set changed. It is then re-added to both fields.
        if(!fromEditText) {
            etLicenseLeftPart.removeTextChangedListener(this.tw);
            etLicenseRightPart.removeTextChangedListener(this.tw);
            etLicenseLeftPart.setText(leftPart);
            etLicenseRightPart.setText(rightPart);
            this.licensePlateInput.addTextWatchers(this.tw, this.tw);
        }
        else {
            // With fromEditText true the watcher stays attached, so each setText fires
            // afterTextChanged, which rewrites the presenter's plate and marks the form changed.
            etLicenseLeftPart.setText(leftPart);
            etLicenseRightPart.setText(rightPart);
        }
    }
    public void setManufactureYear(String year) {
        if(manufactureYearView == null)
            return;
        manufactureYearView.setValue(year);
    }

    /**
     * Applies a picker result to the presenter's car. changed is set before the presenter check,
     * so even an ignored result counts as an edit. Codes 0 and 1 set the brand and pass id as an
     * int, so they need a non-null id; codes 2 and 3 set the series and refresh the label; code 4
     * sets the year and its row. Any other code is ignored.
     */
    public void onPickerResult(int code, Integer id, String value) {
        changed = true;
        if(presenter == null) return;
        // code tells which picker delivered the value
        switch (code) {
            case 0:
                presenter.setBrand(id, value);
                break;
            case 1:
                presenter.setBrandName(id, value);
                break;
            case 2:
                presenter.setSeriesOther(id, value);
                UserCar car = presenter.getCar();
                updateBrandSeriesLabel(car);
                break;
            case 3:
                presenter.setSeriesSelection(getContext(), id, value);
                car = presenter.getCar();
                updateBrandSeriesLabel(car);
                break;
            case 4:
                presenter.setYear(value);
                setManufactureYear(value);
                break;
        }
    }


    /**
     * Passes a null id, so it suits only codes whose presenter setter accepts an Integer (2, 3 and
     * 4).
     */
    public void onPickerResultWithoutId(int code,String value) {onPickerResult(code,null,value);}

    /**
     * With unsaved edits a discard dialog is shown as a child fragment; otherwise the listener is
     * told to close. With no listener nothing happens.
     */
    public void handleBackPressed() {
        if (changed) {
            DiscardChangeDialogFragment dialog = DiscardChangeDialogFragment.newInstance(
                    getString(R.string.carMarketInfo_discardChange_message),
                    getString(R.string.dialog_discard),
                    getString(R.string.dialog_cancel)
            );
            dialog.show(getChildFragmentManager(), DiscardChangeDialogFragment.class.getSimpleName());
        } else {
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    /**
     * Only sanctioned way to build the fragment, since onCreate requires the route argument it
     * stores.
     */
    public static AddCarFragment newInstance(String route) {
        Bundle args = new Bundle();
        args.putString(ARGS_ROUTE, route);
        AddCarFragment fragment = new AddCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the inherited overlay only if it exists and is not already visible, and blocks window
     * touches in every case until hideLoading.
     */
    @Override
    public void showLoading() {
        if(this.transparentLoadingPage != null &&
                this.transparentLoadingPage.getVisibility() != View.VISIBLE) {
            this.transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    /**
     * Reverses showLoading: it hides the overlay if it is visible and always makes the window
     * touchable again.
     */
    @Override
    public void hideLoading() {
        if(this.transparentLoadingPage != null &&
                this.transparentLoadingPage.getVisibility() == View.VISIBLE) {
            this.transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    /**
     * Asks the user to complete the profile using validation rule 1, the same rule the presenter
     * checks and setInteractionEnabled passes on.
     */
    @Override
    public void showValidateDialog() {
        ProfileValidateDialogFragment.newInstance(1)
                .show(getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
    }

    @Override
    public void setInteractionEnabled(boolean validate) {
        if(validate) {
            Intent editProfile = new Intent(getActivity(), ProfileActivity.class);
            editProfile.putExtra("VALIDATION_RULE", 1);
            startActivity(editProfile);
        }
    }

    @Override
    public void showInvalidLicenseError() {
        if(incompleteToast == null) {
            incompleteToast = ToastUtils.makeToast(getContext(),
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.error_invalid_license),
                    Toast.LENGTH_SHORT);
        }
        incompleteToast.show();
    }

    @Override
    public void showDuplicateLicenseError() {
        if(duplicateToast == null) {
            duplicateToast = ToastUtils.makeToast(getContext(),
                    R.layout.view_custom_toast,
                    R.drawable.img_indicate_alert_caution,
                    getString(R.string.error_license_exist),
                    Toast.LENGTH_SHORT);
        }
        duplicateToast.show();
    }

    /**
     * Implemented by the parent fragment or activity. The first three methods open pickers,
     * onCarCreated receives the saved car, and onClose leaves without saving.
     */
    public interface AddCarListener {
        void onYearSelected(String year);
        void onBrandSelected(Integer brandId);
        void openSeriesSelection(Integer brandId, Integer seriesId, String year);
        void onCarCreated(UserCar newCar);
        void onClose();
    }

    /**
     * Shared click handler for the three rows and the finish button. It hides the keyboard if an
     * EditText has focus, then reads the listener, presenter and car once and stops if any is
     * null.
     */
    private class ActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (getActivity() != null &&
                    getActivity().getCurrentFocus() instanceof EditText) {
                UiUtils.hideKeyboard(getContext(), getActivity().getCurrentFocus());
            }
            final AddCarListener currentListener = listener;
            if(currentListener == null) return;
            final AddCarPresenter currentPresenter = presenter;
            if(currentPresenter == null) return;
            final UserCar car = currentPresenter.getCar();
            if(car == null) return;

            switch (v.getId()) {
                case R.id.btn_addCar_brandSeries:
                    currentListener.onBrandSelected(car.getBrand_id());
                    break;
                case R.id.btn_addCar_finish:
                    submitCar();
                    break;
                // When isSeriesUnset is true, only the year picker opens with the current year.
                // Otherwise the series picker opens with the brand, series and year together.
                case R.id.btn_addCar_manufactureYear:
                    if(currentPresenter.isSeriesUnset(getContext())) {
                        currentListener.onYearSelected(car.getYear());
                    } else {
                        currentListener.openSeriesSelection(car.getBrand_id(), car.getSeries_id(), car.getYear());
                    }
                    break;
            }
        }
    }


    /**
     * After every edit in either plate half, it stores both halves in the presenter and marks the
     * form changed.
     */
    private class LicensePlateWatcher extends BaseTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            if (presenter != null && licensePlateInput != null) {
                presenter.setLicensePlate(licensePlateInput.getLicenseLeftPartText(),licensePlateInput.getLicenseRightPartText());
            }

            changed = true;
        }
    }


    /**
     * Gives the plate watcher no-op before and on-change callbacks, so subclasses override only
     * afterTextChanged.
     */
    private abstract class BaseTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    }
}

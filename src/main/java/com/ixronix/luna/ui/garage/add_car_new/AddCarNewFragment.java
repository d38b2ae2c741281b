/*
 * Runs the add-car form: two license plate halves plus brand, series and manufacture year pickers,
 * each picker opening a selection screen through its own result launcher. onCreate creates the
 * presenter once, and initViews wires the inputs. Each accepted result or text change is pushed
 * into the presenter, then updateNextButton re-reads the presenter's car to enable or disable the
 * next step. The presenter answers through the CarAddView methods with toasts, the profile dialog,
 * loading state or the success layout. onAttachActivity resolves the host Callbacks, which receive
 * back, success and interaction events.
 */
package com.ixronix.luna.ui.garage.add_car_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.databinding.FragmentAddCarNewBinding;
import com.ixronix.luna.databinding.LayoutAddCarDataPickerBinding;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.ui.selection_page.SelectYearActivity;
import com.ixronix.luna.ui.selection_page.SelectionActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.FragmentBindingDelegate;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AddCarNewFragment extends BaseFragment implements CarAddView, ProfileValidateDialogFragment.ProfileValidateListener {

    /**
     * Holds the property reference passed to bindingDelegate.getValue; getBinding always reads
     * index 0.
     */
    static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        // The reference names the binding getter so the delegate can identify which property it
        // serves; it is built once for the class.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AddCarNewFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentAddCarNewBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
    }

    private final ActivityResultLauncher<Intent> brandLauncher;
    private final ActivityResultLauncher<Intent> seriesLauncher;
    private final ActivityResultLauncher<Intent> yearLauncher;
    private final ActivityResultLauncher<Intent> otherYearLauncher;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private Callbacks callbacks;

    public AddCarNewFragment() {
        super();
        // All four launchers are registered in the constructor because the activity result API
        // requires registration before the fragment is created. Each handler ignores any result
        // code other than RESULT_OK.
        brandLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                // The extra key equals the SELECTION_TYPE sent by createSelectionIntent. A null
                // intent or a missing extra ends the handler with nothing changed.
                CarInfo brandInfo = data != null ? data.getParcelableExtra("SELECTION_BRAND") : null;
                if (brandInfo == null) return;
                selectionMade = true;
                if (presenter != null) {
                    presenter.setBrand(brandInfo.getId(), brandInfo.getName());
                    // A new brand also passes a null series to the presenter, so any series chosen
                    // under the previous brand no longer counts.
                    presenter.setSeries(null, null);
                }
                LayoutAddCarDataPickerBinding dpvBrand = getBinding().dpvBrand;
                String brandName = brandInfo.getName();
                // A null or empty name shows the "other" label instead of a blank field.
                if (brandName == null || brandName.isEmpty()) {
                    dpvBrand.datePickerTextView.setText(R.string.selection_series_other);
                } else {
                    dpvBrand.datePickerTextView.setText(brandName);
                }
                // Clears the series text and restores the series and year hints to match the
                // cleared series before the next button is re-evaluated.
                getBinding().dpvSeries.datePickerTextView.setText("");
                getBinding().dpvSeries.datePickerTextView.setHint(R.string.addCarNew_hint_series);
                getBinding().dpvManufactureYear.datePickerTextView.setHint(R.string.addCar_hint_manufactureYear);
                updateNextButton();
            }
        });

        seriesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                // The key must match the selection type sent by setupSeriesPicker.
                CarInfo seriesInfo = data != null ? data.getParcelableExtra("SELECTION_SERIES_ONLY_AND_WITHOUT_ALL") : null;
                if (seriesInfo == null) return;
                selectionMade = true;
                if (presenter != null) {
                    presenter.setSeries(seriesInfo.getId(), seriesInfo.getName());
                }
                LayoutAddCarDataPickerBinding dpvSeries = getBinding().dpvSeries;
                String seriesName = seriesInfo.getName();
                if (seriesName == null || seriesName.isEmpty()) {
                    dpvSeries.datePickerTextView.setText(R.string.selection_series_other);
                } else {
                    dpvSeries.datePickerTextView.setText(seriesName);
                }
                updateNextButton();
            }
        });

        // The regular year list returns a CarInfo whose name is the year text. The free year
        // screen in otherYearLauncher returns a plain string, and both paths end in
        // setManufactureYear.
        yearLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                CarInfo yearInfo = data != null ? data.getParcelableExtra("SELECTION_YEAR") : null;
                if (yearInfo == null) return;

                selectionMade = true;
                setManufactureYear(yearInfo.getName());
            }
        });

        otherYearLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                String selectedYear = data != null ? data.getStringExtra("SELECTED_YEAR") : null;
                if (selectedYear == null) return;

                selectionMade = true;
                setManufactureYear(selectedYear);
            }
        });
    }

    /**
     * Runs from onDestroyView so cached views are not kept past their view hierarchy.
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    public static final AddCarNewFragment.Factory factory = new Factory();

    public static final class Factory {
        private Factory() {
        }

        /**
         * The arguments bundle is empty; it is set so getArguments is non-null.
         */
        public AddCarNewFragment newInstance() {
            Bundle args = new Bundle();

            AddCarNewFragment fragment = new AddCarNewFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private final FragmentBindingDelegate<FragmentAddCarNewBinding> bindingDelegate =  new FragmentBindingDelegate<>(FragmentAddCarNewBinding.class);
    @NonNull
    private FragmentAddCarNewBinding getBinding() {
        // Valid only while the view exists; calls before initViews or after onDestroyView depend
        // on the delegate's own handling.
        return bindingDelegate.getValue(this, propertyDelegates[0]);
    }
    private AddCarNewPresenter presenter;
    /**
     * Set to true on each accepted picker result.
     */
    private boolean selectionMade;

    private void hideKeyboard() {
        View view = getActivity() == null ? null : getActivity().getCurrentFocus();
        // Only an EditText can hold the soft keyboard here, so other focused views are left alone.
        if (view instanceof EditText) {
            UiUtils.hideKeyboard(getContext(), view);
        }
    }

    private void setupLicenseInput() {
        FragmentAddCarNewBinding binding = getBinding();
        Spannable spannable = new SpannableString(getString(R.string.addCar_title_license));
        // Colors only the last character of the title, so a title of length 5 colors the span from
        // 4 to 5.
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.ixronix_blue)),
                spannable.length() - 1,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.tvLicense.setText(spannable);
        EditText etLicenseLeft = binding.etLicenseLeft;
        // Every text change in either half calls updateLicense, which always sends both halves
        // together.
        CommonUtilsKt.addAfterTextChangedListener(etLicenseLeft, new Function1<String, Unit>() {
            public Unit invoke(String value) {
                this.onChanged(value);
                return Unit.INSTANCE;
            }

            public final void onChanged(@NotNull String it) {
                AddCarNewFragment.this.updateLicense();
            }
        });
        EditText etLicenseRight = binding.etLicenseRight;
        CommonUtilsKt.addAfterTextChangedListener(etLicenseRight, new Function1<String, Unit>() {
            public Unit invoke(String value) {
                this.onChanged(value);
                return Unit.INSTANCE;
            }

            public final void onChanged(@NotNull String it) {
                AddCarNewFragment.this.updateLicense();
            }
        });
        // Returns early when the other half holds focus, so a move between the two halves skips
        // validation. It runs only when focus leaves the plate fields.
        binding.etLicenseRight.setOnFocusChangeListener((view, hasFocus) -> {
            if (binding.etLicenseLeft.isFocused()) {
                return;
            }
            if (!hasFocus) {
                if (presenter != null) {
                    presenter.validateAndSubmitPlate();
                }
            }
        });
        binding.etLicenseLeft.setOnFocusChangeListener((view, hasFocus) -> {
            if (binding.etLicenseRight.isFocused()) {
                return;
            }
            if (!hasFocus) {
                if (presenter != null) {
                    presenter.validateAndSubmitPlate();
                }
            }
        });
    }

    private void setupBrandPicker() {
        LayoutAddCarDataPickerBinding dpvBrand = getBinding().dpvBrand;
        dpvBrand.tvTitle.setText(R.string.addCarNew_title_brand);
        dpvBrand.datePickerTextView.setHint(R.string.addCarNew_hint_brand);
        dpvBrand.datePickerTextView.setOnClickListener(view -> {
            hideKeyboard();

            // Passes the current brand id as the preset, or null when none has been picked yet.
            Intent intent = createSelectionIntent("SELECTION_BRAND", null,
                    presenter != null && presenter.getCarWrapper() != null && presenter.getCarWrapper().getBrand_id() != null ? presenter.getCarWrapper().getBrand_id().toString() : null);
            brandLauncher.launch(intent);
        });
    }

    private void setupSeriesPicker() {
        LayoutAddCarDataPickerBinding dpvSeries = getBinding().dpvSeries;
        dpvSeries.tvTitle.setText(R.string.addCarNew_title_series);
        dpvSeries.datePickerTextView.setHint(R.string.addCarNew_hint_series);
        dpvSeries.datePickerTextView.setOnClickListener(view -> {
            hideKeyboard();

            // Series depends on brand, so the click is silently ignored until a brand has been
            // chosen.
            if (presenter == null || presenter.getCarWrapper() == null || presenter.getCarWrapper().getBrand_id() == null) return;
            // Three slots with only index 0 set; for brand 12 the query is [12, 0, 0].
            int[] queryIds = new int[3];
            queryIds[0] = presenter.getCarWrapper().getBrand_id() == null ? -1 : presenter.getCarWrapper().getBrand_id();
            Intent intent = createSelectionIntent("SELECTION_SERIES_ONLY_AND_WITHOUT_ALL",
                    queryIds,
                    presenter != null && presenter.getCarWrapper() != null && presenter.getCarWrapper().getSeries_id() != null ? presenter.getCarWrapper().getSeries_id().toString() : null);
            seriesLauncher.launch(intent);
        });
    }

    private void setupYearPicker() {
        LayoutAddCarDataPickerBinding dpvManufactureYear = getBinding().dpvManufactureYear;
        dpvManufactureYear.tvTitle.setText(R.string.addCarNew_title_manufactureYear);
        dpvManufactureYear.datePickerTextView.setHint(R.string.addCar_hint_manufactureYear);
        dpvManufactureYear.datePickerTextView.setOnClickListener(view -> {
            hideKeyboard();

            // The year needs both brand and series, so the click does nothing until both are set.
            if (presenter == null || presenter.getCarWrapper() == null
                    || presenter.getCarWrapper().getBrand_id() == null
                    || presenter.getCarWrapper().getSeries_id() == null) {
                return;
            }

            // The current year is passed as the preset on both branches so either screen can show
            // it.
            String preset = presenter.getCarWrapper().getYear();
            // For the "other" series the year is picked freely instead of from the series' years
            if ("其他".equals(presenter.getCarWrapper().getSeriesName())) {
                Intent intent = new Intent(requireContext(), SelectYearActivity.class);
                intent.putExtra("SCENARIO", "PRE_FILL_DATA");
                intent.putExtra("ARG_SOURCE_TYPE", "SELECTION_YEAR");
                intent.putExtra("ARG_PRESET", preset);
                otherYearLauncher.launch(intent);
            } else {
                // Brand and series fill the first two slots; for brand 12 and series 40 the query
                // is [12, 40, 0].
                int[] queryIds = new int[3];
                queryIds[0] = presenter.getCarWrapper().getBrand_id() == null ? -1 : presenter.getCarWrapper().getBrand_id();
                queryIds[1] = presenter.getCarWrapper().getSeries_id() == null ? -1 : presenter.getCarWrapper().getSeries_id();
                Intent intent = createSelectionIntent("SELECTION_YEAR", queryIds, preset);
                yearLauncher.launch(intent);
            }
        });
    }

    /**
     * The scenario argument goes into SELECTION_TYPE, while SCENARIO is always PRE_FILL_DATA. The
     * result handler reads its extra under the same key as SELECTION_TYPE.
     */
    private Intent createSelectionIntent(String scenario, @Nullable int[] parentId, String preset) {
        Intent intent = new Intent(requireContext(), SelectionActivity.class);
        intent.putExtra("SCENARIO", "PRE_FILL_DATA");
        intent.putExtra("SELECTION_TYPE", scenario);
        intent.putExtra("QUERY_IDS", parentId);
        intent.putExtra("PRESET", preset);
        return intent;
    }

    private void updateLicense() {
        // A null Editable becomes null, so the presenter may receive null for an untouched half.
        String left = getBinding().etLicenseLeft.getText() != null
                ? getBinding().etLicenseLeft.getText().toString() : null;
        String right = getBinding().etLicenseRight.getText() != null
                ? getBinding().etLicenseRight.getText().toString() : null;
        if (presenter != null) {
            // Plate validity is judged by the presenter, since updateNextButton reads isCarAdded
            // afterwards.
            presenter.setLicensePlate(left, right);
        }
        updateNextButton();
    }

    private void setManufactureYear(@Nullable String year) {
        if (presenter != null) {
            presenter.setYear(year);
        }
        LayoutAddCarDataPickerBinding dpvManufactureYear = getBinding().dpvManufactureYear;
        // The presenter receives the year unchanged, but the field shows "-" for null or empty.
        dpvManufactureYear.datePickerTextView.setText(year == null || year.isEmpty() ? "-" : year);
        updateNextButton();
    }

    private void updateNextButton() {
        UserCar car = presenter != null ? presenter.getCarWrapper() : null;
        boolean isLicenseValid = presenter != null && presenter.isCarAdded();
        // All four conditions must hold. If brand and series are set but the year is null, the
        // button stays disabled even when isCarAdded is true.
        boolean enabled = car != null
                && car.getBrand_id() != null
                && car.getSeries_id() != null
                && car.getYear() != null
                && isLicenseValid;
        getBinding().btnNextStep.setEnabled(enabled);
    }

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // A parent fragment that implements Callbacks wins over the activity. If neither does,
        // callbacks stays null and every forwarding call is skipped.
        callbacks = (Callbacks) (getParentFragment() instanceof AddCarNewFragment.Callbacks ? getParentFragment() : null);
        if (callbacks == null) {
            callbacks = (Callbacks) (activity instanceof AddCarNewFragment.Callbacks ? activity : null);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_car_new;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // The pickers read the presenter in their click handlers, so this relies on onCreate
        // having created it before initViews.
        setupLicenseInput();
        setupBrandPicker();
        setupSeriesPicker();
        setupYearPicker();

        getBinding().btnNextStep.setOnClickListener(v -> {
            if (presenter != null) {
                // The save result arrives later through showCarAdded, the toast methods or
                // showProfileValidateDialog.
                presenter.saveCar();
            }
        });

        Button btnPreStep = getBinding().btnPreStep;
        // The layout may lack the back button, so the listener is attached only when the binding
        // provides it.
        if (btnPreStep != null) {
            btnPreStep.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    if (callbacks != null) {
                        AddCarNewFragment.Callbacks callback = callbacks;
                        if (callback != null) {
                            callback.onPreStep();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Created in onCreate rather than initViews, so the presenter and its car data outlive a
        // destroyed and recreated view.
        if (this.presenter == null) {
            this.presenter = new AddCarNewPresenter(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDestroy() {
        // Detaches only an attached presenter, and does so before super.onDestroy.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            if (basePresenter.isViewAttached()) {
                BasePresenter attachedPresenter = this.presenter;
                attachedPresenter.detach();
            }
        }

        super.onDestroy();
    }

    @Override
    public void showInvalidLicenseToast() {
        ToastUtils.makeToast(this.getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                this.getString(R.string.error_invalid_license), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLicenseExistToast() {
        ToastUtils.makeToast(this.getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                this.getString(R.string.error_license_exist), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProfileValidateDialog() {
        // Shown on the child fragment manager with its class name as tag, making this fragment its
        // parent. This fragment implements the dialog's listener interface.
        ProfileValidateDialogFragment.newInstance(1)
                .show(this.getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
    }

    @Override
    public void showCarAdded(int userId, @NotNull UserCar userCar) {
        Integer id = userCar.getId();
        // Logs the saved car's id, brand name, series and creation time, leaving two fields null.
        AnalyticsHelper.logAddToCart(this.requireActivity(), id, userCar.getBrandName(), userCar.getSeries(), null, null, userCar.getCreated_at());
        Bundle bundle = new Bundle();
        bundle.putString(this.getString(R.string.analytics_param_userId), String.valueOf(userId));
        // Both analytics values are sent as strings: the user id and the current time in
        // milliseconds.
        bundle.putString(this.getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
        AnalyticsHelper.logEvent(this.requireActivity(), "AddNewCar", bundle);
        FragmentAddCarNewBinding binding = this.getBinding();
        // Replaces the form with the success layout in the same fragment instead of navigating
        // away.
        binding.gpAddCar.setVisibility(View.GONE);
        binding.layoutAddCarSuccess.getRoot().setVisibility(View.VISIBLE);
        // The saved car is captured so the success button hands that exact UserCar to the host.
        binding.layoutAddCarSuccess.ebvNextStep.addBtnPrimaryClickedListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (callbacks != null) {
                    AddCarNewFragment.Callbacks callback = callbacks;
                    if (callback != null) {
                        callback.onSuccessNext(userCar);
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        // Blocks window touches while the progress overlay shows; hideLoading restores them.
        this.setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
        this.setWindowTouchable(true);
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        // Forwards the presenter's request to the host, which decides what to enable or disable.
        if (callbacks != null) {
            AddCarNewFragment.Callbacks callback = callbacks;
            if (callback != null) {
                callback.onInteractionChanged(enabled);
            }
        }
    }

    /**
     * Implemented by the parent fragment or activity; onSuccessNext receives the car returned by
     * the save.
     */
    public interface Callbacks {
        void onPreStep();
        void onSuccessNext(@NotNull UserCar userCar);
        void onInteractionChanged(boolean enabled);
    }
}

/*
 * Form where the user describes a car they are looking for, with a price range, four selection
 * buttons (brand and series, year, type, category) and a submit button. Pickers are not opened
 * here: clicks go through SeekCarCallbacks to a parent fragment or the activity, and the chosen
 * values come back through onSelectionResult, which writes them into the presenter's SeekCar and
 * refreshes the labels. On submit, the two price fields are parsed into the car's budget, and the
 * editing flag decides whether the presenter updates or submits it. Presenter results arrive
 * through the SeekCarView methods and are passed on to the callbacks. The presenter is built in
 * onCreate from the fragment arguments, and restoreViewState reads its car, so it does nothing
 * unless onCreate has already run.
 */
package com.ixronix.luna.ui.seek_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SeekCar;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;
import com.ixronix.luna.util.custom_view.GrayedSelectionButton;
import com.ixronix.luna.util.dialog_fragment.DiscardChangeDialogFragment;

public class SeekCarFragment extends BaseFragment implements SeekCarView,
    DiscardChangeDialogFragment.DiscardListener,
    ProfileValidateDialogFragment.ProfileValidateListener {
  /**
   * Set only by onSelectionResult, not by price edits; handleBackPress reads it to choose between
   * the discard dialog and finishing the activity at once.
   */
  private boolean dirty;
  /**
   * Read from the IS_EDITING argument in onCreate; the submit handler uses it to choose updateCar
   * over submitCar.
   */
  private boolean editing;
  private SeekCarEditPresenter presenter;
  /**
   * Resolved in onAttachActivity and left null if neither the parent fragment nor the activity
   * implements SeekCarCallbacks; every use in this class checks it for null first.
   */
  private SeekCarCallbacks callbacks;
  private EditText lowestPriceEdit;
  private EditText highestPriceEdit;
  private GrayedSelectionButton brandSeriesButton;
  private GrayedSelectionButton yearButton;
  private GrayedSelectionButton typeButton;
  private GrayedSelectionButton categoryButton;
  private Button submitButton;

  /**
   * The host gets the final result (updated is true for an edit and false for a new entry) and the
   * requests to open each picker.
   */
  public interface SeekCarCallbacks {
    void onSeekCarResult(boolean updated, SeekCar car);

    void onBrandPickerRequested(Integer brandId);

    void onYearPickerRequested(Integer brandId, Integer seriesId, String year);

    void onYearPickerBlocked(String year);

    void onTypePickerRequested(Integer brandId, Integer seriesId, String year, String type);

    void onCategoryPickerRequested(String shape);
  }

  public SeekCarFragment() {}

  /**
   * Both values are stored under keys that onCreate reads back, so they survive the fragment being
   * recreated from its arguments.
   */
  public static SeekCarFragment newInstance(SeekCar seekCar, boolean editing) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("SEEK_CAR", seekCar);
    arguments.putBoolean("IS_EDITING", editing);
    SeekCarFragment fragment = new SeekCarFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void onAttachActivity(Activity activity) {
    // The parent fragment is checked first, so a hosting fragment takes priority over the activity
    // when both implement the callbacks.
    if (getParentFragment() != null && (getParentFragment() instanceof SeekCarCallbacks)) {
      callbacks = (SeekCarCallbacks) getParentFragment();
    } else if (getActivity() != null && (getActivity() instanceof SeekCarCallbacks)) {
      callbacks = (SeekCarCallbacks) getActivity();
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_seek_car;
  }

  @Override
  protected void initViews(View view, Bundle savedInstanceState) {
    setActionBarTitleRes(R.string.seekCar_title);
    setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);

    TextView priceRangeTitle = view.findViewById(R.id.tv_seekCar_priceRange_title);
    priceRangeTitle.setText(
        UiUtils.colorLastChar(
            getString(R.string.seekCar_priceRange),
            ContextCompat.getColor(getContext(), R.color.ixronix_blue)));

    // One listener instance serves both price edits, so the text saved for each field on focus is
    // kept in a single object.
    PriceFocusListener priceFocusListener = new PriceFocusListener();
    // Lowest price.
    CheckableConstraintLayout clLowestPrice = view.findViewById(R.id.cl_seekCar_lowestPrice);
    // Tapping the surrounding layout moves focus into the edit; the null check covers the edit
    // field, which is looked up only after this listener is set.
    clLowestPrice.setOnClickListener(
        v -> {
          if (lowestPriceEdit != null) {
            lowestPriceEdit.requestFocus();
          }
        });
    lowestPriceEdit = view.findViewById(R.id.et_seekCar_lowestPrice);
    InputFilter[] amountInputFilter = new InputFilter[] {UiUtils.createAmountInputFilter(true)};
    lowestPriceEdit.setFilters(amountInputFilter);
    lowestPriceEdit.setOnFocusChangeListener(priceFocusListener);

    // Highest price.
    CheckableConstraintLayout clHighestPrice = view.findViewById(R.id.cl_seekCar_highestPrice);
    clHighestPrice.setOnClickListener(
        v -> {
          if (highestPriceEdit != null) {
            highestPriceEdit.requestFocus();
          }
        });
    highestPriceEdit = view.findViewById(R.id.et_seekCar_highestPrice);
    highestPriceEdit.setFilters(new InputFilter[] {UiUtils.createAmountInputFilter(true)});
    highestPriceEdit.setOnFocusChangeListener(priceFocusListener);

    // Label click listener.
    SelectionClickListener labelClickListener = new SelectionClickListener();
    brandSeriesButton = view.findViewById(R.id.grayedSelectionBtn_brandSeries);
    brandSeriesButton.setOnClickListener(labelClickListener);
    yearButton = view.findViewById(R.id.grayedSelectionBtn_year);
    yearButton.setOnClickListener(labelClickListener);
    typeButton = view.findViewById(R.id.grayedSelectionBtn_type);
    typeButton.setOnClickListener(labelClickListener);
    categoryButton = view.findViewById(R.id.grayedSelectionBtn_category);
    categoryButton.setOnClickListener(labelClickListener);

    // Submit button.
    submitButton = view.findViewById(R.id.btn_seekCar_submit);
    submitButton.setOnClickListener(
        v -> {
          // The keyboard is hidden before the presenter check, so it closes even when nothing is
          // submitted.
          UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));

          if (presenter == null) return;
          SeekCar car = presenter.getCar();
          // Empty or non-numeric text makes parseDouble throw NumberFormatException, so the budget
          // becomes null rather than 0. For example, "" gives null and "1500" gives 1500.0.
          try {
            car.setBudget_from(Double.parseDouble(lowestPriceEdit.getText().toString()));
          } catch (NumberFormatException e) {
            car.setBudget_from(null);
          }

          try {
            car.setBudget_to(Double.parseDouble(highestPriceEdit.getText().toString()));
          } catch (NumberFormatException e) {
            car.setBudget_to(null);
          }

          // The same car object from the presenter is filled and sent either way; only the
          // presenter call differs.
          if (editing) {
            presenter.updateCar(car);
          } else {
            presenter.submitCar(car);
          }
        });

    // The view state is restored before the watchers are attached, so the setText calls in
    // restoreViewState do not fire them; restoreViewState calls updateSubmitState itself instead.
    restoreViewState();
    bindPriceWatchers();
  }

  /**
   * Copies the presenter's car into the edits and labels, turning null fields into empty strings.
   * A budget is shown through String.valueOf(Double), so 1500.0 appears as "1500.0". If the
   * presenter or its car is null, nothing is set and the submit button keeps its state from the
   * layout.
   */
  private void restoreViewState() {

    if (presenter == null) return;
    SeekCar car = presenter.getCar();
    if (car != null) {
      String lowestPriceValue =
          car.getBudget_from() == null ? "" : String.valueOf(car.getBudget_from());
      lowestPriceEdit.setText(lowestPriceValue);
      String highestPriceValue =
          car.getBudget_to() == null ? "" : String.valueOf(car.getBudget_to());
      highestPriceEdit.setText(highestPriceValue);
      String brandName = car.getBrandName() == null ? "" : car.getBrandName();
      String seriesName = car.getSeriesName() == null ? "" : car.getSeriesName();
      String yearName = car.getYear() == null ? "" : String.valueOf(car.getYear());
      setBrandSeriesLabel(brandName, seriesName);
      setYearLabel(yearName);

      // Disable the type field when brand or series is unselected.
      boolean typeInfinite =
          presenter.isBrandUnselected(getContext()) || presenter.isSeriesUnselected(getContext());
      String typeValue = typeInfinite ? getString(R.string.selection_type_all) : car.getType();
      setTypeLabel(typeValue);
      typeButton.setEnabled(!typeInfinite);

      String shapeValue = car.getShape() == null ? "" : car.getShape();
      categoryButton.setLabel(shapeValue);
      updateSubmitState();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // fragmentArgs holds the arguments set in newInstance. The presenter is created only if this
    // instance does not have one yet.
    SeekCar car = fragmentArgs.getParcelable("SEEK_CAR");
    if (presenter == null) {
      presenter = new SeekCarEditPresenter(this, car);
    }
    editing = fragmentArgs.getBoolean("IS_EDITING");
    setHasOptionsMenu(true);
  }

  @Override
  public void onDestroy() {
    // detach is called only while a view is still attached.
    if (presenter != null && presenter.isViewAttached()) {
      presenter.detach();
    }
    super.onDestroy();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection.
    int id = item.getItemId();
    // The toolbar's up arrow goes through the same dirty check as a back press; super's result is
    // still returned.
    if (id == android.R.id.home) {
      handleBackPress();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Result of the discard dialog: true finishes the activity, and false leaves the user on the
   * form with their changes.
   */
  @Override
  public void onResult(boolean discard) {
    if (!discard) return;
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  /**
   * Logs a CompletePublish event with the user id and the current time in milliseconds, then
   * reports a new entry (updated is false) to the host.
   */
  @Override
  public void onSeekCarPublished(SeekCar car) {
    Bundle params = new Bundle();
    params.putString(getString(R.string.analytics_param_userId), presenter.getUser().getId().toString());
    params.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
    AnalyticsHelper.logEvent(getActivity(), "CompletePublish", params);
    if (callbacks != null) {
      callbacks.onSeekCarResult(false, car);
    }
  }

  @Override
  public void onSeekCarUpdated(SeekCar car) {
    if (callbacks != null) {
      callbacks.onSeekCarResult(true, car);
    }
  }

  /**
   * Only opens ProfileActivity when showProfile is true; false does nothing here.
   */
  @Override
  public void setInteractionEnabled(boolean showProfile) {
    // Navigate to profile page.
    if (showProfile) {
      Intent intent = new Intent(getActivity(), ProfileActivity.class);
      startActivity(intent);
    }
  }

  @Override
  public void showValidateDialog() {
    // Shown through the child fragment manager and tagged with the dialog's simple class name.
    ProfileValidateDialogFragment.newInstance(5)
        .show(getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
  }

  /**
   * The opaque loading page is shown and window touches are blocked until hideLoading runs.
   */
  @Override
  public void showLoading() {
    if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
      loadingPage.setVisibility(View.VISIBLE);
    }
    setWindowTouchable(false);
  }

  /**
   * Hides both the opaque and the transparent overlay, so one call ends either showLoading or
   * showSecondaryContent.
   */
  @Override
  public void hideLoading() {
    if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
      loadingPage.setVisibility(View.GONE);
    }
    if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
      transparentLoadingPage.setVisibility(View.GONE);
    }
    setWindowTouchable(true);
  }

  /**
   * Like showLoading, but uses the transparent overlay, so the form stays visible while touches
   * are blocked.
   */
  @Override
  public void showSecondaryContent() {
    if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
      transparentLoadingPage.setVisibility(View.VISIBLE);
    }
    setWindowTouchable(false);
  }

  /**
   * Checks in order: if the presenter says the brand is unselected, the "all" string is shown and
   * the names are ignored; an empty brand gives an empty label; otherwise the label is "brand
   * series". For example, brand "A" with series null gives "A " with a trailing space.
   */
  public void setBrandSeriesLabel(String brandName, String seriesName) {
    // Brand is unselected, show the "all" label.
    if (presenter != null && presenter.isBrandUnselected(getContext())) {
      brandSeriesButton.setLabel(getString(R.string.seekCar_brandSeries_all));
      return;
    }

    if (TextUtils.isEmpty(brandName)) {
      brandSeriesButton.setLabel("");
      return;
    }
    seriesName = TextUtils.isEmpty(seriesName) ? "" : seriesName;
    brandSeriesButton.setLabel(brandName + " " + seriesName);
  }

  public void setYearLabel(String year) {
    if (yearButton != null) {
      yearButton.setLabel(TextUtils.isEmpty(year) ? "" : year);
    }
  }

  public void setTypeLabel(String type) {
    if (typeButton != null) {
      typeButton.setLabel(TextUtils.isEmpty(type) ? "" : type);
    }
  }

  public void setCategoryLabel(String category) {
    if (categoryButton != null) {
      categoryButton.setLabel(TextUtils.isEmpty(category) ? "" : category);
    }
  }

  /**
   * selectionId 0 to 4 maps to brand, series, year, type and category, and any other id is
   * ignored. dirty is set before the presenter check, so even an ignored or unhandled result marks
   * the form as changed. A brand result (0) updates only the presenter, with no label refresh
   * here.
   */
  public void onSelectionResult(
      int selectionId, @Nullable Integer id, String selectionValue) {
    dirty = true;
    if (presenter == null) return;
    switch (selectionId) {
      case 0:
        // Brand Selection
        presenter.setBrand(id, selectionValue);
        break;
      case 1:
        // Series Selection
        presenter.setSeries(id, selectionValue);
        // The label is rebuilt from the car's stored brand name and the newly chosen series name.
        setBrandSeriesLabel(presenter.getCar().getBrandName(), selectionValue);
        break;
      case 2:
        // Year Selection
        presenter.setYear(selectionValue);
        setYearLabel(selectionValue);
        break;
      case 3:
        // Type selection.
        presenter.setType(id, selectionValue);
        setTypeLabel(selectionValue);
        break;
      case 4:
        // Category selection.
        presenter.setShape(selectionValue);
        setCategoryLabel(selectionValue);
        break;
    }
  }

  /**
   * With unsaved selections, shows the discard dialog, whose answer arrives in onResult; otherwise
   * it finishes the activity directly.
   */
  public void handleBackPress() {
    if (dirty) {
      DiscardChangeDialogFragment dialog =
          DiscardChangeDialogFragment.newInstance(
              getString(R.string.carMarketInfo_discardChange_message),
              getString(R.string.dialog_discard),
              getString(R.string.dialog_cancel));
      dialog.show(getChildFragmentManager(), DiscardChangeDialogFragment.class.getSimpleName());
    } else {
      if (getActivity() != null) {
        getActivity().finish();
      }
    }
  }

  /**
   * Saves a field's text when it gains focus. When it loses focus and both fields hold numbers, a
   * low above the high triggers a toast and restores only the field just left. For example: low
   * "500" gains focus, the user types "900" while high is "800", and on leaving, 900 > 800 so low
   * goes back to "500".
   */
  private class PriceFocusListener implements View.OnFocusChangeListener {
    private String lowestPriceText = "";
    private String highestPriceText = "";

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      int viewId = v.getId();

      if (!hasFocus) {
        // Hide keyboard unless focus moved to the other price field.
        if ((viewId == R.id.et_seekCar_lowestPrice && !highestPriceEdit.hasFocus())
            || (viewId == R.id.et_seekCar_highestPrice && !lowestPriceEdit.hasFocus())) {
          UiUtils.hideKeyboard(getContext(), v);
        }

        if (lowestPriceEdit != null
            && !TextUtils.isEmpty(lowestPriceEdit.getText().toString())
            && highestPriceEdit != null
            && !TextUtils.isEmpty(highestPriceEdit.getText().toString())) {
          Double lowestPrice = Double.parseDouble(lowestPriceEdit.getText().toString());
          Double highestPrice = Double.parseDouble(highestPriceEdit.getText().toString());
          // Equal values pass, so a range such as 800 to 800 is kept.
          if (lowestPrice > highestPrice) {
            ToastUtils.showToast(
                getContext(),
                R.layout.view_custom_toast,
                R.drawable.img_indicate_alert_caution,
                getString(R.string.seekCar_priceRange_invalid_hint),
                Toast.LENGTH_SHORT);
            if (viewId == R.id.et_seekCar_lowestPrice) {
              lowestPriceEdit.setText(lowestPriceText);
            } else {
              highestPriceEdit.setText(highestPriceText);
            }
          }
        }
      } else {
        // Remember the text on focus to restore it if the range becomes invalid.
        if (viewId == R.id.et_seekCar_lowestPrice) {
          lowestPriceText = ((EditText) v).getText().toString();
        } else {
          highestPriceText = ((EditText) v).getText().toString();
        }
      }
    }
  }

  /**
   * Collects the car's current brand, series and year, then either asks the host to open the
   * matching picker or blocks the request when a field it depends on is missing.
   */
  private class SelectionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Hide previous keyboard.
      UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));
      SeekCar car = presenter.getCar();
      if (car == null || callbacks == null) return;
      String brandName = car.getBrandName();
      String seriesName = car.getSeriesName();
      // True when the presenter reports brand or series as unselected; in that state the year and
      // type pickers are not opened.
      boolean infinite =
          presenter.isBrandUnselected(getContext()) || presenter.isSeriesUnselected(getContext());
      String year = car.getYear() == null ? "" : String.valueOf(car.getYear());
      switch (v.getId()) {
        case R.id.grayedSelectionBtn_brandSeries:
          // Sends -1 instead of the car's brand id when the brand is unselected.
          Integer brandId =
              presenter.isBrandUnselected(getContext()) ? Integer.valueOf(-1) : car.getBrand_id();
          callbacks.onBrandPickerRequested(brandId);
          break;
        case R.id.grayedSelectionBtn_year:
          // The year picker needs a brand and a series that are both filled in and not unselected;
          // otherwise the host is told it was blocked and gets the current year text.
          if (TextUtils.isEmpty(brandName)
              || TextUtils.isEmpty(seriesName)
              || infinite) {
            callbacks.onYearPickerBlocked(year);
            return;
          }
          // Request year picker.
          callbacks.onYearPickerRequested(car.getBrand_id(), car.getSeries_id(), year);
          break;
        case R.id.grayedSelectionBtn_type:
          // Type needs year, brand and series all filled in; if any is empty, a toast explains
          // this and nothing opens.
          if (TextUtils.isEmpty(year)
              || TextUtils.isEmpty(brandName)
              || TextUtils.isEmpty(seriesName)) {
            // Year, Brand and Series field must be selected.
            ToastUtils.showToast(
                getContext(),
                R.layout.view_custom_toast,
                R.drawable.img_indicate_alert_caution,
                getString(R.string.seekCar_type_requiredField_hint),
                Toast.LENGTH_SHORT);
            return;
          }

          // Returns silently here because restoreViewState has already disabled the type button in
          // this state.
          if (infinite) {
            // Brand and Series are not selected, no type should be selected.
            return;
          }

          // Request type picker.
          callbacks.onTypePickerRequested(car.getBrand_id(), car.getSeries_id(), year, car.getType());
          break;
        case R.id.grayedSelectionBtn_category:
          callbacks.onCategoryPickerRequested(car.getShape());
          break;
      }
    }
  }

  /**
   * A single watcher is shared by both edits, since each text change only reruns
   * updateSubmitState.
   */
  private void bindPriceWatchers() {
    PriceTextWatcher priceTextWatcher = new PriceTextWatcher();
    if (lowestPriceEdit != null) {
      lowestPriceEdit.addTextChangedListener(priceTextWatcher);
    }
    if (highestPriceEdit != null) {
      highestPriceEdit.addTextChangedListener(priceTextWatcher);
    }
  }

  private class PriceTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
      updateSubmitState();
    }
  }

  /**
   * Submit is enabled when at least one price field has text. For example, low "" and high "800"
   * enables it, while both empty disables it; selections alone never enable it.
   */
  private void updateSubmitState() {
    boolean lowestPriceEmpty = lowestPriceEdit == null || lowestPriceEdit.length() == 0;
    boolean highestPriceEmpty = highestPriceEdit == null || highestPriceEdit.length() == 0;
    boolean disabled = lowestPriceEmpty && highestPriceEmpty;
    if (submitButton != null) {
      submitButton.setEnabled(!disabled);
    }
  }
}

/*
 * Builds a right-side filter dialog in which the user picks a brand and series, a price range, an
 * engine displacement range, a body category and, optionally, cities, and then passes the choices
 * to an OnFilterSearchListener. Initial values come in through newInstance as fragment arguments
 * and are unpacked into fields in onCreate. At the end of initViews they are pushed back into the
 * widgets, mostly by simulated clicks, so the same listeners set the checked state. Brand, series
 * and displacement are picked in a child CarFilterSelectionDialogFragment; its results return
 * through onCarFilterSelected and onCustomValue, keyed by an integer target id, and cities return
 * through onCitiesSelected. The search button reads every section, checks the price pair,
 * dismisses the dialog and only then calls the listener.
 */
package com.ixronix.luna.ui.car_list.car_filter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseBottomDialogFragment;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCityDialogFragment;
import com.ixronix.luna.ui.car_list.car_filter.car_filter_city.CarFilterCity;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CheckableConstraintLayout;
import com.ixronix.luna.util.custom_view.CheckableImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The filter type string sets the mode. SEARCH_CAR and BRAND_SERIES_REQUIRED pick brand and series
 * by name from presenter lists, while SEEK_CAR picks them by id. BRAND_SERIES_REQUIRED also hides
 * the brand cancel controls and stops the clear button from resetting brand and series.
 */
public class CarFilterDialogFragment extends BaseBottomDialogFragment implements CarFilterView,
        CarFilterSelectionDialogFragment.OnCarFilterResultListener, CarFilterCityDialogFragment.OnCitySelectedListener {

    /**
     * Receives a pick from the child selection dialog. targetViewId is the first argument given
     * when that dialog was created in initViews: 0 is brand by name, 1 brand by id, 2 series by
     * name and 3 series by id.
     */
    @Override
    public void onCarFilterSelected(int targetViewId, Integer selectionId, String selectionName) {
        switch (targetViewId) {
            // A new brand chosen by id makes any earlier series meaningless, so seriesId is
            // cleared and the series label falls back to its prompt text.
            case 1:
                brandId = selectionId;
                mBrandText.setText(selectionName);
                seriesId = null;
                seriesText.setText(getString(R.string.carFilter_defaultText_selectSeries));
                break;
            // A series picked by name changes only the label; seriesId keeps whatever value it
            // had.
            case 2:
                seriesText.setText(selectionName);
                break;
            case 3:
                seriesId = selectionId;
                seriesText.setText(selectionName);
                break;
            // A brand picked by name leaves brandId untouched. The series label is reset to the
            // prompt when a series is required and to empty otherwise, so the series name of the
            // previous brand is not sent with the search.
            case 0:
                mBrandText.setText(selectionName);
                if (FILTER_TYPE_BRAND_SERIES_REQUIRED.equals(mFilterType)) {
                    seriesText.setText(getString(R.string.carFilter_defaultText_selectSeries));
                } else {
                    seriesText.setText(VALUE_EMPTY);
                }
                break;
        }
    }

    /**
     * Stores the list from the city dialog as it is; the same list is later passed unchanged to
     * onFilterSearch.
     */
    @Override
    public void onCitiesSelected(List<CarFilterCity> cities) {
        mCities = cities;
        updateCityCount();
    }

    /**
     * Shows the number of chosen cities on the badge, so three cities show "3". A null or empty
     * list hides the badge with INVISIBLE, which keeps its layout space. mCityCountView is looked
     * up in initViews only when mIsShowCityFilter is true, and the city dialog is opened only from
     * that same branch.
     */
    private void updateCityCount() {
        if (mCities == null || mCities.size() <= 0) {
            mCityCountView.setVisibility(View.INVISIBLE);
        } else {
            mCityCountView.setVisibility(View.VISIBLE);
            String countText = Integer.toString(mCities.size());
            mCityCountView.setText(countText);
        }
    }

    /**
     * Only target 4, the displacement picker, is handled here. The chosen label is compared by
     * position with the search_displacement string array and turned into a litre range kept as
     * strings.
     */
    @Override
    public void onCustomValue(int targetViewId, String customValue) {
        if (targetViewId == 4) {
            final List<String> displacementData = Arrays.asList(getResources().getStringArray(R.array.search_displacement));
            displacementText.setText(customValue);
            // Example: picking the label at index 1 gives min "1.2" and max "1.8". An empty string
            // marks an open end, so index 0 means up to 1.2, and any label that matches none of
            // indices 0 to 3 means 3.0 and above.
            if (customValue.equals(displacementData.get(0))) {
                minDisplacement = VALUE_EMPTY;
                maxDisplacement = "1.2";
            } else if (customValue.equals(displacementData.get(1))) {
                minDisplacement = "1.2";
                maxDisplacement = "1.8";
            } else if (customValue.equals(displacementData.get(2))) {
                minDisplacement = "1.8";
                maxDisplacement = "2.4";
            } else if (customValue.equals(displacementData.get(3))) {
                minDisplacement = "2.4";
                maxDisplacement = "3.0";
            } else {
                minDisplacement = "3.0";
                maxDisplacement = VALUE_EMPTY;
            }
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, as chosen in onAttachActivity. Null
     * ids mean no brand or series id. A null price bound is open-ended. A displacement bound is
     * empty for an open end, and both bounds are null when no displacement was chosen.
     */
    public interface OnFilterSearchListener {
        void onFilterSearch(Integer brandId, String brand, Integer seriesId, String series, String shape,
                            String minMoney, String maxMoney, String minDisplacement,
                            String maxDisplacement, List<CarFilterCity> city);
    }

    /**
     * Handles the six preset price buttons. Custom input is cleared and any earlier preset is
     * unchecked first, so at most one preset is checked and the custom fields are never active
     * alongside it. The tapped layout then becomes mSelectedPriceLayout and its label is
     * highlighted.
     */
    private class PriceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            hidePriceKeyboard();
            clearPriceInputs(true);
            clearPriceSelection();

            // A view that is not checkable only clears the price state and selects nothing.
            if (!(view instanceof CheckableConstraintLayout)) {
                return;
            }

            CheckableConstraintLayout priceLayout = (CheckableConstraintLayout) view;
            priceLayout.setChecked(true);
            mSelectedPriceLayout = priceLayout;
            TextView priceText = mSelectedPriceLayout.findViewById(R.id.tv_carFilter_price);
            if (priceText != null) {
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));
            }
        }
    }

    /**
     * Tapping either custom price field switches to custom mode. The preset is dropped and both
     * custom layouts are checked together, because the search button reads the edit texts whenever
     * either of them is checked.
     */
    private class CustomPriceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            clearPriceSelection();
            if (mLowestPriceLayout != null && mHighestPriceLayout != null) {
                mLowestPriceLayout.setChecked(true);
                mHighestPriceLayout.setChecked(true);
            }
        }
    }

    /**
     * Runs both when either price field gains focus and when it loses focus.
     */
    private class PriceFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The keyboard is hidden only when focus leaves one price field and the other field
            // does not take it. Moving between the two fields keeps the keyboard open.
            if (!hasFocus) {
                int id = view.getId();
                if (id == R.id.et_carFilter_lowestPrice && !mHighestPriceEdit.hasFocus() ||
                        id == R.id.et_carFilter_highestPrice && !mLowestPriceEdit.hasFocus()) {
                    UiUtils.hideKeyboard(getContext(), view);
                }
            }

            //切換為自訂金額，取消價格選項。
            if (mLowestPriceLayout != null && mHighestPriceLayout != null) {
                // These simulated clicks go through CustomPriceClickListener. Any focus change in
                // a price field therefore drops a preset and checks both custom layouts.
                mLowestPriceLayout.performClick();
                mHighestPriceLayout.performClick();
            }
        }
    }

    /**
     * The price cancel action, which the clear button also triggers through performClick. It
     * unchecks and empties the custom fields and drops the preset, leaving no price filter.
     */
    private class PriceResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(android.view.View v) {
            hidePriceKeyboard();
            clearPriceInputs(true);
            clearPriceSelection();
        }
    }

    /**
     * Both bounds are set to null rather than empty. Null means no displacement filter at all,
     * while an empty string would mean an open-ended range.
     */
    private class DisplacementResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(android.view.View v) {
            hidePriceKeyboard();
            clearDisplacement();
            minDisplacement = null;
            maxDisplacement = null;
        }
    }

    /**
     * Gives a single choice among the eight category buttons. The previous choice is cleared, then
     * the tapped layout, its icon and its label are checked and highlighted. The layout tag holds
     * the category string that the search sends as shape.
     */
    private class CategoryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            hidePriceKeyboard();
            clearCategorySelection();

            if (!(v instanceof CheckableConstraintLayout)) {
                return;
            }

            CheckableConstraintLayout category = (CheckableConstraintLayout) v;

            category.setChecked(true);
            mSelectedCategory = category;

            CheckableImageView icon = mSelectedCategory.findViewById(R.id.iv_carFilter_category_icon);
            if (icon != null) {
                icon.setChecked(true);
            }

            TextView text = mSelectedCategory.findViewById(R.id.tv_carFilter_category_text);
            if (text != null) {
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_blue_green));
            }
        }
    }

    /**
     * Drops the category choice, so the search sends null as shape.
     */
    private class CategoryResetClickListener implements View.OnClickListener {

        @Override
        public void onClick(android.view.View v) {
            hidePriceKeyboard() ;
            clearCategorySelection();
        }
    }

    /**
     * Empties both labels and both ids. Its controls are hidden in BRAND_SERIES_REQUIRED mode, and
     * the clear button skips it there, so brand and series stay set.
     */
    private class BrandSeriesResetClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(android.view.View v) {
            // Hides the keyboard for whichever view has focus, not only for the price fields.
            UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));

            mBrandText.setText(VALUE_EMPTY);
            brandId = null;

            seriesText.setText(VALUE_EMPTY);
            seriesId = null;
        }
    }

    /**
     * The brand and series labels also hold state. The search sends their text as the brand and
     * series names, and picking a series by name does nothing while the brand label is empty.
     */
    private TextView mBrandText;
    private TextView seriesText;
    private TextView displacementText;
    /**
     * The custom price range. Both layouts are checked and unchecked together, and their checked
     * state decides whether the search reads the two edit texts.
     */
    private CheckableConstraintLayout mLowestPriceLayout;
    private EditText mLowestPriceEdit;
    private CheckableConstraintLayout mHighestPriceLayout;
    private EditText mHighestPriceEdit;
    /**
     * The clear button clicks these cancel labels in code so that the reset listeners do the work.
     */
    private TextView mBrandCancelText;
    private TextView budgetCancelText;
    private TextView mDisplacementCancelText;
    private TextView mCategoryCancelText;
    /**
     * The single checked category and the single checked price preset, or null. The clear methods
     * use them to know what to uncheck and restyle.
     */
    private CheckableConstraintLayout mSelectedCategory;
    private CheckableConstraintLayout mSelectedPriceLayout;

    /**
     * Created once in onCreate. It supplies the brand and series name lists and the price check
     * used by the search, and it is detached in onDestroy.
     */
    private CarFilterPresenter mPresenter;
    /**
     * Set in onAttachActivity. While it is null, the search button only hides the keyboard.
     */
    private OnFilterSearchListener mListener;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String KEY_FILTER_TYPE = "FILTER_TYPE";
    /**
     * The three filter type values compared in the click handlers. Any other value makes the
     * brand, series and displacement buttons do nothing.
     */
    private static final String FILTER_TYPE_SEARCH_CAR = "SEARCH_CAR";
    public static final String FILTER_TYPE_BRAND_SERIES_REQUIRED = "BRAND_SERIES_REQUIRED";
    private static final String FILTER_TYPE_SEEK_CAR = "SEEK_CAR";
    private static final String VALUE_BRAND_ID = "BRAND_ID";
    private static final String VALUE_BRAND = "SEARCH_BY_BRAND";
    private static final String VALUE_SERIES_ID = "SERIES_ID";
    private static final String VALUE_SERIES = "SEARCH_BY_SERIES";
    private static final String VALUE_CATEGORY = "SEARCH_BY_SHAPE";
    private static final String VALUE_MAX_PRICE = "SEARCH_BY_MAXPRICE";
    private static final String VALUE_MIN_PRICE = "SEARCH_BY_MINPRICE";
    private static final String VALUE_MIN_DISPLACEMENT = "SEARCH_BY_MINDISPLACEMENT";
    private static final String VALUE_MAX_DISPLACEMENT = "SEARCH_BY_MAXDISPLACEMENT";
    private static final String ARG_CITY_ARRAY_LIST = "CITY_LIST";
    /**
     * Used both to blank labels and as the open-end marker of a displacement bound.
     */
    private static final String VALUE_EMPTY = "";
    private String mFilterType;
    /**
     * Null means no brand id. In the argument bundle, a missing key read with the default -1
     * stands for that.
     */
    private Integer brandId;
    private String brandName;
    private Integer seriesId;
    private String seriesName;
    /**
     * Filled from the arguments in onCreate. shape, minPrice, maxPrice, brandName and seriesName
     * are read only at the end of initViews to restore widgets. brandId, seriesId and the
     * displacement bounds keep changing with user picks and are sent by the search.
     */
    private String shape;
    private String minPrice;
    private String maxPrice;
    private String minDisplacement;
    private String maxDisplacement;
    /**
     * Null or empty means no city filter; it is reset to null by the clear button.
     */
    private List<CarFilterCity> mCities;
    private static final String ARG_IS_SHOW_FILTER_CITY = "ARG_IS_SHOW_FILTER_CITY";
    /**
     * When false, the city row is hidden and mCityCountView stays null.
     */
    private boolean mIsShowCityFilter = false;
    private TextView mCityCountView;
    /**
     * Loading overlay that showLoading and hideLoading toggle. It is lifted with elevation in
     * initViews.
     */
    protected ConstraintLayout loadingView;

    /**
     * Packs the initial filter into the arguments, which Android keeps when the fragment is
     * recreated. Ids are written only when non-null, so onCreate's -1 default marks them absent.
     * Cities are copied into an ArrayList because putSerializable needs a Serializable, and the
     * List interface does not guarantee that.
     */
    public static CarFilterDialogFragment newInstance(String filterType,
                                                      Integer brandId,
                                                      String brand,
                                                      Integer seriesId,
                                                      String series,
                                                      String category,
                                                      String minMoney,
                                                      String maxMoney,
                                                      String minDisplacement,
                                                      String maxDisplacement,
                                                      List<CarFilterCity> mCities,
                                                      boolean isShowCityFilter) {
        Bundle args = new Bundle();
        args.putString(KEY_FILTER_TYPE, filterType);

        if (brandId != null) {
            args.putInt(VALUE_BRAND_ID, brandId);
        }

        args.putString(VALUE_BRAND, brand);

        if (seriesId != null) {
            args.putInt(VALUE_SERIES_ID, seriesId);
        }

        args.putString(VALUE_SERIES, series);
        args.putString(VALUE_CATEGORY, category);
        args.putString(VALUE_MAX_PRICE, maxMoney);
        args.putString(VALUE_MIN_PRICE, minMoney);
        args.putString(VALUE_MAX_DISPLACEMENT, maxDisplacement);
        args.putString(VALUE_MIN_DISPLACEMENT, minDisplacement);
        args.putBoolean(ARG_IS_SHOW_FILTER_CITY, isShowCityFilter);
        if (mCities != null) {
            args.putSerializable(ARG_CITY_ARRAY_LIST, new ArrayList<>(mCities));
        }

        CarFilterDialogFragment fragment = new CarFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A parent fragment that implements the listener takes priority over the activity. If neither
     * implements it, mListener stays null.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof OnFilterSearchListener) {
            mListener = (OnFilterSearchListener) getParentFragment();
            return;
        }

        if (activity instanceof OnFilterSearchListener) {
            mListener = (OnFilterSearchListener) activity;
        }
    }

    /**
     * The presenter is created only if it does not exist yet. Without arguments the method returns
     * early, leaving every filter field at its default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = new CarFilterPresenter(this);
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        mFilterType = bundle.getString(KEY_FILTER_TYPE, VALUE_EMPTY);

        // -1 is the absent marker from newInstance, so a real id of -1 would also be read as none.
        // Example: newInstance with a null brandId writes no key, getInt returns -1, and brandId
        // becomes null.
        brandId = bundle.getInt(VALUE_BRAND_ID, -1);
        if (brandId == -1) {
            brandId = null;
        }

        brandName = bundle.getString(VALUE_BRAND);

        seriesId = bundle.getInt(VALUE_SERIES_ID, -1);
        if (seriesId == -1) {
            seriesId = null;
        }

        seriesName = bundle.getString(VALUE_SERIES);
        shape = bundle.getString(VALUE_CATEGORY);
        maxPrice = bundle.getString(VALUE_MAX_PRICE);
        minPrice = bundle.getString(VALUE_MIN_PRICE);
        maxDisplacement = bundle.getString(VALUE_MAX_DISPLACEMENT);
        minDisplacement = bundle.getString(VALUE_MIN_DISPLACEMENT);
        // Unchecked cast of the ArrayList written by newInstance; it is null when no cities were
        // given.
        mCities = (List<CarFilterCity>) bundle.getSerializable(ARG_CITY_ARRAY_LIST);
        mIsShowCityFilter = bundle.getBoolean(ARG_IS_SHOW_FILTER_CITY);
    }

    /**
     * Slides the layout in from the right. X moves from one of its own widths to zero over 300 ms,
     * and fill-after keeps the view at its end position once the animation stops.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_car_filter, container, false);

        //動畫設定
        Animation slideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        slideIn.setDuration(300);
        slideIn.setFillAfter(true);
        slideIn.setFillEnabled(true);

        view.startAnimation(slideIn);

        return view;
    }

    /**
     * Looks up every widget, sets labels, tags and listeners, and then restores the initial
     * filter. The order matters: restoring uses performClick and tags, so it must come after the
     * tags and listeners are in place.
     */
    @Override
    protected void initViews(View view) {
        loadingView = view.findViewById(R.id.loadingPage);
        loadingView.setElevation(UiUtils.dpToPx(getContext(), 10));
        ImageView brandCancelIcon = view.findViewById(R.id.iv_carFilter_brandSeries_cancel);
        mBrandCancelText = view.findViewById(R.id.tv_carFilter_brandSeries_cancel);
        // A required brand and series cannot be cleared, so the cancel icon and text are hidden.
        if (FILTER_TYPE_BRAND_SERIES_REQUIRED.equals(mFilterType)) {
            brandCancelIcon.setVisibility(View.INVISIBLE);
            mBrandCancelText.setVisibility(View.INVISIBLE);
        }
        ConstraintLayout selectBrandButton = view.findViewById(R.id.btn_carFilter_selectBrand);
        mBrandText = view.findViewById(R.id.tv_carFilter_selectBrand_text);

        ConstraintLayout selectSeriesButton = view.findViewById(R.id.btn_carFilter_selectSeries);
        seriesText = view.findViewById(R.id.tv_carFilter_selectSeries_text);

        ImageView budgetCancelIcon = view.findViewById(R.id.iv_carFilter_budgetRange_cancel);
        budgetCancelText = view.findViewById(R.id.tv_carFilter_budgetRange_cancel);

        mLowestPriceLayout = view.findViewById(R.id.cl_carFilter_lowestPrice);
        mLowestPriceEdit = view.findViewById(R.id.et_carFilter_lowestPrice);
        // Both price fields get the same amount input filter from UiUtils.
        mLowestPriceEdit.setFilters(new InputFilter[] {UiUtils.createAmountInputFilter(true)});

        mHighestPriceLayout = view.findViewById(R.id.cl_carFilter_highestPrice);
        mHighestPriceEdit = view.findViewById(R.id.et_carFilter_highestPrice);
        mHighestPriceEdit.setFilters(new InputFilter[] {UiUtils.createAmountInputFilter(true)});

        CheckableConstraintLayout priceBelow10Layout = view.findViewById(R.id.btn_carFilter_prices_below10);
        TextView priceBelow10Text = priceBelow10Layout.findViewById(R.id.tv_carFilter_price);

        CheckableConstraintLayout price10To25Layout = view.findViewById(R.id.btn_carFilter_prices_10to25);
        TextView price10To25Text = price10To25Layout.findViewById(R.id.tv_carFilter_price);

        CheckableConstraintLayout price25To35Layout = view.findViewById(R.id.btn_carFilter_prices_25to35);
        TextView price25To35Text = price25To35Layout.findViewById(R.id.tv_carFilter_price);

        CheckableConstraintLayout price35To50Layout = view.findViewById(R.id.btn_carFilter_prices_35to50);
        TextView price35To50Text = price35To50Layout.findViewById(R.id.tv_carFilter_price);

        CheckableConstraintLayout price50To100Layout = view.findViewById(R.id.btn_carFilter_prices_50to100);
        TextView price50To100Text = price50To100Layout.findViewById(R.id.tv_carFilter_price);

        CheckableConstraintLayout priceAbove100Layout = view.findViewById(R.id.btn_carFilter_prices_above100);
        TextView priceAbove100Text = priceAbove100Layout.findViewById(R.id.tv_carFilter_price);

        ImageView displacementCancelIcon = view.findViewById(R.id.iv_carFilter_displacement_cancel);
        mDisplacementCancelText = view.findViewById(R.id.tv_carFilter_displacement_cancel);
        ConstraintLayout selectDisplacementButton = view.findViewById(R.id.btn_carFilter_selectDisplacement);
        displacementText = view.findViewById(R.id.tv_carFilter_selectDisplacement_text);

        ImageView categoryCancelIcon = view.findViewById(R.id.iv_carFilter_category_cancel);
        mCategoryCancelText = view.findViewById(R.id.tv_carFilter_category_cancel);

        CheckableConstraintLayout categoryMpvLayout = view.findViewById(R.id.btn_carFilter_category_mpv);
        ImageView categoryMpvIcon = categoryMpvLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categoryMpvText = categoryMpvLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categorySuvLayout = view.findViewById(R.id.btn_carFilter_category_suv);
        ImageView categorySuvIcon = categorySuvLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categorySuvText = categorySuvLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categoryWagonLayout = view.findViewById(R.id.btn_carFilter_category_wagon);
        ImageView categoryWagonIcon = categoryWagonLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categoryWagonText = categoryWagonLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categorySedanLayout = view.findViewById(R.id.btn_carFilter_category_sedan);
        ImageView categorySedanIcon = categorySedanLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categorySedanText = categorySedanLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categoryCoupeLayout = view.findViewById(R.id.btn_carFilter_category_coupe);
        ImageView categoryCoupeIcon = categoryCoupeLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categoryCoupeText = categoryCoupeLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categoryHatchBackLayout = view.findViewById(R.id.btn_carFilter_category_hatchBack);
        ImageView categoryHatchBackIcon = categoryHatchBackLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categoryHatchBackText = categoryHatchBackLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categoryTruckLayout = view.findViewById(R.id.btn_carFilter_category_truck);
        ImageView categoryTruckIcon = categoryTruckLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categoryTruckText = categoryTruckLayout.findViewById(R.id.tv_carFilter_category_text);

        CheckableConstraintLayout categoryConvertibleLayout = view.findViewById(R.id.btn_carFilter_category_convertible);
        ImageView categoryConvertibleIcon = categoryConvertibleLayout.findViewById(R.id.iv_carFilter_category_icon);
        TextView categoryConvertibleText = categoryConvertibleLayout.findViewById(R.id.tv_carFilter_category_text);

        Button clearFilterButton = view.findViewById(R.id.btn_carFilter_clearFilter);
        Button searchButton = view.findViewById(R.id.btn_carFilter_search);

        // Each preset tag is a Pair of min and max price strings, with null for an open end; the
        // top preset, for example, is ("100", null). The search copies the pair straight into
        // minMoney and maxMoney, and the restore at the end matches these same strings.
        priceBelow10Text.setText(R.string.carFilter_below_10);
        priceBelow10Layout.setTag(new Pair<String, String>(null, "10"));

        price10To25Text.setText(R.string.carFilter_10to25);
        price10To25Layout.setTag(new Pair<String, String>("10", "25"));

        price25To35Text.setText(R.string.carFilter_25to35);
        price25To35Layout.setTag(new Pair<String, String>("25", "35"));

        price35To50Text.setText(R.string.carFilter_35to50);
        price35To50Layout.setTag(new Pair<String, String>("35", "50"));

        price50To100Text.setText(R.string.carFilter_50to100);
        price50To100Layout.setTag(new Pair<String, String>("50", "100"));

        priceAbove100Text.setText(R.string.carFilter_above100);
        priceAbove100Layout.setTag(new Pair<String, String>("100", null));

        // Category tags hold the localized category name. The search sends it as shape, and the
        // restore compares shape against it.
        categoryMpvLayout.setTag(getString(R.string.carFilter_category_mpv));
        categoryMpvIcon.setImageResource(R.drawable.sel_icon_mpv);
        categoryMpvText.setText(R.string.carFilter_category_mpv);

        categorySuvLayout.setTag(getString(R.string.carFilter_category_suv));
        categorySuvIcon.setImageResource(R.drawable.sel_icon_suv);
        categorySuvText.setText(R.string.carFilter_category_suv);

        categoryWagonLayout.setTag(getString(R.string.carFilter_category_wagon));
        categoryWagonIcon.setImageResource(R.drawable.sel_icon_wagon);
        categoryWagonText.setText(R.string.carFilter_category_wagon);

        categorySedanLayout.setTag(getString(R.string.carFilter_category_sedan));
        categorySedanIcon.setImageResource(R.drawable.sel_icon_sedan);
        categorySedanText.setText(R.string.carFilter_category_sedan);

        categoryCoupeLayout.setTag(getString(R.string.carFilter_category_coupe));
        categoryCoupeIcon.setImageResource(R.drawable.sel_icon_coupe);
        categoryCoupeText.setText(R.string.carFilter_category_coupe);

        categoryHatchBackLayout.setTag(getString(R.string.carFilter_category_hatchBack));
        categoryHatchBackIcon.setImageResource(R.drawable.sel_icon_hatch_back);
        categoryHatchBackText.setText(R.string.carFilter_category_hatchBack);

        categoryTruckLayout.setTag(getString(R.string.carFilter_category_truck));
        categoryTruckIcon.setImageResource(R.drawable.sel_icon_truck);
        categoryTruckText.setText(R.string.carFilter_category_truck);

        categoryConvertibleLayout.setTag(getString(R.string.carFilter_category_convertible));
        categoryConvertibleIcon.setImageResource(R.drawable.sel_icon_convertible);
        categoryConvertibleText.setText(R.string.carFilter_category_convertible);

        BrandSeriesResetClickListener brandSeriesResetClickListener = new BrandSeriesResetClickListener();
        brandCancelIcon.setOnClickListener(brandSeriesResetClickListener);
        mBrandCancelText.setOnClickListener(brandSeriesResetClickListener);

        selectBrandButton.setOnClickListener(v -> {
            hidePriceKeyboard();
            switch (mFilterType) {
                // Name mode: opens a list of brand names from the presenter with the current label
                // preselected, and the result returns as target 0.
                case FILTER_TYPE_SEARCH_CAR:
                case FILTER_TYPE_BRAND_SERIES_REQUIRED:
                    final String brand = mBrandText.getText().toString();
                    CarFilterSelectionDialogFragment.newSelectionsInstance(
                            0,
                            mPresenter.getBrandNames(),
                            brand).show(getChildFragmentManager(), CarFilterSelectionDialogFragment.class.getSimpleName());
                    break;
                case FILTER_TYPE_SEEK_CAR:
                    // Id mode: the third argument is "-1" when the label shows the all-brands
                    // text. Otherwise it is the current id as a string, or null when there is
                    // none. The result returns as target 1.
                    String brandId = null;
                    if (getString(R.string.selection_brand_all).equals(mBrandText.getText().toString())) {
                        brandId = "-1";
                    } else if (this.brandId != null) {
                        brandId = String.valueOf(this.brandId);
                    }
                    CarFilterSelectionDialogFragment.newBrandInstance(
                            1,
                            this.brandId,
                            brandId
                    ).show(getChildFragmentManager(), CarFilterSelectionDialogFragment.class.getSimpleName());
                    break;
            }
        });

        // A series needs a brand first. In name mode an empty brand label, and in id mode a null
        // brandId, make the tap do nothing.
        selectSeriesButton.setOnClickListener(v -> {
            hidePriceKeyboard();
            final String series = this.seriesText.getText().toString();
            switch (this.mFilterType) {
                case FILTER_TYPE_SEARCH_CAR:
                case FILTER_TYPE_BRAND_SERIES_REQUIRED:
                    if (this.mBrandText.length() == 0) {
                        return;
                    }
                    String brand = this.mBrandText.getText().toString();
                    // The series list comes from the presenter for the brand name currently on the
                    // label, and the result returns as target 2.
                    CarFilterSelectionDialogFragment.newSelectionsInstance(
                            2,
                            mPresenter.getSeriesFor(brand),
                            series
                    ).show(getChildFragmentManager(), CarFilterSelectionDialogFragment.class.getSimpleName());

                    break;
                case FILTER_TYPE_SEEK_CAR:
                    Integer brandId = this.brandId;
                    if (brandId == null) {
                        return;
                    }
                    // Id mode passes the brand id and the current series label, and the result
                    // returns as target 3.
                    CarFilterSelectionDialogFragment.newBrandInstance(
                            3,
                            brandId,
                            series
                    ).show(getChildFragmentManager(), CarFilterSelectionDialogFragment.class.getSimpleName());
                    break;
            }
        });

        // All three modes open the same list from search_displacement. The picked label returns
        // through onCustomValue as target 4, which turns it into numeric bounds.
        selectDisplacementButton.setOnClickListener(v -> {
            hidePriceKeyboard();
            final String displacement = this.displacementText.getText().toString();
            final ArrayList<String> displacementData = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.search_displacement)));
            switch (this.mFilterType) {
                case FILTER_TYPE_SEARCH_CAR:
                case FILTER_TYPE_BRAND_SERIES_REQUIRED:
                case FILTER_TYPE_SEEK_CAR:
                    CarFilterSelectionDialogFragment.newSelectionsInstance(
                            4,
                            displacementData,
                            displacement)
                            .show(getChildFragmentManager(), CarFilterSelectionDialogFragment.class.getSimpleName());
                    break;
            }
        });

        PriceResetClickListener priceResetClickListener = new PriceResetClickListener();
        budgetCancelIcon.setOnClickListener(priceResetClickListener);
        budgetCancelText.setOnClickListener(priceResetClickListener);

        // Tapping either custom layout switches to custom price mode; focus changes in the edit
        // texts reach the same listener through performClick.
        CustomPriceClickListener customPriceClickListener = new CustomPriceClickListener();
        mLowestPriceLayout.setOnClickListener(customPriceClickListener);
        mHighestPriceLayout.setOnClickListener(customPriceClickListener);

        PriceFocusChangeListener priceFocusChangeListener = new PriceFocusChangeListener();
        mLowestPriceEdit.setOnFocusChangeListener(priceFocusChangeListener);
        mHighestPriceEdit.setOnFocusChangeListener(priceFocusChangeListener);

        PriceClickListener priceClickListener = new PriceClickListener();
        priceBelow10Layout.setOnClickListener(priceClickListener);
        price10To25Layout.setOnClickListener(priceClickListener);
        price25To35Layout.setOnClickListener(priceClickListener);
        price35To50Layout.setOnClickListener(priceClickListener);
        price50To100Layout.setOnClickListener(priceClickListener);
        priceAbove100Layout.setOnClickListener(priceClickListener);

        DisplacementResetClickListener displacementResetClickListener = new DisplacementResetClickListener();
        displacementCancelIcon.setOnClickListener(displacementResetClickListener);
        mDisplacementCancelText.setOnClickListener(displacementResetClickListener);

        CategoryResetClickListener categoryResetClickListener = new CategoryResetClickListener();
        categoryCancelIcon.setOnClickListener(categoryResetClickListener);
        mCategoryCancelText.setOnClickListener(categoryResetClickListener);

        CategoryClickListener categoryClickListener = new CategoryClickListener();
        categoryMpvLayout.setOnClickListener(categoryClickListener);
        categorySedanLayout.setOnClickListener(categoryClickListener);
        categorySuvLayout.setOnClickListener(categoryClickListener);
        categoryWagonLayout.setOnClickListener(categoryClickListener);
        categoryHatchBackLayout.setOnClickListener(categoryClickListener);
        categoryTruckLayout.setOnClickListener(categoryClickListener);
        categoryConvertibleLayout.setOnClickListener(categoryClickListener);
        categoryCoupeLayout.setOnClickListener(categoryClickListener);
        ConstraintLayout cityFilter = view.findViewById(R.id.cl_filter_city);
        if (mIsShowCityFilter) {
            // A new city dialog is built on each tap from the current mCities, so it opens showing
            // the previous choice.
            cityFilter.setOnClickListener(v -> CarFilterCityDialogFragment.CityDialogFactory.newInstance(mCities).
                    show(getChildFragmentManager(), CarFilterCityDialogFragment.class.getSimpleName()));
            mCityCountView = view.findViewById(R.id.tv_filter_city_count);
            updateCityCount();
        } else {
            cityFilter.setVisibility(View.GONE);
        }

        // Resets every section by clicking its cancel label, so the reset listeners do the work.
        // Brand and series are kept when they are required. Nothing is sent to the listener until
        // the search button is pressed.
        clearFilterButton.setOnClickListener(v -> {
            UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));

            if (!FILTER_TYPE_BRAND_SERIES_REQUIRED.equals(mFilterType)) {
                mBrandCancelText.performClick();
            }
            budgetCancelText.performClick();
            mCategoryCancelText.performClick();
            mDisplacementCancelText.performClick();
            mCities = null;
            // 未顯示城市篩選時沒有城市數量 view
            if (mCityCountView != null) {
                mCityCountView.setVisibility(View.INVISIBLE);
            }
        });

        searchButton.setOnClickListener(v -> {
            UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));

            if (mListener == null) {
                return;
            }

            final String brand = this.mBrandText.getText().toString();
            final String series = this.seriesText.getText().toString();
            // A category is sent only when one is checked; its tag string is the shape value.
            final String category = (this.mSelectedCategory == null) ? null : (String) this.mSelectedCategory.getTag();
            final String minDisplacement = this.minDisplacement;
            final String maxDisplacement = this.maxDisplacement;
            String minMoney = null;
            String maxMoney = null;

            //簡單判斷金額有效性
            if (mLowestPriceLayout.isChecked() || mHighestPriceLayout.isChecked()) {
                final String minMoneyString = mLowestPriceEdit.getText().toString();
                minMoney = TextUtils.isEmpty(minMoneyString) ? null : minMoneyString;

                final String maxMoneyString = mHighestPriceEdit.getText().toString();
                maxMoney = TextUtils.isEmpty(maxMoneyString) ? null : maxMoneyString;
            } else if (mSelectedPriceLayout != null) {
                @SuppressWarnings ("unchecked")
                Pair<String, String> money = (Pair<String, String>) mSelectedPriceLayout.getTag();
                if (money != null) {
                    minMoney = money.first;
                    maxMoney = money.second;
                }
            }

            // The check runs only when both bounds are non-empty. If mPresenter.isBlank returns
            // false for either bound, a caution toast is shown and the dialog stays open without
            // calling the listener. A single bound skips the check.
            if (!TextUtils.isEmpty(minMoney) && !TextUtils.isEmpty(maxMoney)
                    && (!mPresenter.isBlank(minMoney) || !mPresenter.isBlank(maxMoney))) {
                final int errorImage = R.drawable.img_indicate_alert_caution;
                final String message = getString(R.string.carMarketInfo_invalid_price_message);
                ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                        errorImage, message, Toast.LENGTH_SHORT);
                return;
            }

            // The dialog is dismissed before the callback, so the listener runs while the dialog
            // is already closing.
            dismiss();
            mListener.onFilterSearch(this.brandId, brand, this.seriesId, series, category,
                    minMoney, maxMoney, minDisplacement, maxDisplacement, mCities);
        });

        // 初始化車廠與車系、排氣量、售價、箱型選項
        if (brandName != null) {
            // Labels are overwritten only when an initial name was given; otherwise the layout's
            // default text stays.
            mBrandText.setText(brandName);
        }

        if (seriesName != null) {
            seriesText.setText(seriesName);
        }

        // The reverse of onCustomValue: the start of the range selects the label. For example,
        // minDisplacement "1.8" shows the entry at index 2 of search_displacement. A minimum that
        // matches none of the cases leaves the label unchanged.
        if (minDisplacement != null || maxDisplacement != null) {
            ArrayList<String> dataDisplacement = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.search_displacement)));
            switch (minDisplacement) {
                case "":
                    displacementText.setText(dataDisplacement.get(0));
                    break;
                case "1.2":
                    displacementText.setText(dataDisplacement.get(1));
                    break;
                case "1.8":
                    displacementText.setText(dataDisplacement.get(2));
                    break;
                case "2.4":
                    displacementText.setText(dataDisplacement.get(3));
                    break;
                case "3.0":
                    displacementText.setText(dataDisplacement.get(4));
                    break;
            }
        }

        // performClick goes through CategoryClickListener, so the matching layout becomes
        // mSelectedCategory just as it would on a tap. A shape that matches no category string
        // selects nothing.
        if (shape != null) {
            if (shape.equals(getString(R.string.carFilter_category_sedan))) {
                categorySedanLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_suv))) {
                categorySuvLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_hatchBack))) {
                categoryHatchBackLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_truck))) {
                categoryTruckLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_convertible))) {
                categoryConvertibleLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_coupe))) {
                categoryCoupeLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_mpv))) {
                categoryMpvLayout.performClick();
            } else if (shape.equals(getString(R.string.carFilter_category_wagon))) {
                categoryWagonLayout.performClick();
            }
        }

        // Starts loading series data through the presenter. It sits before the price restore so
        // that the early return below cannot skip it.
        mPresenter.loadSeriesMap();

        // With no initial price there is nothing more to restore.
        if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
            return;
        }

        // Exact matches on the preset tag strings select that preset, and any other pair goes into
        // the custom fields. Example: min "15" and max "30" fill both edit texts, and the click on
        // the lowest layout checks both custom layouts.
        if (minPrice == null && "10".equals(maxPrice)) {
            priceBelow10Layout.performClick();
        } else if ("10".equals(minPrice) && "25".equals(maxPrice)) {
            price10To25Layout.performClick();
        } else if ("25".equals(minPrice) && "35".equals(maxPrice)) {
            price25To35Layout.performClick();
        } else if ("35".equals(minPrice) && "50".equals(maxPrice)) {
            price35To50Layout.performClick();
        } else if ("50".equals(minPrice) && "100".equals(maxPrice)) {
            price50To100Layout.performClick();
        } else if ("100".equals(minPrice) && maxPrice == null) {
            priceAbove100Layout.performClick();
        } else {
            mLowestPriceEdit.setText(minPrice);
            mHighestPriceEdit.setText(maxPrice);
            mLowestPriceLayout.performClick();
        }
    }

    /**
     * Detaches the presenter only while it is attached, and does so before the fragment's own
     * teardown.
     */
    @Override
    public void onDestroy() {
        if (mPresenter != null && mPresenter.isViewAttached()) {
            mPresenter.detach();
        }

        super.onDestroy();
    }

    /**
     * Window attributes are set here, once the dialog exists. The dialog is docked to the end
     * edge, 300 dp wide and full height, with a transparent background so only the layout's own
     * drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.END;
        params.width = (int) UiUtils.dpToPx(getContext(), 300);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
    }

    /**
     * The null guard covers calls that arrive before initViews has found the loading view.
     */
    @Override
    public void showLoading() {
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Required by CarFilterView; this dialog does nothing here.
     */
    @Override
    public void showCarFilter() {

    }

    /**
     * Hides the keyboard only when one of the two price fields has focus. Actions on other
     * sections leave any other focused input alone.
     */
    private void hidePriceKeyboard() {
        final View focusedView = UiUtils.findFocusedView(getView());
        if (focusedView == null) {
            return;
        }

        final int focusedViewId = focusedView.getId();
        if (focusedViewId != R.id.et_carFilter_lowestPrice && focusedViewId != R.id.et_carFilter_highestPrice) {
            return;
        }

        UiUtils.hideKeyboard(getContext(), focusedView);
    }

    /**
     * Unchecking both custom layouts makes the search ignore the edit texts. With clearText true,
     * the typed amounts are erased as well.
     */
    private void clearPriceInputs(boolean clearText) {
        if (mLowestPriceLayout == null || mHighestPriceLayout == null) {
            return;
        }

        mLowestPriceLayout.setChecked(false);
        mHighestPriceLayout.setChecked(false);

        if (clearText && mLowestPriceEdit != null && mHighestPriceEdit != null) {
            mLowestPriceEdit.setText(VALUE_EMPTY);
            mHighestPriceEdit.setText(VALUE_EMPTY);
        }
    }

    /**
     * Returns the preset to its unselected look and forgets it, so the search no longer reads its
     * tag.
     */
    private void clearPriceSelection() {
        if (mSelectedPriceLayout == null) {
            return;
        }

        mSelectedPriceLayout.setChecked(false);
        TextView priceText = mSelectedPriceLayout.findViewById(R.id.tv_carFilter_price);
        if (priceText != null) {
            priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_grey));
        }
        mSelectedPriceLayout = null;
    }

    /**
     * Only the label is cleared here; the caller resets the numeric bounds.
     */
    private void clearDisplacement() {
        UiUtils.hideKeyboard(getContext(), UiUtils.findFocusedView(getView()));
        displacementText.setText(VALUE_EMPTY);
    }

    /**
     * Undoes what CategoryClickListener set on the layout, icon and label, then forgets the choice
     * so the search sends no shape.
     */
    private void clearCategorySelection() {
        if (mSelectedCategory == null) {
            return;
        }

        mSelectedCategory.setChecked(false);
        CheckableImageView icon = mSelectedCategory.findViewById(R.id.iv_carFilter_category_icon);
        if (icon != null) {
            icon.setChecked(false);
        }
        TextView categoryText = mSelectedCategory.findViewById(R.id.tv_carFilter_category_text);
        if (categoryText != null) {
            categoryText.setTextColor(ContextCompat.getColor(getContext(), R.color.ixronix_grey));
        }
        mSelectedCategory = null;
    }
}

/*
 * Shows a car's expense breakdown: two month pickers, a pie chart, one cost row per category, and
 * this month's cost and average fuel figures. A presenter made in onCreate does the loading and
 * calls back into the show and loading methods here: once when the view is built, when a range is
 * applied or reset to this month, and after a screen started for a result returns OK. The month
 * pickers share a newest-first list of month labels and limit each other, so the start can't fall
 * after the end. startSelection and endSelection keep the last applied texts, and the Apply button
 * is enabled against them. The car id comes from the fragment arguments set by Factory.newInstance
 * and is kept across recreation through saved state.
 */
package com.ixronix.luna.ui.garage.car_footprint.chart;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.CarFootprintChartResponse;
import com.ixronix.luna.data.model.response.CarFootprintOverviewResponse;
import com.ixronix.luna.ui.garage.car_footprint.FootprintType;
import com.ixronix.luna.ui.garage.car_footprint.PickCarFootprintTypeBottomDialogFragment;
import com.ixronix.luna.ui.garage.car_footprint.add.AddCarFootprintActivity;
import com.ixronix.luna.ui.garage.car_footprint.list.CarFootprintListActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.UiUtils;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Acts as the presenter's view, the footprint-type picker's listener and the adapter's listener,
 * so the show, loading, open and onFootprintTypePicked methods below are callbacks made from those
 * objects.
 */
public final class CarFootprintChartFragment extends BaseFragment implements CarFootprintChartView,
                                                                             PickCarFootprintTypeBottomDialogFragment.OnFootprintTypeListener,
                                                                             CarFootprintChartAdapter.Listener {

  /**
   * Single shared factory; callers create the fragment through FACTORY.newInstance so the car id
   * is always in the arguments.
   */
  public static final Factory FACTORY = new Factory(null);

  private CarFootprintChartPresenter presenter;

  public static final class Factory {

    private Factory() {
    }

    /**
     * Stores the id under "userCarId", the same key onCreate reads and onSaveInstanceState writes.
     */
    @NonNull
    public CarFootprintChartFragment newInstance(int userCarId) {
      Bundle args = new Bundle();
      args.putInt("userCarId", userCarId);
      CarFootprintChartFragment fragment = new CarFootprintChartFragment();
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Only used to build FACTORY; the marker argument is ignored.
     */
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Stays 0 when neither the saved state nor the arguments hold "userCarId".
   */
  private int carId;
  private CarFootprintChartAdapter adapter;
  private MaterialAutoCompleteTextView startMonthField;
  /**
   * Text of the start field when the range was last applied (or set at view creation); a start
   * pick enables Apply only if it differs from this.
   */
  private String startSelection;
  /**
   * Months the start picker may offer: the picked end month and every older one. Empty until an
   * end is picked or the range is reset, and then the full list is offered instead.
   */
  private List<String> startOptions = CollectionsKt.emptyList();
  private MaterialAutoCompleteTextView endMonthField;
  private String endSelection;
  /**
   * Months the end picker may offer: the newest month down to the picked start month.
   */
  private List<String> endOptions = CollectionsKt.emptyList();
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  /**
   * Returns an adapter over optionsList when it has items, else over timesList, so a null or empty
   * option list falls back to the second argument.
   */
  private ArrayAdapter<Object> createDropdownAdapter(
      @Nullable List<String> optionsList,
      @NonNull List<String> timesList) {
    boolean noOptions = optionsList == null || optionsList.isEmpty();
    final List resultList = !noOptions ? optionsList : timesList;
    return new ArrayAdapter(requireContext(),
        R.layout.support_simple_spinner_dropdown_item,
        (List) resultList);
  }

  /**
   * Kept as a field so the pickers and the refresh action can enable or disable Apply.
   */
  private TextView applyButton;

  /**
   * Requests the options menu so onPrepareOptionsMenu runs, and creates the presenter only once
   * per fragment instance.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    if (presenter == null) {
      presenter = new CarFootprintChartPresenter(this);
    }
    // Saved state is read first because onSaveInstanceState writes the same key; the default is 0.
    carId = (savedInstanceState != null ? savedInstanceState : fragmentArgs)
        .getInt("userCarId", 0);
  }

  @Override protected void onAttachActivity(Activity activity) {
  }

  @Override protected void initViews(View rootView, Bundle args) {
    final List<String> timesList = new ArrayList<>();
    // Only YEAR and MONTH are changed; the loop compares only those two fields, so the day and
    // time left over from now don't matter.
    final Calendar dateLimit = Calendar.getInstance();
    dateLimit.set(Calendar.YEAR, 2019);
    dateLimit.set(Calendar.MONTH, Calendar.OCTOBER);

    // Month labels from the current month back to October 2019
    Calendar cal = Calendar.getInstance();
    // Each pass adds the month of cal, then steps back one month. From December 2019 it adds
    // December, November and October, then stops because the year equals 2019 and the month is at
    // or before October. Before October 2019 it adds the current month alone.
    while (cal.get(Calendar.YEAR) >= dateLimit.get(Calendar.YEAR)) {
      String date = DateLocationUtils.formatDate(DateLocationUtils.chineseDateFormat, cal.getTime());
      // A month whose label formatDate returns as null is left out, so list positions need not
      // match month offsets.
      if (date != null) timesList.add(date);
      if (cal.get(Calendar.YEAR) == dateLimit.get(Calendar.YEAR)
          && cal.get(Calendar.MONTH) <= dateLimit.get(Calendar.MONTH)) {
        break;
      }
      cal.add(Calendar.MONTH, -1);
    }
    // The current month's label, or null if the list is empty.
    final String thisDate = CollectionsKt.firstOrNull(timesList);

    RecyclerView recyclerView = rootView.findViewById(ViewIds.rv_carFootprintChart);
    recyclerView.setHasFixedSize(true);
    // The adapter is created once and reused when the view is rebuilt. The initial load runs for
    // every new view, so its chart and cost views are filled again.
    if (adapter == null) {
      adapter = new CarFootprintChartAdapter(this);
    }
    if (presenter != null) {
      // Null dates leave the range up to the presenter. This runs on every view build, even when
      // the adapter is reused.
      presenter.fetchCarFootprintOverviewChart(carId, null, null);
    }
    recyclerView.setAdapter(adapter);

    MaterialTextView refreshView = rootView.findViewById(ViewIds.tv_carFootprintChart_thisMonthRefresh);
    // Resets both pickers to the current month and loads the chart from the first day of this
    // month, with no end date.
    refreshView.setOnClickListener(v -> {

      startSelection = thisDate;
      endSelection = thisDate;
      // thisDate sits at index 0, so the start may again be any month in the list.
      startOptions = timesList.subList(timesList.indexOf(String.valueOf(startSelection)),
          timesList.size());
      // Sublist end is exclusive; with thisDate at index 0 this leaves the current month as the
      // only end option.
      endOptions = timesList.subList(0, timesList.indexOf(String.valueOf(endSelection)) + 1);
      if (startMonthField != null) {
        startMonthField.setText(startSelection, false);
        startMonthField.setAdapter(createDropdownAdapter(startOptions, timesList));
      }
      if (endMonthField != null) {
        endMonthField.setText(endSelection, false);
        endMonthField.setAdapter(createDropdownAdapter(endOptions, timesList));
      }
      if (applyButton != null) {
        // Both fields now match the selections just stored, so there is nothing new to apply.
        applyButton.setEnabled(false);
      }

      Calendar today = Calendar.getInstance();
      // The month comes from Calendar's 0-based value plus 1 and is not padded here. For March
      // 2021 this gives "2021-3-01".
      String startTimeYM = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-01";
      if (presenter != null) {
        presenter.fetchCarFootprintChart(carId, startTimeYM, null);
      }

    });

    TextView apply = rootView.findViewById(ViewIds.tv_carFootprintChart_timeInterval_apply);
    apply.setOnClickListener(v -> {
      // Disabled until a pick in either field differs again from the selection stored below.
      apply.setEnabled(false);

      // Stores the texts now being applied as the baseline for later enable checks. A missing
      // field yields the text "null".
      startSelection = String.valueOf(startMonthField != null ? startMonthField.getText() : null);
      endSelection = String.valueOf(endMonthField != null ? endMonthField.getText() : null);
      CarFootprintChartPresenter presenter = this.presenter;
      if (presenter != null) {
        presenter.fetchCarFootprintChart(carId, toQueryDate(String.valueOf(startMonthField != null ? startMonthField.getText() : null)),
            toQueryDate(String.valueOf(endMonthField != null ? endMonthField.getText() : null)));
      }
    });
    applyButton = apply;

    MaterialAutoCompleteTextView startField =
        rootView.findViewById(ViewIds.actv_carFootprintChart_timeInterval_start);
    // Passing false sets the text without starting the field's filtering, so no dropdown pops up.
    startField.setText(thisDate, false);
    startSelection = String.valueOf(startField.getText());
    // A null option list means the start field first offers the full month list.
    startField.setAdapter(createDropdownAdapter(null, timesList));
    startField.setOnItemClickListener((parent, view, position, id) -> {
      if (applyButton != null) {
        // Only this field is compared, so the last pick in either field decides whether Apply is
        // enabled.
        applyButton.setEnabled(!Intrinsics.areEqual(startSelection, String.valueOf(startField.getText())));
      }
      // The end may be any month from the newest down to the picked start, inclusive (hence +1).
      // Picking the third label gives the first three labels.
      endOptions = timesList.subList(0,
          timesList.indexOf(String.valueOf(startField.getText())) + 1);
      if (endMonthField != null) {
        endMonthField.setAdapter(createDropdownAdapter(endOptions, timesList));
      }
      // Re-sets the start field's own list from startOptions, falling back to the full list while
      // no end has been picked.
      startField.setAdapter(createDropdownAdapter(startOptions, timesList));
    });
    startMonthField = startField;

    MaterialAutoCompleteTextView endField =
        rootView.findViewById(ViewIds.actv_carFootprintChart_timeInterval_end);
    endField.setText(thisDate, false);
    endSelection = String.valueOf(endField.getText());
    // The end field first offers only the current month; more months appear after a start is
    // picked.
    endField.setAdapter(createDropdownAdapter(null, CollectionsKt.listOf(timesList.get(0))));
    endField.setOnItemClickListener((parent, view, position, id) -> {
      if (applyButton != null) {
        applyButton.setEnabled(!Intrinsics.areEqual(endSelection, String.valueOf(endField.getText())));
      }
      // The start may be the picked end month or any older one, which keeps start no later than
      // end.
      startOptions = timesList.subList(timesList.indexOf(String.valueOf(endField.getText())),
          timesList.size());
      if (startMonthField != null) {
        startMonthField.setAdapter(createDropdownAdapter(startOptions, timesList));
      }
      // Falls back to the current month alone while no start has been picked.
      endField.setAdapter(createDropdownAdapter(
          (endOptions == null || endOptions.isEmpty()) ? CollectionsKt.listOf(timesList.get(0)) : endOptions, timesList));
    });
    endMonthField = endField;

    PieChart pieChart = rootView.findViewById(ViewIds.chart_carFootprintChart);
    Description description = new Description();
    description.setEnabled(false);
    pieChart.setDescription(description);
    pieChart.getLegend().setEnabled(false);
    // No transparent ring, values shown as percentages of the slice total, no touch handling, a
    // transparent hole covering 56% of the radius, and no slice labels.
    pieChart.setTransparentCircleRadius(0.0f);
    pieChart.setUsePercentValues(true);
    pieChart.setCenterTextSize(24.0f);
    pieChart.setTouchEnabled(false);
    pieChart.setHoleColor(
        ContextCompat.getColor(pieChart.getContext(), R.color.transparent));
    pieChart.setHoleRadius(56.0f);
    pieChart.setDrawEntryLabels(false);
    // Draws every slice with a shadow of 10dp blur, moved 4dp down, in the chart shadow color.
    pieChart.getRenderer()
        .getPaintRender()
        .setShadowLayer(UiUtils.dpToPx(pieChart.getContext(), 10), 0.0f,
            UiUtils.dpToPx(pieChart.getContext(), 4),
            ContextCompat.getColor(pieChart.getContext(),
                R.color.carFootprintChart_chart_shadow));
    this.pieChart = pieChart;

    totalCostView = rootView.findViewById(ViewIds.tv_carFootprintChart_totalCost);
    monthlyCostView =
        rootView.findViewById(ViewIds.tv_carFootprintChart_monthlyCost_value);
    monthlyCostPrefixView = rootView.findViewById(
        ViewIds.tv_carFootprintChart_monthlyCost_value_prefix);
    averageFuelView = rootView.findViewById(
        ViewIds.tv_carFootprintChart_averageFuelCost_value);
    averageFuelSuffixView = rootView.findViewById(
        ViewIds.tv_carFootprintChart_averageFuelCost_value_suffix);
    warrantyPercentView =
        rootView.findViewById(ViewIds.tv_carFootprintChart_warranty_percent);
    warrantyCostView = rootView.findViewById(ViewIds.tv_carFootprintChart_warranty_cost);
    warrantyProgress = rootView.findViewById(ViewIds.pb_carFootprintChart_warranty);
    washCarPercentView =
        rootView.findViewById(ViewIds.tv_carFootprintChart_washCar_percent);
    washCarCostView = rootView.findViewById(ViewIds.tv_carFootprintChart_washCar_cost);
    washCarProgress = rootView.findViewById(ViewIds.pb_carFootprintChart_washCar);
    fuelingPercentView =
        rootView.findViewById(ViewIds.tv_carFootprintChart_fueling_percent);
    fuelingCostView = rootView.findViewById(ViewIds.tv_carFootprintChart_fueling_cost);
    fuelingProgress = rootView.findViewById(ViewIds.pb_carFootprintChart_fueling);
    parkingPercentView =
        rootView.findViewById(ViewIds.tv_carFootprintChart_parking_percent);
    parkingCostView = rootView.findViewById(ViewIds.tv_carFootprintChart_parking_cost);
    parkingProgress = rootView.findViewById(ViewIds.pb_carFootprintChart_parking);

    MaterialButton add = rootView.findViewById(ViewIds.btn_carFootprintChart_add);
    // The picked type comes back through onFootprintTypePicked, which opens the add screen.
    add.setOnClickListener(v ->
        PickCarFootprintTypeBottomDialogFragment.companion.createInstance()
            .show(getChildFragmentManager(),
                PickCarFootprintTypeBottomDialogFragment.class.getSimpleName()));
  }

  /**
   * Turns the field text into a query date of the form "<year>-<month>-01", with formatTwoDigits
   * applied to the month. Null or empty text gives null. Text is split on single spaces, and only
   * the tokens that StringsKt.toIntOrNull accepts are parsed as integers. Year and month are taken from the
   * pair's first and second values. When no pair results, the return is null.
   */
  private final String toQueryDate(String dateText) {
    if (dateText == null || dateText.length() == 0) return null;
    List<String> list = StringsKt.split(dateText, new String[] { " " }, false, 0);
    Collection numbers = new ArrayList();
    for (Object item : list) {
      // Keeps only space-separated tokens that parse as integers, so the parseInt below can't fail
      // on them.
      if (StringsKt.toIntOrNull((String) item) != null) numbers.add(item);
    }
    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
    Iterator<String> iterator = numbers.iterator();
    while (iterator.hasNext()) {
      String token = iterator.next();
      result.add(Integer.parseInt(token));
    }
    // zipWithNext pairs each number with the next, so the first pair holds the first two numbers
    // and any further numbers are ignored. Fewer than two numbers gives an empty list and a null
    // result.
    final Pair pair = (Pair) CollectionsKt.firstOrNull(CollectionsKt.zipWithNext((List) result));
    if (pair != null) {
      Integer year = (Integer) (pair.getFirst());
      Integer month = (Integer) (pair.getSecond());
      return year + "-" + CommonUtilsKt.formatTwoDigits(month) + "-01";
    } else {
      return null;
    }
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Shows the menu item as a list button on this screen.
    MenuItem item = menu.findItem(R.id.menuItem_0);
    item.setIcon(R.drawable.icon_btn_list_main);
    item.setVisible(true);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_car_footprint_chart;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menuItem_0) {
      Intent intent = new Intent(getActivity(), CarFootprintListActivity.class);
      intent.putExtra("userCarId", carId);
      intent.addFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // Request code 1 marks the list screen; onActivityResult reloads on an OK result for it.
      startActivityForResult(intent, 1);
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets onCreate restore the same car after the fragment is recreated.
    outState.putInt("userCarId", carId);
  }

  @Override public void onDestroy() {
    CarFootprintChartPresenter presenter = this.presenter;
    if (presenter != null) {
      // Detaches the presenter before the fragment goes away; the presenter is not recreated for
      // this instance.
      presenter.detach();
    }
    super.onDestroy();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // Codes 0 (add screen) and 1 (list screen) reload with the range now in the pickers. Text that
    // yields no date pair is sent as null.
    if (requestCode == 0 || requestCode == 1) {
      String startDate = toQueryDate(startMonthField != null ? String.valueOf(startMonthField.getText()) : null);
      String endDate = toQueryDate(endMonthField != null ? String.valueOf(endMonthField.getText()) : null);
      CarFootprintChartPresenter presenter = this.presenter;
      if (presenter != null) {
        presenter.fetchCarFootprintOverviewChart(carId, startDate, endDate);
      }
    }
  }

  @Override public void hideLoading() {
    ViewGroup viewGroup = loadingPage;
    if (viewGroup != null) {
      viewGroup.setVisibility(View.GONE);
    }
    ViewGroup transparentPage = transparentLoadingPage;
    if (transparentPage != null) {
      transparentPage.setVisibility(View.GONE);
    }
    // Hides both overlays and lets touches through again, undoing showChartLoading.
    setWindowTouchable(true);
  }

  @Override public void showLoading() {
    ViewGroup viewGroup = loadingPage;
    if (viewGroup != null) {
      viewGroup.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showChartLoading() {
    ViewGroup viewGroup = transparentLoadingPage;
    if (viewGroup != null) {
      viewGroup.setVisibility(View.VISIBLE);
    }
    // Blocks window touches while the chart loads; hideLoading restores them.
    setWindowTouchable(false);
  }

  @Override public void openWashCarIntro() {
    startActivity(new Intent(getActivity(), WashCarIntroActivity.class));
  }

  @Override public void openWarranty() {
    startActivity(new Intent(getActivity(), WarrantyActivity.class));
  }

  @Override public void openUnpaidOrders() {
    Intent intent = new Intent(getActivity(), OrderRecordActivity.class);
    // Opens the order records filtered by the parking tab label and the UNPAID status.
    intent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_parking));
    intent.putExtra("STATUS", "UNPAID");
    startActivity(intent);
  }

  private MaterialTextView totalCostView;
  private MaterialTextView monthlyCostView;
  private MaterialTextView monthlyCostPrefixView;
  private MaterialTextView averageFuelView;
  private MaterialTextView averageFuelSuffixView;
  private PieChart pieChart;
  private MaterialTextView warrantyPercentView;
  private MaterialTextView warrantyCostView;
  private ProgressBar warrantyProgress;
  private MaterialTextView washCarPercentView;
  private MaterialTextView washCarCostView;
  private ProgressBar washCarProgress;
  private MaterialTextView fuelingPercentView;
  private MaterialTextView fuelingCostView;
  private ProgressBar fuelingProgress;
  private MaterialTextView parkingPercentView;
  private MaterialTextView parkingCostView;
  private ProgressBar parkingProgress;

  /**
   * The subtotal list is read by position: 0 fills the warranty row, 1 the car-wash row, 2 the
   * fueling row and 3 the parking row. Positions missing from the list or holding null leave that
   * row untouched. Each row gets cost text, percent text and a progress value, and adds a pie
   * slice when its percent is present. Null or empty subtotals return at once, leaving every view
   * as it was.
   */
  @Override public void showChartData(@Nullable CarFootprintChartResponse.ChartData data) {
    final MaterialTextView warrantyCost;
    if (data == null) return;

    if (data.getSubtotal() == null || data.getSubtotal().isEmpty()) {
      return;
    }

    List<PieEntry> pieDataList = new ArrayList<>();
    Long subtotal;
    Double percent;

    if (!data.getSubtotal().isEmpty()) {
      CarFootprintChartResponse.ChartData.Subtotal subtotalItem = data.getSubtotal().get(0);
      if (subtotalItem != null) {
        subtotal = subtotalItem.getSubtotal();
        warrantyCost = warrantyCostView;
        if (warrantyCost != null) {
          Object costText;
          if (subtotal != null) {
            // Long division by 10,000,000 is above zero only for 10,000,000 or more: 12,345,678
            // gives 1 and is shown as "9,999,999+", while 9,999,999 gives 0 and is formatted
            // normally.
            boolean overCap = (subtotal / 10000000 > 0);
            if (overCap) {
              costText = getString(R.string.carFootprintChart_cost_prefix, "9,999,999+");
            } else {
              costText = getString(R.string.carFootprintChart_cost_prefix,
                  CommonUtilsKt.formatAmount(subtotal.toString()));
            }
          } else {
            costText = 0;
          }
          // A null subtotal clears the cost text to "".
          warrantyCost.setText((subtotal != null) ? ((String) costText) : "");
        }
        percent = subtotalItem.getPercent();
        final MaterialTextView warrantyPercent = warrantyPercentView;
        if (warrantyPercent != null) {
          Object percentText;
          if (percent != null) {
            percentText = getString(R.string.carFootprintChart_percent_suffix,
                CommonUtilsKt.formatDecimal(percent));
          } else {
            percentText = 0;
          }
          warrantyPercent.setText((percent != null) ? ((String) percentText) : "");
        }
        final ProgressBar warrantyProgress = this.warrantyProgress;
        if (warrantyProgress != null) {
          // The percent is rounded to the nearest int for the bar, so 42.6 sets 43; a null percent
          // sets 0.
          warrantyProgress.setProgress((percent != null) ? MathKt.roundToInt(percent) : 0);
        }
        if (percent != null) {
          // Slices are added in list order, and the colors below are applied by slice position.
          pieDataList.add(new PieEntry((float) percent.doubleValue()));
        }
      }
    }

    Double categoryPercent;
    // Same steps as the warranty row, for the second item.
    if (data.getSubtotal().size() > 1) {
      CarFootprintChartResponse.ChartData.Subtotal washCarItem = data.getSubtotal().get(1);

      if (washCarItem != null) {
        final Long washCarSubtotal = washCarItem.getSubtotal();
        final MaterialTextView washCarCost = washCarCostView;
        if (washCarCost != null) {
          Object costText;
          if (washCarSubtotal != null) {
            boolean overCap = washCarSubtotal / 10000000 > 0;
            if (overCap) {
              costText = getString(R.string.carFootprintChart_cost_prefix, "9,999,999+");
            } else {
              costText = getString(R.string.carFootprintChart_cost_prefix,
                  CommonUtilsKt.formatAmount(String.valueOf(washCarSubtotal)));
            }
          } else {
            costText = 0;
          }
          washCarCost.setText((washCarSubtotal != null) ? ((String) costText) : "");
        }
        categoryPercent = washCarItem.getPercent();
        final MaterialTextView washCarPercent = washCarPercentView;
        if (washCarPercent != null) {
          Object percentText;
          if (categoryPercent != null) {
            percentText = getString(R.string.carFootprintChart_percent_suffix,
                CommonUtilsKt.formatDecimal(categoryPercent));
          } else {
            percentText = 0;
          }
          washCarPercent.setText((categoryPercent != null) ? ((String) percentText) : "");
        }
        final ProgressBar washCarBar = washCarProgress;
        if (washCarBar != null) {
          washCarBar.setProgress((categoryPercent != null) ? MathKt.roundToInt(categoryPercent) : 0);
        }
        if (categoryPercent != null) {
          pieDataList.add(new PieEntry((float) categoryPercent.doubleValue()));
        }
      }
    }

    final MaterialTextView fuelingCost;

    // Same steps for the third item.
    if (data.getSubtotal().size() > 2) {
      CarFootprintChartResponse.ChartData.Subtotal fuelingItem = data.getSubtotal().get(2);

      if (fuelingItem != null) {
        final Long fuelingSubtotal = fuelingItem.getSubtotal();
        fuelingCost = fuelingCostView;
        if (fuelingCost != null) {
          Object costText;
          if (fuelingSubtotal != null) {
            boolean overCap = fuelingSubtotal / 10000000 > 0;
            if (overCap) {
              costText = getString(R.string.carFootprintChart_cost_prefix, "9,999,999+");
            } else {
              costText = getString(R.string.carFootprintChart_cost_prefix,
                  CommonUtilsKt.formatAmount(String.valueOf(fuelingSubtotal)));
            }
          } else {
            costText = 0;
          }
          fuelingCost.setText((fuelingSubtotal != null) ? ((String) costText) : "");
        }
        categoryPercent = fuelingItem.getPercent();
        MaterialTextView fuelingPercent = fuelingPercentView;
        if (fuelingPercent != null) {
          Object percentText;
          if (categoryPercent != null) {
            percentText = getString(R.string.carFootprintChart_percent_suffix,
                CommonUtilsKt.formatDecimal(categoryPercent));
          } else {
            percentText = 0;
          }
          fuelingPercent.setText((categoryPercent != null) ? ((String) percentText) : "");
        }
        final ProgressBar fuelingBar = fuelingProgress;
        if (fuelingBar != null) {
          fuelingBar.setProgress((categoryPercent != null) ? MathKt.roundToInt(categoryPercent) : 0);
        }
        if (categoryPercent != null) {
          pieDataList.add(new PieEntry((float) categoryPercent.doubleValue()));
        }
      }
    }

    final MaterialTextView parkingCost;

    // Same steps for the fourth item.
    if (data.getSubtotal().size() > 3) {
      CarFootprintChartResponse.ChartData.Subtotal parkingItem = data.getSubtotal().get(3);

      if (parkingItem != null) {
        final Long parkingSubtotal = parkingItem.getSubtotal();
        parkingCost = parkingCostView;
        if (parkingCost != null) {
          Object costText;
          if (parkingSubtotal != null) {
            boolean overCap = parkingSubtotal / 10000000 > 0;
            if (overCap) {
              costText = getString(R.string.carFootprintChart_cost_prefix, "9,999,999+");
            } else {
              costText = getString(R.string.carFootprintChart_cost_prefix,
                  CommonUtilsKt.formatAmount(String.valueOf(parkingSubtotal)));
            }
          } else {
            costText = 0;
          }
          parkingCost.setText((parkingSubtotal != null) ? ((String) costText) : "");
        }
        categoryPercent = parkingItem.getPercent();
        MaterialTextView parkingPercent = parkingPercentView;
        if (parkingPercent != null) {
          Object percentText;
          if (categoryPercent != null) {
            percentText = getString(R.string.carFootprintChart_percent_suffix,
                CommonUtilsKt.formatDecimal(categoryPercent));
          } else {
            percentText = 0;
          }
          parkingPercent.setText((categoryPercent != null) ? ((String) percentText) : "");
        }
        final ProgressBar parkingBar = parkingProgress;
        if (parkingBar != null) {
          parkingBar.setProgress((categoryPercent != null) ? MathKt.roundToInt(categoryPercent) : 0);
        }
        if (categoryPercent != null) {
          pieDataList.add(new PieEntry((float) categoryPercent.doubleValue()));
        }
      }
    }

    List<PieEntry> list = pieDataList;
    // The chart counts as empty when there are no slices or every slice has getValue() equal to 0.
    boolean invalid = !list.isEmpty() ? false : true;
    if (!invalid) {
      invalid = true;
      for (PieEntry value : list) {
        if (value.getValue() != 0) {
          invalid = false;
          break;
        }
      }
    }

    // With no usable slices, a single slice of 100 labelled "placeholder" fills the ring so the
    // chart still draws a full circle.
    final PieDataSet set = !invalid ? new PieDataSet((List<PieEntry>) list, "carFootprint") : new PieDataSet(
        CollectionsKt.listOf(new PieEntry(100.0f, "placeholder")), "placeholder");

    final CarFootprintChartFragment carFootprintChartFragment = this;

    if (invalid) {
      // setColors resolves these ids through the context; the placeholder ring uses one neutral
      // tone.
      set.setColors(new int[] { R.color.colorNeutral_tone6 }, carFootprintChartFragment.getContext());
    } else {
      // Colors go to slices in order: green, active, yellow, red.
      set.setColors(new int[] { R.color.colorSecondary_green,
          R.color.colorFunctional_active,
          R.color.colorSecondary_yellow,
          R.color.colorSecondary_red },
          carFootprintChartFragment.getContext());
      set.setValueTextSize(14.0f);
    }

    PieData pieData = new PieData(set);
    pieData.setValueTextColor(
        ContextCompat.getColor(
            requireContext(),
            R.color.white
        )
    );
    // Used for every value label; it hides the placeholder's label and zero slices.
    pieData.setValueFormatter(new PercentValueFormatter());
    final PieChart chart = pieChart;
    if (chart != null) {
      chart.setData(pieData);
      // Only real data is animated, so the empty grey ring appears without motion.
      if (!Intrinsics.areEqual(set.getLabel(), "placeholder")) {
        chart.animateXY(800, 800, Easing.Linear);
      }
      chart.invalidate();
    }

    // A null total leaves the previous total text in place.
    if (totalCostView != null) {
      Long total = data.getTotal();
      final MaterialTextView totalAmount = totalCostView;
      if (total != null) {
        String costText;
        boolean overCap = total / 10000000 > 0;
        if (overCap) {
          costText = getString(R.string.carFootprintChart_cost_prefix, "9,999,999+");
        } else {
          costText = getString(R.string.carFootprintChart_cost_prefix,
              CommonUtilsKt.formatAmount(total.toString()));
        }
        totalAmount.setText(costText);
      }
    }
  }

  @Override public void showOverviewData(@Nullable CarFootprintOverviewResponse.Data data) {
    Long currentMonthExpenses = (data != null) ? data.getCurrent_month_expenses() : null;
    // Zero counts as no spending, the same as null, and shows the empty text instead of an amount.
    if (currentMonthExpenses != null && currentMonthExpenses != 0) {
      MaterialTextView valueTextView = monthlyCostView;
      if (valueTextView != null) {
        valueTextView.setText(
            currentMonthExpenses / 10000000 > 0 ?
                "9,999,999+" :
                CommonUtilsKt.formatAmount(currentMonthExpenses.toString()));
      }
      MaterialTextView prefixTextView = monthlyCostPrefixView;
      if (prefixTextView != null) {
        prefixTextView.setVisibility(View.VISIBLE);
      }
    } else {
      MaterialTextView valueTextView = monthlyCostView;
      if (valueTextView != null) {
        Context context = getContext();
        valueTextView.setText(context != null ? context.getString(
            R.string.carFootprintChart_empty) : null);
      }
      AppCompatTextView textView = monthlyCostView;
      if (textView != null) {
        // The empty text is shown at 12dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
      }
      MaterialTextView prefixTextView = monthlyCostPrefixView;
      if (prefixTextView != null) {
        prefixTextView.setVisibility(View.GONE);
      }
    }

    Double averageOilConsumption = (data != null) ? data.getAverage_oil_consumption() : null;
    // Null or an average of exactly 0.0 shows the empty text and hides the unit suffix.
    if (averageOilConsumption == null || Intrinsics.areEqual(averageOilConsumption, 0.0)) {
      MaterialTextView valueTextView = averageFuelView;
      if (valueTextView != null) {
        Context context = getContext();
        valueTextView.setText(context != null ? context.getString(
            R.string.carFootprintChart_empty) : null);
      }
      AppCompatTextView textView = averageFuelView;
      if (textView != null) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
      }
      MaterialTextView suffixTextView = averageFuelSuffixView;
      if (suffixTextView != null) {
        suffixTextView.setVisibility(View.GONE);
      }
    } else {
      MaterialTextView valueTextView = averageFuelView;
      if (valueTextView != null) {
        valueTextView.setText(CommonUtilsKt.formatDecimal(averageOilConsumption));
      }
      MaterialTextView suffixTextView = averageFuelSuffixView;
      if (suffixTextView != null) {
        suffixTextView.setVisibility(View.VISIBLE);
      }
    }
    CarFootprintChartAdapter adapter = this.adapter;
    if (adapter != null) {
      // The adapter receives the overview data even when it is null.
      adapter.setData(data);
    }
  }

  @Override public void onFootprintTypePicked(@NonNull FootprintType type) {
    Intent intent = new Intent(getActivity(), AddCarFootprintActivity.class);
    // The type is passed by enum name, with the same car id key used elsewhere.
    intent.putExtra("footprintType", type.name());
    intent.putExtra("userCarId", carId);
    // Request code 0 marks the add screen for onActivityResult.
    startActivityForResult(intent, 0);
  }

  public void clearViewCache() {
    viewCache.clear();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the cache after the view is gone so stale views are not kept.
    clearViewCache();
  }

  /**
   * Formats pie values, which are percentages because the chart uses percent values.
   */
  public static final class PercentValueFormatter extends ValueFormatter {

    @Override public String getPieLabel(float value, PieEntry entry) {
      if (Intrinsics.areEqual((entry != null) ? entry.getLabel() : null, "placeholder")) {
        return "";
      } else {
        // A zero slice gets no label; others show formatDecimal of the value followed by "%".
        if (!(value == 0.0f)) {
          return CommonUtilsKt.formatDecimal(Double.valueOf(value)) + "%";
        } else {
          return "";
        }
      }
    }
  }
}

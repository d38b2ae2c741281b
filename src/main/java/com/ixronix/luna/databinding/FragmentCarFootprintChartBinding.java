/*
 * Maps the views of the fragment_car_footprint_chart layout to typed, final fields so screen code
 * can reach each one without its own lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks up every required id in a fixed sequence inside one labeled block, wraps the two
 * included layouts in their own binding classes, and only then calls the private constructor. The
 * first id that finds no view ends the block and becomes a NullPointerException naming that id, so
 * no partly filled instance ever exists.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

/**
 * Holds one final reference per required view plus the root; the references are fixed at
 * construction and never reassigned, so a new instance is needed after the layout is inflated
 * again.
 */
public final class FragmentCarFootprintChartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * already cast to ConstraintLayout there.
   */
  private final ConstraintLayout rootView;

  /**
   * The end and start pickers are typed as MaterialAutoCompleteTextView, so adapter and text calls
   * need no cast; both must exist in the layout or bind fails.
   */
  public final MaterialAutoCompleteTextView actvCarFootprintChartTimeIntervalEnd;

  public final MaterialAutoCompleteTextView actvCarFootprintChartTimeIntervalStart;

  public final MaterialButton btnCarFootprintChartAdd;

  /**
   * A chart view from the charting library on the classpath; it is looked up like any other view
   * and carries no extra setup here, so data and styling are applied by whoever holds this
   * binding.
   */
  public final PieChart chartCarFootprintChart;

  public final ConstraintLayout clCarFootprintChartChartData;

  public final ShapeableImageView ivCarFootprintChartFuelingIcon;

  public final ShapeableImageView ivCarFootprintChartMonthlyCostAverageFuelCostBackground;

  public final ShapeableImageView ivCarFootprintChartParkingIcon;

  /**
   * Declared as a plain ImageView, unlike the ShapeableImageView icons around it, so shape-related
   * methods are not reachable through this field without a cast.
   */
  public final ImageView ivCarFootprintChartThisMonthRefresh;

  public final ShapeableImageView ivCarFootprintChartWarrantyIcon;

  public final ShapeableImageView ivCarFootprintChartWashCarIcon;

  /**
   * Holds a binding object for the included loading layout, not a View; its outer view is reached
   * through that binding's getRoot.
   */
  public final LayoutLoadingPageBinding loadingPage;

  public final ProgressBar pbCarFootprintChartFueling;

  public final ProgressBar pbCarFootprintChartParking;

  public final ProgressBar pbCarFootprintChartWarranty;

  public final ProgressBar pbCarFootprintChartWashCar;

  public final RecyclerView rvCarFootprintChart;

  /**
   * This field and its id carry no screen prefix, unlike every other field here; it is bound and
   * required like the rest.
   */
  public final ShapeableImageView shapeableImageView;

  /**
   * Space views take up room but draw nothing; keeping them here lets code read or change their
   * layout params at runtime, and a layout edit that removes either one makes bind throw.
   */
  public final Space spaceCarFootprintChartHoleLeftMargin;

  public final Space spaceCarFootprintChartHoleRightMargin;

  public final ScrollView svCarFootprintChart;

  public final TextInputLayout tilCarFootprintChartTimeIntervalEnd;

  public final TextInputLayout tilCarFootprintChartTimeIntervalStart;

  /**
   * Like loadingPage, this is a nested binding wrapped around an included view rather than the
   * view itself.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final MaterialTextView tvCarFootprintChartAverageFuelCostName;

  public final MaterialTextView tvCarFootprintChartAverageFuelCostValue;

  public final MaterialTextView tvCarFootprintChartAverageFuelCostValueSuffix;

  public final MaterialTextView tvCarFootprintChartFuelingCost;

  public final MaterialTextView tvCarFootprintChartFuelingPercent;

  public final MaterialTextView tvCarFootprintChartFuelingTitle;

  public final MaterialTextView tvCarFootprintChartMonthlyCostName;

  public final MaterialTextView tvCarFootprintChartMonthlyCostValue;

  public final MaterialTextView tvCarFootprintChartMonthlyCostValuePrefix;

  public final MaterialTextView tvCarFootprintChartParkingCost;

  public final MaterialTextView tvCarFootprintChartParkingPercent;

  public final MaterialTextView tvCarFootprintChartParkingTitle;

  public final MaterialTextView tvCarFootprintChartThisMonthRefresh;

  /**
   * The apply control and the two prefix labels are plain TextView fields, so
   * MaterialTextView-specific methods are not available on them without a cast.
   */
  public final TextView tvCarFootprintChartTimeIntervalApply;

  public final TextView tvCarFootprintChartTimeIntervalEndPrefix;

  public final TextView tvCarFootprintChartTimeIntervalStartPrefix;

  public final MaterialTextView tvCarFootprintChartTotalCost;

  public final MaterialTextView tvCarFootprintChartTotalCostTitle;

  public final MaterialTextView tvCarFootprintChartWarrantyCost;

  public final MaterialTextView tvCarFootprintChartWarrantyPercent;

  public final MaterialTextView tvCarFootprintChartWarrantyTitle;

  public final MaterialTextView tvCarFootprintChartWashCarCost;

  public final MaterialTextView tvCarFootprintChartWashCarPercent;

  public final MaterialTextView tvCarFootprintChartWashCarTitle;

  public final MaterialTextView tvCarFootprintChartYearlyCost;

  /**
   * Typed only as View, so just the base View API is usable here; the layout may hold a subclass,
   * but this field does not expose it.
   */
  public final View vCarFootprintChartMonthlyCostAverageFuelCost;

  /**
   * Private, so instances come only from bind; it trusts that every argument was already checked
   * for null and does no checks of its own.
   */
  private FragmentCarFootprintChartBinding(ConstraintLayout rootView,
      MaterialAutoCompleteTextView actvCarFootprintChartTimeIntervalEnd,
      MaterialAutoCompleteTextView actvCarFootprintChartTimeIntervalStart,
      MaterialButton btnCarFootprintChartAdd, PieChart chartCarFootprintChart,
      ConstraintLayout clCarFootprintChartChartData,
      ShapeableImageView ivCarFootprintChartFuelingIcon,
      ShapeableImageView ivCarFootprintChartMonthlyCostAverageFuelCostBackground,
      ShapeableImageView ivCarFootprintChartParkingIcon,
      ImageView ivCarFootprintChartThisMonthRefresh,
      ShapeableImageView ivCarFootprintChartWarrantyIcon,
      ShapeableImageView ivCarFootprintChartWashCarIcon, LayoutLoadingPageBinding loadingPage,
      ProgressBar pbCarFootprintChartFueling, ProgressBar pbCarFootprintChartParking,
      ProgressBar pbCarFootprintChartWarranty, ProgressBar pbCarFootprintChartWashCar,
      RecyclerView rvCarFootprintChart, ShapeableImageView shapeableImageView,
      Space spaceCarFootprintChartHoleLeftMargin, Space spaceCarFootprintChartHoleRightMargin,
      ScrollView svCarFootprintChart, TextInputLayout tilCarFootprintChartTimeIntervalEnd,
      TextInputLayout tilCarFootprintChartTimeIntervalStart,
      LayoutTransparentProgressBarBinding transparentLoadingPage,
      MaterialTextView tvCarFootprintChartAverageFuelCostName,
      MaterialTextView tvCarFootprintChartAverageFuelCostValue,
      MaterialTextView tvCarFootprintChartAverageFuelCostValueSuffix,
      MaterialTextView tvCarFootprintChartFuelingCost,
      MaterialTextView tvCarFootprintChartFuelingPercent,
      MaterialTextView tvCarFootprintChartFuelingTitle,
      MaterialTextView tvCarFootprintChartMonthlyCostName,
      MaterialTextView tvCarFootprintChartMonthlyCostValue,
      MaterialTextView tvCarFootprintChartMonthlyCostValuePrefix,
      MaterialTextView tvCarFootprintChartParkingCost,
      MaterialTextView tvCarFootprintChartParkingPercent,
      MaterialTextView tvCarFootprintChartParkingTitle,
      MaterialTextView tvCarFootprintChartThisMonthRefresh,
      TextView tvCarFootprintChartTimeIntervalApply,
      TextView tvCarFootprintChartTimeIntervalEndPrefix,
      TextView tvCarFootprintChartTimeIntervalStartPrefix,
      MaterialTextView tvCarFootprintChartTotalCost,
      MaterialTextView tvCarFootprintChartTotalCostTitle,
      MaterialTextView tvCarFootprintChartWarrantyCost,
      MaterialTextView tvCarFootprintChartWarrantyPercent,
      MaterialTextView tvCarFootprintChartWarrantyTitle,
      MaterialTextView tvCarFootprintChartWashCarCost,
      MaterialTextView tvCarFootprintChartWashCarPercent,
      MaterialTextView tvCarFootprintChartWashCarTitle,
      MaterialTextView tvCarFootprintChartYearlyCost,
      View vCarFootprintChartMonthlyCostAverageFuelCost) {
    // Each parameter goes straight into the final field of the same name; because the fields are
    // final, this is the only place they are ever written.
    this.rootView = rootView;
    this.actvCarFootprintChartTimeIntervalEnd = actvCarFootprintChartTimeIntervalEnd;
    this.actvCarFootprintChartTimeIntervalStart = actvCarFootprintChartTimeIntervalStart;
    this.btnCarFootprintChartAdd = btnCarFootprintChartAdd;
    this.chartCarFootprintChart = chartCarFootprintChart;
    this.clCarFootprintChartChartData = clCarFootprintChartChartData;
    this.ivCarFootprintChartFuelingIcon = ivCarFootprintChartFuelingIcon;
    this.ivCarFootprintChartMonthlyCostAverageFuelCostBackground = ivCarFootprintChartMonthlyCostAverageFuelCostBackground;
    this.ivCarFootprintChartParkingIcon = ivCarFootprintChartParkingIcon;
    this.ivCarFootprintChartThisMonthRefresh = ivCarFootprintChartThisMonthRefresh;
    this.ivCarFootprintChartWarrantyIcon = ivCarFootprintChartWarrantyIcon;
    this.ivCarFootprintChartWashCarIcon = ivCarFootprintChartWashCarIcon;
    this.loadingPage = loadingPage;
    this.pbCarFootprintChartFueling = pbCarFootprintChartFueling;
    this.pbCarFootprintChartParking = pbCarFootprintChartParking;
    this.pbCarFootprintChartWarranty = pbCarFootprintChartWarranty;
    this.pbCarFootprintChartWashCar = pbCarFootprintChartWashCar;
    this.rvCarFootprintChart = rvCarFootprintChart;
    this.shapeableImageView = shapeableImageView;
    this.spaceCarFootprintChartHoleLeftMargin = spaceCarFootprintChartHoleLeftMargin;
    this.spaceCarFootprintChartHoleRightMargin = spaceCarFootprintChartHoleRightMargin;
    this.svCarFootprintChart = svCarFootprintChart;
    this.tilCarFootprintChartTimeIntervalEnd = tilCarFootprintChartTimeIntervalEnd;
    this.tilCarFootprintChartTimeIntervalStart = tilCarFootprintChartTimeIntervalStart;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarFootprintChartAverageFuelCostName = tvCarFootprintChartAverageFuelCostName;
    this.tvCarFootprintChartAverageFuelCostValue = tvCarFootprintChartAverageFuelCostValue;
    this.tvCarFootprintChartAverageFuelCostValueSuffix = tvCarFootprintChartAverageFuelCostValueSuffix;
    this.tvCarFootprintChartFuelingCost = tvCarFootprintChartFuelingCost;
    this.tvCarFootprintChartFuelingPercent = tvCarFootprintChartFuelingPercent;
    this.tvCarFootprintChartFuelingTitle = tvCarFootprintChartFuelingTitle;
    this.tvCarFootprintChartMonthlyCostName = tvCarFootprintChartMonthlyCostName;
    this.tvCarFootprintChartMonthlyCostValue = tvCarFootprintChartMonthlyCostValue;
    this.tvCarFootprintChartMonthlyCostValuePrefix = tvCarFootprintChartMonthlyCostValuePrefix;
    this.tvCarFootprintChartParkingCost = tvCarFootprintChartParkingCost;
    this.tvCarFootprintChartParkingPercent = tvCarFootprintChartParkingPercent;
    this.tvCarFootprintChartParkingTitle = tvCarFootprintChartParkingTitle;
    this.tvCarFootprintChartThisMonthRefresh = tvCarFootprintChartThisMonthRefresh;
    this.tvCarFootprintChartTimeIntervalApply = tvCarFootprintChartTimeIntervalApply;
    this.tvCarFootprintChartTimeIntervalEndPrefix = tvCarFootprintChartTimeIntervalEndPrefix;
    this.tvCarFootprintChartTimeIntervalStartPrefix = tvCarFootprintChartTimeIntervalStartPrefix;
    this.tvCarFootprintChartTotalCost = tvCarFootprintChartTotalCost;
    this.tvCarFootprintChartTotalCostTitle = tvCarFootprintChartTotalCostTitle;
    this.tvCarFootprintChartWarrantyCost = tvCarFootprintChartWarrantyCost;
    this.tvCarFootprintChartWarrantyPercent = tvCarFootprintChartWarrantyPercent;
    this.tvCarFootprintChartWarrantyTitle = tvCarFootprintChartWarrantyTitle;
    this.tvCarFootprintChartWashCarCost = tvCarFootprintChartWashCarCost;
    this.tvCarFootprintChartWashCarPercent = tvCarFootprintChartWashCarPercent;
    this.tvCarFootprintChartWashCarTitle = tvCarFootprintChartWashCarTitle;
    this.tvCarFootprintChartYearlyCost = tvCarFootprintChartYearlyCost;
    this.vCarFootprintChartMonthlyCostAverageFuelCost = vCarFootprintChartMonthlyCostAverageFuelCost;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
   * own class without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; with no parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes are ignored until a
   * caller attaches it somewhere.
   */
  public static FragmentCarFootprintChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root; passing attachToParent true with a null parent
   * fails with a NullPointerException at addView.
   */
  public static FragmentCarFootprintChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here, because with true the inflater returns the parent instead of the
    // inflated root, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.fragment_car_footprint_chart, parent, false);
    if (attachToParent) {
      // addView puts the root after any children the parent already has; it runs before bind, so a
      // failing bind still leaves the root attached.
      parent.addView(root);
    }
    // Lookups run the same way whether or not the root was attached, since bind only searches
    // below the root it is given.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one inflated here; it throws a
   * NullPointerException for the first missing id and a ClassCastException if the root is not a
   * ConstraintLayout.
   */
  public static FragmentCarFootprintChartBinding bind(View rootView) {
    // Declared outside the labeled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // Every break leaves this block and skips the return, landing on the throw below; the only
    // normal exit is the return after the last lookup succeeds.
    missingId: {
      id = R.id.actv_carFootprintChart_timeInterval_end;
      // findViewById is generic and infers the target type, so a view of another class under this
      // id shows up as a ClassCastException at this assignment, not as a null.
      MaterialAutoCompleteTextView actvCarFootprintChartTimeIntervalEnd = rootView.findViewById(id);
      if (actvCarFootprintChartTimeIntervalEnd == null) {
        break missingId;
      }

      id = R.id.actv_carFootprintChart_timeInterval_start;
      MaterialAutoCompleteTextView actvCarFootprintChartTimeIntervalStart = rootView.findViewById(id);
      if (actvCarFootprintChartTimeIntervalStart == null) {
        break missingId;
      }

      id = R.id.btn_carFootprintChart_add;
      MaterialButton btnCarFootprintChartAdd = rootView.findViewById(id);
      // Each check follows its own lookup directly, so later lookups never run once one view is
      // missing; with both btn_carFootprintChart_add and rv_carFootprintChart absent, only the
      // button id is reported.
      if (btnCarFootprintChartAdd == null) {
        break missingId;
      }

      id = R.id.chart_carFootprintChart;
      PieChart chartCarFootprintChart = rootView.findViewById(id);
      if (chartCarFootprintChart == null) {
        break missingId;
      }

      id = R.id.cl_carFootprintChart_chartData;
      ConstraintLayout clCarFootprintChartChartData = rootView.findViewById(id);
      if (clCarFootprintChartChartData == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintChart_fueling_icon;
      ShapeableImageView ivCarFootprintChartFuelingIcon = rootView.findViewById(id);
      if (ivCarFootprintChartFuelingIcon == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintChart_monthlyCost_averageFuelCost_background;
      ShapeableImageView ivCarFootprintChartMonthlyCostAverageFuelCostBackground = rootView.findViewById(id);
      if (ivCarFootprintChartMonthlyCostAverageFuelCostBackground == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintChart_parking_icon;
      ShapeableImageView ivCarFootprintChartParkingIcon = rootView.findViewById(id);
      if (ivCarFootprintChartParkingIcon == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintChart_thisMonthRefresh;
      ImageView ivCarFootprintChartThisMonthRefresh = rootView.findViewById(id);
      if (ivCarFootprintChartThisMonthRefresh == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintChart_warranty_icon;
      ShapeableImageView ivCarFootprintChartWarrantyIcon = rootView.findViewById(id);
      if (ivCarFootprintChartWarrantyIcon == null) {
        break missingId;
      }

      id = R.id.iv_carFootprintChart_washCar_icon;
      ShapeableImageView ivCarFootprintChartWashCarIcon = rootView.findViewById(id);
      if (ivCarFootprintChartWashCarIcon == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // is built from it just below.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind is never handed a null view.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.pb_carFootprintChart_fueling;
      ProgressBar pbCarFootprintChartFueling = rootView.findViewById(id);
      if (pbCarFootprintChartFueling == null) {
        break missingId;
      }

      id = R.id.pb_carFootprintChart_parking;
      ProgressBar pbCarFootprintChartParking = rootView.findViewById(id);
      if (pbCarFootprintChartParking == null) {
        break missingId;
      }

      id = R.id.pb_carFootprintChart_warranty;
      ProgressBar pbCarFootprintChartWarranty = rootView.findViewById(id);
      if (pbCarFootprintChartWarranty == null) {
        break missingId;
      }

      id = R.id.pb_carFootprintChart_washCar;
      ProgressBar pbCarFootprintChartWashCar = rootView.findViewById(id);
      if (pbCarFootprintChartWashCar == null) {
        break missingId;
      }

      id = R.id.rv_carFootprintChart;
      RecyclerView rvCarFootprintChart = rootView.findViewById(id);
      if (rvCarFootprintChart == null) {
        break missingId;
      }

      // Required like every other id; removing it from the layout breaks bind for the whole
      // screen, not just for this field.
      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = rootView.findViewById(id);
      if (shapeableImageView == null) {
        break missingId;
      }

      // The two margin spaces are checked like visible views, so they are as required as any text
      // or chart view.
      id = R.id.space_carFootprintChart_hole_left_margin;
      Space spaceCarFootprintChartHoleLeftMargin = rootView.findViewById(id);
      if (spaceCarFootprintChartHoleLeftMargin == null) {
        break missingId;
      }

      id = R.id.space_carFootprintChart_hole_right_margin;
      Space spaceCarFootprintChartHoleRightMargin = rootView.findViewById(id);
      if (spaceCarFootprintChartHoleRightMargin == null) {
        break missingId;
      }

      id = R.id.sv_carFootprintChart;
      ScrollView svCarFootprintChart = rootView.findViewById(id);
      if (svCarFootprintChart == null) {
        break missingId;
      }

      id = R.id.til_carFootprintChart_timeInterval_end;
      TextInputLayout tilCarFootprintChartTimeIntervalEnd = rootView.findViewById(id);
      if (tilCarFootprintChartTimeIntervalEnd == null) {
        break missingId;
      }

      id = R.id.til_carFootprintChart_timeInterval_start;
      TextInputLayout tilCarFootprintChartTimeIntervalStart = rootView.findViewById(id);
      if (tilCarFootprintChartTimeIntervalStart == null) {
        break missingId;
      }

      // Same pattern as loadingPage: look up the included root, check it, then wrap it in its own
      // binding.
      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The local is named binding_transparentLoadingPage to keep it apart from the raw view found
      // above; only the binding reaches the constructor.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carFootprintChart_averageFuelCost_name;
      MaterialTextView tvCarFootprintChartAverageFuelCostName = rootView.findViewById(id);
      if (tvCarFootprintChartAverageFuelCostName == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_averageFuelCost_value;
      MaterialTextView tvCarFootprintChartAverageFuelCostValue = rootView.findViewById(id);
      if (tvCarFootprintChartAverageFuelCostValue == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_averageFuelCost_value_suffix;
      MaterialTextView tvCarFootprintChartAverageFuelCostValueSuffix = rootView.findViewById(id);
      if (tvCarFootprintChartAverageFuelCostValueSuffix == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_fueling_cost;
      MaterialTextView tvCarFootprintChartFuelingCost = rootView.findViewById(id);
      if (tvCarFootprintChartFuelingCost == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_fueling_percent;
      MaterialTextView tvCarFootprintChartFuelingPercent = rootView.findViewById(id);
      if (tvCarFootprintChartFuelingPercent == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_fueling_title;
      MaterialTextView tvCarFootprintChartFuelingTitle = rootView.findViewById(id);
      if (tvCarFootprintChartFuelingTitle == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_monthlyCost_name;
      MaterialTextView tvCarFootprintChartMonthlyCostName = rootView.findViewById(id);
      if (tvCarFootprintChartMonthlyCostName == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_monthlyCost_value;
      MaterialTextView tvCarFootprintChartMonthlyCostValue = rootView.findViewById(id);
      if (tvCarFootprintChartMonthlyCostValue == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_monthlyCost_value_prefix;
      MaterialTextView tvCarFootprintChartMonthlyCostValuePrefix = rootView.findViewById(id);
      if (tvCarFootprintChartMonthlyCostValuePrefix == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_parking_cost;
      MaterialTextView tvCarFootprintChartParkingCost = rootView.findViewById(id);
      if (tvCarFootprintChartParkingCost == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_parking_percent;
      MaterialTextView tvCarFootprintChartParkingPercent = rootView.findViewById(id);
      if (tvCarFootprintChartParkingPercent == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_parking_title;
      MaterialTextView tvCarFootprintChartParkingTitle = rootView.findViewById(id);
      if (tvCarFootprintChartParkingTitle == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_thisMonthRefresh;
      MaterialTextView tvCarFootprintChartThisMonthRefresh = rootView.findViewById(id);
      if (tvCarFootprintChartThisMonthRefresh == null) {
        break missingId;
      }

      // The apply control is found as a TextView; a subclass in the layout still matches, since
      // the assignment only needs a TextView.
      id = R.id.tv_carFootprintChart_timeInterval_apply;
      TextView tvCarFootprintChartTimeIntervalApply = rootView.findViewById(id);
      if (tvCarFootprintChartTimeIntervalApply == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_timeInterval_end_prefix;
      TextView tvCarFootprintChartTimeIntervalEndPrefix = rootView.findViewById(id);
      if (tvCarFootprintChartTimeIntervalEndPrefix == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_timeInterval_start_prefix;
      TextView tvCarFootprintChartTimeIntervalStartPrefix = rootView.findViewById(id);
      if (tvCarFootprintChartTimeIntervalStartPrefix == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_totalCost;
      MaterialTextView tvCarFootprintChartTotalCost = rootView.findViewById(id);
      if (tvCarFootprintChartTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_totalCost_title;
      MaterialTextView tvCarFootprintChartTotalCostTitle = rootView.findViewById(id);
      if (tvCarFootprintChartTotalCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_warranty_cost;
      MaterialTextView tvCarFootprintChartWarrantyCost = rootView.findViewById(id);
      if (tvCarFootprintChartWarrantyCost == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_warranty_percent;
      MaterialTextView tvCarFootprintChartWarrantyPercent = rootView.findViewById(id);
      if (tvCarFootprintChartWarrantyPercent == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_warranty_title;
      MaterialTextView tvCarFootprintChartWarrantyTitle = rootView.findViewById(id);
      if (tvCarFootprintChartWarrantyTitle == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_washCar_cost;
      MaterialTextView tvCarFootprintChartWashCarCost = rootView.findViewById(id);
      if (tvCarFootprintChartWashCarCost == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_washCar_percent;
      MaterialTextView tvCarFootprintChartWashCarPercent = rootView.findViewById(id);
      if (tvCarFootprintChartWashCarPercent == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_washCar_title;
      MaterialTextView tvCarFootprintChartWashCarTitle = rootView.findViewById(id);
      if (tvCarFootprintChartWashCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_carFootprintChart_yearlyCost;
      MaterialTextView tvCarFootprintChartYearlyCost = rootView.findViewById(id);
      if (tvCarFootprintChartYearlyCost == null) {
        break missingId;
      }

      // Final lookup in the sequence; reaching the return below means every required view,
      // including both nested bindings, was found.
      id = R.id.v_carFootprintChart_monthlyCost_averageFuelCost;
      View vCarFootprintChartMonthlyCostAverageFuelCost = rootView.findViewById(id);
      if (vCarFootprintChartMonthlyCostAverageFuelCost == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of the wrong class is
      // reported after, not before, any missing-id check.
      return new FragmentCarFootprintChartBinding((ConstraintLayout) rootView,
          actvCarFootprintChartTimeIntervalEnd, actvCarFootprintChartTimeIntervalStart,
          btnCarFootprintChartAdd, chartCarFootprintChart, clCarFootprintChartChartData,
          ivCarFootprintChartFuelingIcon, ivCarFootprintChartMonthlyCostAverageFuelCostBackground,
          ivCarFootprintChartParkingIcon, ivCarFootprintChartThisMonthRefresh,
          ivCarFootprintChartWarrantyIcon, ivCarFootprintChartWashCarIcon,
          binding_loadingPage, pbCarFootprintChartFueling, pbCarFootprintChartParking,
          pbCarFootprintChartWarranty, pbCarFootprintChartWashCar, rvCarFootprintChart,
          shapeableImageView, spaceCarFootprintChartHoleLeftMargin,
          spaceCarFootprintChartHoleRightMargin, svCarFootprintChart,
          tilCarFootprintChartTimeIntervalEnd, tilCarFootprintChartTimeIntervalStart,
          binding_transparentLoadingPage, tvCarFootprintChartAverageFuelCostName,
          tvCarFootprintChartAverageFuelCostValue, tvCarFootprintChartAverageFuelCostValueSuffix,
          tvCarFootprintChartFuelingCost, tvCarFootprintChartFuelingPercent,
          tvCarFootprintChartFuelingTitle, tvCarFootprintChartMonthlyCostName,
          tvCarFootprintChartMonthlyCostValue, tvCarFootprintChartMonthlyCostValuePrefix,
          tvCarFootprintChartParkingCost, tvCarFootprintChartParkingPercent,
          tvCarFootprintChartParkingTitle, tvCarFootprintChartThisMonthRefresh,
          tvCarFootprintChartTimeIntervalApply, tvCarFootprintChartTimeIntervalEndPrefix,
          tvCarFootprintChartTimeIntervalStartPrefix, tvCarFootprintChartTotalCost,
          tvCarFootprintChartTotalCostTitle, tvCarFootprintChartWarrantyCost,
          tvCarFootprintChartWarrantyPercent, tvCarFootprintChartWarrantyTitle,
          tvCarFootprintChartWashCarCost, tvCarFootprintChartWashCarPercent,
          tvCarFootprintChartWashCarTitle, tvCarFootprintChartYearlyCost,
          vCarFootprintChartMonthlyCostAverageFuelCost);
    }
    // id still holds the value from the last assignment, which is the first lookup that came back
    // null; getResourceName gives a package:type/entry string, so a missing button reads as
    // <package>:id/btn_carFootprintChart_add.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers that catch by type must catch that
    // class; the message joins the fixed text and the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

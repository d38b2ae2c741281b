/*
 * Holds typed references to the views of the fragment_query_result layout, so callers can reach
 * them without doing their own lookups. Callers get an instance from one of the inflate methods,
 * which build the view tree and pass its root to bind. They can also call bind directly on a tree
 * that already exists. bind looks up every required view by id and wraps the two included
 * sub-layouts in their own binding classes. Only then does it call the private constructor, so an
 * instance never exists with a missing reference. The references are fixed once set, and the
 * object keeps no other state.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentQueryResultBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is some other type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final Button btnLevelRef;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the group references,
   * not just to the group itself. grpPlantRecommendation below works the same way.
   */
  @NonNull
  public final Group grpCarRecommendation;

  @NonNull
  public final Group grpPlantRecommendation;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final NestedScrollView nsvQueryResult;

  @NonNull
  public final RecyclerView rvCarRecommendation;

  @NonNull
  public final RecyclerView rvPlantRecommendation;

  /**
   * Holds the binding object built from the included view found under transparent_loadingPage, not
   * that view itself.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCarRecommendation;

  @NonNull
  public final TextView tvPlantRecommendation;

  @NonNull
  public final TextView txtBrandSeries;

  @NonNull
  public final TextView txtDealPrice;

  @NonNull
  public final TextView txtDoors;

  @NonNull
  public final TextView txtExcellent;

  @NonNull
  public final TextView txtExcellentPrice;

  @NonNull
  public final TextView txtGood;

  @NonNull
  public final TextView txtGoodPrice;

  @NonNull
  public final TextView txtKms;

  @NonNull
  public final TextView txtNewCar;

  @NonNull
  public final TextView txtNewCarPrice;

  @NonNull
  public final TextView txtNormal;

  @NonNull
  public final TextView txtNormalKms;

  @NonNull
  public final TextView txtNormalKmsValue;

  @NonNull
  public final TextView txtNormalPrice;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtQueryValue;

  @NonNull
  public final TextView txtYearType;

  /**
   * Like transparentLoadingPage, this is the binding of an included layout rather than a View.
   */
  @NonNull
  public final LayoutEmptyDataBinding viewPlantRecommendationNoData;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments as given, with
   * no checks of its own, because bind has already confirmed that each lookup returned a non-null
   * view.
   */
  private FragmentQueryResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull Button btnLevelRef, @NonNull Group grpCarRecommendation,
      @NonNull Group grpPlantRecommendation, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull NestedScrollView nsvQueryResult,
      @NonNull RecyclerView rvCarRecommendation, @NonNull RecyclerView rvPlantRecommendation,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCarRecommendation, @NonNull TextView tvPlantRecommendation,
      @NonNull TextView txtBrandSeries, @NonNull TextView txtDealPrice, @NonNull TextView txtDoors,
      @NonNull TextView txtExcellent, @NonNull TextView txtExcellentPrice,
      @NonNull TextView txtGood, @NonNull TextView txtGoodPrice, @NonNull TextView txtKms,
      @NonNull TextView txtNewCar, @NonNull TextView txtNewCarPrice, @NonNull TextView txtNormal,
      @NonNull TextView txtNormalKms, @NonNull TextView txtNormalKmsValue,
      @NonNull TextView txtNormalPrice, @NonNull TextView txtQuery, @NonNull TextView txtQueryValue,
      @NonNull TextView txtYearType, @NonNull LayoutEmptyDataBinding viewPlantRecommendationNoData) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnLevelRef = btnLevelRef;
    this.grpCarRecommendation = grpCarRecommendation;
    this.grpPlantRecommendation = grpPlantRecommendation;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.nsvQueryResult = nsvQueryResult;
    this.rvCarRecommendation = rvCarRecommendation;
    this.rvPlantRecommendation = rvPlantRecommendation;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarRecommendation = tvCarRecommendation;
    this.tvPlantRecommendation = tvPlantRecommendation;
    this.txtBrandSeries = txtBrandSeries;
    this.txtDealPrice = txtDealPrice;
    this.txtDoors = txtDoors;
    this.txtExcellent = txtExcellent;
    this.txtExcellentPrice = txtExcellentPrice;
    this.txtGood = txtGood;
    this.txtGoodPrice = txtGoodPrice;
    this.txtKms = txtKms;
    this.txtNewCar = txtNewCar;
    this.txtNewCarPrice = txtNewCarPrice;
    this.txtNormal = txtNormal;
    this.txtNormalKms = txtNormalKms;
    this.txtNormalKmsValue = txtNormalKmsValue;
    this.txtNormalPrice = txtNormalPrice;
    this.txtQuery = txtQuery;
    this.txtQueryValue = txtQueryValue;
    this.txtYearType = txtYearType;
    this.viewPlantRecommendationNoData = viewPlantRecommendationNoData;
  }

  /**
   * Returns the same view that was passed to bind, so adding or removing the whole screen goes
   * through this object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters from. The
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand afterwards. This way the
   * value returned by inflater.inflate is the new root even when attaching, while passing parent
   * still lets the inflater build layout parameters that suit it.
   */
  @NonNull
  public static FragmentQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_query_result, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order, stops at the first one that findViewById cannot
   * find, and throws. When all are present, it returns a binding holding them. findViewById
   * searches rootView and its descendants, so a view with a listed id anywhere in the tree
   * satisfies the check.
   */
  @NonNull
  public static FragmentQueryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so after a break id still names the missing view.
    // Example: if line2 is absent, the checks for bg_view through line pass, id is set to
    // R.id.line2, the search returns null, and control jumps past the return to the throw.
    missingId: {
      id = R.id.bg_view;
      // Views typed as plain View take no cast, so any widget with this id is accepted. The typed
      // lookups below cast their results and fail with ClassCastException when the found view has
      // another type.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnLevelRef;
      Button btnLevelRef = (Button) rootView.findViewById(id);
      if (btnLevelRef == null) {
        break missingId;
      }

      id = R.id.grp_carRecommendation;
      Group grpCarRecommendation = (Group) rootView.findViewById(id);
      if (grpCarRecommendation == null) {
        break missingId;
      }

      id = R.id.grp_plantRecommendation;
      Group grpPlantRecommendation = (Group) rootView.findViewById(id);
      if (grpPlantRecommendation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nsv_queryResult;
      NestedScrollView nsvQueryResult = (NestedScrollView) rootView.findViewById(id);
      if (nsvQueryResult == null) {
        break missingId;
      }

      id = R.id.rv_carRecommendation;
      RecyclerView rvCarRecommendation = (RecyclerView) rootView.findViewById(id);
      if (rvCarRecommendation == null) {
        break missingId;
      }

      id = R.id.rv_plantRecommendation;
      RecyclerView rvPlantRecommendation = (RecyclerView) rootView.findViewById(id);
      if (rvPlantRecommendation == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The included layout is bound right after its own lookup, so its bind call runs before the
      // views listed after it are checked.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carRecommendation;
      TextView tvCarRecommendation = (TextView) rootView.findViewById(id);
      if (tvCarRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_plantRecommendation;
      TextView tvPlantRecommendation = (TextView) rootView.findViewById(id);
      if (tvPlantRecommendation == null) {
        break missingId;
      }

      id = R.id.txtBrandSeries;
      TextView txtBrandSeries = (TextView) rootView.findViewById(id);
      if (txtBrandSeries == null) {
        break missingId;
      }

      id = R.id.txtDealPrice;
      TextView txtDealPrice = (TextView) rootView.findViewById(id);
      if (txtDealPrice == null) {
        break missingId;
      }

      id = R.id.txtDoors;
      TextView txtDoors = (TextView) rootView.findViewById(id);
      if (txtDoors == null) {
        break missingId;
      }

      id = R.id.txtExcellent;
      TextView txtExcellent = (TextView) rootView.findViewById(id);
      if (txtExcellent == null) {
        break missingId;
      }

      id = R.id.txtExcellentPrice;
      TextView txtExcellentPrice = (TextView) rootView.findViewById(id);
      if (txtExcellentPrice == null) {
        break missingId;
      }

      id = R.id.txtGood;
      TextView txtGood = (TextView) rootView.findViewById(id);
      if (txtGood == null) {
        break missingId;
      }

      id = R.id.txtGoodPrice;
      TextView txtGoodPrice = (TextView) rootView.findViewById(id);
      if (txtGoodPrice == null) {
        break missingId;
      }

      id = R.id.txtKms;
      TextView txtKms = (TextView) rootView.findViewById(id);
      if (txtKms == null) {
        break missingId;
      }

      id = R.id.txtNewCar;
      TextView txtNewCar = (TextView) rootView.findViewById(id);
      if (txtNewCar == null) {
        break missingId;
      }

      id = R.id.txtNewCarPrice;
      TextView txtNewCarPrice = (TextView) rootView.findViewById(id);
      if (txtNewCarPrice == null) {
        break missingId;
      }

      id = R.id.txtNormal;
      TextView txtNormal = (TextView) rootView.findViewById(id);
      if (txtNormal == null) {
        break missingId;
      }

      id = R.id.txtNormalKms;
      TextView txtNormalKms = (TextView) rootView.findViewById(id);
      if (txtNormalKms == null) {
        break missingId;
      }

      id = R.id.txtNormalKmsValue;
      TextView txtNormalKmsValue = (TextView) rootView.findViewById(id);
      if (txtNormalKmsValue == null) {
        break missingId;
      }

      id = R.id.txtNormalPrice;
      TextView txtNormalPrice = (TextView) rootView.findViewById(id);
      if (txtNormalPrice == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = (TextView) rootView.findViewById(id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtQueryValue;
      TextView txtQueryValue = (TextView) rootView.findViewById(id);
      if (txtQueryValue == null) {
        break missingId;
      }

      id = R.id.txtYearType;
      TextView txtYearType = (TextView) rootView.findViewById(id);
      if (txtYearType == null) {
        break missingId;
      }

      id = R.id.view_plantRecommendation_noData;
      View viewPlantRecommendationNoData = rootView.findViewById(id);
      if (viewPlantRecommendationNoData == null) {
        break missingId;
      }
      // The second included layout is bound last, after every other lookup has passed.
      LayoutEmptyDataBinding binding_viewPlantRecommendationNoData = LayoutEmptyDataBinding.bind(viewPlantRecommendationNoData);

      // Reached only when every lookup has succeeded. The root is cast rather than looked up, so
      // its type is checked only here, after all the children were found.
      return new FragmentQueryResultBinding((ConstraintLayout) rootView, bgView, btnLevelRef,
          grpCarRecommendation, grpPlantRecommendation, line, line2, line3, nsvQueryResult,
          rvCarRecommendation, rvPlantRecommendation, binding_transparentLoadingPage,
          tvCarRecommendation, tvPlantRecommendation, txtBrandSeries, txtDealPrice, txtDoors,
          txtExcellent, txtExcellentPrice, txtGood, txtGoodPrice, txtKms, txtNewCar, txtNewCarPrice,
          txtNormal, txtNormalKms, txtNormalKmsValue, txtNormalPrice, txtQuery, txtQueryValue,
          txtYearType, binding_viewPlantRecommendationNoData);
    }
    // getResourceName turns the integer id into its full resource name, for example a string
    // ending in id/line2, so the message names the view. It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

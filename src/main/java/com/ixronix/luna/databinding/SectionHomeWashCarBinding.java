/*
 * Exposes the views of the home wash-car section layout as typed final fields, so callers avoid
 * repeated id lookups. Callers get an instance through inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each id in a fixed order beneath the root and wraps each included sub-layout in its own
 * binding object. It passes everything to the private constructor only when every lookup
 * succeeded. If any view is absent, no binding is built and a NullPointerException naming the
 * first absent id is thrown instead.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was built from; inflating again is the way to get a fresh tree with its own
 * binding.
 */
public final class SectionHomeWashCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout
   * before storing it here.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrierHomeWashCarNearbyPlant;

  public final Barrier barrierHomeWashCarWeather;

  /**
   * Fields typed as another binding class hold the binding object that bind created from the view
   * found under that id, rather than the view itself.
   */
  public final ItemHomePlantEntryBinding cvHomeWashCarNearbyPlant1;

  public final ItemHomePlantEntryBinding cvHomeWashCarNearbyPlant2;

  public final ItemHomeEmptyDataPlaceholderBinding cvHomeWashCarNearbyPlantPlaceholder;

  /**
   * This card is stored as the view itself, unlike the two placeholder fields around it, which
   * hold nested binding objects.
   */
  public final MaterialCardView cvHomeWashCarWeather;

  public final ItemHomeEmptyDataPlaceholderBinding cvHomeWashCarWeatherPlaceholder;

  public final Flow flowHomeWashCarWeather;

  public final Group grpHomeWashCarNearbyPlant;

  /**
   * Binding for the loading overlay found under its own id; bind builds it the same way as the
   * other nested bindings, right after the lookup.
   */
  public final LayoutTransparentProgressBarBinding homeTransparentLoadingPage;

  public final ImageView ivHomeWashCarWeatherIcon;

  public final ImageView ivHomeWashCarWeatherRefresh;

  public final MaterialTextView tvHomeWashCarNearbyPlant;

  public final MaterialTextView tvHomeWashCarNearbyPlantMore;

  public final MaterialTextView tvHomeWashCarWeather;

  public final MaterialTextView tvHomeWashCarWeatherDesc;

  public final MaterialTextView tvHomeWashCarWeatherDistrict;

  public final MaterialTextView tvHomeWashCarWeatherMore;

  public final MaterialTextView tvHomeWashCarWeatherTemp;

  /**
   * The five weather entries have matching ids numbered one to five, and bind resolves them in
   * that order, so if several of them are absent the message names the lowest-numbered one.
   */
  public final ItemHomeWeatherBinding vHomeWashCarWeather1;

  public final ItemHomeWeatherBinding vHomeWashCarWeather2;

  public final ItemHomeWeatherBinding vHomeWashCarWeather3;

  public final ItemHomeWeatherBinding vHomeWashCarWeather4;

  public final ItemHomeWeatherBinding vHomeWashCarWeather5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and performs no checks.
   */
  private SectionHomeWashCarBinding(ConstraintLayout rootView,
      Barrier barrierHomeWashCarNearbyPlant, Barrier barrierHomeWashCarWeather,
      ItemHomePlantEntryBinding cvHomeWashCarNearbyPlant1,
      ItemHomePlantEntryBinding cvHomeWashCarNearbyPlant2,
      ItemHomeEmptyDataPlaceholderBinding cvHomeWashCarNearbyPlantPlaceholder,
      MaterialCardView cvHomeWashCarWeather,
      ItemHomeEmptyDataPlaceholderBinding cvHomeWashCarWeatherPlaceholder,
      Flow flowHomeWashCarWeather, Group grpHomeWashCarNearbyPlant,
      LayoutTransparentProgressBarBinding homeTransparentLoadingPage,
      ImageView ivHomeWashCarWeatherIcon, ImageView ivHomeWashCarWeatherRefresh,
      MaterialTextView tvHomeWashCarNearbyPlant,
      MaterialTextView tvHomeWashCarNearbyPlantMore,
      MaterialTextView tvHomeWashCarWeather, MaterialTextView tvHomeWashCarWeatherDesc,
      MaterialTextView tvHomeWashCarWeatherDistrict,
      MaterialTextView tvHomeWashCarWeatherMore,
      MaterialTextView tvHomeWashCarWeatherTemp,
      ItemHomeWeatherBinding vHomeWashCarWeather1,
      ItemHomeWeatherBinding vHomeWashCarWeather2,
      ItemHomeWeatherBinding vHomeWashCarWeather3,
      ItemHomeWeatherBinding vHomeWashCarWeather4,
      ItemHomeWeatherBinding vHomeWashCarWeather5) {
    this.rootView = rootView;
    this.barrierHomeWashCarNearbyPlant = barrierHomeWashCarNearbyPlant;
    this.barrierHomeWashCarWeather = barrierHomeWashCarWeather;
    this.cvHomeWashCarNearbyPlant1 = cvHomeWashCarNearbyPlant1;
    this.cvHomeWashCarNearbyPlant2 = cvHomeWashCarNearbyPlant2;
    this.cvHomeWashCarNearbyPlantPlaceholder = cvHomeWashCarNearbyPlantPlaceholder;
    this.cvHomeWashCarWeather = cvHomeWashCarWeather;
    this.cvHomeWashCarWeatherPlaceholder = cvHomeWashCarWeatherPlaceholder;
    this.flowHomeWashCarWeather = flowHomeWashCarWeather;
    this.grpHomeWashCarNearbyPlant = grpHomeWashCarNearbyPlant;
    this.homeTransparentLoadingPage = homeTransparentLoadingPage;
    this.ivHomeWashCarWeatherIcon = ivHomeWashCarWeatherIcon;
    this.ivHomeWashCarWeatherRefresh = ivHomeWashCarWeatherRefresh;
    this.tvHomeWashCarNearbyPlant = tvHomeWashCarNearbyPlant;
    this.tvHomeWashCarNearbyPlantMore = tvHomeWashCarNearbyPlantMore;
    this.tvHomeWashCarWeather = tvHomeWashCarWeather;
    this.tvHomeWashCarWeatherDesc = tvHomeWashCarWeatherDesc;
    this.tvHomeWashCarWeatherDistrict = tvHomeWashCarWeatherDistrict;
    this.tvHomeWashCarWeatherMore = tvHomeWashCarWeatherMore;
    this.tvHomeWashCarWeatherTemp = tvHomeWashCarWeatherTemp;
    this.vHomeWashCarWeather1 = vHomeWashCarWeather1;
    this.vHomeWashCarWeather2 = vHomeWashCarWeather2;
    this.vHomeWashCarWeather3 = vHomeWashCarWeather3;
    this.vHomeWashCarWeather4 = vHomeWashCarWeather4;
    this.vHomeWashCarWeather5 = vHomeWashCarWeather5;
  }

  /**
   * Returns the view passed to bind, which is the freshly inflated layout root when the instance
   * came from inflate.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
   * parent to be resolved against; the caller must place the root into a hierarchy itself.
   */
  public static SectionHomeWashCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching goes through
   * parent.addView.
   */
  public static SectionHomeWashCarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent for the root, while leaving the actual attachment to the step below.
    View root = inflater.inflate(R.layout.section_home_wash_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed ids; findViewById searches from rootView,
   * so a match may be the root itself or a descendant at any depth. The binding holds references
   * to the live views found there.
   */
  public static SectionHomeWashCarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is declared before the labeled block so that its last assigned value can still be read
    // after a break; that value is always the id whose lookup returned null.
    missingId: {
      id = R.id.barrier_home_washCar_nearbyPlant;
      Barrier barrierHomeWashCarNearbyPlant = rootView.findViewById(id);
      if (barrierHomeWashCarNearbyPlant == null) {
        break missingId;
      }

      id = R.id.barrier_home_washCar_weather;
      Barrier barrierHomeWashCarWeather = rootView.findViewById(id);
      if (barrierHomeWashCarWeather == null) {
        break missingId;
      }

      id = R.id.cv_home_washCar_nearbyPlant_1;
      View cvHomeWashCarNearbyPlant1 = rootView.findViewById(id);
      if (cvHomeWashCarNearbyPlant1 == null) {
        break missingId;
      }
      // Each nested binding is created right after its view is found, so any exception thrown by
      // that nested bind propagates at once and the later top-level ids are never looked up.
      ItemHomePlantEntryBinding binding_cvHomeWashCarNearbyPlant1 = ItemHomePlantEntryBinding.bind(cvHomeWashCarNearbyPlant1);

      id = R.id.cv_home_washCar_nearbyPlant_2;
      View cvHomeWashCarNearbyPlant2 = rootView.findViewById(id);
      if (cvHomeWashCarNearbyPlant2 == null) {
        break missingId;
      }
      ItemHomePlantEntryBinding binding_cvHomeWashCarNearbyPlant2 = ItemHomePlantEntryBinding.bind(cvHomeWashCarNearbyPlant2);

      id = R.id.cv_home_washCar_nearbyPlant_placeholder;
      View cvHomeWashCarNearbyPlantPlaceholder = rootView.findViewById(id);
      if (cvHomeWashCarNearbyPlantPlaceholder == null) {
        break missingId;
      }
      ItemHomeEmptyDataPlaceholderBinding binding_cvHomeWashCarNearbyPlantPlaceholder = ItemHomeEmptyDataPlaceholderBinding.bind(cvHomeWashCarNearbyPlantPlaceholder);

      id = R.id.cv_home_washCar_weather;
      MaterialCardView cvHomeWashCarWeather = rootView.findViewById(id);
      if (cvHomeWashCarWeather == null) {
        break missingId;
      }

      id = R.id.cv_home_washCar_weather_placeholder;
      View cvHomeWashCarWeatherPlaceholder = rootView.findViewById(id);
      if (cvHomeWashCarWeatherPlaceholder == null) {
        break missingId;
      }
      ItemHomeEmptyDataPlaceholderBinding binding_cvHomeWashCarWeatherPlaceholder = ItemHomeEmptyDataPlaceholderBinding.bind(cvHomeWashCarWeatherPlaceholder);

      id = R.id.flow_home_washCar_weather;
      Flow flowHomeWashCarWeather = rootView.findViewById(id);
      if (flowHomeWashCarWeather == null) {
        break missingId;
      }

      id = R.id.grp_home_washCar_nearbyPlant;
      Group grpHomeWashCarNearbyPlant = rootView.findViewById(id);
      if (grpHomeWashCarNearbyPlant == null) {
        break missingId;
      }

      id = R.id.home_transparent_loadingPage;
      View homeTransparentLoadingPage = rootView.findViewById(id);
      if (homeTransparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_homeTransparentLoadingPage = LayoutTransparentProgressBarBinding.bind(homeTransparentLoadingPage);

      id = R.id.iv_home_washCar_weather_icon;
      ImageView ivHomeWashCarWeatherIcon = rootView.findViewById(id);
      if (ivHomeWashCarWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_washCar_weather_refresh;
      ImageView ivHomeWashCarWeatherRefresh = rootView.findViewById(id);
      if (ivHomeWashCarWeatherRefresh == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_nearbyPlant;
      MaterialTextView tvHomeWashCarNearbyPlant = rootView.findViewById(id);
      if (tvHomeWashCarNearbyPlant == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_nearbyPlant_more;
      MaterialTextView tvHomeWashCarNearbyPlantMore = rootView.findViewById(id);
      if (tvHomeWashCarNearbyPlantMore == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_weather;
      MaterialTextView tvHomeWashCarWeather = rootView.findViewById(id);
      if (tvHomeWashCarWeather == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_weather_desc;
      MaterialTextView tvHomeWashCarWeatherDesc = rootView.findViewById(id);
      if (tvHomeWashCarWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_weather_district;
      MaterialTextView tvHomeWashCarWeatherDistrict = rootView.findViewById(id);
      if (tvHomeWashCarWeatherDistrict == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_weather_more;
      MaterialTextView tvHomeWashCarWeatherMore = rootView.findViewById(id);
      if (tvHomeWashCarWeatherMore == null) {
        break missingId;
      }

      id = R.id.tv_home_washCar_weather_temp;
      MaterialTextView tvHomeWashCarWeatherTemp = rootView.findViewById(id);
      if (tvHomeWashCarWeatherTemp == null) {
        break missingId;
      }

      id = R.id.v_home_washCar_weather_1;
      View vHomeWashCarWeather1 = rootView.findViewById(id);
      if (vHomeWashCarWeather1 == null) {
        break missingId;
      }
      ItemHomeWeatherBinding binding_vHomeWashCarWeather1 = ItemHomeWeatherBinding.bind(vHomeWashCarWeather1);

      id = R.id.v_home_washCar_weather_2;
      View vHomeWashCarWeather2 = rootView.findViewById(id);
      if (vHomeWashCarWeather2 == null) {
        break missingId;
      }
      ItemHomeWeatherBinding binding_vHomeWashCarWeather2 = ItemHomeWeatherBinding.bind(vHomeWashCarWeather2);

      id = R.id.v_home_washCar_weather_3;
      View vHomeWashCarWeather3 = rootView.findViewById(id);
      if (vHomeWashCarWeather3 == null) {
        break missingId;
      }
      ItemHomeWeatherBinding binding_vHomeWashCarWeather3 = ItemHomeWeatherBinding.bind(vHomeWashCarWeather3);

      id = R.id.v_home_washCar_weather_4;
      View vHomeWashCarWeather4 = rootView.findViewById(id);
      if (vHomeWashCarWeather4 == null) {
        break missingId;
      }
      ItemHomeWeatherBinding binding_vHomeWashCarWeather4 = ItemHomeWeatherBinding.bind(vHomeWashCarWeather4);

      id = R.id.v_home_washCar_weather_5;
      View vHomeWashCarWeather5 = rootView.findViewById(id);
      if (vHomeWashCarWeather5 == null) {
        break missingId;
      }
      ItemHomeWeatherBinding binding_vHomeWashCarWeather5 = ItemHomeWeatherBinding.bind(vHomeWashCarWeather5);

      // Reached only when all 24 lookups returned non-null; the cast of the root to
      // ConstraintLayout happens here, after the lookups, so a root of another type fails with
      // ClassCastException only once every view has been found.
      return new SectionHomeWashCarBinding((ConstraintLayout) rootView, barrierHomeWashCarNearbyPlant,
          barrierHomeWashCarWeather, binding_cvHomeWashCarNearbyPlant1, binding_cvHomeWashCarNearbyPlant2,
          binding_cvHomeWashCarNearbyPlantPlaceholder, cvHomeWashCarWeather,
          binding_cvHomeWashCarWeatherPlaceholder, flowHomeWashCarWeather, grpHomeWashCarNearbyPlant,
          binding_homeTransparentLoadingPage, ivHomeWashCarWeatherIcon, ivHomeWashCarWeatherRefresh,
          tvHomeWashCarNearbyPlant, tvHomeWashCarNearbyPlantMore, tvHomeWashCarWeather,
          tvHomeWashCarWeatherDesc, tvHomeWashCarWeatherDistrict, tvHomeWashCarWeatherMore,
          tvHomeWashCarWeatherTemp, binding_vHomeWashCarWeather1, binding_vHomeWashCarWeather2,
          binding_vHomeWashCarWeather3, binding_vHomeWashCarWeather4, binding_vHomeWashCarWeather5);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // the flow view is absent, the first seven lookups succeed, the eighth returns null and the
    // message names flow_home_washCar_weather.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException signals the missing view, so a caller can tell it apart from
    // other null dereferences only by this message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

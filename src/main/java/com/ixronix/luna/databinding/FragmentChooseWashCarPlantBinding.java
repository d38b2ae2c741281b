/*
 * Holds typed, non-null references to the views of the fragment_choose_wash_car_plant layout.
 * These are two AutoCompleteTextViews, an ElevatedButtonView, a NoticeView, a heading and an
 * included progress layout. The inflate methods create the view tree and pass its root to bind,
 * which looks up each id in a fixed order. bind wraps the included layout in a
 * LayoutTransparentProgressBarBinding and builds the instance through the private constructor,
 * throwing with the first missing id's name if a lookup fails.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;
import com.ixronix.luna.util.custom_view.NoticeView;

/**
 * The constructor is private, so bind is the only source of instances; every field is final.
 */
public final class FragmentChooseWashCarPlantBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvCity;

  @NonNull
  public final AutoCompleteTextView actvWashCarPlant;

  @NonNull
  public final ElevatedButtonView ebvButtons;

  /**
   * A nested binding built from the view with id layout_transparent_progress_bar, not a view
   * itself.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  /**
   * Found by its concrete custom class, so the view under nv_notice must be a NoticeView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoticeView nvNotice;

  @NonNull
  public final TextView tvChooseWashCarPlant;

  /**
   * Only copies references; the null checks live in bind.
   */
  private FragmentChooseWashCarPlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvCity, @NonNull AutoCompleteTextView actvWashCarPlant,
      @NonNull ElevatedButtonView ebvButtons,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull NoticeView nvNotice, @NonNull TextView tvChooseWashCarPlant) {
    this.rootView = rootView;
    this.actvCity = actvCity;
    this.actvWashCarPlant = actvWashCarPlant;
    this.ebvButtons = ebvButtons;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.nvNotice = nvNotice;
    this.tvChooseWashCarPlant = tvChooseWashCarPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWashCarPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentChooseWashCarPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_choose_wash_car_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view is reported. For example, if actv_city is found but
   * actv_washCarPlant is not, id holds R.id.actv_washCarPlant when the block breaks, and
   * ebv_buttons and the later ids are never looked up.
   */
  @NonNull
  public static FragmentChooseWashCarPlantBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.actv_city;
      AutoCompleteTextView actvCity = rootView.findViewById(id);
      if (actvCity == null) {
        break missingId;
      }

      id = R.id.actv_washCarPlant;
      AutoCompleteTextView actvWashCarPlant = rootView.findViewById(id);
      if (actvWashCarPlant == null) {
        break missingId;
      }

      id = R.id.ebv_buttons;
      ElevatedButtonView ebvButtons = rootView.findViewById(id);
      if (ebvButtons == null) {
        break missingId;
      }

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      // The progress layout's root is wrapped before nv_notice and tv_choose_wash_car_plant are
      // checked.
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.nv_notice;
      NoticeView nvNotice = rootView.findViewById(id);
      if (nvNotice == null) {
        break missingId;
      }

      id = R.id.tv_choose_wash_car_plant;
      TextView tvChooseWashCarPlant = rootView.findViewById(id);
      if (tvChooseWashCarPlant == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // lookup has passed.
      return new FragmentChooseWashCarPlantBinding((ConstraintLayout) rootView, actvCity,
          actvWashCarPlant, ebvButtons, binding_layoutTransparentProgressBar, nvNotice,
          tvChooseWashCarPlant);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

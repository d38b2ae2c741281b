/*
 * Holds typed, non-null references to the views of the fragment_choose_wash_car_default_plan
 * layout: a heading, an ElevatedButtonView and three included program layouts. The inflate methods
 * build the view tree and hand its root to bind. bind finds each id in turn, wraps each included
 * layout in its own ItemWashCarProgramBinding, and passes the results to the private constructor.
 * It throws, naming the first missing id, rather than return a partial binding.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

/**
 * Only bind creates instances, since the constructor is private, and all fields are final.
 */
public final class FragmentChooseWashCarDefaultPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatedButtonView ebvNextStep;

  /**
   * Three fields share the type ItemWashCarProgramBinding, but each is built from a different
   * included root, so they refer to separate view subtrees.
   */
  @NonNull
  public final ItemWashCarProgramBinding layoutExquisite;

  @NonNull
  public final ItemWashCarProgramBinding layoutHonorable;

  @NonNull
  public final ItemWashCarProgramBinding layoutSupreme;

  @NonNull
  public final TextView tvChoosePlan;

  /**
   * Only stores what bind found and checked.
   */
  private FragmentChooseWashCarDefaultPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView ebvNextStep,
      @NonNull ItemWashCarProgramBinding layoutExquisite,
      @NonNull ItemWashCarProgramBinding layoutHonorable,
      @NonNull ItemWashCarProgramBinding layoutSupreme, @NonNull TextView tvChoosePlan) {
    this.rootView = rootView;
    this.ebvNextStep = ebvNextStep;
    this.layoutExquisite = layoutExquisite;
    this.layoutHonorable = layoutHonorable;
    this.layoutSupreme = layoutSupreme;
    this.tvChoosePlan = tvChoosePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWashCarDefaultPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly after
   * inflating.
   */
  @NonNull
  public static FragmentChooseWashCarDefaultPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns this layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_choose_wash_car_default_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first absent id. For example, if
   * layout_honorable is missing, id holds R.id.layout_honorable when the block breaks,
   * layout_exquisite has already been wrapped, and layout_supreme is never reached.
   */
  @NonNull
  public static FragmentChooseWashCarDefaultPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ebv_next_step;
      ElevatedButtonView ebvNextStep = rootView.findViewById(id);
      if (ebvNextStep == null) {
        break missingId;
      }

      id = R.id.layout_exquisite;
      View layoutExquisite = rootView.findViewById(id);
      if (layoutExquisite == null) {
        break missingId;
      }
      // Each included root is wrapped as soon as it is found, before the next id is checked.
      ItemWashCarProgramBinding binding_layoutExquisite = ItemWashCarProgramBinding.bind(layoutExquisite);

      id = R.id.layout_honorable;
      View layoutHonorable = rootView.findViewById(id);
      if (layoutHonorable == null) {
        break missingId;
      }
      ItemWashCarProgramBinding binding_layoutHonorable = ItemWashCarProgramBinding.bind(layoutHonorable);

      id = R.id.layout_supreme;
      View layoutSupreme = rootView.findViewById(id);
      if (layoutSupreme == null) {
        break missingId;
      }
      ItemWashCarProgramBinding binding_layoutSupreme = ItemWashCarProgramBinding.bind(layoutSupreme);

      id = R.id.tv_choose_plan;
      TextView tvChoosePlan = rootView.findViewById(id);
      if (tvChoosePlan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentChooseWashCarDefaultPlanBinding((ConstraintLayout) rootView, ebvNextStep,
          binding_layoutExquisite, binding_layoutHonorable, binding_layoutSupreme, tvChoosePlan);
    }
    // The saved numeric id becomes a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

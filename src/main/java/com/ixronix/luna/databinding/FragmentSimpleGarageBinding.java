/*
 * Binds the views of the fragment_simple_garage layout to final typed fields: three buttons, an
 * empty-hint group with its icon and two texts, a list, a title, a divider and an included loading
 * page. inflate creates the layout and passes its root to bind. bind checks every id in a fixed
 * order before calling the private constructor, so an instance holds no null fields. If a view is
 * missing, bind throws and names that view's resource id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentSimpleGarageBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout; getRoot returns it so a fragment can use it as
   * its content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSimpleGarageAddCar;

  @NonNull
  public final Button btnSimpleGarageEmptyHintAddCar;

  @NonNull
  public final Button btnSimpleGarageNextStep;

  @NonNull
  public final ConstraintLayout clSimpleGarageEmptyHint;

  @NonNull
  public final ImageView ivSimpleGarageEmptyHintIcon;

  /**
   * Holds a nested binding rather than the included view itself; the included root is still
   * reachable through that binding.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvSimpleGarage;

  @NonNull
  public final TextView tvSimpleGarageEmptyHintSubtitle;

  @NonNull
  public final TextView tvSimpleGarageEmptyHintTitle;

  @NonNull
  public final TextView tvSimpleGarageTitle;

  /**
   * Typed as plain View because any view class can stand at this id; bind checks only that some
   * view exists there.
   */
  @NonNull
  public final View vSimpleGarageTopDivider;

  /**
   * Reachable only from bind, which has already made sure every argument is non-null.
   */
  private FragmentSimpleGarageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSimpleGarageAddCar, @NonNull Button btnSimpleGarageEmptyHintAddCar,
      @NonNull Button btnSimpleGarageNextStep, @NonNull ConstraintLayout clSimpleGarageEmptyHint,
      @NonNull ImageView ivSimpleGarageEmptyHintIcon,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvSimpleGarage,
      @NonNull TextView tvSimpleGarageEmptyHintSubtitle,
      @NonNull TextView tvSimpleGarageEmptyHintTitle, @NonNull TextView tvSimpleGarageTitle,
      @NonNull View vSimpleGarageTopDivider) {
    this.rootView = rootView;
    this.btnSimpleGarageAddCar = btnSimpleGarageAddCar;
    this.btnSimpleGarageEmptyHintAddCar = btnSimpleGarageEmptyHintAddCar;
    this.btnSimpleGarageNextStep = btnSimpleGarageNextStep;
    this.clSimpleGarageEmptyHint = clSimpleGarageEmptyHint;
    this.ivSimpleGarageEmptyHintIcon = ivSimpleGarageEmptyHintIcon;
    this.loadingPage = loadingPage;
    this.rvSimpleGarage = rvSimpleGarage;
    this.tvSimpleGarageEmptyHintSubtitle = tvSimpleGarageEmptyHintSubtitle;
    this.tvSimpleGarageEmptyHintTitle = tvSimpleGarageEmptyHintTitle;
    this.tvSimpleGarageTitle = tvSimpleGarageTitle;
    this.vSimpleGarageTopDivider = vSimpleGarageTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root itself and not the
    // parent; bind relies on that.
    View root = inflater.inflate(R.layout.fragment_simple_garage, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleGarageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow declaration order: if btn_simpleGarage_addCar and rv_simpleGarage are both
    // missing, only btn_simpleGarage_addCar is reported, because id still holds it when the first
    // break runs.
    missingId: {
      id = R.id.btn_simpleGarage_addCar;
      Button btnSimpleGarageAddCar = rootView.findViewById(id);
      if (btnSimpleGarageAddCar == null) {
        break missingId;
      }

      id = R.id.btn_simpleGarage_emptyHint_addCar;
      Button btnSimpleGarageEmptyHintAddCar = rootView.findViewById(id);
      if (btnSimpleGarageEmptyHintAddCar == null) {
        break missingId;
      }

      id = R.id.btn_simpleGarage_nextStep;
      Button btnSimpleGarageNextStep = rootView.findViewById(id);
      if (btnSimpleGarageNextStep == null) {
        break missingId;
      }

      id = R.id.cl_simpleGarage_emptyHint;
      // findViewById is generic, so the type is taken from the variable; if the view at this id is
      // not a ConstraintLayout, this assignment throws ClassCastException.
      ConstraintLayout clSimpleGarageEmptyHint = rootView.findViewById(id);
      if (clSimpleGarageEmptyHint == null) {
        break missingId;
      }

      id = R.id.iv_simpleGarage_emptyHint_icon;
      ImageView ivSimpleGarageEmptyHintIcon = rootView.findViewById(id);
      if (ivSimpleGarageEmptyHintIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Wraps the included loading page only after confirming that it exists, so the nested bind
      // never receives null.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_simpleGarage;
      RecyclerView rvSimpleGarage = rootView.findViewById(id);
      if (rvSimpleGarage == null) {
        break missingId;
      }

      id = R.id.tv_simpleGarage_emptyHint_subtitle;
      TextView tvSimpleGarageEmptyHintSubtitle = rootView.findViewById(id);
      if (tvSimpleGarageEmptyHintSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_simpleGarage_emptyHint_title;
      TextView tvSimpleGarageEmptyHintTitle = rootView.findViewById(id);
      if (tvSimpleGarageEmptyHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_simpleGarage_title;
      TextView tvSimpleGarageTitle = rootView.findViewById(id);
      if (tvSimpleGarageTitle == null) {
        break missingId;
      }

      id = R.id.v_simpleGarage_topDivider;
      View vSimpleGarageTopDivider = rootView.findViewById(id);
      if (vSimpleGarageTopDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must itself be a ConstraintLayout,
      // or the cast throws.
      return new FragmentSimpleGarageBinding((ConstraintLayout) rootView, btnSimpleGarageAddCar,
          btnSimpleGarageEmptyHintAddCar, btnSimpleGarageNextStep, clSimpleGarageEmptyHint,
          ivSimpleGarageEmptyHintIcon, binding_loadingPage, rvSimpleGarage,
          tvSimpleGarageEmptyHintSubtitle, tvSimpleGarageEmptyHintTitle, tvSimpleGarageTitle,
          vSimpleGarageTopDivider);
    }
    // id still holds whatever value it had at the break, so getResourceName yields the full name
    // of the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name, so the failing id can be read
    // straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

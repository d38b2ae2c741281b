/*
 * Gives typed access to the fragment_pick_car_log_photo layout: three recycler views with their
 * title text views, a hint text, a scroll view, a finish container, and three nested bindings for
 * the finish button, the loading page and the transparent progress bar. inflate produces an
 * unattached tree and can add it to a parent. bind then checks twelve ids in a fixed order, wraps
 * the three included views in their own bindings as they are found, and builds the holder only
 * when none is missing. Each field is final and set once by the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPickCarLogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BtnWordIconBinding btnCarLogPhotoFinish;

  @NonNull
  public final ConstraintLayout clCarLogPhotoBtnFinish;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final NestedScrollView ncvCarLogPhoto;

  @NonNull
  public final RecyclerView rvCarLogPhotoCondition;

  @NonNull
  public final RecyclerView rvCarLogPhotoMilage;

  @NonNull
  public final RecyclerView rvCarLogPhotoRepairment;

  /**
   * Held alongside loadingPage, so the layout carries two separate nested loading bindings, each
   * looked up under its own id.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCarLogPhotoConditionTitle;

  @NonNull
  public final TextView tvCarLogPhotoHint;

  @NonNull
  public final TextView tvCarLogPhotoMilageTitle;

  @NonNull
  public final TextView tvCarLogPhotoRepairmentTitle;

  /**
   * Private; bind calls it once every one of the twelve lookups has returned a view.
   */
  private FragmentPickCarLogPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnWordIconBinding btnCarLogPhotoFinish,
      @NonNull ConstraintLayout clCarLogPhotoBtnFinish,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull NestedScrollView ncvCarLogPhoto,
      @NonNull RecyclerView rvCarLogPhotoCondition, @NonNull RecyclerView rvCarLogPhotoMilage,
      @NonNull RecyclerView rvCarLogPhotoRepairment,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCarLogPhotoConditionTitle, @NonNull TextView tvCarLogPhotoHint,
      @NonNull TextView tvCarLogPhotoMilageTitle, @NonNull TextView tvCarLogPhotoRepairmentTitle) {
    this.rootView = rootView;
    this.btnCarLogPhotoFinish = btnCarLogPhotoFinish;
    this.clCarLogPhotoBtnFinish = clCarLogPhotoBtnFinish;
    this.loadingPage = loadingPage;
    this.ncvCarLogPhoto = ncvCarLogPhoto;
    this.rvCarLogPhotoCondition = rvCarLogPhotoCondition;
    this.rvCarLogPhotoMilage = rvCarLogPhotoMilage;
    this.rvCarLogPhotoRepairment = rvCarLogPhotoRepairment;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCarLogPhotoConditionTitle = tvCarLogPhotoConditionTitle;
    this.tvCarLogPhotoHint = tvCarLogPhotoHint;
    this.tvCarLogPhotoMilageTitle = tvCarLogPhotoMilageTitle;
    this.tvCarLogPhotoRepairmentTitle = tvCarLogPhotoRepairmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickCarLogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickCarLogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs;
    // attaching is done afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_pick_car_log_photo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickCarLogPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_carLogPhoto_finish;
      // Found as a plain View and converted by BtnWordIconBinding.bind on the next line, which
      // runs before any later id is checked.
      View btnCarLogPhotoFinish = rootView.findViewById(id);
      if (btnCarLogPhotoFinish == null) {
        break missingId;
      }
      BtnWordIconBinding binding_btnCarLogPhotoFinish = BtnWordIconBinding.bind(btnCarLogPhotoFinish);

      id = R.id.cl_carLogPhoto_btnFinish;
      ConstraintLayout clCarLogPhotoBtnFinish = rootView.findViewById(id);
      if (clCarLogPhotoBtnFinish == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.ncv_carLogPhoto;
      NestedScrollView ncvCarLogPhoto = rootView.findViewById(id);
      if (ncvCarLogPhoto == null) {
        break missingId;
      }

      id = R.id.rv_carLogPhoto_condition;
      RecyclerView rvCarLogPhotoCondition = rootView.findViewById(id);
      if (rvCarLogPhotoCondition == null) {
        break missingId;
      }

      id = R.id.rv_carLogPhoto_milage;
      RecyclerView rvCarLogPhotoMilage = rootView.findViewById(id);
      if (rvCarLogPhotoMilage == null) {
        break missingId;
      }

      id = R.id.rv_carLogPhoto_repairment;
      RecyclerView rvCarLogPhotoRepairment = rootView.findViewById(id);
      if (rvCarLogPhotoRepairment == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Like the finish button and the loading page, this view is wrapped in a binding
      // immediately, making three nested binding calls in all.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_carLogPhoto_condition_title;
      TextView tvCarLogPhotoConditionTitle = rootView.findViewById(id);
      if (tvCarLogPhotoConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_carLogPhoto_hint;
      TextView tvCarLogPhotoHint = rootView.findViewById(id);
      if (tvCarLogPhotoHint == null) {
        break missingId;
      }

      id = R.id.tv_carLogPhoto_milage_title;
      TextView tvCarLogPhotoMilageTitle = rootView.findViewById(id);
      if (tvCarLogPhotoMilageTitle == null) {
        break missingId;
      }

      id = R.id.tv_carLogPhoto_repairment_title;
      TextView tvCarLogPhotoRepairmentTitle = rootView.findViewById(id);
      if (tvCarLogPhotoRepairmentTitle == null) {
        break missingId;
      }

      // Three arguments are the nested bindings rather than the views found for them, and the cast
      // requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new FragmentPickCarLogPhotoBinding((ConstraintLayout) rootView,
          binding_btnCarLogPhotoFinish, clCarLogPhotoBtnFinish, binding_loadingPage, ncvCarLogPhoto,
          rvCarLogPhotoCondition, rvCarLogPhotoMilage, rvCarLogPhotoRepairment,
          binding_transparentLoadingPage, tvCarLogPhotoConditionTitle, tvCarLogPhotoHint,
          tvCarLogPhotoMilageTitle, tvCarLogPhotoRepairmentTitle);
    }
    // The ids are checked in the order written, so with both tv_carLogPhoto_hint and
    // tv_carLogPhoto_milage_title missing, the break happens at the hint and only its name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

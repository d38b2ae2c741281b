/*
 * Binds the fragment_hint_bottom_sheet layout to typed fields: a confirm button, a no-remind
 * checkbox, a close icon, a scroll container, a hint list, four text views and an included loading
 * page. inflate creates the view tree from the layout resource and always routes its root through
 * bind. bind looks up every view by ID in a fixed order and throws on the first one absent. Only a
 * fully resolved set of views reaches the private constructor, so every field of a returned
 * instance refers to a view inside getRoot.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

public final class FragmentHintBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElevatedButtonView btnWashCarHintBottomSheetConfirm;

  @NonNull
  public final MaterialCheckBox cbWashCarNoRemind;

  @NonNull
  public final ImageView ivWashCarHintBottomSheetClose;

  /**
   * The included loading layout is held as its own binding rather than a raw View, so its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final NestedScrollView nsvWashCarHintBottomSheet;

  @NonNull
  public final RecyclerView rvWashCarHintBottomSheetHint;

  @NonNull
  public final TextView tvWashCarHintBottomSheetReminding;

  @NonNull
  public final TextView tvWashCarHintBottomSheetSubtitle;

  @NonNull
  public final TextView tvWashCarHintBottomSheetTitle;

  @NonNull
  public final TextView tvWashCarHintBottomSheetWarning;

  private FragmentHintBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElevatedButtonView btnWashCarHintBottomSheetConfirm,
      @NonNull MaterialCheckBox cbWashCarNoRemind, @NonNull ImageView ivWashCarHintBottomSheetClose,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull NestedScrollView nsvWashCarHintBottomSheet,
      @NonNull RecyclerView rvWashCarHintBottomSheetHint,
      @NonNull TextView tvWashCarHintBottomSheetReminding,
      @NonNull TextView tvWashCarHintBottomSheetSubtitle,
      @NonNull TextView tvWashCarHintBottomSheetTitle,
      @NonNull TextView tvWashCarHintBottomSheetWarning) {
    this.rootView = rootView;
    this.btnWashCarHintBottomSheetConfirm = btnWashCarHintBottomSheetConfirm;
    this.cbWashCarNoRemind = cbWashCarNoRemind;
    this.ivWashCarHintBottomSheetClose = ivWashCarHintBottomSheetClose;
    this.loadingPage = loadingPage;
    this.nsvWashCarHintBottomSheet = nsvWashCarHintBottomSheet;
    this.rvWashCarHintBottomSheetHint = rvWashCarHintBottomSheetHint;
    this.tvWashCarHintBottomSheetReminding = tvWashCarHintBottomSheetReminding;
    this.tvWashCarHintBottomSheetSubtitle = tvWashCarHintBottomSheetSubtitle;
    this.tvWashCarHintBottomSheetTitle = tvWashCarHintBottomSheetTitle;
    this.tvWashCarHintBottomSheetWarning = tvWashCarHintBottomSheetWarning;
  }

  /**
   * Returns the narrower ConstraintLayout type allowed by a covariant override of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHintBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment under this method's control. The view is added to parent only through
    // the addView call below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hint_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. After a break it still holds the ID of the view that
    // was not found, and the views after it in this sequence are never searched.
    missingId: {
      id = R.id.btn_washCar_hintBottomSheet_confirm;
      ElevatedButtonView btnWashCarHintBottomSheetConfirm = rootView.findViewById(id);
      if (btnWashCarHintBottomSheetConfirm == null) {
        break missingId;
      }

      id = R.id.cb_washCar_noRemind;
      MaterialCheckBox cbWashCarNoRemind = rootView.findViewById(id);
      if (cbWashCarNoRemind == null) {
        break missingId;
      }

      id = R.id.iv_washCar_hintBottomSheet_close;
      ImageView ivWashCarHintBottomSheetClose = rootView.findViewById(id);
      if (ivWashCarHintBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later view is missing, this binding is discarded and the exception below is thrown.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_washCar_hintBottomSheet;
      NestedScrollView nsvWashCarHintBottomSheet = rootView.findViewById(id);
      if (nsvWashCarHintBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_washCar_hintBottomSheet_hint;
      RecyclerView rvWashCarHintBottomSheetHint = rootView.findViewById(id);
      if (rvWashCarHintBottomSheetHint == null) {
        break missingId;
      }

      id = R.id.tv_washCar_hintBottomSheet_reminding;
      TextView tvWashCarHintBottomSheetReminding = rootView.findViewById(id);
      if (tvWashCarHintBottomSheetReminding == null) {
        break missingId;
      }

      id = R.id.tv_washCar_hintBottomSheet_subtitle;
      TextView tvWashCarHintBottomSheetSubtitle = rootView.findViewById(id);
      if (tvWashCarHintBottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_washCar_hintBottomSheet_title;
      TextView tvWashCarHintBottomSheetTitle = rootView.findViewById(id);
      if (tvWashCarHintBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_washCar_hintBottomSheet_warning;
      TextView tvWashCarHintBottomSheetWarning = rootView.findViewById(id);
      if (tvWashCarHintBottomSheetWarning == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Otherwise a
      // ClassCastException is raised here instead of the missing-view exception.
      return new FragmentHintBottomSheetBinding((ConstraintLayout) rootView,
          btnWashCarHintBottomSheetConfirm, cbWashCarNoRemind, ivWashCarHintBottomSheetClose,
          binding_loadingPage, nsvWashCarHintBottomSheet, rvWashCarHintBottomSheetHint,
          tvWashCarHintBottomSheetReminding, tvWashCarHintBottomSheetSubtitle,
          tvWashCarHintBottomSheetTitle, tvWashCarHintBottomSheetWarning);
    }
    // Example: the first nine views exist but tv_washCar_hintBottomSheet_warning does not. The
    // final break leaves id at R.id.tv_washCar_hintBottomSheet_warning, and getResourceName
    // resolves it to a readable name ending in id/tv_washCar_hintBottomSheet_warning.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a null binding, so both inflate
    // overloads also throw when the layout lacks any required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

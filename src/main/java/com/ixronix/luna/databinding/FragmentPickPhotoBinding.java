/*
 * Holds typed references to the views of the R.layout.fragment_pick_photo layout. inflate creates
 * the view tree, and bind finds each required id in a fixed order, turning three included layouts
 * into nested bindings. Construction happens only in bind and only after every lookup succeeds, so
 * all public fields are non-null. Otherwise bind throws and names the first missing id.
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

public final class FragmentPickPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for an included button layout, not a Button; its inner views are
   * reached through BtnWordIconBinding.
   */
  @NonNull
  public final BtnWordIconBinding btnPickPhotoFinish;

  @NonNull
  public final ConstraintLayout clPickPhotoBtnFinish;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * This is a plain NestedScrollView, and it is looked up under id ncv_pickPhoto.
   */
  @NonNull
  public final NestedScrollView ncvPickPhoto;

  @NonNull
  public final RecyclerView rvPickPhotoOther;

  @NonNull
  public final RecyclerView rvPickPhotoSuggestion;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPickPhotoHint;

  @NonNull
  public final TextView tvPickPhotoOther;

  @NonNull
  public final TextView tvPickPhotoPhotoExample;

  /**
   * The constructor is private, so bind is the only path that creates an instance.
   */
  private FragmentPickPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnWordIconBinding btnPickPhotoFinish,
      @NonNull ConstraintLayout clPickPhotoBtnFinish, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull NestedScrollView ncvPickPhoto, @NonNull RecyclerView rvPickPhotoOther,
      @NonNull RecyclerView rvPickPhotoSuggestion,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPickPhotoHint, @NonNull TextView tvPickPhotoOther,
      @NonNull TextView tvPickPhotoPhotoExample) {
    this.rootView = rootView;
    this.btnPickPhotoFinish = btnPickPhotoFinish;
    this.clPickPhotoBtnFinish = clPickPhotoBtnFinish;
    this.loadingPage = loadingPage;
    this.ncvPickPhoto = ncvPickPhoto;
    this.rvPickPhotoOther = rvPickPhotoOther;
    this.rvPickPhotoSuggestion = rvPickPhotoSuggestion;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPickPhotoHint = tvPickPhotoHint;
    this.tvPickPhotoOther = tvPickPhotoOther;
    this.tvPickPhotoPhotoExample = tvPickPhotoPhotoExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root; when attachToParent is
    // true it is added afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first lookup is itself an include, so a layout lacking btn_pickPhoto_finish fails before
    // any other view is checked.
    missingId: {
      id = R.id.btn_pickPhoto_finish;
      View btnPickPhotoFinish = rootView.findViewById(id);
      if (btnPickPhotoFinish == null) {
        break missingId;
      }
      // BtnWordIconBinding.bind runs only after the included root is found and does its own
      // lookups within that subtree.
      BtnWordIconBinding binding_btnPickPhotoFinish = BtnWordIconBinding.bind(btnPickPhotoFinish);

      id = R.id.cl_pickPhoto_btnFinish;
      ConstraintLayout clPickPhotoBtnFinish = rootView.findViewById(id);
      if (clPickPhotoBtnFinish == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.ncv_pickPhoto;
      NestedScrollView ncvPickPhoto = rootView.findViewById(id);
      if (ncvPickPhoto == null) {
        break missingId;
      }

      id = R.id.rv_pickPhoto_other;
      RecyclerView rvPickPhotoOther = rootView.findViewById(id);
      if (rvPickPhotoOther == null) {
        break missingId;
      }

      id = R.id.rv_pickPhoto_suggestion;
      RecyclerView rvPickPhotoSuggestion = rootView.findViewById(id);
      if (rvPickPhotoSuggestion == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // This is the third nested binding; the order of the includes among the plain views follows
      // the order of the lookups.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_pickPhoto_hint;
      TextView tvPickPhotoHint = rootView.findViewById(id);
      if (tvPickPhotoHint == null) {
        break missingId;
      }

      id = R.id.tv_pickPhoto_other;
      TextView tvPickPhotoOther = rootView.findViewById(id);
      if (tvPickPhotoOther == null) {
        break missingId;
      }

      id = R.id.tv_pickPhoto_photoExample;
      TextView tvPickPhotoPhotoExample = rootView.findViewById(id);
      if (tvPickPhotoPhotoExample == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root has
      // another type, even after all lookups succeed.
      return new FragmentPickPhotoBinding((ConstraintLayout) rootView, binding_btnPickPhotoFinish,
          clPickPhotoBtnFinish, binding_loadingPage, ncvPickPhoto, rvPickPhotoOther,
          rvPickPhotoSuggestion, binding_transparentLoadingPage, tvPickPhotoHint, tvPickPhotoOther,
          tvPickPhotoPhotoExample);
    }
    // id still holds the id that failed, for example R.id.tv_pickPhoto_hint if only that view is
    // absent, and getResourceName converts it to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

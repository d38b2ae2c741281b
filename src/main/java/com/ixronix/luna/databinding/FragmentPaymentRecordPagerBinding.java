/*
 * Gives typed access to the views of the fragment_payment_record_pager layout: a recycler view, an
 * empty-state group of a container, icon, title and content text, and a nested
 * transparent-progress-bar binding. inflate turns the layout into an unattached tree, can add it
 * to a parent, and hands it to bind. bind looks up six children in a fixed order and builds the
 * holder only when all are present; otherwise it throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentPaymentRecordPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentRecordPagerEmptyHint;

  @NonNull
  public final ImageView ivPaymentRecordPagerEmptyHintIcon;

  @NonNull
  public final RecyclerView rvPaymentRecordPager;

  /**
   * Stored as a nested binding built from the view found under transparent_loadingPage, not as the
   * view itself.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvPaymentRecordPagerEmptyHintContent;

  @NonNull
  public final TextView tvPaymentRecordPagerEmptyHintTitle;

  /**
   * Private; bind is the only caller and passes only values it has already checked for null.
   */
  private FragmentPaymentRecordPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaymentRecordPagerEmptyHint,
      @NonNull ImageView ivPaymentRecordPagerEmptyHintIcon,
      @NonNull RecyclerView rvPaymentRecordPager,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvPaymentRecordPagerEmptyHintContent,
      @NonNull TextView tvPaymentRecordPagerEmptyHintTitle) {
    this.rootView = rootView;
    this.clPaymentRecordPagerEmptyHint = clPaymentRecordPagerEmptyHint;
    this.ivPaymentRecordPagerEmptyHintIcon = ivPaymentRecordPagerEmptyHintIcon;
    this.rvPaymentRecordPager = rvPaymentRecordPager;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvPaymentRecordPagerEmptyHintContent = tvPaymentRecordPagerEmptyHintContent;
    this.tvPaymentRecordPagerEmptyHintTitle = tvPaymentRecordPagerEmptyHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRecordPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRecordPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects; the parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_payment_record_pager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRecordPagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cl_paymentRecordPager_emptyHint;
      ConstraintLayout clPaymentRecordPagerEmptyHint = rootView.findViewById(id);
      if (clPaymentRecordPagerEmptyHint == null) {
        break missingId;
      }

      id = R.id.iv_paymentRecordPager_emptyHint_icon;
      ImageView ivPaymentRecordPagerEmptyHintIcon = rootView.findViewById(id);
      if (ivPaymentRecordPagerEmptyHintIcon == null) {
        break missingId;
      }

      id = R.id.rv_paymentRecordPager;
      RecyclerView rvPaymentRecordPager = rootView.findViewById(id);
      if (rvPaymentRecordPager == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      // Fetched as a plain View and wrapped by the nested binding's bind before the two text views
      // are checked, so anything thrown inside that call comes before any later missing id is
      // reported.
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_paymentRecordPager_emptyHint_content;
      TextView tvPaymentRecordPagerEmptyHintContent = rootView.findViewById(id);
      if (tvPaymentRecordPagerEmptyHintContent == null) {
        break missingId;
      }

      id = R.id.tv_paymentRecordPager_emptyHint_title;
      TextView tvPaymentRecordPagerEmptyHintTitle = rootView.findViewById(id);
      if (tvPaymentRecordPagerEmptyHintTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a layout whose root is another type fails here with
      // ClassCastException, after all lookups succeeded.
      return new FragmentPaymentRecordPagerBinding((ConstraintLayout) rootView,
          clPaymentRecordPagerEmptyHint, ivPaymentRecordPagerEmptyHintIcon,
          rvPaymentRecordPager, binding_transparentLoadingPage,
          tvPaymentRecordPagerEmptyHintContent, tvPaymentRecordPagerEmptyHintTitle);
    }
    // id is whatever was assigned just before the break: if only the title text view is missing,
    // all earlier lookups pass and the message names tv_paymentRecordPager_emptyHint_title by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the views of fragment_news_detail: an image, three text views, a
 * ScrollView and an included loading layout held as a nested binding. Either inflate overload
 * inflates the layout and passes the root to bind; code holding an existing root calls bind
 * directly. bind looks up the six children in field order and stops at the first absent one with a
 * NullPointerException naming its id, so no instance is ever built with a null view.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewsDetailImage;

  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final ScrollView svNewsDetail;

  @NonNull
  public final TextView tvNewDetailDate;

  @NonNull
  public final TextView tvNewsDetailContent;

  @NonNull
  public final TextView tvNewsDetailTitle;

  private FragmentNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewsDetailImage, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull ScrollView svNewsDetail, @NonNull TextView tvNewDetailDate,
      @NonNull TextView tvNewsDetailContent, @NonNull TextView tvNewsDetailTitle) {
    this.rootView = rootView;
    this.ivNewsDetailImage = ivNewsDetailImage;
    this.loadingPage = loadingPage;
    this.svNewsDetail = svNewsDetail;
    this.tvNewDetailDate = tvNewDetailDate;
    this.tvNewsDetailContent = tvNewsDetailContent;
    this.tvNewsDetailTitle = tvNewsDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent contributes only layout parameters; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one reached
      // is reported, starting with iv_newsDetail_image.
      id = R.id.iv_newsDetail_image;
      ImageView ivNewsDetailImage = rootView.findViewById(id);
      if (ivNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The included loading view is wrapped in its own binding immediately after its lookup
      // succeeds.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sv_newsDetail;
      ScrollView svNewsDetail = rootView.findViewById(id);
      if (svNewsDetail == null) {
        break missingId;
      }

      id = R.id.tv_newDetail_date;
      TextView tvNewDetailDate = rootView.findViewById(id);
      if (tvNewDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_newsDetail_content;
      TextView tvNewsDetailContent = rootView.findViewById(id);
      if (tvNewsDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_newsDetail_title;
      TextView tvNewsDetailTitle = rootView.findViewById(id);
      if (tvNewsDetailTitle == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentNewsDetailBinding((ConstraintLayout) rootView, ivNewsDetailImage,
          binding_loadingPage, svNewsDetail, tvNewDetailDate, tvNewsDetailContent,
          tvNewsDetailTitle);
    }
    // id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

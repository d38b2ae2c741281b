/*
 * Wraps the attraction feature pager layout in one object holding final references to an
 * empty-data hint wrapped in its own binding, two Groups, a guideline, a scroll view and two title
 * and value text pairs. inflate creates the layout and passes its root to bind, or a caller passes
 * an already inflated view to bind directly. bind looks up each view by id in a fixed order and
 * constructs the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

/**
 * The fields refer to the live views, so changes made through them show on screen.
 */
public final class FragmentAttractionFeaturePagerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding over the included empty-hint view, built during bind, rather than the raw view.
   */
  @NonNull
  public final LayoutEmptyDataBinding clAttractionFeatureEmptyHint;

  /**
   * Setting a Group's visibility applies it to every view the Group references in the layout.
   */
  @NonNull
  public final Group grpAttractionFeatureIntroduction;

  @NonNull
  public final Group grpAttractionFeatureRecommendation;

  /**
   * Shows nothing, but bind still requires its id.
   */
  @NonNull
  public final Guideline guidelineAttractionFeature;

  @NonNull
  public final NestedScrollView nsvAttractionFeature;

  @NonNull
  public final TextView tvAttractionFeatureIntroduction;

  @NonNull
  public final TextView tvAttractionFeatureIntroductionTitle;

  @NonNull
  public final TextView tvAttractionFeatureRecommendation;

  @NonNull
  public final TextView tvAttractionFeatureRecommendationTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentAttractionFeaturePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyDataBinding clAttractionFeatureEmptyHint,
      @NonNull Group grpAttractionFeatureIntroduction,
      @NonNull Group grpAttractionFeatureRecommendation,
      @NonNull Guideline guidelineAttractionFeature, @NonNull NestedScrollView nsvAttractionFeature,
      @NonNull TextView tvAttractionFeatureIntroduction,
      @NonNull TextView tvAttractionFeatureIntroductionTitle,
      @NonNull TextView tvAttractionFeatureRecommendation,
      @NonNull TextView tvAttractionFeatureRecommendationTitle) {
    this.rootView = rootView;
    this.clAttractionFeatureEmptyHint = clAttractionFeatureEmptyHint;
    this.grpAttractionFeatureIntroduction = grpAttractionFeatureIntroduction;
    this.grpAttractionFeatureRecommendation = grpAttractionFeatureRecommendation;
    this.guidelineAttractionFeature = guidelineAttractionFeature;
    this.nsvAttractionFeature = nsvAttractionFeature;
    this.tvAttractionFeatureIntroduction = tvAttractionFeatureIntroduction;
    this.tvAttractionFeatureIntroductionTitle = tvAttractionFeatureIntroductionTitle;
    this.tvAttractionFeatureRecommendation = tvAttractionFeatureRecommendation;
    this.tvAttractionFeatureRecommendationTitle = tvAttractionFeatureRecommendationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionFeaturePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root element are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionFeaturePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root itself, which bind needs; parent
    // only supplies LayoutParams, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_attraction_feature_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id at any depth below it; a
   * non-ConstraintLayout root passes the lookups and then fails at the cast.
   */
  @NonNull
  public static FragmentAttractionFeaturePagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_attraction_feature_emptyHint;
      View clAttractionFeatureEmptyHint = rootView.findViewById(id);
      if (clAttractionFeatureEmptyHint == null) {
        break missingId;
      }
      // The hint's binding is built right after its view is found, before the remaining lookups in
      // this layout.
      LayoutEmptyDataBinding binding_clAttractionFeatureEmptyHint = LayoutEmptyDataBinding.bind(clAttractionFeatureEmptyHint);

      id = R.id.grp_attraction_feature_introduction;
      Group grpAttractionFeatureIntroduction = rootView.findViewById(id);
      if (grpAttractionFeatureIntroduction == null) {
        break missingId;
      }

      id = R.id.grp_attraction_feature_recommendation;
      Group grpAttractionFeatureRecommendation = rootView.findViewById(id);
      if (grpAttractionFeatureRecommendation == null) {
        break missingId;
      }

      id = R.id.guideline_attraction_feature;
      Guideline guidelineAttractionFeature = rootView.findViewById(id);
      if (guidelineAttractionFeature == null) {
        break missingId;
      }

      id = R.id.nsv_attraction_feature;
      NestedScrollView nsvAttractionFeature = rootView.findViewById(id);
      if (nsvAttractionFeature == null) {
        break missingId;
      }

      id = R.id.tv_attraction_feature_introduction;
      TextView tvAttractionFeatureIntroduction = rootView.findViewById(id);
      if (tvAttractionFeatureIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_attraction_feature_introduction_title;
      TextView tvAttractionFeatureIntroductionTitle = rootView.findViewById(id);
      if (tvAttractionFeatureIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_attraction_feature_recommendation;
      TextView tvAttractionFeatureRecommendation = rootView.findViewById(id);
      if (tvAttractionFeatureRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_attraction_feature_recommendation_title;
      TextView tvAttractionFeatureRecommendationTitle = rootView.findViewById(id);
      if (tvAttractionFeatureRecommendationTitle == null) {
        break missingId;
      }

      // The four TextView arguments share one type, so their order must match the constructor's or
      // the views get silently swapped.
      return new FragmentAttractionFeaturePagerBinding((ConstraintLayout) rootView,
          binding_clAttractionFeatureEmptyHint, grpAttractionFeatureIntroduction,
          grpAttractionFeatureRecommendation, guidelineAttractionFeature, nsvAttractionFeature,
          tvAttractionFeatureIntroduction, tvAttractionFeatureIntroductionTitle,
          tvAttractionFeatureRecommendation, tvAttractionFeatureRecommendationTitle);
    }
    // id is the last one tried, the one that came back null. For example, a layout without the
    // recommendation title reports tv_attraction_feature_recommendation_title, and no id after it
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the section_home_car_trade layout in an immutable holder of typed view references. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves four text views
 * and two included sub-layouts by id and passes them to the private constructor, so an instance
 * never has a null field. Any id missing from the tree ends bind with a NullPointerException that
 * names that id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class SectionHomeCarTradeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to this type, so
   * binding a tree whose root is not a ConstraintLayout throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialTextView tvHomeCarTradeRecommendationSubtitle;

  public final MaterialTextView tvHomeCarTradeRecommendationTitle;

  public final MaterialTextView tvHomeCarTradeSeekCarSubtitle;

  public final MaterialTextView tvHomeCarTradeSeekCarTitle;

  /**
   * Holder for an included sub-layout, made by passing the include's root view to
   * LayoutGoToCarCloudBinding.bind; this field and the next are separate instances of the same
   * binding type, one per include.
   */
  public final LayoutGoToCarCloudBinding vHomeCarTradeGoToCarCloud1;

  public final LayoutGoToCarCloudBinding vHomeCarTradeGoToCarCloud2;

  /**
   * Private, so bind is the only way in and every argument has passed its null check; arguments
   * are positional and the four text views share one type, so swapping two of them still compiles
   * but wires the wrong views.
   */
  private SectionHomeCarTradeBinding(ConstraintLayout rootView,
      MaterialTextView tvHomeCarTradeRecommendationSubtitle,
      MaterialTextView tvHomeCarTradeRecommendationTitle,
      MaterialTextView tvHomeCarTradeSeekCarSubtitle, MaterialTextView tvHomeCarTradeSeekCarTitle,
      LayoutGoToCarCloudBinding vHomeCarTradeGoToCarCloud1,
      LayoutGoToCarCloudBinding vHomeCarTradeGoToCarCloud2) {
    this.rootView = rootView;
    this.tvHomeCarTradeRecommendationSubtitle = tvHomeCarTradeRecommendationSubtitle;
    this.tvHomeCarTradeRecommendationTitle = tvHomeCarTradeRecommendationTitle;
    this.tvHomeCarTradeSeekCarSubtitle = tvHomeCarTradeSeekCarSubtitle;
    this.tvHomeCarTradeSeekCarTitle = tvHomeCarTradeSeekCarTitle;
    this.vHomeCarTradeGoToCarCloud1 = vHomeCarTradeGoToCarCloud1;
    this.vHomeCarTradeGoToCarCloud2 = vHomeCarTradeGoToCarCloud2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is left unattached.
   */
  public static SectionHomeCarTradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionHomeCarTradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; parent is still passed so the inflater can build layout params
    // for the root, and attaching happens through addView instead, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.section_home_car_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionHomeCarTradeBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_home_carTrade_recommendation_subtitle;
      MaterialTextView tvHomeCarTradeRecommendationSubtitle = rootView.findViewById(id);
      if (tvHomeCarTradeRecommendationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_home_carTrade_recommendation_title;
      MaterialTextView tvHomeCarTradeRecommendationTitle = rootView.findViewById(id);
      if (tvHomeCarTradeRecommendationTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_carTrade_seekCar_subtitle;
      MaterialTextView tvHomeCarTradeSeekCarSubtitle = rootView.findViewById(id);
      if (tvHomeCarTradeSeekCarSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_home_carTrade_seekCar_title;
      MaterialTextView tvHomeCarTradeSeekCarTitle = rootView.findViewById(id);
      if (tvHomeCarTradeSeekCarTitle == null) {
        break missingId;
      }

      id = R.id.v_home_carTrade_go_to_car_cloud1;
      View vHomeCarTradeGoToCarCloud1 = rootView.findViewById(id);
      if (vHomeCarTradeGoToCarCloud1 == null) {
        break missingId;
      }
      // Nested bind runs only after the null check above, so it never receives a null view.
      LayoutGoToCarCloudBinding binding_vHomeCarTradeGoToCarCloud1 = LayoutGoToCarCloudBinding.bind(vHomeCarTradeGoToCarCloud1);

      id = R.id.v_home_carTrade_go_to_car_cloud2;
      View vHomeCarTradeGoToCarCloud2 = rootView.findViewById(id);
      if (vHomeCarTradeGoToCarCloud2 == null) {
        break missingId;
      }
      LayoutGoToCarCloudBinding binding_vHomeCarTradeGoToCarCloud2 = LayoutGoToCarCloudBinding.bind(vHomeCarTradeGoToCarCloud2);

      return new SectionHomeCarTradeBinding((ConstraintLayout) rootView,
          tvHomeCarTradeRecommendationSubtitle, tvHomeCarTradeRecommendationTitle,
          tvHomeCarTradeSeekCarSubtitle, tvHomeCarTradeSeekCarTitle,
          binding_vHomeCarTradeGoToCarCloud1, binding_vHomeCarTradeGoToCarCloud2);
    }
    // id still holds the lookup that failed, and getResourceName renders it as "package:id/entry";
    // for example, if only the seek-car subtitle is missing, the two lookups after it never run
    // and the message ends with "id/tv_home_carTrade_seekCar_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_campaign layout, a ConstraintLayout holding a thumbnail image plus date and title
 * text views. Callers get a ready binding either by inflating the layout here or by passing an
 * existing root to bind. bind looks up the three views in order and fails fast on the first
 * missing one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCampaignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCampaignListThumbnail;

  public final TextView tvCampaignListDate;

  public final TextView tvCampaignListTitle;

  private ItemCampaignBinding(ConstraintLayout rootView, ImageView ivCampaignListThumbnail,
      TextView tvCampaignListDate, TextView tvCampaignListTitle) {
    this.rootView = rootView;
    this.ivCampaignListThumbnail = ivCampaignListThumbnail;
    this.tvCampaignListDate = tvCampaignListDate;
    this.tvCampaignListTitle = tvCampaignListTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCampaignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCampaignBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The false argument keeps the inflater from
    // attaching, so the attachToParent branch below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCampaignBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below. The block itself can only end by returning.
    missingId: {
      id = R.id.iv_campaignList_thumbnail;
      ImageView ivCampaignListThumbnail = rootView.findViewById(id);
      if (ivCampaignListThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_campaignList_date;
      TextView tvCampaignListDate = rootView.findViewById(id);
      if (tvCampaignListDate == null) {
        break missingId;
      }

      id = R.id.tv_campaignList_title;
      TextView tvCampaignListTitle = rootView.findViewById(id);
      if (tvCampaignListTitle == null) {
        break missingId;
      }

      return new ItemCampaignBinding((ConstraintLayout) rootView, ivCampaignListThumbnail,
          tvCampaignListDate, tvCampaignListTitle);
    }
    // getResourceName gives the full package:type/entry name for the id that failed. For example,
    // a missing date view reports the tv_campaignList_date entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

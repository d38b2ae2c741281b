/*
 * Gives typed access to the campaign screen's root ConstraintLayout and its five child views: an
 * image, a scroll view and three text views. Both inflate overloads build the tree from
 * R.layout.fragment_tai_sugar_campaign and pass its root to bind. bind looks up each child by id
 * and is the only route to the private constructor. Callers can also call bind directly on a tree
 * they inflated themselves. Once built, the object never changes, and getRoot returns the same
 * root every time.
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

public final class FragmentTaiSugarCampaignBinding implements ViewBinding {
  /**
   * Stays private and is reached only through getRoot. bind casts the root to ConstraintLayout, so
   * a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaiSugarCampaignImage;

  @NonNull
  public final ScrollView svTaiSugarCampaign;

  @NonNull
  public final TextView tvTaiSugarCampaignDate;

  @NonNull
  public final TextView tvTaiSugarCampaignDesc;

  @NonNull
  public final TextView tvTaiSugarCampaignTitle;

  private FragmentTaiSugarCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaiSugarCampaignImage, @NonNull ScrollView svTaiSugarCampaign,
      @NonNull TextView tvTaiSugarCampaignDate, @NonNull TextView tvTaiSugarCampaignDesc,
      @NonNull TextView tvTaiSugarCampaignTitle) {
    this.rootView = rootView;
    this.ivTaiSugarCampaignImage = ivTaiSugarCampaignImage;
    this.svTaiSugarCampaign = svTaiSugarCampaign;
    this.tvTaiSugarCampaignDate = tvTaiSugarCampaignDate;
    this.tvTaiSugarCampaignDesc = tvTaiSugarCampaignDesc;
    this.tvTaiSugarCampaignTitle = tvTaiSugarCampaignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaiSugarCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaiSugarCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. The parent, when given, only
    // supplies layout params, and bind always gets the layout's own root rather than the parent,
    // which is what an attach of true would return.
    View root = inflater.inflate(R.layout.fragment_tai_sugar_campaign, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaiSugarCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. The
    // checks run top to bottom, so only the first missing view is reported. For example, if the
    // scroll view is absent, the image check passes and id is left at R.id.sv_taiSugarCampaign.
    missingId: {
      id = R.id.iv_taiSugarCampaign_image;
      ImageView ivTaiSugarCampaignImage = rootView.findViewById(id);
      if (ivTaiSugarCampaignImage == null) {
        break missingId;
      }

      id = R.id.sv_taiSugarCampaign;
      ScrollView svTaiSugarCampaign = rootView.findViewById(id);
      if (svTaiSugarCampaign == null) {
        break missingId;
      }

      id = R.id.tv_taiSugarCampaign_date;
      TextView tvTaiSugarCampaignDate = rootView.findViewById(id);
      if (tvTaiSugarCampaignDate == null) {
        break missingId;
      }

      id = R.id.tv_taiSugarCampaign_desc;
      TextView tvTaiSugarCampaignDesc = rootView.findViewById(id);
      if (tvTaiSugarCampaignDesc == null) {
        break missingId;
      }

      id = R.id.tv_taiSugarCampaign_title;
      TextView tvTaiSugarCampaignTitle = rootView.findViewById(id);
      if (tvTaiSugarCampaignTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentTaiSugarCampaignBinding((ConstraintLayout) rootView,
          ivTaiSugarCampaignImage, svTaiSugarCampaign, tvTaiSugarCampaignDate,
          tvTaiSugarCampaignDesc, tvTaiSugarCampaignTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

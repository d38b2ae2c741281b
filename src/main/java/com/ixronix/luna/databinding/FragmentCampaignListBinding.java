/*
 * Binds the campaign list layout: a RecyclerView, a SwipeRefreshLayout, and two included layouts
 * for the loading and empty-data states. Inflation hands the root to bind. bind resolves four
 * children, wraps the two included ones in LayoutLoadingPageBinding and LayoutEmptyDataBinding,
 * and builds the holder only when all four are present.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentCampaignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the loading include, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvCampaignList;

  @NonNull
  public final SwipeRefreshLayout slCampaignList;

  /**
   * Holds the nested binding for the empty-data include found under
   * v_campaignList_empty_placeholder.
   */
  @NonNull
  public final LayoutEmptyDataBinding vCampaignListEmptyPlaceholder;

  private FragmentCampaignListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvCampaignList,
      @NonNull SwipeRefreshLayout slCampaignList,
      @NonNull LayoutEmptyDataBinding vCampaignListEmptyPlaceholder) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.rvCampaignList = rvCampaignList;
    this.slCampaignList = slCampaignList;
    this.vCampaignListEmptyPlaceholder = vCampaignListEmptyPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups use the ids exactly as the layout spells them, mixed case included, as in
      // loadingPage and rv_campaignList. Renaming an id in the layout changes the R.id constant
      // these lines depend on.
      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // The loading include is wrapped right after its null check, so its nested bind runs before
      // the list and refresh views are searched.
      LayoutLoadingPageBinding bindloadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_campaignList;
      RecyclerView rvCampaignList = (RecyclerView) rootView.findViewById(id);
      if (rvCampaignList == null) {
        break missingId;
      }

      id = R.id.sl_campaignList;
      SwipeRefreshLayout slCampaignList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (slCampaignList == null) {
        break missingId;
      }

      id = R.id.v_campaignList_empty_placeholder;
      View vCampaignListEmptyPlaceholder = rootView.findViewById(id);
      if (vCampaignListEmptyPlaceholder == null) {
        break missingId;
      }
      // This is the last lookup; reaching this line means all four children were found.
      LayoutEmptyDataBinding bindvCampaignListEmptyPlaceholder = LayoutEmptyDataBinding.bind(vCampaignListEmptyPlaceholder);

      return new FragmentCampaignListBinding((ConstraintLayout) rootView, bindloadingPage,
          rvCampaignList, slCampaignList, bindvCampaignListEmptyPlaceholder);
    }
    // If the RecyclerView is absent, id is R.id.rv_campaignList here, and the loading binding
    // already created is dropped along with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_warranty_plan_detail layout. These are a ViewPager banner with a
 * CircleIndicator, title, description, location and price texts, two images, a LinearLayout
 * content block, a ScrollView, a buy button, and the included loading page bound through
 * LayoutLoadingPageBinding. The two inflate overloads create the layout and pass the root to bind,
 * which resolves fourteen ids in a fixed order. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming that id, so an instance exists only when every view was
 * found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentWarrantyPlanDetailBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWarrantyPlanDetailBuy;

  /**
   * A view of another type under this id would fail the implicit cast when findViewById's result
   * is assigned in bind.
   */
  @NonNull
  public final CircleIndicator indicatorWarrantyPlanDetail;

  @NonNull
  public final ImageView ivWarrantyPlanDetailContentImage;

  @NonNull
  public final ImageView ivWarrantyPlanDetailLocationIcon;

  @NonNull
  public final LinearLayout llWarrantyPlanDetailContent;

  /**
   * An included layout wrapped in its own binding; its inner views are reached through this field,
   * not through findViewById on the root.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final ScrollView svWarrantyPlanDetail;

  @NonNull
  public final TextView tvWarrantyPlanDetailContentTitle;

  @NonNull
  public final TextView tvWarrantyPlanDetailDesc;

  @NonNull
  public final TextView tvWarrantyPlanDetailLocation;

  @NonNull
  public final TextView tvWarrantyPlanDetailOriginalPrice;

  @NonNull
  public final TextView tvWarrantyPlanDetailPrice;

  @NonNull
  public final TextView tvWarrantyPlanDetailTitle;

  /**
   * Looked up last, so if both this view and an earlier one are absent, the message names the
   * earlier one.
   */
  @NonNull
  public final ViewPager vpWarrantyPlanDetailBanner;

  /**
   * Takes fifteen parameters, the root plus fourteen views. It is private, so instances come only
   * from bind.
   */
  private FragmentWarrantyPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWarrantyPlanDetailBuy,
      @NonNull CircleIndicator indicatorWarrantyPlanDetail,
      @NonNull ImageView ivWarrantyPlanDetailContentImage,
      @NonNull ImageView ivWarrantyPlanDetailLocationIcon,
      @NonNull LinearLayout llWarrantyPlanDetailContent, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull ScrollView svWarrantyPlanDetail, @NonNull TextView tvWarrantyPlanDetailContentTitle,
      @NonNull TextView tvWarrantyPlanDetailDesc, @NonNull TextView tvWarrantyPlanDetailLocation,
      @NonNull TextView tvWarrantyPlanDetailOriginalPrice,
      @NonNull TextView tvWarrantyPlanDetailPrice, @NonNull TextView tvWarrantyPlanDetailTitle,
      @NonNull ViewPager vpWarrantyPlanDetailBanner) {
    this.rootView = rootView;
    this.btnWarrantyPlanDetailBuy = btnWarrantyPlanDetailBuy;
    this.indicatorWarrantyPlanDetail = indicatorWarrantyPlanDetail;
    this.ivWarrantyPlanDetailContentImage = ivWarrantyPlanDetailContentImage;
    this.ivWarrantyPlanDetailLocationIcon = ivWarrantyPlanDetailLocationIcon;
    this.llWarrantyPlanDetailContent = llWarrantyPlanDetailContent;
    this.loadingPage = loadingPage;
    this.svWarrantyPlanDetail = svWarrantyPlanDetail;
    this.tvWarrantyPlanDetailContentTitle = tvWarrantyPlanDetailContentTitle;
    this.tvWarrantyPlanDetailDesc = tvWarrantyPlanDetailDesc;
    this.tvWarrantyPlanDetailLocation = tvWarrantyPlanDetailLocation;
    this.tvWarrantyPlanDetailOriginalPrice = tvWarrantyPlanDetailOriginalPrice;
    this.tvWarrantyPlanDetailPrice = tvWarrantyPlanDetailPrice;
    this.tvWarrantyPlanDetailTitle = tvWarrantyPlanDetailTitle;
    this.vpWarrantyPlanDetailBanner = vpWarrantyPlanDetailBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching in a separate addView keeps the return value the
    // inflated root rather than parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_warranty_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyPlanDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below, with id
    // still holding the resource that was searched for.
    missingId: {
      id = R.id.btn_warrantyPlanDetail_buy;
      Button btnWarrantyPlanDetailBuy = rootView.findViewById(id);
      if (btnWarrantyPlanDetailBuy == null) {
        break missingId;
      }

      id = R.id.indicator_warrantyPlanDetail;
      CircleIndicator indicatorWarrantyPlanDetail = rootView.findViewById(id);
      if (indicatorWarrantyPlanDetail == null) {
        break missingId;
      }

      id = R.id.iv_warrantyPlanDetail_content_image;
      ImageView ivWarrantyPlanDetailContentImage = rootView.findViewById(id);
      if (ivWarrantyPlanDetailContentImage == null) {
        break missingId;
      }

      id = R.id.iv_warrantyPlanDetail_location_icon;
      ImageView ivWarrantyPlanDetailLocationIcon = rootView.findViewById(id);
      if (ivWarrantyPlanDetailLocationIcon == null) {
        break missingId;
      }

      id = R.id.ll_warrantyPlanDetail_content;
      LinearLayout llWarrantyPlanDetailContent = rootView.findViewById(id);
      if (llWarrantyPlanDetailContent == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Built right after its container is found; if a later lookup fails, this nested binding is
      // discarded along with the rest.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.sv_warrantyPlanDetail;
      ScrollView svWarrantyPlanDetail = rootView.findViewById(id);
      if (svWarrantyPlanDetail == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanDetail_content_title;
      TextView tvWarrantyPlanDetailContentTitle = rootView.findViewById(id);
      if (tvWarrantyPlanDetailContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanDetail_desc;
      TextView tvWarrantyPlanDetailDesc = rootView.findViewById(id);
      if (tvWarrantyPlanDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanDetail_location;
      TextView tvWarrantyPlanDetailLocation = rootView.findViewById(id);
      if (tvWarrantyPlanDetailLocation == null) {
        break missingId;
      }

      // originalPrice and price are separate TextViews of the same type, so only the ids tell them
      // apart; swapping the ids would still compile.
      id = R.id.tv_warrantyPlanDetail_originalPrice;
      TextView tvWarrantyPlanDetailOriginalPrice = rootView.findViewById(id);
      if (tvWarrantyPlanDetailOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanDetail_price;
      TextView tvWarrantyPlanDetailPrice = rootView.findViewById(id);
      if (tvWarrantyPlanDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_warrantyPlanDetail_title;
      TextView tvWarrantyPlanDetailTitle = rootView.findViewById(id);
      if (tvWarrantyPlanDetailTitle == null) {
        break missingId;
      }

      id = R.id.vp_warrantyPlanDetail_banner;
      ViewPager vpWarrantyPlanDetailBanner = rootView.findViewById(id);
      if (vpWarrantyPlanDetailBanner == null) {
        break missingId;
      }

      // Argument order matches the constructor, which lists fields alphabetically by name. The
      // TextView arguments could be swapped without a compile error.
      return new FragmentWarrantyPlanDetailBinding((ConstraintLayout) rootView,
          btnWarrantyPlanDetailBuy, indicatorWarrantyPlanDetail, ivWarrantyPlanDetailContentImage,
          ivWarrantyPlanDetailLocationIcon, llWarrantyPlanDetailContent, binding_loadingPage,
          svWarrantyPlanDetail, tvWarrantyPlanDetailContentTitle, tvWarrantyPlanDetailDesc,
          tvWarrantyPlanDetailLocation, tvWarrantyPlanDetailOriginalPrice,
          tvWarrantyPlanDetailPrice, tvWarrantyPlanDetailTitle, vpWarrantyPlanDetailBanner);
    }
    // For example, a missing banner gives "Missing required view with ID:
    // com.ixronix.luna:id/vp_warrantyPlanDetail_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

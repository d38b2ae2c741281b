package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout/item_wah_car_plan.xml
 */
public final class ItemWahCarPlanBinding implements ViewBinding {
  /**
   * The root here is the parent handed to inflate, or whatever view bind receives, not a view
   * inflated from this layout. That is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  /**
   * The view binding field for the view with the ID cv_wash_car_plan.
   */
  public final MaterialCardView cvWashCarPlan;

  @NonNull
  /**
   * The view binding field for the view with the ID iv_icon.
   */
  public final ImageView ivIcon;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_content.
   */
  public final TextView tvContent;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_originalPrice.
   */
  public final TextView tvOriginalPrice;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_price.
   */
  public final TextView tvPrice;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_priceUnit.
   */
  public final TextView tvPriceUnit;

  @NonNull
  /**
   * The view binding field for the view with the ID tv_title.
   */
  public final TextView tvTitle;

  private ItemWahCarPlanBinding(@NonNull View rootView, @NonNull MaterialCardView cvWashCarPlan,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvWashCarPlan = cvWashCarPlan;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are added straight into parent, and the binding wraps parent. There is no
   * form of inflate without a parent.
   */
  @NonNull
  public static ItemWahCarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.item_wah_car_plan, parent);
    // Binding on parent means the lookups search all of parent's descendants. Views with the same
    // ids already in parent, such as from an earlier inflate into it, may be the ones returned.
    return bind(parent);
  }

  @NonNull
  public static ItemWahCarPlanBinding bind(@NonNull View rootView) {
    // There is no cast of the root, so any View type is accepted. Lookups stop at the first
    // missing id.
    int id;
    missingId: {
      id = R.id.cv_wash_car_plan;
      MaterialCardView cvWashCarPlan = rootView.findViewById(id);
      if (cvWashCarPlan == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceUnit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWahCarPlanBinding(rootView, cvWashCarPlan, ivIcon, tvContent, tvOriginalPrice,
          tvPrice, tvPriceUnit, tvTitle);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

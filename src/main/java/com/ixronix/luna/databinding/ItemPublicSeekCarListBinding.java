/*
 * Binds the item_public_seek_car_list layout by storing its ConstraintLayout root and eight
 * descendants. These include a nested ConstraintLayout and the ImageView and TextView whose ids
 * mention contacting a buyer. Callers either inflate, which creates the tree and then binds it, or
 * call bind on a root that is already inflated. bind resolves the eight ids in sequence inside one
 * labeled block and throws a NullPointerException naming the first missing id, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemPublicSeekCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView; its lookup throws ClassCastException if the
   * view under this id is of another class.
   */
  @NonNull
  public final ConstraintLayout clPublicSeekCarListContactWithBuyer;

  @NonNull
  public final ImageView ivPublicSeekCarListContactWithBuyer;

  @NonNull
  public final TextView tvPublicSeekCarListBrand;

  @NonNull
  public final TextView tvPublicSeekCarListBudgetRange;

  @NonNull
  public final TextView tvPublicSeekCarListCarInfo;

  @NonNull
  public final TextView tvPublicSeekCarListContactWithBuyer;

  @NonNull
  public final TextView tvPublicSeekCarListSeries;

  @NonNull
  public final TextView tvPublicSeekCarListUserInfo;

  /**
   * Takes the eight views in the same order bind resolves them; only bind calls it.
   */
  private ItemPublicSeekCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPublicSeekCarListContactWithBuyer,
      @NonNull ImageView ivPublicSeekCarListContactWithBuyer,
      @NonNull TextView tvPublicSeekCarListBrand, @NonNull TextView tvPublicSeekCarListBudgetRange,
      @NonNull TextView tvPublicSeekCarListCarInfo,
      @NonNull TextView tvPublicSeekCarListContactWithBuyer,
      @NonNull TextView tvPublicSeekCarListSeries, @NonNull TextView tvPublicSeekCarListUserInfo) {
    this.rootView = rootView;
    this.clPublicSeekCarListContactWithBuyer = clPublicSeekCarListContactWithBuyer;
    this.ivPublicSeekCarListContactWithBuyer = ivPublicSeekCarListContactWithBuyer;
    this.tvPublicSeekCarListBrand = tvPublicSeekCarListBrand;
    this.tvPublicSeekCarListBudgetRange = tvPublicSeekCarListBudgetRange;
    this.tvPublicSeekCarListCarInfo = tvPublicSeekCarListCarInfo;
    this.tvPublicSeekCarListContactWithBuyer = tvPublicSeekCarListContactWithBuyer;
    this.tvPublicSeekCarListSeries = tvPublicSeekCarListSeries;
    this.tvPublicSeekCarListUserInfo = tvPublicSeekCarListUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicSeekCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height from the XML are dropped, as
    // LayoutInflater has no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicSeekCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the return value the item
    // root; passing true would make LayoutInflater return parent.
    View root = inflater.inflate(R.layout.item_public_seek_car_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicSeekCarListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps to the end of this block, skipping the constructor call and landing on
    // the throw.
    missingId: {
      // The container is checked first, so a layout missing it reports its id even if later
      // TextViews are gone too.
      id = R.id.cl_publicSeekCarList_contactWithBuyer;
      ConstraintLayout clPublicSeekCarListContactWithBuyer = rootView.findViewById(id);
      if (clPublicSeekCarListContactWithBuyer == null) {
        break missingId;
      }

      id = R.id.iv_publicSeekCarList_contactWithBuyer;
      ImageView ivPublicSeekCarListContactWithBuyer = rootView.findViewById(id);
      if (ivPublicSeekCarListContactWithBuyer == null) {
        break missingId;
      }

      id = R.id.tv_publicSeekCarList_brand;
      TextView tvPublicSeekCarListBrand = rootView.findViewById(id);
      if (tvPublicSeekCarListBrand == null) {
        break missingId;
      }

      id = R.id.tv_publicSeekCarList_budgetRange;
      TextView tvPublicSeekCarListBudgetRange = rootView.findViewById(id);
      if (tvPublicSeekCarListBudgetRange == null) {
        break missingId;
      }

      id = R.id.tv_publicSeekCarList_carInfo;
      TextView tvPublicSeekCarListCarInfo = rootView.findViewById(id);
      if (tvPublicSeekCarListCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_publicSeekCarList_contactWithBuyer;
      TextView tvPublicSeekCarListContactWithBuyer = rootView.findViewById(id);
      if (tvPublicSeekCarListContactWithBuyer == null) {
        break missingId;
      }

      id = R.id.tv_publicSeekCarList_series;
      TextView tvPublicSeekCarListSeries = rootView.findViewById(id);
      if (tvPublicSeekCarListSeries == null) {
        break missingId;
      }

      // Last of the eight checks; reaching the return below means none of them broke out.
      id = R.id.tv_publicSeekCarList_userInfo;
      TextView tvPublicSeekCarListUserInfo = rootView.findViewById(id);
      if (tvPublicSeekCarListUserInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, else ClassCastException.
      return new ItemPublicSeekCarListBinding((ConstraintLayout) rootView,
          clPublicSeekCarListContactWithBuyer, ivPublicSeekCarListContactWithBuyer,
          tvPublicSeekCarListBrand, tvPublicSeekCarListBudgetRange, tvPublicSeekCarListCarInfo,
          tvPublicSeekCarListContactWithBuyer, tvPublicSeekCarListSeries,
          tvPublicSeekCarListUserInfo);
    }
    // For example, a layout without the brand TextView leaves id at
    // R.id.tv_publicSeekCarList_brand, and the message then ends in
    // "id/tv_publicSeekCarList_brand".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

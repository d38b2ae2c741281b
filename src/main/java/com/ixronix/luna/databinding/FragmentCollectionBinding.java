/*
 * Holds typed references to the views of the fragment_collection layout, so callers do not have to
 * look them up by id. inflate builds the layout and passes its root to bind, or bind can be called
 * on a view tree that already exists. bind looks up twelve required views in a fixed order,
 * including four StadiumTabView tabs, a pull-to-refresh container and two included loading
 * layouts. The included layouts are wrapped in their own binding classes as they are found. The
 * constructor runs only when every lookup succeeds; otherwise the first missing id is reported in
 * a NullPointerException.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.StadiumTabView;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group; visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group grpCollectionEmptyCollectionHint;

  @NonNull
  public final ImageView ivCollectionIcon;

  @NonNull
  public final LinearLayout llCollectionCollectionType;

  /**
   * The two loading fields hold bindings of included layouts, so their inner views are reached
   * through those objects.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvCollection;

  /**
   * SwipeRefreshLayout wrapping part of the screen; refresh callbacks are attached by the code
   * that uses this binding.
   */
  @NonNull
  public final SwipeRefreshLayout slCollection;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvCollectionEmptyHint;

  /**
   * The four collection-type tabs are separate fields, each found under its own id, with no shared
   * list.
   */
  @NonNull
  public final StadiumTabView vCollectionCollectionTypeAttraction;

  @NonNull
  public final StadiumTabView vCollectionCollectionTypeCar;

  @NonNull
  public final StadiumTabView vCollectionCollectionTypeMaintenancePlant;

  @NonNull
  public final StadiumTabView vCollectionCollectionTypeWashCarPlant;

  /**
   * Called only from bind after all twelve lookups succeed, so no field here is ever null.
   */
  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpCollectionEmptyCollectionHint, @NonNull ImageView ivCollectionIcon,
      @NonNull LinearLayout llCollectionCollectionType, @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull RecyclerView rvCollection, @NonNull SwipeRefreshLayout slCollection,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvCollectionEmptyHint,
      @NonNull StadiumTabView vCollectionCollectionTypeAttraction,
      @NonNull StadiumTabView vCollectionCollectionTypeCar,
      @NonNull StadiumTabView vCollectionCollectionTypeMaintenancePlant,
      @NonNull StadiumTabView vCollectionCollectionTypeWashCarPlant) {
    this.rootView = rootView;
    this.grpCollectionEmptyCollectionHint = grpCollectionEmptyCollectionHint;
    this.ivCollectionIcon = ivCollectionIcon;
    this.llCollectionCollectionType = llCollectionCollectionType;
    this.loadingPage = loadingPage;
    this.rvCollection = rvCollection;
    this.slCollection = slCollection;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvCollectionEmptyHint = tvCollectionEmptyHint;
    this.vCollectionCollectionTypeAttraction = vCollectionCollectionTypeAttraction;
    this.vCollectionCollectionTypeCar = vCollectionCollectionTypeCar;
    this.vCollectionCollectionTypeMaintenancePlant = vCollectionCollectionTypeMaintenancePlant;
    this.vCollectionCollectionTypeWashCarPlant = vCollectionCollectionTypeWashCarPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view and makes it return the inflated root
    // itself; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    // Manual attach; a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own root view; a view of another type fails the ConstraintLayout cast,
   * and a tree lacking any listed id throws.
   */
  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the view that was
      // missing; for example, a layout without sl_collection stops here with id equal to
      // R.id.sl_collection.
      id = R.id.grp_collection_emptyCollectionHint;
      Group grpCollectionEmptyCollectionHint = rootView.findViewById(id);
      if (grpCollectionEmptyCollectionHint == null) {
        break missingId;
      }

      id = R.id.iv_collection_icon;
      ImageView ivCollectionIcon = rootView.findViewById(id);
      if (ivCollectionIcon == null) {
        break missingId;
      }

      id = R.id.ll_collection_collectionType;
      LinearLayout llCollectionCollectionType = rootView.findViewById(id);
      if (llCollectionCollectionType == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Wrapped straight after its null check, so this included layout is bound before the lookups
      // that follow.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_collection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.sl_collection;
      SwipeRefreshLayout slCollection = rootView.findViewById(id);
      if (slCollection == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Same pattern as loadingPage: the include's root is found by id and then handed to its
      // binding's bind.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_collection_emptyHint;
      TextView tvCollectionEmptyHint = rootView.findViewById(id);
      if (tvCollectionEmptyHint == null) {
        break missingId;
      }

      // The four tab lookups run in the order attraction, car, maintenancePlant, washCarPlant, and
      // only the first absent one is reported.
      id = R.id.v_collection_collectionType_attraction;
      StadiumTabView vCollectionCollectionTypeAttraction = rootView.findViewById(id);
      if (vCollectionCollectionTypeAttraction == null) {
        break missingId;
      }

      id = R.id.v_collection_collectionType_car;
      StadiumTabView vCollectionCollectionTypeCar = rootView.findViewById(id);
      if (vCollectionCollectionTypeCar == null) {
        break missingId;
      }

      id = R.id.v_collection_collectionType_maintenancePlant;
      StadiumTabView vCollectionCollectionTypeMaintenancePlant = rootView.findViewById(id);
      if (vCollectionCollectionTypeMaintenancePlant == null) {
        break missingId;
      }

      id = R.id.v_collection_collectionType_washCarPlant;
      StadiumTabView vCollectionCollectionTypeWashCarPlant = rootView.findViewById(id);
      if (vCollectionCollectionTypeWashCarPlant == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; both loading layouts are passed as bindings,
      // not views.
      return new FragmentCollectionBinding((ConstraintLayout) rootView,
          grpCollectionEmptyCollectionHint, ivCollectionIcon, llCollectionCollectionType,
          binding_loadingPage, rvCollection, slCollection, binding_transparentLoadingPage,
          tvCollectionEmptyHint, vCollectionCollectionTypeAttraction, vCollectionCollectionTypeCar,
          vCollectionCollectionTypeMaintenancePlant, vCollectionCollectionTypeWashCarPlant);
    }
    // Converts the int id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

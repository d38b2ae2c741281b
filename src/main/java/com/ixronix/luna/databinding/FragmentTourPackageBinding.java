/*
 * Binds the tour package list screen: two buttons, a placeholder ConstraintLayout with an icon and
 * a description, a Group, a RecyclerView inside a SwipeRefreshLayout, and two included loading
 * layouts. inflate builds R.layout.fragment_tour_package and passes the root to bind. bind
 * resolves ten ids in a fixed order. It wraps the two includes, under loadingPage and
 * transparent_loadingPage, in their own binding classes and throws with the first id that is
 * missing. The private constructor stores each result in a final public field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentTourPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTourPackagePackage;

  @NonNull
  public final Button btnTourPackageTourPlatform;

  /**
   * This is a child ConstraintLayout and is separate from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout clTourPackagePlaceholder;

  /**
   * A ConstraintLayout Group, held here as a single handle for a set of views referenced in the
   * layout.
   */
  @NonNull
  public final Group grpTourPackagePrivateButtons;

  @NonNull
  public final ImageView ivTourPackagePlaceholderIcon;

  /**
   * Holds the binding for the included loading layout, not a raw View, so its own children are
   * reachable through this object.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final RecyclerView rvTourPackage;

  @NonNull
  public final SwipeRefreshLayout slTourPackage;

  /**
   * Binding for the second included loading layout, found under R.id.transparent_loadingPage.
   */
  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  @NonNull
  public final TextView tvTourPackagePlaceholderDesc;

  private FragmentTourPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTourPackagePackage, @NonNull Button btnTourPackageTourPlatform,
      @NonNull ConstraintLayout clTourPackagePlaceholder,
      @NonNull Group grpTourPackagePrivateButtons, @NonNull ImageView ivTourPackagePlaceholderIcon,
      @NonNull LayoutLoadingPageBinding loadingPage, @NonNull RecyclerView rvTourPackage,
      @NonNull SwipeRefreshLayout slTourPackage,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvTourPackagePlaceholderDesc) {
    this.rootView = rootView;
    this.btnTourPackagePackage = btnTourPackagePackage;
    this.btnTourPackageTourPlatform = btnTourPackageTourPlatform;
    this.clTourPackagePlaceholder = clTourPackagePlaceholder;
    this.grpTourPackagePrivateButtons = grpTourPackagePrivateButtons;
    this.ivTourPackagePlaceholderIcon = ivTourPackagePlaceholderIcon;
    this.loadingPage = loadingPage;
    this.rvTourPackage = rvTourPackage;
    this.slTourPackage = slTourPackage;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvTourPackagePlaceholderDesc = tvTourPackagePlaceholderDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root and not the parent; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tour_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order fixes which id is reported. For example, if both the RecyclerView and the
    // placeholder description are missing, the break happens at R.id.rv_tourPackage, because it is
    // checked earlier.
    missingId: {
      id = R.id.btn_tourPackage_package;
      Button btnTourPackagePackage = rootView.findViewById(id);
      if (btnTourPackagePackage == null) {
        break missingId;
      }

      id = R.id.btn_tourPackage_tourPlatform;
      Button btnTourPackageTourPlatform = rootView.findViewById(id);
      if (btnTourPackageTourPlatform == null) {
        break missingId;
      }

      id = R.id.cl_tourPackage_placeholder;
      // Found by id inside the root, so this must be a distinct descendant; the root cast at the
      // end does not cover it.
      ConstraintLayout clTourPackagePlaceholder = rootView.findViewById(id);
      if (clTourPackagePlaceholder == null) {
        break missingId;
      }

      id = R.id.grp_tourPackage_private_buttons;
      Group grpTourPackagePrivateButtons = rootView.findViewById(id);
      if (grpTourPackagePrivateButtons == null) {
        break missingId;
      }

      id = R.id.iv_tourPackage_placeholder_icon;
      ImageView ivTourPackagePlaceholderIcon = rootView.findViewById(id);
      if (ivTourPackagePlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      // Looked up as plain View, because it is only a container handed to
      // LayoutLoadingPageBinding.bind.
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      // Wrapping happens immediately, before any later ids are checked, so every wrapping call
      // made here comes after the earlier null checks.
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.rv_tourPackage;
      RecyclerView rvTourPackage = rootView.findViewById(id);
      if (rvTourPackage == null) {
        break missingId;
      }

      // SwipeRefreshLayout is resolved separately from the RecyclerView; both must exist under
      // their own ids.
      id = R.id.sl_tourPackage;
      SwipeRefreshLayout slTourPackage = rootView.findViewById(id);
      if (slTourPackage == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // Same wrapping step as for loadingPage, but using the transparent progress bar binding on
      // its own included view.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // This is the last check; passing it means all ten children were found.
      id = R.id.tv_tourPackage_placeholder_desc;
      TextView tvTourPackagePlaceholderDesc = rootView.findViewById(id);
      if (tvTourPackagePlaceholderDesc == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with the two binding objects in place of
      // their raw include views.
      return new FragmentTourPackageBinding((ConstraintLayout) rootView, btnTourPackagePackage,
          btnTourPackageTourPlatform, clTourPackagePlaceholder, grpTourPackagePrivateButtons,
          ivTourPackagePlaceholderIcon, binding_loadingPage, rvTourPackage, slTourPackage,
          binding_transparentLoadingPage, tvTourPackagePlaceholderDesc);
    }
    // Converts the id that failed into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_default_service_pager layout in one object whose public fields hold
 * each required child view with its concrete type. Views that come from includes are exposed as
 * their own binding classes. Both inflate methods end in bind, which looks up sixteen children
 * under the root and stops at the first one that is absent. It throws a NullPointerException
 * naming that ID, so a returned instance never has an unset field. The root must be a
 * ConstraintLayout, because bind casts it to one when constructing the result.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

public final class FragmentDefaultServicePagerBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever it receives to ConstraintLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so the view with ID actv_defaultService_license must be that
   * class or a subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView actvDefaultServiceLicense;

  @NonNull
  public final ConstraintLayout clDefaultServiceFragmentContainer;

  /**
   * A ConstraintLayout Group. Changing its visibility changes every view it references in the
   * layout, so those views can be shown or hidden as one unit.
   */
  @NonNull
  public final Group grpDefaultServiceActiveService;

  /**
   * A nested binding for the included empty-data layout, built by LayoutEmptyDataBinding.bind from
   * the view with ID layout_defaultService_emptyData. The included layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutDefaultServiceEmptyData;

  /**
   * A nested binding built from the view with ID layout_wash_car_setting_buttons. Unlike the other
   * children, its lookup ID follows the include rather than the defaultService naming.
   */
  @NonNull
  public final LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons;

  /**
   * A nested binding for the included loading-page layout, found under the ID loadingPage.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  /**
   * Typed as the project's CustomNestedScrollView, so the view with ID nsv_defaultService must be
   * that class or a subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView nsvDefaultService;

  @NonNull
  public final RecyclerView rvDefaultServiceActiveService;

  @NonNull
  public final RecyclerView rvDefaultServiceInactiveService;

  /**
   * The SwipeRefreshLayout that provides pull-to-refresh for the content it wraps in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout slDefaultService;

  @NonNull
  public final TextView tvDefaultServiceActiveService;

  @NonNull
  public final TextView tvDefaultServiceInactiveService;

  @NonNull
  public final View vDefaultServiceActiveServiceBottomDivider;

  @NonNull
  public final View vDefaultServiceActiveServiceTopDivider;

  @NonNull
  public final View vDefaultServiceInactiveServiceBottomDivider;

  @NonNull
  public final View vDefaultServiceInactiveServiceTopDivider;

  /**
   * Private, so bind is the only way to get an instance. Its parameters follow the field
   * declaration order, and bind has already null-checked every view and created the three nested
   * bindings.
   */
  private FragmentDefaultServicePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvDefaultServiceLicense,
      @NonNull ConstraintLayout clDefaultServiceFragmentContainer,
      @NonNull Group grpDefaultServiceActiveService,
      @NonNull LayoutEmptyDataBinding layoutDefaultServiceEmptyData,
      @NonNull LayoutWashCarSettingButtonsBinding layoutWashCarSettingButtons,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull CustomNestedScrollView nsvDefaultService,
      @NonNull RecyclerView rvDefaultServiceActiveService,
      @NonNull RecyclerView rvDefaultServiceInactiveService,
      @NonNull SwipeRefreshLayout slDefaultService,
      @NonNull TextView tvDefaultServiceActiveService,
      @NonNull TextView tvDefaultServiceInactiveService,
      @NonNull View vDefaultServiceActiveServiceBottomDivider,
      @NonNull View vDefaultServiceActiveServiceTopDivider,
      @NonNull View vDefaultServiceInactiveServiceBottomDivider,
      @NonNull View vDefaultServiceInactiveServiceTopDivider) {
    this.rootView = rootView;
    this.actvDefaultServiceLicense = actvDefaultServiceLicense;
    this.clDefaultServiceFragmentContainer = clDefaultServiceFragmentContainer;
    this.grpDefaultServiceActiveService = grpDefaultServiceActiveService;
    this.layoutDefaultServiceEmptyData = layoutDefaultServiceEmptyData;
    this.layoutWashCarSettingButtons = layoutWashCarSettingButtons;
    this.loadingPage = loadingPage;
    this.nsvDefaultService = nsvDefaultService;
    this.rvDefaultServiceActiveService = rvDefaultServiceActiveService;
    this.rvDefaultServiceInactiveService = rvDefaultServiceInactiveService;
    this.slDefaultService = slDefaultService;
    this.tvDefaultServiceActiveService = tvDefaultServiceActiveService;
    this.tvDefaultServiceInactiveService = tvDefaultServiceInactiveService;
    this.vDefaultServiceActiveServiceBottomDivider = vDefaultServiceActiveServiceBottomDivider;
    this.vDefaultServiceActiveServiceTopDivider = vDefaultServiceActiveServiceTopDivider;
    this.vDefaultServiceInactiveServiceBottomDivider = vDefaultServiceInactiveServiceBottomDivider;
    this.vDefaultServiceInactiveServiceTopDivider = vDefaultServiceInactiveServiceTopDivider;
  }

  /**
   * Returns the exact ConstraintLayout handed to bind, keeping its concrete type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no container layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static FragmentDefaultServicePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultServicePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the returned root is the
    // inflated layout and not the parent. The parent is still used to build the root's layout
    // parameters before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_default_service_pager, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultServicePagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the error path, and id is left holding the
    // ID that was not found.
    missingId: {
      id = R.id.actv_defaultService_license;
      AutoCompleteTextView actvDefaultServiceLicense = rootView.findViewById(id);
      if (actvDefaultServiceLicense == null) {
        break missingId;
      }

      id = R.id.cl_defaultService_fragmentContainer;
      ConstraintLayout clDefaultServiceFragmentContainer = rootView.findViewById(id);
      if (clDefaultServiceFragmentContainer == null) {
        break missingId;
      }

      id = R.id.grp_defaultService_activeService;
      Group grpDefaultServiceActiveService = rootView.findViewById(id);
      if (grpDefaultServiceActiveService == null) {
        break missingId;
      }

      id = R.id.layout_defaultService_emptyData;
      View layoutDefaultServiceEmptyData = rootView.findViewById(id);
      if (layoutDefaultServiceEmptyData == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found and before the next lookup. A
      // missing view later in the order still ends with the exception, and the nested bindings
      // made so far are dropped.
      LayoutEmptyDataBinding binding_layoutDefaultServiceEmptyData = LayoutEmptyDataBinding.bind(layoutDefaultServiceEmptyData);

      id = R.id.layout_wash_car_setting_buttons;
      View layoutWashCarSettingButtons = rootView.findViewById(id);
      if (layoutWashCarSettingButtons == null) {
        break missingId;
      }
      LayoutWashCarSettingButtonsBinding binding_layoutWashCarSettingButtons = LayoutWashCarSettingButtonsBinding.bind(layoutWashCarSettingButtons);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_defaultService;
      CustomNestedScrollView nsvDefaultService = rootView.findViewById(id);
      if (nsvDefaultService == null) {
        break missingId;
      }

      id = R.id.rv_defaultService_activeService;
      RecyclerView rvDefaultServiceActiveService = rootView.findViewById(id);
      if (rvDefaultServiceActiveService == null) {
        break missingId;
      }

      id = R.id.rv_defaultService_inactiveService;
      RecyclerView rvDefaultServiceInactiveService = rootView.findViewById(id);
      if (rvDefaultServiceInactiveService == null) {
        break missingId;
      }

      id = R.id.sl_defaultService;
      SwipeRefreshLayout slDefaultService = rootView.findViewById(id);
      if (slDefaultService == null) {
        break missingId;
      }

      id = R.id.tv_defaultService_activeService;
      TextView tvDefaultServiceActiveService = rootView.findViewById(id);
      if (tvDefaultServiceActiveService == null) {
        break missingId;
      }

      id = R.id.tv_defaultService_inactiveService;
      TextView tvDefaultServiceInactiveService = rootView.findViewById(id);
      if (tvDefaultServiceInactiveService == null) {
        break missingId;
      }

      id = R.id.v_defaultService_activeService_bottomDivider;
      View vDefaultServiceActiveServiceBottomDivider = rootView.findViewById(id);
      if (vDefaultServiceActiveServiceBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_defaultService_activeService_topDivider;
      View vDefaultServiceActiveServiceTopDivider = rootView.findViewById(id);
      if (vDefaultServiceActiveServiceTopDivider == null) {
        break missingId;
      }

      id = R.id.v_defaultService_inactiveService_bottomDivider;
      View vDefaultServiceInactiveServiceBottomDivider = rootView.findViewById(id);
      if (vDefaultServiceInactiveServiceBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_defaultService_inactiveService_topDivider;
      View vDefaultServiceInactiveServiceTopDivider = rootView.findViewById(id);
      if (vDefaultServiceInactiveServiceTopDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the root is cast to
      // ConstraintLayout only at this point.
      return new FragmentDefaultServicePagerBinding((ConstraintLayout) rootView,
          actvDefaultServiceLicense, clDefaultServiceFragmentContainer,
          grpDefaultServiceActiveService, binding_layoutDefaultServiceEmptyData,
          binding_layoutWashCarSettingButtons, binding_loadingPage, nsvDefaultService,
          rvDefaultServiceActiveService, rvDefaultServiceInactiveService, slDefaultService,
          tvDefaultServiceActiveService, tvDefaultServiceInactiveService,
          vDefaultServiceActiveServiceBottomDivider, vDefaultServiceActiveServiceTopDivider,
          vDefaultServiceInactiveServiceBottomDivider, vDefaultServiceInactiveServiceTopDivider);
    }
    // Converts the numeric ID into its full resource name. For example, a missing swipe layout
    // would produce a message ending in package:id/sl_defaultService.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a required view is absent. A layout that omits an ID, or changes it, fails
    // here on the first binding instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to every view of the fragment_subscription_pager layout, so a caller
 * looks each one up once instead of on every use. inflate creates the layout and hands its root to
 * bind. bind can also be called on a tree that is already inflated. bind finds each required id in
 * a fixed order and wraps the two included layouts in their own bindings. Only when every lookup
 * succeeds does it call the private constructor, so an instance never holds a null reference. All
 * fields are final and are set once in the constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomNestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * There is no public constructor. The only ways to get an instance are the static inflate and bind
 * methods, and both check the whole tree first.
 */
public final class FragmentSubscriptionPagerBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout only after all lookups pass, so a tree with any other root type
   * fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWashCarSubscriptionSubscriptionSubscribe;

  /**
   * Holds the nested binding built from the included view, not the View itself. bind creates that
   * nested binding as soon as the include is found, before any later id in the list is checked.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutWashCarSubscriptionEmptyData;

  /**
   * Same pattern as the empty-data include: bind stores a LayoutLoadingPageBinding created from
   * the view with id loadingPage.
   */
  @NonNull
  public final LayoutLoadingPageBinding loadingPage;

  @NonNull
  public final CustomNestedScrollView nsvWashCarSubscriptionSubscription;

  /**
   * This and rvWashCarSubscriptionSubscriptionExpired are two distinct RecyclerView instances
   * found by separate ids. Each has its own title TextView and its own pair of divider Views among
   * the fields below.
   */
  @NonNull
  public final RecyclerView rvWashCarSubscriptionSubscriptionActive;

  @NonNull
  public final RecyclerView rvWashCarSubscriptionSubscriptionExpired;

  @NonNull
  public final SwipeRefreshLayout slWashCarSubscription;

  @NonNull
  public final TextView tvWashCarSubscriptionSubscriptionActiveSubscription;

  @NonNull
  public final TextView tvWashCarSubscriptionSubscriptionExpiredSubscription;

  @NonNull
  public final View vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider;

  @NonNull
  public final View vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider;

  @NonNull
  public final View vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider;

  @NonNull
  public final View vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider;

  /**
   * Only stores references. bind is the sole caller and has already null-checked every argument,
   * so no validation happens here.
   */
  private FragmentSubscriptionPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWashCarSubscriptionSubscriptionSubscribe,
      @NonNull LayoutEmptyDataBinding layoutWashCarSubscriptionEmptyData,
      @NonNull LayoutLoadingPageBinding loadingPage,
      @NonNull CustomNestedScrollView nsvWashCarSubscriptionSubscription,
      @NonNull RecyclerView rvWashCarSubscriptionSubscriptionActive,
      @NonNull RecyclerView rvWashCarSubscriptionSubscriptionExpired,
      @NonNull SwipeRefreshLayout slWashCarSubscription,
      @NonNull TextView tvWashCarSubscriptionSubscriptionActiveSubscription,
      @NonNull TextView tvWashCarSubscriptionSubscriptionExpiredSubscription,
      @NonNull View vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider,
      @NonNull View vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider,
      @NonNull View vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider,
      @NonNull View vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider) {
    this.rootView = rootView;
    this.btnWashCarSubscriptionSubscriptionSubscribe = btnWashCarSubscriptionSubscriptionSubscribe;
    this.layoutWashCarSubscriptionEmptyData = layoutWashCarSubscriptionEmptyData;
    this.loadingPage = loadingPage;
    this.nsvWashCarSubscriptionSubscription = nsvWashCarSubscriptionSubscription;
    this.rvWashCarSubscriptionSubscriptionActive = rvWashCarSubscriptionSubscriptionActive;
    this.rvWashCarSubscriptionSubscriptionExpired = rvWashCarSubscriptionSubscriptionExpired;
    this.slWashCarSubscription = slWashCarSubscription;
    this.tvWashCarSubscriptionSubscriptionActiveSubscription = tvWashCarSubscriptionSubscriptionActiveSubscription;
    this.tvWashCarSubscriptionSubscriptionExpiredSubscription = tvWashCarSubscriptionSubscriptionExpiredSubscription;
    this.vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider = vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider;
    this.vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider = vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider;
    this.vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider = vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider;
    this.vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider = vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, not a copy or a child of it.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. parent is still passed so the root's layout params are generated for that
    // parent type. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_subscription_pager, parent, false);
    if (attachToParent) {
      // This is the only place parent is dereferenced. Passing a null parent with attachToParent
      // true throws NullPointerException from this call.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before calling findViewById, so after a break id still holds the view that
    // was not found. For example, if the button exists but layout_washCarSubscription_emptyData
    // does not, id equals R.id.layout_washCarSubscription_emptyData at the break, and that name
    // goes into the exception. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_washCarSubscription_subscription_subscribe;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared variable type, so a view with this id but another class throws ClassCastException
      // here instead of yielding null.
      Button btnWashCarSubscriptionSubscriptionSubscribe = rootView.findViewById(id);
      if (btnWashCarSubscriptionSubscriptionSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_washCarSubscription_emptyData;
      View layoutWashCarSubscriptionEmptyData = rootView.findViewById(id);
      if (layoutWashCarSubscriptionEmptyData == null) {
        break missingId;
      }
      // The nested bind looks up the include's own children. Any failure there surfaces from this
      // line, before the loading page is checked.
      LayoutEmptyDataBinding binding_layoutWashCarSubscriptionEmptyData = LayoutEmptyDataBinding.bind(layoutWashCarSubscriptionEmptyData);

      id = R.id.loadingPage;
      View loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }
      LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

      id = R.id.nsv_washCarSubscription_subscription;
      CustomNestedScrollView nsvWashCarSubscriptionSubscription = rootView.findViewById(id);
      if (nsvWashCarSubscriptionSubscription == null) {
        break missingId;
      }

      id = R.id.rv_washCarSubscription_subscription_active;
      RecyclerView rvWashCarSubscriptionSubscriptionActive = rootView.findViewById(id);
      if (rvWashCarSubscriptionSubscriptionActive == null) {
        break missingId;
      }

      id = R.id.rv_washCarSubscription_subscription_expired;
      RecyclerView rvWashCarSubscriptionSubscriptionExpired = rootView.findViewById(id);
      if (rvWashCarSubscriptionSubscriptionExpired == null) {
        break missingId;
      }

      id = R.id.sl_washCarSubscription;
      SwipeRefreshLayout slWashCarSubscription = rootView.findViewById(id);
      if (slWashCarSubscription == null) {
        break missingId;
      }

      id = R.id.tv_washCarSubscription_subscription_activeSubscription;
      TextView tvWashCarSubscriptionSubscriptionActiveSubscription = rootView.findViewById(id);
      if (tvWashCarSubscriptionSubscriptionActiveSubscription == null) {
        break missingId;
      }

      id = R.id.tv_washCarSubscription_subscription_expiredSubscription;
      TextView tvWashCarSubscriptionSubscriptionExpiredSubscription = rootView.findViewById(id);
      if (tvWashCarSubscriptionSubscriptionExpiredSubscription == null) {
        break missingId;
      }

      id = R.id.v_washCarSubscription_subscription_activeSubscription_bottomDivider;
      View vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider = rootView.findViewById(id);
      if (vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_washCarSubscription_subscription_activeSubscription_topDivider;
      View vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider = rootView.findViewById(id);
      if (vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider == null) {
        break missingId;
      }

      id = R.id.v_washCarSubscription_subscription_expiredSubscription_bottomDivider;
      View vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider = rootView.findViewById(id);
      if (vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_washCarSubscription_subscription_expiredSubscription_topDivider;
      View vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider = rootView.findViewById(id);
      if (vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. Arguments must follow the
      // constructor's parameter order exactly, because several parameters share a type (four
      // Views, two RecyclerViews, two TextViews) and a swap would still compile.
      return new FragmentSubscriptionPagerBinding((ConstraintLayout) rootView,
          btnWashCarSubscriptionSubscriptionSubscribe, binding_layoutWashCarSubscriptionEmptyData,
          binding_loadingPage, nsvWashCarSubscriptionSubscription,
          rvWashCarSubscriptionSubscriptionActive, rvWashCarSubscriptionSubscriptionExpired,
          slWashCarSubscription, tvWashCarSubscriptionSubscriptionActiveSubscription,
          tvWashCarSubscriptionSubscriptionExpiredSubscription,
          vWashCarSubscriptionSubscriptionActiveSubscriptionBottomDivider,
          vWashCarSubscriptionSubscriptionActiveSubscriptionTopDivider,
          vWashCarSubscriptionSubscriptionExpiredSubscriptionBottomDivider,
          vWashCarSubscriptionSubscriptionExpiredSubscriptionTopDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. NullPointerException is thrown even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

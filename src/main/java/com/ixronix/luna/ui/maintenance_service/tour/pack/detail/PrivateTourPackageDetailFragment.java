/*
 * Shows one private tour package. It reads the route, tour id and tour user id from its arguments
 * or saved state, asks a TourPackageDetailPresenter for the detail, and fills the header texts and
 * a RecyclerView adapter when showPrivateDetail is called back. The add button appears only for
 * the "travelGroupMap" route and forwards the tour id to a DetailListener, which is the parent
 * fragment if it implements the interface, otherwise the activity. Detail row clicks go to the
 * same listener, and getCachedView keeps view lookups until the view is destroyed.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;
import com.ixronix.luna.data.model.response.TourPackage;
import com.ixronix.luna.util.DateLocationUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrivateTourPackageDetailFragment extends BaseFragment implements TourPackageDetailView, PrivateTourDetailAdapter.DetailClickListener {
  /**
   * newInstance packs the three arguments under the same keys that onCreate and
   * onSaveInstanceState use.
   */
  public static final Companion companion = new Companion();
  private String tourId;
  private String route;
  private int tourUserId;
  /**
   * Null when neither the parent fragment nor the activity implements DetailListener; clicks are
   * then ignored.
   */
  private PrivateTourPackageDetailFragment.DetailListener listener;
  private PrivateTourDetailAdapter adapter;
  private TourPackageDetailPresenter presenter;
  /**
   * Holds the last detail shown, so initViews can refill a recreated view without a new request.
   */
  private PrivateTourPackageDetail tourPackageDetail;
  private TextView tourLengthText;
  private TextView titleText;
  private TextView updatedDateText;
  private TextView bookmarkText;
  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  protected void onAttachActivity(Activity activity) {
    PrivateTourPackageDetailFragment.DetailListener parentListener = null;
    Fragment parentFragment = this.getParentFragment();
    if (parentFragment instanceof PrivateTourPackageDetailFragment.DetailListener) {
      parentListener = (PrivateTourPackageDetailFragment.DetailListener) parentFragment;
    }

    // The parent fragment takes precedence; the activity is checked only when the parent is absent
    // or does not implement the interface.
    if (parentListener == null && activity instanceof PrivateTourPackageDetailFragment.DetailListener) {
      parentListener = (PrivateTourPackageDetailFragment.DetailListener) activity;
    }

    this.listener = parentListener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter is created once per fragment instance and outlives view recreation; onDestroy
    // detaches it.
    if (this.presenter == null) {
      this.presenter = new TourPackageDetailPresenter(this);
    }

    this.setHasOptionsMenu(true);
    // Saved state wins over the original arguments; a missing tourUserId reads as 0.
    Bundle args = savedInstanceState == null ? this.fragmentArgs : savedInstanceState;
    this.route = args.getString("route");
    this.tourId = args.getString("tourId");
    this.tourUserId = args.getInt("tourUserId");
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_private_tour_package_detail;
  }

  @Override
  protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
    this.tourLengthText = parent.findViewById(ViewIds.tv_privateTourPackageDetail_tourLength);
    this.titleText = parent.findViewById(ViewIds.tv_privateTourPackageDetail_title);
    this.updatedDateText = parent.findViewById(ViewIds.tv_privateTourPackageDetail_updatedDate);
    this.bookmarkText = parent.findViewById(ViewIds.tv_privateTourPackageDetail_bookmark);
    RecyclerView randLListView = parent.findViewById(ViewIds.rv_privateTourPackageDetail);
    // The adapter is built and the detail requested only the first time; when the view is
    // recreated, the existing adapter is reattached and no new request is made.
    if (this.adapter == null) {
      this.adapter = new PrivateTourDetailAdapter(this);
      String id = this.tourId;
      // Without a tour id, nothing is requested and the list stays empty.
      if (id != null) {
        TourPackageDetailPresenter detailPresenter = this.presenter;
        if (detailPresenter != null) {
          detailPresenter.getTourPackageDetail(true, id, this.tourUserId);
        }
      }
    }

    randLListView.setAdapter(this.adapter);
    final Button btnAdd = (Button) this.getCachedView(ViewIds.btn_privateTourPackageDetail_add);
    // Outside the travelGroupMap route the button is hidden, and onAddClick checks the route
    // again, so only that route can request an add.
    if ("travelGroupMap".equals(this.route)) {
      btnAdd.setText(this.getString(R.string.tourPackageDetail_travelGroup_add));
      btnAdd.setVisibility(View.VISIBLE);
    } else {
      btnAdd.setText(this.getString(R.string.tourPackageDetail_add));
      btnAdd.setVisibility(View.GONE);
    }

    btnAdd.setOnClickListener((view) -> onAddClick(PrivateTourPackageDetailFragment.this, view));
    // After the view is recreated, the kept detail is redrawn into the new views at once.
    PrivateTourPackageDetail topDetail = this.tourPackageDetail;
    if (topDetail != null) {
      this.showPrivateDetail(topDetail);
    }

  }

  private static void onAddClick(PrivateTourPackageDetailFragment fragment, View view) {
    if ("travelGroupMap".equals(fragment.route)) {
      DetailListener detailListener = fragment.listener;
      if (detailListener != null) {
        detailListener.onTourAddRequested(fragment.tourId, true);
      }
    }

  }

  /**
   * Does nothing here; this screen fills its views only in showPrivateDetail.
   */
  @Override
  public void showTourPackage(@Nullable TourPackage tourPackage) {
  }

  @Override
  public void onDetailClicked(PrivateTourPackageDetail.Detail detail) {
    DetailListener detailListener = this.listener;
    if (detailListener != null) {
      detailListener.onDetailItemSelected(detail);
    }

  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("route", this.route);
    outState.putString("tourId", this.tourId);
    outState.putInt("tourUserId", this.tourUserId);
  }

  @Override
  public void showPrivateDetail(@Nullable PrivateTourPackageDetail packageDetail) {
    // A null detail is ignored, and the previous content stays on screen.
    if (packageDetail != null) {
      this.tourPackageDetail = packageDetail;
      TextView textView = this.tourLengthText;
      if (textView != null) {
        textView.setText(String.valueOf(packageDetail.getDay()));
      }

      textView = this.titleText;
      if (textView != null) {
        String title = packageDetail.getTitle();
        if (title == null) {
          title = "";
        }

        textView.setText(title);
      }

      textView = this.bookmarkText;
      if (textView != null) {
        textView.setText(String.valueOf(packageDetail.getCopySum()));
      }

      // If parseDateTime returns null, the updated-date label is formatted with an empty string.
      Date parseDate = DateLocationUtils.parseDateTime(packageDetail.getDate());
      String updatedDate = null;
      if (parseDate != null) {
        updatedDate = DateLocationUtils.formatDashDate(parseDate);
      }

      textView = this.updatedDateText;
      if (textView != null) {
        textView.setText(this.getString(R.string.privateTourPackage_updatedDate, new Object[]{updatedDate == null ? "" : updatedDate}));
      }

      PrivateTourDetailAdapter detailAdapter = this.adapter;
      if (detailAdapter != null) {
        // The whole list is replaced and redrawn with notifyDataSetChanged.
        detailAdapter.setData(packageDetail.getDetail());
        detailAdapter.notifyDataSetChanged();
      }

    }
  }

  @Override
  public void onPrepareOptionsMenu(@NonNull Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Sets the action bar title each time the options menu is prepared, which setHasOptionsMenu in
    // onCreate enables.
    this.setActionBarTitleRes(R.string.tourPackageDetail_title);
  }

  @Override
  public void showLoading() {
    ViewGroup page = this.loadingPage;
    if (page != null) {
      page.setVisibility(View.VISIBLE);
    }

  }

  /**
   * The transparent overlay also blocks touches on the window until hideLoading restores them.
   */
  public void showTransparentLoading() {
    ViewGroup page = this.transparentLoadingPage;
    if (page != null) {
      page.setVisibility(View.VISIBLE);
    }

    this.setWindowTouchable(false);
  }

  @Override
  public void hideLoading() {
    ViewGroup page = this.transparentLoadingPage;
    if (page != null) {
      page.setVisibility(View.GONE);
    }

    page = this.loadingPage;
    if (page != null) {
      page.setVisibility(View.GONE);
    }

    this.setWindowTouchable(true);
  }

  @Override
  public void onDestroy() {
    if (this.presenter != null) {
      this.presenter.detach();
    }

    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Cached views belong to the destroyed hierarchy, so the cache is emptied so they are not
    // returned for the next view.
    super.onDestroyView();
    this.clearViewCache();
  }

  public void clearViewCache() {
    this.viewCache.clear();
  }

  /**
   * Returns the cached view for an id, or else searches the current root and caches only a
   * non-null hit. Returns null when there is no root or no such view.
   */
  public View getCachedView(int id) {
    View cached = this.viewCache.get(id);
    if (cached != null) {
      return cached;
    } else {
      View root = this.getView();
      if (root != null) {
        View found = root.findViewById(id);
        cached = found;
        if (found != null) {
          this.viewCache.put(id, found);
          return cached;
        } else {
          return cached;
        }
      } else {
        return null;
      }
    }
  }

  @Override
  public void showError() {
  }

  @Override
  public void showBookmarkSuccess() {
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The uuid parameter is stored as tourUserId.
     */
    public final PrivateTourPackageDetailFragment newInstance(@Nullable String route, @Nullable String tourId, int uuid) {
      Bundle args = new Bundle();
      args.putString("route", route);
      args.putString("tourId", tourId);
      args.putInt("tourUserId", uuid);
      PrivateTourPackageDetailFragment fragment = new PrivateTourPackageDetailFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

  /**
   * Adds detail-row selection to the inherited TourPackageDetailListener callbacks, which include
   * onTourAddRequested used by the add button.
   */
  public interface DetailListener extends TourPackageDetailListener {
    void onDetailItemSelected(PrivateTourPackageDetail.Detail detail);
  }
}

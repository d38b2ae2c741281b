/*
 * Shows an entry screen with a fixed all-cars card and up to three advertising cards whose content
 * comes from AdvertisingPresenter. The presenter is created in onCreate, asked to load in
 * initViews, and answers through showAdvertisingList, which fills the ad cards in list order.
 * Tapping any card logs an analytics event and opens SearchActivity on its result page, with
 * search extras taken from that card. Brand and series picks returned through onActivityResult
 * update two labels, and choosing a different brand clears the series.
 */
package com.ixronix.luna.ui.find_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.AdvertisingInfoResponse;
import com.ixronix.luna.ui.car_list.search.SearchActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.FindCarInfoCardView;
import com.ixronix.luna.util.custom_view.LabelValueArrowView;

import java.util.List;

public class FindCarFragment extends BaseFragment implements AdvertisingView {

  public static FindCarFragment newInstance() {
    Bundle args = new Bundle();
    FindCarFragment fragment = new FindCarFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_find_car;
  }

  //Presenter
  private AdvertisingPresenter presenter;

  private FindCarInfoCardView allCarsCard;
  private FindCarInfoCardView firstAdCard;
  private FindCarInfoCardView secondAdCard;
  private FindCarInfoCardView thirdAdCard;
  private LabelValueArrowView brandLabel;
  private LabelValueArrowView seriesLabel;

  private String selectedName;

  public interface FindCarListener {
  }

  /**
   * A parent fragment implementing FindCarListener is preferred over the host activity.
   */
  @Override protected void onAttachActivity(Activity context) {
    FindCarListener listener = null;
    if (getParentFragment() != null && getParentFragment() instanceof FindCarListener) {
      listener = (FindCarListener) getParentFragment();
    } else if (context instanceof FindCarListener) {
      listener = (FindCarListener) context;
    }
  }

  @Override protected void initViews(View view, Bundle savedInstanceState) {
    // Toolbar
    ImageButton back = view.findViewById(R.id.ib_tbFindCar_back);
    back.setOnClickListener(v -> getActivity().onBackPressed());
    ImageButton find = view.findViewById(R.id.ib_tbFindCar_find);
    // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not shift.
    find.setVisibility(View.INVISIBLE);

    CoordinatorLayout coordinator = view.findViewById(R.id.coordinator_findCar);
    // Posted so it runs after the view is attached; the top padding equals the status bar height
    // and keeps content below the transparent status bar.
    coordinator.post(() -> {
      coordinator.setPadding(0, UiUtils.getStatusBarHeight(getActivity()), 0, 0);
    });

    allCarsCard = view.findViewById(R.id.cv_findCar_advertisingInfo0);
    allCarsCard.setTitle(getString(R.string.findCar_info_all_title));
    allCarsCard.setSubtitle((getString(R.string.findCar_info_all_subtitle)));
    allCarsCard.setImageSrc(R.drawable.icon_carsearch_all);
    bindDefaultCard(allCarsCard);

    firstAdCard = view.findViewById(R.id.cv_findCar_advertisingInfo1);
    secondAdCard = view.findViewById(R.id.cv_findCar_advertisingInfo2);
    thirdAdCard = view.findViewById(R.id.cv_findCar_advertisingInfo3);

    // Relies on the presenter having been created in onCreate.
    presenter.loadAdvertising();
  }

  private void bindDefaultCard(FindCarInfoCardView cardView) {
    if (cardView == null) return;

    cardView.setOnClickListener(v -> {
      trackEntryClick(getString(R.string.findCar_info_all_title));

      // The sort extra stays empty unless the clicked card is the first advertising card, which
      // asks for "newest".
      String sort = "";
      if (firstAdCard.equals(cardView)) sort = "newest";

      // 가장 최신이면 "newest"

      Intent intent = new Intent(getActivity(), SearchActivity.class);
      intent.putExtra("SORT_BY", sort);
      intent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
      startActivity(intent);
    });
  }

  private void bindAdvertisingCard(FindCarInfoCardView cardView, final AdvertisingInfoResponse.AdvertisingInfo advertisingInfo) {
    // A missing card or ad leaves the card untouched, including its click listener.
    if (cardView == null || advertisingInfo == null) return;

    cardView.setTitle(advertisingInfo.getTitle());
    cardView.setSubtitle(advertisingInfo.getSubtitle());

    // The ad's image path is appended to a fixed base address; Glide.with(this) ties the load to
    // this fragment's lifecycle.
    String url = "https://images.example/web/" + advertisingInfo.getImage();
    Glide.with(this)
        .load(url)
        .into(cardView.getImageView());

    // The ad is stored as the view's tag, and the click handler reads its search filters back from
    // that tag.
    cardView.setTag(advertisingInfo);
    cardView.setOnClickListener(v -> {
      if (v.getTag() == null || !(v.getTag() instanceof AdvertisingInfoResponse.AdvertisingInfo))
        return;
      trackEntryClick(advertisingInfo.getTitle());

      AdvertisingInfoResponse.AdvertisingInfo clickAdInfo = (AdvertisingInfoResponse.AdvertisingInfo) v.getTag();
      Intent intent = new Intent(getActivity(), SearchActivity.class);
      // Brand and series are added only when present; the other filters are put as they are,
      // possibly null.
      AdvertisingInfoResponse.AdvertisingInfo.Brand brand = clickAdInfo.getBrand();
      if (brand != null)
        intent.putExtra("BRAND", brand.getName());
      AdvertisingInfoResponse.AdvertisingInfo.Series series = clickAdInfo.getSeries();
      if (series != null)
        intent.putExtra("SERIES", series.getName());

      intent.putExtra("SHAPE", clickAdInfo.getShape());
      intent.putExtra("MINPRICE", clickAdInfo.getMinPrice());
      intent.putExtra("MAXPRICE", clickAdInfo.getMaxPrice());
      intent.putExtra("KEYWORD", clickAdInfo.getKeyword());

      intent.putExtra("SORT_BY", clickAdInfo.getSortBy());

      intent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
      startActivity(intent);
    });
  }

  private void trackEntryClick(String name) {
    Bundle bundle = new Bundle();
    // An empty id is logged when no user is signed in.
    String userId = presenter.getCurrentUser() != null ? presenter.getCurrentUser().getId().toString() : "";
    bundle.putString(getString(R.string.analytics_param_userId), userId);
    bundle.putString(getString(R.string.analytics_param_name), name);
    bundle.putString(getString(R.string.analytics_param_timestamp), String.valueOf(System.currentTimeMillis()));
    AnalyticsHelper.logEvent(getActivity(), "ClickEntryMenu", bundle);

    // Besides the analytics log, the presenter records the same name.
    if (presenter != null) {
      presenter.trackEvent(name);
    }
  }

  private void onBrandSelected(int id, String name) {
    // A different non-null name resets the series label to "", e.g. choosing "B" after "A" clears
    // the series, while picking "A" again keeps it.
    if (name != null && !name.equals(selectedName))
      onSeriesSelected(-1, "");

    selectedName = name;
    brandLabel.setLabel(name);
  }

  private void onSeriesSelected(int id, String name) {
    seriesLabel.setLabel(name);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // ActionBar(ToolBar)에 Menu추가하는 부분 처리
    setHasOptionsMenu(true);

    // Created only once, with this fragment as its view.
    if (this.presenter == null)
      this.presenter = new AdvertisingPresenter(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 delivers a brand pick and 1 a series pick; cancelled results or missing data
    // are ignored.
    if (requestCode == 0) {
      if (resultCode != Activity.RESULT_OK || data == null) return;
      onBrandSelected(data.getIntExtra("SELECTED_ID", -1), data.getStringExtra("SELECTED_NAME"));
    } else if (requestCode == 1) {
      if (resultCode != Activity.RESULT_OK || data == null) return;
      onSeriesSelected(data.getIntExtra("SELECTED_ID", -1), data.getStringExtra("SELECTED_NAME"));
    }
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The activity's action bar is hidden whenever the menu is prepared, since this screen draws
    // its own toolbar buttons.
    setActionBarVisible(false);
  }

  @Override public void onDestroy() {
    // Detaching only an attached presenter avoids detaching twice.
    if (this.presenter != null && this.presenter.isViewAttached()) {
      this.presenter.detach();
    }
    super.onDestroy();
  }

  /**
   * No loading indicator is shown on this screen.
   */
  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  /**
   * The first three ads bind to the three cards in order and make them visible; extra ads are
   * ignored. With two ads, the first and second cards are filled and the third keeps its previous
   * visibility. A null list changes nothing.
   */
  @Override public void showAdvertisingList(List<AdvertisingInfoResponse.AdvertisingInfo> advertisingInfoList) {
    if (advertisingInfoList == null) return;

    if (advertisingInfoList.size() > 0) {
      bindAdvertisingCard(firstAdCard, advertisingInfoList.get(0));
      firstAdCard.setVisibility(View.VISIBLE);
    }

    if (advertisingInfoList.size() > 1) {
      bindAdvertisingCard(secondAdCard, advertisingInfoList.get(1));
      secondAdCard.setVisibility(View.VISIBLE);
    }

    if (advertisingInfoList.size() > 2) {
      bindAdvertisingCard(thirdAdCard, advertisingInfoList.get(2));
      thirdAdCard.setVisibility(View.VISIBLE);
    }
  }
}

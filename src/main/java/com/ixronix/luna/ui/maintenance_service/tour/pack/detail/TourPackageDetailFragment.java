/*
 * Shows one tour package: cover image, number of days, name, copies count, description, and a list
 * of days with their points of interest. Factory.newInstance puts the route and tour id into the
 * arguments, or they come from saved state after recreation; onCreate reads them. initViews asks
 * the presenter for the package, and the package reaches the screen through showTourPackage. The
 * last package shown is kept in a field, so a rebuilt view is refilled without a new request.
 * Depending on the route, the add button either hands the tour to the host listener or bookmarks
 * it.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.PrivateTourPackageDetail;
import com.ixronix.luna.data.model.response.TourPackage;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TourPackageDetailFragment extends BaseFragment
    implements TourPackageDetailView, TourPoiAdapter.PoiClickListener {

    /**
     * Shared builder. Create instances through newInstance so the route and tour id land in the
     * arguments that onCreate reads.
     */
    public static final Factory factory =
        new Factory(null);

    private ImageView coverView;

    private TextView tourLengthView;

    private TextView titleView;

    private TextView bookmarkView;

    private TextView descView;

    /**
     * Emptied by clearViewCache whenever the fragment's view is destroyed.
     */
    public Map<Integer, View> viewCache =
        new LinkedHashMap();

    /**
     * Created once in onCreate with this fragment as its view, and detached in onDestroy.
     */
    private TourPackageDetailPresenter presenter;

    /**
     * Outlives view recreation. Building it in the first initViews is what triggers the single
     * detail request.
     */
    private TourPoiAdapter poiAdapter;

    /**
     * Host that receives day selections and add requests. It is chosen in onAttachActivity and may
     * stay null, in which case those events go nowhere.
     */
    private TourPackageDetailFragment.PoiListListener listener;

    /**
     * Decides the add button's label, its visibility and its click action. It is saved and
     * restored together with tourId.
     */
    private String route;

    private String tourId;

    /**
     * Last package passed to showTourPackage. initViews reapplies it so a recreated view is filled
     * from memory.
     */
    private TourPackage tourPackage;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tour_package_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new TourPackageDetailPresenter(this);
        }
        setHasOptionsMenu(true);
        Bundle bundle =
            savedInstanceState;
        // Saved state takes precedence over the arguments. onSaveInstanceState writes both keys
        // back, so the same values return after recreation.
        if (savedInstanceState == null) {
            bundle = this.fragmentArgs;
        }

        route = bundle.getString("route");
        tourId = bundle.getString("tourId");
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Fragment parentFragment =
            this.getParentFragment();

        TourPackageDetailFragment.PoiListListener listenerChoice;
        // A parent fragment that implements PoiListListener wins. The activity is tried only when
        // the parent does not qualify.
        if (parentFragment instanceof TourPackageDetailFragment.PoiListListener) {
            listenerChoice = (TourPackageDetailFragment.PoiListListener) parentFragment;
        } else {
            listenerChoice = null;
        }

        if (listenerChoice == null) {
            if (activity instanceof TourPackageDetailFragment.PoiListListener) {
                listenerChoice = (TourPackageDetailFragment.PoiListListener) activity;
            } else {
                listenerChoice = null;
            }
        }

        this.listener = listenerChoice;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter from this view before the fragment's own destruction runs.
        BasePresenter presenter =
            this.presenter;
        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        // Resets the action bar title every time the menu is prepared.
        setActionBarTitleRes(R.string.tourPackageDetail_title);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putString("route", route);
        outState.putString("tourId", tourId);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageView coverView =
            parent.findViewById(ViewIds.iv_tourPackageDetail_cover);
        // The corner radius is 8 dp, converted to pixels for the screen's density.
        int dp = (int) UiUtils.dpToPx(coverView.getContext(), 8);
        Glide.with(this).load("")
            .apply(RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(),
                    new RoundedCorners(dp)))).into(coverView);
        this.tourLengthView = parent.findViewById(ViewIds.tv_tourPackageDetail_tourLength);
        this.coverView = parent.findViewById(ViewIds.iv_tourPackageDetail_cover);
        this.titleView = parent.findViewById(ViewIds.tv_tourPackageDetail_title);
        this.bookmarkView = parent.findViewById(ViewIds.tv_tourPackageDetail_bookmark);
        this.descView = parent.findViewById(ViewIds.tv_tourPackageDetail_desc);
        RecyclerView recyclerView =
            parent.findViewById(ViewIds.rv_tourPackageDetail);
        // Only the first initViews builds the adapter and requests the package; later view
        // recreations reuse the adapter and its rows. The request is skipped when no tour id was
        // supplied.
        if (poiAdapter == null) {
            poiAdapter =
                new TourPoiAdapter(this);
            String tourId =
                this.tourId;
            if (tourId != null) {
                TourPackageDetailPresenter presenter = this.presenter;
                if (presenter != null) {
                    // Passes false as the flag and null for the optional last argument.
                    presenter.getTourPackageDetail(false, tourId, null);
                }
            }
        }

        recyclerView.setAdapter(poiAdapter);
        Button addBtn =
            parent.findViewById(ViewIds.btn_tourPackageDetail_add);
        String route =
            this.route;
        // "travelGroupMap" relabels the button for adding to a travel group, and
        // "travelGroupMap_view" hides it. Any other route, including null, gets the default add
        // label.
        if (Intrinsics.areEqual(route, "travelGroupMap")) {
            addBtn.setText(this.getString(R.string.tourPackageDetail_travelGroup_add));
        } else if (Intrinsics.areEqual(route, "travelGroupMap_view")) {
            addBtn.setVisibility(View.GONE);
        } else {
            addBtn.setText(this.getString(R.string.tourPackageDetail_add));
        }

        addBtn.setOnClickListener((e -> onAddClicked(this, e)));
        // Refills the fresh views from a package that arrived before this view existed.
        TourPackage tourPackage = this.tourPackage;
        if (tourPackage != null) {
            showTourPackage(tourPackage);
        }
    }

    @Override
    public void showTourPackage(TourPackage tourPackage) {
        // A null package is ignored, and whatever was shown before stays on screen.
        if (tourPackage == null) {
            return;
        }

        this.tourPackage = tourPackage;
        // The package is stored before any view is touched. Each view is null-checked because this
        // can run before initViews has looked them up; initViews then applies the stored package.
        if (coverView != null) {
            int radius = (int) UiUtils.dpToPx(getContext(), 8);
            Glide.with(this).load(tourPackage.getPlanImageUrl())
                .apply(RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(radius)))).into(coverView);
        }

        TextView tourLengthView = this.tourLengthView;
        if (tourLengthView != null) {
            tourLengthView.setText(String.valueOf(tourPackage.getPlanDays()));
        }

        TextView titleView = this.titleView;
        if (titleView != null) {
            String name = tourPackage.getName();
            titleView.setText(name == null ? "" : name);
        }

        TextView bookmarkView = this.bookmarkView;
        if (bookmarkView != null) {
            bookmarkView.setText(String.valueOf(tourPackage.getCopies()));
        }

        TextView descView = this.descView;
        if (descView != null) {
            String desc = tourPackage.getDesc();
            descView.setText(desc != null ? desc : "");
        }

        TourPoiAdapter poiAdapter = this.poiAdapter;
        if (poiAdapter != null) {
            // The adapter sorts the points and counts the distinct days. The full refresh then
            // redraws every row, since setData alone does not notify.
            poiAdapter.setData(tourPackage.getPois());
            poiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPrivateDetail(PrivateTourPackageDetail privateTourPackageDetail) {
    }

    @Override
    public void showLoading() {
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showError() {
        ViewGroup transparentLoadingPage = this.transparentLoadingPage;
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        ViewGroup transparentLoadingPage = this.transparentLoadingPage;
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    public void showBookmarkSuccess() {
        // After a bookmark, shows a success toast. It then sets the hosting activity's result to
        // RESULT_OK, if the fragment still has an activity.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success,
            getString(R.string.tourPackageDetail_tourBookmarked_message), Toast.LENGTH_SHORT);
        Activity ac =
            this.getActivity();
        if (ac != null) {
            ac.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDayPoisSelected(List<? extends TourPackage.Poi> list) {
        TourPackageDetailFragment.PoiListListener listener =
            this.listener;
        if (listener != null) {
            listener.onPoisChanged(list);
        }
    }

    /**
     * On the "travelGroupMap" route, asks the host to add the tour, passing false. On every other
     * route, bookmarks the tour through the presenter, but only when a tour id exists.
     */
    private static final void onAddClicked(TourPackageDetailFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String route = fragment.route;
        if (Intrinsics.areEqual(route, "travelGroupMap")) {
            TourPackageDetailListener listener =
                fragment.listener;
            if (listener != null) {
                listener.onTourAddRequested(fragment.tourId, false);
            }
        } else {
            TourPackageDetailPresenter presenter = fragment.presenter;
            if (presenter != null) {
                String tourId = fragment.tourId;
                if (tourId != null) {
                    presenter.bookmarkTour(tourId);
                }
            }
        }
    }

    /**
     * Host contract that adds day point selections to the add request callback.
     */
    public interface PoiListListener extends TourPackageDetailListener {

        void onPoisChanged(List<? extends TourPackage.Poi> pois);

    }

    public static final class Factory {
        /**
         * Ignores its marker argument and delegates to the private constructor; the static field
         * passes null.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Either value may be null. A null tourId means initViews makes no detail request, and a
         * null route gives the default button label.
         */
        public final TourPackageDetailFragment newInstance(String route, String tourId) {
            Bundle bundle = new Bundle();
            bundle.putString("route", route);
            bundle.putString("tourId", tourId);

            TourPackageDetailFragment fragment =
                new TourPackageDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }


    }
}

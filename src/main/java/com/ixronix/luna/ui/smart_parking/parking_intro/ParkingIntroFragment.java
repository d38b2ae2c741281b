/*
 * Shows the parking intro page and forwards its set-parking button to the host activity. The host
 * is captured as SmartParkingCallback on attach; in SmartParkingActivity that call launches
 * ParkingSetActivity for a result. A ParkingIntroPresenter is created in onCreate and detached in
 * onDestroy. Found views are cached until onDestroyView clears them.
 */
package com.ixronix.luna.ui.smart_parking.parking_intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.smart_parking.SmartParkingCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParkingIntroFragment extends BaseFragment implements ParkingIntroView {
    public static final Factory factory = new Factory();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ParkingIntroPresenter presenter;
    private SmartParkingCallback callback;

    @Override
    protected void onAttachActivity(Activity activity) {
        // A host that does not implement SmartParkingCallback leaves this null, and the button
        // click then does nothing.
        callback = activity instanceof SmartParkingCallback ? (SmartParkingCallback) activity : null;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        findCachedView(ViewIds.btn_set_parking).setOnClickListener(view -> {
            SmartParkingCallback callback = this.callback;
            if (callback != null) {
                callback.onParkingSetRequested();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new ParkingIntroPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches only while the presenter is still attached, so an already detached presenter is
        // left alone.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns null while the fragment has no view (before onCreateView or after onDestroyView) or
     * when the id is not found; only non-null views are cached.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    public static final class Factory {
        private Factory() {}

        public final ParkingIntroFragment create() {
            Bundle bundle = new Bundle();
            ParkingIntroFragment fragment = new ParkingIntroFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_parking_intro;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cache keeps views of a destroyed hierarchy from being returned after the
        // view is recreated.
        clearViewCache();
    }
}

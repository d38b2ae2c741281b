/*
 * Content of the road assistance screen. It creates a RoadAssistancePresenter in onCreate and
 * detaches it in onDestroy. In onPrepareOptionsMenu it hides the home button, sets the emergency
 * title and shows two toolbar items. Selecting the first item opens a dialer with the emergency
 * number, and the second backs out of the activity. The loading callbacks required by the view
 * interface do nothing here.
 */
package com.ixronix.luna.ui.maintenance_service.road_assistance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.util.IntentUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoadAssistanceFragment extends BaseFragment implements RoadAssistanceView {
    private RoadAssistancePresenter presenter;
    /**
     * Maps view ids to views. It is cleared in onDestroyView so it keeps no views from a layout
     * that has been torn down.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public static final Factory companion = new Factory(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // The presenter is created only when absent, so an existing one is reused rather than
        // replaced.
        if (this.presenter == null) {
            this.presenter = new RoadAssistancePresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // Neither branch returns true: after handling, control still falls to the superclass
            // call, and its result is returned.
            case R.id.menuItem_0:
                Intent intent = IntentUtils.createDialIntent(getActivity(), getString(R.string.home_emergency_phoneNumber));
                // createDialIntent may give null, and then the item does nothing.
                if (intent != null) {
                    startActivity(intent);
                    break;
                }
                break;
            case R.id.menuItem_1:
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        setActionBarHomeEnabled(false);
        setActionBarTitleRes(R.string.mobileSecretary_emergency_title);
        // The items looked up here come from the menu the host inflated. Each lookup is
        // null-checked, so a menu without that id is simply skipped.
        MenuItem callItem = menu.findItem(R.id.menuItem_0);
        if (callItem != null) {
            callItem.setIcon(R.drawable.icon_nav_emergency_call);
            callItem.setVisible(true);
        }
        MenuItem closeItem = menu.findItem(R.id.menuItem_1);
        if (closeItem != null) {
            closeItem.setIcon(R.drawable.icon_btn_close_red);
            closeItem.setVisible(true);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_road_assistance;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    protected void initViews(View parent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The fragment gets an empty arguments Bundle; it takes no input values.
         */
        public final RoadAssistanceFragment newInstance() {
            Bundle args = new Bundle();
            RoadAssistanceFragment fragment = new RoadAssistanceFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

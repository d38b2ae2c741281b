/*
 * Hosts the tire inspection detail screen. It reads the inspection id and routing extras from its
 * launching Intent and marks a notification read when the route is the messaging service. It then
 * sets up the toolbar with a back arrow and adds TireInspectionDetailFragment into its container.
 * It owns a TireInspectionDetailPresenter, created before the base onCreate and detached in
 * onDestroy.
 */
package com.ixronix.luna.ui.maintenance_service.tire_inspection.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TireInspectionDetail;
import com.ixronix.luna.ui.MainActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TireInspectionDetailActivity extends BaseActivity implements TireInspectionDetailView {
    private String route;
    private int tireInspectionId;
    private int userId;
    private int notificationId;
    private TireInspectionDetailPresenter presenter;

    public TireInspectionDetailActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, MainActivity is started before
        // finishing, so that going back still lands on MainActivity.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, and only if absent, so a presenter already exists when the
        // base class's creation work runs. initAfterCreate still null-checks it before use.
        if (presenter == null) {
            presenter = new TireInspectionDetailPresenter(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showDetail(TireInspectionDetail detail) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        TireInspectionDetailPresenter tireInspectionDetailPresenter = presenter;
        // Detaching is skipped if no presenter was ever created.
        if (tireInspectionDetailPresenter != null) {
            tireInspectionDetailPresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tire_inspection_detail;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow arrives as android.R.id.home and is handled exactly like the back
        // button, including the task-root check.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        route = getIntent().getStringExtra("route");
        // Missing int extras default to 0, so an Intent without tireInspectionId passes 0 to the
        // fragment.
        tireInspectionId = getIntent().getIntExtra("tireInspectionId", 0);
        userId = getIntent().getIntExtra("userId", 0);
        notificationId = getIntent().getIntExtra("notificationId", 0);
        // areEqual is null-safe, so a null route simply skips marking the notification read.
        if (Intrinsics.areEqual(route, "messagingService")) {
            TireInspectionDetailPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.markNotificationRead(userId, notificationId);
            }
        }
        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar supportActionBar = getSupportActionBar();
        // Without an action bar the method returns early, so neither the up indicator nor the
        // fragment is added.
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                    R.id.tireInspectionDetail_container,
                    TireInspectionDetailFragment.Companion.newInstance(tireInspectionId));
        }
    }
}

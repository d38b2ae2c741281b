/*
 * Hosts the wash-car progress screen. It reads route, car, plant and order ids, the start time and
 * the crash and complete flags from the launching intent or from saved state, then puts either the
 * crash fragment or a WashCarDiagramFragment into R.id.washCarDiagram_container. Later intents
 * arrive through onNewIntent, which re-reads the same keys and either swaps in the crash fragment
 * or passes completion or a new start time to the existing diagram fragment. Feedback requests go
 * to the presenter, and showFeedback opens a WebViewActivity. The presenter and a Speech instance
 * are created in onCreate and released in onDestroy.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.EmailValidator;

import java.util.Locale;
import java.util.Objects;
import net.gotev.speech.Speech;

/**
 * Acts as the presenter's view and as the callback target for both the diagram fragment and the
 * crash fragment.
 */
public final class WashCarDiagramActivity extends BaseActivity implements WashCarDiagramView, WashCarDiagramFragment.Callbacks, WashCarDiagramCrashFragment.CrashListener {
    /**
     * Only the value "fromLaunchScreen" changes behaviour, and only in onBackPressed.
     */
    private String route;
    /**
     * The ids and the timestamp stay null until restoreState reads a positive value, and null ones
     * are left out of the saved state.
     */
    private Integer userCarId;
    private Integer washCarPlantId;
    private Integer orderId;
    private Long startWashingTimestamp;
    /**
     * Every restoreState call with a non-null bundle overwrites these flags, so a key missing from
     * a new intent resets its flag to false.
     */
    private boolean washCarPlantCrash;
    private boolean washCarComplete;

    private Speech tts;
    private WashCarDiagramPresenter presenter;

    @Override
    public void onFeedbackRequested() {
        // The ids come from restoreState, and any of them may still be null when they are passed
        // here.
        if (null != presenter)
            presenter.loadFeedback(userCarId, washCarPlantId, orderId);
    }

    @Override
    public void onWaitForStart() {
        // Shows the crash layout as the waiting page, using the same call as the crash case in
        // onNewIntent.
        showFragmentTagged(R.id.washCarDiagram_container, WashCarDiagramCrashFragment.factory.create(), false, WashCarDiagramCrashFragment.class.getSimpleName());
    }

    @Override
    public Speech getRoute() {
        // Returns the Speech instance built in onCreate, which is null if this is called before
        // onCreate.
        return tts;
    }

    @Override
    public void onClose() {
        onBackPressed();
    }

    @Override
    public void showFeedback(String type, String plateNumber, String parkingUid) {
        // Without a presenter the feedback URL is built with a null user.
        User user = null == presenter ? null : presenter.getUser();
        Intent intent = new Intent(this, WebViewActivity.class);
        // requireNonNull throws NullPointerException if no positive userCarId has been restored
        // yet.
        StringBuilder source = EmailValidator.buildFeedbackUrl(this, user, Objects.requireNonNull(userCarId), type, parkingUid, plateNumber);
        intent.putExtra("TITLE", getString(R.string.washCarDiagram_feedback));
        intent.putExtra("SOURCE", source.toString());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        if (null != transparentLoadingLayout)
            transparentLoadingLayout.setVisibility(View.VISIBLE);
        // The secure screen is switched off while loading and back on in hideLoading, so the two
        // calls work as a pair.
        setSecureScreen(false);
    }

    @Override
    public void hideLoading() {
        if (null != transparentLoadingLayout)
            transparentLoadingLayout.setVisibility(View.GONE);
        setSecureScreen(true);
    }

    @Override
    public void onBackPressed() {
        // When the route is "fromLaunchScreen", MainActivity is started before the normal back
        // handling finishes this screen. Any other route, including null, just goes back.
        if (Objects.equals(route, "fromLaunchScreen"))
            startActivity(new Intent(this, MainActivity.class));
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wash_car_diagram;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null == presenter) presenter = new WashCarDiagramPresenter(this);

        // The application context is passed to the speech engine. The rate of 0.9 is slightly
        // below the normal rate of 1.0.
        tts = Speech.init(getApplicationContext(), null);
        tts.setLocale(Locale.TAIWAN);
        tts.setTextToSpeechRate(0.9f);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Both fields are null-checked because they are only set in onCreate.
        if (null != presenter)
            presenter.detach();

        if (null != tts)
            tts.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null == intent) return;
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        setIntent(intent);
        Bundle args = intent.getExtras();
        // Ids missing from the new intent keep their current values, but the two flags drop to
        // false.
        restoreState(args);

        // Crash takes priority over completion: if both flags are set, only the crash page is
        // shown.
        if (washCarPlantCrash)
            showFragmentTagged(R.id.washCarDiagram_container, WashCarDiagramCrashFragment.factory.create(), false, WashCarDiagramCrashFragment.class.getSimpleName());
        else {
            if (washCarComplete) {
                // If no fragment is found under this tag, the completion is not passed anywhere.
                Fragment fragment = findFragmentByTag(WashCarDiagramFragment.class.getSimpleName());
                WashCarDiagramFragment washCarDiagramFragment = fragment instanceof WashCarDiagramFragment ? (WashCarDiagramFragment) fragment : null;
                if (null != washCarDiagramFragment) {
                    // The completion page replaces the current step.
                    washCarDiagramFragment.showComplete(false, true);
                }
            } else if (null != startWashingTimestamp && startWashingTimestamp > 0L) {
                // A timestamp of zero in the new intent is ignored by restoreState. For example,
                // with a stored 5000 and an intent that lacks the key, updateStartTime(5000) is
                // sent again.
                Fragment fragment = findFragmentByTag(WashCarDiagramFragment.class.getSimpleName());
                WashCarDiagramFragment washCarDiagramFragment = fragment instanceof WashCarDiagramFragment ? (WashCarDiagramFragment) fragment : null;
                if (null != washCarDiagramFragment)
                    washCarDiagramFragment.updateStartTime(startWashingTimestamp);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null fields are skipped. On restore, restoreState then keeps the current value, which is
        // null in a fresh instance.
        if (null != route)
            outState.putString("route", route);
        if (null != userCarId)
            outState.putInt("userCarId", userCarId);
        if (null != washCarPlantId)
            outState.putInt("washCarPlantId", washCarPlantId);
        if (null != orderId)
            outState.putInt("orderId", orderId);
        if (null != startWashingTimestamp)
            outState.putLong("startWashingTimestamp", startWashingTimestamp);
        // The flags are always written, so a recreated activity gets their exact values.
        outState.putBoolean("washCarPlantCrash", washCarPlantCrash);
        outState.putBoolean("washCarComplete", washCarComplete);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the intent extras, so values changed by onNewIntent
        // survive recreation.
        Bundle args = null == savedInstanceState ? getIntent().getExtras() : savedInstanceState;
        restoreState(args);

        setupToolbarTitle(findViewById(R.id.toolbar), "", true);
        ActionBar toolbar = getSupportActionBar();
        // Without a support action bar the method stops here and no fragment is added.
        if (null == toolbar) return;
        toolbar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        toggleActionBar(false);

        // Fragments are added only on a fresh start, because after recreation the fragment manager
        // restores the existing one.
        if (null == savedInstanceState) {
            if (washCarPlantCrash)
                addFragment(R.id.washCarDiagram_container, WashCarDiagramCrashFragment.factory.create());
            else if (washCarComplete)
                addFragment(R.id.washCarDiagram_container, WashCarDiagramFragment.newInstance(userCarId, washCarPlantId, startWashingTimestamp, true));
            else {
                addFragment(R.id.washCarDiagram_container, WashCarDiagramFragment.newInstance(userCarId, washCarPlantId, startWashingTimestamp, false));
            }
        }
    }

    // Missing or non-positive values keep the current ones.
    private void restoreState(Bundle args) {
        // A null bundle, such as an intent without extras, changes nothing.
        if (null != args) {
            route = args.getString("route", route);

            // getInt returns 0 for a missing key, so 0 means absent here. A stored id of 0 or
            // below is never restored.
            Integer userCarId = args.getInt("userCarId", 0);
            if (userCarId > 0) this.userCarId = userCarId;

            Integer plantId = args.getInt("washCarPlantId", 0);
            if (plantId > 0) washCarPlantId = plantId;

            Integer orderId = args.getInt("orderId", 0);
            if (orderId > 0) this.orderId = orderId;

            Long startWashingTimestamp = args.getLong("startWashingTimestamp", 0L);
            if (startWashingTimestamp > 0L) this.startWashingTimestamp = startWashingTimestamp;

            // Unlike the ids, a missing flag reads as false and replaces the current value. For
            // example, if crash is true and a new intent carries only washCarComplete, crash is
            // set to false.
            Boolean washCarPlantCrash = args.getBoolean("washCarPlantCrash", false);
            if (washCarPlantCrash != this.washCarPlantCrash) this.washCarPlantCrash = washCarPlantCrash;

            Boolean washCarComplete = args.getBoolean("washCarComplete", false);
            if (washCarComplete != this.washCarComplete) this.washCarComplete = washCarComplete;
        }
    }
}

/*
 * Hosts the publish flow in publish_container and relays its fragments' callbacks. onCreate reads
 * the car, car id, chat-room flag, route and collection bundle from the intent, and on a fresh
 * start adds the first PublishFragment. Warranty and car-log callbacks open CarLogListFragment and
 * CarLogFragment in viewer mode, and a finished publish opens PublishSuccessFragment. The route
 * string decides how the activity exits: back from a notification opens MainActivity, and the
 * home-garage route returns RESULT_OK from the success screen. Other routes return RESULT_CANCELED
 * together with the collection bundle, so the caller can see a changed collected state.
 */
package com.ixronix.luna.ui.publish_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.car_log.item.CarLogFragment;
import com.ixronix.luna.ui.car_log.list.CarLogListFragment;

public class PublishActivity extends BaseActivity
        implements PublishFragment.Callbacks,
        CarLogListFragment.Listener,
        PublishSuccessFragment.PublishSuccessListener {

    private UserCar userCar;
    private int userCarId;
    private boolean isFromChatRoom;
    private String routeFrom;

    /**
     * Taken from the intent and handed back on exit; onCollectionChanged writes the current
     * collected flag into it.
     */
    private Bundle collectionBundle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish;
    }

    @Override
    public void openAddCreditCard() {

    }

    @Override
    public void onWarrantyRecordClick(int userCarId) {
        showFragmentTagged(R.id.publish_container, CarLogListFragment.newInstance("VIEWER", userCarId), true, CarLogListFragment.class.getSimpleName());
    }

    @Override
    public void openCarMarketInfo(int userCarId) {

    }

    @Override
    public void onPreviewConfirm() {

    }

    @Override
    public void finishWithResult() {
        // Only the home-garage route finishes here. On any other route this call leaves the
        // activity open, including when PublishSuccessFragment requests it.
        if ("ROUTE_FROM_HOME_GARAGE".equals(routeFrom)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Opens the success screen of type CAR_UPDATED_PUBLISH, whose main button calls
     * finishWithResult.
     */
    @Override
    public void onPublishComplete(int carId) {
        showFragmentTagged(R.id.publish_container,
                PublishSuccessFragment.newInstance(PublishSuccessFragment.CAR_UPDATED_PUBLISH),
                true, PublishSuccessFragment.class.getSimpleName());
    }

    @Override
    public void onCarLogSelected(UserCarLog userCarLog) {
        showFragmentTagged(R.id.publish_container, CarLogFragment.newInstanceWithoutCarId(userCarLog, "VIEWER"), true, CarLogFragment.class.getSimpleName());
    }

    @Override
    public void onCollectionChanged(boolean isCollected) {
        // Reloads the bundle from the intent while the field is still null. If the intent has no
        // bundle either, the change is dropped.
        if (collectionBundle == null) {
            collectionBundle = getIntent().getBundleExtra("BUNDLE_COLLECTION");
        }

        if (collectionBundle == null) {
            return;
        }
        collectionBundle.putBoolean("COLLECTION_IS_COLLECTED", isCollected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCar = getIntent().getParcelableExtra("USER_CAR");
        // -1 marks a missing id, and onCreate only uses ids above it.
        userCarId = getIntent().getIntExtra("USER_CAR_ID", -1);
        isFromChatRoom = getIntent().getBooleanExtra("IS_FROM_CHAT_ROOM", false);
        routeFrom = getIntent().getStringExtra("ROUTE_FROM");

        collectionBundle = getIntent().getBundleExtra("BUNDLE_COLLECTION");


        // After re-creation the fragment manager restores the fragments on its own, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) return;
        // The home-garage route wins even when a car or an id is also given. Otherwise a full car
        // object is preferred over an id, and with neither, no fragment is added.
        if ("ROUTE_FROM_HOME_GARAGE".equals(routeFrom)) {
            addFragment(R.id.publish_container, PublishFragment.newInstanceWithUserCar(false, 0, userCar));
        } else if (userCar != null) {
            addFragment(R.id.publish_container, PublishFragment.newInstanceWithUserCar(isFromChatRoom, 2, userCar));
        } else if (userCarId > -1) {
            addFragment(R.id.publish_container, PublishFragment.newInstanceWithUserCarId(isFromChatRoom, 2, userCarId));
        }
    }

    @Override
    public void onBackPressed() {
        if ("ROUTE_FROM_NOTIFICATION".equals(routeFrom)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if ("ROUTE_FROM_HOME_GARAGE".equals(routeFrom)) {
            // On the home-garage route, back from the success screen closes with RESULT_OK through
            // finishWithResult. Back from any other screen behaves as usual.
            if (getVisibleFragment() instanceof PublishSuccessFragment) {
                finishWithResult();
            } else {
                super.onBackPressed();
            }
        } else {
            // On every other route the bundle goes back with RESULT_CANCELED, even when it is
            // null.
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_COLLECTION", collectionBundle);
            setResult(RESULT_CANCELED, intent);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow follows the same route rules as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", true);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        }
    }
}

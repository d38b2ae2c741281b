/*
 * Hosts the car log edit form in carLogModify_container and acts as the listener for it and for
 * the screens it opens: type selection, photo picker, preview and publish success. onCreate reads
 * TYPE, USER_CAR_ID and USER_CAR_LOG_ID from the launching intent and hands them to a new
 * CarLogModifyFragment. Each pushed screen goes on the back stack, tagged with its class simple
 * name. Results come back through the callbacks, which look up the form by its class simple name,
 * pass the value in and pop the back stack. The activity ends with RESULT_OK, carrying the saved
 * log under USER_CAR_LOG when returnCarLog is used.
 */
package com.ixronix.luna.ui.car_log.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.ui.car_log.item.CarLogFragment;
import com.ixronix.luna.ui.car_log.photo.PickCarLogPhotoFragment;
import com.ixronix.luna.ui.publish_page.PublishSuccessFragment;
import com.ixronix.luna.ui.selection_page.SelectionFragment;

import java.util.List;

public class CarLogModifyActivity extends BaseActivity implements
        CarLogModifyFragment.CarLogModifyListener, SelectionFragment.SelectionListener, PickCarLogPhotoFragment.PhotoListener, CarLogFragment.Listener, PublishSuccessFragment.PublishSuccessListener {

    /**
     * Read from the intent in onCreate and defaults to 0 when absent; onCancelled uses it to
     * choose the success screen's argument.
     */
    private int logType;
    private int userCarId;
    private int userCarLogId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_log_modify;
    }

    /*
     * CarLogModifyFragment.CarLogModifyListener
     */
    @Override
    public void openSelection(String selectionType) {
        // The fixed key SELECTION_CAR_LOG_TYPE lets onSelectionChanged ignore results from any
        // other selection; the second argument is the log's current type value, passed in by the
        // form.
        showFragmentTagged(R.id.carLogModify_container,SelectionFragment.newInstance("SELECTION_CAR_LOG_TYPE",selectionType),true,SelectionFragment.class.getSimpleName());
    }

    @Override
    public void onEdited() {
    }

    @Override
    public void onCancelled() {
        // Types 0 and 2 each open the success screen with a different argument; any other type
        // does nothing here.
        if (logType == 0) {
            showFragmentTagged(R.id.carLogModify_container,PublishSuccessFragment.newInstance("CAR_LOG"),true,PublishSuccessFragment.class.getSimpleName());
        } else if (logType == 2) {
            showFragmentTagged(R.id.carLogModify_container,PublishSuccessFragment.newInstance("CAR_LOG_AFTER_CAR_UPDATED"),true,PublishSuccessFragment.class.getSimpleName());
        }
    }

    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSelectionChanged(String selectionType, Integer selectionId, String selectionValue) {
        // Only the car log type selection is handled. A null value leaves the selection screen
        // open, because nothing is popped.
        if (!"SELECTION_CAR_LOG_TYPE".equals(selectionType)) {
            return;
        }
        if (selectionValue != null) {
            Fragment fragment = findFragmentByTag(CarLogModifyFragment.class.getSimpleName());
            if (fragment != null) {
                ((CarLogModifyFragment)fragment).updateValue(1,selectionValue);
                popBackStackIfAny();
            }
        }
    }

    @Override
    public void onSelectionCleared(String selectionType) {

    }

    @Override
    public void onPhotosPicked(List<WarrantyPhoto> photos) {
        Fragment fragment = findFragmentByTag(CarLogModifyFragment.class.getSimpleName());
        if (fragment != null) {
            ((CarLogModifyFragment)fragment).setPhotos(photos);
        }
        // Popped even when the form isn't found, so the picker closes either way.
        popBackStackIfAny();
    }

    @Override
    public void openPreview(UserCarLog log) {
        showFragmentTagged(R.id.carLogModify_container,CarLogFragment.newInstance(userCarId,log,"PREVIEW"),true,CarLogFragment.class.getSimpleName());
    }

    @Override
    public void returnCarLog(UserCarLog log) {
        // The log goes back to the caller as an extra under USER_CAR_LOG, so UserCarLog must be a
        // type an Intent can carry.
        Intent i = new Intent();
        i.putExtra("USER_CAR_LOG",log);
        setResult(RESULT_OK,i);
        finish();
    }

    @Override
    public void openPhotoPicker(List<WarrantyPhoto> photos) {
        showFragmentTagged(R.id.carLogModify_container,PickCarLogPhotoFragment.newInstance(photos),true,PickCarLogPhotoFragment.class.getSimpleName());
    }

    @Override
    public void onFinished() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openAddCreditCard() {
    }

    @Override
    public void openCarMarketInfo(int userCarId) {
    }

    @Override
    public void onBackPressed() {
        Fragment fragment;
        // Checked in this order so the visible form screen handles back: the picker first, then
        // the edit form, which may ask before discarding, then the success screen, which ends with
        // RESULT_OK. Anything else, such as the preview or the selection, gets the default back
        // behaviour.
        if ((fragment = findFragmentByTag(PickCarLogPhotoFragment.class.getSimpleName())) != null && fragment.isVisible()) {
            ((PickCarLogPhotoFragment)fragment).onBackRequested();
        } else if ((fragment = findFragmentByTag(CarLogModifyFragment.class.getSimpleName())) != null && fragment.isVisible()) {
            ((CarLogModifyFragment)fragment).onBackRequested();
        } else if ((fragment = findFragmentByTag(PublishSuccessFragment.class.getSimpleName())) != null && fragment.isVisible()) {
            finishWithResult();
        } else {
            super.onBackPressed();
        }
    }

    /*
     * AppCompatActivity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logType = getIntent().getIntExtra("TYPE",0);
        userCarId = getIntent().getIntExtra("USER_CAR_ID",0);
        userCarLogId = getIntent().getIntExtra("USER_CAR_LOG_ID",0);

        // On recreation the fragment manager restores the form itself, so adding it again would
        // put a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.carLogModify_container, CarLogModifyFragment.newInstance(logType,userCarId,userCarLogId));
        }
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        setupToolbarTitle(findViewById(R.id.toolbar),"",true);
        ActionBar toolbar = getSupportActionBar();
        if (toolbar == null) {
            return;
        }
        // Replaces the default up arrow; this is skipped when no action bar has been set up.
        toolbar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false while the picker or the edit form is shown lets the home press go on to
        // the fragments' own menu handling, where the form runs its discard check. Other screens
        // go through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            Fragment fragment;
            if ((fragment = findFragmentByTag(PickCarLogPhotoFragment.class.getSimpleName())) != null && fragment.isVisible()) {
                return false;
            }
            if ((fragment = findFragmentByTag(CarLogModifyFragment.class.getSimpleName())) != null && fragment.isVisible()) {
                return false;
            }
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

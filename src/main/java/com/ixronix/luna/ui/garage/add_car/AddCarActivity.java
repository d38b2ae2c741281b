package com.ixronix.luna.ui.garage.add_car;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.garage.add_car_new.AddCarNewFragment;

/**
 * Adds a car to the garage. The added car goes back to the caller as extra USER_CAR with
 * RESULT_OK; leaving the first step closes the screen.
 */
public final class AddCarActivity extends BaseActivity implements AddCarNewFragment.Callbacks {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            addFragment(R.id.addCar_container, AddCarNewFragment.factory.newInstance());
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
    public void onPreStep() {
        finish();
    }

    @Override
    public void onSuccessNext(@NonNull UserCar userCar) {
        setResult(RESULT_OK, new Intent().putExtra("USER_CAR", userCar));
        finish();
    }

    @Override
    public void onInteractionChanged(boolean enabled) {
        if (enabled) {
            hideLoading();
        } else {
            showLoading();
        }
    }
}

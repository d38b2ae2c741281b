/*
 * Screen for picking one of the user's cars: it creates a UserCarPresenter in onCreate, loads the
 * cars when the views are built, and shows them through UserCarAdapter with the car id from its
 * arguments pre-checked. A row tap goes from the adapter to onCarClicked and on to the host
 * activity if it implements SelectCarCallback. When the user has no cars, an empty view offers
 * AddCarActivity, and a successful return from it reloads the list.
 */
package com.ixronix.luna.ui.warranty.select_user_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.garage.add_car.AddCarActivity;

import java.util.List;

public class SelectUserCarFragment extends BaseFragment implements UserCarView, UserCarAdapter.CarSelectListener {

    /**
     * The id is stored under "USER_CAR_ID" and read back in onCreate, so the fragment must be
     * built through this factory.
     */
    public static SelectUserCarFragment newInstance(int carId) {
        Bundle bundle = new Bundle();
        bundle.putInt("USER_CAR_ID", carId);
        SelectUserCarFragment fragment = new SelectUserCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private UserCarPresenter presenter;
    private UserCarAdapter adapter;
    private ConstraintLayout emptyView;
    private int carId;

    @Override
    public void showLoading() {
        // Touches are blocked while loading and restored by hideLoading, so the two calls must
        // stay paired.
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_user_car;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        if (adapter == null) {
            // Created only once, so the adapter and its selection survive when the views are
            // rebuilt.
            adapter = new UserCarAdapter(getContext(), this, carId);
        }

        emptyView = view.findViewById(R.id.v_selectUserCar_emptyUserCar);

        Button addCarButton = emptyView.findViewById(R.id.btn_emptyUserCar_addCar);
        // Request code 0 here must match the case in onActivityResult, or a newly added car will
        // not trigger a reload.
        addCarButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddCarActivity.class);
            startActivityForResult(intent, 0);
        });


        RecyclerView rv = view.findViewById(R.id.rv_selectUserCar);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // Relies on onCreate having created the presenter, which Android runs before the fragment
        // builds its views.
        presenter.loadUserCars();
    }

    @Override
    protected void onAttachActivity(Activity attachedActivity) {
        // Left null when the activity does not implement SelectCarCallback, in which case taps
        // only change the checked row.
        if (attachedActivity instanceof SelectCarCallback) {
            callback = (SelectCarCallback) attachedActivity;
        }
    }

    private SelectCarCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The only handled case is the AddCarActivity request; cancelled or other results leave
        // the list unchanged.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.loadUserCars();
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only once, and onDestroy detaches it.
        if (presenter == null) {
            presenter = new UserCarPresenter(this);
        }
        carId = (int) fragmentArgs.getInt("USER_CAR_ID");
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.createWarranty_selectUserCar_title);
        setActionBarHomeEnabled(true);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);

        // Reuses the shared menu item slot for this screen's close button.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        item.setIcon(R.drawable.icon_btn_close_red);
        item.setEnabled(true);
        item.setVisible(true);
    }

    @Override
    public void showUserCars(List<UserCar> cars) {
        // A null list is ignored, so the list already on screen stays.
        if (null == cars) {
            return;
        }
        adapter.setData(cars);
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            // The empty view appears only when the adapter ends up with no rows, for example when
            // every car was filtered out.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCarClicked(UserCar car) {
        if (callback != null) {
            callback.onUserCarSelected(car);
        }
    }


    public interface SelectCarCallback {
        void onUserCarSelected(UserCar car);
    }
}

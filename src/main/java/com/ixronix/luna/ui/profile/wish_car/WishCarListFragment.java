/*
 * Lists the user's wish cars and handles adding, edit results and deletion. The list loads once,
 * when the adapter is first created in initViews. Adding opens AddWishCarActivity with request
 * code 0, and onActivityResult updates the adapter in place for request codes 0 and 1. Deleting
 * stores the row position and id, asks for confirmation in a SimpleDialogFragment, then has the
 * presenter delete; onWishCarDeleted removes the row. Each of these paths refreshes the empty-hint
 * group; additions and deletions also record a profile update and reload events.
 */
package com.ixronix.luna.ui.profile.wish_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserWishCar;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.List;

public class WishCarListFragment extends BaseFragment implements WishCarListView, WishCarAdapter.WishCarAdapterListener, SimpleDialogFragment.OnResultListener {

    // ================================
    // MEMBERS
    // ================================

    private int deletePosition = -1, deleteId = -1;

    // ================================
    // VIEW MEMBERS
    // ================================

    private WishCarListPresenter presenter;
    /**
     * Created once per fragment instance and reused when views are rebuilt, so the list isn't
     * fetched again.
     */
    private WishCarAdapter adapter;
    private Group emptyHintGroup;

    // ================================
    // PUBLIC METHOD
    // ================================

    public static WishCarListFragment newInstance() {
        Bundle args = new Bundle();
        WishCarListFragment fragment = new WishCarListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    /**
     * Kept in fields until the dialog answers, because onResult only receives a positive flag and
     * a tag.
     */
    @Override
    public void onDeleteClicked(int position, int id) {
        deletePosition = position;
        deleteId = id;

        SimpleDialogFragment.newPositiveDialog(getString(R.string.wishCarList_delete_message),
                getString(R.string.confirm), getString(R.string.cancel))
                .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    /**
     * Also turns off window touch until hideDeleteLoading turns it back on.
     */
    @Override
    public void showDeleteLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        setWindowTouchable(false);
    }

    @Override
    public void hideDeleteLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    public void showWishCars(List<UserWishCar> data) {
        // Replaces the whole data set, so a full refresh is notified.
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        if (emptyHintGroup != null) {
            emptyHintGroup.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onWishCarDeleted(int position, int id) {
        trackProfileUpdate(presenter.getUserId());
        presenter.loadEvents();

        // Taken before the removal. Example: with 5 rows, deleting position 1 gives lastPosition
        // 4; after removal notifyItemRangeChanged(1, 3) rebinds the rows now at 1 to 3.
        int lastPosition = adapter.getData().size() - 1;
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, lastPosition - position);

        if (emptyHintGroup != null) {
            emptyHintGroup.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    // ================================
    // BASE OVERRIDE
    // ================================

    @Override
    protected void onAttachActivity(Activity activity) {
        // No action
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new WishCarListPresenter(this);
        }

        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called on this fragment.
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
    protected int getLayoutResId() {
        return R.layout.fragment_wish_car_list;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.wishCarList_title);

        emptyHintGroup = view.findViewById(R.id.grp_wishCarList_emptyHint);

        Button btnAddCar = view.findViewById(R.id.btn_wishCarList_addCar);
        btnAddCar.setOnClickListener(v -> openAddWishCar());

        RecyclerView recyclerView = view.findViewById(R.id.rv_wishCarList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only for the first view creation; later rebuilds reuse the adapter and its loaded data.
        if (adapter == null) {
            adapter = new WishCarAdapter(this);
            presenter.loadWishCars();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results return before the empty-hint refresh, leaving the list
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        } else if (requestCode == 0) {
            if (data == null) {
                return;
            }

            UserWishCar wishCar = data.getParcelableExtra("WISH_CAR");
            if (wishCar == null) {
                return;
            }

            // addWishCar reports whether the car was added; if so it sits at the end. Example: 3
            // rows become 4 and index 3 is notified.
            if (adapter.addWishCar(wishCar)) {
                adapter.notifyItemInserted(adapter.getData().size() - 1);
                trackProfileUpdate(presenter.getUserId());
                presenter.loadEvents();
            }
        } else if (requestCode == 1) {
            if (data == null) {
                return;
            }

            int position = data.getIntExtra("POSITION", -1);
            UserWishCar wishCar = data.getParcelableExtra("WISH_CAR");
            if (position < 0 || wishCar == null) {
                return;
            }

            if (adapter.replaceWishCar(position, wishCar)) {
                adapter.notifyItemChanged(position);
            }
        }

        if (emptyHintGroup != null) {
            emptyHintGroup.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // menuItem_0 is the plus item made visible in onPrepareOptionsMenu; it opens the same add
        // screen as the button.
        if (item.getItemId() == R.id.menuItem_0) {
            openAddWishCar();
        } else if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The item may be absent from the menu, in which case nothing is changed.
        MenuItem item = menu.findItem(R.id.menuItem_0);
        if (item == null) {
            return;
        }

        item.setIcon(R.drawable.icon_btn_plus_red);
        item.setVisible(true);
    }

    // ================================
    // DELEGATE
    // ================================

    @Override
    public void onResult(boolean isPositive, int tag) {
        // Cancel leaves the stored position and id in place; the next delete click overwrites
        // them.
        if (isPositive) {
            presenter.deleteWishCar(deletePosition, deleteId);
        }
    }

    // ================================
    // PRIVATE METHODS
    // ================================

    private void openAddWishCar() {
        Intent intent = new Intent(getActivity(), AddWishCarActivity.class);
        // Request code 0 marks an addition in onActivityResult.
        startActivityForResult(intent, 0);
    }
}

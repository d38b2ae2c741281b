/*
 * Shows a user's car-maintenance reservations in two lists, one where the user is the buyer and
 * one where the user is the seller, and routes every row action to a presenter, a dialog or
 * another screen. A factory method's arguments pick the load mode, which is one car, one
 * reservation, one start date or the full list. onCreate reads that mode and initViews uses it to
 * choose which presenter load to call. The presenter calls back into setReservationList, the
 * loading and empty-state hooks and the row-update callbacks. Dialog confirmations and activity
 * results come back through the listener methods and onActivityResult, and request code 5 reloads
 * the current list.
 */
package com.ixronix.luna.ui.car_reservation.reservation_list;

import com.jakewharton.rxbinding3.view.RxView;
import retrofit2.Call;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrivex.sdk.ApiResponse;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.Room;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.MaintenancePlant;
import com.ixronix.luna.data.model.response.MaintenanceTime;
import com.ixronix.luna.data.model.response.Reservation;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.car_reservation.CarReservationActivity;
import com.ixronix.luna.ui.car_reservation.reservation_list.deal.DealAmountActivity;
import com.ixronix.luna.ui.car_reservation.reservation_list.dialog.CancelReservationDialogFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.dialog.ModifyReservationDialogFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.dialog.NotDealtDialogFragment;
import com.ixronix.luna.ui.car_reservation.reservation_list.dialog.RejectReservationDialogFragment;
import com.ixronix.luna.ui.chat.ChatRoomActivity;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.custom_view.CheckableImageView;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view, as the adapters' row-action listener and as the confirm listener
 * for the cancel, not-dealt, modify and reject dialogs, so each dialog shown from here reports
 * back to a method of this class.
 */
public class CarReservationListFragment extends BaseFragment implements ReservationListView,
        ReservationAdapter.ReservationActionListener,
        CancelReservationDialogFragment.CancelReservationListener,
        NotDealtDialogFragment.NotDealtListener,
        ModifyReservationDialogFragment.ModifyReservationListener,
        RejectReservationDialogFragment.RejectReservationListener
{
    /**
     * Implemented by the parent fragment or the host activity; onShowQrCode forwards a row's QR
     * code string to it.
     */
    public interface ReservationListListener {
        void onReservationFilterChanged(String qrCode);
    }

    /**
     * Created once in onCreate when still null, so a retained instance keeps its presenter;
     * initViews and every action method use it.
     */
    private ReservationListPresenter presenter;
    /**
     * Null when neither the parent fragment nor the activity implements the interface;
     * onShowQrCode then does nothing.
     */
    private ReservationListListener listener;

    /**
     * True selects the buyer adapter and "buyer" loads, false the seller ones; onCreate may preset
     * it from the arguments.
     */
    private boolean isBuyerMode = true;
    private boolean showActionBar = true;
    /**
     * -1 means no car filter; any value above -1 makes every load call loadReservationPage for
     * that car.
     */
    private int userCarId = -1;
    /**
     * Together with a non-empty userType, a value above -1 selects single-reservation mode, which
     * calls loadReservation and hides the tab switch.
     */
    private int reservationId = -1;
    private String userType, startDate;

    /**
     * Hidden in car and single-reservation modes.
     */
    private Group userTypeGroup;
    private CheckableImageView buyerButton, sellerButton;
    private CheckedTextView buyerText, sellerText;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Built lazily, one per tab with list type 0 for buyer and 1 for seller; each keeps its data
     * across tab switches so a tab is fetched only the first time its adapter is created.
     */
    private ReservationAdapter buyerAdapter, sellerAdapter;
    private ConstraintLayout emptyDataLayout;

    /**
     * Set once per tab by showEmptyState, so only a tab's first load shows the full-page loading
     * view, and the empty layout is shown on a tab switch only after that tab has loaded.
     */
    private boolean buyerLoaded, sellerLoaded;
    /**
     * Filled by onUserClicked and read by createOrOpenChatRoom and openChatRoom, so those two must
     * run after it.
     */
    private String carId, brandName, seriesName, buyerId, sellerId, roomTitle,
            buyerName, sellerName;

    /**
     * The result extras of a modify request, kept until the user confirms the dialog and
     * onModifyResult reads them.
     */
    private Bundle pendingExtras;

    /**
     * Sets only the start-date key; the other arguments fall back to their defaults in onCreate,
     * so each load calls loadReservations with this date.
     */
    public static CarReservationListFragment newInstanceByStartDate(
            String startDate)
    {
        Bundle args = new Bundle();
        args.putString("START_DATE", startDate);
        CarReservationListFragment fragment = new CarReservationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens one reservation; onCreate picks the tab from userType, so "buyer" gives the buyer tab
     * and any other value the seller tab.
     */
    public static CarReservationListFragment newInstanceByUserTypeAndReservation(
            String userType, int reservationId)
    {
        Bundle args = new Bundle();
        args.putString("USER_TYPE", userType);
        args.putInt("RESERVATION_ID", reservationId);
        CarReservationListFragment fragment = new CarReservationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With false, onCreate turns off the options menu, so onPrepareOptionsMenu never sets the
     * action bar.
     */
    public static CarReservationListFragment newInstanceWithActionBar(
            boolean showActionBar)
    {
        Bundle args = new Bundle();
        args.putBoolean("SHOW_ACTION_BAR", showActionBar);
        CarReservationListFragment fragment = new CarReservationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A car filter puts the fragment in seller mode; for example newInstanceByUserCar(42) makes
     * the first load loadReservationPage("seller", 42).
     */
    public static CarReservationListFragment newInstanceByUserCar(int userCarId) {
        Bundle args = new Bundle();
        args.putInt("USER_CAR_ID", userCarId);
        CarReservationListFragment fragment = new CarReservationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_reservation_list;
    }

    @Override
    protected void initViews(View layout, Bundle savedInstanceState) {
        // Expects presenter, userCarId, userType, reservationId, startDate and isBuyerMode to be
        // set already by onCreate.
        userTypeGroup = layout.findViewById(R.id.grp_carReservationList_userType);

        buyerButton = layout.findViewById(R.id.civ_carReservationList_buyer);
        buyerText = layout.findViewById(R.id.ctv_carReservation_buyer);
        // Switches to the buyer tab, updates both tab controls and shows the empty layout only if
        // the buyer list has finished loading with no rows. A fetch runs only when the buyer
        // adapter does not exist yet, using the same priority as the other loaders but without the
        // single-reservation branch.
        EmptyObserver<Object> buyerClickObserver = new EmptyObserver<Object>() {
            @Override
            public void onNext(Object o) {
                isBuyerMode = true;
                buyerButton.setChecked(true);
                buyerText.setChecked(true);
                sellerButton.setChecked(false);
                sellerText.setChecked(false);
                emptyDataLayout.setVisibility(buyerLoaded &&
                        buyerAdapter != null &&
                        buyerAdapter.getData().isEmpty() ?
                        View.VISIBLE : View.GONE);

                // A null adapter marks the first visit to this tab, so creating it and loading go
                // together and later clicks reuse the loaded data.
                if (buyerAdapter == null) {
                    buyerAdapter = new ReservationAdapter(
                            0,
                            CarReservationListFragment.this);
                    if (userCarId > -1) {
                        presenter.loadReservationPage(
                                "buyer", userCarId);
                    } else if (!TextUtils.isEmpty(startDate)) {
                        presenter.loadReservations(
                                "buyer", startDate);
                    } else {
                        presenter.loadReservationList(
                                "buyer");
                    }
                }

                recyclerView.setAdapter(buyerAdapter);
            }
        };
        // Each emitted click calls onNext; the observer is kept in pendingTask.
        RxView.clicks(buyerButton).subscribeWith(buyerClickObserver);
        pendingTask.add(buyerClickObserver);

        sellerButton = layout.findViewById(R.id.civ_carReservationList_seller);
        // Mirror of the buyer observer for the seller tab with adapter type 1 and "seller" loads.
        // It reads sellerText, which is only assigned further down, but onNext runs on a later
        // click, after the assignment.
        EmptyObserver<Object> sellerClickObserver = new EmptyObserver<Object>() {
            @Override
            public void onNext(Object o) {
                isBuyerMode = false;
                buyerButton.setChecked(false);
                buyerText.setChecked(false);
                sellerButton.setChecked(true);
                sellerText.setChecked(true);
                emptyDataLayout.setVisibility(sellerLoaded &&
                        sellerAdapter != null &&
                        sellerAdapter.getData().isEmpty() ?
                        View.VISIBLE : View.GONE);

                if (sellerAdapter == null) {
                    sellerAdapter = new ReservationAdapter(
                            1,
                            CarReservationListFragment.this);
                    if (userCarId > -1) {
                        presenter.loadReservationPage(
                                "seller", userCarId);
                    } else if (!TextUtils.isEmpty(startDate)) {
                        presenter.loadReservations(
                                "seller", startDate);
                    } else {
                        presenter.loadReservationList(
                                "seller");
                    }
                }

                recyclerView.setAdapter(sellerAdapter);
            }
        };
        RxView.clicks(sellerButton).subscribeWith(sellerClickObserver);
        pendingTask.add(sellerClickObserver);

        sellerText = layout.findViewById(R.id.ctv_carReservation_seller);

        refreshLayout = layout.findViewById(R.id.sl_carReservationList);
        // Pull-to-refresh reloads the current tab by the mode priority: car, then single
        // reservation, then start date, then the full list. hideLoadingView later stops the
        // spinner.
        refreshLayout.setOnRefreshListener(() -> {
            String currentType = isBuyerMode ?
                    "buyer" :
                    "seller";
            if (userCarId > -1) {
                presenter.loadReservationPage(currentType, userCarId);
            } else if (!TextUtils.isEmpty(userType) && reservationId > -1) {
                presenter.loadReservation(userType, reservationId);
            } else if (!TextUtils.isEmpty(startDate)) {
                presenter.loadReservations(currentType, startDate);
            } else {
                presenter.loadReservationList(currentType);
            }
        });

        recyclerView = layout.findViewById(R.id.rv_carReservationList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item spacing values are passed to SpacingItemDecoration together with the context.
        recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(),
                15, 8));

        emptyDataLayout = layout.findViewById(R.id.layout_carReservation_emptyData);
        TextView emptyDataText = emptyDataLayout.findViewById(R.id.tv_emptyData_hint);
        emptyDataText.setText(R.string.carReservationList_empty_text);

        // In car or single-reservation mode there is only one relevant list, so the tab switch is
        // hidden.
        if (userCarId > -1 || (!TextUtils.isEmpty(userType) && reservationId > -1))
            userTypeGroup.setVisibility(View.GONE);

        // A signed-out user has nothing to fetch, so both tabs count as loaded; showEmptyState
        // then never shows the full loading page and tab switches may show the empty layout.
        if (!presenter.isLoggedIn()) {
            buyerLoaded = true;
            sellerLoaded = true;
        }

        // Syncs the tab controls to the mode chosen in onCreate and attaches that tab's adapter,
        // creating it when needed.
        buyerButton.setChecked(isBuyerMode);
        buyerText.setChecked(isBuyerMode);
        sellerButton.setChecked(!isBuyerMode);
        sellerText.setChecked(!isBuyerMode);
        if (isBuyerMode) {
            if (buyerAdapter == null)
                buyerAdapter = new ReservationAdapter(
                        0, this);
            recyclerView.setAdapter(buyerAdapter);
        } else {
            if (sellerAdapter == null)
                sellerAdapter = new ReservationAdapter(
                        1, this);
            recyclerView.setAdapter(sellerAdapter);
        }

        // Fetches only when the current adapter holds no rows, so an adapter that kept its data
        // across a view rebuild is shown without a new request.
        if ((isBuyerMode && buyerAdapter.getData().size() == 0) ||
                (!isBuyerMode && sellerAdapter.getData().size() == 0))
        {
            String currentType = isBuyerMode ?
                    "buyer" :
                    "seller";
            if (userCarId > -1) {
                presenter.loadReservationPage(currentType, userCarId);
            } else if (!TextUtils.isEmpty(userType) && reservationId > -1) {
                presenter.loadReservation(userType, reservationId);
            } else if (!TextUtils.isEmpty(startDate)) {
                presenter.loadReservations(currentType, startDate);
            } else {
                presenter.loadReservationList(currentType);
            }
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements the interface takes precedence over the host activity.
        if (getParentFragment() != null && getParentFragment() instanceof ReservationListListener) {
            listener = (ReservationListListener) getParentFragment();
        } else if (activity instanceof ReservationListListener) {
            listener = (ReservationListListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            presenter = new ReservationListPresenter(this);

        // Reads the factory arguments with defaults of true, -1, null, -1 and null, so keys a
        // factory did not set do not trigger their mode.
        showActionBar = fragmentArgs.getBoolean("SHOW_ACTION_BAR", true);
        setHasOptionsMenu(showActionBar);
        userCarId = fragmentArgs.getInt("USER_CAR_ID", -1);
        userType = fragmentArgs.getString("USER_TYPE");
        reservationId = fragmentArgs.getInt("RESERVATION_ID", -1);
        startDate = fragmentArgs.getString("START_DATE");

        // Car mode forces the seller tab; otherwise single-reservation mode picks the tab from
        // userType, and in every other mode the field stays true.
        if (userCarId > -1)
            isBuyerMode = false;
        else if (!TextUtils.isEmpty(userType) && reservationId > -1) {
            isBuyerMode = "buyer".equals(userType);
        }
    }

    @Override
    public void setReservationList(String userType, List<Reservation> reservations) {
        // A null list is ignored and leaves the adapter and empty layout unchanged.
        if (reservations == null)
            return;

        // Any userType other than "buyer", null included, goes to the seller adapter. The empty
        // layout follows that adapter's item count after its data is replaced.
        if ("buyer".equals(userType)) {
            if (buyerAdapter == null)
                buyerAdapter = new ReservationAdapter(
                        0,
                        this);
            buyerAdapter.setData(reservations);
            buyerAdapter.notifyDataSetChanged();
            emptyDataLayout.setVisibility(buyerAdapter.getItemCount() == 0 ?
                    View.VISIBLE : View.GONE);
        } else {
            if (sellerAdapter == null)
                sellerAdapter = new ReservationAdapter(
                        1,
                        this);
            sellerAdapter.setData(reservations);
            sellerAdapter.notifyDataSetChanged();
            emptyDataLayout.setVisibility(sellerAdapter.getItemCount() == 0 ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void addReservationToList(String userType, Reservation reservation) {
        if (reservation == null)
            return;

        // Arrays.asList wraps the single reservation in a fixed-size one-element list, which is
        // then passed to setData the same way as in setReservationList.
        List<Reservation> reservations = Arrays.asList(reservation);
        if ("buyer".equals(userType)) {
            if (buyerAdapter == null)
                buyerAdapter = new ReservationAdapter(
                        0,
                        this);
            buyerAdapter.setData(reservations);
            buyerAdapter.notifyDataSetChanged();
            emptyDataLayout.setVisibility(buyerAdapter.getItemCount() == 0 ?
                    View.VISIBLE : View.GONE);
        } else {
            if (sellerAdapter == null)
                sellerAdapter = new ReservationAdapter(
                        1,
                        this);
            sellerAdapter.setData(reservations);
            sellerAdapter.notifyDataSetChanged();
            emptyDataLayout.setVisibility(sellerAdapter.getItemCount() == 0 ?
                    View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches only while the view is still attached, before the fragment's own teardown in
        // super.onDestroy.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Android calls this only when setHasOptionsMenu(true) was set in onCreate, so the action
        // bar is configured only when showActionBar is true.
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.carReservationList_title);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        setActionBarHomeEnabled(true);
        setActionBarVisible(true);
    }

    @Override
    public void showEmptyState() {
        // Before the current tab's first load the full-page loading view is shown; later loads of
        // that tab skip it.
        if (isBuyerMode && !buyerLoaded ||
                !isBuyerMode && !sellerLoaded) {
            if (loadingPage != null
                    && loadingPage.getVisibility()
                    != View.VISIBLE) {
                loadingPage.setVisibility(View.VISIBLE);
            }
        }
        if (emptyDataLayout.getVisibility() == View.VISIBLE)
            emptyDataLayout.setVisibility(View.GONE);

        // Marks the current tab as loaded, which the tab-switch observers need before they show
        // the empty layout.
        if (isBuyerMode)
            buyerLoaded = true;
        else
            sellerLoaded = true;
    }

    /**
     * Shows the transparent overlay and blocks touches on the window. hideLoading must follow,
     * or the window stays untouchable.
     */
    @Override
    public void showLoading() {
        if (transparentLoadingPage != null
                && transparentLoadingPage.getVisibility()
                != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoadingView() {
        // Hides the full-page loading view and stops the pull-to-refresh spinner in the same call,
        // so it ends both a first load and a refresh.
        if (loadingPage != null
                && loadingPage.getVisibility()
                == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        // The counterpart of showLoading, which also makes the window touchable again.
        if (transparentLoadingPage != null
                && transparentLoadingPage.getVisibility()
                == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showCanceledWithQuota(int position, Reservation reservation, Integer quota) {
        // Replaces the row first, then picks the message: a null quota gives the text without a
        // count, and for example quota 2 fills the format argument with 2.
        updateReservationItem(position, reservation);
        String message = quota == null ? getString(
                R.string.carReservationList_reservationCanceled_withoutQuota_message) :
                getString(R.string.carReservationList_reservationCanceled_withQuota_message, quota);
        SimpleDialogFragment dialogFragment = SimpleDialogFragment.newMessageDialog(message,
                getString(R.string.confirm));
        dialogFragment.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    @Override
    public void showQuotaReachedMessage() {
        String message = getString(R.string.carReservationList_reservationCanceled_quotaReached_message);
        SimpleDialogFragment dialogFragment = SimpleDialogFragment.newMessageDialog(message,
                getString(R.string.confirm));
        dialogFragment.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    @Override
    public void onUserClicked(UserCar userCar, boolean isBuyer, User buyer, User seller) {
        // A signed-out user is sent to login with request code 2; onActivityResult has no case for
        // 2, so that result is not acted on.
        if (!presenter.isLoggedIn()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 2);
        } else {
            // Each display name prefers the nickname and falls back to the name when the nickname
            // is null or empty. The room title is the buyer's name when isBuyer is true and the
            // seller's name otherwise.
            carId = String.valueOf(userCar.getId());
            brandName = userCar.getBrandName();
            seriesName = userCar.getSeriesName();
            buyerId = String.valueOf(buyer.getId());
            sellerId = String.valueOf(seller.getId());
            buyerName = TextUtils.isEmpty(buyer.getNickname()) ?
                    buyer.getName() : buyer.getNickname();
            sellerName = TextUtils.isEmpty(seller.getNickname()) ?
                    seller.getName() : seller.getNickname();
            roomTitle = isBuyer ? buyerName : sellerName;

            createOrOpenChatRoom();
        }
    }

    @Override
    public void onReservationAction(int position, int reservationId,
                                    String reservationType, boolean isApproved) {
        // Approval goes straight to the presenter with no reservation number. Rejection first
        // shows a dialog, whose confirmation reaches onRejectReservation.
        if (isApproved)
            presenter.checkReservation(position, reservationId,
                    reservationType, true, null);
        else {
            RejectReservationDialogFragment dialogFragment =
                    RejectReservationDialogFragment.newInstance(getContext(), position,
                            reservationId, reservationType);
            dialogFragment.show(getChildFragmentManager(),
                    RejectReservationDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onCarClicked(boolean canPublish, UserCar userCar) {
        // An unpublishable car only gets a message dialog; otherwise the car opens in
        // PublishActivity with request code 0, which onActivityResult does not handle.
        if (!canPublish) {
            String message = getString(R.string.carReservationList_car_not_published);
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newMessageDialog(message,
                    getString(R.string.confirm));
            dialogFragment.show(getChildFragmentManager(),
                    SimpleDialogFragment.class.getSimpleName());
        } else {
            Intent intent = new Intent(getActivity(), PublishActivity.class);
            intent.putExtra("USER_CAR", userCar);
            startActivityForResult(intent, 0);
        }
    }

    private void createOrOpenChatRoom() {
        // The room id joins car, buyer and seller ids, so one pair of users gets one room per car;
        // for example car 12, buyer 5 and seller 9 give "12_5_9" and the name "12::Brand::Series".
        String roomId = carId + "_" + buyerId + "_" + sellerId;
        String roomName = carId + "::" + brandName + "::" + seriesName;
        // An existing room opens at once without a network call.
        if (IMKitHelper.hasRoom(roomId)) {
            openChatRoom(roomId, roomTitle);
            return;
        }

        // Otherwise the room is created with the buyer id and opened with the id returned. On
        // failure the callback only runs the superclass handler, so no chat screen opens.
        IMKitHelper.createRoom(roomId, roomName, buyerId, new IMRestCallback<Room>() {
            @Override
            public void onResult(Room data) {
                openChatRoom(data.getId(), roomTitle);
            }

            @Override
            public void onFailure(Call<ApiResponse<Room>> call, Throwable error) {
                super.onFailure(call, error);
            }
        });
    }

    private void openChatRoom(String roomId, String roomTitle) {
        Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("ROOM_TITLE", roomTitle);
        intent.putExtra("ROOM_DESCRIPTION", "");
        // carId is the string form of the car id stored by onUserClicked and is parsed back to an
        // Integer for the extra.
        intent.putExtra("USER_CAR_ID", Integer.valueOf(carId));
        startActivity(intent);
        getActivity().overridePendingTransition(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the modify flow from onCarRequestAction, 3 is the deal amount screen
        // from onDealPriceRequired, 4 leads to the deal result page, and 5 is any web page after
        // which the list is reloaded.
        switch (requestCode) {
            case 1:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                // The extras are stashed rather than used now; onModifyResult needs the
                // plant and time from them after the confirmation dialog. The plant, date and time
                // parcelables must all be present, or the dialog text cannot be built.
                pendingExtras = data.getExtras();
                if (pendingExtras == null)
                    return;

                MaintenancePlant maintenancePlant =
                        pendingExtras.getParcelable("RESERVATION_PLANT");
                MaintenanceTime maintenanceTime =
                        pendingExtras.getParcelable("RESERVATION_DATE");
                MaintenanceTime.Time time =
                        pendingExtras.getParcelable("RESERVATION_TIME");
                // The dialog text combines the plant name with "date from - to", for example
                // "2024-01-01 10:00 - 11:00"; the user's answer comes back through onModifyResult.
                ModifyReservationDialogFragment dialogFragment =
                        ModifyReservationDialogFragment.newInstance(getContext(),
                                maintenancePlant.getName(), String.format("%s %s - %s",
                                        maintenanceTime.getDate(), time.getTime_from(),
                                        time.getTime_to()));
                dialogFragment.show(getChildFragmentManager(),
                        ModifyReservationDialogFragment.class.getSimpleName());
                break;
            case 3:
                if (resultCode != Activity.RESULT_CANCELED && data != null) {
                    // Reads back the POSITION, RESERVATION_TYPE and RESERVATION extras that the
                    // deal amount flow returns.
                    int position = data.getIntExtra("POSITION", -1);
                    String reservationType = data.getStringExtra(
                            "RESERVATION_TYPE");
                    Reservation reservation = data.getParcelableExtra(
                            "RESERVATION");
                    if (position > -1) {
                        User currentUser = presenter.getUser();
                        Integer userId = currentUser == null ? null : currentUser.getId();
                        // This local brandName hides the field of the same name, so the chat
                        // fields are not changed here.
                        String brandName = reservation != null &&
                                reservation.getMaintenance_plant() != null ?
                                reservation.getMaintenance_plant().getName() : null;
                        // With a valid position the deal result page opens in a web view under
                        // request code 5, so closing it reloads the list.
                        StringBuilder url = EmailValidator.buildDealResultUrl(
                                getContext(), userId, brandName);
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("SOURCE", url.toString());
                        startActivityForResult(intent, 5);
                    } else
                        updateReservationItemByType(position, reservationType, reservation);
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_CANCELED || data == null)
                    return;

                // Builds the same deal result page as case 3 from the user id and plant name,
                // either of which may be null.
                Reservation reservation = data.getParcelableExtra("RESERVATION");
                User currentUser = presenter.getUser();
                Integer userId = currentUser == null ? null : currentUser.getId();
                String name = reservation == null ||
                        reservation.getMaintenance_plant() == null ?
                        null : reservation.getMaintenance_plant().getName();
                StringBuilder url = EmailValidator.buildDealResultUrl(
                        getContext(), userId, name);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("SOURCE", url.toString());
                startActivityForResult(intent, 5);
                break;
            case 5:
                // Reloads the current tab by the same priority as refresh: car, single
                // reservation, start date, then the full list.
                if (presenter == null)
                    break;

                String currentType = isBuyerMode ?
                        "buyer" :
                        "seller";
                if (userCarId > -1) {
                    presenter.loadReservationPage(currentType, userCarId);
                } else if (!TextUtils.isEmpty(userType) && reservationId > -1) {
                    presenter.loadReservation(userType, reservationId);
                } else if (!TextUtils.isEmpty(startDate)) {
                    presenter.loadReservations(currentType, startDate);
                } else {
                    presenter.loadReservationList(currentType);
                }
                break;
        }
    }

    @Override
    public void onOrderNumberClicked(String reservationNumber) {
        // Opens the deal confirmation page under request code 5 so the list is reloaded when the
        // user comes back.
        User currentUser = presenter.getUser();
        StringBuilder url = EmailValidator.buildDealConfirmationUrl(
                getContext(), currentUser, reservationNumber, false);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("SOURCE", url.toString());
        intent.putExtra("TITLE", getString(R.string.carReservationList_applyDealConfirmation));
        startActivityForResult(intent, 5);
    }

    @Override
    public void onContactServiceClicked(UserCar userCar) {
        // Same pattern for the premium service page, built from the current user and the row's
        // car.
        User currentUser = presenter.getUser();
        StringBuilder url = EmailValidator.buildPremiumServiceUrl(
                getContext(), currentUser, userCar);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("SOURCE", url.toString());
        intent.putExtra("TITLE", getString(R.string.carReservationList_premiumService));
        startActivityForResult(intent, 5);
    }

    @Override
    public void onRejectReservation(int position, int reservationId,
                                    String reservationType, String reservationNumber) {
        // The reject dialog's confirmation, sent as a check with approval false and the
        // reservation number.
        presenter.checkReservation(position, reservationId,
                reservationType, false, reservationNumber);
    }


    @Override
    public void onNotDealtConfirmed(int position, int reservationId,
                                  String reservationType, String reservationNumber) {
        // Called when the not-dealt dialog opened by onDealFlowRequested is confirmed.
        presenter.markUnfinished(position, reservationId,
                reservationType, reservationNumber);
    }

    @Override
    public void onCancelReservation(int position, int reservationId,
                                String reservationType, String reservationNumber) {
        // Called when the dialog opened by onStatusChangeRequested is confirmed.
        presenter.cancelReservation(position, reservationId, reservationType,
                reservationNumber);
    }

    @Override
    public void onDealPriceRequired(int position, int reservationId,
                                    String reservationType, String reservationNumber,
                                    UserCar userCar)
    {
        // Each extra is sent so that case 3 of onActivityResult can get the position, type and
        // reservation back in the result.
        Intent intent = new Intent(getActivity(), DealAmountActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("RESERVATION_ID", reservationId);
        intent.putExtra("RESERVATION_TYPE", reservationType);
        intent.putExtra("RESERVATION_NUMBER", reservationNumber);
        intent.putExtra("USER_CAR", userCar);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onLocationClicked(double latitude, double longitude, String addr) {
        // Fills the map URI format string with latitude, longitude and address. setPackage limits
        // the intent to the Maps app, and when no activity resolves nothing happens, with no
        // fallback.
        Uri gmmIntentUri = Uri.parse(getString(R.string.googleMapIntent_uri,
                latitude, longitude, addr));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    @Override
    public void onReservationChanged(int position, Reservation reservation) {
        updateReservationItem(position, reservation);
    }

    @Override
    public void onDealFlowRequested(int position, int reservationId,
                                    String reservationType) {
        // Its confirmation reaches onNotDealtConfirmed.
        NotDealtDialogFragment dialogFragment = NotDealtDialogFragment.newInstance(getContext(),
                position, reservationId, reservationType);
        dialogFragment.show(getChildFragmentManager(), NotDealtDialogFragment.class.getSimpleName());
    }

    @Override
    public void onReservationUpdated(int position, Reservation reservation) {
        updateReservationItem(position, reservation);
    }

    @Override
    public void onDealConfirmed(int position, String reservationType, Reservation reservation) {
        // update reservationItem
        updateReservationItem(position, reservation);

        // log analytics event
        if (reservation == null) {
            return;
        }

        // The analytics event is logged only when both buyer and seller checks equal "Y" and the
        // reservation has a car. A null car id or rate is stored as a null string.
        boolean bothParties = "Y".equals(reservation.getBuyer_check()) &&
                "Y".equals(reservation.getSeller_check());
        if (bothParties) {
            UserCar userCar = reservation.getUser_car();
            if (userCar != null) {
                // This local carId hides the chat field of the same name.
                String carId = userCar.getId() == null ? null : String.valueOf(userCar.getId());
                String rate = userCar.getRate() == null ? null : String.valueOf(userCar.getRate());
                Bundle bundle = new Bundle();
                bundle.putString("item_category", userCar.getBrandName());
                bundle.putString("item_name", userCar.getSeriesName());
                bundle.putString(getString(R.string.analytics_param_itemLevel), userCar.getType());
                bundle.putString("item_id", carId);
                bundle.putString("price", userCar.getPrice());
                bundle.putString(getString(R.string.analytics_param_comment), rate);
                bundle.putString("start_date", userCar.getCreated_at());
                bundle.putString("end_date", reservation.getUpdated_at());
                AnalyticsHelper.logEvent(getActivity(),
                        getString(R.string.analytics_event_fastestDeal), bundle);
            }
        }

        // Runs for every non-null reservation, whether or not the event was logged, and opens the
        // deal amount screen.
        onDealPriceRequired(position, reservation.getId(),
                reservationType, reservation.getNumber(),
                reservation.getUser_car());
    }

    @Override
    public void onStatusChangeRequested(
            int position, int reservationId, String reservationType, String status)
    {
        // Any status except "NORMAL" first asks the presenter whether cancel times are used up,
        // and if so no dialog is shown; "NORMAL" always goes on to the dialog.
        if (!"NORMAL".equals(status)) {
            if (presenter.checkCancelTimesExhausted())
                return;
        }

        CancelReservationDialogFragment dialogFragment =
                CancelReservationDialogFragment.newInstance(getContext(),
                        position, reservationId, reservationType, status);
        dialogFragment.show(getChildFragmentManager(), CancelReservationDialogFragment.class.getSimpleName());
    }

    @Override
    public void onAppointmentRequested(int position, int reservationId,
                                  String reservationType) {
        presenter.confirmCheck(position, reservationId, reservationType);
    }

    @Override
    public void onCarRequestAction(int position, int reservationId,
                                   String reservationType, UserCar userCar) {
        Intent intent = new Intent(getActivity(), CarReservationActivity.class);
        // Request code 1 brings the chosen plant, date and time back to onActivityResult, which
        // stores them in pendingExtras.
        intent.putExtra("ITEM_POSITION", position);
        intent.putExtra("RESERVATION_TYPE",
                "MODIFY");
        intent.putExtra("RESERVATION_ID", reservationId);
        intent.putExtra("USER_TYPE", reservationType);
        intent.putExtra("USER_CAR", userCar);
        // onModifyResult later reads the "ITEM_POSITION", "RESERVATION_ID" and
        // "USER_TYPE" keys from this request's result extras.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onModifyResult(boolean agreeDisclaimer) {
        // Runs only when the user agreed in the modify dialog and extras from the modify result
        // are stored.
        if (!agreeDisclaimer)
            return;
        if (pendingExtras == null)
            return;

        int position = pendingExtras.getInt("ITEM_POSITION");
        int reservationId = pendingExtras.getInt("RESERVATION_ID");
        String userType = pendingExtras.getString("USER_TYPE");
        // Only the plant id and time id are sent on; the date parcelable was used just for the
        // dialog text.
        int maintenancePlantId = ((MaintenancePlant) pendingExtras.getParcelable(
                "RESERVATION_PLANT")).getId();
        int timeId = ((MaintenanceTime.Time) pendingExtras.getParcelable(
                "RESERVATION_TIME")).getId();
        presenter.submitReservation(
                position, reservationId, userType, maintenancePlantId, timeId);
    }

    @Override
    public void onShowQrCode(int position, String qrCode) {
        // The position is not used; only the QR code string is passed on.
        if (listener != null)
            listener.onReservationFilterChanged(qrCode);
    }

    @Override
    public void onModifySuccess(int position, Reservation reservation) {
        // The row is replaced before the success toast appears.
        updateReservationItem(position, reservation);
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                R.drawable.img_indicate_toast_success,
                getString(R.string.carReservationList_modifyReservationSuccess),
                Toast.LENGTH_SHORT);
    }

    /**
     * Replaces the row at position in the tab currently shown and redraws only that row. A null
     * reservation or an adapter not yet built is ignored.
     */
    private void updateReservationItem(int position, Reservation reservation) {
        if (reservation == null)
            return;

        if (isBuyerMode) {
            if (buyerAdapter == null)
                return;

            buyerAdapter.replaceItem(position, reservation);
            buyerAdapter.notifyItemChanged(position);
        } else {
            if (sellerAdapter == null)
                return;

            sellerAdapter.replaceItem(position, reservation);
            sellerAdapter.notifyItemChanged(position);
        }
    }

    private void updateReservationItemByType(
            int position, String userType, Reservation reservation) {
        if (reservation == null)
            return;

        // the given user type decides the list; without one the current tab is used
        boolean forBuyer = !TextUtils.isEmpty(userType) ? "buyer".equals(userType) :
                isBuyerMode;
        // For example, userType "seller" updates the seller adapter even while the buyer tab is
        // shown, and a missing adapter makes the update a no-op.
        if (forBuyer) {
            if (buyerAdapter == null)
                return;

            buyerAdapter.replaceItem(position, reservation);
            buyerAdapter.notifyItemChanged(position);
        } else {
            if (sellerAdapter == null)
                return;

            sellerAdapter.replaceItem(position, reservation);
            sellerAdapter.notifyItemChanged(position);
        }
    }
}

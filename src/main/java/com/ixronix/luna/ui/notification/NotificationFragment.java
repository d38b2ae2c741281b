/*
 * Shows the paged notification list and turns a tap on a notification into navigation to another
 * screen. A scroll listener asks NotificationPresenter for the next page, and pull-to-refresh asks
 * for page one again with reset. Results come back through showNotifications, which feeds the
 * adapter and shows or hides the empty view. A tap on an unread item marks it read both in the
 * adapter and through the presenter, then chooses an activity and its extras from the notification
 * type. The options menu item marks everything read in the same two ways.
 */
package com.ixronix.luna.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Notification;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.bonus.my_gift_vouchers.MyGiftVouchersActivity;
import com.ixronix.luna.ui.bonus.redeem_gift_voucher.RedeemGiftVoucherActivity;
import com.ixronix.luna.ui.campaign.list.CampaignListActivity;
import com.ixronix.luna.ui.car_list.search.SearchActivity;
import com.ixronix.luna.ui.car_reservation.reservation_list.CarReservationListActivity;
import com.ixronix.luna.ui.coupon.CouponActivity;
import com.ixronix.luna.ui.garage.GarageActivity;
import com.ixronix.luna.ui.garage.car_market_info.CarMarketInfoActivity;
import com.ixronix.luna.ui.maintenance_service.attraction.AttractionActivity;
import com.ixronix.luna.ui.maintenance_service.speed_detection.SpeedDetectionActivity;
import com.ixronix.luna.ui.maintenance_service.tire_inspection.detail.TireInspectionDetailActivity;
import com.ixronix.luna.ui.maintenance_service.tour.TourActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;
import com.ixronix.luna.ui.member.invoice_config.InvoiceConfigActivity;
import com.ixronix.luna.ui.order_record.OrderRecordActivity;
import com.ixronix.luna.ui.payment.manage_my_credit_card.ManageMyCreditCardActivity;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.publish_page.PublishActivity;
import com.ixronix.luna.ui.seek_car.list.SeekCarListActivity;
import com.ixronix.luna.ui.seek_car.public_list.PublicSeekCarListActivity;
import com.ixronix.luna.ui.smart_parking.SmartParkingActivity;
import com.ixronix.luna.ui.transfer_record.TransferRecordActivity;
import com.ixronix.luna.ui.warranty.WarrantyActivity;
import com.ixronix.luna.ui.warranty.reservation_list.WarrantyReservationListActivity;
import com.ixronix.luna.ui.wash_car.WashCarActivity;
import com.ixronix.luna.ui.wash_car.diagram.WashCarDiagramActivity;
import com.ixronix.luna.ui.wash_car.subscription.WashCarSubscriptionActivity;
import com.ixronix.luna.ui.wash_car.subscription.step.WashCarSubscriptionStepActivity;
import com.ixronix.luna.ui.wash_car.wash_car_intro.WashCarIntroActivity;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.paging.EndlessScrollListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view and as the adapter's click listener, so both page results and row
 * taps arrive in this class.
 */
public class NotificationFragment extends BaseFragment implements NotificationListView, NotificationAdapter.NotificationClickListener {

    /**
     * Created in onCreate and detached in onDestroy. The refresh and scroll listeners and the
     * first load in initViews all call it, so it must exist before the view is built.
     */
    private NotificationPresenter presenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ConstraintLayout noDataView;
    /**
     * Kept across view recreation, so pages that are already loaded survive. initViews creates it,
     * and starts the first load, only when it is still null.
     */
    private NotificationAdapter adapter;
    private EndlessScrollListener loadMoreListener;

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();

        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void showLoading() {
        // loadingPage comes from the base fragment and may be null, so both loading methods check
        // it first. Visibility is only written when it actually changes.
        if (loadingPage == null) {
            return;
        }
        if (this.loadingPage.getVisibility() != View.VISIBLE) {
            this.loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNotificationClick(int position, Notification notification) {
        // A null item is ignored before any read marking or navigation happens.
        if (notification == null) {
            return;
        }

        // Only an item whose read flag is "NO" is updated. This keeps a second tap on the same
        // notification from decrementing the presenter's unread count again.
        if ("NO".equals(notification.getPivot().getRead())) {
            adapter.markRead(position, false);
            presenter.markNotificationRead(notification.getId());
        }

        // Types with the url_ prefix open the web view with the notification's title and URL. No
        // case label in the switch below starts with url_, so nothing else is launched for these
        // types.
        if (notification.getType().startsWith("url_")) {
            Intent in = new Intent(getActivity(), WebViewActivity.class);
            in.putExtra("TITLE", notification.getTitle());
            in.putExtra("SOURCE", notification.getData().getUrl());
            startActivity(in);
        }

        // Each case maps one or more types to a single activity and its extras. A type with no
        // matching case launches nothing from here.
        switch (notification.getType()) {
            // These two types open the web view the same way as the url_ prefix above.
            case "url":
            case "surveycake":
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("TITLE", notification.getTitle());
                intent.putExtra("SOURCE", notification.getData().getUrl());
                startActivity(intent);
                break;
            case "reservationForm":
                Intent carIntent = new Intent(getActivity(), CarReservationListActivity.class);
                carIntent.putExtra("USER_TYPE", notification.getData().getUser_type());
                carIntent.putExtra("RESERVATION_ID", notification.getData().getId());
                startActivity(carIntent);
                break;
            // Opens the same list as reservationForm but passes the payload time as START_DATE
            // instead of a reservation id.
            case "period":
                Intent reservationIntent = new Intent(getActivity(), CarReservationListActivity.class);
                reservationIntent.putExtra("START_DATE", notification.getData().getTime());
                startActivity(reservationIntent);
                break;
            case "serviceForm":
                // requireContext throws IllegalStateException if the fragment is not attached.
                // serviceForm passes the payload id to the factory, while serviceFormList below
                // passes null for both arguments.
                startActivity(WarrantyReservationListActivity.Companion.createIntent(requireContext(), notification.getData().getId(), null));
                break;
            case "serviceFormList":
                startActivity(WarrantyReservationListActivity.Companion.createIntent(requireContext(), null, null));
                break;
            // All five bonus-related types open BonusActivity with no extras.
            case "bonusPage":
            case "transferGiftSuccessBonus":
            case "giveBonus":
            case "expiringBonus":
            case "userBonusPage":
                Intent openBonus = new Intent(getActivity(), BonusActivity.class);
                startActivity(openBonus);
                break;
            case "dailyRecommend":
                Intent dailyRecommend = new Intent(getActivity(), SearchActivity.class);
                List<Integer> userCarIds = notification.getData().getIds();
                dailyRecommend.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
                // The cast requires getIds to return an ArrayList; any other List implementation
                // throws ClassCastException here, while a null list passes through.
                dailyRecommend.putIntegerArrayListExtra("USER_CAR_IDS", (ArrayList<Integer>) userCarIds);
                startActivity(dailyRecommend);
                break;
            case "userCar":
                Intent userCarIntent = new Intent(getActivity(), PublishActivity.class);
                userCarIntent.putExtra("USER_CAR_ID", notification.getData().getId());
                startActivity(userCarIntent);
                break;
            case "dailyHireCar":
                Intent dailyHireCarIntent = new Intent(getActivity(), PublicSeekCarListActivity.class);
                // The same ArrayList cast rule applies to these seek-car ids.
                dailyHireCarIntent.putIntegerArrayListExtra("SEEK_CAR_IDS", (ArrayList<Integer>) notification.getData().getIds());
                startActivity(dailyHireCarIntent);
                break;
            // These two types open the private seek-car list with no ids, unlike dailyHireCar,
            // which opens the public list.
            case "userHireCar":
            case "hireCarPage":
                startActivity(new Intent(getActivity(), SeekCarListActivity.class));
                break;
            // Both types open WashCarActivity. defaultPaymentFail additionally gets a resultReason
            // extra near the end of this case.
            case "washCar":
            case "defaultPaymentFail":
                // Notifications published more than ten minutes ago count as timed out
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, -10);
                Date time = calendar.getTime();
                // A missing or unparsable publish time returns before any launch, so the tap only
                // marks the item read.
                Date publishDate = DateLocationUtils.parseDateTime(notification.getPublish_time());
                if (publishDate == null) {
                    return;
                }
                // For example, at 12:00 the cutoff is 11:50. A notice published at 11:45 is timed
                // out and gets only the timeout flag, while one published at 11:55 carries the car
                // id, brand and plant id instead.
                boolean isTimeOut = publishDate.before(time);
                Intent washCarIntent = new Intent(getActivity(), WashCarActivity.class);
                if (isTimeOut) {
                    washCarIntent.putExtra("WASH_CAR_TIMEOUT", true);
                } else {
                    washCarIntent.putExtra("USER_CAR_ID", notification.getData().getId());
                    washCarIntent.putExtra("BRAND", notification.getData().getBrand());
                    washCarIntent.putExtra("WASH_CAR_PLANT_ID", notification.getData().getWash_car_plant_id());
                }
                if ("defaultPaymentFail".equals(notification.getType())) {
                    washCarIntent.putExtra("resultReason", "resultReasonDefaultFailure");
                }
                // The partner extra is added in both the timed-out and the live branch.
                washCarIntent.putExtra("THIRD_PARTY_PARTNER", notification.getData().getWashCarPlantThirdPartyPartner());
                startActivity(washCarIntent);
                break;
            // Passes the car id, plant id, order id and start timestamp under camel-case keys,
            // which differ from the upper-case keys WashCarActivity receives elsewhere in this
            // method.
            case "washCarStart":
                Intent washCarDiagramIntent = new Intent(getActivity(), WashCarDiagramActivity.class);
                washCarDiagramIntent.putExtra("userCarId", notification.getData().getId());
                washCarDiagramIntent.putExtra("washCarPlantId", notification.getData().getWash_car_plant_id());
                washCarDiagramIntent.putExtra("orderId", notification.getData().getOrder_id());
                washCarDiagramIntent.putExtra("startWashingTimestamp", notification.getData().getTimestamp());
                startActivity(washCarDiagramIntent);
                break;
            case "washCarComplete":
                Intent orderRecordDiagramIntent = new Intent(getActivity(), OrderRecordActivity.class);
                // SORT_BY receives the text of a string resource, not a fixed key, so its value
                // follows the app's current language.
                orderRecordDiagramIntent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_washCar));
                startActivity(orderRecordDiagramIntent);
                break;
            case "couponList":
            case "transferGiftSuccessCoupon":
            case "userCouponPage":
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case "defaultPaymentSuccess":
                Intent paymentSuccessIntent = new Intent(getActivity(), WashCarActivity.class);
                paymentSuccessIntent.putExtra("resultReason", "resultReasonDefaultSuccess");
                // Unlike subscriptionOrderSuccess below, the car id here comes from getUser_car_id
                // rather than getId.
                paymentSuccessIntent.putExtra("USER_CAR_ID", notification.getData().getUser_car_id());
                paymentSuccessIntent.putExtra("WASH_CAR_PLANT_ID", notification.getData().getWash_car_plant_id());
                paymentSuccessIntent.putExtra("ORDER_ID", notification.getData().getOrder_id());
                paymentSuccessIntent.putExtra("WASH_CAR_DIAGRAM_TIMESTAMP", notification.getData().getTimestamp());
                paymentSuccessIntent.putExtra("THIRD_PARTY_PARTNER", notification.getData().getWashCarPlantThirdPartyPartner());
                startActivity(paymentSuccessIntent);
                break;
            case "subscriptionOrder":
                Intent subscriptionIntent = new Intent(getActivity(), WashCarSubscriptionActivity.class);
                // Opens the same activity as washCarSubscriptionPage, but with initPage 2 where
                // that case passes 0.
                subscriptionIntent.putExtra("initPage", 2);
                startActivity(subscriptionIntent);
                break;
            case "subscriptionOrderSuccess":
                Intent successBuySubscriptionIntent = new Intent(getActivity(), WashCarActivity.class);
                successBuySubscriptionIntent.putExtra("resultReason", "resultReasonSubscriptionSuccess");
                successBuySubscriptionIntent.putExtra("USER_CAR_ID", notification.getData().getId());
                successBuySubscriptionIntent.putExtra("WASH_CAR_PLANT_ID", notification.getData().getWash_car_plant_id());
                successBuySubscriptionIntent.putExtra("ORDER_ID", notification.getData().getOrder_id());
                successBuySubscriptionIntent.putExtra("WASH_CAR_DIAGRAM_TIMESTAMP", notification.getData().getTimestamp());
                successBuySubscriptionIntent.putExtra("THIRD_PARTY_PARTNER", notification.getData().getWashCarPlantThirdPartyPartner());
                startActivity(successBuySubscriptionIntent);
                break;
            case "setInvoice":
                startActivity(new Intent(getActivity(), InvoiceConfigActivity.class));
                break;
            case "tireInspection":
                Intent tireInspectionIntent = new Intent(getActivity(), TireInspectionDetailActivity.class);
                tireInspectionIntent.putExtra("tireInspectionId", notification.getData().getId());
                startActivity(tireInspectionIntent);
                break;
            case "userCarExpire":
                Intent carMarketIntent = new Intent(getActivity(), CarMarketInfoActivity.class);
                carMarketIntent.putExtra("USER_CAR_ID", notification.getData().getId());
                carMarketIntent.putExtra("ROUTE_FROM", "ROUTE_FROM_NOTIFICATION");
                startActivity(carMarketIntent);
                break;
            case "userCarPage":
                startActivity(new Intent(getActivity(), GarageActivity.class));
                break;
            case "washCarSubscriptionPage":
                Intent alterSubscriptionIntent = new Intent(getActivity(), WashCarSubscriptionActivity.class);
                alterSubscriptionIntent.putExtra("initPage", 0);
                startActivity(alterSubscriptionIntent);
                break;
            case "funPlayPage":
                startActivity(new Intent(getActivity(), AttractionActivity.class));
                break;
            case "travelSchedulePage":
                Intent tourIntent = new Intent(getActivity(), TourActivity.class);
                tourIntent.putExtra("route", "notification");
                startActivity(tourIntent);
                break;
            case "travelTeamPage":
                startActivity(new Intent(getActivity(), TravelGroupListActivity.class));
                break;
            case "speedCameraPage":
                startActivity(new Intent(getActivity(), SpeedDetectionActivity.class));
                break;
            case "eventPage":
            case "userActivityPage":
                startActivity(new Intent(getActivity(), CampaignListActivity.class));
                break;
            case "iParkingPage":
                startActivity(new Intent(getActivity(), SmartParkingActivity.class));
                break;
            case "orderPage":
                startActivity(new Intent(getActivity(), OrderRecordActivity.class));
                break;
            case "saleCarPage":
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                searchIntent.putExtra("ROUTE_TO", "TO_RESULT_PAGE");
                startActivity(searchIntent);
                break;
            case "publicMaintenancePage":
                startActivity(new Intent(getActivity(), WarrantyActivity.class));
                break;
            case "userEditPage":
                Intent userEditIntent = new Intent(getActivity(), ProfileActivity.class);
                userEditIntent.putExtra("VALIDATION_RULE", 2);
                startActivity(userEditIntent);
                break;
            case "parkingStart":
            case "parkingCheckoutFail":
            case "parkingPayUp":
            case "parkingBlockedUser":
            case "parkingUpdateCreditCard":
                // These five types open the parking tab with STATUS set to UNPAID. The
                // checkout-success and over-amount pair below open the same tab without a status.
                Intent parkingIntent = new Intent(getActivity(), OrderRecordActivity.class);
                parkingIntent.putExtra("SORT_BY", getString(R.string.orderRecord_tab_parking));
                parkingIntent.putExtra("STATUS", "UNPAID");
                startActivity(parkingIntent);
                break;
            case "parkingCheckoutSuccess":
            case "parkingOverAmount":
                Intent parkingCheckout = new Intent(getActivity(), OrderRecordActivity.class);
                parkingCheckout.putExtra("SORT_BY", getString(R.string.orderRecord_tab_parking));
                startActivity(parkingCheckout);
                break;
            // All four credit-card types open the same management screen with no extras.
            case "parkingEmptyCreditCard":
            case "recreateCreditCard":
            case "userCreditCardExpire":
            case "removeExpiredUserCreditCard":
                startActivity(new Intent(getActivity(), ManageMyCreditCardActivity.class));
                break;
            case "continueSubscriptionFail":
                startActivity(new Intent(getActivity(), WashCarSubscriptionStepActivity.class));
                break;
            case "washCarTicketPurchase":
            case "transferGiftSuccessWashCarTicket":
                // All ticket types use the same factory. Purchase and gifted-ticket types pass 2,
                // used-up and expiring pass 1, and the plain page passes 0.
                startActivity(WashCarTicketActivity.Companion.createIntent(requireContext(), 2));
                break;
            case "washCarTicketUsedUp":
            case "washCarTicketExpiring":
                startActivity(WashCarTicketActivity.Companion.createIntent(requireContext(), 1));
                break;
            case "washCarTicketPage":
                startActivity(WashCarTicketActivity.Companion.createIntent(requireContext(), 0));
                break;
            case "transferGiftFailed":
                startActivity(TransferRecordActivity.Companion.startIntent(requireContext()));
                break;
            case "transferGiftSuccessVoucher":
            case "userVoucherPage":
                startActivity(MyGiftVouchersActivity.Companion.createIntent(requireContext()));
                break;
            case "washCarIntroPage":
                Intent openWashCarIntent = new Intent(requireContext(), WashCarIntroActivity.class);
                openWashCarIntent.putExtra("KEY_DEFAULT_TAB_INDEX", 1);
                startActivity(openWashCarIntent);
                break;
            case "userExchangePointPage":
                startActivity(RedeemGiftVoucherActivity.factory.createIntent(requireContext()));
                break;
            // These three types are listed on purpose with no action, so a tap on them only marks
            // the item read.
            case "message":
            case "global":
            case "malfunction":
                break;
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage == null) {
            return;
        }
        if (this.loadingPage.getVisibility() == View.VISIBLE) {
            this.loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Scroll paging is skipped while a pull-to-refresh is running, so a next-page request is
        // not mixed with a reset reload.
        loadMoreListener = new EndlessScrollListener() {
            @Override
            protected void loadMore() {
                if (swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                presenter.loadNotifications(false);
            }
        };
        swipeRefreshLayout = view.findViewById(R.id.sl_notification);
        // A refresh resets the presenter to page one, and the adapter replaces its list when that
        // result arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.loadNotifications(true));
        noDataView = view.findViewById(R.id.view_notification_no_data);
        // The shared empty-data layout gets the notification-specific hint text.
        TextView emptyHintView = noDataView.findViewById(R.id.tv_emptyData_hint);
        emptyHintView.setText(R.string.notification_no_data_hint);

        RecyclerView rvNotification = view.findViewById(R.id.rv_notification);
        rvNotification.setLayoutManager(new LinearLayoutManager(getContext()));
        // On a recreated view the existing adapter is reattached without reloading. Only the first
        // creation triggers a non-reset load, and that load shows the loading page.
        if (adapter == null) {
            adapter = new NotificationAdapter(this);
            presenter.loadNotifications(false);
        }
        rvNotification.setAdapter(adapter);
        // The listener is added each time a view is built, and each view gets its own
        // RecyclerView.
        rvNotification.addOnScrollListener(loadMoreListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the view, because initViews already calls
        // loadNotifications on it.
        if (presenter == null) {
            presenter = new NotificationPresenter(this);
        }
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached. The presenter's callbacks check isViewAttached
        // before using the view.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuItem_0) {
            // Every loaded row is marked read and redrawn at once; position 0 is ignored when
            // isAllRead is true. The presenter then zeroes the stored unread count and sends the
            // request.
            adapter.markRead(0, true);
            presenter.markAllRead();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs every time the menu is prepared, so the back arrow, the title and the action bar
        // visibility are reapplied each time.
        setActionBarHomeEnabled(true);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        setActionBarTitleRes(R.string.notification_title);
        setActionBarVisible(true);

        // menuItem_0 from menu_tool_bar serves as the mark-all-read action by being given this
        // title and made visible.
        MenuItem setAllReadItem = menu.findItem(R.id.menuItem_0);
        setAllReadItem.setTitle(R.string.action_setAllRead);
        setAllReadItem.setVisible(true);
    }

    @Override
    protected void onAttachActivity(Activity context) {

    }

    @Override
    public void showNotifications(List<Notification> notifications, boolean isLastPage, boolean reset) {
        // A null result returns early, which also leaves any refresh spinner running.
        if (notifications == null) {
            return;
        }
        if (reset) {
            // On a reset result the scroll listener's own state is reset too, so paging starts
            // again from the new first page.
            loadMoreListener.reset();
        }
        // Any non-null result stops the pull-to-refresh spinner, whether the request came from a
        // refresh or from scrolling.
        swipeRefreshLayout.setRefreshing(false);
        adapter.addNotifications(notifications, reset, isLastPage);
        // addNotifications does not notify the RecyclerView, so this full refresh is what redraws
        // the rows and the footer.
        adapter.notifyDataSetChanged();
        // The item count includes the footer. So the empty view appears only when no items are
        // loaded and the last page has arrived. For example, an empty last page gives a count of
        // 0, while an empty page that is not the last gives 1 and hides the empty view.
        if (adapter.getItemCount() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }
}

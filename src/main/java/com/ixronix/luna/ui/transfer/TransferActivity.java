/*
 * Hosts one transfer flow per launch: bonus points, a coupon, a gift voucher or wash car tickets.
 * IntentFactory packs the transfer type and its payload into the launch extras. On creation the
 * activity reads them back, adapts the toolbar and adds the matching fragment to the container.
 * Each fragment reports the recipient phone and the chosen values through its listener interface,
 * and the activity forwards them as a list to TransferPresenter. The presenter drives the loading
 * overlay and toasts through TransferView, and onTransferFinished opens the result screen and
 * closes this one.
 */
package com.ixronix.luna.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.data.model.response.TransferType;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.ui.transfer.instruction.TransferInstructionFragment;
import com.ixronix.luna.ui.transfer.transfer_bonus.TransferBonusFragment;
import com.ixronix.luna.ui.transfer.transfer_coupon.TransferCouponFragment;
import com.ixronix.luna.ui.transfer.transfer_gift_voucher.TransferGiftVoucherFragment;
import com.ixronix.luna.ui.transfer.transfer_notice.TransferNoticeActivity;
import com.ixronix.luna.ui.transfer.transfer_result.TransferResultActivity;
import com.ixronix.luna.ui.transfer.transfer_wash_car_ticket.TransferWashCarTicketFragment;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransferActivity extends BaseActivity implements TransferView,
        TransferInstructionFragment.RemindListener, TransferBonusFragment.OnBonusConfirmListener,
        TransferCouponFragment.OnCouponConfirmListener, TransferGiftVoucherFragment.GiftVoucherListener,
        TransferWashCarTicketFragment.OnConfirmListener {

    /**
     * Extra keys written by IntentFactory and read back in initAfterCreate; each builder sets
     * KEY_TRANSFER_TYPE plus only the one key that belongs to that type.
     */
    private static final String KEY_TRANSFER_TYPE = "KEY_TRANSFER_TYPE";
    private static final String KEY_MAX_BONUS = "KEY_MAX_BONUS";
    private static final String KEY_COUPON_ID = "KEY_COUPON_ID";
    private static final String KEY_GIFT_VOUCHER_ID = "KEY_GIFT_VOUCHER_ID";
    private static final String KEY_WASH_CAR_TICKET_ORDER_LIST = "KEY_WASH_CAR_TICKET_ORDER_LIST";

    /**
     * Single shared factory instance; its constructor is private, so launch intents are built only
     * through this object.
     */
    public static final IntentFactory Companion = new IntentFactory();

    public static final class IntentFactory {

        private IntentFactory() {
        }

        /**
         * Every public builder goes through here, so all intents target this activity and carry
         * their bundle as extras.
         */
        private Intent createIntent(Context context, Bundle bundle) {
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtras(bundle);
            return intent;
        }

        public Intent bonusIntent(Context context, int bonus) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_TRANSFER_TYPE, TransferType.BONUS);
            bundle.putInt(KEY_MAX_BONUS, bonus);
            return createIntent(context, bundle);
        }

        public Intent giftVoucherIntent(Context context, int giftVoucherId) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_TRANSFER_TYPE, TransferType.GIFT_VOUCHER);
            bundle.putInt(KEY_GIFT_VOUCHER_ID, giftVoucherId);
            return createIntent(context, bundle);
        }

        public Intent couponIntent(Context context, int couponId) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_TRANSFER_TYPE, TransferType.COUPON);
            bundle.putInt(KEY_COUPON_ID, couponId);
            return createIntent(context, bundle);
        }

        /**
         * The list is stored as given; initAfterCreate turns a missing list into an empty one.
         */
        public Intent washCarTicketIntent(Context context, ArrayList<WashCarTicketOrderInfo> washCarTicketOrderInfoList) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_TRANSFER_TYPE, TransferType.WASH_CAR_TICKET);
            bundle.putParcelableArrayList(KEY_WASH_CAR_TICKET_ORDER_LIST, washCarTicketOrderInfoList);
            return createIntent(context, bundle);
        }
    }

    private TransferPresenter presenter;
    private TransferType transferType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so it already exists when the base class runs and when
        // initAfterCreate later asks whether to show the instruction dialog.
        if (presenter == null) {
            presenter = new TransferPresenter(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Bundle arguments = getIntent().getExtras();
        // Without extras there is no transfer type, so no toolbar setup, fragment or instruction
        // dialog happens.
        if (arguments == null) {
            return;
        }
        transferType = arguments.getParcelable(KEY_TRANSFER_TYPE);
        // Wash car tickets hide the whole app bar; every other type keeps the toolbar with an
        // empty title and a close icon as the up button.
        if (transferType == TransferType.WASH_CAR_TICKET) {
            findViewById(R.id.layout_app_bar).setVisibility(View.GONE);
        } else {
            setupToolbarTitle(findViewById(R.id.toolbar), "", true);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar == null) {
                // Returning here also skips adding the fragment and the instruction dialog below.
                return;
            }
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_btn_close_red);
        }
        // On recreation the fragment manager restores the existing fragment, so adding only when
        // there is no saved state avoids a second copy; a null type adds nothing.
        if (savedInstanceState == null && transferType != null) {
            switch (transferType) {
                case BONUS: {
                    // A missing key reads as 0, so the bonus fragment would then start from 0.
                    int initialValue = arguments.getInt(KEY_MAX_BONUS);
                    addFragment(R.id.transfer_container, TransferBonusFragment.FACTORY.newInstance(initialValue));
                    break;
                }
                case COUPON: {
                    int couponId = arguments.getInt(KEY_COUPON_ID);
                    addFragment(R.id.transfer_container, TransferCouponFragment.FACTORY.newInstance(couponId));
                    break;
                }
                case GIFT_VOUCHER: {
                    int giftVoucherId = arguments.getInt(KEY_GIFT_VOUCHER_ID);
                    addFragment(R.id.transfer_container, TransferGiftVoucherFragment.Companion.newInstance(giftVoucherId));
                    break;
                }
                case WASH_CAR_TICKET: {
                    ArrayList<WashCarTicketOrderInfo> orderList = arguments.getParcelableArrayList(KEY_WASH_CAR_TICKET_ORDER_LIST);
                    // A null list becomes an empty one so the fragment always receives a non-null
                    // list.
                    ArrayList<WashCarTicketOrderInfo> washCarTicketOrderInfoList = orderList == null ? new ArrayList<>() : orderList;
                    addFragment(R.id.transfer_container, TransferWashCarTicketFragment.Companion.newInstance(washCarTicketOrderInfoList));
                    break;
                }
                default:
                    break;
            }
        }
        // The stored flag is checked on every creation, recreation included, so the dialog keeps
        // appearing until onRemindChanged disables it.
        if (presenter != null && presenter.shouldShowInstruction()) {
            new TransferInstructionFragment().show(getSupportFragmentManager(), TransferInstructionFragment.class.getSimpleName());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared toolbar menu's first item is reused here as the transfer notice entry; a null
        // menu or missing item is skipped.
        MenuItem item = menu == null ? null : menu.findItem(R.id.menuItem_0);
        if (item != null) {
            item.setVisible(true);
            item.setTitle(R.string.transferNotice_title);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button shows the close icon set in initAfterCreate and behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.menuItem_0) {
            startActivity(TransferNoticeActivity.Companion.createIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBonusConfirmed(int confirmedAmount, String phone) {
        if (presenter != null) {
            // Each single-item confirmation is wrapped in a one-element list so all four types
            // share presenter.transfer; for bonus the list holds the amount, e.g. [500], not an
            // id.
            presenter.transfer(TransferType.BONUS, phone, Collections.singletonList(confirmedAmount));
        }
    }

    @Override
    public void onCouponConfirmed(int couponId, String phone) {
        if (presenter != null) {
            presenter.transfer(TransferType.COUPON, phone, Collections.singletonList(couponId));
        }
    }

    @Override
    public void onConfirm(int giftVoucherId, String phone) {
        if (presenter != null) {
            presenter.transfer(TransferType.GIFT_VOUCHER, phone, Collections.singletonList(giftVoucherId));
        }
    }

    @Override
    public void transferWashCarTicket(List<Integer> ticketIdList, String phone) {
        if (presenter != null) {
            // Wash car tickets already arrive as a list of ticket ids and pass through unchanged.
            presenter.transfer(TransferType.WASH_CAR_TICKET, phone, ticketIdList);
        }
    }

    @Override
    public void onRemindChanged(boolean remindChecked) {
        // Only a ticked box turns the instruction off; unticking never turns it back on.
        if (remindChecked && presenter != null) {
            presenter.disableInstruction();
        }
    }

    @Override
    public void showLoading() {
        // The secure-screen flag stays off while the overlay shows and is set again in
        // hideLoading.
        setSecureScreen(false);
        // The overlay field comes from the base class and may be null, in which case only the flag
        // changes.
        ViewGroup loadingLayout = transparentLoadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        setSecureScreen(true);
        ViewGroup loadingLayout = transparentLoadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(int messageResId) {
        // Every error message from the presenter uses the same custom toast layout and caution
        // icon.
        ToastUtils.showToast(this, R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(messageResId), 0);
    }

    @Override
    public void onTransferFinished(boolean isSuccess, TransferType type) {
        startActivity(TransferResultActivity.Companion.createIntent(this, isSuccess, type));
        // RESULT_OK is set whether or not the transfer succeeded; the outcome itself is shown by
        // the result screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only while it still holds a view.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

}

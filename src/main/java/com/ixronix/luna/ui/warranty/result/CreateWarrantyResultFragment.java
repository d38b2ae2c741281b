/*
 * Shows the outcome of a warranty reservation or its payment. It picks an icon, title, statement
 * and up to three action buttons from the success flag and from whether warrantyData already
 * carries an order id. The flag and data start from the arguments built by newInstance or from
 * saved state. They later change through presenter callbacks (showReservationResult,
 * showPaymentChoice) or through the 3-D verification web page result, and each of these redraws
 * via updateResultView. Button actions go either to the two presenters or to a
 * WarrantyResultListener taken from the parent fragment or the host activity, while
 * WarrantyResultPresenter supplies the payment record that decides whether the invoice button
 * stays visible.
 */
package com.ixronix.luna.ui.warranty.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.ui.warranty.WarrantyData;
import com.ixronix.luna.ui.warranty.confirm_warranty.ConfirmWarrantyPresenter;
import com.ixronix.luna.ui.warranty.confirm_warranty.ConfirmWarrantyView;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 保養廠付款成功，失敗結果頁
 */
public final class CreateWarrantyResultFragment extends BaseFragment implements WarrantyResultView, ConfirmWarrantyView {

    /**
     * Navigation callbacks the host handles; every call site checks for a null listener, so
     * without a host implementation the buttons that use it do nothing.
     */
    public interface WarrantyResultListener {
        void onShowWarrantyPlan();

        void onCheckWarrantyReservation();

        void onChangePaymentMethod();

        void onCheckOrderRecord();
    }

    public static final Companion companion = new Companion();
    public static final class Companion {

        private Companion() {
        }

        /**
         * Packs the flag and data under the "RESULT" and "WARRANTY_DATA" keys that onCreate reads
         * back; a null warrantyData leads to the reservation-success or payment-failure layout,
         * never the order layout.
         */
        @NonNull
        public CreateWarrantyResultFragment newInstance(boolean result, @Nullable WarrantyData warrantyData) {
            Bundle args = new Bundle();
            args.putBoolean("RESULT", result);
            args.putParcelable("WARRANTY_DATA", warrantyData);
            CreateWarrantyResultFragment instance = new CreateWarrantyResultFragment();
            instance.setArguments(args);
            return instance;
        }

    }

    /**
     * Whether the screen shows success; it also gates setButtonVisibility and the payment record
     * load, and is saved across recreation.
     */
    private boolean resultSuccess;
    /**
     * Carries the order and payment ids; the callbacks below write into it, so the layout chosen
     * after a callback can differ from the first one.
     */
    private WarrantyData warrantyData;

    private ImageView iconView;
    private TextView titleView;
    private TextView statementView;
    private Button primaryButton;
    private Button secondaryButton;
    private Button tertiaryButton;

    private ConfirmWarrantyPresenter confirmWarrantyPresenter;
    private WarrantyResultPresenter resultPresenter;
    private WarrantyResultListener listener;

    /**
     * Keyed by view id; filled lazily by findCachedView and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Chooses one of four layouts. With an order id, success shows invoice, order record and
     * reservation buttons, while failure shows the 3-D verification failure with order record and
     * warranty plan buttons. Without an order id, success shows the reservation-success text with
     * one button. Any path that leaves a resource id at 0, which here is only failure without an
     * order id, falls through to the payment-failure layout.
     */
    private final void updateResultView(boolean result) {
        int iconResId = result
                ? R.drawable.img_indicate_alert_send
                : R.drawable.img_indicate_alert_caution;
        if (iconView != null) {
            iconView.setImageResource(iconResId);
        }

        int titleResId = 0;
        int statementResId = 0;
        // Also false when warrantyData is null, so a missing data object is treated like a missing
        // order id.
        if (warrantyData != null && warrantyData.getOrderId() != null) {
            int enabled = View.VISIBLE;
            if (result) {
                titleResId = R.string.washCarResult_success_title;
                statementResId = R.string.washCarResult_success_statement;

                if (primaryButton != null) {
                    primaryButton.setText(getString(R.string.washCarResult_success_checkInvoice));
                    // The order id is read from warrantyData when the button is clicked, not when
                    // the listener is set.
                    primaryButton.setOnClickListener((view) -> {
                        WarrantyResultPresenter presenter = resultPresenter;
                        if (presenter != null) {
                            presenter.downloadInvoice(warrantyData.getOrderId());
                        }
                    });
                }

                if (secondaryButton != null) {
                    secondaryButton.setText(getString(R.string.washCarResult_checkOrderRecord));
                    secondaryButton.setOnClickListener((view) -> {
                        WarrantyResultListener listener = this.listener;
                        if (listener != null) listener.onCheckOrderRecord();
                    });
                    secondaryButton.setVisibility(enabled);
                }

                if (tertiaryButton != null) {
                    tertiaryButton.setText(getString(R.string.createWarrantyResult_checkWarrantyReservation));
                    tertiaryButton.setBackgroundResource(R.drawable.sel_round_corner_grey_btn);
                    tertiaryButton.setOnClickListener((view) -> {
                        WarrantyResultListener listener = this.listener;
                        if (listener != null) listener.onCheckWarrantyReservation();
                    });
                    tertiaryButton.setVisibility(enabled);
                }
            } else {
                titleResId = R.string.createWarrantyResult_failure_3dVerification_title;
                statementResId = R.string.createWarrantyResult_failure_3dVerification_content;

                if (primaryButton != null) {
                    primaryButton.setText(getString(R.string.washCarResult_checkOrderRecord));
                    primaryButton.setOnClickListener((view) -> {
                        WarrantyResultListener listener = this.listener;
                        if (listener != null) listener.onCheckOrderRecord();
                    });
                    primaryButton.setVisibility(enabled);
                }

                if (secondaryButton != null) {
                    secondaryButton.setText(getString(R.string.createWarrantyResult_failure_3dVerification_showWarrantyPlan));
                    secondaryButton.setBackgroundResource(R.drawable.sel_round_corner_grey_btn);
                    secondaryButton.setOnClickListener((view) -> {
                        WarrantyResultListener listener = this.listener;
                        if (listener != null) listener.onShowWarrantyPlan();
                    });
                    secondaryButton.setVisibility(enabled);
                }
            }
        } else if (result) {
            titleResId = R.string.createWarrantyResult_success_title;
            statementResId = R.string.createWarrantyResult_success_content;

            if (primaryButton != null) {
                primaryButton.setText(getString(R.string.createWarrantyResult_checkWarrantyReservation));
                primaryButton.setOnClickListener((view) -> {
                    WarrantyResultListener listener = this.listener;
                    if (listener != null) listener.onCheckWarrantyReservation();
                });
                primaryButton.setVisibility(View.VISIBLE);
            }

            if (secondaryButton != null) {
                secondaryButton.setVisibility(View.GONE);
            }
        }

        // Zero means no layout was chosen yet; e.g. result false with orderId null leaves both at
        // 0, so this block sets the pay-again and change-payment buttons.
        if (titleResId == 0 || statementResId == 0) {
            titleResId = R.string.washCarResult_failure_title;
            statementResId = R.string.washCarResult_failure_statement;

            if (primaryButton != null) {
                primaryButton.setText(getString(R.string.washCarResult_failure_payAgain));
                primaryButton.setOnClickListener((view) -> {
                    ConfirmWarrantyPresenter presenter = confirmWarrantyPresenter;
                    if (presenter != null) {
                        // Retries the reservation with the same warrantyData, including any ids
                        // written by earlier callbacks.
                        presenter.createReservation(warrantyData);
                    }
                });
                primaryButton.setVisibility(View.VISIBLE);
            }

            if (secondaryButton != null) {
                secondaryButton.setText(getString(R.string.washCarResult_failure_changePaymentConfig));
                secondaryButton.setBackgroundResource(R.drawable.sel_round_corner_grey_btn);
                secondaryButton.setOnClickListener((view) -> {
                    WarrantyResultListener listener = this.listener;
                    if (listener != null) listener.onChangePaymentMethod();
                });
                secondaryButton.setVisibility(View.VISIBLE);
            }
        }

        if (titleView != null) {
            titleView.setText(getString(titleResId));
        }

        if (statementView != null) {
            statementView.setText(getString(statementResId));
        }
    }

    /**
     * Called with the payment record amount; it only acts on the success-with-order layout, where
     * the primary button is the invoice button, hiding it when the amount is 0 (e.g. no record
     * found).
     */
    @Override
    public void setButtonVisibility(int amount) {
        if (resultSuccess && warrantyData != null && warrantyData.getOrderId() != null && primaryButton != null) {
            primaryButton.setVisibility(amount == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // transparentLoadingPage and setWindowTouchable come from BaseFragment; touches stay
        // blocked until hideLoading runs.
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    /**
     * On success it asks the confirm presenter for the payment record and leaves the loading
     * overlay up; on failure it only clears the overlay.
     */
    public final void onConfirmResult(boolean result) {
        if (result) {
            if (confirmWarrantyPresenter != null) {
                confirmWarrantyPresenter.fetchPaymentRecord();
            }
        } else {
            hideLoading();
        }
    }

    @Override
    public void showHtmlPayment(@NonNull String source, @Nullable Integer orderId, @Nullable Integer paymentId) {
        if (warrantyData != null) {
            warrantyData.setOrderId(orderId);
        }
        if (warrantyData != null) {
            warrantyData.setPaymentId(paymentId);
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("ROUTE", "FROM_WARRANTY_3D_VERIFY");
        intent.putExtra("SOURCE", source);
        startActivityForResult(intent, 0);
    }

    @Override
    public void showPaymentChoice(boolean result, @Nullable Integer orderId, @Nullable Integer paymentId) {
        resultSuccess = result;

        if (warrantyData != null) {
            warrantyData.setOrderId(orderId);
        }
        if (warrantyData != null) {
            warrantyData.setPaymentId(paymentId);
        }

        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }

        updateResultView(result);
    }

    @Override
    public void openInvoice(String source) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.washCarResult_success_checkInvoice));
        intent.putExtra("SOURCE", source);
        startActivity(intent);
    }

    @Override
    public void showError(int messageResId) {
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(messageResId), Toast.LENGTH_SHORT);
    }

    @Override
    protected void onAttachActivity(@NonNull Activity context) {
        Fragment parent = getParentFragment();
        WarrantyResultListener listener = parent instanceof WarrantyResultListener ? (WarrantyResultListener) parent : null;
        this.listener = listener == null ? (context instanceof WarrantyResultListener ? (WarrantyResultListener) context : null) : listener;
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        iconView = (ImageView) findCachedView(ViewIds.iv_createWarrantyResult_icon);
        titleView = (TextView) findCachedView(ViewIds.tv_createWarrantyResult_title);
        statementView = (TextView) findCachedView(ViewIds.tv_createWarrantyResult_statement);
        primaryButton = (Button) findCachedView(ViewIds.btn_createWarrantyResult_action1);
        secondaryButton = (Button) findCachedView(ViewIds.btn_createWarrantyResult_action2);
        tertiaryButton = (Button) findCachedView(ViewIds.btn_createWarrantyResult_action3);

        updateResultView(resultSuccess);

        // Loads the payment record only for success with an order id, skipping when paymentId is
        // exactly 0; a null paymentId still loads, e.g. orderId 12 with paymentId null calls
        // loadPaymentRecord(12), but with paymentId 0 it does not.
        if (resultSuccess && warrantyData != null && warrantyData.getOrderId() != null &&
                !(warrantyData.getPaymentId() != null && warrantyData.getPaymentId() == 0) &&
                resultPresenter != null) {
            resultPresenter.loadPaymentRecord(warrantyData.getOrderId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one used by showHtmlPayment; RESULT_OK counts as success, and any
        // other result code, including cancel, counts as failure.
        if (requestCode == 0) {
            resultSuccess = resultCode == Activity.RESULT_OK;
            updateResultView(resultSuccess);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

        // Presenters are created only when absent and are detached in onDestroy.
        if (confirmWarrantyPresenter == null) {
            confirmWarrantyPresenter = new ConfirmWarrantyPresenter(this);
        }

        if (resultPresenter == null) {
            resultPresenter = new WarrantyResultPresenter(this);
        }

        // Saved state wins over arguments, so ids and flags changed by callbacks survive
        // recreation instead of reverting to the values given to newInstance.
        Bundle source = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        this.resultSuccess = source.getBoolean("RESULT");
        this.warrantyData = source.getParcelable("WARRANTY_DATA");
    }

    @Override
    public void onDestroy() {
        // Detaches both presenters before the base teardown.
        if (confirmWarrantyPresenter != null) {
            confirmWarrantyPresenter.detach();
        }

        if (resultPresenter != null) {
            resultPresenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Shows the first menu item as a red close icon, and hides the home button and the title.
        MenuItem menuItem_0 = menu.findItem(R.id.menuItem_0);
        if(menuItem_0 != null) {
            menuItem_0.setIcon(R.drawable.icon_btn_close_red);
            menuItem_0.setVisible(true);
        }
        setActionBarHomeEnabled(false);
        setActionBarTitle("");
        setActionBarVisible(true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys onCreate reads, so changes made by callbacks are kept.
        outState.putBoolean("RESULT", resultSuccess);
        outState.putParcelable("WARRANTY_DATA", warrantyData);
    }

    @Override
    public void showReservationResult(boolean result, @Nullable WarrantyReservation data) {
        resultSuccess = result;
        // Replaces the order id with the reservation's, which is null when data is null; a failed
        // reservation without data therefore ends in the payment-failure layout.
        Integer orderId = data == null ? null : data.getOrder_id();
        if (warrantyData != null) {
            warrantyData.setOrderId(orderId);
        }

        updateResultView(result);

        // On success it marks the activity result OK, logs the reservation analytics event when
        // the reservation has a user car, then loads the payment record; a null order id is sent
        // as 0 by the presenter.
        if (result) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
            }

            UserCar userCar = data == null ? null : data.getUser_car();
            if (data != null && userCar != null) {
                Bundle bundle = new Bundle();

                // Either value may be null, and the bundle stores null strings as they are.
                String itemId = userCar.getId() == null ? null : String.valueOf(userCar.getId());
                String plantName = data.getMaintenance_plant() != null ? data.getMaintenance_plant().getName() : null;
                bundle.putString("item_category", userCar.getBrandName());
                bundle.putString("item_name", userCar.getSeriesName());
                bundle.putString(getString(R.string.analytics_param_itemLevel), userCar.getType());
                bundle.putString("item_id", itemId);
                bundle.putString("price", userCar.getPrice());
                bundle.putString(getString(R.string.analytics_param_plantName), plantName);
                AnalyticsHelper.logEvent(
                        getActivity(),
                        getString(R.string.analytics_event_reservationMaintain),
                        bundle
                );
            }

            WarrantyResultPresenter presenter = resultPresenter;
            if (presenter != null) {
                presenter.loadPaymentRecord(orderId);
            }
        }
    }

    @Override
    public void showReservationSuccess(WarrantyReservation data) {
    }

    @Override
    public void trackReservation(@Nullable String car, @Nullable String carName, @Nullable String rank, @Nullable String itemId, @Nullable String price, @Nullable String plantName) {

    }

    public void clearViewCache(){
        viewCache.clear();
    }

    /**
     * Returns the cached view, otherwise looks it up in the current view and caches it only if
     * found; while getView() is null this returns null unless the cache still holds the id.
     */
    public View findCachedView(int viewId){
        View view = viewCache.get(viewId);
        if (view == null && getView() != null){
            view = getView().findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }

    @Override
    public void showFormChangeError() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_warranty_result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cache once the view is destroyed keeps a recreated view from being served
        // the old view instances.
        clearViewCache();
    }
}

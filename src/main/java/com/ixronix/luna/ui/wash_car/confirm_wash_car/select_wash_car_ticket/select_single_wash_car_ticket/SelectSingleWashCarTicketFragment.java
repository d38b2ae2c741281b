/*
 * Lets the user pick one ticket from a list received in the fragment arguments and returns it to
 * the calling screen. initViews sets up the toolbar, reads the list and any preselected ticket,
 * and builds SelectSingleTicketAdapter with this fragment as its SelectionListener. The adapter
 * reports changes through onSelectionChanged, which enables or disables the confirm button.
 * Confirming reads the adapter's selected ticket, sets it as an OK result on the host activity and
 * finishes that activity. The presenter is created in onCreate and detached in onDestroy.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.select_single_wash_car_ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.databinding.FragmentSelectSingleWashCarTicketBinding;
import com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.SelectWashCarTicketFragment;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SelectSingleWashCarTicketFragment extends BaseFragment implements SelectSingleTicketView, SelectSingleTicketAdapter.SelectionListener {

    // Property reference handed to the binding delegate
    static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    /**
     * These argument keys are also used by SelectSingleWashCarTicketActivity for its intent
     * extras, so values pass through under the same names.
     */
    static final String KEY_WASH_CAR_TICKET_ORDER_INFO_LIST = "KEY_WASH_CAR_TICKET_ORDER_INFO_LIST";
    static final String KEY_SELECTED_WASH_CAR_TICKET_ORDER_INFO = "KEY_SELECTED_WASH_CAR_TICKET_ORDER_INFO";

    private SelectSingleTicketPresenter presenter;

    private SelectSingleTicketAdapter adapter;

    /**
     * The binding is obtained through this delegate on each getBinding call rather than stored in
     * a field.
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentSelectSingleWashCarTicketBinding.class);

    static {
        KProperty[] properties = new KProperty[1];
        // The property name and getter signature identify the binding getter for the delegate's
        // getValue call.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectSingleWashCarTicketFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentSelectSingleWashCarTicketBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {}

        public final SelectSingleWashCarTicketFragment newInstance(ArrayList<WashCarTicketOrderInfo> washCarTicketOrderInfoList,
                WashCarTicketOrderInfo selectedInfo) {
            Bundle bundle = new Bundle();
            // This mirrors the activity intent: the selection key is left out when nothing is
            // selected, so reading it yields null.
            bundle.putParcelableArrayList(KEY_WASH_CAR_TICKET_ORDER_INFO_LIST, washCarTicketOrderInfoList);
            if (selectedInfo != null) {
                bundle.putParcelable(KEY_SELECTED_WASH_CAR_TICKET_ORDER_INFO, selectedInfo);
            }
            SelectSingleWashCarTicketFragment fragment = new SelectSingleWashCarTicketFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_single_wash_car_ticket;
    }

    private FragmentSelectSingleWashCarTicketBinding getBinding() {
        return (FragmentSelectSingleWashCarTicketBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected void onAttachActivity(Activity activity) { }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The toolbar is installed only when the host is an AppCompatActivity. Otherwise the title
        // and close icon are not set.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar((Toolbar) parent.findViewById(R.id.toolbar));
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(appCompatActivity.getString(R.string.couponPayment_selectSingleWashCarTicket));
                // The up button shows a close icon, and the activity handles that home id by going
                // back.
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_close_24);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        Bundle arguments = getArguments();
        ArrayList<WashCarTicketOrderInfo> washCarTicketOrderInfoList = arguments == null ? null
                : arguments.getParcelableArrayList(KEY_WASH_CAR_TICKET_ORDER_INFO_LIST);
        // A missing argument gives an empty list, so the adapter always gets a non-null list.
        if (washCarTicketOrderInfoList == null) {
            washCarTicketOrderInfoList = new ArrayList<>();
        }

        Bundle selectedArguments = getArguments();
        WashCarTicketOrderInfo selectedInfo = null;
        if (selectedArguments != null) {
            selectedInfo = (WashCarTicketOrderInfo) selectedArguments.getParcelable(KEY_SELECTED_WASH_CAR_TICKET_ORDER_INFO);
        }
        FragmentSelectSingleWashCarTicketBinding binding = getBinding();
        // indexOf compares with equals and gives -1 when selectedInfo is null or not in the list.
        // With three tickets and the second one preselected, the adapter gets 1.
        adapter = new SelectSingleTicketAdapter(this, washCarTicketOrderInfoList, washCarTicketOrderInfoList.indexOf(selectedInfo));
        binding.rvTicket.setAdapter(adapter);

        // The button starts enabled only when a ticket was passed in. After that,
        // onSelectionChanged keeps it in step with the adapter.
        binding.btnConfirm.setEnabled(selectedInfo != null);

        binding.btnConfirm.setOnClickListener(view -> {
            SelectSingleTicketAdapter ticketAdapter = adapter;
            WashCarTicketOrderInfo selectedWashCarTicketOrderInfo = ticketAdapter == null ? null : ticketAdapter.getSelectedTicket();
            // A tap with no current selection does nothing, so no empty result is returned.
            if (selectedWashCarTicketOrderInfo == null) {
                return;
            }
            // The result intent comes from SelectWashCarTicketFragment's companion, so the result
            // format is defined in one place.
            Intent intent = SelectWashCarTicketFragment.companion.createResultIntent(selectedWashCarTicketOrderInfo);
            Activity hostActivity = getActivity();
            if (hostActivity != null) {
                hostActivity.setResult(Activity.RESULT_OK, intent);
                hostActivity.finish();
            }
        });
    }

    /**
     * The list arrives in the arguments and nothing is fetched here, so both loading calls are
     * left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lets the fragment take part in options menu callbacks. The toolbar menu itself is
        // inflated by the activity.
        setHasOptionsMenu(true);

        if (presenter == null) {
            presenter = new SelectSingleTicketPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching is skipped when the presenter was never created or is no longer attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSelectionChanged(boolean selected) {
        // The button follows the flag the adapter passes, enabled while a ticket is selected and
        // disabled otherwise.
        getBinding().btnConfirm.setEnabled(selected);
    }
}

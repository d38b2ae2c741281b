/*
 * Lists the wash ticket uses for one plant, lets the user open a use to pick a specific ticket
 * order, and returns the chosen use with its order info to the caller. initViews reads the plant
 * id, price and plan from the arguments and asks the presenter for the uses. showTicketOrderUses
 * builds the adapter, whose click callback asks the presenter for that use's order infos, and
 * showTicketOrderInfos opens SelectSingleWashCarTicketActivity with them. The picked order info
 * comes back in onActivityResult and is stored in selectedOrderInfo, which goes to the adapter and
 * enables the confirm button. Confirming matches that selection against the presenter's uses and
 * finishes the activity with a result.
 */
package com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.databinding.FragmentSelectWashCarTicketBinding;
import com.ixronix.luna.ui.wash_car.confirm_wash_car.ConfirmWashCarFragment;
import com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.select_single_wash_car_ticket.SelectSingleWashCarTicketActivity;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SelectWashCarTicketFragment extends BaseFragment implements SelectWashCarTicketView {

    private SelectWashCarTicketPresenter presenter;
    private SelectWashCarTicketAdapter ticketAdapter;

    /**
     * Binding delegate; getBinding reads through it, using the property reference kept in
     * $$delegatedProperties.
     */
    private final FragmentBindingDelegate $$delegate_0 = new FragmentBindingDelegate(FragmentSelectWashCarTicketBinding.class);
    static final KProperty<Object>[] $$delegatedProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectWashCarTicketFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentSelectWashCarTicketBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public static final Companion companion = new Companion(null);

    private BrandStyle brandStyle = BrandStyle.CARGURU;
    /**
     * Ticket order chosen so far. It starts from the arguments and is replaced on each OK result;
     * while it is null, the confirm button stays disabled.
     */
    private WashCarTicketOrderInfo selectedOrderInfo;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (presenter == null)
            presenter = new SelectWashCarTicketPresenter(this);

        Bundle arguments = getArguments();
        String brand = arguments == null ? null : arguments.getString("KEY_BRAND_TYPE");
        BrandStyle brandStyle = null;
        // Same lenient parse as the activity: a missing or unknown name falls back to CARGURU.
        if (brand != null)
            try {
                Enum valueOf = Enum.valueOf(BrandStyle.class, brand);
                brandStyle = (BrandStyle)valueOf;
            } catch (Exception ignore) {
                // Nothing to do here.
            }

        this.brandStyle = (brandStyle == null ? BrandStyle.CARGURU : brandStyle);

    }

    @Override
    public void onDestroy() {
        // Detaches only if still attached, so that presenter results stop reaching this fragment
        // once it is destroyed.
        if (presenter != null && presenter.isViewAttached())
            presenter.detach();
        super.onDestroy();
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Bundle arguments = getArguments();
        // With no arguments, the plant id and amount default to 0 and the plan to "".
        int washCarPlantId = arguments == null ? 0 : arguments.getInt("KEY_WASH_CAR_PLANT_ID");

        arguments = getArguments();
        int amount = arguments == null ? 0 : arguments.getInt("KEY_PRICE");
        arguments = getArguments();
        String plan = arguments == null ? "" : arguments.getString("KEY_PLAN", "");
        arguments = getArguments();

        // This key differs from the activity's extra; newInstance writes the order info under this
        // one.
        selectedOrderInfo = arguments == null ? null : arguments.getParcelable("KEY_WASH_CAR_TICKET_ORDER_INFO");

        FragmentSelectWashCarTicketBinding binding = getBinding();
        binding.btnConfirm.setEnabled(selectedOrderInfo != null);
        binding.btnConfirm.setOnClickListener(v -> onConfirmClicked(this, v));

        if (presenter != null)
            presenter.fetchWashCarTicketUses(washCarPlantId, amount, plan);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_wash_car_ticket;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void showLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showTicketOrderUses(List<WashCarTicketOrderUse> washCarTicketOrderUseList) {
        Intrinsics.checkNotNullParameter(washCarTicketOrderUseList, "washCarTicketOrderUseList");
        if (washCarTicketOrderUseList.isEmpty()) {
            FragmentSelectWashCarTicketBinding binding = getBinding();
            // The ticket group keeps its space while the empty-state
            // layout shows. The adapter is still set below, even for an empty list.
            binding.groupTicket.setVisibility(View.INVISIBLE);
            binding.layoutNoWashCarTicketUse.getRoot().setVisibility(View.VISIBLE);
        }

        // A new adapter is built on each call, with the current selection and a UseClickHandler
        // that fetches the order infos of a clicked use.
        ticketAdapter = new SelectWashCarTicketAdapter(brandStyle, washCarTicketOrderUseList, new UseClickHandler(), selectedOrderInfo);
        getBinding().rvWashCarTicket.setAdapter(ticketAdapter);
    }

    @Override
    public void showTicketOrderInfos(List<WashCarTicketOrderInfo> washCarTicketOrderInfo) {
        Intrinsics.checkNotNullParameter(washCarTicketOrderInfo, "washCarTicketOrderInfo");

        SelectSingleWashCarTicketActivity.Companion factory = SelectSingleWashCarTicketActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        // The list is copied into an ArrayList because create takes that type.
        ArrayList<WashCarTicketOrderInfo> arrayList = new ArrayList<>(washCarTicketOrderInfo);
        // Request code 0 is the code onActivityResult checks for.
        startActivityForResult(factory.create(context, arrayList, selectedOrderInfo, brandStyle), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result keeps the previous selection.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 0) {
            // An OK result with no data, or with no extra, clears the selection and disables
            // confirm.
            WashCarTicketOrderInfo result = data == null ? null : data.getParcelableExtra("RESULT_KEY_WASH_CAR_TICKET_ORDER_INFO");
            selectedOrderInfo = result;

            if (ticketAdapter != null) {
                ticketAdapter.updateSelectedInfo(selectedOrderInfo);
            }

            getBinding().btnConfirm.setEnabled(selectedOrderInfo != null);
        }
    }

    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Finds the first use whose id equals the selected order's washCarTicketOrderId. areEqual
     * compares the boxed values and treats two nulls as equal, so with no selection only a use
     * with a null id could match. Without a match, a presenter or an activity, nothing happens.
     */
    private static final void onConfirmClicked(SelectWashCarTicketFragment fragment, View view) {
        WashCarTicketOrderUse selectedTicketUse = null;
        WashCarTicketOrderUse washCarTicketOrderUse = null;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.presenter != null) {
            SelectWashCarTicketPresenter presenter = fragment.presenter;
            List<WashCarTicketOrderUse> ticketOrderUseList = presenter == null ? null : presenter.getWashCarTicketUses();
            if (ticketOrderUseList != null) {
                // Find the ticket use that belongs to the selected order.
                for (Object ele : ticketOrderUseList) {
                    WashCarTicketOrderUse usage = (WashCarTicketOrderUse) ele;
                    Integer id = usage.getId();
                    WashCarTicketOrderInfo orderInfo = fragment.selectedOrderInfo;
                    if (Intrinsics.areEqual(id, orderInfo == null ? null : orderInfo.getWashCarTicketOrderId())) {
                        selectedTicketUse = (WashCarTicketOrderUse) ele;
                        washCarTicketOrderUse = (WashCarTicketOrderUse) ele;
                        break;
                    }
                }
                selectedTicketUse = washCarTicketOrderUse;
            }
        }

        if (selectedTicketUse == null)
            return;

        Activity activity = fragment.getActivity();
        if (activity == null)
            return;

        // The caller receives both the use and its order info through ConfirmWashCarFragment's
        // result intent, and then this activity closes.
        Intent result = ConfirmWashCarFragment.factory.createResultIntent(selectedTicketUse, fragment.selectedOrderInfo);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    private final FragmentSelectWashCarTicketBinding getBinding() {
        return (FragmentSelectWashCarTicketBinding) $$delegate_0.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Click callback handed to the adapter as a one-argument Kotlin function; the argument arrives
     * boxed and is read as a Number to get the use id.
     */
    class UseClickHandler extends Lambda implements Function1 {

        UseClickHandler() {
            super(1);
        }

        public void onClicked(int orderUseId) {
            if (SelectWashCarTicketFragment.this.presenter != null) {
                SelectWashCarTicketPresenter presenter = SelectWashCarTicketFragment.this.presenter;
                if (presenter != null)
                    presenter.fetchWashCarTicketOrderInfos(orderUseId);
            }
        }

        @Override
        public Object invoke(Object o) {
            // Returns Unit because the function type's declared result is Unit.
            onClicked(((Number)o).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Packs an order info under the same key that onActivityResult reads back.
         */
        public final Intent createResultIntent(WashCarTicketOrderInfo washCarTicketOrderInfo) {
            Intrinsics.checkNotNullParameter(washCarTicketOrderInfo, "washCarTicketOrderInfo");
            Intent intent = new Intent();
            intent.putExtra("RESULT_KEY_WASH_CAR_TICKET_ORDER_INFO", washCarTicketOrderInfo);
            return intent;
        }

        /**
         * Writes the keys that onCreate and initViews read. The order info is put only when
         * non-null, so initViews otherwise reads null.
         */
        public final SelectWashCarTicketFragment newInstance(int washCarPlantId, int amount, String plan, WashCarTicketOrderInfo info, BrandStyle brandStyle) {
            Intrinsics.checkNotNullParameter(plan, "plan");
            Intrinsics.checkNotNullParameter(brandStyle, "brandStyle");
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_WASH_CAR_PLANT_ID", washCarPlantId);
            bundle.putInt("KEY_PRICE", amount);
            bundle.putString("KEY_PLAN", plan);
            bundle.putString("KEY_BRAND_TYPE", brandStyle.name());

            if (info != null)
                bundle.putParcelable("KEY_WASH_CAR_TICKET_ORDER_INFO", info);

            SelectWashCarTicketFragment fragment = new SelectWashCarTicketFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

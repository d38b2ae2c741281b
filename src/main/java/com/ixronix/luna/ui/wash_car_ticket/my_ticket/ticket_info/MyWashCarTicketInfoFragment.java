/*
 * Shows the individual tickets of one wash-car order. initViews reads the arguments, fills the
 * guarantee and notice text, and asks TicketInfoPresenter to load tickets for the id. The
 * presenter then calls back showLoading, showTickets and hideLoading. The options menu item opens
 * a transfer screen with the usable tickets, but only while remainingCount is not zero. A
 * RESULT_OK from that screen sets the host activity's result and reloads the list. The presenter
 * is created in onCreate and detached in onDestroy.
 */
package com.ixronix.luna.ui.wash_car_ticket.my_ticket.ticket_info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.databinding.FragmentMyWashCarTicketInfoBinding;
import com.ixronix.luna.ui.transfer.TransferActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

public final class MyWashCarTicketInfoFragment extends BaseFragment implements TicketInfoView {
    /**
     * Holds the reflected "binding" property that getBinding passes to the binding delegate.
     */
    static final KProperty<Object>[] bindingProperties;
    public static final Creator Companion = new Creator(null);
    private TicketInfoPresenter presenter;
    /**
     * Stored so onActivityResult can reload the same order; it stays null until initViews reads
     * the arguments.
     */
    private Integer selectedId;
    /**
     * Zero greys the transfer item's title and makes a tap fall through to the default handling.
     */
    private int remainingCount;
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentMyWashCarTicketInfoBinding.class);
    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Property reference of "binding", passed to the binding delegate
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MyWashCarTicketInfoFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentMyWashCarTicketInfoBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    private final FragmentMyWashCarTicketInfoBinding getBinding() {
        return (FragmentMyWashCarTicketInfoBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void showLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showTickets(List<WashCarTicketOrderInfo> washCarTicketOrderInfoList) {
        Intrinsics.checkNotNullParameter(washCarTicketOrderInfoList, "washCarTicketOrderInfoList");

        // Each call builds a new adapter, which replaces the whole list instead of updating rows.
        getBinding().rvMyWashCarTicketInfo.setAdapter(new TicketInfoAdapter(washCarTicketOrderInfoList));
    };

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        String guarantee = "";

        if(getArguments() != null){
            guarantee = getArguments().getString("KEY_GUARANTEE", "");
        }

        // Missing arguments give 0, which turns the transfer item off.
        remainingCount = getArguments() == null ? 0 : getArguments().getInt("KEY_REMAINING_COUNT");
        FragmentMyWashCarTicketInfoBinding binding = getBinding();

        binding.itemWashCarTicketGuarantee.tvGuarantee.setText(guarantee);
        binding.itemWashCarTicketInfo.tvGuarantee.setText(R.string.myWashCarTicketInfo_notice);

        // Bundle.getInt returns 0 for a missing key, so id is null only when there are no
        // arguments at all.
        Integer id = getArguments() == null ? null : getArguments().getInt("KEY_ID");

        if(id == null) return;

        selectedId = id;

        // If no presenter exists, nothing is loaded and the list stays empty.
        if(presenter != null) {
            if (id == null) return;
            presenter.loadTickets(id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return;
        Activity activity = getActivity();
        if (activity != null) {
            // Passes the OK result up to whatever started the host activity, so it can tell that
            // tickets changed.
            activity.setResult(Activity.RESULT_OK);
        }
        // Request code 1 matches the transfer screen started from the menu item.
        if (requestCode == 1) {
            if (presenter != null) {
                if (selectedId == null) return;
                presenter.loadTickets(selectedId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        if (presenter == null) {
            presenter = new TicketInfoPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach runs only while a view is attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.menuItem_0:
                List<WashCarTicketOrderInfo> usableTickets = null;

                // With no remaining count the tap goes to super, so the greyed item does nothing
                // here.
                if(remainingCount != 0){
                    if(presenter != null) {
                        List<WashCarTicketOrderInfo> list = presenter.getTickets();

                        if (list != null) {
                            usableTickets = new ArrayList<>();

                            for (WashCarTicketOrderInfo ticket : list) {
                                // areEqual with true treats a null isUsable as not usable.
                                if (Intrinsics.areEqual(ticket.isUsable(), true)) {
                                    usableTickets.add(ticket);
                                }
                            }
                        }
                    }

                    // For example, three tickets with isUsable true, null and false send one
                    // ticket. A null presenter or a null list sends an empty list.
                    Collection<WashCarTicketOrderInfo> transferTickets = usableTickets == null ? CollectionsKt.<WashCarTicketOrderInfo>emptyList() : usableTickets;
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The filtered tickets are copied into a new ArrayList before they go to the
                    // transfer intent.
                    Intent transferIntent = TransferActivity.Companion.washCarTicketIntent(context, new ArrayList<>(transferTickets));
                    startActivityForResult(transferIntent, 1);
                    return true;
                }else{
                    return super.onOptionsItemSelected(item);
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        MenuItem transferItem = menu.findItem(R.id.menuItem_0);

        // The item is always visible; only its title colour and what a tap does depend on
        // remainingCount.
        transferItem.setVisible(true);

        if(remainingCount == 0){
            SpannableString tintTitle = new SpannableString(this.getString(R.string.myWashCarTicketInfo_transfer));
            int color = ContextCompat.getColor((Context)this.requireContext(), R.color.colorNeutral_N4_secondary_text);
            // The grey span covers the whole title, from index 0 to its length.
            tintTitle.setSpan(new ForegroundColorSpan(color), 0, tintTitle.length(), 0);
            transferItem.setTitle((CharSequence)tintTitle);
        }else{
            transferItem.setTitle(getString(R.string.myWashCarTicketInfo_transfer));
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Only checks the argument; attaching needs no further setup.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_wash_car_ticket_info;
    }


    /**
     * Builds the fragment with the same three argument keys that initViews reads.
     */
    public static final class Creator {
        private Creator() {}

        public final MyWashCarTicketInfoFragment newInstance(int id, String guarantee, int remainingCount) {
            Intrinsics.checkNotNullParameter(guarantee, "guarantee");
            Bundle args = new Bundle();

            args.putInt("KEY_ID", id);
            args.putString("KEY_GUARANTEE", guarantee);
            args.putInt("KEY_REMAINING_COUNT", remainingCount);

            MyWashCarTicketInfoFragment fragment = new MyWashCarTicketInfoFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Acts as the presenter's view for the wash car ticket screen. On start it loads the ticket list
 * and uses it to enable or disable the buy button, then loads the guarantee text and builds the
 * four-tab pager from it. Buying goes through a login check, opening the login screen first when
 * needed. A successful return from any started screen moves to the my-tickets tab and asks child
 * pages to refresh. The presenter is created in onCreate and detached in onDestroy, and every call
 * to it is guarded against null.
 */
package com.ixronix.luna.ui.wash_car_ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.databinding.FragmentWashCarTicketBinding;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.BuyWashCarTicketActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Fragment that shows the wash car ticket tabs and the buy button.
 */
public final class WashCarTicketFragment extends BaseFragment implements WashCarTicketView {

    /**
     * Holds the property reference that the binding delegate is read with; index 0 is the binding.
     * It is built once in the static block.
     */
    static final KProperty<Object>[] delegatedProperties;

    public static final Companion Companion;

    private static final String KEY_INIT_INDEX = "KEY_INIT_INDEX";

    /**
     * Null until onCreate runs.
     */
    private WashCarTicketPresenter presenter;

    /**
     * The tab to select once the pager exists. It is read from the arguments in initViews and
     * defaults to 0.
     */
    private int initIndex;

    /**
     * Creates the view binding on demand for this fragment's layout.
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentWashCarTicketBinding.class);

    /**
     * Emptied in onDestroyView so no views are kept after the view is torn down.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the "binding" property by name and getter signature so the delegate can be
        // looked up with it.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WashCarTicketFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentWashCarTicketBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        // Runs after delegatedProperties is set, so both statics are ready before any instance is
        // used.
        Companion = new Companion();
    }

    private FragmentWashCarTicketBinding getBinding() {
        return (FragmentWashCarTicketBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_ticket;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments give tab 0.
        initIndex = arguments == null ? 0 : arguments.getInt(KEY_INIT_INDEX);
        getBinding().btnBuyNow.setOnClickListener(view -> onBuyClick());
        if (presenter != null) {
            // Starts the chain loadTickets, then showTickets, then loadGuarantee, then
            // showGuarantee, which builds the pager.
            presenter.loadTickets();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any started screen do nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // For every successful result, whatever the request code (including 3 from the tab login),
        // the pager moves to my tickets (index 2). Each child fragment that implements
        // WashCarTicketCallback then reloads.
        getBinding().vpWashCarTicket.setCurrentItem(2);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof WashCarTicketCallback) {
                ((WashCarTicketCallback) fragment).refreshTickets();
            }
        }
        // Request code 1 comes from openBuyTicket and code 2 from the login started by the buy
        // button.
        switch (requestCode) {
            // returned from buying a ticket
            case 1:
                getBinding().vpWashCarTicket.setCurrentItem(2);
                break;
            // returned from logging in before buying
            case 2:
                // After logging in through the buy button, buying continues straight away, and
                // that result comes back with code 1.
                openBuyTicket();
                break;
            default:
                break;
        }
    }

    private void openBuyTicket() {
        Context context = requireContext();
        // Request code 1 routes the buy screen's result to the matching case in onActivityResult.
        startActivityForResult(BuyWashCarTicketActivity.FACTORY.createIntent(context), 1);
    }

    private void onBuyClick() {
        // With no presenter the click is ignored.
        Boolean loggedIn = presenter == null ? null : presenter.isLoggedIn();
        if (loggedIn == null) {
            return;
        }
        if (loggedIn) {
            openBuyTicket();
        } else {
            Intent intent = new Intent(requireContext(), LoginActivity.class);
            // Code 2 lets onActivityResult resume buying once login succeeds.
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The guard keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = new WashCarTicketPresenter(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches only a presenter that is still attached to its view.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public void showLoading() {
        // loadingPage comes from BaseFragment. When it is null, showing and hiding do nothing.
        ViewGroup loadingView = this.loadingPage;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        ViewGroup loadingView = this.loadingPage;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGuarantee(String guarantee) {
        FragmentWashCarTicketBinding binding = getBinding();
        // Each call builds a new adapter with the given text, replacing any earlier pages.
        binding.vpWashCarTicket.setAdapter(new TicketPagerAdapter(this, guarantee));
        // Keeps up to three pages on either side alive, so all four pages stay created once
        // loaded.
        binding.vpWashCarTicket.setOffscreenPageLimit(3);
        binding.vpWashCarTicket.setCurrentItem(initIndex);
        // The order must match the adapter positions 0 to 3, because position indexes this list.
        List<Integer> titleList = Arrays.asList(
                R.string.washCarTicket_intro,
                R.string.washCarTicket_description,
                R.string.washCarTicket_myTicket,
                R.string.washCarTicket_notice
        );

        // Creates one tab per adapter page with its title. attach() links the tabs and the pager
        // so selecting one follows the other.
        new TabLayoutMediator(binding.tlWashCarTicket, binding.vpWashCarTicket,
                (tab, position) -> tab.setText(getString(titleList.get(position)))
        ).attach();
        binding.vpWashCarTicket.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Opening the my-tickets tab while logged out starts login with request
                        // code 3. A successful return is handled by the shared steps in
                        // onActivityResult.
                        if (position == 2) {
                            Boolean loggedIn = presenter == null ? null : presenter.isLoggedIn();
                            if (loggedIn == null) {
                                return;
                            }
                            if (!loggedIn) {
                                Intent intent = new Intent(requireContext(), LoginActivity.class);
                                startActivityForResult(intent, 3);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void showTickets(List<WashCarTicket> washCarTicketList) {
        // The list is never null as TicketsObserver builds it. An empty list disables buying and
        // shows the not-on-sale text.
        if (washCarTicketList.isEmpty()) {
            getBinding().btnBuyNow.setEnabled(false);
            getBinding().btnBuyNow.setText(getString(R.string.washCarTicket_non_sale));
        } else {
            getBinding().btnBuyNow.setEnabled(true);
            getBinding().btnBuyNow.setText(getString(R.string.washCarTicket_buy_now));
        }
        if (presenter != null) {
            // The guarantee is loaded only after the tickets are shown, so the pager is built only
            // after the ticket request has returned.
            presenter.loadGuarantee();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the starting tab index as an argument, where it survives fragment recreation and
         * is read back in initViews.
         */
        public final WashCarTicketFragment newInstance(int initIndex) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_INIT_INDEX, initIndex);
            WashCarTicketFragment fragment = new WashCarTicketFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

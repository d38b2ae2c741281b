/*
 * Shows one warranty reservation: its items in a list, plus time and mileage lines taken from the
 * reservation. Companion.getInstance packs the item list and the reservation into the arguments
 * Bundle; onCreate reads them back into fields, and initViews later fills the layout from those
 * fields. If the item list is null or empty, only an empty-data hint is shown. The presenter is
 * created in onCreate and detached in onDestroy, and the toolbar title and home button are handled
 * through the options-menu callbacks.
 */
package com.ixronix.luna.ui.warranty.detail;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.WarrantyItem;
import com.ixronix.luna.data.model.response.WarrantyReservation;
import com.ixronix.luna.databinding.FragmentWarrantyDetailBinding;
import com.ixronix.luna.databinding.ItemWarrantyDetailBinding;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WarrantyDetailFragment extends BaseFragment implements WarrantyDetailView {

    // Property metadata handed to the binding delegate
    static final KProperty<Object>[] delegatedProperties;
    /**
     * Holds getInstance, the factory that builds a fragment with its arguments already set.
     */
    public static final WarrantyDetailFragment.Companion Companion;

    /**
     * Bundle keys shared by getInstance, which writes them, and onCreate, which reads them.
     */
    private static final String WARRANTY_ITEMS = "WARRANTY_ITEMS";
    /**
     * Despite the name, this key holds the whole WarrantyReservation, not a single cost value.
     */
    private static final String TOTAL_COST = "TOTAL_COST";

    /**
     * Resolves the layout's binding class; it is read only through getBinding with the KProperty
     * built in the static block.
     */
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentWarrantyDetailBinding.class);

    private TextView updatedHint;
    private TextView priceView;
    private TextView timeView;
    private TextView mileageView;
    private RecyclerView itemsView;
    private Group infoGroup;
    private WarrantyDetailAdapter adapter;

    private WarrantyDetailPresenter presenter;

    /**
     * Both are filled in onCreate from the arguments, so they are set before initViews reads them.
     */
    private ArrayList<WarrantyItem> items;
    private WarrantyReservation reservation;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        // Builds the KProperty describing the "binding" property, which the delegate's getValue
        // expects as its second argument.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WarrantyDetailFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentWarrantyDetailBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        delegatedProperties = properties;
        Companion = new WarrantyDetailFragment.Companion();
    }

    private FragmentWarrantyDetailBinding getBinding() {
        return (FragmentWarrantyDetailBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_warranty_detail;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View parent, Bundle bundle) {
        // The header row reuses the item-row layout and is labelled here in bold, so its columns
        // line up with the adapter's rows.
        FragmentWarrantyDetailBinding binding = getBinding();
        infoGroup = binding.grpWarrantyDetailInfo;
        updatedHint = binding.tvWarrantyDetailUpdatedHint;
        itemsView = binding.rvWarrantyDetailItem;
        timeView = binding.tvWarrantyDetailTimeValue;
        mileageView = binding.tvWarrantyDetailMileageValue;

        ItemWarrantyDetailBinding itemTitle = binding.vWarrantyDetailItemTitle;
        itemTitle.tvWarrantyDetailItem.setText(R.string.warrantyDetail_item);
        itemTitle.tvWarrantyDetailItem.setTypeface(null, Typeface.BOLD);
        itemTitle.tvWarrantyDetailQuantity.setText(R.string.warrantyDetail_quantity);
        itemTitle.tvWarrantyDetailQuantity.setTypeface(null, Typeface.BOLD);

        // Null and empty lists are treated alike: the hint is shown with empty-data text and the
        // info group is hidden.
        if (items == null || items.isEmpty()) {
            if (updatedHint != null) {
                updatedHint.setVisibility(View.VISIBLE);
            }
            if (infoGroup != null) {
                infoGroup.setVisibility(View.GONE);
            }
            if (updatedHint != null) {
                updatedHint.setText(R.string.warrantyDetail_emptyData_hint);
            }
        } else {
            if (updatedHint != null) {
                updatedHint.setVisibility(View.GONE);
            }
            if (infoGroup != null) {
                infoGroup.setVisibility(View.VISIBLE);
            }

            // Keeps an existing adapter, so a recreated view reattaches the same adapter instead
            // of building a new one.
            if (adapter == null) {
                adapter = new WarrantyDetailAdapter();
            }

            if (itemsView != null) {
                itemsView.setAdapter(adapter);
            }

            // Each value stays null when there is no reservation; kms is boxed so it can share
            // that null case.
            Object totalPriceData = reservation == null ? null : reservation.getPrice();
            Object totalKmData = reservation == null ? null : Integer.valueOf(reservation.getKms());
            Object timeData = reservation == null ? null : reservation.getDate();
            Object periodData = reservation == null ? null : reservation.getTime();

            if (adapter != null) {
                // Sets the list on the adapter, which diffs it against its current list before
                // updating the rows.
                adapter.submitList(items);
            }
            if (timeView != null) {
                // Fills the entry-time text with the reservation's date and time as its two format
                // arguments.
                timeView.setText(getString(R.string.warrantyDetail_enterTime, timeData, periodData));
            }
            if (mileageView != null) {
                // The mileage is turned into a string before formatting, so the integer kms passes
                // through formatAmount as text.
                mileageView.setText(getString(R.string.warrantyDetail_mileage,
                        CommonUtilsKt.formatAmount(String.valueOf(totalKmData))));
            }
            if (priceView != null) {
                priceView.setText(getString(R.string.warrantyDetail_price,
                        CommonUtilsKt.formatAmount(String.valueOf(totalPriceData))));
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (presenter == null) {
            presenter = new WarrantyDetailPresenter(this);
        }
        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        items = fragmentArgs.getParcelableArrayList(WARRANTY_ITEMS);
        reservation = (WarrantyReservation) fragmentArgs.getParcelable(TOTAL_COST);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        // Detaches before super.onDestroy, while the presenter still holds this view.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back; the event is still passed on to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Sets the title each time the menu is prepared, so it is restored when this fragment's
        // menu is shown again.
        setActionBarTitleRes(R.string.warrantyDetail_title);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The reservation is stored under TOTAL_COST; onCreate casts it back to
         * WarrantyReservation.
         */
        public final WarrantyDetailFragment getInstance(ArrayList<WarrantyItem> items, WarrantyReservation totalCost) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(WARRANTY_ITEMS, items);
            bundle.putParcelable(TOTAL_COST, totalCost);
            WarrantyDetailFragment fragment = new WarrantyDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

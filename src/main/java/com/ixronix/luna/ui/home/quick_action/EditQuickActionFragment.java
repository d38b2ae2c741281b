/*
 * Lets the user build a custom row of quick actions from three section lists of wash, trade and
 * member actions. initViews loads the saved action names through the presenter, fills the custom
 * adapter with them, and fills each section adapter with the enum constants not already chosen, so
 * each action shows in one place. Picking a section item moves it into the custom row unless that
 * row is full. Removing a custom item first asks for confirmation and then returns it to its
 * section. The save menu item only stores the list and closes the activity when the row holds
 * exactly four actions.
 */
package com.ixronix.luna.ui.home.quick_action;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class EditQuickActionFragment extends BaseFragment
        implements EditQuickActionView, QuickActionAdapter.Listener,
        QuickActionSectionAdapter.OnActionSelectedListener, SimpleDialogFragment.OnResultListener {
    /**
     * Holds the factory the hosting activity uses to create this fragment.
     */
    public static final Companion Companion = new Companion(null);
    private EditQuickActionPresenter presenter;
    /**
     * The adapters are created once per fragment instance in initViews and reused when the view is
     * recreated, so unsaved edits survive.
     */
    private QuickActionAdapter customAdapter;
    /**
     * Header showing how many actions the custom row holds; it is refreshed after each add or
     * remove.
     */
    private MaterialTextView titleView;
    private QuickActionSectionAdapter<CarWashAction> washCarAdapter;
    private QuickActionSectionAdapter<CarTradeAction> mobileSecretaryAdapter;
    private QuickActionSectionAdapter<MemberAction> memberAdapter;
    /**
     * Name of the custom action waiting on the removal dialog; it is cleared once the dialog is
     * confirmed.
     */
    private String pendingAction;

    /**
     * Views found by findCachedView, keyed by id; emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Called by the custom adapter's remove button. Nothing is removed yet: the action name is
     * parked in pendingAction and a confirm dialog with request code 0 is shown, whose answer
     * arrives in onResult.
     */
    @Override
    public void onRemoveAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        pendingAction = action;
        SimpleDialogFragment.newRequestCodeDialog(getString(R.string.editQuickAction_custom_confirmRemoval_message),
                getString(R.string.confirm), getString(R.string.cancel), 0)
                .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    /**
     * Handles the removal dialog. A cancel, any request code other than 0, or no pending action
     * does nothing. Otherwise the action leaves the custom row, the header count is updated, and
     * the name is matched against each section's enum in turn.
     */
    @Override
    public void onResult(boolean result, int requestCode) {
        if (!result) return;
        switch (requestCode) {
        case 0:
            String action = this.pendingAction;
            if (action == null) return;
            this.pendingAction = null;
            QuickActionAdapter quickActionAdapter = this.customAdapter;
            if (quickActionAdapter != null) quickActionAdapter.removeAction(action);

            MaterialTextView titleView = this.titleView;
            if (titleView != null) {
                QuickActionAdapter adapter = this.customAdapter;
                titleView.setText(getString(R.string.editQuickAction_custom_title,
                        adapter == null ? 0 : adapter.getItemCount()));
            }

            // Give the removed action back to the section it belongs to.
            CarWashAction carWash = null;
            // Enum.valueOf throws for a name that is not a constant of that enum, so a failed
            // lookup leaves the variable null and the next enum is tried; the first enum that
            // matches receives the action.
            try {
                carWash = Enum.valueOf(CarWashAction.class, action);
            } catch (Exception ignore) {
            }

            if (carWash != null) {
                QuickActionSectionAdapter<CarWashAction> adapter = this.washCarAdapter;
                if (adapter != null) adapter.addAction(carWash);
                return;
            }

            CarTradeAction carTrade = null;
            try {
                carTrade = Enum.valueOf(CarTradeAction.class, action);
            } catch (Exception ignore) {
            }
            if (carTrade != null) {
                QuickActionSectionAdapter<CarTradeAction> adapter = this.mobileSecretaryAdapter;
                if (adapter != null) adapter.addAction(carTrade);
                return;
            }

            MemberAction member = null;
            try {
                member = Enum.valueOf(MemberAction.class, action);
            } catch (Exception ignore) {
            }
            if (member != null) {
                QuickActionSectionAdapter<MemberAction> adapter = this.memberAdapter;
                if (adapter != null) adapter.addAction(member);
                return;
            }
            // A name that matches none of the three enums is only removed from the custom row.
            break;
        }
    }

    /**
     * Moves a tapped section action into the custom row. When the row already holds four, a toast
     * is shown and both lists stay unchanged. Otherwise the action leaves its section, is appended
     * to the custom row, and the header shows the new count (for example, three becomes four),
     * after which further picks are refused.
     */
    @Override
    public <T extends Enum<T>> void onActionSelected(QuickActionSectionAdapter<T> callerAdapter, T action) {
        Intrinsics.checkNotNullParameter(callerAdapter, "callerAdapter");
        Intrinsics.checkNotNullParameter(action, "action");
        boolean isFull = customAdapter != null && customAdapter.isFull();
        if (isFull) {
            super.showToastRes(R.string.editQuickAction_custom_maxAction_message, 0);
            return;
        }

        callerAdapter.removeAction(action);

        QuickActionAdapter adapter = this.customAdapter;
        if (adapter != null) adapter.addAction(action);

        MaterialTextView titleView = this.titleView;
        if (titleView != null) {
            QuickActionAdapter customAdapter = this.customAdapter;
            titleView.setText(getString(R.string.editQuickAction_custom_title,
                    customAdapter == null ? 0 : customAdapter.getItemCount()));
        }
        super.showToastRes(R.string.editQuickAction_custom_addSuccess_message, 0);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * setHasOptionsMenu makes the fragment receive onPrepareOptionsMenu and onOptionsItemSelected;
     * the presenter is built only once per instance.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (presenter == null)
            presenter = new EditQuickActionPresenter(this);
    }

    public void onDestroy() {
        EditQuickActionPresenter presenter = this.presenter;
        if (presenter != null) presenter.detach();

        super.onDestroy();
    }

    /**
     * menuItem_0 serves as the save button, and saving needs a full row. With fewer than four
     * actions a failure toast is shown and nothing is stored. On success the names are stored in
     * their current row order and the hosting activity finishes. In every case the call is passed
     * on to super.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menuItem_0) {
            QuickActionAdapter adapter = this.customAdapter;
            boolean isFull = adapter != null && adapter.isFull();
            if (!isFull) {
                super.showToastRes(R.string.editQuickAction_custom_saveFailed_message, 0);
            } else {
                List<String> actions = adapter == null ? null : adapter.getActions();

                EditQuickActionPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.saveCustomActions(actions == null ? CollectionsKt.emptyList() : actions);
                }
                super.showToastRes(R.string.editQuickAction_custom_saveSuccess_message, 0);
                Activity activity = getActivity();
                if (activity != null) activity.finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Relabels the shared toolbar item as a visible save button and passes the red close drawable
     * to setActionBarDisplayOptions.
     */
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.menuItem_0);
        if (item != null) {
            item.setTitle(R.string.action_save);
            item.setVisible(true);
        }
        super.setActionBarDisplayOptions(R.drawable.icon_btn_close_red);
    }

    /**
     * The saved names come from the presenter, or stay null when there is no presenter; null
     * leaves the custom row empty and puts every constant in the sections.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "parent");
        EditQuickActionPresenter presenter = this.presenter;
        List<String> actions;
        actions = presenter == null ? null : presenter.loadCustomActions();

        MaterialTextView titleView =
                (MaterialTextView) this.findCachedView(com.ixronix.luna.ViewIds.tv_editQuickAction_custom);
        titleView.setText(getString(R.string.editQuickAction_custom_title, actions == null ? 0 : actions.size()));
        this.titleView = titleView;

        RecyclerView rvCustom = view.findViewById(com.ixronix.luna.ViewIds.rv_editQuickAction_custom);
        QuickActionAdapter quickActionAdapter = this.customAdapter;
        // Only a new adapter is filled from storage; an adapter that already exists keeps its
        // current, possibly edited, list.
        if (quickActionAdapter == null) {
            QuickActionAdapter customAdapter = new QuickActionAdapter(this);
            this.customAdapter = customAdapter;
            this.customAdapter.setActions(actions);

            quickActionAdapter = customAdapter;
        }
        rvCustom.setAdapter(quickActionAdapter);
        (new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(3, 0) {
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");
                QuickActionAdapter adapter = EditQuickActionFragment.this.customAdapter;
                if (adapter != null) {
                    adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }

                return true;
            }

            // With no swipe directions this callback has nothing to do.
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            }
        })).attachToRecyclerView(rvCustom);

        RecyclerView rvWashCar = view.findViewById(com.ixronix.luna.ViewIds.rv_editQuickAction_washCar);
        QuickActionSectionAdapter<CarWashAction> washCarSection = this.washCarAdapter;
        if (washCarSection == null) {
            QuickActionSectionAdapter<CarWashAction> washCarAdapter = new QuickActionSectionAdapter(this);
            this.washCarAdapter = washCarAdapter;

            CarWashAction[] values = CarWashAction.values();
            ArrayList list = new ArrayList();
            CarWashAction[] candidates = values;

            // Keeps each wash action whose name is not in the saved list, so a constant sits
            // either in the custom row or in this section; a saved list holding WashCar leaves
            // every other wash action here.
            for (CarWashAction it : candidates) {
                CarWashAction current = (CarWashAction) it;
                boolean containsElement = actions != null && actions.contains(current.name());
                if (!containsElement)
                    list.add(it);
            }
            this.washCarAdapter.replaceActions(list);

            washCarSection = washCarAdapter;
        }
        rvWashCar.setAdapter(washCarSection);

        RecyclerView rvMobileSecretary = view.findViewById(com.ixronix.luna.ViewIds.rv_editQuickAction_mobileSecretary);
        QuickActionSectionAdapter<CarTradeAction> mobileSecretaryAdapter = this.mobileSecretaryAdapter;
        if (mobileSecretaryAdapter == null) {
            QuickActionSectionAdapter<CarTradeAction> secretaryAdapter = new QuickActionSectionAdapter(this);
            this.mobileSecretaryAdapter = secretaryAdapter;

            CarTradeAction[] values = CarTradeAction.values();
            ArrayList list = new ArrayList();
            CarTradeAction[] candidates = values;

            // Same filtering as the wash section, applied to trade actions.
            for (CarTradeAction it : candidates) {
                CarTradeAction current = (CarTradeAction) it;
                boolean containsElement = actions != null && actions.contains(current.name());
                if (!containsElement)
                    list.add(it);
            }
            this.mobileSecretaryAdapter.replaceActions(list);

            mobileSecretaryAdapter = secretaryAdapter;
        }
        rvMobileSecretary.setAdapter(mobileSecretaryAdapter);

        RecyclerView rvMember = view.findViewById(com.ixronix.luna.ViewIds.rv_editQuickAction_member);
        QuickActionSectionAdapter<MemberAction> memberSection = this.memberAdapter;
        if (memberSection == null) {
            QuickActionSectionAdapter<MemberAction> memberAdapter = new QuickActionSectionAdapter(this);
            this.memberAdapter = memberAdapter;

            MemberAction[] values = MemberAction.values();
            ArrayList list = new ArrayList();
            MemberAction[] candidates = values;

            // Same filtering for member actions; with saved [Member, ScanReceipt], this section
            // shows PaymentRecord and CreditCardConfig.
            for (MemberAction it : candidates) {
                MemberAction current = (MemberAction) it;
                boolean containsElement = actions != null && actions.contains(current.name());
                if (
                        !containsElement)
                    list.add(it);
            }
            this.memberAdapter.replaceActions(list);

            memberSection = memberAdapter;
        }
        rvMember.setAdapter(memberSection);
    }

    protected int getLayoutResId() {
        return R.layout.fragment_edit_quick_action;
    }

    /**
     * The cached views belong to the destroyed view hierarchy, so the cache is emptied to keep
     * them from being handed out later.
     */
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Returns a cached view, or looks it up under the root view and caches it. With no root view
     * or no match it returns null and caches nothing, so a later call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cacheMap = this.viewCache;
        View view = cacheMap.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    cacheMap.put(id, found);
                    return found;
                }
            }
            return null;
        }
        return view;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * No arguments are needed, because the fragment reads its state through the presenter.
         */
        public EditQuickActionFragment newInstance() {
            Bundle bundle = new Bundle();
            EditQuickActionFragment fragment = new EditQuickActionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

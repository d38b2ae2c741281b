/*
 * Hosts the ticket list screen and renders what the presenter created in onCreate publishes; the
 * presenter owns the selected type and the cached ticket lists. initViews builds the
 * ProgramAdapter from the guarantee argument and the presenter's current type, then asks the
 * presenter to load. The presenter answers through showTickets and the loading callbacks. Tapping
 * the program label opens a picker of type names, and the chosen name is mapped back to a type and
 * handed to the presenter, which publishes again. The guarantee string reaches this fragment only
 * through the arguments bundle that Factory writes.
 */
package com.ixronix.luna.ui.wash_car_ticket.description;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.WashCarTicket;
import com.ixronix.luna.databinding.FragmentWashCarTicketDescriptionBinding;
import com.ixronix.luna.ui.selection_page.PickerDialogFragment;
import com.ixronix.luna.ui.wash_car_ticket.WashCarTicketType;
import com.ixronix.luna.util.FragmentBindingDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WashCarTicketDescriptionFragment extends BaseFragment implements WashCarTicketDescriptionView, PickerDialogFragment.PickerListener {
    /**
     * One shared factory; its private constructor means instances come only from here.
     */
    public static final WashCarTicketDescriptionFragment.Factory FACTORY = new Factory();
    private ProgramAdapter adapter;
    private final FragmentBindingDelegate bindingDelegate;
    private WashCarTicketDescriptionPresenter presenter;
    /**
     * Emptied in onDestroyView; nothing shown here fills it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Holds the Kotlin property reference for binding, which is passed to the delegate on each
     * lookup.
     */
    static final KProperty<Object>[] PROPERTIES;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WashCarTicketDescriptionFragment.class, "binding", "getBinding()Lcom/ixronix/luna/databinding/FragmentWashCarTicketDescriptionBinding;", 0);
        Reflection.property1(bindingProperty);
        PROPERTIES = new KProperty[]{bindingProperty};
    }

    public WashCarTicketDescriptionFragment() {
        // The delegate is given the binding class so that getBinding can obtain the binding
        // through it.
        this.bindingDelegate = new FragmentBindingDelegate(FragmentWashCarTicketDescriptionBinding.class);
    }

    public void clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    private final FragmentWashCarTicketDescriptionBinding getBinding() {
        return (FragmentWashCarTicketDescriptionBinding)this.bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_ticket_description;
    }

    private static void onProgramClick(WashCarTicketDescriptionFragment fragment, View view) {
        fragment.showProgramPicker();
    }

    /**
     * Offers the label of every type except SUPREME as picker options, with the presenter's
     * current type preselected.
     */
    private final void showProgramPicker() {
        ArrayList<String> options = new ArrayList<>();
        WashCarTicketType[] types = WashCarTicketType.values();
        int length = types.length;

        for(int index = 0; index < length; ++index) {
            WashCarTicketType type = types[index];
            if (type != WashCarTicketType.SUPREME) {
                options.add(this.getString(type.getTextRes()));
            }
        }

        Integer resStringId;
        if (this.presenter != null) {
            WashCarTicketType selectedType = presenter.getSelectedType();
            resStringId = selectedType != null ? selectedType.getTextRes() : null;
        } else {
            resStringId = null;
        }

        // No picker opens when there is no presenter or no selected type.
        if (resStringId != null) {
            String selectedText = this.getString(resStringId.intValue());
            PickerDialogFragment picker = PickerDialogFragment.newInstance((String)null, options, selectedText);
            // The picker is shown as a child of this fragment, tagged with its simple class name.
            picker.show(this.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(PickerDialogFragment.class).getSimpleName());
        }
    }

    /**
     * Maps the picked label back to a type by comparing it with each type's localized text,
     * checking every type including SUPREME; an unmatched label changes nothing. On a match, the
     * label is shown and the presenter reloads for that type.
     */
    @Override
    public void showSelectedYear(String name, String selectText) {
        WashCarTicketType[] types = WashCarTicketType.values();
        int length = types.length;

        WashCarTicketType selectedType = null;
        for(int index = 0; index < length; ++index) {
            WashCarTicketType type = types[index];
            if (this.getString(type.getTextRes()).equals(selectText)) {
                selectedType = type;
                break;
            }
        }

        if (selectedType != null) {
            this.getBinding().tvWashCarProgram.setText(selectText);
            WashCarTicketDescriptionPresenter currentPresenter = presenter;
            if (currentPresenter != null) {
                currentPresenter.setSelectedType(selectedType);
            }
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        FragmentWashCarTicketDescriptionBinding binding = this.getBinding();
        Bundle arguments = this.getArguments();
        // Falls back to an empty guarantee when there are no arguments or the key is absent.
        String guarantee = "";
        if (arguments != null) {
            String argument = arguments.getString("KEY_GUARANTEE");
            if (argument != null) {
                guarantee = argument;
            }
        }

        // If there is no presenter or no selected type, setup stops here and leaves the list
        // without an adapter and the label without a click handler.
        WashCarTicketDescriptionPresenter currentPresenter = presenter;
        WashCarTicketType selectedType = currentPresenter != null ? currentPresenter.getSelectedType() : null;
        if (selectedType == null) {
            return;
        }

        // The adapter must exist before loadTickets runs, because showTickets only forwards data
        // to an adapter that is already set.
        ProgramAdapter programAdapter = adapter = new ProgramAdapter(selectedType, guarantee);
        binding.rvProgram.setAdapter(programAdapter);
        binding.tvWashCarProgram.setOnClickListener(view -> onProgramClick(this, view));
        currentPresenter = presenter;
        if (currentPresenter == null) {
            return;
        }

        currentPresenter.loadTickets();
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Guarded so that an existing presenter, with its selected type and cached lists, is kept
        // rather than replaced.
        if (this.presenter == null) {
            this.presenter = new WashCarTicketDescriptionPresenter(this);
        }

    }

    @Override
    public void onDestroy() {
        BasePresenter<WashCarTicketDescriptionView> currentPresenter = this.presenter;
        if (currentPresenter != null) {
            // Detaches only when the view is still attached, and does so before the base class
            // tears down.
            if (currentPresenter.isViewAttached()) {
                this.presenter.detach();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void showTickets(WashCarTicketType washCarTicketType, List<WashCarTicket> washCarTicketList) {
        // A non-empty list shows the guarantee as the adapter's footer row. An empty list makes
        // the adapter show nothing, so this group shows the guarantee instead. Other types leave
        // the group as it was.
        switch(washCarTicketType) {
            case EXQUISITE:
                if (washCarTicketList.isEmpty()) {
                    this.getBinding().grpGuarantee.setVisibility(View.VISIBLE);
                } else {
                    this.getBinding().grpGuarantee.setVisibility(View.GONE);
                }
                break;
            case HONORABLE:
                if (washCarTicketList.isEmpty()) {
                    this.getBinding().grpGuarantee.setVisibility(View.VISIBLE);
                } else {
                    this.getBinding().grpGuarantee.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        // The guarantee is read again from the arguments on each call, so the standalone group
        // shows the same string as the adapter's footer.
        String guarantee = "";
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String argument = arguments.getString("KEY_GUARANTEE");
            if (argument != null) {
                guarantee = argument;
            }
        }

        this.getBinding().tvGuarantee.setText(guarantee);
        ProgramAdapter programAdapter = adapter;
        // Skipped if initViews returned before creating the adapter.
        if (programAdapter != null) {
            programAdapter.updateTickets(washCarTicketType, washCarTicketList);
        }
    }

    @Override
    public void showLoading() {
        // Shows the transparent overlay page included in this layout.
        this.getBinding().transparentLoadingPage.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.getBinding().transparentLoadingPage.getRoot().setVisibility(View.GONE);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the guarantee under KEY_GUARANTEE, the key that initViews and showTickets read
         * back.
         */
        public final WashCarTicketDescriptionFragment createInstance(String guarantee) {
            Bundle args = new Bundle();
            args.putString("KEY_GUARANTEE", guarantee);
            WashCarTicketDescriptionFragment fragment = new WashCarTicketDescriptionFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

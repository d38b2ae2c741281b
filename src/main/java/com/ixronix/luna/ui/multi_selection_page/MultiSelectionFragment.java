/*
 * Shows a checkable list of strings for one source type and reports the checked strings to the
 * hosting activity. The factory methods put the type, the items and the preselected items into the
 * arguments. onCreate reads them, and initViews builds the adapter once and applies the
 * preselection. For the two warranty types, an empty list makes the presenter fetch service items,
 * which come back through showServiceItems and are turned into names. The selection is reported
 * through the listener from the toolbar home button or, when creating a warranty, from the Next
 * button.
 */
package com.ixronix.luna.ui.multi_selection_page;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.ServiceItem;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectionFragment extends BaseFragment implements MultiSelectionView, SelectionAdapter.OnSelectionChangedListener {

    /**
     * These are the argument keys. The source type value chooses the title, the icons and the
     * behavior in onPrepareOptionsMenu and initViews.
     */
    public static final String EXTRA_SOURCE_TYPE = "SOURCE_TYPE";
    public static final String EXTRA_SOURCE = "SOURCE";
    public static final String EXTRA_CHECKED = "CHECKED";

    private MultiSelectionPresenter presenter;
    private SelectionAdapter adapter;
    private String sourceType;
    private ArrayList<String> sourceItems;
    /**
     * Kept after initViews so the preselection can be applied again once fetched items replace the
     * list.
     */
    private ArrayList<String> checkedItems;
    /**
     * Looked up only for the create-warranty type, so it stays null for other types and
     * onSelectionChanged then does nothing.
     */
    private Button nextButton;

    /**
     * Set only when the attached activity implements the interface; while it is null,
     * confirmations are dropped.
     */
    private OnSelectionConfirmListener listener;

    public static MultiSelectionFragment newInstance(String type, ArrayList<String> items) {
        return newInstanceWithChecked(type, items, null);
    }

    public static MultiSelectionFragment newInstanceWithChecked(String type, ArrayList<String> items, ArrayList<String> checked) {
        MultiSelectionFragment fragment = new MultiSelectionFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_SOURCE_TYPE, type);

        // Null lists are left out of the bundle, so onCreate reads them back as null; newInstance
        // always does this for the checked list.
        if (items != null) {
            args.putStringArrayList(EXTRA_SOURCE, items);
        }

        if (checked != null) {
            args.putStringArrayList(EXTRA_CHECKED, checked);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per fragment instance, with this fragment as its view.
        if (presenter == null) {
            presenter = new MultiSelectionPresenter(this);
        }

        sourceType = fragmentArgs.getString(EXTRA_SOURCE_TYPE);
        sourceItems = fragmentArgs.getStringArrayList(EXTRA_SOURCE);
        checkedItems = fragmentArgs.getStringArrayList(EXTRA_CHECKED);

        // Without this, the framework does not call the options menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        // Going back reports the current selection first; the base handling then runs and its
        // result is returned.
        if (menuItemId == android.R.id.home) {
            confirmSelection();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Types that are not listed keep an empty title.
        String title = "";
        switch (sourceType) {
            case "MULTI_SELECTION_SAFETY":
                title = getString(R.string.multiSelection_actionBarTitle_safetyEquipment);
                setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
                break;
            case "MULTI_SELECTION_COMFORT":
                title = getString(R.string.multiSelection_actionBarTitle_comfortEquipment);
                setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
                break;
            case "MULTI_SELECTION_MODIFIED":
                title = getString(R.string.multiSelection_actionBarTitle_modifiedPart);
                setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
                break;
            case "MULTI_SELECTION_CREATE_WARRANTY":
                // Only this type shows the first toolbar item, with a close icon.
                MenuItem item = menu.findItem(R.id.menuItem_0);
                item.setIcon(R.drawable.icon_btn_close_red);
                item.setEnabled(true);
                item.setVisible(true);
                title = getString(R.string.createWarranty_selectWarranty_title);
                setActionBarHomeEnabled(true);
                setActionBarDisplayOptions(R.drawable.navbar_meet_back_4);
                break;
            case "MULTI_SELECTION_SHOW_WARRANTY":
                title = getString(R.string.warrantyReservationList_warrantyItem);
                setActionBarHomeEnabled(true);
                setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
                break;
        }
        setActionBarTitle(title);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        // A dropped response never reaches hideLoading, so touches are restored here.
        setWindowTouchable(true);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_multi_selection;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_multiSelection);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is built only once, so a recreated view reuses it with its checked states
        // intact.
        if (adapter == null) {
            adapter = new SelectionAdapter(this);
            // setData resets every state to false, so the preselection has to be applied after it.
            adapter.setData(sourceItems);

            if (checkedItems != null) {
                adapter.setCheckedItems(checkedItems);
            }

            adapter.notifyDataSetChanged();
        }
        recyclerView.setAdapter(adapter);

        if ("MULTI_SELECTION_CREATE_WARRANTY".equals(sourceType)) {
            nextButton = view.findViewById(R.id.btn_multiSelection_next);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onConfirm(sourceType, adapter.getSelectedItems());
                }
            });
            // Starts disabled unless a preselected string matched one of the given items.
            nextButton.setEnabled(adapter.getSelectedItems().size() > 0);

            // Items are fetched only when the adapter holds none, that is, when none were passed
            // in the arguments.
            if (adapter.getItemCount() == 0) {
                presenter.loadServiceItems();
            }
        } else if ("MULTI_SELECTION_SHOW_WARRANTY".equals(sourceType)) {
            // The adapter reads this flag as each row holder is built, so rows created after this
            // call ignore touches.
            adapter.setReadOnly(true);
            if (adapter.getItemCount() == 0) {
                presenter.loadServiceItems();
            }
        }
    }

    /**
     * "확인 누를 시 뒤로가기" 시 동일한 동작을 하는 메소드.
     * 추후 다른 동작이 필요할 경우 수정할 것.
     */
    public void confirmSelection() {
        // Sends the source type together with the strings that are checked now, in list order.
        if (listener != null) listener.onConfirm(sourceType, adapter.getSelectedItems());
    }

    @Override
    public void showServiceItems(List<ServiceItem> data) {
        // A null or empty response leaves the current list untouched.
        if (data != null && !data.isEmpty()) {
            List<String> items = new ArrayList<>();

            for (ServiceItem item : data) {
                // Null names become empty strings, so every response entry keeps its own row.
                items.add(item.getName() == null ? "" : item.getName());
            }

            adapter.setData(items);
            adapter.notifyDataSetChanged();

            // The fetched list reset all states, so the preselection is applied again.
            // setCheckedItems does not call the listener, so the Next button is updated here. For
            // example, checked [A] against names [A, B] gives states [true, false] and enables the
            // button.
            if (checkedItems != null) {
                adapter.setCheckedItems(checkedItems);
                onSelectionChanged(adapter.getSelectedItems().size() > 0);
            }
        }
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) {
            if (transparentLoadingPage.getVisibility() != View.VISIBLE) {
                transparentLoadingPage.setVisibility(View.VISIBLE);
            }
        }
        // Touches on the window stay blocked until hideLoading runs.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) {
            if (transparentLoadingPage.getVisibility() == View.VISIBLE) {
                transparentLoadingPage.setVisibility(View.GONE);
            }
        }
        setWindowTouchable(true);
    }

    @Override
    public void onSelectionChanged(boolean isAnyChecked) {
        // The adapter calls this after each checkbox click, passing whether any row is checked.
        if (nextButton != null) {
            nextButton.setEnabled(isAnyChecked);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof OnSelectionConfirmListener) {
            listener = (OnSelectionConfirmListener) activity;
        }
    }

    /**
     * The host activity implements this; the source type lets one activity handle several lists.
     */
    public interface OnSelectionConfirmListener {
        void onConfirm(String sourceType, List<String> items);
    }

}

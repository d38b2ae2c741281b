/*
 * Edit screen for a wish-car budget, with lowest and highest price fields. The starting values
 * arrive as fragment arguments and prefill the inputs. A text watcher enables the toolbar save
 * action whenever either field holds text, and tapping that action passes both texts to the
 * presenter. While the save runs, a transparent overlay covers the screen and window touches are
 * blocked; on success the presenter calls goBack. A focus listener shared by both inputs hides the
 * keyboard.
 */
package com.ixronix.luna.ui.profile.wish_car_budget;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.UiUtils;

public class WishCarBudgetFragment extends BaseFragment implements BudgetView {

    private BudgetPresenter presenter;

    /**
     * Initial bounds read from the arguments in onCreate; either may be null or empty, and then
     * that field starts blank.
     */
    private String budgetFrom;
    private String budgetTo;
    private EditText lowestPriceInput;
    private EditText highestPriceInput;
    /**
     * True when at least one price field holds text; onPrepareOptionsMenu reads it to enable the
     * save item.
     */
    private boolean canSave;

    public static WishCarBudgetFragment newInstance(String budgetFrom, String budgetTo) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putString("BUDGET_FROM", budgetFrom);
        args.putString("BUDGET_TO", budgetTo);

        WishCarBudgetFragment fragment = new WishCarBudgetFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showLoading() {
        // The visibility checks make repeated calls harmless. Touches stay blocked until
        // hideLoading turns them back on.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    public void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        BudgetFocusListener focusListener = new BudgetFocusListener();
        BudgetTextWatcher textWatcher = new BudgetTextWatcher();

        lowestPriceInput = view.findViewById(R.id.et_wishCarBudget_lowestPrice);
        lowestPriceInput.setFilters(new InputFilter[]{UiUtils.createAmountInputFilter(true)});
        lowestPriceInput.setOnFocusChangeListener(focusListener);
        // The watcher is attached before the initial text is set, so a prefilled field already
        // counts toward canSave and the save item starts enabled.
        lowestPriceInput.addTextChangedListener(textWatcher);
        if (!TextUtils.isEmpty(budgetFrom)) {
            lowestPriceInput.setText(budgetFrom);
        }

        highestPriceInput = view.findViewById(R.id.et_wishCarBudget_highestPrice);
        highestPriceInput.setFilters(new InputFilter[]{UiUtils.createAmountInputFilter(true)});
        highestPriceInput.setOnFocusChangeListener(focusListener);
        highestPriceInput.addTextChangedListener(textWatcher);
        if (!TextUtils.isEmpty(budgetTo)) {
            highestPriceInput.setText(budgetTo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is only created when none exists yet.
        if (presenter == null) {
            presenter = new BudgetPresenter(this);
        }

        setHasOptionsMenu(true);

        budgetFrom = fragmentArgs.getString("BUDGET_FROM");
        budgetTo = fragmentArgs.getString("BUDGET_TO");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_tool_bar, menu);
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, before the base class tears the fragment down.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than home is treated as the save action and sends the raw text of both
        // fields.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (presenter != null && lowestPriceInput != null && highestPriceInput != null) {
            presenter.saveBudget(lowestPriceInput.getText().toString(), highestPriceInput.getText().toString());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarTitleRes(R.string.profile_title_wishCarBudget);

        // The shared toolbar menu's first item is reused as the save button; if it is absent,
        // nothing changes.
        MenuItem saveItem = menu.findItem(R.id.menuItem_0);
        if (saveItem == null) {
            return;
        }

        saveItem.setTitle(R.string.action_save);
        saveItem.setEnabled(canSave);
        saveItem.setVisible(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wish_car_budget;
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    private class BudgetTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (lowestPriceInput != null && highestPriceInput != null) {
                // One non-empty field is enough: for example, filling in only the highest price
                // still allows saving.
                canSave = lowestPriceInput.length() != 0 || highestPriceInput.length() != 0;

                if (getActivity() != null) {
                    // Invalidating the menu makes onPrepareOptionsMenu run again and pick up the
                    // new canSave value.
                    getActivity().invalidateOptionsMenu();
                }
            }
        }
    }

    private class BudgetFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only losing focus matters here.
            if (hasFocus) {
                return;
            }

            int id = v.getId();

            // Hide the keyboard only when focus leaves both price inputs
            if (id == R.id.et_wishCarBudget_lowestPrice && !highestPriceInput.hasFocus() || id == R.id.et_wishCarBudget_highestPrice && !lowestPriceInput.hasFocus()) {
                UiUtils.hideKeyboard(getContext(), v);
            }
        }
    }
}

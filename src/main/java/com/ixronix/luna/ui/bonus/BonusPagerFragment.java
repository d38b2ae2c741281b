/*
 * Shows one tab's bonus records in a RecyclerView, or an empty-state hint when there are none.
 * Records arrive first through the arguments Bundle, which onCreate copies into bonusList, and
 * later through setBonusList. Both paths feed the same list to BonusHistoryAdapter and then switch
 * between list and hint in updateEmptyState.
 */
package com.ixronix.luna.ui.bonus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.UserBonus;

import java.util.ArrayList;

/**
 * 紅利紀錄分頁Fragment
 */
public class BonusPagerFragment extends BaseFragment implements BonusPageView {

    private BonusPresenter presenter;

    private ConstraintLayout emptyHintLayout;
    private RecyclerView recyclerView;
    private BonusHistoryAdapter adapter;
    private ArrayList<UserBonus> bonusList;

    public String bonusType;

    /**
     * The records travel as a parcelable list in the arguments, so a recreated fragment rebuilds
     * its list from them.
     */
    public static BonusPagerFragment newInstance(String type, ArrayList<UserBonus> list) {
        Bundle args = new Bundle();
        args.putString("BONUS_TYPE", type);
        args.putParcelableArrayList("BONUS_DATA", list);
        BonusPagerFragment fragment = new BonusPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getBonusType() {
        return bonusType;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bonus_pager;
    }

    @Override
    public void showLoading() {
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }

        setWindowTouchable(false);
    }

    /**
     * Must run after onCreate, which creates bonusList. A null argument is ignored; otherwise the
     * contents are copied into bonusList, the same list instance the adapter holds.
     */
    public void setBonusList(ArrayList<UserBonus> bonuses) {
        if (bonuses == null) {
            return;
        }

        bonusList.clear();
        bonusList.addAll(bonuses);

        if (adapter != null) {
            adapter.setData(bonusList);
            adapter.notifyDataSetChanged();
        }
        // Hides the loading page even when the new list is empty, since updateEmptyState hides it
        // only when there is data.
        hideLoading();
        updateEmptyState(bonusList);
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null
                && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }

        setWindowTouchable(true);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rv_bonusPager);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created once per fragment instance and reused when the view is rebuilt,
        // still bound to bonusList.
        if (adapter == null) {
            adapter = new BonusHistoryAdapter();
            adapter.setData(bonusList);
        }
        recyclerView.setAdapter(adapter);

        emptyHintLayout = view.findViewById(R.id.cl_bonusPager_emptyHint);

        // Runs after both views are found so the first draw already shows either the list or the
        // hint.
        updateEmptyState(bonusList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new BonusPresenter(this);
        }

        // bonusType is null when the key is missing.
        bonusType = fragmentArgs.getString("BONUS_TYPE");
        ArrayList<UserBonus> args = fragmentArgs.getParcelableArrayList("BONUS_DATA");
        // A copy is taken so that clearing and refilling bonusList in setBonusList leaves the
        // argument list alone; missing data gives an empty list.
        bonusList = args == null ? new ArrayList<>() : new ArrayList<>(args);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    private void updateEmptyState(ArrayList<UserBonus> data) {
        // A null or empty list shows the hint and hides the RecyclerView; either view may still be
        // null before initViews, so each is checked.
        boolean empty = data == null || data.isEmpty();

        if (emptyHintLayout != null) {
            emptyHintLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }

        // 有資料時隱藏Loading
        if (!empty) {
            hideLoading();
        }
    }
}

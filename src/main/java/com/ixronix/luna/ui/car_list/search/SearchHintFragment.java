/*
 * Shows search hints filtered by the query passed in the fragment arguments under "QUERY".
 * onCreate creates the SearchHintPresenter; initViews then reads the query, attaches the adapter
 * and asks the presenter for hints. The presenter answers through showHints, which filters the
 * hints and hands them to the adapter. A tapped hint goes from the adapter to onHintClick, and
 * from there to the host activity if it implements HintSelectedListener.
 */
package com.ixronix.luna.ui.car_list.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索提示Fragment
 */
public class SearchHintFragment extends BaseFragment implements SearchHintView, SearchHintAdapter.HintClickListener {
    private SearchHintPresenter presenter;
    private SearchHintAdapter hintAdapter;

    private HintSelectedListener hintListener;

    @Override
    public void onHintClick(String hint) {
        // Without a host that implements HintSelectedListener, the click is dropped.
        if (hintListener != null) hintListener.onHintSelected(hint);
    }

    @Override
    public void showHints(List<String> hints) {
        if (query != null && !query.isEmpty()) {
            List<String> searchHints = new ArrayList<>();
            for (String hint : hints) {
                // Matching ignores case and treats "/" as a space, so the query "audi a4" matches
                // the hint "Audi/A4"; a null or empty query shows every hint.
                if (hint.toLowerCase().replace("/", " ")
                        .contains(query.toLowerCase())) {
                    searchHints.add(hint);
                }
            }
            hintAdapter.setData(searchHints);
            hintAdapter.notifyDataSetChanged();
        } else {
            hintAdapter.setData(hints);
            hintAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Other hosts leave hintListener null.
        if (activity instanceof HintSelectedListener) {
            hintListener = (HintSelectedListener) activity;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_hint;
    }

    /**
     * Null until initViews reads it from the arguments; showHints reads it.
     */
    private String query;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        query = fragmentArgs.getString("QUERY");

        RecyclerView hintView = view.findViewById(R.id.rv_search_hint);
        hintView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter outlives view recreation and is created only once.
        if (hintAdapter == null) hintAdapter = new SearchHintAdapter(getContext(), this);
        hintView.setAdapter(hintAdapter);

        // Relies on the presenter having been created in onCreate.
        presenter.loadHints();
    }

    public interface HintSelectedListener {
        void onHintSelected(String hint);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) presenter = new SearchHintPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter only while it is still attached to this view.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();
        super.onDestroy();
    }
}

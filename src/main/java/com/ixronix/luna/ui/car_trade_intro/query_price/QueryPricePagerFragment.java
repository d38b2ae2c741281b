/*
 * Shows one button that opens the price-query screen, with no presenter involved. Views come from
 * a lazy id-to-View cache, which onDestroyView clears so it holds nothing from a destroyed layout.
 */
package com.ixronix.luna.ui.car_trade_intro.query_price;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.query_price.QueryPriceActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QueryPricePagerFragment extends BaseFragment {
    /**
     * Memo of views by id, filled on first successful lookup.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // The button lookup needs getView() to be non-null already, or findCachedView returns
        // null.
        final Button btnCarTradeIntroQueryPrice = (Button) findCachedView(ViewIds.btn_carTradeIntro_queryPrice);
        btnCarTradeIntroQueryPrice.setOnClickListener((view) -> {
            Intent intent = new Intent(getActivity(), QueryPriceActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_trade_intro_query_price;
    }

    @Override
    protected void onAttachActivity(Activity activity) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Null lookups are not cached, so a missing id is searched again on each call.
     */
    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            cachedView = null;
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                }
            }
        }

        return cachedView;
    }
}

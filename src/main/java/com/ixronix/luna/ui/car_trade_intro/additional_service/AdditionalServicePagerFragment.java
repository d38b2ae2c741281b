/*
 * Shows a single button that opens an in-app web page for a premium-service survey, with a URL
 * built from the signed-in user. The presenter is created in onCreate and detached in onDestroy,
 * and here it only supplies the current user. Views are fetched through findCachedView, which
 * memoizes findViewById results in viewCache. onDestroyView empties that cache so no entries
 * outlive the view hierarchy they came from.
 */
package com.ixronix.luna.ui.car_trade_intro.additional_service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.EmailValidator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdditionalServicePagerFragment extends BaseFragment implements AdditionalServiceView {
    private AdditionalServicePresenter presenter;

    /**
     * Maps a view id to the View found for it; findCachedView fills it lazily and onDestroyView
     * empties it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public final AdditionalServicePagerFragment create() {
            Bundle arguments = new Bundle();
            // create attaches an empty arguments Bundle, so the fragment carries no parameters.
            AdditionalServicePagerFragment fragment = new AdditionalServicePagerFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // The cast needs getView() to be non-null already; otherwise findCachedView returns null
        // and the setOnClickListener call throws a NullPointerException.
        final Button btnCarTradeIntroAdditionalService = (Button) findCachedView(ViewIds.btn_carTradeIntro_additionalService);
        btnCarTradeIntroAdditionalService.setOnClickListener((view) -> {
            Context context = getContext();
            // Without a presenter the URL builder receives a null user.
            User user = presenter == null ? null : presenter.getUser();
            String surveyUrl = EmailValidator.buildPremiumServiceSurveyUrl(context, user, null).toString();
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The destination screen gets the URL under the SOURCE extra and its title under
            // TITLE.
            intent.putExtra("SOURCE", surveyUrl);
            intent.putExtra("TITLE", getString(R.string.carTradeIntro_additionalService));
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_car_trade_intro_additional_service;
    }

    @Override
    protected void onAttachActivity(Activity activity) {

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
        // The null check keeps an existing presenter instead of replacing it.
        if (presenter == null) presenter = new AdditionalServicePresenter(this);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detach();
        super.onDestroy();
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
     * A cache miss retries findViewById on every call, and null results are never stored, so an id
     * absent from the layout is looked up again each time.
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

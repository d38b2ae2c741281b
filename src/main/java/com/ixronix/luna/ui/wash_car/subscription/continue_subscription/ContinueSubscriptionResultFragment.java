/*
 * Shows the confirmation screen after a cancel or a revert succeeds, with title and body text
 * chosen by a mode flag. The flag arrives through the factory's arguments and is kept in saved
 * state, so a recreated screen shows the same text. Views are looked up through a per-view cache
 * that is cleared when the view is destroyed.
 */
package com.ixronix.luna.ui.wash_car.subscription.continue_subscription;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/*
前頁：ContinueSubscriptionFragment
*/
public final class ContinueSubscriptionResultFragment extends BaseFragment {

    /**
     * True after a revert and false after a cancel. It is read in onCreate, before initViews uses
     * it.
     */
    private boolean revertCancellation;

    // Views looked up by id, cached until the view is destroyed
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_continue_subscription_result;
    }

    @Override
    protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {
        ((TextView) getCachedView(ViewIds.tv_continueSubscriptionResult_title)).setText(
                revertCancellation ?
                getString(R.string.continueSubscriptionResult_revertCancellation_title) :
                getString(R.string.continueSubscriptionResult_title));

        ((TextView) getCachedView(ViewIds.tv_continueSubscriptionResult_content)).setText(
                revertCancellation ?
                getString(R.string.continueSubscriptionResult_revertCancellation_content) :
                getString(R.string.continueSubscriptionResult_content));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);

        // Arguments are used on first creation and saved state afterwards. A missing flag reads as
        // false, which selects the cancel text.
        Bundle bundle = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        revertCancellation = bundle.getBoolean("revertCancellation");
    }

    /**
     * Left empty because this screen reports nothing back to its host.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("revertCancellation", revertCancellation);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Same lookup as the form fragment: null before the view exists or for an unknown id, and only
     * found views are cached.
     */
    public View getCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view does not receive stale references.
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Stores the flag under the key onCreate reads.
         */
        public final ContinueSubscriptionResultFragment newInstance(boolean revertCancellation) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("revertCancellation", revertCancellation);

            ContinueSubscriptionResultFragment fragment = new ContinueSubscriptionResultFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();
}

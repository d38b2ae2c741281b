/*
 * Shows the wash-plant crash page with two image buttons. One starts a call to
 * R.string.home_emergency_phoneNumber, and the other sends a close request to a CrashListener. The
 * listener is resolved on attach, from the parent fragment first and then the activity. Views are
 * looked up through an id-to-view cache that is emptied in onDestroyView. Instances are created
 * through Factory.create().
 */
package com.ixronix.luna.ui.wash_car.diagram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.IntentUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WashCarDiagramCrashFragment extends BaseFragment {
    /**
     * This is the single shared factory, and the marker argument is passed as null.
     */
    public static final Factory factory = new Factory(null);

    /**
     * This is null when neither the parent fragment nor the activity implements CrashListener, and
     * close clicks are then ignored.
     */
    private WashCarDiagramCrashFragment.CrashListener listener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment is checked before the activity, so a nesting fragment that
        // implements CrashListener receives the close events.
        Fragment parentFragment = getParentFragment();
        WashCarDiagramCrashFragment.CrashListener crashListener = parentFragment instanceof WashCarDiagramCrashFragment.CrashListener ? (WashCarDiagramCrashFragment.CrashListener) parentFragment : null;
        listener = null == crashListener ? activity instanceof WashCarDiagramCrashFragment.CrashListener ? (WashCarDiagramCrashFragment.CrashListener) activity : null : crashListener;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        ((ImageView) findCachedView(ViewIds.iv_washCarDiagramCrash_emergency)).setOnClickListener(v -> onEmergencyCallClick(this, v));
        ((ImageView) findCachedView(ViewIds.iv_washCarDiagramCrash_close)).setOnClickListener(v -> onCloseClick(this, v));
    }

    /**
     * createCallIntent may return null, and in that case the click does nothing.
     */
    private static final void onEmergencyCallClick(WashCarDiagramCrashFragment fragment, View view) {
        Intent callIntent = IntentUtils.createCallIntent(fragment.getActivity(), fragment.getString(R.string.home_emergency_phoneNumber));
        if (null != callIntent) fragment.startActivity(callIntent);
    }

    private static final void onCloseClick(WashCarDiagramCrashFragment fragment, View view) {
        // The click goes to onClose, which WashCarDiagramActivity implements by running its back
        // handling.
        WashCarCompletionListener listener = fragment.listener;
        if (null != listener) listener.onClose();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks the view up once and caches it until the view is destroyed.
    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        // Misses are not cached. A null result, such as one returned before getView() exists, is
        // looked up again on the next call.
        if (null == view) {
            View root = getView();
            if (null != root) {
                view = root.findViewById(id);
                if (null != view) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_diagram_crash;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after super drops references to the old view tree, so a recreated
        // view gets fresh lookups.
        clearViewCache();
    }

    /**
     * Adds nothing to WashCarCompletionListener and only marks which hosts receive this fragment's
     * events.
     */
    public interface CrashListener extends WashCarCompletionListener {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The arguments are an empty Bundle, and the fragment reads none of them.
         */
        public final WashCarDiagramCrashFragment create() {
            Bundle args = new Bundle();
            WashCarDiagramCrashFragment fragment = new WashCarDiagramCrashFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

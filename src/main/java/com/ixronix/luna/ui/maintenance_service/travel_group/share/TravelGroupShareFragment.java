/*
 * Shows a travel group's name and code, copies the code to the clipboard when the code button is
 * tapped, and shares the group's name, URL and code through a send chooser. The group arrives in
 * the arguments bundle built by the factory's newInstance. It is read in onCreate from saved state
 * when there is one, otherwise from the arguments, and written back under the same "group" key in
 * onSaveInstanceState. Views are fetched through a per-fragment cache that is emptied in
 * onDestroyView. A presenter is created in onCreate and detached in onDestroy.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.util.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TravelGroupShareFragment extends BaseFragment implements TravelGroupShareView {
    /**
     * The factory's constructor is private, so this shared instance is the only way to call
     * newInstance.
     */
    public static final TravelGroupShareFragment.Factory factory = new TravelGroupShareFragment.Factory();
    /**
     * May be null when no "group" entry was found; every reader falls back to an empty string for
     * a null group or a null field.
     */
    private TravelGroup group;
    private TravelGroupSharePresenter presenter;
    /**
     * Maps view ids to views found in the current view hierarchy; filled by getCachedView and
     * emptied by clearViews so views from a destroyed hierarchy are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Copies the group's code, or an empty string if the group or its code is null, as a
     * plain-text clip labelled "code". The clipboard service comes from the button's context; if
     * there is no context or the service is not a ClipboardManager, nothing is copied, and the
     * toast is shown in either case.
     */
    private static final void copyCode(TravelGroupShareFragment fragment, Button button, View view) {
        TravelGroup group = fragment.group;
        String code = "";
        if (group != null) {
            String groupCode = group.getCode();
            if (groupCode != null) {
                code = groupCode;
            }
        }

        ClipData clip = ClipData.newPlainText("code", code);
        Context context = button.getContext();
        Object service;
        if (context != null) {
            service = context.getSystemService("clipboard");
        } else {
            service = null;
        }

        ClipboardManager clipboard;
        if (service instanceof ClipboardManager) {
            clipboard = (ClipboardManager) service;
        } else {
            clipboard = null;
        }

        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        ToastUtils.showToast(fragment.getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success,
                fragment.getString(R.string.travelGroupShare_copy_success_message), Toast.LENGTH_SHORT);
    }

    /**
     * Builds a plain-text ACTION_SEND intent whose subject is formatted from the name and whose
     * body is formatted from the name, URL and code. Each field is read from the current group
     * with an empty-string fallback.
     */
    private static final void shareGroup(TravelGroupShareFragment fragment, View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Object[] textArgs = new Object[3];
        TravelGroup group = fragment.group;
        String name;
        if (group == null || (name = group.getName()) == null) {
            name = "";
        }
        textArgs[0] = name;

        group = fragment.group;
        String url;
        if (group == null || (url = group.getUrl()) == null) {
            url = "";
        }
        textArgs[1] = url;

        group = fragment.group;
        String code;
        if (group == null || (code = group.getCode()) == null) {
            code = "";
        }
        textArgs[2] = code;

        // Arguments are positional, so name, URL and code must stay in the order the
        // travelGroupShare_text placeholders expect.
        intent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.travelGroupShare_text, textArgs));
        Object[] subjectArgs = new Object[1];
        group = fragment.group;
        String subjectName;
        if (group == null || (subjectName = group.getName()) == null) {
            subjectName = "";
        }
        subjectArgs[0] = subjectName;

        intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.travelGroupShare_subject, subjectArgs));
        intent.setType("text/plain");
        // A chooser with no title makes the user pick the target app on every share.
        fragment.startActivity(Intent.createChooser(intent, null));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_travel_group_share;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // getCachedView returns null before the root view exists or when the id is missing, so
        // this assumes the layout holds these ids and the view is already created.
        TextView groupNameView = (TextView) this.getCachedView(ViewIds.tv_travelGroupShare_groupName);
        TravelGroup group = this.group;
        String name;
        if (group == null || (name = group.getName()) == null) {
            name = "";
        }
        groupNameView.setText(name);

        Button codeButton = (Button) this.getCachedView(ViewIds.btn_travelGroupShare_groupNumber);
        group = this.group;
        String code = "";
        if (group != null) {
            String groupCode = group.getCode();
            if (groupCode != null) {
                code = groupCode;
            }
        }

        codeButton.setText(code);
        // Both listeners capture the fragment, so they read whatever group is current at click
        // time.
        codeButton.setOnClickListener(clicked -> copyCode(this, codeButton, clicked));
        ((Button) this.getCachedView(ViewIds.btn_travelGroupShare_share)).setOnClickListener(clicked -> shareGroup(this, clicked));
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter if onCreate runs again on the same instance.
        if (this.presenter == null) {
            this.presenter = new TravelGroupSharePresenter(this);
        }

        // Needed for onPrepareOptionsMenu to be called, which sets up the close item.
        this.setHasOptionsMenu(true);
        // Restore from the saved state, otherwise from the fragment arguments.
        Bundle source;
        if (savedInstanceState == null) {
            source = this.fragmentArgs;
        } else {
            source = savedInstanceState;
        }

        // A missing "group" entry gives null, and the screen then shows empty name and code.
        this.group = (TravelGroup) source.getParcelable("group");
    }

    @Override
    public void onDestroy() {
        TravelGroupSharePresenter presenter = this.presenter;
        if (presenter != null) {
            // Detached before super.onDestroy so the presenter lets go of this view while the
            // fragment still exists.
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so the next hierarchy is looked up afresh.
        this.clearViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the close item shown in onPrepareOptionsMenu; it triggers back navigation, and
        // the super result is still returned.
        if (item.getItemId() == R.id.menuItem_0) {
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.setActionBarTitleRes(R.string.travelGroupShare_title);
        this.setActionBarVisible(true);
        // The home arrow is turned off; the red close item replaces it.
        this.setActionBarHomeEnabled(false);
        MenuItem closeItem = menu.findItem(R.id.menuItem_0);
        if (closeItem != null) {
            closeItem.setIcon(R.drawable.icon_btn_close_red);
            closeItem.setVisible(true);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads when recreating the fragment.
        outState.putParcelable("group", this.group);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root by id and caches hits.
    public View getCachedView(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        // Only hits are stored; a miss is not cached, so a call made before the view exists
        // returns null and a later call searches again.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(viewId);
            } else {
                view = null;
            }

            if (view == null) {
                view = null;
            } else {
                cache.put(viewId, view);
            }
        }

        return view;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The "group" key must match the one read in onCreate.
         */
        public final TravelGroupShareFragment newInstance(TravelGroup group) {
            Bundle args = new Bundle();
            args.putParcelable("group", group);
            TravelGroupShareFragment fragment = new TravelGroupShareFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

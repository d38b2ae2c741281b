/*
 * Shows a group that was just created or joined: its name, its code on a button that copies the
 * code to the clipboard, a share button, and a map button. The share button sends the name, URL
 * and code as plain text through a chooser. The map button hands the group to a
 * GroupResultCallback. The factory puts route and group into the arguments, onCreate reads them
 * back or restores them from saved state, and route picks the toolbar title. Views are looked up
 * once, cached by id in viewCache, and the cache is cleared when the view is destroyed.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.util.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddTravelGroupResultFragment extends BaseFragment {

    /**
     * The shown code builds this fragment only through this factory, which sets the arguments that
     * onCreate reads.
     */
    public static final AddTravelGroupResultFactory factory = new AddTravelGroupResultFactory();

    /**
     * Every use handles null: a null group, or a null name, code or URL, becomes "".
     */
    private TravelGroup group;
    /**
     * Either "create" or "join"; any other value leaves the title resource at 0.
     */
    private String route;
    /**
     * Stays null when neither the parent fragment nor the activity implements the callback, and
     * the map button then does nothing.
     */
    private GroupResultCallback listener;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onAttachActivity(Activity activity) {
        // The callback is taken from the parent fragment first, then from the hosting activity.
        Fragment parentFragment = this.getParentFragment();
        GroupResultCallback callback = null;
        if (parentFragment instanceof AddTravelGroupResultFragment.GroupResultCallback) {
            callback = (AddTravelGroupResultFragment.GroupResultCallback) parentFragment;
        }

        if (callback == null) {
            if (activity instanceof AddTravelGroupResultFragment.GroupResultCallback) {
                callback = (AddTravelGroupResultFragment.GroupResultCallback) activity;
            }
        }

        // Assigned on every attach, so a new host after re-attachment replaces the old one.
        this.listener = callback;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        // The layout must contain each id used here, because findCachedView returns null for a
        // missing view and the call on it would then throw.
        TextView groupNameView = (TextView)this.findCachedView(ViewIds.tv_addTravelGroupResult_groupName);
        TravelGroup currentGroup = this.group;
        String name;
        if (currentGroup == null || (name = currentGroup.getName()) == null) {
            name = "";
        }
        groupNameView.setText(name);
        final Button groupNumberButton = (Button)this.findCachedView(ViewIds.btn_addTravelGroupResult_groupNumber);
        currentGroup = this.group;
        String code;
        if (currentGroup == null || (code = currentGroup.getCode()) == null) {
            code = "";
        }
        groupNumberButton.setText(code);
        groupNumberButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                TravelGroup copiedGroup = group;
                String groupCode = "";
                if (copiedGroup != null) {
                    String copiedCode = copiedGroup.getCode();
                    if (copiedCode != null) {
                        groupCode = copiedCode;
                    }
                }

                // An empty code is still copied, and the success toast still shows.
                ClipData clipData = ClipData.newPlainText("code", groupCode);
                Context context = groupNumberButton.getContext();
                // "clipboard" is the Context.CLIPBOARD_SERVICE name; if no ClipboardManager comes
                // back, the copy is skipped but the toast below still reports success.
                Object service = context == null ? null : context.getSystemService("clipboard");
                ClipboardManager clipboardManager = null;
                if (service instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) service;
                }

                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }

                ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, getString(R.string.travelGroupShare_copy_success_message), Toast.LENGTH_SHORT);
            }
        });
        ((Button)this.findCachedView(ViewIds.btn_addTravelGroupResult_share)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Order matters: name, URL and code fill the format arguments of
                // travelGroupShare_text in that position order.
                Object[] textArgs = new Object[3];
                TravelGroup sharedGroup = group;
                String groupName;
                if (sharedGroup == null || (groupName = sharedGroup.getName()) == null) {
                    groupName = "";
                }

                textArgs[0] = groupName;
                sharedGroup = group;
                String groupUrl;
                if (sharedGroup == null || (groupUrl = sharedGroup.getUrl()) == null) {
                    groupUrl = "";
                }

                textArgs[1] = groupUrl;
                sharedGroup = group;
                String groupCode;
                if (sharedGroup == null || (groupCode = sharedGroup.getCode()) == null) {
                    groupCode = "";
                }

                textArgs[2] = groupCode;
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.travelGroupShare_text, textArgs));
                Object[] subjectArgs = new Object[1];
                String subjectName = "";
                sharedGroup = group;
                if (sharedGroup != null) {
                    String name = sharedGroup.getName();
                    if (name != null) {
                        subjectName = name;
                    }
                }

                subjectArgs[0] = subjectName;
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.travelGroupShare_subject, subjectArgs));
                intent.setType("text/plain");
                // The chooser gets a null title, so the system default title is used.
                startActivity(Intent.createChooser(intent, null));
            }
        });
        ((Button)this.findCachedView(ViewIds.btn_addTravelGroupResult_showMap)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                GroupResultCallback callback = listener;
                if (callback != null) {
                    // In AddTravelGroupActivity this opens the map or returns the group to the
                    // caller, then finishes the activity.
                    callback.onGroupFinished(group);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework would not call onPrepareOptionsMenu or onOptionsItemSelected
        // for this fragment.
        this.setHasOptionsMenu(true);
        // Restores from saved state, or from the arguments on first creation.
        if (savedInstanceState == null) {
            savedInstanceState = this.fragmentArgs;
        }

        this.route = savedInstanceState.getString("route");
        this.group = (TravelGroup)savedInstanceState.getParcelable("group");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The close item is routed through the activity's back handling instead of closing the
        // fragment directly.
        if (itemId == R.id.menuItem_0) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        String route = this.route;
        // Example: route "join" gives the joined title, "create" gives the created title, and null
        // gives 0.
        int title = "create".equals(route) ? R.string.addTravelGroupResult_created_title : ("join".equals(route) ? R.string.addTravelGroupResult_joined_title : 0);
        final MenuItem backOption = menu.findItem(R.id.menuItem_0);
        if (backOption != null) {
            backOption.setIcon(R.drawable.icon_btn_close_red);
            backOption.setVisible(true);
        }

        this.setActionBarTitleRes(title);
        // Turning off home leaves the close item as the only toolbar exit from this screen.
        this.setActionBarHomeEnabled(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are saved, so onCreate after recreation restores them from this bundle
        // rather than from the arguments.
        outState.putString("route", this.route);
        outState.putParcelable("group", this.group);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_travel_group_result;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Checks the cache first, then searches the root view and caches only found views. It returns
     * null before the view exists or when the id is absent, and because misses are not cached,
     * later calls search again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            view = null;
            if (root != null) {
                View target = root.findViewById(id);
                if (target == null) {
                    return null;
                }

                cache.put(id, target);
                view = target;
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so keeping them would hand stale views
        // to the next initViews.
        this.clearViewCache();
    }

    /**
     * Implemented by the parent fragment or by the hosting activity, checked in that order on
     * attach.
     */
    public interface GroupResultCallback {
        void onGroupFinished(TravelGroup group);
    }

    public static final class AddTravelGroupResultFactory {
        /**
         * The private constructor leaves the static factory field as the only instance.
         */
        private AddTravelGroupResultFactory() {
        }

        public final AddTravelGroupResultFragment newInstance(String route, TravelGroup group) {
            Bundle args = new Bundle();
            args.putString("route", route);
            args.putParcelable("group", group);
            AddTravelGroupResultFragment fragment = new AddTravelGroupResultFragment();
            // Arguments survive recreation, which onCreate relies on when there is no saved state.
            fragment.setArguments(args);
            return fragment;
        }
    }
}

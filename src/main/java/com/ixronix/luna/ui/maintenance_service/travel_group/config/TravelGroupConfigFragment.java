/*
 * Settings screen for one travel group, with rows to rename the group, manage or view its tour,
 * share it, and leave or dismiss it; the leader flag decides which rows, icons and labels appear.
 * The group, its size and the leader flag arrive in the factory's argument bundle and are saved
 * under the same keys across recreation. Clicks go one of three ways. Some go to a listener found
 * on the parent fragment or the host activity. Some start activities whose results come back
 * through onActivityResult under request code 0 for rename and 1 for adding a tour. The rest call
 * the presenter, which is built with this fragment as its view. The group object is shared and
 * changed in place by these paths, so later clicks and the action bar title see the new name, tour
 * id and privacy flag.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.config;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.maintenance_service.tour.TourActivity;
import com.ixronix.luna.ui.maintenance_service.tour.pack.detail.TourPackageDetailActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.edit.EditTravelGroupActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.list.TravelGroupListActivity;
import com.ixronix.luna.ui.maintenance_service.travel_group.map.AddTourDialogFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.ixronix.luna.util.ToastUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TravelGroupConfigFragment extends BaseFragment implements TravelGroupConfigView, ConfirmExitGroupDialogFragment.ExitDialogListener, AddTourDialogFragment.AddTourListener {
    /**
     * Single shared factory; the null argument only reaches the private constructor.
     */
    public static final ConfigFragmentFactory FACTORY = new ConfigFragmentFactory(null);

    /**
     * Receives tour selections and share requests; null when neither the parent fragment nor the
     * host activity implements ConfigFragmentListener, and then those requests are silently
     * dropped.
     */
    private ConfigFragmentListener listener;
    /**
     * Group shown on this screen; rename results and tour picks change its name, travel id and
     * privacy flag in place, and it is null-checked wherever it is read.
     */
    private TravelGroup group;
    /**
     * Member count shown in the title; onCreate replaces it with the bundle's value, which
     * Bundle.getInt gives as 0 when the key is absent.
     */
    private int groupSize = 1;
    /**
     * Chooses leader or member behaviour for the rows, the exit dialog and tour picks.
     */
    private boolean isLeader;

    private TravelGroupConfigPresenter presenter;

    /**
     * Views keyed by id, filled lazily by findCachedView and emptied in onDestroyView so that no
     * view from a destroyed hierarchy is handed back.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Implemented by a parent fragment or the host activity to act on a chosen tour or a share
     * request for the group.
     */
    public interface ConfigFragmentListener {
        void onTourSelected(TravelGroup group);
        void onShareRequested(TravelGroup group);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_travel_group_config;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment is preferred over the activity; if neither implements the listener,
        // the field ends up null.
        Fragment parentFragment = getParentFragment();
        Object fromActivity = null;
        Object found = parentFragment instanceof ConfigFragmentListener ? (ConfigFragmentListener) parentFragment : null;
        if (found == null) {
            if (activity instanceof ConfigFragmentListener) {
                fromActivity = activity;
            }
            found = (ConfigFragmentListener) fromActivity;
        }
        this.listener = (ConfigFragmentListener) found;
    }

    @Override
    public void showLoading() {
        ViewGroup viewGroup = this.transparentLoadingPage;
        if (viewGroup != null) {
            // Touches are blocked while the overlay shows, so no second request starts mid-load.
            viewGroup.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        ViewGroup viewGroup = this.transparentLoadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
        // Touches come back together with hiding the overlay, undoing showLoading.
        setWindowTouchable(true);
    }

    @Override
    public void showTourUpdated() {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, getString(R.string.travelGroupMap_updateTour_success_message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onGroupExited() {
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, getString(R.string.travelGroupConfig_exitGroup_success_message), Toast.LENGTH_SHORT);
        Intent intent = new Intent(getActivity(), TravelGroupListActivity.class);
        // An existing list activity in the task is reused and the screens above it, this one
        // included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onGroupDismissed() {
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success, getString(R.string.travelGroupConfig_dismissGroup_success_message), Toast.LENGTH_SHORT);
        // Same return to the group list as after leaving a group.
        Intent intent = new Intent(getActivity(), TravelGroupListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Leader: a null tour opens the add-tour dialog, otherwise the listener gets the group.
     * Member: a null tour shows a message naming the leader, otherwise the tour detail screen
     * opens for that tour.
     */
    @Override
    public void onTourPicked(String tourId, boolean isPrivateTour) {
        String leaderName = null;
        Object candidate;
        User user;
        // The pick is written into the shared group first, so the listener and later reads see the
        // new tour id and privacy flag.
        TravelGroup travelGroup = this.group;
        if (travelGroup != null) {
            travelGroup.setTravel_id(tourId);
        }
        TravelGroup travelGroup2 = this.group;
        if (travelGroup2 != null) {
            travelGroup2.setPrivateTour(isPrivateTour);
        }
        User currentUser = null;
        if (this.isLeader) {
            if (tourId == null) {
                // This fragment implements AddTourDialogFragment.AddTourListener, and its
                // onAddTour below starts the tour picker.
                AddTourDialogFragment.Companion.newInstance().show(getChildFragmentManager(), AddTourDialogFragment.class.getSimpleName());
            } else {
                ConfigFragmentListener configFragmentListener = this.listener;
                if (configFragmentListener != null) {
                    configFragmentListener.onTourSelected(this.group);
                }
            }
        } else if (tourId == null) {
            Iterable<TravelGroupMember> members;
            TravelGroup travelGroup3 = this.group;
            if (travelGroup3 != null) {
                members = travelGroup3.getMembers();
            } else {
                members = null;
            }
            TravelGroupMember leader = null;
            // Takes the first member flagged as leader; candidate is reset to null when the loop
            // runs out, so with no leader, leader stays null.
            if (members != null) {
                Iterator iterator = members.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    if (((TravelGroupMember) candidate).isLeader()) {
                        break;
                    }
                }
                leader = (TravelGroupMember) candidate;
            }
            if (leader != null) {
                user = leader.getUser();
            } else {
                user = null;
            }
            CharSequence nickname = user == null ? null : user.getNickname();
            int nicknameMissing = 1;
            // nicknameMissing is 1 when the leader's nickname is missing or empty. The nickname is
            // shown when present, otherwise the name, otherwise "".
            if (!(nickname == null || nickname.length() == 0)) {
                nicknameMissing = 0;
            }
            if (nicknameMissing == 0) {
                if (user != null) {
                    leaderName = user.getNickname();
                }
            } else if (user != null) {
                leaderName = user.getName();
                if (leaderName == null) {
                    leaderName = "";
                }
            } else {
                leaderName = "";
            }
            // The leader's display name fills the message placeholder; for example, an empty
            // nickname with a set name shows the name, and no leader at all shows an empty string.
            SimpleDialogFragment.newMessageDialog(getString(R.string.travelGroupMap_member_tourNotFound_message, leaderName), getString(R.string.confirm)).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
        } else {
            // The detail screen is told which route opened it, which tour to show and whose tour
            // it is.
            Intent intent = new Intent(getActivity(), TourPackageDetailActivity.class);
            intent.putExtra("route", "travelGroupMap_view");
            intent.putExtra("tourId", tourId);
            intent.putExtra("isPrivateTour", isPrivateTour);
            TravelGroup travelGroup4 = this.group;
            Iterable<TravelGroupMember> members = travelGroup4 == null ? null : travelGroup4.getMembers();
            TravelGroupMember leader = null;
            Integer tourUserId = null;
            if (members != null) {
                Iterator iterator = members.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    if (((TravelGroupMember) candidate).isLeader()) {
                        break;
                    }
                }
                leader = (TravelGroupMember) candidate;
            }
            if (leader != null) {
                tourUserId = Integer.valueOf(leader.getUser_id());
            }
            // The owner id falls back from the group's leader to the signed-in user from the
            // presenter, then to 0 in the extra; for example, no leader and a current user with id
            // 12 sends 12.
            if (tourUserId == null) {
                TravelGroupConfigPresenter presenter = this.presenter;
                if (!(presenter == null || (currentUser = presenter.currentUser()) == null)) {
                    tourUserId = currentUser.getId();
                }
            }
            intent.putExtra("tourUserId", tourUserId == null ? 0 : tourUserId.intValue());
            startActivity(intent);
        }
    }

    /**
     * Forwards the group id to the presenter's deleteTravelGroup; nothing happens while there is
     * no presenter.
     */
    @Override
    public void onMemberRemoved(int groupId) {
        TravelGroupConfigPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.deleteTravelGroup(groupId);
        }
    }

    @Override
    public void onMemberRoleChanged(int groupId, Integer memberId) {
        TravelGroupConfigPresenter presenter = this.presenter;
        if (presenter != null) {
            // A null member id is sent as 0.
            presenter.reorderTravelGroup(groupId, memberId == null ? 0 : memberId.intValue());
        }
    }

    /**
     * Every row reuses the same action layout, so each is filled by looking up its icon and name
     * children. Members have the rename row hidden, and the leader flag swaps the tour and exit
     * icons and labels.
     */
    @Override
    protected void initViews(View view, Bundle bundle) {
        View renameRow = findCachedView(ViewIds.btn_travelGroupConfig_renameGroup);
        renameRow.setVisibility(this.isLeader ? View.VISIBLE : View.GONE);
        ImageView renameIcon = renameRow.findViewById(ViewIds.iv_car_info_action_icon);
        renameIcon.setImageResource(R.drawable.icon_travel_secretary_team_grey);
        renameIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(renameRow.getContext(), R.color.dark_grey2)));
        ((TextView) renameRow.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.travelGroupConfig_renameGroup);
        renameRow.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                TravelGroupConfigFragment.onRenameClick(TravelGroupConfigFragment.this, v);
            }
        });

        View tourRow = findCachedView(ViewIds.btn_travelGroupConfig_tour);
        ImageView tourIcon = tourRow.findViewById(ViewIds.iv_car_info_action_icon);
        if (tourIcon != null) {
            tourIcon.setImageResource(this.isLeader ? R.drawable.icon_plan : R.drawable.icon_plan02);
            tourIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(tourIcon.getContext(), R.color.dark_grey2)));
        }
        ((TextView) tourRow.findViewById(ViewIds.tv_car_info_action_name)).setText(this.isLeader ? R.string.travelGroupConfig_manageTour : R.string.travelGroupConfig_viewTour);
        tourRow.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                TravelGroupConfigFragment.onManageTourClick(TravelGroupConfigFragment.this, v);
            }
        });

        View shareRow = findCachedView(ViewIds.btn_travelGroupConfig_share);
        ImageView shareIcon = shareRow.findViewById(ViewIds.iv_car_info_action_icon);
        shareIcon.setImageResource(R.drawable.ic_share);
        shareIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(shareRow.getContext(), R.color.dark_grey2)));
        ((TextView) shareRow.findViewById(ViewIds.tv_car_info_action_name)).setText(R.string.travelGroupConfig_share);
        shareRow.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                TravelGroupConfigFragment.onShareClick(TravelGroupConfigFragment.this, v);
            }
        });

        View exitRow = findCachedView(ViewIds.btn_travelGroupConfig_exitGroup);
        ImageView exitIcon = exitRow.findViewById(ViewIds.iv_car_info_action_icon);
        if (this.isLeader) {
            exitIcon.setImageResource(R.drawable.icon_dismiss);
        } else {
            exitIcon.setImageResource(R.drawable.icon_leave);
        }
        exitIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(exitRow.getContext(), R.color.dark_grey2)));
        TextView exitLabel = exitRow.findViewById(ViewIds.tv_car_info_action_name);
        if (this.isLeader) {
            exitLabel.setText(R.string.travelGroupConfig_discardGroup);
        } else {
            exitLabel.setText(R.string.travelGroupConfig_exitGroup);
        }
        ((ImageView) exitRow.findViewById(ViewIds.iv_car_info_action_arrow)).setVisibility(View.INVISIBLE);
        exitRow.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                TravelGroupConfigFragment.onExitClick(TravelGroupConfigFragment.this, v);
            }
        });
    }

    /**
     * Hands the current group, possibly null, to the listener; without a listener the click does
     * nothing.
     */
    private static final void onShareClick(TravelGroupConfigFragment travelGroupConfigFragment, View view) {
        ConfigFragmentListener configFragmentListener = travelGroupConfigFragment.listener;
        if (configFragmentListener != null) {
            configFragmentListener.onShareRequested(travelGroupConfigFragment.group);
        }
    }

    /**
     * Opens the edit screen with the group id (0 without a group) and the current name; request
     * code 0 is matched in onActivityResult to take the new name.
     */
    private static final void onRenameClick(TravelGroupConfigFragment travelGroupConfigFragment, View view) {
        Intent intent = new Intent(travelGroupConfigFragment.getActivity(), EditTravelGroupActivity.class);
        intent.putExtra("groupId", travelGroupConfigFragment.group == null ? 0 : travelGroupConfigFragment.group.getId());
        TravelGroup travelGroup = travelGroupConfigFragment.group;
        intent.putExtra("groupName", travelGroup == null ? null : travelGroup.getName());
        travelGroupConfigFragment.startActivityForResult(intent, 0);
    }

    /**
     * Asks the presenter to load the group; skipped when there is no presenter or no group id.
     */
    private static final void onManageTourClick(TravelGroupConfigFragment travelGroupConfigFragment, View view) {
        Integer groupId;
        TravelGroupConfigPresenter presenter = travelGroupConfigFragment.presenter;
        if (presenter != null) {
            TravelGroup group = travelGroupConfigFragment.group;
            if (group == null) {
                groupId = null;
            } else {
                groupId = group.getId();
            }
            if (groupId != null) {
                presenter.loadTravelGroup(groupId);
            }
        }
    }

    /**
     * Leaders get a dismiss confirmation for the group, and members get a leave confirmation
     * carrying their own membership id; both dialogs are shown on the child fragment manager.
     */
    private static final void onExitClick(TravelGroupConfigFragment travelGroupConfigFragment, View view) {
        Object candidate;
        Integer groupIdOrNull;
        Integer memberId;
        if (travelGroupConfigFragment.isLeader) {
            ConfirmExitGroupDialogFragment.ExitDialogFactory exitDialogFactory = ConfirmExitGroupDialogFragment.Companion;
            TravelGroup travelGroup = travelGroupConfigFragment.group;
            // The leader dialog gets no member id, and the group id falls back to 0 when there is
            // no group.
            ConfirmExitGroupDialogFragment.ExitDialogFactory.createDefault(exitDialogFactory, true, travelGroup == null ? 0 : travelGroup.getId(), null, 4, null).show(travelGroupConfigFragment.getChildFragmentManager(), ConfirmExitGroupDialogFragment.class.getSimpleName());
            return;
        }
        TravelGroup travelGroup3 = travelGroupConfigFragment.group;
        Iterable<TravelGroupMember> members = travelGroup3 == null ? null : travelGroup3.getMembers();
        TravelGroupMember exitingMember = null;
        if (members != null) {
            // Finds the member whose user id equals the signed-in user's id. candidate ends null
            // when none matches or no current user is available, and the dialog then gets a null
            // member id.
            Iterator iterator = members.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                int userId = ((TravelGroupMember) candidate).getUser_id();
                TravelGroupConfigPresenter presenter = travelGroupConfigFragment.presenter;
                User user;
                Integer id;
                if (presenter != null && (user = presenter.currentUser()) != null
                        && (id = user.getId()) != null && userId == id.intValue()) {
                    break;
                }
            }
            exitingMember = (TravelGroupMember) candidate;
        }
        ConfirmExitGroupDialogFragment.ExitDialogFactory exitDialogFactory = ConfirmExitGroupDialogFragment.Companion;
        TravelGroup travelGroup2 = travelGroupConfigFragment.group;
        int groupId = 0;
        if (travelGroup2 == null) {
            groupIdOrNull = null;
        } else {
            groupIdOrNull = travelGroup2.getId();
        }
        if (groupIdOrNull != null) {
            groupId = groupIdOrNull.intValue();
        }
        if (exitingMember == null) {
            memberId = null;
        } else {
            // The dialog receives the membership id, not the user id.
            memberId = Integer.valueOf(exitingMember.getId());
        }
        exitDialogFactory.create(false, groupId, memberId).show(travelGroupConfigFragment.getChildFragmentManager(), ConfirmExitGroupDialogFragment.class.getSimpleName());
    }

    /**
     * Request code 0 comes from the rename screen and 1 from the tour picker started in onAddTour;
     * any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String stringExtra;
        Integer groupId;
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (intent == null) {
                    stringExtra = null;
                } else {
                    stringExtra = intent.getStringExtra("groupName");
                }
                TravelGroup travelGroup = this.group;
                if (travelGroup != null) {
                    // A missing intent or groupName extra sets the name to null.
                    travelGroup.setName(stringExtra);
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Rebuilding the options menu reruns onPrepareOptionsMenu, so the title shows the
                // new name; the host activity's result then tells its caller the group data
                // changed.
                activity.invalidateOptionsMenu();
                Intent result = new Intent();
                result.putExtra("isGroupDataChanged", true);
                activity.setResult(Activity.RESULT_OK, result);
            } else if (requestCode == 1) {
                if (intent == null) {
                    stringExtra = null;
                } else {
                    stringExtra = intent.getStringExtra("tourId");
                }
                boolean isPrivateTour = false;
                if (intent != null) {
                    isPrivateTour = intent.getBooleanExtra("isPrivateTour", false);
                }
                // The picked tour and its privacy flag go to the presenter's updateTravelGroup
                // with the group id, or null when there is no group.
                TravelGroupConfigPresenter presenter = this.presenter;
                if (presenter != null) {
                    TravelGroup travelGroup2 = this.group;
                    if (travelGroup2 == null) {
                        groupId = null;
                    } else {
                        groupId = Integer.valueOf(travelGroup2.getId());
                    }
                    presenter.updateTravelGroup(groupId, stringExtra, isPrivateTour);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is created once and bound to this fragment as its view.
        if (this.presenter == null) {
            this.presenter = new TravelGroupConfigPresenter(this);
        }
        setHasOptionsMenu(true);
        // Saved state is read when present and the factory arguments otherwise, so both must carry
        // the group, groupSize and isLeader keys.
        if (bundle == null) {
            bundle = this.fragmentArgs;
        }
        this.group = (TravelGroup) bundle.getParcelable("group");
        this.groupSize = bundle.getInt("groupSize");
        this.isLeader = bundle.getBoolean("isLeader", false);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter from this fragment before the base class tears down.
        BasePresenter<?> basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.detach();
        }
        super.onDestroy();
    }

    /**
     * The title is the group name, a space, then the formatted size string; for example, a group
     * named Hikers with size 4 gives "Hikers " followed by the size text built from 4.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        StringBuilder sb = new StringBuilder();
        TravelGroup travelGroup = this.group;
        String name = null;
        if (travelGroup != null) {
            name = travelGroup.getName();
        }
        sb.append(name);
        sb.append(' ');
        sb.append(getString(R.string.travelGroupList_groupName_size, Integer.valueOf(this.groupSize)));
        setActionBarTitle(sb.toString());
        setActionBarHomeEnabled(true);
        setActionBarVisible(true);
    }

    /**
     * Uses the same keys newInstance writes, so onCreate restores state exactly as it reads
     * arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("group", this.group);
        bundle.putInt("groupSize", this.groupSize);
        bundle.putBoolean("isLeader", this.isLeader);
    }

    /**
     * Starts the tour picker from the add-tour dialog; its result returns as request code 1, which
     * sends the chosen tour to the presenter.
     */
    @Override
    public void onAddTour() {
        Intent intent = new Intent(getActivity(), TourActivity.class);
        intent.putExtra("route", "travelGroupMap");
        startActivityForResult(intent, 1);
    }

    /**
     * Builds a fragment whose argument bundle carries the three keys onCreate reads; the group may
     * be null.
     */
    public static final class ConfigFragmentFactory {
        private ConfigFragmentFactory() {
        }

        public final TravelGroupConfigFragment newInstance(TravelGroup group, int groupSize, boolean isLeader) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("group", group);
            bundle.putInt("groupSize", groupSize);
            bundle.putBoolean("isLeader", isLeader);
            TravelGroupConfigFragment fragment = new TravelGroupConfigFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public ConfigFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for an id, or looks it up under the fragment's root and caches only
     * a hit. Before the root exists, or when the id is absent, it returns null and caches nothing,
     * so a later call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}

/*
 * Screen listing the members of one travel group, backed by a MemberListPresenter built with this
 * fragment as its view. initViews creates the adapter once and asks the presenter for members, and
 * showMembers fills a header card for the leader, a count of the other members and the
 * RecyclerView. The adapter reports call, navigate and delete actions to this fragment. Deletions
 * go through a child DeleteMemberDialogFragment, whose confirmation reaches onDeleteConfirmed and
 * then the presenter. The menu opens the config screen with request code 0. After a reload or a
 * deletion, the hosting activity's result carries an isGroupDataChanged flag for its caller.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.member_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.data.model.response.TravelGroupMember;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.maintenance_service.location.MemberLocation;
import com.ixronix.luna.ui.maintenance_service.travel_group.config.TravelGroupConfigActivity;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TravelGroupMemberListFragment extends BaseFragment implements MemberListView, TravelGroupMemberAdapter.MemberActionListener, DeleteMemberDialogFragment.Listener {
    public static final Companion Companion = new Companion();
    /**
     * Created once in initViews and kept across view recreation. It is null until then, so
     * showMembers skips the list update before the first view exists.
     */
    private TravelGroupMemberAdapter adapter;
    private TravelGroup group;
    /**
     * Last known coordinates per member; onNavigateToMember looks them up by member id.
     */
    private ArrayList<MemberLocation> memberLocations;
    private MemberListPresenter presenter;

    /**
     * Cache of view lookups keyed by id. findCachedView fills it, and it is emptied when the view
     * is destroyed so that no views from an old layout are reused.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();


    public static final class Companion {
        private Companion() {
        }

        /**
         * The locations are copied into an ArrayList because putParcelableArrayList takes only
         * that type. A null list leaves the key out, and it reads back as null.
         */
        public final TravelGroupMemberListFragment newInstance(TravelGroup group, List<MemberLocation> locations) {
            Bundle args = new Bundle();
            args.putParcelable("group", group);
            if (locations != null) {
                args.putParcelableArrayList("memberLocations", new ArrayList<>(locations));
            }
            TravelGroupMemberListFragment frag = new TravelGroupMemberListFragment();
            frag.setArguments(args);
            return frag;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_travel_group_member_list;
    }

    /**
     * Click handlers for the leader card; a missing user or member is passed on as null.
     */
    private static final void onCallClick(TravelGroupMemberListFragment fragment, User user, View v) {
        fragment.onCallMember(user == null ? null : user.getMobile());
    }

    private static final void onNavigateClick(TravelGroupMemberListFragment fragment, TravelGroupMember member, View v) {
        fragment.onNavigateToMember(member == null ? null : Integer.valueOf(member.getId()));
    }

    /**
     * Expects the full member list, leader included. The leader is the first member with isLeader
     * set; if there is none, the header shows the man placeholder avatar and an empty name.
     */
    @Override
    public void showMembers(List<? extends TravelGroupMember> list) {
        String fallbackName = "";
        TravelGroup travelGroup = this.group;
        String groupName;
        if (travelGroup == null || (groupName = travelGroup.getName()) == null) {
            groupName = "";
        }
        MemberListPresenter memberListPresenter = this.presenter;
        int size;
        List<TravelGroupMember> groupMembers;
        // The title counts the presenter's member list, not the list passed in. With no presenter
        // or no list, the count shown is 1.
        if (memberListPresenter != null && (groupMembers = memberListPresenter.getMembers()) != null) {
            size = groupMembers.size();
        } else {
            size = 1;
        }
        String name = groupName + ' ' + getString(R.string.travelGroupList_groupName_size, size);
        setActionBarTitle(name);
        TravelGroupMember leader = null;
        if (list != null) {
            for (TravelGroupMember member : list) {
                if (member.isLeader()) {
                    leader = member;
                    break;
                }
            }
        }
        User leaderUser = leader == null ? null : leader.getUser();
        // Without the header view, as before the view exists, the method returns here, so the
        // member count and the adapter are not updated either.
        View v = findCachedView(ViewIds.v_travelGroupMemberList_admin);
        if (v == null) {
            return;
        }
        // Only the exact gender value FEMALE picks the woman placeholder; any other value,
        // including null, picks the man image.
        int placeholderResId = Objects.equals("FEMALE", leaderUser == null ? null : leaderUser.getGender())
                ? R.drawable.img_profile_avatar_woman : R.drawable.img_profile_avatar_man;
        RequestManager with = Glide.with(this);
        String photo;
        if (leaderUser == null || (photo = leaderUser.getPhoto()) == null) {
            photo = "";
        }
        // The photo path is appended to a fixed base URL and cropped to a circle. The placeholder
        // is loaded as a thumbnail, so it shows until the photo arrives.
        with.load("https://images.example/web/" + photo)
                .apply(RequestOptions.circleCropTransform())
                .thumbnail(Glide.with(this).load(placeholderResId).apply(RequestOptions.circleCropTransform()))
                .into((ImageView) v.findViewById(ViewIds.iv_travelGroupMember_avatar));
        // Prefer the nickname, fall back to the real name
        String nickname = leaderUser == null ? null : leaderUser.getNickname();
        String displayName = (nickname == null || nickname.length() == 0)
                ? (leaderUser == null ? null : leaderUser.getName()) : nickname;
        ((TextView) v.findViewById(ViewIds.tv_travelGroupMember_name)).setText(displayName != null ? displayName : fallbackName);
        Group group = v.findViewById(ViewIds.grp_travelGroupMemberList_button_member);
        MemberListPresenter presenter = this.presenter;
        User currentUser = presenter == null ? null : presenter.getCurrentUser();
        // When the current user is the leader, the call and navigate buttons are hidden and the
        // yourself label is shown instead. Objects.equals treats two null ids as equal, so with no
        // current user and no leader user the buttons are hidden too.
        boolean visible = !Objects.equals(currentUser == null ? null : currentUser.getId(), leaderUser == null ? null : leaderUser.getId());
        group.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A separate copy is needed because leader is reassigned in the loop and so cannot be
        // captured by the lambda.
        TravelGroupMember leaderMember = leader;
        ((ImageView) v.findViewById(ViewIds.iv_travelGroupMember_call)).setOnClickListener(clicked -> onCallClick(this, leaderUser, clicked));
        ((ImageView) v.findViewById(ViewIds.iv_travelGroupMember_navigate)).setOnClickListener(clicked -> onNavigateClick(this, leaderMember, clicked));
        TextView yourselfLabel = v.findViewById(ViewIds.tv_travelGroupMember_yourself);
        MemberListPresenter presenter2 = this.presenter;
        User currentUser2 = presenter2 == null ? null : presenter2.getCurrentUser();
        boolean yourselfVisible = Objects.equals(currentUser2 == null ? null : currentUser2.getId(), leaderUser == null ? null : leaderUser.getId());
        yourselfLabel.setVisibility(yourselfVisible ? View.VISIBLE : View.GONE);
        // Count everyone except the leader
        List<TravelGroupMember> members = null;
        // Example: a list of five with one leader shows four members, and a null list shows zero.
        if (list != null) {
            members = new ArrayList<>();
            for (TravelGroupMember member : list) {
                if (!member.isLeader()) {
                    members.add(member);
                }
            }
        }
        if (members == null) {
            members = Collections.emptyList();
        }
        ((TextView) findCachedView(ViewIds.tv_travelGroupMemberList_member)).setText(getString(R.string.travelGroupMemberList_members, Integer.valueOf(members.size())));
        TravelGroupMemberAdapter travelGroupMemberAdapter = this.adapter;
        if (travelGroupMemberAdapter != null) {
            // The adapter receives the whole list, leader included, and redraws all rows.
            travelGroupMemberAdapter.setData((List) list);
            travelGroupMemberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the config screen opened from the menu, is handled. The group is
        // reloaded only when that screen returns isGroupDataChanged set to true.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    if (data.getBooleanExtra("isGroupDataChanged", false)) {
                        MemberListPresenter presenter = this.presenter;
                        if (presenter != null) {
                            TravelGroup travelGroup = this.group;
                            int groupId = 0;
                            if (travelGroup != null) {
                                groupId = travelGroup.getId();
                            }
                            // A missing group is reloaded with id 0.
                            presenter.loadTravelGroup(groupId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCallMember(String phoneNo) {
        // No activity is started when the helper returns null.
        Intent intent = IntentUtils.createCallIntent(getActivity(), phoneNo);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onTravelGroupLoaded(TravelGroup group) {
        // The new group supplies the name for onPrepareOptionsMenu, which invalidateOptionsMenu
        // runs again.
        this.group = group;
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
            Intent intent = new Intent();
            intent.putExtra("isGroupDataChanged", true);
            // This is the same "isGroupDataChanged" extra this fragment reads back from the config
            // screen.
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one presenter is created per fragment instance.
        if (presenter == null) {
            presenter = new MemberListPresenter(this);
        }
        setHasOptionsMenu(true);
        // After recreation, saved state wins over the original arguments; onSaveInstanceState
        // writes the same keys, and fragmentArgs comes from the base fragment.
        Bundle args = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        this.group = (TravelGroup) args.getParcelable("group");
        this.memberLocations = args.getParcelableArrayList("memberLocations");
    }

    @Override
    public void onDeleteConfirmed(int groupId, int memberId) {
        MemberListPresenter presenter = this.presenter;
        if (presenter != null) {
            // groupId is the one packed into the dialog, which is 0 when the group was unknown.
            presenter.removeMember(groupId, memberId);
        }
    }

    @Override
    public void onDeleteMember(TravelGroupMember member) {
        DeleteMemberDialogFragment.Companion companion = DeleteMemberDialogFragment.Companion;
        TravelGroup travelGroup = this.group;
        // The child fragment manager makes this fragment the dialog's parent, so the dialog picks
        // this fragment as its listener ahead of the activity.
        companion.newInstance(travelGroup == null ? null : Integer.valueOf(travelGroup.getId()), member)
                .show(getChildFragmentManager(), DeleteMemberDialogFragment.class.getSimpleName());
    }

    @Override
    public void clearMemberList() {
        // Runs after a member is removed. It shows a success toast and marks the activity result
        // as changed for the caller.
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success,
                getString(R.string.travelGroupMemberList_delete_success_message), Toast.LENGTH_SHORT);
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
            Intent intent = new Intent();
            intent.putExtra("isGroupDataChanged", true);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onNavigateToMember(Integer memberId) {
        // memberId is the TravelGroupMember id and is matched against each location's member id.
        // The first match wins, and a null id matches nothing, so the method returns silently.
        MemberLocation memberLocation = null;
        ArrayList<MemberLocation> locations = this.memberLocations;
        if (locations != null) {
            for (MemberLocation location : locations) {
                if (memberId != null && location.getMemberId() == memberId.intValue()) {
                    memberLocation = location;
                    break;
                }
            }
        }
        if (memberLocation == null) {
            return;
        }
        double latitude = memberLocation.getLat();
        double longitude = memberLocation.getLng();
        // A zero coordinate means the location is not known
        if (latitude != 0.0d && longitude != 0.0d) {
            Intent intent = IntentUtils.createNavigationIntent(getActivity(), latitude, longitude);
            if (intent != null) {
                startActivity(intent);
            }
            return;
        }
        // Reached when either coordinate is exactly 0.0, for example latitude 25.03 with longitude
        // 0.0.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(R.string.travelGroupMemberList_location_unavailable_message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when the fragment itself is destroyed, not each time its
        // view is destroyed.
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // menuItem_0 opens the config screen with request code 0, the code onActivityResult
        // handles.
        switch (item.getItemId()) {
            case R.id.menuItem_0: {
                Intent intent = new Intent(getActivity(), TravelGroupConfigActivity.class);
                MemberListPresenter presenter = this.presenter;
                List<TravelGroupMember> list = presenter == null ? null : presenter.getMembers();
                TravelGroupMember leader = null;
                if (list != null) {
                    for (TravelGroupMember member : list) {
                        if (member.isLeader()) {
                            leader = member;
                            break;
                        }
                    }
                }
                intent.putExtra("group", this.group);
                // groupSize falls back to 1 when the member list is unavailable.
                intent.putExtra("groupSize",
                        list == null ? 1 : list.size());
                // isLeader compares the leader's user_id with the current user's id; when both are
                // missing, Objects.equals makes it true.
                Integer leaderUserId = leader == null ? null : Integer.valueOf(leader.getUser_id());
                Integer currentUserId = null;
                MemberListPresenter presenter2 = this.presenter;
                if (presenter2 != null) {
                    User user = presenter2.getCurrentUser();
                    if (user != null) {
                        currentUserId = user.getId();
                    }
                }
                intent.putExtra("isLeader", Objects.equals(leaderUserId, currentUserId));
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.menuItem_1: {
                // menuItem_1 acts as back navigation.
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            }
            default:
                break;
        }
        // Both handled items still fall through to the base handler, and its return value is
        // passed on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        TravelGroup travelGroup = this.group;
        String name = travelGroup == null ? null : travelGroup.getName();
        MemberListPresenter presenter = this.presenter;
        List<TravelGroupMember> members = presenter == null ? null : presenter.getMembers();
        // Example: three members give the name followed by the formatted size, while zero members
        // or no list leave only the name and a trailing space.
        Integer size = members != null ? Integer.valueOf(members.size()) : null;
        // An empty group shows no size
        if (size != null && size == 0) {
            size = null;
        }
        setActionBarTitle(name + ' ' + (size == null ? "" : getString(R.string.travelGroupList_groupName_size, size)));
        MenuItem menuItem = menu.findItem(R.id.menuItem_0);
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.icon_btn_nav_more_grey);
            Drawable icon = menuItem.getIcon();
            if (icon != null) {
                // mutate detaches this icon from the constant state shared by other drawables of
                // the same resource, so the tint affects only this menu item.
                icon.mutate();
                Context context = getContext();
                icon.setColorFilter(ContextCompat.getColor(context, R.color.ixronix_blue_green),
                        PorterDuff.Mode.SRC_ATOP);
            }
            menuItem.setVisible(true);
        }
        MenuItem item = menu.findItem(R.id.menuItem_1);
        if (item != null) {
            item.setIcon(R.drawable.icon_btn_map_main);
            item.setVisible(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as the arguments, so onCreate can read from either source.
        outState.putParcelable("group", this.group);
        ArrayList<MemberLocation> arrayList = this.memberLocations;
        if (arrayList != null) {
            outState.putParcelableArrayList("memberLocations", arrayList);
        }
    }

    @Override
    public void showLoading() {
        // loadingPage, transparentLoadingPage and setWindowTouchable come from the base fragment.
        ViewGroup viewGroup = this.loadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSubmitting() {
        // Submitting shows the transparent overlay and blocks touches until hideLoading restores
        // them.
        ViewGroup viewGroup = this.transparentLoadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        // Hides both overlays, so it ends either loading state.
        ViewGroup loadingView = this.loadingPage;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        ViewGroup transparentLoadingView = this.transparentLoadingPage;
        if (transparentLoadingView != null) {
            transparentLoadingView.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        RecyclerView memberList = (RecyclerView) findCachedView(ViewIds.rv_travelGroupMemberList_member);
        // The adapter is created only once per fragment instance. A recreated view reuses the
        // adapter, and members are loaded again to fill the new view.
        if (this.adapter == null) {
            MemberListPresenter presenter = this.presenter;
            User currentUser = presenter == null ? null : presenter.getCurrentUser();
            Integer currentUserId = currentUser == null ? null : currentUser.getId();
            // A missing current user is passed to the adapter as id 0.
            int userId = currentUserId == null ? 0 : currentUserId;

            // The adapter keeps this fragment as its action listener and the current user id fixed
            // at creation.
            this.adapter = new TravelGroupMemberAdapter(userId, this);
        }
        MemberListPresenter presenter = this.presenter;
        if (presenter != null) {
            TravelGroup travelGroup = this.group;
            // Members are requested before the adapter is set on the RecyclerView.
            presenter.loadMembers(travelGroup == null ? 0 : travelGroup.getId());
        }
        memberList.setAdapter(this.adapter);
    }

    public void clearViews() {
        views.clear();
    }

    /**
     * Checks the cache first, then the root view, and caches only hits. It returns null when there
     * is no view yet or the id is absent, and a miss is looked up again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> views = this.views;
        View view = views.get(id);
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            views.put(id, view);
        }
        return view;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base teardown drops cached views that belong to the destroyed layout.
        clearViews();
    }
}

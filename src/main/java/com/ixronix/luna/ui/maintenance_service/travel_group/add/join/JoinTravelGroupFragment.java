/*
 * Lets the user enter a group code, look the group up, confirm it and join it. A join click, or a
 * deep-link start with a code, sends the code to JoinTravelGroupPresenter.fetchGroup. Its observer
 * then shows either a not-found dialog or a ConfirmJoinGroupDialogFragment as a child. Confirming
 * calls onConfirmJoin, which asks the presenter to join, and a successful join passes the
 * presenter's stored group to the listener. The code and deep-link flag come from saved state or
 * arguments and are written back on each save.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.join;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.TravelGroup;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.custom_view.CustomEditText;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JoinTravelGroupFragment extends BaseFragment implements JoinTravelGroupView, ConfirmJoinGroupDialogFragment.OnConfirmJoinListener {

    public static final Companion companion = new Companion(null);

    @Nullable private EditText groupNumberInput;
    @Nullable private Button joinButton;

    /**
     * Comes from arguments or saved state and prefills the field; edits to the field do not change
     * it.
     */
    @Nullable private String groupCode;
    /**
     * When true, initViews starts the lookup itself using groupCode.
     */
    private boolean fromDeepLink;

    @Nullable private JoinTravelGroupPresenter presenter;

    @Nullable private OnJoinTravelGroupListener listener;

    // Views already looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_join_travel_group;
    }

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // The parent fragment is preferred as listener, then the activity; if neither implements
        // the interface the listener stays null.
        var parentFragment = (Fragment) getParentFragment();
        OnJoinTravelGroupListener listener = null;

        var parentIsListener = parentFragment instanceof OnJoinTravelGroupListener;
        if(parentIsListener){
            listener = (OnJoinTravelGroupListener) parentFragment;
        }

        if(listener == null){
            this.listener = (activity instanceof OnJoinTravelGroupListener ? (OnJoinTravelGroupListener) activity : null);
        }else{
            this.listener = listener;
        }
    }

    @Override
    protected void initViews(@NotNull View parent, @Nullable Bundle savedInstanceState) {
        var nameTextChangedListener = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                var joinButton = JoinTravelGroupFragment.this.joinButton;
                if(joinButton != null){
                    // Empty text disables the join button; any character enables it.
                    joinButton.setEnabled(it.length() > 0);
                }
                return Unit.INSTANCE;
            }
        };

        var editText = (CustomEditText) findCachedView(ViewIds.et_joinTravelGroup_groupNumber);

        // Prefill, with null shown as empty text; the text listener is added afterwards, so the
        // button state for the prefill is set separately below.
        editText.setText(groupCode != null ? groupCode : "");
        CommonUtilsKt.addAfterTextChangedListener(editText, nameTextChangedListener);
        groupNumberInput = editText;

        var button = (Button) findCachedView(ViewIds.btn_joinTravelGroup_join);

        // Enabled only for a non-empty code: null or an empty code starts disabled, while a code
        // of e.g. 'AB12' starts enabled.
        button.setEnabled(!(groupCode == null || groupCode.length() == 0));
        button.setOnClickListener(onJoinClick);
        joinButton = button;

        // Each initViews call with the flag set starts a lookup, so a view created again with the
        // flag restored from saved state looks the group up again.
        if(fromDeepLink){
            final var code = groupCode;
            if(code != null){
                var presenter = JoinTravelGroupFragment.this.presenter;
                if(presenter != null){
                    presenter.fetchGroup(code);
                }
            }
        }
    }

    private final View.OnClickListener onJoinClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            var presenter = JoinTravelGroupFragment.this.presenter;

            if(presenter != null){
                String groupName = null;

                var groupNameInput = JoinTravelGroupFragment.this.groupNumberInput;
                if(groupNameInput != null){
                    final var editable = groupNameInput.getText();
                    if(editable != null) {
                        groupName = editable.toString();
                    }
                }
                // The field's text is sent as the code to look up; null text makes the presenter
                // send nothing.
                presenter.fetchGroup(groupName);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(this.presenter == null){
            this.presenter = new JoinTravelGroupPresenter(this);
        }
        setHasOptionsMenu(true);

        // Saved state wins over the arguments, so a recreated fragment uses the values it saved
        // rather than the original ones.
        var bundle = savedInstanceState != null ? savedInstanceState : fragmentArgs;
        groupCode = bundle.getString("groupCode");
        fromDeepLink = bundle.getBoolean("fromDeepLink");
    }

    @Override
    public void onDestroy() {
        var presenter = this.presenter;
        if(presenter != null){
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        setActionBarTitleRes(R.string.joinTravelGroup_title);
        setActionBarHomeEnabled(false);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the initial code and flag, not the current text of the field.
        outState.putString("groupCode", groupCode);
        outState.putBoolean("fromDeepLink", fromDeepLink);
    }

    @Override
    public void showLoading() {
        // Shows the transparent overlay and blocks window touches so no second request starts
        // while one runs; hideLoading undoes both.
        var keyBlocker = this.transparentLoadingPage;
        if(keyBlocker != null){
            keyBlocker.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        var keyBlocker = this.transparentLoadingPage;
        if(keyBlocker != null){
            keyBlocker.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void onJoinSuccess() {
        var listener = this.listener;
        if(listener != null){
            var presenter = this.presenter;
            // Passes the group stored by the last lookup, or null if there is no presenter or that
            // lookup found none.
            listener.onGroupSelected(presenter != null ? presenter.getTravelGroup() : null);
        }
    }

    @Override
    public void showMemberAlreadyExists() {
        SimpleDialogFragment dialog = SimpleDialogFragment.newMessageDialog(getString(R.string.joinTravelGroup_memberAlreadyExist_message), getString(R.string.confirm));

        dialog.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    @Override
    public void showGroupNotFound() {
        // Shown in the child fragment manager under the simple class name of SimpleDialogFragment,
        // like the member-exists dialog.
        SimpleDialogFragment dialog = SimpleDialogFragment.newMessageDialog(getString(R.string.joinTravelGroup_groupNotFound_message), getString(R.string.confirm));

        dialog.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    @Override
    public void showConfirmJoinDialog(@Nullable TravelGroup travelGroup) {
        ConfirmJoinGroupDialogFragment dialog = ConfirmJoinGroupDialogFragment.companion.newInstance(travelGroup);

        // Shown as a child so the dialog's getParentFragment is this fragment and its confirm
        // callback comes back to onConfirmJoin.
        dialog.show(getChildFragmentManager(), ConfirmJoinGroupDialogFragment.class.getSimpleName());
    }

    @Override
    public void onConfirmJoin(int groupId, @Nullable String groupCode) {
        var presenter = this.presenter;
        if(presenter != null){
            // The int id is sent as a decimal string, e.g. 42 becomes '42'; a dialog without a
            // group sends 0, which becomes '0'.
            presenter.joinGroup(String.valueOf(groupId), groupCode);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for id, or looks it up under the root and caches a hit; a miss or
     * absent root returns null without caching.
     */
    public View findCachedView(int id) {
        var viewCache = this.viewCache;
        var view = viewCache.get(id);
        if(view == null){
            var root = getView();
            if(root != null){
                view = root.findViewById(id);
                if(view != null){
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public interface OnJoinTravelGroupListener {

        void onGroupSelected(@Nullable TravelGroup travelGroup);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final JoinTravelGroupFragment newInstance(@Nullable String code, boolean fromDeepLink) {
            var args = new Bundle();
            // Both keys must match the ones onCreate and onSaveInstanceState use.
            args.putString("groupCode", code);
            args.putBoolean("fromDeepLink", fromDeepLink);

            var fragment = new JoinTravelGroupFragment();
            fragment.setArguments(args);

            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

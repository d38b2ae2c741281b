/*
 * Shows a group-name field and a create button, and enables the button only while the field holds
 * text. A click reads the field and passes the text to a CreateTravelGroupPresenter made in
 * onCreate. The presenter calls showLoading and hideLoading around the request and reports through
 * onGroupCreated. That method forwards the group to a listener chosen at attach time. Views are
 * looked up by id once and kept in viewCache until the view is destroyed, and findCachedView
 * returns null while there is no root view.
 */
package com.ixronix.luna.ui.maintenance_service.travel_group.add.create;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateTravelGroupFragment extends BaseFragment implements CreateTravelGroupView {

    /**
     * Static holder whose newInstance builds the fragment with an empty argument bundle.
     */
    public static final Companion companion = new Companion(null);

    @Nullable private EditText groupNameInput;
    @Nullable private Button createButton;

    /**
     * Created in onCreate only if still null, so a second onCreate on the same instance keeps the
     * existing presenter; detached in onDestroy.
     */
    @Nullable private CreateTravelGroupPresenter presenter;

    /**
     * Receives the created group; a null listener means the result is dropped silently.
     */
    @Nullable private OnTravelGroupCreatedListener listener;

    // Views already looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_create_travel_group;
    }

    @Override
    protected void onAttachActivity(@NotNull Activity activity) {
        // The parent fragment is preferred as listener; the activity is used only when the parent
        // does not implement the interface, and if neither does the listener stays null.
        Fragment parentFragment = (Fragment) getParentFragment();
        OnTravelGroupCreatedListener listener = null;
        var parentIsListener = parentFragment instanceof OnTravelGroupCreatedListener;

        if(parentIsListener){
            listener = (OnTravelGroupCreatedListener) parentFragment;
        }

        if(listener == null){
            this.listener = activity instanceof OnTravelGroupCreatedListener ? (OnTravelGroupCreatedListener) activity : null;
        }else{
            this.listener = listener;
        }
    }

    @Override
    protected void initViews(@NotNull View parent, @Nullable Bundle savedInstanceState) {
        EditText groupNameInput = null;

        // Runs after each edit of the name field: length 0, e.g. after deleting the last
        // character, disables the button and any character enables it.
        var nameTextChangedListener = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                var createButton = CreateTravelGroupFragment.this.createButton;
                // createButton is assigned only after the text listener is attached, so edits
                // before that point are skipped by this null check.
                if(createButton != null){
                    createButton.setEnabled(it.length() > 0);
                }
                return Unit.INSTANCE;
            }
        };

        // If the field is not found, no text listener is attached and groupNameInput is left null.
        var view = (CustomEditText) findCachedView(ViewIds.et_createTravelGroup_groupName);

        if(view != null){
            CommonUtilsKt.addAfterTextChangedListener(view, nameTextChangedListener);
            groupNameInput = view;
        }
        this.groupNameInput = groupNameInput;

        var button = (Button) findCachedView(ViewIds.btn_createTravelGroup_create);

        button.setOnClickListener(onCreateClick);
        this.createButton = button;
    }

    /**
     * Reads the current text at click time; a missing field or null text passes null, which the
     * presenter treats as no request.
     */
    private final View.OnClickListener onCreateClick = v -> {
        var presenter = CreateTravelGroupFragment.this.presenter;

        if(presenter != null){
            String groupName = null;

            var groupNameInput = CreateTravelGroupFragment.this.groupNameInput;
            if(groupNameInput != null){
                final var editable = groupNameInput.getText();
                if(editable != null) {
                    groupName = editable.toString();
                }
            }
            presenter.createGroup(groupName);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied and a new view
        // is looked up afresh.
        clearViewCache();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(this.presenter == null){
            this.presenter = new CreateTravelGroupPresenter(this);
        }
        // Turns on options-menu callbacks so onPrepareOptionsMenu runs and sets the title and home
        // state.
        setHasOptionsMenu(true);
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

        setActionBarTitleRes(R.string.createTravelGroup_title);
        setActionBarHomeEnabled(false);
    }

    @Override
    public void showLoading() {
        // Shows the transparent overlay and blocks window touches so a second create cannot start
        // while a request runs; hideLoading undoes both.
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
    public void onGroupCreated(@Nullable TravelGroup travelGroup) {
        var listener = this.listener;
        if(listener != null){
            listener.onTravelGroupCreated(travelGroup);
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for id, or looks it up under the fragment's root and caches a hit; a
     * miss or an absent root returns null and caches nothing, so a later call tries again.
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

    public interface OnTravelGroupCreatedListener {
        void onTravelGroupCreated(@Nullable TravelGroup travelGroup);
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final CreateTravelGroupFragment newInstance() {
            var args = new Bundle();
            // Arguments are set to an empty bundle even though this screen reads none.
            CreateTravelGroupFragment fragment = new CreateTravelGroupFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Ignores the marker and delegates to the private constructor; used only to build the
         * static companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Shows one sign-in mission: its title and HTML content, the user's total obtained bonus, and a
 * scrollable list of daily records. onCreate reads the mission id from the arguments and creates a
 * presenter. initViews wires the close and bonus buttons and asks the presenter to load the
 * mission, and the presenter answers through the SignInMissionView callbacks. Tapping today's
 * unsigned record reaches onSignInClick, which asks the presenter to sign in. On success the
 * mission is reloaded and a success dialog is shown. The presenter is detached in onDestroy.
 */
package com.ixronix.luna.ui.home.sign_in_mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SignInMissionResponse;
import com.ixronix.luna.data.model.response.SignInMissionSuccessResponse;
import com.ixronix.luna.databinding.FragmentSignInMissionBinding;
import com.ixronix.luna.ui.bonus.BonusActivity;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.FragmentBindingDelegate;
import com.ixronix.luna.util.ToastUtils;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SignInMissionFragment extends BaseFragment
        implements SignInMissionView, SignInRecordAdapter.OnSignInClickListener {

    // ----------------------------------------------------
    // Members
    // ----------------------------------------------------

    public static final String KEY_MISSION_ID = "KEY_MISSION_ID";

    /**
     * Holds one property reference, for the binding, at index 0. getBinding hands it to the
     * delegate's getValue as the property being read.
     */
    static final KProperty<Object>[] DELEGATED_PROPERTIES;

    public static final Factory FACTORY = new Factory();

    static {
        // Builds the single-entry property table once per class load. The name and getter
        // signature describe the binding getter below.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SignInMissionFragment.class, "binding",
                "getBinding()Lcom/ixronix/luna/databinding/FragmentSignInMissionBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        DELEGATED_PROPERTIES = properties;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Stores the id under KEY_MISSION_ID, the same key the hosting activity's launcher uses,
         * so onCreate can read it back from the arguments.
         */
        public final SignInMissionFragment newInstance(int missionId) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_MISSION_ID, missionId);
            SignInMissionFragment fragment = new SignInMissionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // View binding
    private final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(FragmentSignInMissionBinding.class);

    // Data
    private SignInMissionPresenter presenter;
    /**
     * Null when the fragment has no arguments. Every presenter call checks it first, so such a
     * fragment neither loads nor signs in.
     */
    private Integer missionId;

    /**
     * Each read goes through the delegate with the binding property reference. The cast matches
     * the binding class the delegate was constructed with.
     */
    private FragmentSignInMissionBinding getBinding() {
        return (FragmentSignInMissionBinding) bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    // ----------------------------------------------------
    // Override methods
    // by BaseFragment and Interfaces
    // ----------------------------------------------------

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sign_in_mission;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        FragmentSignInMissionBinding binding = getBinding();
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.btnViewMyBonus.setOnClickListener(this::onBonusClicked);

        // Load mission data
        if (presenter != null && missionId != null) {
            // Runs whenever the view is built, so a recreated view loads fresh mission data.
            // presenter and missionId are set in onCreate, and the null checks skip loading if
            // either is missing.
            presenter.loadSignInMission(missionId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // An existing presenter is kept, so a repeated onCreate on the same instance does not
        // replace it.
        if (presenter == null) {
            presenter = new SignInMissionPresenter(this);
        }

        // Get mission id
        Bundle arguments = getArguments();
        // getInt yields 0 when the key is absent, so a bundle without the key gives 0 here, not
        // null.
        missionId = arguments == null ? null : Integer.valueOf(arguments.getInt(KEY_MISSION_ID));
    }

    @Override
    public void onDestroy() {
        // Detaches only while a view is attached, so a presenter already detached is not detached
        // twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSignInClick() {
        // Reached only from the adapter's tap on today's unsigned record. It starts a sign-in
        // attempt whose outcome arrives through one of the show callbacks.
        if (presenter != null && missionId != null) {
            presenter.signIn(missionId);
        }
    }

    @Override
    public void showTaskIsOver() {
        // Each refusal of a sign-in maps to one string resource, all shown through the same
        // caution toast.
        showToast(R.string.signInMission_taskIsOver);
    }

    @Override
    public void showAlreadySignedIn() {
        showToast(R.string.signInMission_alreadySignIn);
    }

    @Override
    public void showObtainedUpperLimit() {
        showToast(R.string.signInMission_obtainedUpperLimitBonus);
    }

    @Override
    public void showSentBonusUpperLimit() {
        showToast(R.string.signInMission_sentBonusReachedUpperLimit);
    }

    @Override
    public void showSignInSuccess(SignInMissionSuccessResponse.Data signInMissionSuccessResponse) {
        // Refresh data
        if (presenter != null && missionId != null) {
            // Reloads before the dialog opens, so the list and total bonus reflect today's sign-in
            // behind it.
            presenter.loadSignInMission(missionId);
        }

        // Show dialog
        SignInSuccessDialogFragment.FACTORY.newInstance(signInMissionSuccessResponse)
                .show(getChildFragmentManager(), SignInSuccessDialogFragment.class.getSimpleName());
    }

    @Override
    public void showMissionInfo(SignInMissionResponse signInMissionResponse) {
        FragmentSignInMissionBinding binding = getBinding();
        // mission may be null, and then the title is set to null and the content to empty.
        SignInMissionResponse.Mission mission = signInMissionResponse.getMission();
        // A missing mission gives empty HTML content and a null title.
        String content = mission == null ? "" : mission.getContent();
        binding.tvTitle.setText(mission == null ? null : mission.getTitle());
        // API 24 and above take a mode flag, and compact mode separates block elements with single
        // line breaks. Older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvContent.setText(Html.fromHtml(content));
        }

        // Bind event rule
        binding.btnViewEventRule.setOnClickListener(view -> onEventRuleClicked(view, mission));

        // Bind total bonus
        String totalBonus = "0";
        // The total stays "0" unless both userSignIn and obtainedPoints are present. Otherwise it
        // is Double.toString, so 15.0 shows as "15.0".
        SignInMissionResponse.UserSignIn userSignIn = signInMissionResponse.getUserSignIn();
        if (userSignIn != null) {
            Double obtainedPoints = userSignIn.getObtainedPoints();
            if (obtainedPoints != null) {
                totalBonus = obtainedPoints.toString();
            }
        }
        binding.tvTotalBonus.setText(totalBonus);

        // Bind records in RecyclerView
        List<SignInMissionResponse.Record> records = signInMissionResponse.getRecord();
        // Each load creates a new adapter, which replaces the previous list and recomputes today's
        // date. A null record list becomes empty.
        SignInRecordAdapter adapter = new SignInRecordAdapter(this,
                records == null ? Collections.<SignInMissionResponse.Record>emptyList() : records);
        binding.rvSignInMission.setAdapter(adapter);
        // Scrolls so today's card is in view. Nothing moves when no record matches today.
        int position = adapter.findTodayPosition();
        if (position != SignInRecordAdapter.NO_TODAY) {
            binding.rvSignInMission.scrollToPosition(position);
        }
    }

    @Override
    public void showLoading() {
        // Shows the progress overlay and blocks touches on the window until hideLoading restores
        // them.
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        getBinding().layoutTransparentProgressBar.getRoot().setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    // ----------------------------------------------------
    // Other methods
    // ----------------------------------------------------

    private void onCloseClicked(View view) {
        // Finishes the host activity. This does nothing when the fragment is detached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void onBonusClicked(View view) {
        startActivity(new Intent(requireContext(), BonusActivity.class));
    }

    private void onEventRuleClicked(View view, SignInMissionResponse.Mission mission) {
        // Appends the mission's news id to a fixed base address and opens it in WebViewActivity,
        // using the news title string as the page title.
        String source = "https://www.newsportal.example/news/" + (mission == null ? null : mission.getNewsId());
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.home_news_title));
        intent.putExtra("SOURCE", source);
        startActivity(intent);
    }

    private void showToast(int resId) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                getString(resId), 0);
    }

}

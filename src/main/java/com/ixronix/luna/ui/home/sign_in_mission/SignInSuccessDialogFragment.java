/*
 * Shows a modal summary after a successful sign-in: the points gained, the consecutive days, and
 * this week's points. The data is a Parcelable the factory stores in the arguments. onCreateView
 * inflates the binding, and onStart gives the window a transparent background and a width of 80%
 * of the screen. onViewCreated fills the texts and wires the two buttons, both of which dismiss
 * the dialog.
 */
package com.ixronix.luna.ui.home.sign_in_mission;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.SignInMissionSuccessResponse;
import com.ixronix.luna.databinding.DialogFragmentSignInSuccessBinding;
import com.ixronix.luna.ui.bonus.BonusActivity;

public final class SignInSuccessDialogFragment extends DialogFragment {

    private static final String KEY_SIGN_IN_SUCCESS = "KEY_SIGN_IN_SUCCESS";

    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final SignInSuccessDialogFragment newInstance(SignInMissionSuccessResponse.Data signInMissionSuccessResponse) {
            SignInSuccessDialogFragment fragment = new SignInSuccessDialogFragment();
            Bundle bundle = new Bundle();
            // Passing the data as a Parcelable in the arguments lets it be read back in
            // onViewCreated, including after the fragment is recreated.
            bundle.putParcelable(KEY_SIGN_IN_SUCCESS, signInMissionSuccessResponse);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private DialogFragmentSignInSuccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the dialog's width comes from the window settings in
        // onStart, not from the layout's own parameters.
        binding = DialogFragmentSignInSuccessBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog. In that case there is no
        // window to style.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set layout params
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 80% of the display width, truncated to whole pixels. A 1080-pixel-wide
        // display gives 864.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        SignInMissionSuccessResponse.Data signInMissionSuccessResponse = arguments == null
                ? null
                : (SignInMissionSuccessResponse.Data) arguments.getParcelable(KEY_SIGN_IN_SUCCESS);
        // Without data, the texts stay as inflated and neither button is wired.
        if (signInMissionSuccessResponse == null) {
            return;
        }

        DialogFragmentSignInSuccessBinding binding = this.binding;
        if (binding != null) {
            binding.tvGetBonus.setText(getString(R.string.signInMission_get_bonus,
                    signInMissionSuccessResponse.getObtainedPoints()));
            binding.tvContinuousDay.setText(getString(R.string.signInMission_continuous_day,
                    signInMissionSuccessResponse.getContinuousDay()));
            binding.tvObtainedPoints.setText(getString(R.string.signInMission_obtained_points,
                    signInMissionSuccessResponse.getThisWeekObtainedPoints()));
            binding.btnViewMyBonus.setOnClickListener(this::onBonusClicked);
            binding.ivClose.setOnClickListener(this::onCloseClicked);
        }
    }

    private void onBonusClicked(View view) {
        // Dismisses first, so the dialog is gone when the bonus screen opens above the mission
        // screen.
        dismiss();
        startActivity(new Intent(requireContext(), BonusActivity.class));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

}

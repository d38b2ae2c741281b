/*
 * A confirmation dialog telling the user that a verified profile is needed before some action, and
 * reporting the user's choice to a listener. newInstance stores a purpose code in the arguments.
 * onCreate reads the code back and fills the title, message and button texts that
 * SimpleDialogFragment displays. The listener is looked up on attach, and the two button callbacks
 * call setInteractionEnabled with false or true.
 */
package com.ixronix.luna.ui.publish_page;

import android.app.Activity;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class ProfileValidateDialogFragment extends SimpleDialogFragment {

    private int purposeType;
    private ProfileValidateListener listener;

    /**
     * Building through this factory keeps the purpose code in the arguments, which are restored
     * when the fragment is re-created. Codes 0 to 6 have their own texts, and any other value gets
     * an empty message.
     */
    public static ProfileValidateDialogFragment newInstance(int purposeType) {
        Bundle args = new Bundle();
        args.putInt("PURPOSE_TYPE", purposeType);
        ProfileValidateDialogFragment fragment = new ProfileValidateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // The parent fragment is preferred as listener, the hosting activity is the fallback.
    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof ProfileValidateListener) {
            listener = (ProfileValidateListener) getParentFragment();
        } else if (activity instanceof ProfileValidateListener) {
            listener = (ProfileValidateListener) activity;
        }
    }

    @Override
    protected void onDialogDismissed(int which) {
        // Cancel passes false and next passes true. When no listener was found in
        // onAttachActivity, neither button reports anything.
        if (listener != null) {
            listener.setInteractionEnabled(false);
        }
    }

    @Override
    protected void onDialogConfirmed(int which) {
        if (listener != null) {
            listener.setInteractionEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both missing arguments and a missing key fall back to -1, which takes the default
        // branch.
        purposeType = getArguments() != null ? getArguments().getInt("PURPOSE_TYPE", -1) : -1;

        // Title and message depend on the action that requires a verified profile.
        switch (purposeType) {
            // Codes 0, 2 and 3 share one title and differ only in the message.
            case 0:
                this.title = getString(R.string.publish_releaseCar_need_authentication_title);
                this.message = getString(R.string.publish_need_authentication_publishingCar_message);
                break;
            case 2:
                this.title = getString(R.string.publish_releaseCar_need_authentication_title);
                this.message = getString(R.string.publish_need_authentication_chat_message);
                break;
            case 3:
                this.title = getString(R.string.publish_releaseCar_need_authentication_title);
                this.message = getString(R.string.publish_need_authentication_reserveCar_message);
                break;
            case 1:
                this.title = getString(R.string.addCar_need_authentication_title);
                this.message = getString(R.string.addCar_need_authentication_message);
                break;
            case 5:
                this.title = getString(R.string.seekCar_need_authentication_title);
                this.message = getString(R.string.seekCar_need_authentication_message);
                break;
            case 6:
                this.title = getString(R.string.invoiceConfig_need_authentication_title);
                this.message = getString(R.string.invoiceConfig_need_authentication_message);
                break;
            case 4:
                this.title = getString(R.string.addPaymentInfo_need_authentication_title);
                this.message = getString(R.string.addPaymentInfo_need_authentication_message);
                break;
            // The default branch sets only the message and assigns no title here.
            default:
                this.message = "";
        }

        // The button labels are the same for every purpose code.
        this.posButtonText = getString(R.string.publish_need_authentication_btn_next);
        this.negButtonText = getString(R.string.publish_need_authentication_btn_cancel);
    }

    /**
     * The single callback through which this dialog reports back.
     */
    public interface ProfileValidateListener {
        void setInteractionEnabled(boolean enable);
    }
}

/*
 * Binds the views of the fragment_wash_car_result layout to typed final fields, so callers reach
 * each button, text, icon, group and notice view without looking up ids themselves. Both inflate
 * overloads build the view tree and then pass its root to bind, which is the one place where views
 * are looked up; bind can also be called directly on a root inflated elsewhere. bind checks
 * sixteen ids in a fixed order, wraps the included loading page in its own binding, and constructs
 * the object only once every lookup has succeeded, so all public fields are non-null on any
 * instance. The layout root must be a ConstraintLayout, because bind casts it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.NoticeView;

public final class FragmentWashCarResultBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnWashCarResultBackToHome;
    @NonNull
    public final MaterialButton btnWashCarResultChangePaymentConfig;
    @NonNull
    public final MaterialButton btnWashCarResultCheckInvoice;
    @NonNull
    public final MaterialButton btnWashCarResultCheckPaymentRecord;
    @NonNull
    public final MaterialButton btnWashCarResultPayAgain;
    @NonNull
    public final ConstraintLayout clButtons;
    @NonNull
    public final CardView cvButtons;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * one call shows or hides a whole set of buttons.
     */
    @NonNull
    public final Group grpWashCarResultFailureButtons;
    @NonNull
    public final Group grpWashCarResultTimeoutButtons;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivWashCarResultIcon;
    @NonNull
    public final NoticeView noticeView;
    /**
     * Holds the binding of the included loading layout rather than a raw View. bind wraps the view
     * found under transparent_loadingPage, so that layout's children are reached through this
     * object.
     */
    @NonNull
    public final LayoutTransparentProgressBarBinding transparentLoadingPage;
    @NonNull
    public final TextView tvWashCarResultFailureDescription;
    @NonNull
    public final TextView tvWashCarResultStatement;
    @NonNull
    public final TextView tvWashCarResultTitle;

    /**
     * Private, so an instance can only come from inflate or bind, and both of those check each
     * argument for null first.
     */
    private FragmentWashCarResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnWashCarResultBackToHome, @NonNull MaterialButton btnWashCarResultChangePaymentConfig, @NonNull MaterialButton btnWashCarResultCheckInvoice, @NonNull MaterialButton btnWashCarResultCheckPaymentRecord, @NonNull MaterialButton btnWashCarResultPayAgain, @NonNull ConstraintLayout clButtons, @NonNull CardView cvButtons, @NonNull Group grpWashCarResultFailureButtons, @NonNull Group grpWashCarResultTimeoutButtons, @NonNull ImageView ivClose, @NonNull ImageView ivWashCarResultIcon, @NonNull NoticeView noticeView, @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage, @NonNull TextView tvWashCarResultFailureDescription, @NonNull TextView tvWashCarResultStatement, @NonNull TextView tvWashCarResultTitle) {
        this.rootView = rootView;
        this.btnWashCarResultBackToHome = btnWashCarResultBackToHome;
        this.btnWashCarResultChangePaymentConfig = btnWashCarResultChangePaymentConfig;
        this.btnWashCarResultCheckInvoice = btnWashCarResultCheckInvoice;
        this.btnWashCarResultCheckPaymentRecord = btnWashCarResultCheckPaymentRecord;
        this.btnWashCarResultPayAgain = btnWashCarResultPayAgain;
        this.clButtons = clButtons;
        this.cvButtons = cvButtons;
        this.grpWashCarResultFailureButtons = grpWashCarResultFailureButtons;
        this.grpWashCarResultTimeoutButtons = grpWashCarResultTimeoutButtons;
        this.ivClose = ivClose;
        this.ivWashCarResultIcon = ivWashCarResultIcon;
        this.noticeView = noticeView;
        this.transparentLoadingPage = transparentLoadingPage;
        this.tvWashCarResultFailureDescription = tvWashCarResultFailureDescription;
        this.tvWashCarResultStatement = tvWashCarResultStatement;
        this.tvWashCarResultTitle = tvWashCarResultTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWashCarResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and its layout_ attributes
        // produce no LayoutParams. The caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWashCarResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams that suit
        // it. attachToRoot is always false here, so the inflater returns the layout root rather
        // than the parent, and attaching is done below by hand.
        View root = inflater.inflate(R.layout.fragment_wash_car_result, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the same tree whether or not it was attached, since attaching does not
        // change the root's descendants.
        return bind(root);
    }

    @NonNull
    public static FragmentWashCarResultBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Lookups stop at the first null. For example, if iv_close is absent, id holds
        // R.id.iv_close, the views after it are never searched, and the exception names iv_close.
        missingId: {
            id = R.id.btn_washCarResult_backToHome;
            // findViewById searches rootView and all of its descendants, so views nested at any
            // depth are found.
            MaterialButton btnWashCarResultBackToHome = rootView.findViewById(id);
            if (btnWashCarResultBackToHome == null) {
                break missingId;
            }

            id = R.id.btn_washCarResult_changePaymentConfig;
            MaterialButton btnWashCarResultChangePaymentConfig = rootView.findViewById(id);
            if (btnWashCarResultChangePaymentConfig == null) {
                break missingId;
            }

            id = R.id.btn_washCarResult_checkInvoice;
            MaterialButton btnWashCarResultCheckInvoice = rootView.findViewById(id);
            if (btnWashCarResultCheckInvoice == null) {
                break missingId;
            }

            id = R.id.btn_washCarResult_checkPaymentRecord;
            MaterialButton btnWashCarResultCheckPaymentRecord = rootView.findViewById(id);
            if (btnWashCarResultCheckPaymentRecord == null) {
                break missingId;
            }

            id = R.id.btn_washCarResult_payAgain;
            MaterialButton btnWashCarResultPayAgain = rootView.findViewById(id);
            if (btnWashCarResultPayAgain == null) {
                break missingId;
            }

            id = R.id.cl_buttons;
            ConstraintLayout clButtons = rootView.findViewById(id);
            if (clButtons == null) {
                break missingId;
            }

            id = R.id.cv_buttons;
            CardView cvButtons = rootView.findViewById(id);
            if (cvButtons == null) {
                break missingId;
            }

            id = R.id.grp_washCarResult_failure_buttons;
            Group grpWashCarResultFailureButtons = rootView.findViewById(id);
            if (grpWashCarResultFailureButtons == null) {
                break missingId;
            }

            id = R.id.grp_washCarResult_timeout_buttons;
            Group grpWashCarResultTimeoutButtons = rootView.findViewById(id);
            if (grpWashCarResultTimeoutButtons == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_washCarResult_icon;
            ImageView ivWashCarResultIcon = rootView.findViewById(id);
            if (ivWashCarResultIcon == null) {
                break missingId;
            }

            id = R.id.notice_view;
            NoticeView noticeView = rootView.findViewById(id);
            if (noticeView == null) {
                break missingId;
            }

            id = R.id.transparent_loadingPage;
            // Looked up as a plain View because it is only the root of an included layout. Its
            // children are resolved by LayoutTransparentProgressBarBinding.bind on the next step.
            View transparentLoadingPage = rootView.findViewById(id);
            if (transparentLoadingPage == null) {
                break missingId;
            }
            // Runs only after the null check above, so bind never receives a null view.
            LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

            id = R.id.tv_washCarResult_failure_description;
            TextView tvWashCarResultFailureDescription = rootView.findViewById(id);
            if (tvWashCarResultFailureDescription == null) {
                break missingId;
            }

            id = R.id.tv_washCarResult_statement;
            TextView tvWashCarResultStatement = rootView.findViewById(id);
            if (tvWashCarResultStatement == null) {
                break missingId;
            }

            id = R.id.tv_washCarResult_title;
            TextView tvWashCarResultTitle = rootView.findViewById(id);
            if (tvWashCarResultTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentWashCarResultBinding((ConstraintLayout) rootView, btnWashCarResultBackToHome,
                    btnWashCarResultChangePaymentConfig, btnWashCarResultCheckInvoice,
                    btnWashCarResultCheckPaymentRecord, btnWashCarResultPayAgain, clButtons, cvButtons,
                    grpWashCarResultFailureButtons, grpWashCarResultTimeoutButtons, ivClose,
                    ivWashCarResultIcon, noticeView, binding_transparentLoadingPage, tvWashCarResultFailureDescription, tvWashCarResultStatement,
                    tvWashCarResultTitle);
        }
        // getResourceName turns the numeric id into its readable resource name, in the
        // package:id/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, instead of storing a null field, exposes a mismatch between layout and
        // binding at bind time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a LinearLayout-rooted layout whose three entries are each an included action-button
 * layout: bind finds each entry by id and wraps it in its own BtnCarInfoActionBinding, so the
 * fields expose the inner widgets of each entry rather than the outer views. Both inflate
 * overloads route through bind, and the first id that cannot be found stops binding with a
 * NullPointerException naming that id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class FragmentMemberOnlyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The three fields share one binding class, so the same member names reach the widgets of each
     * entry; which entry is which depends on the id each was found under.
     */
    @NonNull
    public final BtnCarInfoActionBinding btnMemberCampaignList;

    @NonNull
    public final BtnCarInfoActionBinding btnMemberRedeemGiftVoucher;

    @NonNull
    public final BtnCarInfoActionBinding btnMemberSignInTask;

    /**
     * Private, so instances come only from bind; the arguments are stored as given.
     */
    private FragmentMemberOnlyBinding(@NonNull LinearLayout rootView,
            @NonNull BtnCarInfoActionBinding btnMemberCampaignList,
            @NonNull BtnCarInfoActionBinding btnMemberRedeemGiftVoucher,
            @NonNull BtnCarInfoActionBinding btnMemberSignInTask) {
        this.rootView = rootView;
        this.btnMemberCampaignList = btnMemberCampaignList;
        this.btnMemberRedeemGiftVoucher = btnMemberRedeemGiftVoucher;
        this.btnMemberSignInTask = btnMemberSignInTask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMemberOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMemberOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here; attaching is left to the
        // branch below so bind receives the root itself.
        View root = inflater.inflate(R.layout.fragment_member_only, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMemberOnlyBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw after this block; the ids are tried in the order
        // listed, so the first absent one is the one reported.
        missingId: {
            id = R.id.btn_member_campaignList;
            View btnMemberCampaignList = rootView.findViewById(id);
            if (btnMemberCampaignList == null) {
                break missingId;
            }
            // Wraps the found view before the next lookup, so a failure inside the nested bind
            // ends this method ahead of the remaining ids.
            BtnCarInfoActionBinding binding_btnMemberCampaignList = BtnCarInfoActionBinding
                    .bind(btnMemberCampaignList);

            id = R.id.btn_member_redeemGiftVoucher;
            View btnMemberRedeemGiftVoucher = rootView.findViewById(id);
            if (btnMemberRedeemGiftVoucher == null) {
                break missingId;
            }
            BtnCarInfoActionBinding binding_btnMemberRedeemGiftVoucher = BtnCarInfoActionBinding
                    .bind(btnMemberRedeemGiftVoucher);

            id = R.id.btn_member_signInTask;
            View btnMemberSignInTask = rootView.findViewById(id);
            if (btnMemberSignInTask == null) {
                break missingId;
            }
            BtnCarInfoActionBinding binding_btnMemberSignInTask = BtnCarInfoActionBinding
                    .bind(btnMemberSignInTask);

            // The root must be a LinearLayout here, or the cast throws ClassCastException.
            return new FragmentMemberOnlyBinding((LinearLayout) rootView,
                    binding_btnMemberCampaignList, binding_btnMemberRedeemGiftVoucher,
                    binding_btnMemberSignInTask);
        }
        // The stored id is turned into its resource name for the message, so an absent
        // btn_member_signInTask yields a name ending in id/btn_member_signInTask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

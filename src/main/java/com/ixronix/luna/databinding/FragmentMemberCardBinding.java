/*
 * Wraps an inflated member-card layout and gives typed references to its views, so callers reach
 * each widget through a field instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each required id under the root, wraps the nested loading-page view in its own
 * binding, and then builds one immutable instance through the private constructor. A lookup that
 * returns null stops the sequence at that view and raises a NullPointerException naming the
 * missing resource, so a layout edit that drops or renames an id fails at bind time rather than at
 * first use.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

/**
 * Instances exist only through bind, since the constructor is private; every field is final and
 * set once.
 */
public final class FragmentMemberCardBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; every other view field was found by searching
     * under this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnMemberCardCampaign;

    @NonNull
    public final ConstraintLayout clMemberCard;

    @NonNull
    public final ImageView ivMemberCardBarcode;

    /**
     * Holds a nested binding rather than a raw View: the view found under the loading-page id is
     * passed to LayoutLoadingPageBinding.bind, and its inner widgets are reached through this
     * object.
     */
    @NonNull
    public final LayoutLoadingPageBinding loadingPage;

    @NonNull
    public final TextView tvMemberCardBarcodeBackground;

    @NonNull
    public final TextView tvMemberCardBarcodeDesc;

    @NonNull
    public final TextView tvMemberCardName;

    @NonNull
    public final TextView tvMemberCardNumber;

    @NonNull
    public final TextView tvMemberCardNumberTitle;

    @NonNull
    public final TextView tvMemberCardRegisterDate;

    @NonNull
    public final TextView tvMemberCardRegisterDateTitle;

    @NonNull
    public final TextView tvMemberCardTitle;

    /**
     * Takes every reference already resolved by bind and stores it unchanged; it checks nothing,
     * so non-null fields rest on bind having rejected null lookups first.
     */
    private FragmentMemberCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnMemberCardCampaign, @NonNull ConstraintLayout clMemberCard,
            @NonNull ImageView ivMemberCardBarcode, @NonNull LayoutLoadingPageBinding loadingPage,
            @NonNull TextView tvMemberCardBarcodeBackground,
            @NonNull TextView tvMemberCardBarcodeDesc, @NonNull TextView tvMemberCardName,
            @NonNull TextView tvMemberCardNumber, @NonNull TextView tvMemberCardNumberTitle,
            @NonNull TextView tvMemberCardRegisterDate,
            @NonNull TextView tvMemberCardRegisterDateTitle, @NonNull TextView tvMemberCardTitle) {
        this.rootView = rootView;
        this.btnMemberCardCampaign = btnMemberCardCampaign;
        this.clMemberCard = clMemberCard;
        this.ivMemberCardBarcode = ivMemberCardBarcode;
        this.loadingPage = loadingPage;
        this.tvMemberCardBarcodeBackground = tvMemberCardBarcodeBackground;
        this.tvMemberCardBarcodeDesc = tvMemberCardBarcodeDesc;
        this.tvMemberCardName = tvMemberCardName;
        this.tvMemberCardNumber = tvMemberCardNumber;
        this.tvMemberCardNumberTitle = tvMemberCardNumberTitle;
        this.tvMemberCardRegisterDate = tvMemberCardRegisterDate;
        this.tvMemberCardRegisterDateTitle = tvMemberCardRegisterDateTitle;
        this.tvMemberCardTitle = tvMemberCardTitle;
    }

    /**
     * Returns the root view that was passed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the inflater has no container from which to build
     * layout params for the root.
     */
    @NonNull
    public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called on it
     * directly.
     */
    @NonNull
    public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build matching layout params for the
        // root; passing false keeps the inflater from attaching, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.fragment_member_card, parent, false);
        // Attaching by hand after inflation means bind still receives the inflated root itself,
        // not the parent container that the inflater returns when it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any root view carrying the expected ids can be passed, not just one from inflate; the root
     * must be a ConstraintLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentMemberCardBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup break straight to the throw below, skipping
        // the constructor; lookups run in order, so only the first missing id is reported and
        // later ones are not checked.
        missingId: {
            id = R.id.btn_memberCard_campaign;
            Button btnMemberCardCampaign = rootView.findViewById(id);
            if (btnMemberCardCampaign == null) {
                break missingId;
            }

            id = R.id.cl_memberCard;
            ConstraintLayout clMemberCard = rootView.findViewById(id);
            if (clMemberCard == null) {
                break missingId;
            }

            id = R.id.iv_memberCard_barcode;
            ImageView ivMemberCardBarcode = rootView.findViewById(id);
            if (ivMemberCardBarcode == null) {
                break missingId;
            }

            id = R.id.loadingPage;
            View loadingPage = rootView.findViewById(id);
            if (loadingPage == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so anything this call
            // throws ends the method before tv_memberCard_barcode_background is checked.
            LayoutLoadingPageBinding binding_loadingPage = LayoutLoadingPageBinding.bind(loadingPage);

            id = R.id.tv_memberCard_barcode_background;
            TextView tvMemberCardBarcodeBackground = rootView.findViewById(id);
            if (tvMemberCardBarcodeBackground == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_barcode_desc;
            TextView tvMemberCardBarcodeDesc = rootView.findViewById(id);
            if (tvMemberCardBarcodeDesc == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_name;
            TextView tvMemberCardName = rootView.findViewById(id);
            if (tvMemberCardName == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_number;
            TextView tvMemberCardNumber = rootView.findViewById(id);
            if (tvMemberCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_number_title;
            TextView tvMemberCardNumberTitle = rootView.findViewById(id);
            if (tvMemberCardNumberTitle == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_registerDate;
            TextView tvMemberCardRegisterDate = rootView.findViewById(id);
            if (tvMemberCardRegisterDate == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_registerDate_title;
            TextView tvMemberCardRegisterDateTitle = rootView.findViewById(id);
            if (tvMemberCardRegisterDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_memberCard_title;
            TextView tvMemberCardTitle = rootView.findViewById(id);
            if (tvMemberCardTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast of rootView here is where a
            // root of another type fails.
            return new FragmentMemberCardBinding((ConstraintLayout) rootView, btnMemberCardCampaign,
                    clMemberCard, ivMemberCardBarcode, binding_loadingPage,
                    tvMemberCardBarcodeBackground, tvMemberCardBarcodeDesc, tvMemberCardName,
                    tvMemberCardNumber, tvMemberCardNumberTitle, tvMemberCardRegisterDate,
                    tvMemberCardRegisterDateTitle, tvMemberCardTitle);
        }
        // getResourceName turns the integer id into the full resource name in package:type/entry
        // form, so a missing cl_memberCard yields a name ending in id/cl_memberCard.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix plus the resource name points the message at the exact view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the tire inspection item layout, a ConstraintLayout containing a score card, two oval
 * image views and nine text views. The text views hold values and their titles for broken tire,
 * detection location, detection time and license number, plus a score. inflate produces the tree
 * from R.layout.item_tire_inspection, optionally attaches it, and hands the root to bind. bind
 * walks the twelve child ids in a fixed order and stops at the first missing one with an exception
 * naming it. Only when all twelve are found does it build the binding, so every public field is
 * non-null from construction on.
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
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTireInspectionBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot; callers add or remove the whole item through this
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The score card is looked up by id like the other children, unlike bindings whose card is the
     * root itself.
     */
    @NonNull
    public final CardView cvTireInspectionScore;

    @NonNull
    public final ImageView ivTireInspectionScoreInnerOval;

    @NonNull
    public final ImageView ivTireInspectionScoreOuterOval;

    /**
     * Value and title views come in pairs (brokenTire and brokenTire_title, and so on). Each is a
     * separate TextView with its own id, so the layout must define both members of every pair or
     * bind fails.
     */
    @NonNull
    public final TextView tvTireInspectionBrokenTire;

    @NonNull
    public final TextView tvTireInspectionBrokenTireTitle;

    @NonNull
    public final TextView tvTireInspectionDetectionLocation;

    @NonNull
    public final TextView tvTireInspectionDetectionLocationTitle;

    @NonNull
    public final TextView tvTireInspectionDetectionTime;

    @NonNull
    public final TextView tvTireInspectionDetectionTimeTitle;

    @NonNull
    public final TextView tvTireInspectionLicenseNumber;

    @NonNull
    public final TextView tvTireInspectionLicenseNumberTitle;

    @NonNull
    public final TextView tvTireInspectionScore;

    /**
     * Thirteen positional parameters, eleven of them TextView, so argument order is the only thing
     * tying each found view to its field. bind's call must list the views in exactly this order.
     */
    private ItemTireInspectionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTireInspectionScore, @NonNull ImageView ivTireInspectionScoreInnerOval, @NonNull ImageView ivTireInspectionScoreOuterOval, @NonNull TextView tvTireInspectionBrokenTire, @NonNull TextView tvTireInspectionBrokenTireTitle, @NonNull TextView tvTireInspectionDetectionLocation, @NonNull TextView tvTireInspectionDetectionLocationTitle, @NonNull TextView tvTireInspectionDetectionTime, @NonNull TextView tvTireInspectionDetectionTimeTitle, @NonNull TextView tvTireInspectionLicenseNumber, @NonNull TextView tvTireInspectionLicenseNumberTitle, @NonNull TextView tvTireInspectionScore) {
        this.rootView = rootView;
        this.cvTireInspectionScore = cvTireInspectionScore;
        this.ivTireInspectionScoreInnerOval = ivTireInspectionScoreInnerOval;
        this.ivTireInspectionScoreOuterOval = ivTireInspectionScoreOuterOval;
        this.tvTireInspectionBrokenTire = tvTireInspectionBrokenTire;
        this.tvTireInspectionBrokenTireTitle = tvTireInspectionBrokenTireTitle;
        this.tvTireInspectionDetectionLocation = tvTireInspectionDetectionLocation;
        this.tvTireInspectionDetectionLocationTitle = tvTireInspectionDetectionLocationTitle;
        this.tvTireInspectionDetectionTime = tvTireInspectionDetectionTime;
        this.tvTireInspectionDetectionTimeTitle = tvTireInspectionDetectionTimeTitle;
        this.tvTireInspectionLicenseNumber = tvTireInspectionLicenseNumber;
        this.tvTireInspectionLicenseNumberTitle = tvTireInspectionLicenseNumberTitle;
        this.tvTireInspectionScore = tvTireInspectionScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTireInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: the root gets no parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTireInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns this layout's own root; with attach
        // true it would return the parent and bind would look in the wrong tree.
        View root = inflater.inflate(R.layout.item_tire_inspection, parent, false);
        if (attachToParent) {
            // Runs only when the caller asked to attach; a null parent here throws, so
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTireInspectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Lookups go card, inner oval, outer oval, then the text views. The first null ends
            // the search, so if both the license number and its title are missing, only
            // tv_tireInspection_licenseNumber is reported.
            id = R.id.cv_tireInspection_score;
            CardView cvTireInspectionScore = rootView.findViewById(id);
            if (cvTireInspectionScore == null) {
                break missingId;
            }

            // findViewById searches the whole subtree, so these ovals may sit inside the score
            // card rather than directly under the root.
            id = R.id.iv_tireInspection_score_innerOval;
            ImageView ivTireInspectionScoreInnerOval = rootView.findViewById(id);
            if (ivTireInspectionScoreInnerOval == null) {
                break missingId;
            }

            id = R.id.iv_tireInspection_score_outerOval;
            ImageView ivTireInspectionScoreOuterOval = rootView.findViewById(id);
            if (ivTireInspectionScoreOuterOval == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_brokenTire;
            TextView tvTireInspectionBrokenTire = rootView.findViewById(id);
            if (tvTireInspectionBrokenTire == null) {
                break missingId;
            }

            // Title ids follow their value ids in the check order, so a missing value view is
            // reported before its missing title.
            id = R.id.tv_tireInspection_brokenTire_title;
            TextView tvTireInspectionBrokenTireTitle = rootView.findViewById(id);
            if (tvTireInspectionBrokenTireTitle == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_detectionLocation;
            TextView tvTireInspectionDetectionLocation = rootView.findViewById(id);
            if (tvTireInspectionDetectionLocation == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_detectionLocation_title;
            TextView tvTireInspectionDetectionLocationTitle = rootView.findViewById(id);
            if (tvTireInspectionDetectionLocationTitle == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_detectionTime;
            TextView tvTireInspectionDetectionTime = rootView.findViewById(id);
            if (tvTireInspectionDetectionTime == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_detectionTime_title;
            TextView tvTireInspectionDetectionTimeTitle = rootView.findViewById(id);
            if (tvTireInspectionDetectionTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_licenseNumber;
            TextView tvTireInspectionLicenseNumber = rootView.findViewById(id);
            if (tvTireInspectionLicenseNumber == null) {
                break missingId;
            }

            id = R.id.tv_tireInspection_licenseNumber_title;
            TextView tvTireInspectionLicenseNumberTitle = rootView.findViewById(id);
            if (tvTireInspectionLicenseNumberTitle == null) {
                break missingId;
            }

            // Last check; reaching the constructor below means all twelve children were found.
            id = R.id.tv_tireInspection_score;
            TextView tvTireInspectionScore = rootView.findViewById(id);
            if (tvTireInspectionScore == null) {
                break missingId;
            }

            // The root cast is done only here, after every lookup, so a root of the wrong type but
            // with all children present throws ClassCastException instead of the missing-view
            // exception.
            return new ItemTireInspectionBinding((ConstraintLayout) rootView, cvTireInspectionScore,
                    ivTireInspectionScoreInnerOval, ivTireInspectionScoreOuterOval,
                    tvTireInspectionBrokenTire, tvTireInspectionBrokenTireTitle,
                    tvTireInspectionDetectionLocation, tvTireInspectionDetectionLocationTitle,
                    tvTireInspectionDetectionTime, tvTireInspectionDetectionTimeTitle,
                    tvTireInspectionLicenseNumber, tvTireInspectionLicenseNumberTitle,
                    tvTireInspectionScore);
        }
        // id still holds the id of the failed lookup; getResourceName turns it into its
        // package:type/entry name, or throws Resources.NotFoundException if the resources do not
        // know it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

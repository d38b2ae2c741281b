/*
 * Gives typed access to the ten child views of the layout item_meeting_location: a check box, a
 * radio button, seven text views and a plain View. inflate creates the view tree and hands the
 * root to bind; bind looks up each child by id in a fixed order and builds the binding only if all
 * ten are present, otherwise it throws naming the first missing id. getRoot returns the
 * ConstraintLayout root so the item can be placed in a parent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMeetingLocationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CheckBox cbMeetingLocationCollect;
    public final RadioButton rbMeetingLocation;
    public final TextView tvMeetingLocationAddress;
    public final TextView tvMeetingLocationBrands;
    public final TextView tvMeetingLocationCarMaintenancePlant;
    public final TextView tvMeetingLocationOpenTime;
    public final TextView tvMeetingLocationPhoneNumber;
    public final TextView tvMeetingLocationTitleBrand;
    public final TextView tvMeetingLocationTitleOpenTime;
    public final View vMeetingLocationBottomDivider;

    /**
     * Called only from bind with ten non-null views; the argument order in bind must follow this
     * parameter list, since seven parameters share the TextView type and a swap would still
     * compile.
     */
    private ItemMeetingLocationBinding(ConstraintLayout rootView,
            CheckBox cbMeetingLocationCollect, RadioButton rbMeetingLocation,
            TextView tvMeetingLocationAddress, TextView tvMeetingLocationBrands,
            TextView tvMeetingLocationCarMaintenancePlant,
            TextView tvMeetingLocationOpenTime,
            TextView tvMeetingLocationPhoneNumber,
            TextView tvMeetingLocationTitleBrand,
            TextView tvMeetingLocationTitleOpenTime,
            View vMeetingLocationBottomDivider) {
        this.rootView = rootView;
        this.cbMeetingLocationCollect = cbMeetingLocationCollect;
        this.rbMeetingLocation = rbMeetingLocation;
        this.tvMeetingLocationAddress = tvMeetingLocationAddress;
        this.tvMeetingLocationBrands = tvMeetingLocationBrands;
        this.tvMeetingLocationCarMaintenancePlant = tvMeetingLocationCarMaintenancePlant;
        this.tvMeetingLocationOpenTime = tvMeetingLocationOpenTime;
        this.tvMeetingLocationPhoneNumber = tvMeetingLocationPhoneNumber;
        this.tvMeetingLocationTitleBrand = tvMeetingLocationTitleBrand;
        this.tvMeetingLocationTitleOpenTime = tvMeetingLocationTitleOpenTime;
        this.vMeetingLocationBottomDivider = vMeetingLocationBottomDivider;
    }

    /**
     * Each lookup uses findViewById on view, which searches view and its descendants; the result
     * is either a binding with every field non-null or a NullPointerException, never a partly
     * filled binding.
     */
    public static ItemMeetingLocationBinding bind(View view) {
        int missingId;
        // The labelled block replaces ten separate throw statements: every failed check breaks to
        // the shared code below, and missingId, set right before each lookup, tells that code
        // which id failed.
        missing: {
            missingId = R.id.cb_meetingLocation_collect;
            CheckBox cbMeetingLocationCollect = view
                    .findViewById(R.id.cb_meetingLocation_collect);
            if (cbMeetingLocationCollect == null) {
                break missing;
            }
            // Example: if only this radio button is missing, the check-box lookup succeeds,
            // missingId becomes this id, the lookup returns null, and the message names this id
            // rather than the check box's.
            missingId = R.id.rb_meetingLocation;
            RadioButton rbMeetingLocation = view.findViewById(R.id.rb_meetingLocation);
            if (rbMeetingLocation == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_address;
            TextView tvMeetingLocationAddress = view
                    .findViewById(R.id.tv_meetingLocation_address);
            if (tvMeetingLocationAddress == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_brands;
            TextView tvMeetingLocationBrands = view
                    .findViewById(R.id.tv_meetingLocation_brands);
            if (tvMeetingLocationBrands == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_carMaintenancePlant;
            TextView tvMeetingLocationCarMaintenancePlant = view
                    .findViewById(R.id.tv_meetingLocation_carMaintenancePlant);
            if (tvMeetingLocationCarMaintenancePlant == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_openTime;
            TextView tvMeetingLocationOpenTime = view
                    .findViewById(R.id.tv_meetingLocation_openTime);
            if (tvMeetingLocationOpenTime == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_phoneNumber;
            TextView tvMeetingLocationPhoneNumber = view
                    .findViewById(R.id.tv_meetingLocation_phoneNumber);
            if (tvMeetingLocationPhoneNumber == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_title_brand;
            TextView tvMeetingLocationTitleBrand = view
                    .findViewById(R.id.tv_meetingLocation_title_brand);
            if (tvMeetingLocationTitleBrand == null) {
                break missing;
            }
            missingId = R.id.tv_meetingLocation_title_openTime;
            TextView tvMeetingLocationTitleOpenTime = view
                    .findViewById(R.id.tv_meetingLocation_title_openTime);
            if (tvMeetingLocationTitleOpenTime == null) {
                break missing;
            }
            missingId = R.id.v_meetingLocation_bottomDivider;
            View vMeetingLocationBottomDivider = view
                    .findViewById(R.id.v_meetingLocation_bottomDivider);
            if (vMeetingLocationBottomDivider == null) {
                break missing;
            }
            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // view is not a ConstraintLayout.
            return new ItemMeetingLocationBinding((ConstraintLayout) view, cbMeetingLocationCollect,
                    rbMeetingLocation, tvMeetingLocationAddress, tvMeetingLocationBrands,
                    tvMeetingLocationCarMaintenancePlant, tvMeetingLocationOpenTime,
                    tvMeetingLocationPhoneNumber, tvMeetingLocationTitleBrand,
                    tvMeetingLocationTitleOpenTime, vMeetingLocationBottomDivider);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if view's resources do not know the id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMeetingLocationBinding inflate(
            LayoutInflater inflater) {
        // A null parent means no parent-built layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemMeetingLocationBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attach false lets the parent supply layout params; the
        // add below runs only when attachToParent is true, and with a null parent it throws.
        View root = inflater.inflate(R.layout.item_meeting_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the thirteen child views of the layout item_maintenance_plant_list: a
 * check box, an image button, three image views, a Space, six text views and a plain View. inflate
 * turns the layout into a view tree and passes its root to bind, which looks each child up by id
 * and, only when all thirteen are found, calls the private constructor with them and the root.
 * Callers then read the public final fields in place of repeated findViewById calls, and getRoot
 * hands back the root for adding to a list or screen.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMaintenancePlantListBinding implements ViewBinding {
    /**
     * Same object as the view handed to bind, already cast; getRoot returns it for placing the
     * item in a parent or list.
     */
    private final ConstraintLayout rootView;
    public final CheckBox cbMaintenancePlantListCollect;
    public final ImageButton ibMaintenancePlantListReservation;
    public final ImageView ivMaintenancePlantListAddress;
    public final ImageView ivMaintenancePlantListPhone;
    public final ImageView ivMaintenancePlantListPhoto;
    /**
     * A Space draws nothing, yet it is bound like the others, so the layout still has to contain
     * it or bind fails.
     */
    public final Space spaceMaintenancePlantListTopGuidelineOfReservationBtn;
    public final TextView tvMaintenancePlantListAddress;
    public final TextView tvMaintenancePlantListBrands;
    public final TextView tvMaintenancePlantListLocationTag;
    public final TextView tvMaintenancePlantListPhoneNumber;
    public final TextView tvMaintenancePlantListPlantName;
    public final TextView tvMaintenancePlantListTitleBrand;
    /**
     * Typed as plain View, so only View methods such as visibility changes are available without a
     * cast.
     */
    public final View vMaintenancePlantListBottomDivider;

    /**
     * Only bind calls this, after every lookup has returned non-null, so no null checks are
     * repeated here.
     */
    private ItemMaintenancePlantListBinding(ConstraintLayout rootView,
            CheckBox cbMaintenancePlantListCollect,
            ImageButton ibMaintenancePlantListReservation,
            ImageView ivMaintenancePlantListAddress,
            ImageView ivMaintenancePlantListPhone,
            ImageView ivMaintenancePlantListPhoto,
            Space spaceMaintenancePlantListTopGuidelineOfReservationBtn,
            TextView tvMaintenancePlantListAddress,
            TextView tvMaintenancePlantListBrands,
            TextView tvMaintenancePlantListLocationTag,
            TextView tvMaintenancePlantListPhoneNumber,
            TextView tvMaintenancePlantListPlantName,
            TextView tvMaintenancePlantListTitleBrand,
            View vMaintenancePlantListBottomDivider) {
        this.rootView = rootView;
        this.cbMaintenancePlantListCollect = cbMaintenancePlantListCollect;
        this.ibMaintenancePlantListReservation = ibMaintenancePlantListReservation;
        this.ivMaintenancePlantListAddress = ivMaintenancePlantListAddress;
        this.ivMaintenancePlantListPhone = ivMaintenancePlantListPhone;
        this.ivMaintenancePlantListPhoto = ivMaintenancePlantListPhoto;
        this.spaceMaintenancePlantListTopGuidelineOfReservationBtn = spaceMaintenancePlantListTopGuidelineOfReservationBtn;
        this.tvMaintenancePlantListAddress = tvMaintenancePlantListAddress;
        this.tvMaintenancePlantListBrands = tvMaintenancePlantListBrands;
        this.tvMaintenancePlantListLocationTag = tvMaintenancePlantListLocationTag;
        this.tvMaintenancePlantListPhoneNumber = tvMaintenancePlantListPhoneNumber;
        this.tvMaintenancePlantListPlantName = tvMaintenancePlantListPlantName;
        this.tvMaintenancePlantListTitleBrand = tvMaintenancePlantListTitleBrand;
        this.vMaintenancePlantListBottomDivider = vMaintenancePlantListBottomDivider;
    }

    /**
     * Checks the thirteen ids one after another with findViewById, which searches view and its
     * descendants; it either returns a binding whose fields are all non-null or throws
     * NullPointerException whose message ends with the package:type/entry resource name of the
     * first id not found.
     */
    public static ItemMaintenancePlantListBinding bind(View view) {
        int missingId;
        // Each step stores its id in missingId before the lookup, so breaking out of this block
        // carries the failing id to the code after it; without that assignment the message would
        // name the previously checked id.
        missing: {
            missingId = R.id.cb_maintenancePlantList_collect;
            CheckBox cbMaintenancePlantListCollect = view
                    .findViewById(R.id.cb_maintenancePlantList_collect);
            if (cbMaintenancePlantListCollect == null) {
                break missing;
            }
            missingId = R.id.ib_maintenancePlantList_reservation;
            ImageButton ibMaintenancePlantListReservation = view
                    .findViewById(R.id.ib_maintenancePlantList_reservation);
            if (ibMaintenancePlantListReservation == null) {
                break missing;
            }
            missingId = R.id.iv_maintenancePlantList_address;
            ImageView ivMaintenancePlantListAddress = view
                    .findViewById(R.id.iv_maintenancePlantList_address);
            if (ivMaintenancePlantListAddress == null) {
                break missing;
            }
            missingId = R.id.iv_maintenancePlantList_phone;
            ImageView ivMaintenancePlantListPhone = view
                    .findViewById(R.id.iv_maintenancePlantList_phone);
            if (ivMaintenancePlantListPhone == null) {
                break missing;
            }
            missingId = R.id.iv_maintenancePlantList_photo;
            ImageView ivMaintenancePlantListPhoto = view
                    .findViewById(R.id.iv_maintenancePlantList_photo);
            if (ivMaintenancePlantListPhoto == null) {
                break missing;
            }
            // Example: if the layout lacks only this Space, the six lookups before it succeed,
            // missingId holds this id at the break, and the thrown message names it even though
            // the Space shows nothing.
            missingId = R.id.space_maintenancePlantList_topGuidelineOfReservationBtn;
            Space spaceMaintenancePlantListTopGuidelineOfReservationBtn = view
                    .findViewById(R.id.space_maintenancePlantList_topGuidelineOfReservationBtn);
            if (spaceMaintenancePlantListTopGuidelineOfReservationBtn == null) {
                break missing;
            }
            missingId = R.id.tv_maintenancePlantList_address;
            TextView tvMaintenancePlantListAddress = view
                    .findViewById(R.id.tv_maintenancePlantList_address);
            if (tvMaintenancePlantListAddress == null) {
                break missing;
            }
            missingId = R.id.tv_maintenancePlantList_brands;
            TextView tvMaintenancePlantListBrands = view
                    .findViewById(R.id.tv_maintenancePlantList_brands);
            if (tvMaintenancePlantListBrands == null) {
                break missing;
            }
            missingId = R.id.tv_maintenancePlantList_locationTag;
            TextView tvMaintenancePlantListLocationTag = view
                    .findViewById(R.id.tv_maintenancePlantList_locationTag);
            if (tvMaintenancePlantListLocationTag == null) {
                break missing;
            }
            missingId = R.id.tv_maintenancePlantList_phoneNumber;
            TextView tvMaintenancePlantListPhoneNumber = view
                    .findViewById(R.id.tv_maintenancePlantList_phoneNumber);
            if (tvMaintenancePlantListPhoneNumber == null) {
                break missing;
            }
            missingId = R.id.tv_maintenancePlantList_plantName;
            TextView tvMaintenancePlantListPlantName = view
                    .findViewById(R.id.tv_maintenancePlantList_plantName);
            if (tvMaintenancePlantListPlantName == null) {
                break missing;
            }
            missingId = R.id.tv_maintenancePlantList_title_brand;
            TextView tvMaintenancePlantListTitleBrand = view
                    .findViewById(R.id.tv_maintenancePlantList_title_brand);
            if (tvMaintenancePlantListTitleBrand == null) {
                break missing;
            }
            missingId = R.id.v_maintenancePlantList_bottomDivider;
            View vMaintenancePlantListBottomDivider = view
                    .findViewById(R.id.v_maintenancePlantList_bottomDivider);
            if (vMaintenancePlantListBottomDivider == null) {
                break missing;
            }
            // All thirteen checks passed; the argument order here must match the constructor's
            // parameter list, and the cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new ItemMaintenancePlantListBinding((ConstraintLayout) view,
                    cbMaintenancePlantListCollect, ibMaintenancePlantListReservation,
                    ivMaintenancePlantListAddress, ivMaintenancePlantListPhone, ivMaintenancePlantListPhoto,
                    spaceMaintenancePlantListTopGuidelineOfReservationBtn, tvMaintenancePlantListAddress,
                    tvMaintenancePlantListBrands, tvMaintenancePlantListLocationTag,
                    tvMaintenancePlantListPhoneNumber, tvMaintenancePlantListPlantName,
                    tvMaintenancePlantListTitleBrand, vMaintenancePlantListBottomDivider);
        }
        // Translating the int id to its resource name makes the failure readable, but
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to view's
        // resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMaintenancePlantListBinding inflate(
            LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes get no parent-built layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemMaintenancePlantListBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The real parent goes to the inflater with attach false so the root gets layout params
        // from that parent, while addView below happens only on request; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_maintenance_plant_list, parent, false);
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

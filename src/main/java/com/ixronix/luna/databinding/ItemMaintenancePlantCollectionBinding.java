/*
 * Binds the layout item_maintenance_plant_collection to typed fields: inflate creates the view
 * tree, then bind looks up a check box, an image view and two text views by id under the root and
 * passes them with the root to the private constructor. A binding only exists when all four
 * lookups succeeded, so its public fields are never null and callers can use them directly.
 * getRoot returns the root given to bind, typed as ConstraintLayout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemMaintenancePlantCollectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CheckBox cbMaintenanceCollectionCollect;
    public final ImageView ivMaintenancePlantCollectionCover;
    public final TextView tvMaintenanceCollectionAddress;
    public final TextView tvMaintenanceCollectionPlantName;

    private ItemMaintenancePlantCollectionBinding(ConstraintLayout rootView,
            CheckBox cbMaintenanceCollectionCollect,
            ImageView ivMaintenancePlantCollectionCover,
            TextView tvMaintenanceCollectionAddress,
            TextView tvMaintenanceCollectionPlantName) {
        this.rootView = rootView;
        this.cbMaintenanceCollectionCollect = cbMaintenanceCollectionCollect;
        this.ivMaintenancePlantCollectionCover = ivMaintenancePlantCollectionCover;
        this.tvMaintenanceCollectionAddress = tvMaintenanceCollectionAddress;
        this.tvMaintenanceCollectionPlantName = tvMaintenanceCollectionPlantName;
    }

    public static ItemMaintenancePlantCollectionBinding bind(View view) {
        int missingId;
        // missingId is reassigned just before each lookup, so a break out of this labelled block
        // leaves it holding the id that failed; the lookups run in field order and the first
        // missing view is the one reported, e.g. if both the cover and the address are absent the
        // message names the cover id.
        missing: {
            missingId = R.id.cb_maintenanceCollection_collect;
            CheckBox cbMaintenanceCollectionCollect = view
                    .findViewById(R.id.cb_maintenanceCollection_collect);
            if (cbMaintenanceCollectionCollect == null) {
                break missing;
            }
            missingId = R.id.iv_maintenancePlantCollection_cover;
            ImageView ivMaintenancePlantCollectionCover = view
                    .findViewById(R.id.iv_maintenancePlantCollection_cover);
            if (ivMaintenancePlantCollectionCover == null) {
                break missing;
            }
            missingId = R.id.tv_maintenanceCollection_address;
            TextView tvMaintenanceCollectionAddress = view
                    .findViewById(R.id.tv_maintenanceCollection_address);
            if (tvMaintenanceCollectionAddress == null) {
                break missing;
            }
            missingId = R.id.tv_maintenanceCollection_plantName;
            TextView tvMaintenanceCollectionPlantName = view
                    .findViewById(R.id.tv_maintenanceCollection_plantName);
            if (tvMaintenanceCollectionPlantName == null) {
                break missing;
            }
            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // view is not a ConstraintLayout.
            return new ItemMaintenancePlantCollectionBinding((ConstraintLayout) view,
                    cbMaintenanceCollectionCollect, ivMaintenancePlantCollectionCover,
                    tvMaintenanceCollectionAddress, tvMaintenanceCollectionPlantName);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMaintenancePlantCollectionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMaintenancePlantCollectionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater with attach false so the root gets layout params
        // built from the parent's type, while the add itself happens below only on request.
        View root = inflater.inflate(R.layout.item_maintenance_plant_collection, parent, false);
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

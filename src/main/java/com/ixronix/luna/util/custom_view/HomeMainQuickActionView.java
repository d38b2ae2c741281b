/*
 * Quick-action tile with an icon and a name, inflated by every constructor. The icon id and name
 * are kept in nullable fields that the getters return, and each setter stores its value, then
 * updates the view if it exists.
 */
package com.ixronix.luna.util.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;

public final class HomeMainQuickActionView extends ConstraintLayout {

    private ImageView ivIcon;
    /**
     * Boxed so that null can mean no icon was set. getIconId returns null until setIconId gets a
     * value.
     */
    private Integer iconId;
    private MaterialTextView tvName;
    private String name;

    public HomeMainQuickActionView(Context context) {
        super(context);
        init();
    }

    public HomeMainQuickActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeMainQuickActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Nullable
    public Integer getIconId() {
        return iconId;
    }

    public void setIconId(@Nullable Integer iconId) {
        this.iconId = iconId;

        // A null id is stored but leaves the current image in place rather than clearing it.
        if (iconId != null && ivIcon != null) {
            ivIcon.setImageResource(iconId);
        }
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;

        if (tvName != null) {
            // The field keeps a null name while the view shows an empty string.
            tvName.setText(name == null ? "" : name);
        }
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.item_home_quick_action_main, this, true);

        // Child ids come from ViewIds and are looked up in the layout just inflated under this
        // tile.
        ivIcon = view.findViewById(ViewIds.iv_home_quickAction_main_icon);
        tvName = view.findViewById(ViewIds.tv_home_quickAction_main_name);
    }
}

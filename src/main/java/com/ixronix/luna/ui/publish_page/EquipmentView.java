/*
 * A compound view that shows three fixed grids of equipment labels (safety, comfort and modified
 * parts) and marks which ones a car has. init inflates the layout into this view and pairs each
 * label from the three string arrays with a TextView by position. It also prepares the checked and
 * unchecked icons. Each setter then walks its own label array and styles a view as checked when
 * its label appears in the given list, so callers pass selected labels as strings rather than
 * indices. init runs in the constructor, so the setters can be called any time after construction.
 */
package com.ixronix.luna.ui.publish_page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;
import com.ixronix.luna.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentView extends ConstraintLayout {

    /**
     * Labels from string resources. Index i of each array pairs with index i of the matching view
     * array.
     */
    private String[] safetyItems;
    private String[] comfortItems;
    private String[] modifiedItems;

    private TextView[] safetyViews;
    private TextView[] comfortViews;
    private TextView[] modifiedViews;

    private Drawable uncheckedIcon;
    private Drawable checkedIcon;

    public EquipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Matching uses string equality against the resource labels, so a selection must hold exactly
     * the same text. A null list counts as empty, which restyles every safety item as unchecked.
     * Example: with labels [A, B, C] and selection [C, X], only the third view is checked and X is
     * ignored.
     */
    public void setSafetyList(List<String> selectedItems) {
        if (selectedItems == null) selectedItems = new ArrayList<>();
        for (int i = 0; i < safetyItems.length; i++) {
            updateItemStyle(safetyViews[i], selectedItems.contains(safetyItems[i]));
        }
    }

    /**
     * Follows the same matching rules as setSafetyList. Each setter only touches its own grid, so
     * the three can be called in any order.
     */
    public void setComfortList(List<String> selectedItems) {
        if (selectedItems == null) selectedItems = new ArrayList<>();
        for (int i = 0; i < comfortItems.length; i++) {
            updateItemStyle(comfortViews[i], selectedItems.contains(comfortItems[i]));
        }
    }

    public void setModifiedList(List<String> selectedItems) {
        if (selectedItems == null) selectedItems = new ArrayList<>();
        for (int i = 0; i < modifiedItems.length; i++) {
            updateItemStyle(modifiedViews[i], selectedItems.contains(modifiedItems[i]));
        }
    }

    /**
     * A checked item gets the filled icon, the checked background and dark grey text. An unchecked
     * item only gets the empty checkbox icon and the default background set.
     */
    private void updateItemStyle(TextView textView, boolean isChecked) {
        if (isChecked) {
            // setCompoundDrawables draws each drawable with the bounds already set on it. That is
            // why init gives both icons explicit 15dp bounds; without them the icon would have no
            // size to draw.
            textView.setCompoundDrawables(checkedIcon, null, null, null);
            textView.setBackgroundResource(R.drawable.bg_item_equipment_checked);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.dark_grey));
        } else {
            textView.setCompoundDrawables(uncheckedIcon, null, null, null);
            textView.setBackgroundResource(R.drawable.bg_item_equipment_default);
        }
    }

    private void init() {
        // Passing this as the parent attaches the inflated layout to this ConstraintLayout, so the
        // returned root is this view and the ids below are found inside it.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_publish_equipment, this);

        safetyItems = getContext().getResources().getStringArray(R.array.safety_equipment);
        comfortItems = getContext().getResources().getStringArray(R.array.comfort_equipment);
        modifiedItems = getContext().getResources().getStringArray(R.array.modified_part);

        // The view arrays take their sizes from the string arrays, but the assignments below fill
        // exactly 9, 11 and 10 slots. The safety, comfort and modified_part arrays must have those
        // lengths: fewer would overflow an index, and more would leave null views for the label
        // loops.
        safetyViews = new TextView[safetyItems.length];
        comfortViews = new TextView[comfortItems.length];
        modifiedViews = new TextView[modifiedItems.length];

        safetyViews[0] = root.findViewById(R.id.tv_equipment_safety_1);
        safetyViews[1] = root.findViewById(R.id.tv_equipment_safety_2);
        safetyViews[2] = root.findViewById(R.id.tv_equipment_safety_3);
        safetyViews[3] = root.findViewById(R.id.tv_equipment_safety_4);
        safetyViews[4] = root.findViewById(R.id.tv_equipment_safety_5);
        safetyViews[5] = root.findViewById(R.id.tv_equipment_safety_6);
        safetyViews[6] = root.findViewById(R.id.tv_equipment_safety_7);
        safetyViews[7] = root.findViewById(R.id.tv_equipment_safety_8);
        safetyViews[8] = root.findViewById(R.id.tv_equipment_safety_9);

        comfortViews[0] = root.findViewById(R.id.tv_equipment_comfort_1);
        comfortViews[1] = root.findViewById(R.id.tv_equipment_comfort_2);
        comfortViews[2] = root.findViewById(R.id.tv_equipment_comfort_3);
        comfortViews[3] = root.findViewById(R.id.tv_equipment_comfort_4);
        comfortViews[4] = root.findViewById(R.id.tv_equipment_comfort_5);
        comfortViews[5] = root.findViewById(R.id.tv_equipment_comfort_6);
        comfortViews[6] = root.findViewById(R.id.tv_equipment_comfort_7);
        comfortViews[7] = root.findViewById(R.id.tv_equipment_comfort_8);
        comfortViews[8] = root.findViewById(R.id.tv_equipment_comfort_9);
        comfortViews[9] = root.findViewById(R.id.tv_equipment_comfort_10);
        comfortViews[10] = root.findViewById(R.id.tv_equipment_comfort_11);

        modifiedViews[0] = root.findViewById(R.id.tv_part_modified_1);
        modifiedViews[1] = root.findViewById(R.id.tv_part_modified_2);
        modifiedViews[2] = root.findViewById(R.id.tv_part_modified_3);
        modifiedViews[3] = root.findViewById(R.id.tv_part_modified_4);
        modifiedViews[4] = root.findViewById(R.id.tv_part_modified_5);
        modifiedViews[5] = root.findViewById(R.id.tv_part_modified_6);
        modifiedViews[6] = root.findViewById(R.id.tv_part_modified_7);
        modifiedViews[7] = root.findViewById(R.id.tv_part_modified_8);
        modifiedViews[8] = root.findViewById(R.id.tv_part_modified_9);
        modifiedViews[9] = root.findViewById(R.id.tv_part_modified_10);

        // Label text is written once here. The setters later change only the style.
        for (int i = 0; i < safetyItems.length; i++) {
            safetyViews[i].setText(safetyItems[i]);
        }

        for (int i = 0; i < comfortItems.length; i++) {
            comfortViews[i].setText(comfortItems[i]);
        }

        for (int i = 0; i < modifiedItems.length; i++) {
            modifiedViews[i].setText(modifiedItems[i]);
        }

        // Both icons become a 15dp square, converted to pixels with UiUtils.dpToPx, so they render
        // at the same size on any screen density.
        checkedIcon = getResources().getDrawable(R.drawable.icon_btn_checked_filled);
        checkedIcon.setBounds(0, 0, (int) UiUtils.dpToPx(getContext(), 15), (int) UiUtils.dpToPx(getContext(), 15));
        uncheckedIcon = getResources().getDrawable(R.drawable.icon_tableview_checkbox_no);
        uncheckedIcon.setBounds(0, 0, (int) UiUtils.dpToPx(getContext(), 15), (int) UiUtils.dpToPx(getContext(), 15));
    }
}

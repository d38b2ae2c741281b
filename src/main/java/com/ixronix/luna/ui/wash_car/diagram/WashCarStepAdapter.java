/*
 * Shows the progress of a wash with one row per step. Position 0 is a positioning row, positions 1
 * to n hold one flow each (flow index = position - 1), and the last row is a completion row.
 * selectedStep marks the current row, and selectStep moves it and rebinds every row. Rows before
 * it are drawn checked, the current row is highlighted with its number, and later rows are greyed
 * out, with the connecting line coloured to match.
 */
package com.ixronix.luna.ui.wash_car.diagram;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.WashCarPlant;

public final class WashCarStepAdapter extends BaseAdapter<WashCarPlant.Flow> {
    /**
     * Row position of the current step; it starts at 0, so the positioning row is current until
     * selectStep is called.
     */
    private int selectedStep;

    public final int getSelectedStep() {
        return selectedStep;
    }

    /**
     * washPaused takes priority over isComplete. Example with 3 flows (5 rows): paused gives 0,
     * complete gives 4, and otherwise stepIndex 1 gives row 2, the second flow. stepIndex is used
     * as a flow index as it is given.
     */
    public final void selectStep(boolean washPaused, boolean isComplete, int stepIndex) {
        selectedStep = washPaused ? 0 : isComplete ? getItemCount() - 1 : stepIndex + 1;
        // The look of every row depends on selectedStep, so all rows must be rebound, not only the
        // old and new current rows.
        notifyDataSetChanged();
    }

    // the flows plus a leading positioning step and a trailing completion step
    @Override
    public int getItemCount() {
        // Even with no flows there are two rows, and the completion row then sits at position 1.
        return data.size() + 2;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new StepViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final Context context = viewHolder.itemView.getContext();
        StepViewHolder holder = (StepViewHolder)viewHolder;
        final TextView numberText = holder.getNumberText();
        if (numberText != null)
            numberText.setText(String.valueOf(position + 1));
        final View lineView = holder.getLineView();
        if (lineView != null)
            lineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The first and last positions get fixed titles. Other rows map the flow's name key to a
        // short title, and a null or unrecognised key leaves the label empty.
        String stepName =
                position == 0
                        ? context.getString(R.string.washCarDiagram_content_positioning_shortTitle)
                        : position == getItemCount() - 1
                            ? context.getString(R.string.washCarDiagram_content_complete_shortTitle)
                            : data.get(position - 1).getName() == null
                                ? ""
                                : switch (data.get(position - 1).getName()) {
                                    case "flow_will_start" -> context.getString(R.string.washCarDiagram_content_willStart_shortTitle);
                                    case "flow_ro" -> context.getString(R.string.washCarDiagram_content_ro_shortTitle);
                                    case "flow_lotion_1" -> context.getString(R.string.washCarDiagram_content_lotion1_shortTitle);
                                    case "flow_stand_still" -> context.getString(R.string.washCarDiagram_content_standStill_shortTitle);
                                    case "flow_wash_1" -> context.getString(R.string.washCarDiagram_content_wash1_shortTitle);
                                    case "flow_lotion_2" -> context.getString(R.string.washCarDiagram_content_lotion2_shortTitle);
                                    case "flow_wash_2" -> context.getString(R.string.washCarDiagram_content_wash2_shortTitle);
                                    case "flow_dry" -> context.getString(R.string.washCarDiagram_content_dry_shortTitle);
                                    default -> "";
                                };
        final TextView nameText = holder.getNameText();
        if (nameText != null)
            nameText.setText(stepName);

        // Each branch sets the background, the number's visibility, the check icon and the line
        // colour, because a recycled holder keeps the state of whatever row it showed before.
        if (position < selectedStep) {
            final ConstraintLayout indicatorLayout = holder.getIndicatorLayout();
            if (indicatorLayout != null)
                indicatorLayout.setBackgroundResource(R.drawable.icon_btn_checked_filled);
            // Completed rows hide the number and show the check icon in its place.
            if (numberText != null)
                numberText.setVisibility(View.GONE);
            final ImageView checkIcon = holder.getCheckIcon();
            if (checkIcon != null)
                checkIcon.setVisibility(View.VISIBLE);
            if (lineView != null)
                lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.ixronix_green));
        }
        else if (position == selectedStep) {
            final ConstraintLayout indicatorLayout = holder.getIndicatorLayout();
            if (indicatorLayout != null)
                indicatorLayout.setBackgroundResource(R.drawable.bg_selected_step_indicator);
            // The number's colour is set only in the current and later branches; completed rows
            // hide the number instead.
            if (numberText != null) {
                numberText.setTextColor(Color.WHITE);
                numberText.setVisibility(View.VISIBLE);
            }
            final ImageView checkIcon = holder.getCheckIcon();
            if (checkIcon != null)
                checkIcon.setVisibility(View.GONE);
            if (lineView != null)
                lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.ixronix_green));
        }
        else if (position > selectedStep) {
            final ConstraintLayout indicatorLayout = holder.getIndicatorLayout();
            if (indicatorLayout != null)
                indicatorLayout.setBackgroundResource(R.drawable.bg_inactive_step_indicator);
            if (numberText != null) {
                numberText.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                numberText.setVisibility(View.VISIBLE);
            }
            final ImageView checkIcon = holder.getCheckIcon();
            if (checkIcon != null)
                checkIcon.setVisibility(View.GONE);
            if (lineView != null)
                lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_2));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_step;
    }

    /**
     * Views are looked up once per holder. The number and check views are searched only inside the
     * indicator, so they are null when the indicator is missing or is not a ConstraintLayout. Any
     * getter may return null, which is why binding checks each one.
     */
    private final class StepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout indicatorLayout;
        private TextView numberText;
        private ImageView checkIcon;
        private View lineView;
        private TextView nameText;

        public StepViewHolder(@NonNull View itemView) {
            super(itemView);
            final View indicatorView = itemView.findViewById(ViewIds.indicator_washCarStep);
            indicatorLayout = indicatorView instanceof ConstraintLayout ? (ConstraintLayout)indicatorView : null;
            numberText = indicatorLayout == null ? null : indicatorLayout.findViewById(ViewIds.tv_washCarStepIndicator_number);
            checkIcon = indicatorLayout == null ? null : indicatorLayout.findViewById(ViewIds.iv_washCarStepIndicator_check);
            lineView = itemView.findViewById(ViewIds.v_washCarStep_line);
            nameText = itemView.findViewById(ViewIds.tv_washCarStep_name);
        }

        public final ConstraintLayout getIndicatorLayout() {
            return indicatorLayout;
        }

        public final ImageView getCheckIcon() {
            return checkIcon;
        }

        public final TextView getNameText() {
            return nameText;
        }

        public final TextView getNumberText() {
            return numberText;
        }

        public final View getLineView() {
            return lineView;
        }
    }
}

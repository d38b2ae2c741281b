/*
 * Renders a fixed five-step progress strip for a car wash order, one row per step label. The row
 * count and each row's name come from the label list rather than from the adapter's data. Each
 * bind compares the row position with currentStep to pick one of three looks: finished rows show a
 * check icon and a green connector, the current row shows a white number on the selected
 * background, and later rows show a grey number and a grey connector. The holder looks its views
 * up once, and the binder null-checks each one, so a layout missing a view still binds the rest.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * This class extends {@link BaseAdapter}.
 * stepLabels: the string resource id of each step.
 * currentStep: the step at which the order currently is.
 */
public final class WashCarStepAdapter extends BaseAdapter<String> {

    /**
     * Zero-based index of the active step: rows before it count as finished and rows after it as
     * upcoming. A negative value makes every row upcoming, and a value of five or more makes every
     * row finished.
     */
    private int currentStep;

    /**
     * The order of this list is the order of the rows, and its size is the item count, so each
     * label here yields exactly one row.
     */
    private final List<Integer> stepLabels = Arrays.asList(
            R.string.washCarStep_step1,
            R.string.washCarStep_step2,
            R.string.washCarStep_step3,
            R.string.washCarStep_step4,
            R.string.washCarStep_step5
    );

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new WashCarStepViewHolder(Objects.requireNonNull(view));
    }

    /**
     * This only stores the value. Rows already on screen keep their old look until they are bound
     * again, so the caller has to ask the adapter to refresh after changing the step.
     */
    public final void setCurrentStep(int step) {
        currentStep = step;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        WashCarStepViewHolder viewHolder = (WashCarStepViewHolder) holder;
        ConstraintLayout indicator = viewHolder.getIndicator();
        TextView numberText = viewHolder.getNumberText();
        ImageView checkIcon = viewHolder.getCheckIcon();
        View line = viewHolder.getLine();
        TextView nameText = viewHolder.getNameText();

        // Set the step number.
        if (numberText != null) {
            // Positions are zero-based, so the first row shows "1" and the fifth shows "5".
            numberText.setText(String.valueOf(position + 1));
        }

        // Hide the connecting line after the last step.
        if (line != null) {
            // Visibility is set both ways because a recycled row may arrive still carrying the
            // other state.
            line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }

        // Set the step name.
        if (nameText != null) {
            // RecyclerView only binds positions below getItemCount, which is the label count, so
            // this lookup stays in range.
            nameText.setText(context.getString(stepLabels.get(position)));
        }

        // Example with currentStep 2: rows 0 and 1 take this branch, row 2 takes the next one, and
        // rows 3 and 4 take the last one. Each branch sets both the number's and the check icon's
        // visibility, so a recycled row never keeps the icon or number from its earlier state.
        if (position < currentStep) {
            // Finished step.
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.icon_btn_checked_filled);
            }
            if (numberText != null) {
                // The number's text colour is left untouched here because the number is hidden in
                // this state.
                numberText.setVisibility(View.GONE);
            }
            if (checkIcon != null) {
                checkIcon.setVisibility(View.VISIBLE);
            }
            if (line != null) {
                // A finished row colours its connector green, so the line leading on to the next
                // step reads as completed.
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.ixronix_green));
            }
        } else if (position == currentStep) {
            // Current step.
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.bg_selected_step_indicator);
            }
            if (numberText != null) {
                numberText.setTextColor(Color.WHITE);
                numberText.setVisibility(View.VISIBLE);
            }
            if (checkIcon != null) {
                checkIcon.setVisibility(View.GONE);
            }
            if (line != null) {
                // The current row's connector is also green, so the colour only turns grey from
                // the first upcoming row on.
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.ixronix_green));
            }
        } else if (position > currentStep) {
            // Upcoming step.
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.bg_inactive_step_indicator);
            }
            if (numberText != null) {
                numberText.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                numberText.setVisibility(View.VISIBLE);
            }
            if (checkIcon != null) {
                checkIcon.setVisibility(View.GONE);
            }
            if (line != null) {
                line.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_2));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_step;
    }

    @Override
    public int getItemCount() {
        // The count comes from the fixed label list and ignores any data set on the adapter, so
        // the strip always has five rows.
        return stepLabels.size();
    }

    /**
     * This class extends {@link RecyclerView.ViewHolder}.
     * numberText: the index of the step.
     * line: the line connecting the current step and the next step.
     */
    private final class WashCarStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout indicator;

        private TextView numberText;

        private ImageView checkIcon;

        private View line;

        private TextView nameText;

        public WashCarStepViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(ViewIds.indicator_washCarStep);
            // If the indicator is missing or is not a ConstraintLayout, it is null, and the number
            // text and check icon are then null too, because they are searched only inside the
            // indicator.
            indicator = view instanceof ConstraintLayout ? (ConstraintLayout) view : null;
            numberText = indicator == null ? null
                    : (TextView) indicator.findViewById(ViewIds.tv_washCarStepIndicator_number);
            checkIcon = indicator != null
                    ? (ImageView) indicator.findViewById(ViewIds.iv_washCarStepIndicator_check) : null;
            // The connector and the name are looked up on the whole row, so they are found even
            // when the indicator is not.
            line = itemView.findViewById(ViewIds.v_washCarStep_line);
            nameText = itemView.findViewById(ViewIds.tv_washCarStep_name);
        }

        public final ConstraintLayout getIndicator() {
            return indicator;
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

        public final View getLine() {
            return line;
        }
    }
}

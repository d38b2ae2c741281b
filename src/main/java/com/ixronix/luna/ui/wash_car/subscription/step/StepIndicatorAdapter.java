/*
 * Draws a fixed six-item horizontal progress row for the wash-car subscription flow. Each item has
 * a numbered circle or check mark, a label taken from a list of string resources, and a connector
 * line to the next item. The host sets the current step index and must then refresh the adapter,
 * because setCurrentStep only stores the value. Binding compares each position with that index to
 * choose a completed, current or upcoming look. View lookups are cached in a holder whose fields
 * may be null, and every bind step checks for null first.
 */
package com.ixronix.luna.ui.wash_car.subscription.step;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class StepIndicatorAdapter extends BaseAdapter<String> {
    /**
     * Label resources are indexed by adapter position, so the list needs exactly as many entries
     * as getItemCount reports. A position past the last entry would throw in onBindViewHolder.
     */
    private final List<Integer> stepLabels = CollectionsKt.listOf(Integer.valueOf(R.string.washCarSubscriptionStep_step1), Integer.valueOf(R.string.washCarSubscriptionStep_step2), Integer.valueOf(R.string.washCarSubscriptionStep_step3), Integer.valueOf(R.string.washCarSubscriptionStep_step4), Integer.valueOf(R.string.washCarSubscriptionStep_step5), Integer.valueOf(R.string.washCarSubscriptionStep_step6));
    /**
     * Defaults to 0, so the first step shows as current until the host sets another value. A value
     * of 6 or more marks every item completed, and a negative value marks every item upcoming.
     */
    private int currentStep;

    private final class StepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout indicator;
        private TextView numberView;
        private ImageView checkView;
        private View lineView;
        private TextView nameView;

        public StepViewHolder(View itemView) {
            super(itemView);
            View indicatorView = itemView.findViewById(ViewIds.indicator_washCarSubscriptionStep);
            // If the indicator is missing or is not a ConstraintLayout, the number and check views
            // below also become null, because they are looked up only inside it.
            indicator = (indicatorView instanceof ConstraintLayout ? (ConstraintLayout) indicatorView : null);
            numberView = (indicator != null ? (TextView) indicator.findViewById(ViewIds.tv_washCarStepIndicator_number) : null);
            ImageView checkIcon = (indicator != null ? (ImageView) indicator.findViewById(ViewIds.iv_washCarStepIndicator_check) : null);
            checkView = checkIcon;
            lineView = itemView.findViewById(ViewIds.v_washCarSubscriptionStep_line);
            nameView = itemView.findViewById(ViewIds.tv_washCarSubscriptionStep_name);
        }

        public final ConstraintLayout getIndicator() {
            return indicator;
        }

        public final ImageView getCheckView() {
            return checkView;
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final TextView getNumberView() {
            return numberView;
        }

        public final View getLineView() {
            return lineView;
        }
    }

    /**
     * Only records the index. Nothing is redrawn until the caller notifies the adapter.
     */
    public void setCurrentStep(int step) {
        currentStep = step;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        Objects.requireNonNull(view);
        return new StepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        StepViewHolder stepHolder = (StepViewHolder) holder;

        TextView numberView = stepHolder.getNumberView();
        if (numberView != null) {
            // The display is one-based, so position 0 shows "1".
            numberView.setText(String.valueOf(position + 1));
        }
        View lineView = stepHolder.getLineView();
        if (lineView != null) {
            // The last item (position 5) hides its connector because no step follows it.
            lineView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
        TextView nameView = stepHolder.getNameView();
        if (nameView != null) {
            nameView.setText(context.getString(stepLabels.get(position).intValue()));
        }
        // With currentStep 2, positions 0 and 1 take this completed branch and show a check,
        // position 2 takes the current branch, and positions 3 to 5 take the upcoming branch and
        // appear grey.
        if (position < currentStep) {
            ViewGroup indicator = stepHolder.getIndicator();
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.icon_btn_checked_filled);
            }
            TextView stepNumber = stepHolder.getNumberView();
            if (stepNumber != null) {
                // Completed items swap the number for the check icon. The other two branches
                // switch them back, which matters because holders are recycled.
                stepNumber.setVisibility(View.GONE);
            }
            ImageView checkIcon = stepHolder.getCheckView();
            if (checkIcon != null) {
                checkIcon.setVisibility(View.VISIBLE);
            }
            View stepLine = stepHolder.getLineView();
            if (stepLine != null) {
                // The current step's connector is green as well, so the line leading out of it
                // matches the completed ones.
                stepLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ixronix_green));
            }
        } else if (position == currentStep) {
            ViewGroup indicator = stepHolder.getIndicator();
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.bg_selected_step_indicator);
            }
            TextView stepNumber = stepHolder.getNumberView();
            if (stepNumber != null) {
                // -1 as an ARGB colour int is opaque white, used for the number on the selected
                // background.
                stepNumber.setTextColor(-1);
                stepNumber.setVisibility(View.VISIBLE);
            }
            ImageView checkIcon = stepHolder.getCheckView();
            if (checkIcon != null) {
                checkIcon.setVisibility(View.GONE);
            }
            View stepLine = stepHolder.getLineView();
            if (stepLine != null) {
                stepLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ixronix_green));
            }
        } else if (position > currentStep) {
            ViewGroup indicator = stepHolder.getIndicator();
            if (indicator != null) {
                indicator.setBackgroundResource(R.drawable.bg_inactive_step_indicator);
            }
            TextView stepNumber = stepHolder.getNumberView();
            if (stepNumber != null) {
                stepNumber.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                stepNumber.setVisibility(View.VISIBLE);
            }
            ImageView checkIcon = stepHolder.getCheckView();
            if (checkIcon != null) {
                checkIcon.setVisibility(View.GONE);
            }
            View stepLine = stepHolder.getLineView();
            if (stepLine != null) {
                stepLine.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_2));
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_subscription_step;
    }

    @Override
    public int getItemCount() {
        // The count is hard-coded instead of taken from the base adapter's data, so it must stay
        // in step with stepLabels.
        return 6;
    }
}

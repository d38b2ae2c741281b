/*
 * Shows subscription plans as WashCarProgramView rows and keeps a single selection, stored as the
 * chosen plan's id and its row's program type. A click toggles the row and stores or clears both
 * values. It then reports them to the SelectionListener and rebinds every row, so only the row
 * whose plan id equals selectedId stays checked.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_subscription_plan;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.SubscriptionPlan;
import com.ixronix.luna.util.custom_view.WashCarProgramView;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class PlanAdapter extends BaseAdapter<SubscriptionPlan> {

    private final SelectionListener listener;
    @Nullable private Integer selectedId;
    @Nullable private String selectedProgramType;

    public PlanAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the selection without calling the listener, then empties the list and redraws.
     */
    public void clear() {
        selectedId = null;
        selectedProgramType = null;
        if (data != null)
            data.clear();
        notifyDataSetChanged();
    }

    @NotNull @Override protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new PlanViewHolder(view);
    }

    @Nullable public SubscriptionPlan getSelectedPlan() {
        // With no selection, the search is skipped and null is returned.
        if (selectedId == null) {
            return null;
        }
        return data.stream().filter(p -> p.getId() == getSelectedId()).findFirst().orElse(null);
    }

    @Nullable public Integer getSelectedId() {
        return selectedId;
    }

    @Nullable public String getSelectedProgramType() {
        return selectedProgramType;
    }

    /**
     * The setters neither redraw nor notify the listener; a caller changing the selection from
     * outside must refresh the list itself.
     */
    public void setSelectedId(@Nullable Integer selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectedProgramType(@Nullable String selectedProgramType) {
        this.selectedProgramType = selectedProgramType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        SubscriptionPlan plan = data.get(position);

        String programType;
        // Program type depends only on row position, cycling A, B, C. For example, position 4
        // gives 4 % 3 = 1, so B.
        switch (position % 3) {
            case 0:
                programType = "A";
                break;
            case 1:
                programType = "B";
                break;
            default:
                programType = "C";
                break;
        }
        // The checked state is derived from selectedId on every bind, so recycled rows never keep
        // a stale check.
        final boolean checked = Objects.equals(selectedId, plan == null ? null : plan.getId());

        final WashCarProgramView programView = viewHolder.getProgramView();
        if (programView != null) {
            programView.setProgramType(programType);
            programView.setName(plan == null || plan.getTitle() == null ? "" : plan.getTitle());
            programView.setStatement(plan == null || plan.getDescription() == null ? "" : plan.getDescription());
            programView.setPrice(plan == null || plan.getPrice() == null ? "" : String.valueOf(plan.getPrice()));
            programView.setChecked(checked);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_subscription_plan;
    }

    private final class PlanViewHolder extends RecyclerView.ViewHolder {

        private WashCarProgramView programView;

        public PlanViewHolder(View itemView) {
            super(itemView);
            WashCarProgramView programView = itemView.findViewById(ViewIds.washCarProgramView_washCarService);
            programView.setOnClickListener(view -> {
                int position = this.getAdapterPosition();
                // The holder may have no adapter position while it is being removed or laid out,
                // so the click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The row toggles first and is then read back, so clicking the selected row clears
                // the selection.
                programView.setChecked(!programView.isChecked());

                boolean isSelected = programView.isChecked();
                int id = data.get(position).getId();
                // Reads back the type that onBindViewHolder set for this position.
                String type = programView.getProgramType();
                setSelectedId(isSelected ? id : null);
                setSelectedProgramType(isSelected ? type : null);
                listener.onPlanSelected(getSelectedId(), getSelectedProgramType());
                // Rebinding all rows unchecks any previously selected row.
                notifyDataSetChanged();
            });
            this.programView = programView;
        }

        @Nullable public WashCarProgramView getProgramView() {
            return programView;
        }
    }

    /**
     * On deselection both arguments are null.
     */
    public interface SelectionListener {

        void onPlanSelected(@Nullable Integer id, @Nullable String programmType);
    }
}

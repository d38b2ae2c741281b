/*
 * Lists wash services as cards and keeps at most one of them selected, stored by service id.
 * Tapping a card toggles its selection, tells the listener which service and type are now chosen,
 * and redraws every row. Binding paints the selected card with theme colours and others with
 * neutral ones. getSelectedServiceAndType resolves the stored id back to a service for the hosting
 * screen.
 */
package com.ixronix.luna.ui.wash_car.choose_program;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.WashCarPlantService;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.dialog_fragment.VerticalSimpleDialogFragment;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import androidx.core.content.ContextCompat;

public final class ProgramAdapter extends BaseAdapter<WashCarPlantService> {

    public interface SelectionListener {
        void onItemSelected(Integer id, String type);
    }

    private final SelectionListener listener;

    /**
     * Selection is kept by service id rather than position, so it holds after the list is
     * re-sorted or replaced; null means nothing is selected.
     */
    private Integer selectedId;

    public ProgramAdapter(@NotNull SelectionListener listener, @NotNull BrandStyle brandStyle) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(@Nullable View view) {
        Objects.requireNonNull(view);
        return new ProgramViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_program;
    }

    private final class ProgramViewHolder extends RecyclerView.ViewHolder {

        private final MaterialCardView cardView;
        private final ImageView iconView;
        private final TextView titleView;
        private final TextView contentView;

        public ProgramViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(ViewIds.cv_wash_car_plan);
            iconView = itemView.findViewById(ViewIds.iv_icon);
            titleView = itemView.findViewById(ViewIds.tv_title);
            contentView = itemView.findViewById(ViewIds.tv_content);

            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            final int position = getAdapterPosition();
            // NO_POSITION is reported for a holder whose item is being removed or not yet laid
            // out, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION)
                return;
            final int id = data.get(position).getId();
            final Integer currentId = getSelectedId();
            // Tapping the selected card clears the selection, tapping another one moves it: with 5
            // selected, tapping 5 gives null and tapping 7 gives 7.
            setSelectedId((currentId == null || id != currentId) ? Integer.valueOf(id) : null);

            // The new id is resolved back to its service so the listener receives that service's
            // id and type, or nulls after a deselect.
            WashCarPlantService selectedService = null;
            for (WashCarPlantService candidate : data) {
                final Integer selected = getSelectedId();
                if (selected != null && candidate.getId() == selected) {
                    selectedService = candidate;
                    break;
                }
            }

            listener.onItemSelected((selectedService == null) ? null : selectedService.getId(), (selectedService == null) ? null : selectedService.getType());
            // A full refresh is needed because the previously selected card must be redrawn as
            // unselected as well.
            notifyDataSetChanged();
        }

        private void showDescriptionDialog(@NonNull WashCarPlantService service, @NonNull View view) {
            final Context context = view.getContext();
            // The description dialog is shown only when the row's context is a FragmentActivity;
            // otherwise the click does nothing.
            final FragmentActivity activity = (context instanceof FragmentActivity) ? (FragmentActivity) context : null;

            if (activity != null)
                VerticalSimpleDialogFragment.Companion.newInstance(service.getTitle(), service.getDescription())
                        .show(activity.getSupportFragmentManager(), null);
        }

        public void bind(@NonNull WashCarPlantService service) {
            final Context context = itemView.getContext();

            final boolean selected = ((selectedId != null) && (selectedId == service.getId()));

            final String type = service.getType();
            @Nullable
            final Pair<Integer, Integer> pair;
            // For a null type or one other than A, B or C, pair stays null and iconView is not
            // changed by this bind.
            if (type != null) {
                switch (type) {
                    case "A": {
                        pair = new Pair<>(R.drawable.ic_wash_type_a_unselected, R.drawable.ic_wash_type_a_unselected);
                        break;
                    }
                    case "B": {
                        pair = new Pair<>(R.drawable.ic_wash_type_b_unselected, R.drawable.ic_wash_type_b_unselected);
                        break;
                    }
                    case "C": {
                        pair = new Pair<>(R.drawable.ic_wash_type_c_unselected, R.drawable.ic_wash_type_c_unselected);
                        break;
                    }
                    default:
                        pair = null;
                }
            } else {
                pair = null;
            }

            // The second drawable of the pair is used for a selected card and the first for an
            // unselected one.
            if (selected) {
                cardView.setStrokeColor(CommonUtilsKt.resolveThemeValue(context, R.attr.colorPrimary));
                cardView.setCardBackgroundColor(CommonUtilsKt.resolveThemeValue(context, R.attr.colorPrimaryVariant));
                if (pair != null)
                    iconView.setImageResource(pair.getSecond());
            } else {
                cardView.setStrokeColor(ContextCompat.getColor(context, R.color.colorNeutral_N1_background));
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                if (pair != null)
                    iconView.setImageResource(pair.getFirst());
            }

            // The click listener is reset on every bind so a recycled holder opens the dialog for
            // the service it now shows.
            contentView.setOnClickListener(v -> showDescriptionDialog(service, v));
            titleView.setText(service.getTitle());
            contentView.setText(itemView.getContext().getString(R.string.washCarDefaultSetting_planDetail));
        }
    }

    @Nullable
    public final Integer getSelectedId() {
        return selectedId;
    }

    public final void setSelectedId(@Nullable Integer selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final WashCarPlantService service = data.get(position);
        ((ProgramViewHolder) holder).bind(service);
    }

    @Nullable
    public final Pair<WashCarPlantService, String> getSelectedServiceAndType() {
        // Null means no id is stored; a stored id that matches no loaded service yields a pair of
        // two nulls instead.
        if (selectedId == null)
            return null;

        WashCarPlantService selectedService = null;
        for (WashCarPlantService candidate : data) {
            final Integer selected = getSelectedId();
            if (selected != null && candidate.getId() == selected) {
                selectedService = candidate;
                break;
            }
        }

        String type = null;
        if (selectedService != null)
            type = selectedService.getType();

        return TuplesKt.to(selectedService, type);
    }
}

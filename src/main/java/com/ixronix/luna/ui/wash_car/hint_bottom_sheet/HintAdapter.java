/*
 * Binds a list of hint strings into RecyclerView rows. The base adapter holds the list, and this
 * class supplies the row layout, a holder that finds the hint text view once, and the binding for
 * each position.
 */
package com.ixronix.luna.ui.wash_car.hint_bottom_sheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;

public final class HintAdapter extends BaseAdapter<String> {

    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_hint_bottom_sheet;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new HintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createViewHolder above. If the layout lacks
        // the hint view, the row is left unbound rather than failing.
        TextView hintView = ((HintViewHolder) holder).getHintView();
        if (hintView != null) {
            String hint = data.get(position);
            // A null entry is shown as empty text, which also clears any text left over from a
            // recycled row.
            hintView.setText(hint == null ? "" : hint);
        }
    }

    private final class HintViewHolder extends RecyclerView.ViewHolder {
        private TextView hintView;

        public HintViewHolder(View itemView) {
            super(itemView);
            hintView = itemView.findViewById(ViewIds.tv_washCar_hintBottomSheet_hint);
        }

        public final TextView getHintView() {
            return hintView;
        }
    }
}

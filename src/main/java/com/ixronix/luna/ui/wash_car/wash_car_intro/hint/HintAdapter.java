/*
 * Binds each precaution item's text into one row of a RecyclerView, using the item layout and view
 * holder defined here; the items come from BaseAdapter's data list.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.hint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.WashCarIntro;

public final class HintAdapter extends BaseAdapter<WashCarIntro.Precaution.Item> {
    @Override
    protected int getLayoutResId() {
        return R.layout.item_wash_car_intro_hint;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new HintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HintViewHolder viewHolder = (HintViewHolder) holder;
        // A null item or null text both render as an empty string, so a recycled row never keeps
        // showing a previous item's text.
        WashCarIntro.Precaution.Item item = data.get(position);
        String hint = "";
        if (item != null) {
            String text = item.getText();
            if (text != null) {
                hint = text;
            }
        }
        TextView textView = viewHolder.getTextView();
        if (textView != null) {
            textView.setText(hint);
        }
    }

    private final class HintViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        HintViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on every rebind; it is null if
            // the row lacks that id, which onBindViewHolder checks.
            textView = itemView.findViewById(ViewIds.tv_washCarIntro_hint_text);
        }

        public final TextView getTextView() {
            return textView;
        }
    }
}

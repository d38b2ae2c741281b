/*
 * Lists search hints in a RecyclerView, with a fixed title row on top that cannot be clicked.
 * Every other row shows its hint with slashes turned into spaces and, when tapped, reports the raw
 * hint to a HintClickListener.
 */
package com.ixronix.luna.ui.car_list.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索提示适配器
 */
public class SearchHintAdapter extends BaseAdapter<String> {
    private HintClickListener listener;

    public SearchHintAdapter(Context context, HintClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new HintViewHolder(itemView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_search_hint;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HintViewHolder hvh = (HintViewHolder) holder;
        TextView textView = (TextView)hvh.itemView;
        // Affects display only: "Audi/A4" is shown as "Audi A4", but a click still passes
        // "Audi/A4".
        textView.setText(data.get(position).replace("/"," "));

        // Row 0 is the title that setData inserts. Its listener and background are cleared because
        // RecyclerView may hand it a recycled view from a clickable row.
        if (position == 0) {
            hvh.itemView.setOnClickListener(null);
            hvh.itemView.setBackground(null);
        } else {
            hvh.itemView.setOnClickListener(view -> listener.onHintClick(data.get(position)));
            hvh.itemView.setBackgroundResource(R.drawable.sel_search_hint);
        }
    }

    @Override
    public void setData(List<String> data) {
        // Copies the list so that inserting the title leaves the caller's list unchanged; a null
        // list throws in addAll.
        List<String> localData = new ArrayList<>();
        localData.addAll(data);
        localData.add(0, context.getString(R.string.carList_search_hint_title));

        super.setData(localData);
    }

    public interface HintClickListener {
        void onHintClick(String hint);
    }

    private class HintViewHolder extends RecyclerView.ViewHolder {
        HintViewHolder(View itemView) {
            super(itemView);
        }
    }
}

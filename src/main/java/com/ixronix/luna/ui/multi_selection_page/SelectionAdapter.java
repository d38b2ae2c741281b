/*
 * Binds strings to checkbox rows and keeps a list of booleans, aligned by index with the data,
 * that records which rows are checked. setData resets that list to all false, and setCheckedItems
 * marks rows whose text matches. Each click writes the checkbox state back and tells the listener
 * whether any row is checked. getSelectedItems reads the states back in data order.
 */
package com.ixronix.luna.ui.multi_selection_page;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 어댑터는 아이템의 선택 여부를 저장한다.
 * 아이템 뷰는 아이템의 선택 여부를 일치시켜야 함 (변경 리스너 별도 등록)
 */
public class SelectionAdapter extends BaseAdapter<String> {

    private OnSelectionChangedListener listener;
    /**
     * Created in setData, so setData must run before any state is read or set.
     */
    private List<Boolean> checkedStates;
    private boolean readOnly;

    public SelectionAdapter(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_checkbox_selection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new SelectionViewHolder(view);
    }


    public List<String> getSelectedItems() {
        List<String> result = new ArrayList<>();

        // The result follows data order, not click order: data [A, B, C] with states [false, true,
        // true] gives [B, C].
        for (int i = 0; i < checkedStates.size(); i++) {
            if (checkedStates.get(i)) {
                result.add(data.get(i));
            }
        }

        return result;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setCheckedItems(ArrayList<String> checkedItems) {
        // A preselection longer than the data marks nothing. Otherwise, strings without a match
        // are ignored and every equal entry is marked.
        if (checkedItems.size() > data.size()) {
            return;
        }

        for (String item : checkedItems) {
            for (int i = 0; i < data.size(); i++) {
                if (item.equals(data.get(i))) {
                    checkedStates.set(i, true);
                }
            }
        }
        notifyDataSetChanged();
    }

    private class SelectionViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        SelectionViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.cb_checkbox_selection);

            if (readOnly) {
                // Consume touches so the checkbox can't be toggled
                checkBox.setOnTouchListener((v, event) -> true);
            }
            // setChecked in onBindViewHolder does not fire this click listener, so only user taps
            // change the states.
            checkBox.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder that is being removed has no adapter position, so its click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                checkedStates.set(position, checkBox.isChecked());

                if (listener != null) {
                    listener.onSelectionChanged(checkedStates.contains(true));
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectionViewHolder selectionHolder = (SelectionViewHolder) holder;

        selectionHolder.checkBox.setText(data.get(position));
        // Rows are recycled, so the checked state is applied again on every bind.
        if (checkedStates.get(position)) {
            selectionHolder.checkBox.setChecked(true);
        } else {
            selectionHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
        checkedStates = new ArrayList<>();

        if (data == null) return;

        for (int i = 0; i < data.size(); i++) {
            checkedStates.add(false);
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(boolean isAnyChecked);
    }
}

/*
 * Shows a grid of tappable icon-and-label buttons, each calling back its own listener. Column
 * count and optional icon tint come from the argument bundle in onCreate, falling back to
 * constructor defaults, and onCreateView copies them into the grid and adapter. Items may be
 * supplied before or after the view exists: setItems stores the list for a later onCreateView and
 * also pushes it into the adapter right away. The fragment, adapter and view holders share one
 * list reference, and each bind copies the adapter's tint settings onto the holder.
 */
package com.garrivex.widget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;
import com.garrivex.widget.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreInputFragment extends Fragment {
    /**
     * Keys for the argument bundle; onCreate reads the same literal strings, so renaming one
     * requires changing both places.
     */
    public static final String ARG_BUTTON_TINT_ENABLED = "button_tint_enabled";
    public static final String ARG_BUTTON_TINT_COLOR = "button_tint_color";
    public static final String ARG_SPAN_COUNT = "span_count";
    /**
     * Created in the constructor, so setItems can refresh it even before onCreateView has run.
     */
    public MoreInputAdapter adapter;
    public List<MoreInputItem> items;
    public boolean buttonTintEnabled;
    public int buttonTintColor;
    public int spanCount;
    public RecyclerView recyclerView;

    public ChatMoreInputFragment() {
        this.spanCount = 4;
        this.items = new ArrayList<>();
        this.buttonTintEnabled = false;
        // The default tint is read from the preferences singleton when the fragment is
        // constructed, not when it is shown.
        this.buttonTintColor = IMWidgetPreferences.getInstance().getButtonTint();
        this.adapter = new MoreInputAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat_input_more, container, false);
        recyclerView = v.findViewById(R.id.im_more_input_recyclerview);
        // onCreate runs before onCreateView, so an argument such as span_count = 3 already gives
        // three columns here.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, GridLayoutManager.VERTICAL, false));
        // The adapter shares the caller's list rather than copying it; a null list is swapped for
        // an empty one so getItemCount never dereferences null.
        adapter.items = items;
        if (adapter.items == null) {
            adapter.items = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
        // Tint is set before setAdapter, so it is already in place when the first rows are bound.
        adapter.tintEnabled = buttonTintEnabled;
        adapter.tintColor = buttonTintColor;
        recyclerView.setAdapter(adapter);
        return v;
    }

    /**
     * Stores the list for a later onCreateView and refreshes the adapter immediately, applying the
     * same null-to-empty rule.
     */
    public void setItems(List<MoreInputItem> items) {
        this.items = items;
        if (adapter != null) {
            adapter.items = items;
            if (adapter.items == null) {
                adapter.items = new ArrayList<>();
            }
            adapter.notifyDataSetChanged();
        }
    }

    public static ChatMoreInputFragment newInstance(Bundle args) {
        ChatMoreInputFragment fragment = new ChatMoreInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keys missing from the bundle fall back to the same defaults the constructor uses:
            // tint off, the preference tint colour, and 4 columns.
            this.buttonTintEnabled = getArguments().getBoolean("button_tint_enabled", false);
            this.buttonTintColor = getArguments().getInt("button_tint_color", IMWidgetPreferences.getInstance().getButtonTint());
            this.spanCount = getArguments().getInt("span_count", 4);
        }
    }


    /**
     * Holds one grid cell; item, tintEnabled and tintColor are overwritten on every bind, so a
     * recycled holder always reflects its current position.
     */
    public static class MoreInputViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView icon;
        public AppCompatTextView label;
        public MoreInputItem item;
        public boolean tintEnabled = false;
        public int tintColor = IMWidgetPreferences.getInstance().getButtonTint();

        public MoreInputViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.im_more_input_icon);
            label = itemView.findViewById(R.id.im_more_input_label);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the tap to the listener of the bound item; items created with a null
            // listener ignore taps.
            if (item.listener != null) {
                item.listener.onClick(item);
            }
        }
    }

    /**
     * Raw adapter whose bind step casts each holder to MoreInputViewHolder, which
     * onCreateViewHolder always returns.
     */
    public static class MoreInputAdapter extends RecyclerView.Adapter {
        public List<MoreInputItem> items = new ArrayList<>();
        public boolean tintEnabled = false;
        public int tintColor = IMWidgetPreferences.getInstance().getButtonTint();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatMoreInputFragment.MoreInputViewHolder viewHolder = (ChatMoreInputFragment.MoreInputViewHolder) holder;
            // A position past the end of the list leaves the holder untouched instead of throwing.
            if (position < items.size()) {
                viewHolder.tintEnabled = tintEnabled;
                viewHolder.tintColor = tintColor;
                MoreInputItem item = items.get(position);
                viewHolder.item = item;
                // Holders are recycled, so the untinted branch must clear any filter left by an
                // earlier tinted bind.
                if (viewHolder.tintEnabled) {
                    Utils.setColor(viewHolder.icon, viewHolder.tintColor);
                } else {
                    viewHolder.icon.clearColorFilter();
                }
                viewHolder.label.setText(item.label);
                viewHolder.icon.setImageResource(item.iconRes);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_more_input_item, parent, false);
            return new ChatMoreInputFragment.MoreInputViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public interface MoreInputItemListener {
        void onClick(MoreInputItem item);
    }

    /**
     * One grid entry; iconRes is a drawable resource id passed to setImageResource when the entry
     * is bound.
     */
    public static class MoreInputItem {
        public final String label;
        public int iconRes;
        public final MoreInputItemListener listener;

        public MoreInputItem(String label, int iconRes, MoreInputItemListener listener) {
            this.label = label;
            this.iconRes = iconRes;
            this.listener = listener;
        }
    }
}

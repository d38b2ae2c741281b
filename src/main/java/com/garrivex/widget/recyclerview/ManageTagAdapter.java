/*
 * Shows a list of tags, each with a color swatch, a name, and edit and delete buttons, and turns
 * any position holding a null entry into an "add tag" row. Taps go to a TagCallback through small
 * handlers that do nothing while no callback is set. setData swaps the list by reference and
 * redraws every row.
 */
package com.garrivex.widget.recyclerview;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Tag;
import com.garrivex.widget.CircleImageView;
import com.garrivex.widget.R;

import java.util.List;

public class ManageTagAdapter extends RecyclerView.Adapter<ManageTagAdapter.TagViewHolder> {

    /**
     * Held by reference, so changes to the caller's list appear only after a notify call.
     */
    public List<Tag> tags;

    public TagCallback callback;

    public ManageTagAdapter() {
        setHasStableIds(true);
    }

    /**
     * Each handler checks for a callback first, so taps made before setCallback are ignored.
     */
    private void handleAddTagClick(View view) {
        if (callback != null) {
            callback.onAddTagClicked();
        }
    }

    private void handleDeleteClick(Tag data, View view) {
        if (callback != null) {
            callback.onDeleteClicked(data);
        }
    }

    private void handleEditClick(Tag data, View view) {
        if (callback != null) {
            callback.onEditClicked(data);
        }
    }

    /**
     * Returns null for missing data, an out-of-range position or a null element. A negative
     * position throws and is caught, which also gives null.
     */
    public Tag getItem(int position) {
        try {
            if (tags != null && position < tags.size()) {
                return tags.get(position);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.e("ManageTagAdapter", "getItem", e);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Zero both when there is no list and when reading its size throws.
        try {
            if (tags == null) {
                return 0;
            }
            return tags.size();
        } catch (Exception e) {
            Log.e("ManageTagAdapter", "getItemCount", e);
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final TagViewHolder holder, int position) {
        try {
            Tag tag = getItem(position);
            // A null tag marks the add row: the tag block is hidden and only the add view responds
            // to taps.
            if (tag == null) {
                holder.tagView.setVisibility(View.GONE);

                holder.addTagView.setVisibility(View.VISIBLE);
                holder.addTagView.setOnClickListener(view -> {
                    handleAddTagClick(view);
                });
            } else {
                // Both views are toggled on every bind because a recycled holder may have been an
                // add row before.
                holder.tagView.setVisibility(View.VISIBLE);

                // Color.parseColor throws on a missing or unparseable color string. That is logged
                // and the rest of the row is still bound.
                try {
                    // Tints the swatch with the tag's color, so "#FF0000" paints it red.
                    ColorFilter filter = new PorterDuffColorFilter(Color.parseColor(tag.getColor()), PorterDuff.Mode.SRC_OVER);
                    holder.colorImage.setColorFilter(filter);
                } catch (Exception e) {
                    Log.e("ManageTagAdapter", "onBindViewHolder color", e);
                }
                holder.nameText.setText(tag.getValue());

                holder.addTagView.setVisibility(View.GONE);

                // The lambdas capture this bind's tag and are replaced on every rebind, so a
                // button always acts on the tag currently shown.
                holder.deleteButton.setOnClickListener(view -> {
                    handleDeleteClick(tag, view);
                });

                holder.editButton.setOnClickListener(view -> {
                    handleEditClick(tag, view);
                });
            }
        } catch (Exception e) {
            Log.e("ManageTagAdapter", "onBindViewHolder", e);
        }
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    public void setCallback(TagCallback callback) {
        this.callback = callback;
    }

    public void setData(List<Tag> tags) {
        // A null list shows an empty list.
        this.tags = tags;
        notifyDataSetChanged();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public View tagView;
        public CircleImageView colorImage;
        public TextView nameText;
        public ImageView deleteButton;
        public ImageView editButton;
        public View addTagView;

        public TagViewHolder(View view) {
            super(view);

            tagView = view.findViewById(R.id.viewTag);
            colorImage = view.findViewById(R.id.imgColor);
            nameText = view.findViewById(R.id.txtName);
            deleteButton = view.findViewById(R.id.imgDelete);
            editButton = view.findViewById(R.id.imgEdit);
            addTagView = view.findViewById(R.id.viewAddTag);
        }
    }

    /**
     * onAddTagClicked comes from the add row; the other two methods receive the tag of the row
     * that was tapped.
     */
    public interface TagCallback {
        void onAddTagClicked();

        void onDeleteClicked(Tag tag);

        void onEditClicked(Tag tag);
    }
}

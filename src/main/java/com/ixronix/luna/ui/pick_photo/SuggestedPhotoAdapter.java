/*
 * Backs a five-slot RecyclerView of suggested car shots, where the adapter position, the list
 * index and the slot are the same number. An empty slot shows a placeholder image and caption for
 * its position through SuggestedAddViewHolder; a filled slot shows its photo through
 * SuggestedPhotoViewHolder; getItemViewType chooses between them by whether items holds null
 * there. setData and setPhoto place photos by slot, and positionLabels links each slot to its
 * label. Selection works as in AddPhotoAdapter: binding a filled slot while none is selected
 * selects it if the listener allows.
 */
package com.ixronix.luna.ui.pick_photo;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.util.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SuggestedPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Index i is the label for slot i; setData uses it to find a photo's slot, and setPhoto uses
     * it to label a new photo.
     */
    private static final List<String> positionLabels = Arrays.asList("front", "back", "right", "left", "inside");

    // one fixed slot per car position, null while the slot is empty
    private List<PhotoItem> items;
    private SuggestedPhotoListener listener;

    public SuggestedPhotoAdapter(SuggestedPhotoListener listener)
    {
        this.listener = listener;
        // Starts with five nulls so set(position, ...) works on any slot from the start and the
        // size stays five.
        items = new ArrayList<>(5);
        for (int i = 0; i < 5; i++){
            items.add(null);
        }
    }

    /**
     * Null slots count as unselected.
     */
    private boolean hasSelected(){
        List<PhotoItem> currentList = items;
        for (PhotoItem item : currentList){
            if (item != null && item.isSelected()){
                return true;
            }
        }
        return false;
    }

    public void clearSelection(){
        for (PhotoItem item : items){
            if (item != null)
            {
                item.setSelected(false);
            }
        }
    }

    /**
     * True once any slot holds a photo; removeItem uses it to decide whether to tell the listener
     * that selection is gone.
     */
    public boolean hasItems(){
        if (items == null){
            return false;
        }

        for (PhotoItem item : items){
            if (item != null){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the field itself, null slots included.
     */
    public List<PhotoItem> getData(){
        return items;
    }

    // 0 = filled slot, 1 = empty slot with the add placeholder
    @Override
    public int getItemViewType(int position) {
        // Any position past the end of the list also gets the empty-slot type.
        return (position < items.size() && items.get(position) != null) ? 0 : 1;
    }

    /**
     * Empties the slot rather than removing it, so the other slots keep their positions.
     */
    public void removeItem(int position){
        if (items == null || items.size() < position){
            return;
        }

        boolean selected = items.get(position) != null && items.get(position).isSelected();
        items.set(position, null);
        // Removing the selected photo triggers a full rebind so onBindViewHolder can select
        // another filled slot; when no photo remains, the listener is told selection is gone.
        if (selected){
            if (!hasItems()){
                listener.onSuggestionSelectionChanged(false);
            }
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * Replaces the slot's photo and keeps the slot's selected flag. For example, putting a new
     * photo into the selected front slot 0 gives a new item labelled front that is still selected.
     */
    public void setPhoto(int position, Uri uri, File file){
        if (uri == null){
            return;
        }

        boolean prevSelectedState = items.get(position) != null && items.get(position).isSelected();
        // A position past the end of the label list gets an empty label.
        String label = position < positionLabels.size() ? positionLabels.get(position) : "";
        items.set(position, new PhotoItem(position, label, file, uri));
        items.get(position).setSelected(prevSelectedState);
        notifyItemChanged(position);
    }

    /**
     * Only sets the flag; the slot at position must hold a photo, since an empty slot is null.
     */
    public void setSelected(int position, boolean selected){

        if (items.size() < position){
            return;
        }

        items.get(position).setSelected(selected);

    }

    /**
     * The slot must hold a photo; onBindViewHolder then loads the cropped uri in place of the
     * original.
     */
    public void setCroppedUri(int position, Uri croppedUri){
        if (items == null || items.size() < position){
            return;
        }

        items.get(position).setCroppedUri(croppedUri);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // For an empty slot, the caption and placeholder come from the position; imageRes stays 0
        // only for positions outside 0–4, which getItemCount never produces.
        if (holder instanceof SuggestedAddViewHolder){
            SuggestedAddViewHolder viewHolder = (SuggestedAddViewHolder) holder;

            int imageRes = 0;

            switch (position){
                case 0:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_front);
                    imageRes = R.drawable.img_car_placeholder_front;
                    break;
                case 1:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_back);
                    imageRes = R.drawable.img_car_placeholder_back;
                    break;
                case 2:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_right);
                    imageRes = R.drawable.img_car_placeholder_right;
                    break;
                case 3:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_left);
                    imageRes = R.drawable.img_car_placeholder_left;
                    break;
                case 4:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_dashboard);
                    imageRes = R.drawable.img_car_placeholder_dashboard;
                    break;
            }
            // Placeholder corners use 4 dp, while photos use 8 dp.
            int cornerRadius = (int) UiUtils.dpToPx(viewHolder.itemView.getContext(), 4);
            Glide.with(viewHolder.itemView.getContext())
                    .load(imageRes)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius))))
                    .into(viewHolder.addImage);
        } else {
            SuggestedPhotoViewHolder viewHolder = (SuggestedPhotoViewHolder) holder;
            PhotoItem item = items.get(position);
            // Uses the same captions as the empty slots, so a slot keeps its caption whether
            // filled or not.
            switch (position){
                case 0:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_front);
                    break;
                case 1:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_back);
                    break;
                case 2:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_right);
                    break;
                case 3:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_left);
                    break;
                case 4:
                    viewHolder.positionText.setText(R.string.pickPhoto_carPosition_dashboard);
                    break;
            }

            Uri croppedUri = item.getCroppedUri() == null ? item.getUri() : item.getCroppedUri();
            int cornerRadius = (int) UiUtils.dpToPx(viewHolder.photoView.getContext(), 8);
            Glide.with(viewHolder.itemView.getContext())
                    .load(croppedUri)
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius))))
                    .into(viewHolder.photoView);

            // The first filled slot bound while nothing is selected becomes selected;
            // canSelectMoreSuggestions lets the listener stop this.
            boolean hasSelected = hasSelected();
            if (!hasSelected && listener.canSelectMoreSuggestions()){
                listener.onSuggestionSelectionChanged(true);
                items.get(position).setSelected(true);
            }


            // The cover badge shows only on the selected slot.
            int visibility = items.get(position).isSelected() ? View.VISIBLE : View.GONE;
            viewHolder.coverIndicator.setVisibility(visibility);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a filled slot; every other type uses the empty-slot layout.
        switch (viewType){
            case 0:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_photo, parent, false);
                return new SuggestedPhotoViewHolder(view);
            }
            case 1:
            default:
            {
                View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_suggested_photo, parent, false);
                return new SuggestedAddViewHolder(addView);
            }
        }
    }

    /**
     * onAddClicked receives the slot to fill; onSuggestedPhotoClicked receives the slot and the
     * original, uncropped uri.
     */
    public interface SuggestedPhotoListener {

        void onAddClicked(int position);
        void onSuggestedPhotoClicked(int position, Uri uri);
        boolean canSelectMoreSuggestions();
        void onSuggestionSelectionChanged(boolean hasSelection);
    }

    private class SuggestedPhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private ImageView coverIndicator;
        private TextView positionText;

        SuggestedPhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while a layout change is pending, and
                // such clicks are dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION){
                    return;
                }
                listener.onSuggestedPhotoClicked(position, items.get(position).getUri());
            });

            positionText = itemView.findViewById(R.id.tv_suggestedPhoto_position);
            photoView = itemView.findViewById(R.id.iv_suggestedPhoto_photo);
            coverIndicator = itemView.findViewById(R.id.iv_suggestedPhoto_coverIndicator);
            Context context = coverIndicator.getContext();
            // The cover badge image is loaded once per holder; binding only toggles its
            // visibility.
            Glide.with(context).load(context.getDrawable(R.drawable.img_tag_cover_photo)).into(coverIndicator);
        }
    }

    private class SuggestedAddViewHolder extends RecyclerView.ViewHolder {

        private TextView positionText;
        private ImageView addImage;
        private ImageView croppingIndicator;

        public SuggestedAddViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION){
                    return;
                }
                listener.onAddClicked(position);
            });

            positionText = itemView.findViewById(R.id.tv_addSuggestedPhoto_position);
            addImage = itemView.findViewById(R.id.iv_addSuggestedPhoto_add);
            // Shown until onBindViewHolder loads the slot's placeholder into addImage.
            addImage.setImageResource(R.drawable.img_garage_blank);
            croppingIndicator = itemView.findViewById(R.id.iv_addSuggestedPhoto_cropping);
            // The cropping indicator is always visible on empty slots.
            croppingIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts each item in the slot named by its label and sets its position to that slot; an item
     * labelled back, for example, goes to slot 1. Nulls and items with an empty or unknown label
     * are skipped, and a later item with the same label replaces an earlier one. Slots with no
     * matching item keep their content, and no change notification is sent here.
     */
    public void setData(List<PhotoItem> data){

        if (data == null){
            return;
        }

        for (PhotoItem item : data){
            if (item == null)
            {
                continue;
            }

            String label = item.getLabel();
            if (!TextUtils.isEmpty(label) && positionLabels.contains(label)){
                int position = positionLabels.indexOf(label);
                item.setPosition(position);
                items.set(position, item);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always five slots, whatever items holds.
        return 5;
    }
}

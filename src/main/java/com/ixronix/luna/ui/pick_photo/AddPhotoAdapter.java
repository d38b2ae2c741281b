/*
 * Drives a RecyclerView where adapter position 0 is an add button and positions 1 onward show the
 * photos in items, so a photo's list index is its adapter position minus one. Photos come in
 * through addPhoto, addPhotos or setData, and the list holds at most five. When a fifth photo
 * arrives, position 0 is rebound so the add button takes its disabled look; dropping back to four
 * re-enables it. Binding a photo also drives selection: if nothing is selected and the listener
 * allows it, that photo becomes selected and the listener is told. Clicks go back out through
 * AddPhotoListener.
 */
package com.ixronix.luna.ui.pick_photo;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import java.util.List;

public class AddPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Holds only photos, never the add button; list index i is shown at adapter position i + 1.
     */
    private List<PhotoItem> items;
    private AddPhotoListener listener;

    public AddPhotoAdapter(AddPhotoListener listener)
    {
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Null entries are skipped and count as unselected.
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

    /**
     * Ignores a null uri and a list already at five. The new item's position is items.size() + 1,
     * which matches its adapter position: with two photos, the new one gets 3 and is inserted at
     * adapter position 3.
     */
    public void addPhoto(Uri uri, File file){
        if (uri == null){
            return;
        }

        if (items.size() == 5){
            return;
        }

        items.add(new PhotoItem(items.size() + 1, "other", file, uri));

        // Rebinding position 0 lets onBindViewHolder switch the add button to its disabled image
        // once the fifth photo lands.
        if (items.size() == 5){
            notifyItemChanged(0);
        }
        // After the add, items.size() equals the new photo's adapter position.
        notifyItemInserted(items.size());
    }

    /**
     * Returns true only when uris were left over because the five-photo cap was reached. Three
     * photos plus three uris adds two and returns true; three photos plus two uris adds two and
     * returns false.
     */
    public boolean addPhotos(List<Uri> uris){
        if (uris == null || uris.isEmpty()){
            return false;
        }

        if (items.size() == 5){
            return false;
        }

        // prevSize counts the add button, so startPosition + 1 equals prevSize, the adapter
        // position of the first new photo: with two photos, prevSize is 3 and insertion starts at
        // 3.
        int prevSize = getItemCount();
        int startPosition = prevSize - 1;
        boolean isWarning = false;

        for (int i = 0; i < uris.size(); i++){
            Uri uri = uris.get(i);

            if (items.size() == 5){
                isWarning = true;
                break;
            }

            items.add(new PhotoItem(items.size() + 1, "other", uri));
        }

        if (items.size() == 5){
            notifyItemChanged(0);
        }

        int currentSize = getItemCount();

        // currentSize - prevSize is the number of photos actually added.
        notifyItemRangeInserted(startPosition + 1, currentSize - prevSize);

        return isWarning;
    }

    /**
     * Returns the field itself, so changes made through it bypass the notify calls.
     */
    public List<PhotoItem> getData(){
        return items;
    }

    // the extra item is the add button at position 0
    @Override
    public int getItemCount() {
        return (items == null ? 0 : items.size()) + 1;
    }

    /**
     * Only clears the flags and sends no notification; the cover indicators change on the next
     * bind.
     */
    public void clearSelection(){
        for (PhotoItem item : items){
            if (item != null)
            {
                item.setSelected(false);
            }
        }
    }

    /**
     * Takes an adapter position, so the photo removed is items[position - 1].
     */
    public void removeItem(int position){
        if (items == null || getItemCount() < position){
            return;
        }

        // The selection is read before removal because it decides which notification follows.
        boolean selected = items.get(position - 1) != null && items.get(position - 1).isSelected();
        items.remove(position - 1);

        // Removing the selected photo triggers a full rebind, which lets onBindViewHolder select
        // another photo; if no photos remain, the listener is told selection is gone.
        if (selected){
            if (items.isEmpty()){
                listener.onSelectionChanged(false);
            }
            notifyDataSetChanged();
        } else {
            // Dropping from five photos to four re-enables the add button at position 0.
            if (items.size() == 4){
                notifyItemChanged(0);
            }
            notifyItemRemoved(position);
        }
    }

    /**
     * Takes an adapter position and only sets the flag; no notification is sent.
     */
    public void setSelected(int position, boolean selected){

        if (items.size() < position - 1){
            return;
        }

        items.get(position - 1).setSelected(selected);

    }

    /**
     * Takes an adapter position; onBindViewHolder loads the cropped uri in place of the original.
     */
    public void setCroppedUri(int position, Uri croppedUri){
        if (items == null || getItemCount() < position){
            return;
        }

        items.get(position - 1).setCroppedUri(croppedUri);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // While five photos are held, the add button is not clickable and shows its disabled
        // image.
        if (holder instanceof AddPhotoViewHolder)
        {
            AddPhotoAdapter.AddPhotoViewHolder viewHolder = (AddPhotoAdapter.AddPhotoViewHolder) holder;
            boolean disabled = items.size() == 5;
            viewHolder.itemView.setClickable(!disabled);
            viewHolder.addButton.setImageResource(disabled ? R.drawable.img_car_placeholder_disabled : R.drawable.img_car_btn_add);
        } else {
            AddPhotoAdapter.PhotoViewHolder viewHolder = (AddPhotoAdapter.PhotoViewHolder) holder;
            PhotoItem item = items.get(position - 1);
            Uri croppedUri = item.getCroppedUri() == null ? item.getUri() : item.getCroppedUri();
            int cornerRadius = (int) UiUtils.dpToPx(viewHolder.photoView.getContext(), 8);
            Glide.with(viewHolder.itemView.getContext()).load(croppedUri).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius))))
                    .into(viewHolder.photoView);

            // The first photo bound while nothing is selected becomes selected, so the selection
            // usually lands on the first visible photo; canSelectMore lets the listener stop this.
            boolean hasSelected = hasSelected();
            if (!hasSelected && listener.canSelectMore()){
                listener.onSelectionChanged(true);
                items.get(position - 1).setSelected(true);
            }


            // The cover badge shows only on the selected photo.
            int visibility = items.get(position - 1).isSelected() ? View.VISIBLE : View.GONE;
            viewHolder.coverIndicator.setVisibility(visibility);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the add button at position 0; type 0 is a photo.
        return position == 0 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch(viewType)
        {
            case 0:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
                return new AddPhotoAdapter.PhotoViewHolder(view);
            }
            case 1:
            // Any unknown view type falls back to the add button layout.
            default:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_photo, parent, false);
                return new AddPhotoAdapter.AddPhotoViewHolder(view);
            }
        }
    }

    /**
     * Renumbers positions from 1 in list order so they match adapter positions, then copies the
     * items into the existing list. Every entry must be non-null because setPosition is called on
     * each. No change notification is sent here.
     */
    public void setData(List<PhotoItem> data){
        if (data == null){
            return;
        }

        for (int i = 0; i < data.size(); i++){
            PhotoItem item = data.get(i);
            item.setPosition(i + 1);
        }

        this.items.clear();
        this.items.addAll(data);
    }


    /**
     * onAddClicked comes from the add button; onPhotoClicked receives the adapter position and the
     * original, uncropped uri.
     */
    public interface AddPhotoListener
    {
        void onAddClicked();
        void onPhotoClicked(int position, Uri uri);
        boolean canSelectMore();
        void onSelectionChanged(boolean hasSelection);
    }

    private class AddPhotoViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView addButton;
        private ImageView croppingIndicator;

        public AddPhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClicked();
                }
            });

            addButton = itemView.findViewById(R.id.iv_pickPhoto_addPhoto);
            croppingIndicator = itemView.findViewById(R.id.iv_pickPhoto_addPhoto_cropping);
            // The cropping indicator is always hidden on the add button.
            croppingIndicator.setVisibility(View.GONE);
        }
    }

    private class PhotoViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView photoView;
        private ImageView coverIndicator;

        PhotoViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while a layout change is pending, and
                // such clicks are dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION){
                    return;
                }
                listener.onPhotoClicked(position, items.get(position -1).getUri());
            });

            photoView = itemView.findViewById(R.id.iv_pickPhoto_photo);
            coverIndicator = itemView.findViewById(R.id.iv_pickPhoto_coverIndicator);
            Context context = coverIndicator.getContext();
            // The cover badge image is loaded once per holder; binding only toggles its
            // visibility.
            Glide.with(context).load(context.getDrawable(R.drawable.img_tag_cover_photo)).into(coverIndicator);
        }
    }
}

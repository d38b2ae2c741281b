/*
 * A RecyclerView adapter that shows an add button at position 0 followed by up to three photos, so
 * the photo at adapter position p is items[p-1]. The mode string picks which PhotoClickListener
 * callback runs when the add button or a photo is tapped. addPhotos, addPhoto and removePhoto
 * change the backing list and send the matching insert or remove notifications. When one of them
 * moves the photo count to or from three, it also refreshes position 0, so the add button is
 * rebound as disabled or enabled. setData renumbers and replaces the list without sending any
 * notification.
 */
package com.ixronix.luna.ui.car_log.photo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.luna.R;
import com.ixronix.luna.util.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The add button always has ADD_BUTTON_TYPE, and every photo row has USER_TYPE.
   */
  private static final int USER_TYPE = 0;
  private static final int ADD_BUTTON_TYPE = 1;

  /**
   * Created in the constructor and never reassigned; items.get(i) is shown at adapter position i +
   * 1.
   */
  private List<PhotoItem> items;
  private PhotoClickListener listener;
  /**
   * Matched against "photo", "script" and "kms" in the click handlers; an empty or different value
   * makes clicks do nothing.
   */
  private String mode;

  public PhotoAdapter(String mode, @NonNull PhotoClickListener listener) {
    this.mode = mode;
    this.listener = listener;
    items = new ArrayList<>();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == USER_TYPE) {
      return new PhotoViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_photo, parent, false));
    } else {
      return new AddPhotoViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_add_photo, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof AddPhotoViewHolder) {
      AddPhotoViewHolder addPhotoViewHolder = (AddPhotoViewHolder) viewHolder;
      // Three photos is the cap; at the cap the button stops taking clicks and shows the disabled
      // image.
      boolean disabled = items.size() == 3;
      addPhotoViewHolder.itemView.setClickable(!disabled);
      addPhotoViewHolder.image.setImageResource(disabled ? R.drawable.img_car_placeholder_disabled : R.drawable.img_car_btn_add);
      return;
    }
    // Shifted by one because position 0 holds the add button; for example, position 2 shows
    // items[1].
    Uri uri = items.get(position - 1).getUri();
    PhotoViewHolder pickPhotoViewHolder = (PhotoViewHolder) viewHolder;
    // 8dp is converted to pixels for the corner radius; CenterCrop runs first, so the corners are
    // rounded on the cropped image.
    int cornerRadius = (int) UiUtils.dpToPx(pickPhotoViewHolder.photoImage.getContext(), 8);
    Glide.with(pickPhotoViewHolder.itemView.getContext())
        .load(uri)
        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(cornerRadius))))
        .into(pickPhotoViewHolder.photoImage);
    // The cover tag is hidden on every bound photo.
    pickPhotoViewHolder.coverIndicator.setVisibility(View.GONE);
  }

  @Override
  public int getItemCount() {
    // The extra 1 is the add button, so an empty list still gives a count of 1.
    return items == null ? 1 : items.size() + 1;
  }

  // Position 0 is the add button; photos follow it
  @Override
  public int getItemViewType(int position) {
    return position == 0 ? ADD_BUTTON_TYPE : USER_TYPE;
  }

  /**
   * Sets each item's index to its 1-based place in dataList, changing the caller's objects, then
   * copies them into the backing list; null input leaves the current list as it was.
   */
  public void setData(List<PhotoItem> dataList) {
    if (dataList == null) {
      return;
    }
    for (int i = 0; i < dataList.size(); i++) {
      dataList.get(i).setIndex(i + 1);
    }
    items.clear();
    items.addAll(dataList);
  }

  public List<PhotoItem> getData() {
    return items;
  }

  /**
   * @return if limited
   */
  public boolean addPhotos(List<Uri> uriList) {
    if (uriList == null || uriList.isEmpty()) {
      return false;
    }
    if (items.size() == 3) {
      return false;
    }
    boolean result = false;
    // before includes the add button, so firstNewPosition + 1 equals before. With 1 photo, before
    // is 2 and new rows start at position 2.
    int before = getItemCount();
    int firstNewPosition = before - 1;
    for (int i = 0; i < uriList.size(); i++) {
      Uri uri = uriList.get(i);
      if (items.size() == 3) {
        result = true;
        break;
      }
      items.add(new PhotoItem(i + 1, mode, uri));
    }
    // Reaching three refreshes position 0 so onBindViewHolder disables the add button.
    if (items.size() == 3) {
      notifyItemChanged(0);
    }
    int after = getItemCount();
    // count can be zero when nothing was added, which gives an empty range notification.
    int count = after - before;
    notifyItemRangeInserted(firstNewPosition + 1, count);
    return result;
  }

  public void addPhoto(Uri uri, File file) {
    if (uri == null) {
      return;
    }
    if (items.size() == 3) {
      return;
    }

    // The old size, which becomes both the 1-based index of the new item and its adapter position
    // (size + 1 after the add button offset).
    int position = items.size();
    items.add(new PhotoItem(position + 1, mode, file, uri));
    if (items.size() == 3) {
      notifyItemChanged(0);
    }
    notifyItemInserted(position + 1);
  }

  /**
   * position is an adapter position, where photos start at 1.
   */
  public void removePhoto(int position) {
    if (items == null || getItemCount() < position) {
      return;
    }
    items.remove(position - 1);
    // Dropping from three photos to two refreshes position 0 so the add button is enabled again.
    if (items.size() == 2) {
      notifyItemChanged(0);
    }
    notifyItemRemoved(position);
  }

  private class PhotoViewHolder extends RecyclerView.ViewHolder {

    private ImageView photoImage;
    private ImageView coverIndicator;

    PhotoViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(v -> {
        if (TextUtils.isEmpty(mode)) {
          return;
        }
        // NO_POSITION is returned while the holder is detached or the layout is changing;
        // otherwise the listener gets the adapter position and the list is read at position - 1.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        switch (mode) {
          case "photo":
            listener.onPhotoItemClick(position, items.get(position - 1).getUri());
            break;
          case "script":
            listener.onScriptItemClick(position, items.get(position - 1).getUri());
            break;
          case "kms":
            listener.onKmsItemClick(position, items.get(position - 1).getUri());
            break;
        }
      });
      photoImage = itemView.findViewById(R.id.iv_pickPhoto_photo);
      ImageView croppingImage = itemView.findViewById(R.id.iv_pickPhoto_cropping);
      coverIndicator = itemView.findViewById(R.id.iv_pickPhoto_coverIndicator);
      Context context = coverIndicator.getContext();
      // The cover tag image is loaded once per holder, when the holder is created.
      Glide.with(context)
          .load(context.getDrawable(R.drawable.img_tag_cover_photo))
          .into(coverIndicator);
    }

  }

  private class AddPhotoViewHolder extends RecyclerView.ViewHolder {

    private ImageView image;
    private ImageView croppingView;

    public AddPhotoViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(v -> {
        if (TextUtils.isEmpty(mode)) {
          return;
        }
        switch (mode) {
          case "photo":
            listener.onPhotoAddClick();
            break;
          case "script":
            listener.onScriptAddClick();
            break;
          case "kms":
            listener.onKmsAddClick();
            break;
        }
      });
      image = itemView.findViewById(R.id.iv_pickPhoto_addPhoto);
      croppingView = itemView.findViewById(R.id.iv_pickPhoto_addPhoto_cropping);
      // The cropping overlay is always hidden on the add button.
      croppingView.setVisibility(View.GONE);
    }
  }

  /**
   * Each mode has one photo-click callback and one add-click callback.
   */
  public interface PhotoClickListener {

    void onPhotoItemClick(int position, Uri uri);

    void onScriptItemClick(int position, Uri uri);

    void onKmsItemClick(int position, Uri uri);

    void onPhotoAddClick();

    void onScriptAddClick();

    void onKmsAddClick();

  }

}

/*
 * Lists car logs as rows showing mileage, type, short date and up to three photo thumbnails. While
 * more pages remain, a load-more footer row follows them. setItems appends each page and records
 * whether the last page has been reached, and that flag decides whether the footer row exists. Row
 * clicks are passed to the OnItemClickListener.
 */
package com.ixronix.luna.ui.car_log.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.UserCarLog;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.EmailValidator;

import java.util.ArrayList;
import java.util.List;

public class CarLogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    /**
     * Starts true, so no footer shows before the first page arrives.
     */
    private boolean isLastPage = true;
    private List<UserCarLog> items;

    public CarLogListAdapter(final OnItemClickListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * A null list is ignored and keeps the previous last-page flag. With reset, old items are
     * cleared before appending; otherwise the page is added to the end. The caller must notify the
     * adapter.
     */
    public void setItems(final List<UserCarLog> list, final boolean reset, final boolean isLastPage) {
        if (list == null) {
            return;
        }

        if (reset) {
            items.clear();
        }
        items.addAll(list);
        this.isLastPage = isLastPage;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer while more pages remain: 10 items not on the last page give
        // 11 rows, with the footer at position 10.
        return isLastPage ? items.size() : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // the position after the last item is the load-more footer
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FooterViewHolder) {
            return;
        }

        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final UserCarLog log = items.get(position);

        itemHolder.mileText.setText(EmailValidator.numberFormat(log.getKms()));
        itemHolder.typeText.setText(log.getType());
        itemHolder.dateText.setText(DateLocationUtils.shortenDate(log.getDate()));

        itemHolder.itemView.setOnClickListener((v) -> listener.onItemClick(log));

        // Recycled rows may still hold thumbnails from another log, so all photo slots and the
        // count text are hidden before binding.
        for (int i = 0; i < 3; i++) {
            itemHolder.photoViews[i].setVisibility(View.INVISIBLE);
        }
        itemHolder.morePhotoText.setVisibility(View.INVISIBLE);

        final List<WarrantyPhoto> photos = log.getPhotos();
        if (photos == null) {
            return;
        }

        // At most three thumbnails load. With five photos, slots 0 to 2 show images and the count
        // text reads +2.
        for (int i = 0; i < photos.size() && i < 3; i++) {
            Glide.with(itemHolder.itemView)
                    .load("https://photos.example/web/" + photos.get(i).getFileName())
                    .into(itemHolder.photoViews[i]);
            // Makes the image follow the view's outline shape.
            itemHolder.photoViews[i].setClipToOutline(true);
            itemHolder.photoViews[i].setVisibility(View.VISIBLE);
        }
        if (photos.size() > 3) {
            itemHolder.morePhotoText.setText(String.format("+%s", photos.size() - 3));
            itemHolder.morePhotoText.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int type) {
        // Type 1 is the footer type returned by getItemViewType.
        if (type == 1) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_load_more, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_log, parent, false));
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(final View itemView) {
            super(itemView);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Three slots, matching the limit used in onBindViewHolder.
         */
        ImageView[] photoViews = new ImageView[3];
        TextView mileText;
        TextView typeText;
        TextView dateText;
        TextView morePhotoText;

        ItemViewHolder(final View view) {
            super(view);

            mileText = view.findViewById(R.id.tv_carLog_mile);
            typeText = view.findViewById(R.id.tv_carLog_type);
            dateText = view.findViewById(R.id.tv_carLog_date);
            morePhotoText = view.findViewById(R.id.tv_carLog_more_photo);
            photoViews[0] = view.findViewById(R.id.iv_carLog_photo1);
            photoViews[1] = view.findViewById(R.id.iv_carLog_photo2);
            photoViews[2] = view.findViewById(R.id.iv_carLog_photo3);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UserCarLog log);
    }
}

/*
 * Loads each car photo into an image view with Glide, building the address from a fixed host
 * prefix plus the photo's file name. CarListAdapter creates one per row and replaces its data on
 * each bind.
 */
package com.ixronix.luna.ui.car_list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseAdapter;
import com.ixronix.luna.data.model.response.UserCar;

public class PictureAdapter extends BaseAdapter<UserCar.Photo> {
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder viewHolder = (PictureViewHolder) holder;
        Glide.with(viewHolder.itemView.getContext())
                .load("https://images.example/web/" + data.get(position).getFileName())
                .into(viewHolder.pictureView);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_car_list_picture;
    }

    private class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView pictureView;

        PictureViewHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.iv_car_list_picture);
            // Clips the image to the view's outline, so any rounded background shape in the layout
            // also rounds the photo.
            pictureView.setClipToOutline(true);
        }
    }
}

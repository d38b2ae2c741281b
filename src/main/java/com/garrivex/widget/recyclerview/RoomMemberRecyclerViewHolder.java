/*
 * Holds one member row and fills it from a Client. setAvatar loads the avatar URL through Glide or
 * clears the image, setName sets the name and a one-character placeholder, and setDescription sets
 * or blanks the description. Each setter blanks its views for a null client or empty field and
 * skips views that are absent, so a reused row never keeps the previous member's text. The more
 * button is shown only when the room info type is DEFAULT, and its clicks go to the ItemListener
 * with the client the adapter last stored.
 */
package com.garrivex.widget.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.sdk.model.Client;
import com.garrivex.widget.CircleImageView;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.R;

public class RoomMemberRecyclerViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView avatarView;
    public TextView placeholderView;
    public TextView nameView;
    public TextView descriptionView;
    public AppCompatImageView moreButton;
    /**
     * Read once in the constructor, so a later preference change affects only holders created
     * afterwards.
     */
    public boolean isDefaultRoomInfo;
    /**
     * Assigned by the adapter during binding and passed to the listener when the more button is
     * clicked.
     */
    public Client client;

    public ItemListener itemListener;
    public Context context;

    public RoomMemberRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        this.context = itemView.getContext();

        isDefaultRoomInfo = IMWidgetPreferences.getInstance().getRoomInfoType().equals(IMWidgetPreferences.RoomInfoType.DEFAULT);
        // This runs after isDefaultRoomInfo is set because initViews uses that flag to pick the
        // more button's visibility.
        initViews();
    }

    private void onMoreClick(View view){
        if (itemListener != null){
            itemListener.onClickItemMore(this, client);
        }
    }

    public final void initViews(){
        avatarView = itemView.findViewById(R.id.im_avatar);
        placeholderView = itemView.findViewById(R.id.im_avatar_placeholder);
        nameView = itemView.findViewById(R.id.im_member_name);
        descriptionView = itemView.findViewById(R.id.im_member_description);
        moreButton = itemView.findViewById(R.id.im_member_more_button);
        moreButton.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.colorRoomInfoFilter));
        moreButton.setOnClickListener(this::onMoreClick);
        moreButton.setVisibility(isDefaultRoomInfo ? View.VISIBLE : View.GONE);
    }

    /**
     * A null client clears the image. An empty URL cancels any pending load and clears the image.
     */
    public void setAvatar(Client client) {
        if (client == null) {
            if (avatarView != null) {
                avatarView.setImageBitmap(null);
            }
            return;
        }
        if (avatarView != null && !TextUtils.isEmpty(client.getAvatarUrl())){
            // The URL goes through IMGlideModule.buildGlideUrl before loading. A failed load shows
            // ic_error, and dontAnimate turns off Glide's transition.
            GlideApp.with(context)
                    .load(IMGlideModule.buildGlideUrl(client.getAvatarUrl()))
                    .error(R.drawable.ic_error)
                    .fitCenter()
                    .dontAnimate()
                    .into(avatarView);
        } else if (avatarView != null) {
            // Clearing cancels any load still pending from this row's earlier client, which could
            // otherwise finish later and overwrite the blank image.
            GlideApp.with(context).clear(avatarView);
            avatarView.setImageBitmap(null);
        }
    }

    public void setDescription(Client client){
        if (client == null || TextUtils.isEmpty(client.getDescription())){
            if (descriptionView != null){
                descriptionView.setText("");
            }
            return;
        }
        if (descriptionView != null){
            descriptionView.setText(client.getDescription());
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setName(Client client) {
        if (client == null || TextUtils.isEmpty(client.getNickname())) {
            if (nameView != null){
                nameView.setText("");
            }
            if (placeholderView != null){
                placeholderView.setText("");
            }
            return;
        }
        if (nameView != null) {
            nameView.setText(client.getNickname());
        }
        if (placeholderView != null){
            // The placeholder is the nickname's first char, so "Sam" gives "S". The empty check
            // above keeps substring(0, 1) in range.
            placeholderView.setText(client.getNickname().substring(0, 1));
        }
    }

    /**
     * Receives clicks on the more button. The adapter gives its listener to every holder it
     * creates.
     */
    public interface ItemListener {
        void onClickItemMore(RoomMemberRecyclerViewHolder viewHolder, Client client);
    }
}

/*
 * Shows one folder row in a room list. It keeps the bound Folder so that the click and long-click
 * handlers, wired once in the constructor, can report that folder to the listener from
 * IMRoomFolderViewHolder. The row shows the folder's name, its child count and an open or closed
 * icon.
 */
package com.garrivex.widget.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrivex.sdk.model.Folder;
import com.garrivex.widget.IMRoomFolderViewHolder;
import com.garrivex.widget.R;

public class RoomFolderViewHolder extends IMRoomFolderViewHolder {

    public TextView nameView;
    public AppCompatImageView iconView;
    public TextView countView;
    /**
     * Set by bind and null before the first bind, so a click before then reports a null folder.
     */
    public Folder folder;

    public RoomFolderViewHolder(View itemView) {
        super(itemView);
        this.nameView = itemView.findViewById(R.id.im_folder_name);
        this.countView = itemView.findViewById(R.id.im_room_count);
        this.iconView = itemView.findViewById(R.id.im_folder_icon);

        itemView.setOnClickListener(this::onItemClick);
        itemView.setOnLongClickListener(this::onItemLongClick);
    }

    private void onItemClick(View view) {
        ItemListener itemListener = getItemListener();
        if (itemListener != null){
            itemListener.onClickItem(this, folder);
        }
    }

    private boolean onItemLongClick(View view){
        ItemListener itemListener = getItemListener();
        if (itemListener != null){
            itemListener.onLongClickItem(this, folder);
        }
        // The long press is reported as consumed when a listener received it.
        return itemListener != null;
    }

    @Override
    public void bind(Folder folder) {
        this.folder = folder;

        if (nameView != null){
            this.nameView.setText(folder.getName());
        }

        if (countView != null){
            // The count is the size of the children list formatted into im_chat_count. For
            // example, three children pass 3 to that string.
            this.countView.setText(itemView.getContext().getString(R.string.im_chat_count, folder.getChildren().size()));
        }

    }

    /**
     * bind never touches the icon, so on a reused row the icon shows whatever state was last set
     * here until this is called again.
     */
    @Override
    public void setExpanded(boolean expanded) {
        if (iconView != null){
            iconView.setImageResource(expanded ? R.drawable.ic_folder_open : R.drawable.ic_folder);
        }
    }
}

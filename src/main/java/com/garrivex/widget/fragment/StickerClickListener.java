/*
 * On click, tells the sticker type adapter's listener which tab was tapped. It uses the holder's
 * adapter position as read at click time, rather than the position at bind time.
 */
package com.garrivex.widget.fragment;

import android.view.View;

public class StickerClickListener implements View.OnClickListener {
    public final IMStickerPicker.StickerTypeAdapter pickerListener;
    public final IMStickerPicker.TabIconHolder viewHolder;

    public StickerClickListener(IMStickerPicker.StickerTypeAdapter pickerListener, IMStickerPicker.TabIconHolder viewHolder) {
        this.pickerListener = pickerListener;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        pickerListener.listener.onPickTypeSticker(viewHolder.getAdapterPosition());
    }
}

package com.garrivex.widget.recyclerview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garrivex.widget.IMRoomFilterViewHolder;
import com.garrivex.widget.R;

/**
 * Filter row on top of the room list: a keyword field that filters the rooms as it is typed
 * and a button for the filter function.
 */
public class RoomFilterViewHolder extends IMRoomFilterViewHolder {
    public EditText keywordEdit;
    public View functionButton;

    public RoomFilterViewHolder(View itemView, String keyword) {
        super(itemView);
        keywordEdit = itemView.findViewById(R.id.im_room_filter_keyword);
        functionButton = itemView.findViewById(R.id.im_room_filter_function);

        // The current keyword is shown before the watcher is added, so it is not reported back.
        keywordEdit.setText(keyword);
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getItemListener() != null) {
                    getItemListener().onTextChanged(s.toString());
                }
            }
        });
        functionButton.setOnClickListener(v -> {
            if (getItemListener() != null) {
                getItemListener().onFunctionClick();
            }
        });
    }
}

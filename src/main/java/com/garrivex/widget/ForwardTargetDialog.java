/*
 * Shows a bottom sheet that lets the user pick one or more rooms and hands the picks to a
 * Callback. The constructor builds everything: it queries rooms from Realm, gives them to the
 * adapter, and keeps selectedRooms in step with the adapter's select and unselect events. Each
 * event updates the send button's count label and enabled state. Send passes the list to the
 * callback and then closes the sheet, while the close button or dragging the sheet away only
 * dismisses it.
 */
package com.garrivex.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.recyclerview.ForwardRoomAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ForwardTargetDialog {

    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog dialog;

    public ImageView closeButton;
    public TextView sendButton;
    public RecyclerView recyclerView;
    public ForwardRoomAdapter adapter;

    /**
     * Rooms in the order they were selected. This same list object is what the callback receives.
     */
    public List<Room> selectedRooms;

    public interface Callback {
        void onSendClick(List<Room> rooms);
    }

    public ForwardTargetDialog(Context context, Callback callback) {
        View view = View.inflate(context, R.layout.dialog_forward_target, null);
        closeButton = view.findViewById(R.id.im_forward_close);
        sendButton = view.findViewById(R .id.im_forward_send_txt);
        recyclerView = view.findViewById(R.id.im_forward_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        selectedRooms = new ArrayList<>();
        adapter = new ForwardRoomAdapter();
        adapter.setCallback(new ForwardRoomAdapter.Callback() {
            @Override
            public void onRoomSelect(Room room) {
                // Appends with no duplicate check, so each room is expected to be reported once
                // per selection. Example: with three selected, the label is the send text followed
                // by (3).
                selectedRooms.add(room);
                sendButton.setEnabled(true);
                String sendBtnTxt = context.getString(R.string.im_send) + String.format(Locale.getDefault(), "(%d)", selectedRooms.size());
                sendButton.setText(sendBtnTxt);
            }

            @Override
            public void onRoomUnSelect(Room room) {
                // Removes the first equal entry. Once the list is empty the button is disabled and
                // the count is dropped from the label.
                selectedRooms.remove(room);

                String sendBtnTxt;
                if (selectedRooms.size() > 0) {
                    sendButton.setEnabled(true);
                    sendBtnTxt = context.getString(R.string.im_send) + String.format(Locale.getDefault(), "(%d)", selectedRooms.size());
                } else {
                    sendButton.setEnabled(false);
                    sendBtnTxt = context.getString(R.string.im_send);
                }
                sendButton.setText(sendBtnTxt);
            }
        });
        recyclerView.setAdapter(adapter);

        ArrayList<String> fieldNames = new ArrayList<>();
        ArrayList<Sort> sortOrders = new ArrayList<>();

        // Field names and sort orders are parallel lists and must stay the same length. With
        // pinning on, rooms sort by priority first and then newest timestamp; otherwise they sort
        // by timestamp alone.
        if (IMWidgetPreferences.getInstance().isRoomPinEnable()) {
            fieldNames.add("priority"); sortOrders.add(Sort.DESCENDING);
        }
        fieldNames.add("timestamp"); sortOrders.add(Sort.DESCENDING);

        Realm realm = IMKit.instance().realm();
        RealmQuery<Room> realmQuery = realm.where(Room.class);
        // Only rooms whose localStatus is 0 are offered as targets.
        realmQuery.equalTo("localStatus", 0);
        RealmResults<Room> results = realmQuery.findAll().sort(fieldNames.toArray(new String[0]), sortOrders.toArray(new Sort[0]));

        adapter.setData(results);
        dialog = new BottomSheetDialog(context);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                // The content has been laid out when the sheet shows, so its height is known.
                // Using it as the peek height opens the sheet showing the whole content.
                bottomSheetBehavior.setPeekHeight(view.getHeight());

                bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // Dragging the sheet fully down hides it, and dismissing here closes the
                        // dialog with it.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {

                    }
                });
            }
        });

        dialog.setContentView(view);
        // Clears the window background so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        sendButton.setOnClickListener(v -> onSendClicked(callback, v));
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onSendClicked(Callback callback, View v) {
        // The callback runs before dismissing, so it sees the selection as it was at the tap.
        callback.onSendClick(selectedRooms);
        dismiss();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}

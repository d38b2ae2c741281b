/*
 * Runs a single chat room screen. It picks an input bar and an optional toolbar from the SDK's
 * chat room type and shows the room's messages from a Realm query in a reversed RecyclerView. It
 * sends text, media, stickers, voice, locations and files through one send handler per message
 * type, and it also handles calls, forwarding, replies, edits and message search. The lifecycle
 * methods share state through public fields: onCreate makes the handlers, onCreateView and
 * initInputView find the views, onViewCreated binds listeners and loads data, onStart starts
 * polling, and onStop and onDestroyView undo those registrations. Permission requests and picker
 * activities come back by request code, and an optional ChatFragmentListener can take over several
 * actions by returning true.
 */
package com.garrivex.widget.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrivex.apprtc.IMCallActivity;
import com.garrivex.apprtc.IMKitRTCSessionManager;
import com.garrivex.sdk.IMInitListener;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.IMRoomEventListener;
import com.garrivex.sdk.model.Client;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.RTCSession;
import com.garrivex.sdk.model.Room;
import com.garrivex.widget.FloatingWidgetCallService;
import com.garrivex.widget.ForwardTargetDialog;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.IMMessageViewHolder;
import com.garrivex.widget.IMWidgetPreferences;
import com.garrivex.widget.LocationPickerActivity;
import com.garrivex.widget.MoreInfoBottomSheetDialog;
import com.garrivex.widget.R;
import com.garrivex.widget.VideoPlayerActivity;
import com.garrivex.widget.multipicker.api.CameraImagePicker;
import com.garrivex.widget.multipicker.api.FilePicker;
import com.garrivex.widget.multipicker.api.VideoPicker;
import com.garrivex.widget.multipicker.api.callbacks.FilePickerCallback;
import com.garrivex.widget.multipicker.api.callbacks.ImagePickerCallback;
import com.garrivex.widget.multipicker.api.callbacks.VideoPickerCallback;
import com.garrivex.widget.multipicker.api.entity.ChosenFile;
import com.garrivex.widget.multipicker.api.entity.ChosenImage;
import com.garrivex.widget.multipicker.api.entity.ChosenVideo;
import com.garrivex.widget.multipicker.core.PickerManager;
import com.garrivex.widget.recyclerview.MessageRecyclerViewAdapter;
import com.garrivex.widget.sendhandler.SendAudioHandler;
import com.garrivex.widget.sendhandler.SendFileHandler;
import com.garrivex.widget.sendhandler.SendImageHandler;
import com.garrivex.widget.sendhandler.SendLocationHandler;
import com.garrivex.widget.sendhandler.SendStickerHandler;
import com.garrivex.widget.sendhandler.SendTextHandler;
import com.garrivex.widget.sendhandler.SendVideoHandler;
import com.garrivex.widget.utils.AudioHelper;
import com.garrivex.widget.utils.Utils;

import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Also serves as IMKit's init listener, so onIMKitInitialized can recreate the host activity once
 * the kit is ready. Instances are meant to come from newInstance, which stores the room id and
 * title as arguments that onCreate reads back.
 */
public class ChatFragment extends Fragment implements IChatFragment, IMInitListener {
    /**
     * Argument keys written by newInstance and read in onCreate. A fragment built without them
     * keeps mRoomId and title null, and every send handler is then bound to a null room.
     */
    public static final String ARG_ROOM_ID = "room_id";
    public static final String ARG_TITLE = "title";
    /**
     * Permission request codes passed to requestPermissions. onRequestPermissionsResult compares
     * the returned code against these to rerun the action that asked, so each value must differ
     * from every other code handled there.
     */
    public static final int PERMISSIONS_REQUEST_LOCATION = 1291;
    public static final int PERMISSIONS_REQUEST_CAEMRA = 1292;
    public static final int PERMISSIONS_REQUEST_STORAGE_PHOTO = 1293;
    public static final int PERMISSIONS_REQUEST_STORAGE_CAMERA = 1294;
    public static final int PERMISSIONS_REQUEST_CAMERA_VIDEO = 1300;
    public static final int PERMISSIONS_REQUEST_STORAGE_VIDEO = 1295;
    public static final int PERMISSIONS_REQUEST_AUDIO = 1296;
    public static final int PERMISSIONS_REQUEST_FILE = 1297;
    public static final int PERMISSIONS_REQUEST_CALL = 1298;
    public static final int PERMISSIONS_REQUEST_ALERT_WINDOW = 1299;


    /**
     * Activity request codes for the system image picker and for the full-map location picker.
     * onActivityResult matches them together with the PickerManager codes, so they must not
     * collide with those either.
     */
    public static final int ACTIVITY_REQUEST_IMAGE = 2101;
    public static final int ACTIVITY_REQUEST_LOCATION = 2102;

    /**
     * Read once from IMKit in onCreate, before any view exists. It decides which input and toolbar
     * layouts are inflated and drives many visibility rules in the focus, reply, picker and
     * keyboard handlers.
     */
    public IMKit.ChatRoomType chatRoomType;

    public RecyclerView recyclerView;
    public ImageView switchBottomButton;

    public AppCompatTextView typingView;

    public LinearLayout toolbarView;
    public AppCompatImageView addButton;
    public AppCompatImageView photoGalleryButton;
    public AppCompatImageView cameraButton;
    public AppCompatImageView videoButton;
    public AppCompatImageView stickerButton;
    public AppCompatImageView voiceButton;
    public AppCompatImageView locationButton;
    public AppCompatImageView fileButton;
    public AppCompatImageView callButton;
    public AppCompatImageView moreButton;

    public LinearLayout inputContainer;
    public EditText messageEdit;
    public AppCompatImageView sendButton;
    public AppCompatImageView editCancelButton;

    /**
     * The message being replied to. onReplyItem sets it, the send button passes it to the text
     * handler as the quoted message, and clearReplyState resets it to null.
     */
    public Message replyMessage;
    public View replyView;
    public AppCompatImageView replyAvatarView;
    public AppCompatTextView replyNameView;
    public AppCompatTextView replyMessageView;
    public ImageView replyImageView;
    public View replyCancelButton;

    /**
     * The message being edited. While it is non-null, the send button calls sendEdited with the
     * typed text instead of sending a new message. Starting a reply or cancelling the edit sets it
     * back to null.
     */
    public Message editMessage;
    /**
     * Null until setTitle first runs with a room, then fixed.
     */
    public Boolean roomEditable = null;

    public View bottomContainer;

    public View forwardView;
    public View forwardCancelView;
    public TextView forwardActionText;

    public View menuBackground;
    /**
     * Messages ticked in multi-forward mode. Each forward action creates a new empty list, so this
     * stays null until the user first chooses forward with multiple forwarding enabled.
     * onForwardItemClick then adds and removes entries as boxes are ticked.
     */
    public List<Message> forwardMessages;
    /**
     * Chooses what the forward bar's action does. True hands the ticked list to
     * onMessageForwardCustomize, and false opens the room picker dialog through
     * showForwardTargetDialog.
     */
    public boolean forwardCustomized;

    public SearchView searchView;
    public View searchResultNav;
    public AppCompatImageView searchPrevButton;
    public AppCompatImageView searchNextButton;
    public TextView searchCurrentText;
    public TextView searchTotalText;
    // search related
    public String searchKeyword;
    /**
     * Results handed back by the search screen together with their keyword. searchIndex points
     * into this list, and setSearchIndex keeps the index inside it before scrolling.
     */
    public List<Message> searchResults;
    public int searchIndex;

    /**
     * Set true by loadRecentMessages. The adapter observer's next onChanged consumes it once to
     * hide the loading view and jump to the newest message.
     */
    public boolean loadingMessages;
    public View loadingView;

    public FrameLayout bottomPickerContainer;
    public ImageView showMoreLessButton;
    public AppCompatImageView scrollToBottomView;

    /**
     * Output path returned by CameraImagePicker.pickImage. It is saved in onSaveInstanceState and
     * restored in onActivityCreated, so a recreated fragment can rebuild the picker when the
     * camera result finally arrives.
     */
    public String pickerPath;
    /**
     * The picker now in use. Each pick method replaces it with a new one, and onActivityResult
     * rebuilds it when it is null or of the wrong class for the returning request code.
     */
    public PickerManager pickerManager;
    /**
     * Child fragment shown in the bottom picker container, or null. The switch-bottom handlers use
     * it as the open or closed state: non-null means the next tap closes the picker.
     */
    public Fragment bottomPicker = null;
    public String mRoomId;
    public String title;
    public Room room;
    /**
     * Live Realm results with change listeners attached. Those listeners are removed before each
     * re-query and again in onDestroyView.
     */
    public RealmResults<Room> roomResults;
    public RealmResults<MemberProperty> memberPropertyResults;
    /**
     * Bound to the main looper, so runnables posted from Realm background transactions and from
     * callbacks run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Exists only in polling connectivity mode. onStart creates it, cancelling any older timer
     * first, and onStop cancels it and sets it back to null.
     */
    public Timer pollingTimer;
    public LinearLayoutManager layoutManager;
    public MessageRecyclerViewAdapter messageAdapter;
    public ChatFragmentListener listener;
    /**
     * Set after the user leaves the room. onStart then goes back instead of reloading the room,
     * and onStop skips the badge reset.
     */
    public boolean leavingRoom;
    public ScrollImageViewer imageViewer;

    public View rootView;
    /**
     * Shared by the networking and business layouts. True means the camera and gallery shortcut
     * buttons are shown; each toggle flips it and updates the icon to match.
     */
    public boolean networkChatExpanded;
    /**
     * Extra entries added through addAdditionalChatType3Item. They are appended at the end of
     * every "more" grid built by the three switch-bottom pickers.
     */
    public List<ChatMoreInputFragment.MoreInputItem> additionalItems = new ArrayList<>();

    /**
     * One send handler per message type, all bound to mRoomId in onCreate. Every picker callback,
     * the send button and each resend path ends in one of these handlers.
     */
    public SendTextHandler textSendHandler;

    public SendImageHandler imageSendHandler;

    public SendVideoHandler videoSendHandler;

    public SendAudioHandler audioSendHandler;

    public SendLocationHandler locationSendHandler;

    public SendStickerHandler stickerSendHandler;

    public SendFileHandler fileSendHandler;

    /**
     * Sends each chosen image as its own message, in list order. A null list is logged and
     * ignored, and an empty list simply sends nothing.
     */
    public ImagePickerCallback imagePickerCallback = new ImagePickerCallback() {

        @Override
        public void onImagesChosen(List<ChosenImage> images) {
            IMKit.logD("ChatFragment", "onImagesChosen");
            if (images == null) {
                Log.e("ChatFragment", "null images");
                return;
            }

            for (ChosenImage image : images) {
                IMKit.logD("ChatFragment", "image.thumbnail=" + image.getThumbnailPath());
                IMKit.logD("ChatFragment", "image.originalPath=" + image.getOriginalPath());
                imageSendHandler.send(image);
            }
        }

        @Override
        public void onError(String message) {
            Log.e("ChatFragment", message);
        }

    };

    /**
     * Sends one file message per chosen file. A null or empty list is logged and skipped.
     */
    public FilePickerCallback filePickerCallback = new FilePickerCallback() {

        @Override
        public void onFilesChosen(List<ChosenFile> files) {
            IMKit.logD("ChatFragment", "onFilesChosen");
            if (files == null || files.size() == 0) {
                Log.e("ChatFragment", "no files");
                return;
            }
            for (ChosenFile file : files) {
                fileSendHandler.send(file);
            }
        }

        @Override
        public void onError(String message) {
            Log.e("ChatFragment", "pickFile onError " + message);
        }

    };


    /**
     * Makes sure each chosen video has a preview image before it is sent. When the picker supplied
     * none, one is made from a frame of the video file.
     */
    public VideoPickerCallback videoPickerCallback = new VideoPickerCallback() {

        @Override
        public void onVideosChosen(List<ChosenVideo> videos) {

            // extract video thumbnail
            if (videos == null) {
                return;
            }

            for (ChosenVideo video : videos) {
                // Only videos with a missing or empty preview path get a generated thumbnail.
                // MINI_KIND asks the platform for a small frame taken from the original file.
                if (video.getPreviewImage() == null || video.getPreviewImage().isEmpty()) {
                    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.getOriginalPath(), MediaStore.Video.Thumbnails.MINI_KIND);

                    // Stays null when no frame could be taken or the write failed. The video is
                    // then sent with a null preview path.
                    String path = null;
                    if (thumb != null) {
                        try {
                            // Every generated thumbnail is written to the same file name in the
                            // app's files directory. Any old copy is deleted first, so the new PNG
                            // replaces the previous one.
                            String baseDir = getContext().getFilesDir().getPath();
                            String thumbname = "/VideoThumbnail.png";

                            File f = new File(baseDir, thumbname);
                            if (f.exists()) {
                                f.delete();
                            }

                            if (!f.exists()) {
                                f.createNewFile();
                            }

                            FileOutputStream fo = null;
                            fo = new FileOutputStream(f);

                            // PNG is lossless, so the platform ignores the quality value of 90 for
                            // this format.
                            thumb.compress(Bitmap.CompressFormat.PNG, 90, fo);
                            fo.flush();
                            fo.close();
                            // The path is set only after the stream has been flushed and closed,
                            // so a failed write leaves path null.
                            path = f.getPath();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    video.setPreviewImage(path);
                }

                videoSendHandler.send(video);
            }
        }

        @Override
        public void onError(String message) {

        }

    };


    /**
     * Handles taps and menu actions from each message row. Several handlers also call the fragment
     * method of the same name, so a subclass can add behaviour at those points.
     */
    public IMMessageViewHolder.ItemListener itemListener = new IMMessageViewHolder.ItemListener() {

        @Override
        public void onClickAvatar(IMMessageViewHolder holder, Message message) {
            IMKit.logD("ChatFragment", "onClickAvatar");
            // The listener is told about the sender only when both the message and its sender
            // exist. The fragment hook below runs whether or not a listener is set.
            if (listener != null && message != null && message.getSender() != null) {
                listener.onClickAvatar(message.getSender());
            }

            ChatFragment.this.onClickAvatar(message);
        }

        @Override
        public void onClickEdit(IMMessageViewHolder holder, Message message) {
            // A message cannot be replied to and edited at the same time, so any reply preview is
            // cleared before edit mode starts.
            clearReplyState(ChatFragment.this);

            if (editCancelButton != null) {
                editCancelButton.setVisibility(View.VISIBLE);
            }
            editMessage = message;
            messageEdit.setText(message.getMessage());
            // The cursor goes to the end of the loaded text, so typing appends to it.
            messageEdit.setSelection(messageEdit.getText().length());
            messageEdit.requestFocus();

            ChatFragment.this.onClickEdit(message);
        }

        @Override
        public void onClickForward(IMMessageViewHolder holder, Message message) {
            // The hook runs first, then the customized flag is reset. In multi-forward mode the
            // rows show checkboxes and the bottom bar is swapped for the forward bar; otherwise
            // only this one message is forwarded at once.
            ChatFragment.this.onForwardClicked();
            setForwardCustomized(ChatFragment.this, false);
            if (IMWidgetPreferences.getInstance().isMultipleForward()) {
                forwardMessages = new ArrayList<>();
                messageAdapter.setForwardVisibility(true);
                // This makes onCreateOptionsMenu run again. With forward checkboxes visible, it
                // skips inflating the room menu.
                getActivity().invalidateOptionsMenu();
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.GONE);
                }
                if (forwardView != null) {
                    forwardView.setVisibility(View.VISIBLE);
                    if (forwardActionText != null) {
                        forwardActionText.setText(R.string.im_action_forward);
                    }
                }

            } else {
                ArrayList<Message> forwardMessages = new ArrayList<>();
                forwardMessages.add(message);

                showForwardTargetDialog(forwardMessages);
            }
        }

        @Override
        public void onClickForwardCustomize(IMMessageViewHolder holder, Message message) {
            // Same flow as onClickForward, but the customized flag makes the forward bar's action
            // call onMessageForwardCustomize instead of the room picker. With single forwarding
            // the message list goes straight to that method.
            ChatFragment.this.onForwardCustomizeClick();
            setForwardCustomized(ChatFragment.this, true);
            if (IMWidgetPreferences.getInstance().isMultipleForward()) {
                forwardMessages = new ArrayList<>();
                messageAdapter.setForwardVisibility(true);
                getActivity().invalidateOptionsMenu();
                if (bottomContainer != null) {
                    bottomContainer.setVisibility(View.GONE);
                }
                if (forwardView != null) {
                    forwardView.setVisibility(View.VISIBLE);
                    if (forwardActionText != null) {
                        forwardActionText.setText(R.string.im_action_forward);
                    }
                }

            } else {
                ArrayList<Message> forwardMessages = new ArrayList<>();
                forwardMessages.add(message);

                onMessageForwardCustomize(forwardMessages);
            }
        }


        @Override
        public void onClickItem(IMMessageViewHolder holder, Message message) {
            IMKit.logD("ChatFragment", "onClickItem");

            // Tapping a message that is still sending stops its upload through the handler for its
            // type. Text and other types have no stop action here, so tapping them while sending
            // does nothing.
            if (message.getStatus() == Message.STATUS_SENDING) {
                String type = message.getType();
                switch (type) {
                    case "image":
                        imageSendHandler.stop(message);
                        break;
                    case "video":
                        videoSendHandler.stop(message);
                        break;
                    case "file":
                        fileSendHandler.stop(message);
                        break;
                    case "audio":
                        audioSendHandler.stop(message);
                        break;
                }
            } else if (message.getType().equalsIgnoreCase("image")) {
                showOriginalImage(message);
            } else if (message.getType().equalsIgnoreCase("audio") && !Utils.isClass("com.google.android.exoplayer2.ui.PlayerView")) {
                Log.e("ChatFragment", "ExoPlayer library is not loaded");
                Toast.makeText(getContext(), "ExoPlayer is not loaded", Toast.LENGTH_SHORT).show();
            } else if (message.getType().equalsIgnoreCase("video")) {
                if (listener != null && listener.onPlayVideo(message.getOriginUrl())) {
                    return;
                }
                // The player library is looked up by class name at runtime. When it is absent the
                // user gets a toast instead of the player activity.
                if (!Utils.isClass("com.google.android.exoplayer2.ui.PlayerView")) {
                    Log.e("ChatFragment", "ExoPlayer library is not loaded");
                    Toast.makeText(getContext(), "ExoPlayer is not loaded", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                        intent.putExtra("_url", message.getOriginUrl());
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (message.getType().equalsIgnoreCase("location")) {
                if (listener != null && listener.onShowLocation(message.getLatitude(), message.getLongitude())) {
                    return;
                }
                Intent intent = new Intent();
                // Locale.US keeps the decimal separator a dot, and %f writes six decimals. For
                // example, latitude 25.5 and longitude 121.25 become "25.500000,121.250000" in the
                // query.
                intent.setData(Uri.parse(String.format(Locale.US, "https://www.google.com/maps/search/?api=1&query=%f,%f", message.getLatitude(), message.getLongitude())));
                intent.setAction(Intent.ACTION_VIEW);
                // The chooser lets the user pick which installed app opens the map search.
                startActivity(Intent.createChooser(intent, "Open Map"));
            } else if (message.getType().equalsIgnoreCase("file")) {
                IMKit.logD("ChatFragment", "click on file message " + message.getOriginUrl());
                if (TextUtils.isEmpty(message.getOriginUrl())) {
                    return;
                }
                // Downloading needs write access to storage. Without it only the request is made,
                // under code 1301, which onRequestPermissionsResult does not act on, so the user
                // taps again after granting.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.w("ChatFragment", "storage permission is not granted yet");
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1301);
                } else {
                    String url = message.getOriginUrl();
                    String filename = "";
                    JSONObject json = message.getExtraAsJson();
                    if (json != null) {
                        // The name and extension come from the message's extra JSON, each
                        // defaulting to "unknown". For example, fileName "report" with no
                        // extension gives "report.unknown". A message with no extra JSON passes an
                        // empty name.
                        String fileName = json.optString("fileName", "unknown");
                        String fileExtension = json.optString("fileExtension", "unknown");
                        filename = fileName + '.' + fileExtension;
                    }
                    // The download dialog depends on an optional downloader library. Two of its
                    // class names are checked before the dialog is shown.
                    if (!Utils.isClass("com.tonyodev.fetch2.FetchListener") || !Utils.isClass("com.tonyodev.fetch2.Request")) {
                        Log.e("ChatFragment", "Downloader library is not loaded: com.tonyodev.fetch2");
                        Toast.makeText(getContext(), "Downloader library is not loaded", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            DownloadDialog downloadDialog = DownloadDialog.newInstance(url, filename);
                            downloadDialog.show(getFragmentManager(), "Download");
                        } catch (Exception e) {
                            Log.e("ChatFragment", "show DownloadDialog", e);
                        }
                    }

                }
            } else if (message.getType().equalsIgnoreCase("text") || message.getType().equalsIgnoreCase("url")) {
                // Text and URL messages act only when they carry an origin URL. onClickUrl then
                // resolves the link and opens it.
                if (TextUtils.isEmpty(message.getOriginUrl())) {
                    return;
                }
                onClickUrl(holder, message);
            }
        }

        @Override
        public void onClickReplyView(Message message) {
            // Finds the replied-to message by id with a linear scan over the adapter. If that
            // message is not loaded, nothing scrolls.
            int indexToBeScrolledTo = -1;
            if (message.getReply() != null) {
                for (int i = 0; i < messageAdapter.getItemCount(); i++) {
                    if (messageAdapter.getItem(i).getId().equals(message.getReply().getId())) {
                        indexToBeScrolledTo = i;
                        break;
                    }
                }

                if (indexToBeScrolledTo != -1) recyclerView.smoothScrollToPosition(indexToBeScrolledTo);
            }

        }

        @Override
        public void onClickUrl(IMMessageViewHolder holder, Message message) {
            // Call-record messages also come through here. A missed call starts a new call, and a
            // waiting call can be rejoined only by its own sender, using the session stored on the
            // message.
            if (!message.getType().equalsIgnoreCase("text") && !message.getType().equalsIgnoreCase("url")) {
                if (message.getType().equalsIgnoreCase("missingCall")) {
                    showCallActivity(null);

                } else if (message.getType().equalsIgnoreCase("waitingCall")) {
                    Client client = IMKit.instance().currentClient();
                    if (client == null || !message.getSender().getId().equalsIgnoreCase(client.getId())) {
                        return;
                    }
                    showCallActivity(message.getRtcSession());

                }

                return;
            }
            if (TextUtils.isEmpty(message.getOriginUrl())) {
                // no origin url
                return;
            }
            try {
                String url = message.getOriginUrl();
                String targetUrl = null;
                if (!TextUtils.isEmpty(url)) {
                    // The origin URL is either a plain link starting with "http" or JSON array
                    // text whose first element is the link. Anything else leaves targetUrl empty
                    // and throws, and the catch below only logs it.
                    if (url.startsWith("http")) {
                        targetUrl = url;
                    } else if (url.startsWith("[") && url.endsWith("]")) {
                        JSONArray jsonArray = new JSONArray(url);
                        targetUrl = jsonArray.getString(0);
                    }

                    if (TextUtils.isEmpty(targetUrl)) {
                        throw new InvalidObjectException("Unexpected url content = " + url);
                    }
                    // A listener that returns true has opened the URL itself, so no chooser is
                    // shown.
                    if (listener != null && listener.onShowUrl(targetUrl)) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(targetUrl));
                    startActivity(Intent.createChooser(intent, "View URL"));
                }
            } catch (Exception e) {
                Log.e("ChatFragment", "view url", e);
            }

        }

        @Override
        public void onForwardItemClick(IMMessageViewHolder holder, Message message, boolean checked) {
            // Keeps forwardMessages in step with the row checkboxes and shows the count on the
            // action label. For example, three ticked messages give the forward label followed by
            // "(3)"; zero falls back to the plain label.
            if (checked) {
                forwardMessages.add(message);
            } else {
                forwardMessages.remove(message);
            }

            if (forwardMessages.size() > 0) {
                String title = getString(R.string.im_action_forward) + String.format(Locale.getDefault(), "(%d)", forwardMessages.size());
                if (forwardActionText != null) {
                    forwardActionText.setText(title);
                }
            } else {
                if (forwardActionText != null) {
                    forwardActionText.setText(R.string.im_action_forward);
                }
            }
        }

        @Override
        public void onMenuVisibilityChanged(boolean visible) {
            // A dimming background view follows the visibility of a row's popup menu.
            if (menuBackground != null) {
                menuBackground.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onReplyItem(IMMessageViewHolder holder, Message message) {
            // Starting a reply drops any edit in progress and empties the input. It then fills the
            // reply preview from the target message.
            IMKit.logD("ChatFragment", "onReplyItem");
            editMessage = null;
            if (editCancelButton != null) {
                editCancelButton.setVisibility(View.GONE);
            }
            messageEdit.setText("");
            replyMessage = message;
            // The toolbar is hidden while the reply preview shows. clearReplyState brings it back,
            // except in TYPE_2.
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }
            if (replyView != null) {
                replyView.setVisibility(View.VISIBLE);
            }
            if (replyAvatarView != null) {
                // The avatar view is emptied before loading, so no earlier sender's image stays
                // visible. The view is hidden when the sender has no avatar URL.
                replyAvatarView.setImageBitmap(null);
            }
            Client sender = message.getSender();
            String senderAvatarUrl = sender.getAvatarUrl();
            if (replyAvatarView != null) {
                if (!TextUtils.isEmpty(senderAvatarUrl)) {
                    replyAvatarView.setVisibility(View.VISIBLE);
                    GlideApp.with(getContext())
                            .load(IMGlideModule.buildGlideUrl(senderAvatarUrl))
                            .centerCrop()
                            .dontAnimate()
                            .into(replyAvatarView);
                } else {
                    replyAvatarView.setVisibility(View.GONE);
                }
            }
            if (replyNameView != null) {
                replyNameView.setText(sender.getNickname());
            }
            if (replyMessageView != null) {
                // Image, video and sticker messages get a fixed label in the preview instead of
                // their message text.
                if (message.getType().equalsIgnoreCase("image")) {
                    replyMessageView.setText(R.string.im_chat_picture);
                } else if (message.getType().equalsIgnoreCase("video")) {
                    replyMessageView.setText(R.string.im_chat_video);
                } else if (message.getType().equalsIgnoreCase("sticker")) {
                    replyMessageView.setText(R.string.im_chat_sticker);
                } else {
                    replyMessageView.setText(message.getMessage());
                }
            }
            if (replyImageView != null) {
                // Image and video replies show the message thumbnail when there is one. Stickers
                // load from the app assets under the configured sticker path, and any other type
                // hides the image view.
                if (message.getType().equalsIgnoreCase("image") ||
                    message.getType().equalsIgnoreCase("video")) {
                    String thumbnail = message.getThumbnailUrl();
                    if (TextUtils.isEmpty(thumbnail)) {
                        replyImageView.setVisibility(View.GONE);
                    } else {
                        replyImageView.setVisibility(View.VISIBLE);
                        GlideApp.with(requireContext())
                                .load(IMGlideModule.buildGlideUrl(thumbnail))
                                .centerCrop()
                                .dontAnimate()
                                .into(replyImageView);
                    }

                } else if (message.getType().equalsIgnoreCase("sticker")) {
                    replyImageView.setVisibility(View.VISIBLE);
                    String url = "file:///android_asset/" + IMWidgetPreferences.getInstance().getStickerAssetsPath() + "/" + message.getSticker();

                    GlideApp.with(requireContext())
                            .load(Uri.parse(url))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .fitCenter()
                            .dontAnimate()
                            .into(replyImageView);
                } else {
                    replyImageView.setVisibility(View.GONE);
                }

            }
            messageEdit.requestFocus();
            // The edit field takes focus now, and ShowKeyboardRunnable is posted to run 250 ms
            // later.
            messageEdit.postDelayed(new ShowKeyboardRunnable(ChatFragment.this), 250);
            // In networking and business layouts, the more/less toggle and the camera and gallery
            // shortcuts are shown again for the reply.
            if (chatRoomType == IMKit.ChatRoomType.NetworkingChat
                    || chatRoomType == IMKit.ChatRoomType.BusinessChat) {

                if (showMoreLessButton != null) showMoreLessButton.setVisibility(View.VISIBLE);
                if (cameraButton != null) cameraButton.setVisibility(View.VISIBLE);
                if (photoGalleryButton != null) photoGalleryButton.setVisibility(View.VISIBLE);

            }
            ChatFragment.this.onReplyItem(message);
        }

        @Override
        public void onCallAnswer(Message message) {
            // Answering opens the call screen for the session carried on the call message.
            showCallActivity(message.getRtcSession());

        }

        @Override
        public void onCallReject(Message message) {
            // Rejecting ends that session on the server. The callback only builds a log string
            // that is not used further.
            IMKit.instance().rtc.endSession(message.getRtcSession(), new IMRestCallback() {
                @Override
                public void onResult(Object result) {
                    String log = "RTC endSession result=" + (RTCSession) result;
                }
            });
        }


        @Override
        public void onClickResend(IMMessageViewHolder holder, Message message) {
            IMKit.logD("ChatFragment", "onClickResend");
            resendMessage(ChatFragment.this, message);
        }


        @Override
        public void onUnsent(Message message) {
            // Lets the user either delete the unsent local message or resend it through the same
            // path as the resend button.
            UnsentDialog unsentDialog = new UnsentDialog(getContext(), new UnsentDialog.Callback() {
                @Override
                public void onDelete() {
                    IMKit.instance().deleteLocalMessage(message.getId());
                }

                @Override
                public void onResend() {
                    IMKit.logD("ChatFragment", "onClickResend");
                    resendMessage(ChatFragment.this, message);
                }
            });
            unsentDialog.show();
        }

    };

    /**
     * Only logs the position of each inserted item.
     */
    public MessageRecyclerViewAdapter.AdapterListener adapterListener =
            position -> IMKit.logD("ChatFragment", "onDataInserted: " + position);

    /**
     * Asks IMKit to fetch more history each time scrolling comes to rest.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView v, int dx, int dy) {
            super.onScrolled(v, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // With the reversed layout set in onViewCreated and the newest message at position
                // 0, the last visible position is the oldest message on screen.
                int pos = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();

                // Walks toward newer positions, at most 11 of them, skipping date separator items
                // to find a real message. For example, last visible 25 checks positions 25 down to
                // 15. If all of those are date items, the fetch is called with a null message.
                int startpos = pos - 10;
                startpos = startpos < 0 ? 0 : startpos;
                Message m = null;
                while (pos >= startpos) {
                    Message item = messageAdapter.getItem(pos);
                    if (!item.getType().contentEquals("date")) {
                        m = item;
                        break;
                    } else {
                        pos--;
                    }
                }
                IMKit.instance().fetchMessagesIfNeed(mRoomId, null, m);
            }
        }

    };

    /**
     * Any touch that reaches the list hides the keyboard, the bottom picker and, in TYPE_2, the
     * toolbar. Returning false lets the list still scroll and deliver taps to its rows.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
            hideKeyboard();
            hideBottomPicker();
            hideToolbarIfNeeded();

            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    public View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        // Last view height seen. It starts at -1, so the first layout always counts as a change.
        public int lastHeight = -1;

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            IMKit.logD("ChatFragment", "mOnViewLayoutChangeListener onLayoutChange");
            int newHeight = bottom - top;
            // Layout changes that keep the same height, such as a pure move, are ignored.
            if (lastHeight == newHeight) {
                return;
            }
            lastHeight = newHeight;

            // The list is re-measured, so a short conversation wraps its content and a long one
            // fills its parent.
            updateRecyclerHeight(ChatFragment.this);

            // No automatic jump is made while the list is scrolling or settling.
            if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            IMKit.logD("ChatFragment", "firstVisiblePosition = " + firstVisiblePosition);
            // If one of the first three positions was the top visible row, the list is put back at
            // position 0, the newest message, after the height change.
            if (firstVisiblePosition <= 2) {
                recyclerView.scrollToPosition(0);
            }

        }
    };

    /**
     * Only full data set changes reach onChanged here; range notifications go to the parent
     * class's empty callbacks.
     */
    public RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            IMKit.logD("ChatFragment", "mAdapterDataObserver onChanged");
            super.onChanged();

            updateRecyclerHeight(ChatFragment.this);
            // The flag makes this one-shot: only the first full change after loadRecentMessages
            // hides the loading view and, 500 ms later, scrolls to position 0.
            if (loadingMessages) {
                loadingMessages = false;
                handler.postDelayed(this::hideLoadingView, 0);
                handler.postDelayed(this::scrollToTop, 500);
            }

        }

        private void scrollToTop() {
            recyclerView.scrollToPosition(0);
        }

        private void hideLoadingView() {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Shows who is typing in this room. Events for other rooms, or events that arrive when no room
     * id is set, are dropped.
     */
    public IMRoomEventListener roomEventListener = new IMRoomEventListener() {
        @Override
        public void onMemberTypingEvent(String roomId, Client member, String text) {
            if (TextUtils.isEmpty(mRoomId) || !roomId.equalsIgnoreCase(mRoomId)) {
                return;
            }
            IMKit.logD("ChatFragment", "onMemberTypingEvent " + member.getId() + ": " + text);
            if (typingView != null) {
                if (!TextUtils.isEmpty(text)) {
                    typingView.setText(getString(R.string.im_member_typing, member.getNickname()));
                    // The pending clear is removed first, so the hint disappears a fixed time
                    // after the latest event rather than the first.
                    handler.removeCallbacks(typingClearTask);
                    handler.postDelayed(typingClearTask, IMWidgetPreferences.getInstance().getTypingHintDuration());
                } else {
                    // Empty text means the member stopped typing. onStop sends exactly this for
                    // the local user.
                    typingView.setText("");
                }
            }
        }
    };

    /**
     * Empties the typing hint once the configured hint duration has passed.
     */
    public Runnable typingClearTask = new Runnable() {
        @Override
        public void run() {
            typingView.setText("");
        }
    };


    /**
     * Shared click handler for the reply preview's cancel button.
     */
    public View.OnClickListener clearReplyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearReplyState(ChatFragment.this);
        }
    };


    public ChatFragment() {
    }


    /**
     * Resends a failed message. Media with a local sending file is rebuilt from that file and goes
     * through its type's handler, and any other message is re-stamped and sent again as it is.
     */
    public static void resendMessage(ChatFragment fragment, Message message) {
        IMKit.logD("ChatFragment", "resend " + message.getId() + ", " + message.getType());
        try {
            String type = message.getType();
            String sendingFile = message.getSendingFile();
            IMKit.logD("ChatFragment", "resend sendingFile = " + sendingFile);
            if (!TextUtils.isEmpty(sendingFile)) {
                if (type.equalsIgnoreCase("image")) {
                    fragment.resendImage(message);
                } else if (type.equalsIgnoreCase("video")) {
                    fragment.resendVideo(message);
                } else if (type.equalsIgnoreCase("audio")) {
                    fragment.resendAudio(message);
                } else if (type.equalsIgnoreCase("file")) {
                    fragment.resendFile(message);
                }
                // the failed local message is replaced by the newly sent one
                IMKit.instance().realm().beginTransaction();
                RealmQuery<Message> query = IMKit.instance().realm().where(Message.class);
                query.equalTo("id", message.getId());
                query.findAll().deleteAllFromRealm();
                IMKit.instance().realm().commitTransaction();
            } else {
                IMKit.instance().realm().beginTransaction();
                // Time and status change inside a write transaction because the message is a
                // managed Realm object. The new time moves it to the newest place in the
                // descending list.
                message.setMessageTimeMS(System.currentTimeMillis());
                message.setStatus(Message.STATUS_SENDING);
                IMKit.instance().realm().commitTransaction();
                // sendMessage receives a detached copy made by copyFromRealm, not the live Realm
                // object.
                Message unmanaged = IMKit.instance().realm().copyFromRealm(message);
                IMKit.instance().sendMessage(unmanaged);
            }
        } catch (Exception e) {
            Log.e("ChatFragment", "resend", e);
        }
    }

    /**
     * Leaves reply mode: it forgets the reply target, empties and hides the preview, and shows the
     * toolbar again, except in TYPE_2 where the toolbar stays hidden.
     */
    public static void clearReplyState(ChatFragment fragment) {
        fragment.replyMessage = null;
        if (fragment.replyView != null) {
            fragment.replyAvatarView.setImageBitmap(null);
            fragment.replyNameView.setText("");
            fragment.replyMessageView.setText("");
            fragment.replyView.setVisibility(View.GONE);
        }
        if (fragment.toolbarView != null) {
            fragment.toolbarView.setVisibility(!fragment.chatRoomType.equals(IMKit.ChatRoomType.TYPE_2) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switches the list between filling its parent and wrapping its content. For example, a scroll
     * range of 1200 px in a 900 px parent gives MATCH_PARENT with fixed size, while 400 px gives
     * WRAP_CONTENT.
     */
    public static void updateRecyclerHeight(ChatFragment fragment) {
        int contentHeight = fragment.recyclerView.computeVerticalScrollRange();
        int parentHeight = ((View) fragment.recyclerView.getParent()).getHeight();
        IMKit.logD("ChatFragment", "contentHeight = " + contentHeight);
        IMKit.logD("ChatFragment", "parentHeight = " + parentHeight);
        ViewGroup.LayoutParams layoutParams = fragment.recyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (contentHeight > parentHeight) {
            // Returning early when the height is already MATCH_PARENT avoids setting the same
            // layout params again and asking for another layout pass.
            if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                return;
            }
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            fragment.recyclerView.setHasFixedSize(true);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            fragment.recyclerView.setHasFixedSize(false);
        }
        fragment.recyclerView.setLayoutParams(layoutParams);
        IMKit.logD("ChatFragment", "setRecyclerViewLayout: " + layoutParams.height);
    }

    /**
     * Static setters that write a flag on the given fragment and return the value just written.
     */
    public static boolean setLeavingRoom(ChatFragment fragment, boolean leavingRoom) {
        fragment.leavingRoom = leavingRoom;
        return leavingRoom;
    }

    public static boolean setForwardCustomized(ChatFragment fragment, boolean forwardCustomized) {
        fragment.forwardCustomized = forwardCustomized;
        return forwardCustomized;
    }

    public static boolean setLoadingMessages(ChatFragment fragment, boolean loadingMessages) {
        fragment.loadingMessages = loadingMessages;
        return loadingMessages;
    }


    /**
     * Builds the fragment with room id and title stored as arguments. Those arguments are kept by
     * the fragment manager across recreation, unlike fields set directly.
     */
    public static ChatFragment newInstance(String roomId, String title) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mRoomId and title stay null and the handlers below are bound to a
        // null room.
        if (getArguments() != null) {
            mRoomId = getArguments().getString(ARG_ROOM_ID);
            title = getArguments().getString(ARG_TITLE);
        }
        // Without this the fragment's onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);

        // The handlers take the room id, so they are created after the arguments have been read.
        textSendHandler = new SendTextHandler(mRoomId);
        imageSendHandler = new SendImageHandler(mRoomId);
        videoSendHandler = new SendVideoHandler(mRoomId);
        audioSendHandler = new SendAudioHandler(mRoomId);
        locationSendHandler = new SendLocationHandler(mRoomId);
        stickerSendHandler = new SendStickerHandler(mRoomId);
        fileSendHandler = new SendFileHandler(mRoomId);

        // The shared audio helper is set up here and shut down in onDestroyView.
        AudioHelper.getSharedInstance().init(requireContext());
        // Read here because initInputView, called from onCreateView, switches on it.
        chatRoomType = IMKit.instance().getChatRoomType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_chat, container, false);

        recyclerView = rootView.findViewById(R.id.im_chat_recycler_view);
        typingView = rootView.findViewById(R.id.im_chat_room_member_typing);
        scrollToBottomView = rootView.findViewById(R.id.im_scroll_to_bottom);

        bottomPickerContainer = rootView.findViewById(R.id.im_chat_bottom_picker);

        loadingView = rootView.findViewById(R.id.im_chat_loading);

        // The input bar is built first, so the toolbar lookups that follow overwrite button fields
        // of the same role with the toolbar's buttons.
        initInputView(rootView);

        // construct & initial toolbar view
        toolbarView = rootView.findViewById(R.id.im_chat_toolbar_view);
        View viewChatToolbar = null;

        // Only Default and TYPE_2 get a toolbar. In TYPE_2 it starts hidden and
        // onToolbarToggleClicked shows or hides it.
        if (chatRoomType.equals(IMKit.ChatRoomType.Default)) {
            // Inflated with a null parent, so the layout params of the toolbar root are not
            // resolved against the container.
            viewChatToolbar = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_toolbar_default, null);
            stickerButton = viewChatToolbar.findViewById(R.id.im_pick_sticker);
            photoGalleryButton = viewChatToolbar.findViewById(R.id.im_pick_photo_from_gallery);
            cameraButton = viewChatToolbar.findViewById(R.id.im_pick_photo_from_camera);
            videoButton = viewChatToolbar.findViewById(R.id.im_pick_video);
            voiceButton = viewChatToolbar.findViewById(R.id.im_voice_record);
            locationButton = viewChatToolbar.findViewById(R.id.im_share_location);
            fileButton = viewChatToolbar.findViewById(R.id.im_pick_file);
            callButton = viewChatToolbar.findViewById(R.id.im_start_call);
        } else if (chatRoomType.equals(IMKit.ChatRoomType.TYPE_2)) {
            viewChatToolbar = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_toolbar_type_2, null);
            photoGalleryButton = viewChatToolbar.findViewById(R.id.im_pick_photo_from_gallery);
            cameraButton = viewChatToolbar.findViewById(R.id.im_pick_photo_from_camera);
            fileButton = viewChatToolbar.findViewById(R.id.im_pick_file);
            moreButton = viewChatToolbar.findViewById(R.id.im_more);
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }
        }
        // Earlier children are removed before the new toolbar is added, so the container holds at
        // most one toolbar.
        if (toolbarView != null) {
            toolbarView.removeAllViews();
            if (viewChatToolbar != null) {
                try {
                    toolbarView.addView(viewChatToolbar);
                } catch (Exception e) {
                    Log.e("ChatFragment", "viewChatToolbar addView");
                }
            }
        }


        initSearchNavigation(rootView);
        replyView = rootView.findViewById(R.id.im_chat_reply);
        replyAvatarView = rootView.findViewById(R.id.im_chat_reply_avatar);
        replyNameView = rootView.findViewById(R.id.im_chat_reply_name);
        replyMessageView = rootView.findViewById(R.id.im_chat_reply_message);

        replyImageView = rootView.findViewById(R.id.im_chat_reply_image);
        replyCancelButton = rootView.findViewById(R.id.im_chat_reply_cancel);
        bottomContainer = rootView.findViewById(R.id.im_chat_bottom);

        forwardView = rootView.findViewById(R.id.im_forward_view);
        forwardCancelView = rootView.findViewById(R.id.im_forward_cancel_txt);
        forwardActionText = rootView.findViewById(R.id.im_forward_action_txt);

        menuBackground = rootView.findViewById(R.id.im_chat_menu_bg);

        // The normal input area starts visible and the forward bar hidden each time the view is
        // built.
        if (bottomContainer != null) {
            bottomContainer.setVisibility(View.VISIBLE);
        }
        if (forwardView != null) {
            forwardView.setVisibility(View.GONE);
        }

        // setting button color
        Utils.setColor(sendButton, IMWidgetPreferences.getInstance().getSendButtonTint());
        // Buttons use the configured button tint; the send button gets its own send tint on the
        // line above.
        Utils.setColor(editCancelButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(photoGalleryButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(cameraButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(videoButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(stickerButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(voiceButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(locationButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(fileButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(callButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(searchNextButton, IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(searchPrevButton, IMWidgetPreferences.getInstance().getButtonTint());
        // Each feature switch in the preferences hides its button. Buttons missing from the chosen
        // layout are null and are skipped.
        if (!IMWidgetPreferences.getInstance().isSendPhotoEnabled()) {
            if (photoGalleryButton != null) {
                photoGalleryButton.setVisibility(View.GONE);
            }
            if (cameraButton != null) {
                cameraButton.setVisibility(View.GONE);
            }
        }
        if (!IMWidgetPreferences.getInstance().isSendVideoEnabled()) {
            if (videoButton != null) {
                videoButton.setVisibility(View.GONE);
            }
        }
        if (!IMWidgetPreferences.getInstance().isSendVoiceEnabled()) {
            if (voiceButton != null) {
                voiceButton.setVisibility(View.GONE);
            }
        }
        if (!IMWidgetPreferences.getInstance().isSendLocationEnabled()) {
            if (locationButton != null) {
                locationButton.setVisibility(View.GONE);
            }
        }
        if (!IMWidgetPreferences.getInstance().isSendStickerEnabled()) {
            if (stickerButton != null) {
                stickerButton.setVisibility(View.GONE);
            }
        }
        if (!IMWidgetPreferences.getInstance().isSendFileEnabled()) {
            if (fileButton != null) {
                fileButton.setVisibility(View.GONE);
            }
        }
        if (!IMWidgetPreferences.getInstance().isRoomCallEnable()) {
            if (callButton != null) {
                callButton.setVisibility(View.GONE);
            }
        }

        // Two backgrounds are set: the root view's colour and, when the layout has one, a separate
        // chat background view.
        rootView.setBackgroundColor(IMWidgetPreferences.getInstance().getChatRoomBackgroundColor());
        if (typingView != null) {
            typingView.setVisibility(IMWidgetPreferences.getInstance().isShowTyping() ? View.VISIBLE : View.GONE);
        }
        // background
        View bg = rootView.findViewById(R.id.in_chat_background);
        if (bg != null) {
            bg.setBackgroundColor(IMWidgetPreferences.getInstance().getChatBackgroundColor());
        }

        return rootView;
    }


    /**
     * Inflates the input bar for the current room type and finds its views. Layouts that lack an
     * id leave the matching field null, and later code checks those fields before using them.
     */
    public final void initInputView(View rootContainer) {
        inputContainer = rootContainer.findViewById(R.id.im_chat_input_view);
        LayoutInflater inputInflater = LayoutInflater.from(getActivity());
        View viewChatInput = null;
        switch (chatRoomType) {
            case Default:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_default, null);
                break;
            case TYPE_2:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_type_2, null);
                break;
            case TYPE_3:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_type_3, null);
                cameraButton = viewChatInput.findViewById(R.id.im_chat_take_photo);
                photoGalleryButton = viewChatInput.findViewById(R.id.im_chat_pick_photo);
                stickerButton = viewChatInput.findViewById(R.id.im_pick_sticker);
                voiceButton = viewChatInput.findViewById(R.id.im_voice_record);
                switchBottomButton = viewChatInput.findViewById(R.id.im_chat_switch_bottom);
                // TYPE_3 opens the default "more" grid from its switch button.
                switchBottomButton.findViewById(R.id.im_chat_switch_bottom).setOnClickListener(v -> showDefaultPicker(v));
                break;
            case Customized:
                // Customized rooms take their input view from the listener, so setListener must be
                // called before the view is created. Otherwise viewChatInput stays null and the
                // error is logged.
                if (listener != null) {
                    viewChatInput = listener.initCustomInputLayout(inputInflater);
                }
                if (viewChatInput == null) {
                    Log.e("ChatFragment", "!!! ERROR: should implement ChatFragmentListener:initCustomInputLayout method as chatRoomType = Customized !!!");
                }
                break;
            case TradingPlatform:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_type_trading_platform, null);
                cameraButton = viewChatInput.findViewById(R.id.im_chat_take_photo);
                photoGalleryButton = viewChatInput.findViewById(R.id.im_chat_pick_photo);
                break;
            case ChatInBanking:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_type_chat_in_banking, null);
                switchBottomButton = viewChatInput.findViewById(R.id.im_chat_switch_bottom);
                switchBottomButton.setOnClickListener(v -> showChatInBankingPicker(v));
                break;
            case NetworkingChat:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_type_network_chat, null);
                cameraButton = viewChatInput.findViewById(R.id.im_chat_take_photo);
                photoGalleryButton = viewChatInput.findViewById(R.id.im_chat_pick_photo);
                showMoreLessButton = viewChatInput.findViewById(R.id.im_show_more_less);
                // Networking and business layouts start expanded with the toggle hidden. The
                // toggle appears when the input gains focus or a reply starts.
                networkChatExpanded = true;
                showMoreLessButton.setVisibility(View.GONE);
                showMoreLessButton.setImageResource(networkChatExpanded ? R.drawable.ic_show_less_type_network_chat : R.drawable.ic_show_more_type_network_chat);
                showMoreLessButton.setOnClickListener(v -> toggleNetworkExpanded(v));
                break;
            case BusinessChat:
                viewChatInput = inputInflater.inflate(R.layout.layout_chat_input_type_business_chat, null);
                cameraButton = viewChatInput.findViewById(R.id.im_chat_take_photo);
                photoGalleryButton = viewChatInput.findViewById(R.id.im_chat_pick_photo);
                showMoreLessButton = viewChatInput.findViewById(R.id.im_show_more_less);
                switchBottomButton = viewChatInput.findViewById(R.id.im_chat_switch_bottom);
                switchBottomButton.setOnClickListener(view -> {
                    showBusinessPicker(view);
                });
                networkChatExpanded = true;
                showMoreLessButton.setVisibility(View.GONE);
                showMoreLessButton.setImageResource(networkChatExpanded ? R.drawable.ic_show_less_type_business_chat : R.drawable.ic_show_more_type_business_chat);
                showMoreLessButton.setOnClickListener(v -> toggleBusinessExpanded(v));
                break;
            default:
                break;
        }

        // These lookups run for every type after the switch. They overwrite the sticker and voice
        // fields set for TYPE_3 with lookups from the same view.
        addButton = viewChatInput.findViewById(R.id.im_add_button);
        stickerButton = viewChatInput.findViewById(R.id.im_pick_sticker);
        voiceButton = viewChatInput.findViewById(R.id.im_voice_record);
        messageEdit = viewChatInput.findViewById(R.id.im_message_edit);
        sendButton = viewChatInput.findViewById(R.id.im_send_button);
        editCancelButton = viewChatInput.findViewById(R.id.im_edit_cancel_button);

        // Earlier input views are removed, so the container holds a single input bar.
        if (inputContainer != null) {
            inputContainer.removeAllViews();
        }
        try {
            inputContainer.addView(viewChatInput);
        } catch (Exception e) {
            Log.e("ChatFragment", "viewChatInput addView");
        }

    }

    @Override
    public void onStart() {
        IMKit.logD("ChatFragment", "onStart");
        super.onStart();

        try {
            messageAdapter.registerAdapterDataObserver(adapterDataObserver);
        } catch (IllegalStateException e) {
            // already registered by onViewCreated
        }
        // The room event listener is set on each start and cleared in onStop, so typing hints
        // arrive only while the screen is started.
        IMKit.instance().setRoomEventListener(roomEventListener);

        // Without a base URL, polling, the room request, the local room lookup and the title
        // update below are all skipped.
        if (TextUtils.isEmpty(IMKit.instance().getUrl())) {
            Log.e("ChatFragment", "empty IMKit baseUrl, stop");
            return;
        }

        // A fragment shown again after its room was left closes itself instead of reloading.
        if (leavingRoom) {
            requireActivity().onBackPressed();
        } else {
            if (IMKit.instance().getConnectivityMode() == IMKit.ConnectivityMode.Polling) {
                IMKit.logD("ChatFragment", "startPolling");
                try {
                    // Any older timer is cancelled first, so only one polling task runs. The first
                    // poll comes after one interval and then repeats at that fixed rate.
                    if (pollingTimer != null) {
                        pollingTimer.cancel();
                    }
                    pollingTimer = new Timer("Room Messages Polling");
                    pollingTimer.scheduleAtFixedRate(new ChatPollingTask(mRoomId),
                            IMKit.instance().getPollingInterval(),
                            IMKit.instance().getPollingInterval());
                } catch (Exception e) {
                    Log.e("ChatFragment", "startPolling", e);
                }
            }

            // Requests the room with a null callback; this fragment reads room data from its Realm
            // queries.
            IMKit.instance().getRoom(mRoomId, null);
        }

        try {
            // The room is read from the local Realm on every start. A failed query leaves room
            // null, and setTitle then leaves roomEditable unset.
            RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
            query.equalTo("id", mRoomId);
            room = query.findFirst();
        } catch (Exception e) {
            room = null;
            Log.e("ChatFragment", "getRoom", e);
        }

        // setTitle also fixes roomEditable the first time a room is available.
        setTitle(title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // TYPE_2 shows the send button only when there is text and the voice button otherwise.
        // This covers text restored into the field while the fragment was stopped.
        if (chatRoomType.equals(IMKit.ChatRoomType.TYPE_2)) {
            String textInput = messageEdit.getText().toString();
            boolean isEmpty = textInput.isEmpty();
            if (sendButton != null) {
                sendButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
            if (voiceButton != null) {
                voiceButton.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        }
        // The listener is told the current input text on every resume.
        if (listener != null) {
            String text = messageEdit.getText().toString();
            listener.onTextChanged(text);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the camera output path in case the activity is recreated while the camera app is
        // open.
        outState.putString("picker_path", pickerPath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("picker_path")) {
                pickerPath = savedInstanceState.getString("picker_path");
            }
        }

        // The loading view is shown only when the preference asks for it. The adapter observer and
        // the request callback both hide it.
        if (loadingView != null && IMWidgetPreferences.getInstance().isShowChatLoading()) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // Recent messages are requested 500 ms later on IMKit's handler.
        IMKit.instance().handler().postDelayed(ChatFragment.this::loadRecentMessages, 500);

        // Clears this room's unread count and subtracts it from the global badge. This does
        // nothing while room is still null.
        resetBadge();

        IMKit.instance().setRoomEventListener(roomEventListener);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are bound first, using the views found in onCreateView.
        bindListeners();

        IMKit.logD("ChatFragment", "loadRecyclerView");
        // The adapter is kept in a field and created only once, so a recreated view reuses the
        // same adapter and its data.
        if (messageAdapter == null) {
            messageAdapter = new MessageRecyclerViewAdapter(ChatFragment.this);
        }

        messageAdapter.setItemListener(itemListener);

        messageAdapter.setAdapterListener(adapterListener);

        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(messageAdapter);
        }
        if (recyclerView.getLayoutManager() == null) {
            // reverseLayout true puts position 0 at the bottom. With the descending sort below,
            // that is the newest message.
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
            recyclerView.setLayoutManager(layoutManager);
        }

        // With no item animator, data changes are drawn at once.
        recyclerView.setItemAnimator(null);

        // Registering here means onStart's second registration throws, which it catches.
        messageAdapter.registerAdapterDataObserver(adapterDataObserver);


        // The scroll-to-bottom button is hidden when the list is empty or position 0 is already
        // the first visible item.
        if (scrollToBottomView != null) {
            scrollToBottomView.setVisibility(
                    messageAdapter.getItemCount() == 0 || layoutManager.findFirstVisibleItemPosition() == 0 ? View.GONE : View.VISIBLE);
        }
        // Added after bindListeners, which clears every scroll listener before adding
        // scrollListener, so both listeners stay attached.
        recyclerView.addOnScrollListener(new ChatScrollListener(this));

        // Messages are loaded only into an empty adapter. The Realm results are live and update as
        // new messages are stored.
        if (messageAdapter.getItemCount() == 0) {
            IMKit.logD("ChatFragment", "loadMessages");
            try {
                RealmQuery<Message> query = IMKit.instance().realm().where(Message.class);
                query.equalTo("room", mRoomId);
                query.sort("messageTimeMS", Sort.DESCENDING);
                RealmResults<Message> fetchedMessages = query.findAll();
                // Any search keyword and results are reset before the data is set.
                setSearchKeyword(null, null);
                messageAdapter.setData(fetchedMessages);
            } catch (Exception e) {
                Log.e("ChatFragment", "loadMessages", e);
            }
        }

        // Room and member properties are queried only while no room is known. Their change
        // listeners are replaced on each query and removed in onDestroyView.
        if (room == null) {
            IMKit.logD("ChatFragment", "loadRoom");
            try {
                if (roomResults != null) {
                    roomResults.removeAllChangeListeners();
                }
                RealmQuery<Room> query = IMKit.instance().realm().where(Room.class);
                query.equalTo("id", mRoomId);
                roomResults = query.findAll();
                roomResults.addChangeListener(new RoomChangeListener(this));
                if (roomResults != null && roomResults.size() > 0) {
                    setRoom(roomResults.first());
                }

                if (memberPropertyResults != null) {
                    memberPropertyResults.removeAllChangeListeners();
                }
                RealmQuery<MemberProperty> memberPropertyQuery = IMKit.instance().realm().where(MemberProperty.class);
                memberPropertyQuery.equalTo("room", mRoomId);
                memberPropertyResults = memberPropertyQuery.findAll();
                memberPropertyResults.addChangeListener(new MessageChangeListener(this));
                setMemberProperties(memberPropertyResults);
            } catch (Exception e) {
                Log.e("ChatFragment", "loadRoom", e);
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            // The init listener is cleared only if it still points at this fragment, so another
            // registrant is left in place.
            if (IMKit.instance().getInitListener() == this) {
                IMKit.instance().setInitListener(null);
            }

            // The image viewer is dismissed only while attached and before state is saved, since a
            // fragment transaction cannot be committed after that.
            if (imageViewer != null && imageViewer.isAdded() && !isStateSaved()) {
                try {
                    imageViewer.dismiss();
                    imageViewer = null;
                } catch (Exception e) {
                    Log.e("ChatFragment", "onStop", e);
                }
            }

            if (pollingTimer != null) {
                IMKit.logD("ChatFragment", "stopPolling");
                try {
                    pollingTimer.cancel();
                    pollingTimer = null;
                } catch (Exception e) {
                    Log.e("ChatFragment", "stopPolling", e);
                }
            }

            try {
                // Each removal has its own try, so a failure is logged and the rest of onStop
                // still runs.
                messageAdapter.unregisterAdapterDataObserver(adapterDataObserver);
            } catch (Exception e) {
                Log.e("ChatFragment", "mAdapter.unregisterAdapterDataObserver error " + e.getMessage(), e);
            }

            try {
                getView().removeOnLayoutChangeListener(layoutChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // After leaving the room the badge reset is skipped.
            if (!leavingRoom) {
                resetBadge();
            }

            // Empty typing text tells other members the user stopped typing, which their typing
            // handler treats as a clear.
            IMKit.instance().sendTyping(mRoomId,"");
            IMKit.instance().setRoomEventListener(null);
        } catch (Exception e) {
            Log.e("ChatFragment","onStop",e);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the audio helper and removes every Realm change listener this fragment added.
        // Each step has its own try, so one failure does not skip the others.
        super.onDestroyView();

        try {
            AudioHelper.getSharedInstance().shutdown();
        } catch (Exception e) {
            Log.e("ChatFragment","onDestroyView",e );
        }

        try {
            if (messageAdapter != null) {
                messageAdapter.setAdapterListener(null);
            }
        } catch (Exception e) {
            Log.e("ChatFragment","onDestroyView",e );
        }

        try {
            if (messageAdapter != null && messageAdapter.getData() != null) {
                messageAdapter.getData().removeAllChangeListeners();
            }
        } catch (Exception e) {
            Log.e("ChatFragment","onDestroyView",e );
        }

        try {
            if (roomResults != null) {
                roomResults.removeAllChangeListeners();
            }
        } catch (Exception e) {
            Log.e("ChatFragment","onDestroyView",e );
        }

        try {
            if (memberPropertyResults != null) {
                memberPropertyResults.removeAllChangeListeners();
            }
        } catch (Exception e) {
            Log.e("ChatFragment","onDestroyView",e );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Hides the toolbar only in TYPE_2; other types leave it as it is.
     */
    public final void hideToolbarIfNeeded() {
        if (chatRoomType.equals(IMKit.ChatRoomType.Default)) {
            return;
        }
        if (chatRoomType.equals(IMKit.ChatRoomType.TYPE_2)) {
            if (toolbarView != null) {
                toolbarView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests the latest 50 messages with empty paging arguments. The flag is set first, so the
     * adapter observer hides the loading view and scrolls once the data changes.
     */
    private void loadRecentMessages() {
        loadingMessages = true;
        IMKit.instance().getRoomMessages(mRoomId, "", "", 50, new IMRestCallback() {
            @Override
            public void onResult(Object result) {
                // The result is cast but not read; this callback only posts the loading view's
                // hiding.
                ListResult list = (ListResult) result;
                postHideLoading();
            }

            public void postHideLoading() {
                handler.postDelayed(this::hideLoadingView, 0);
            }

            private void hideLoadingView() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }


        });

    }

    /**
     * Plain getters that expose the current picker, the forward list and several views to other
     * code.
     */
    public Fragment getBottomPicker() {
        return bottomPicker;
    }

    public List<Message> getForwardMessages() {
        return forwardMessages;
    }

    public EditText getMessageEditText() {
        return messageEdit;
    }

    public AppCompatImageView getScrollToBottom() {
        return scrollToBottomView;
    }

    public AppCompatImageView getSendMessageButton() {
        return sendButton;
    }


    public AppCompatImageView getSendVoiceButton() {
        return voiceButton;
    }

    public View getToolbar() {
        return toolbarView;
    }

    /**
     * Removes the current picker, collapses its container to zero height, tells the listener with
     * null and resets the switch icon for the room type.
     */
    public void hideBottomPicker() {
        if (bottomPicker != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(bottomPicker);
            transaction.commit();
            bottomPicker = null;
        }

        ViewGroup.LayoutParams layoutParams = bottomPickerContainer.getLayoutParams();
        layoutParams.height = 0;
        bottomPickerContainer.setLayoutParams(layoutParams);
        if (listener != null) {
            listener.onBottomPickerChanged(null);
        }
        if (switchBottomButton != null) {
            int resId;
            if (chatRoomType == IMKit.ChatRoomType.ChatInBanking) {
                resId = R.drawable.ic_input_switch_bottom_type_chat_in_banking;
            } else if (chatRoomType == IMKit.ChatRoomType.BusinessChat) {
                switchBottomButton.setImageResource(R.drawable.ic_input_switch_bottom_type_business_chat);
                if (cameraButton != null) {
                    cameraButton.setVisibility(View.VISIBLE);
                }
                if (photoGalleryButton != null) {
                    photoGalleryButton.setVisibility(View.VISIBLE);
                }
                return;
            } else {
                resId = R.drawable.ic_input_switch_bottom;
            }

            switchBottomButton.setImageResource(resId);
        }
    }


    /**
     * Finds the search result navigation views and wires the previous and next buttons. The layout
     * may lack them, so each is checked.
     */
    public final void initSearchNavigation(View root) {
        searchResultNav = root.findViewById(R.id.im_chat_search_result_nav);

        searchPrevButton = root.findViewById(R.id.im_chat_search_result_nav_prev);
        searchNextButton = root.findViewById(R.id.im_chat_search_result_nav_next);
        searchCurrentText = root.findViewById(R.id.im_chat_search_result_nav_cur);
        searchTotalText = root.findViewById(R.id.im_chat_search_result_nav_total);
        if (searchPrevButton != null) {
            searchPrevButton.setOnClickListener(view -> onPrevResultClicked(view));
        }
        if (searchNextButton != null) {
            searchNextButton.setOnClickListener(view -> onNextResultClicked(view));
        }

    }

    /**
     * Removes the current client from the room. Success and failure both set leavingRoom and go
     * back, so the user leaves the screen either way.
     */
    public void leaveRoom() {
        IMKit.instance().deleteMember(mRoomId, IMKit.instance().currentClient().getId(), true, new IMRestCallback() {
            @Override
            public void onResult(Object result) {
                Room room = (Room) result;
                leavingRoom = true;
                requireActivity().onBackPressed();
            }

            @Override
            public void onFailure(retrofit2.Call code, Throwable t) {
                // if failed, still back to room list
                leavingRoom = true;
                requireActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The room menu is inflated only outside multi-forward mode. During forwarding no items
        // exist, so the lookups below return null and are skipped.
        if (messageAdapter != null && !messageAdapter.getIsForwardVisible()) {
            inflater.inflate(R.menu.im_chatroom, menu);
        }
        MenuItem item = menu.findItem(R.id.im_chatroom_call);
        if (item != null) {
            item.setVisible(IMWidgetPreferences.getInstance().isRoomCallEnable());
            item.setEnabled(IMWidgetPreferences.getInstance().isRoomCallEnable());
        }
        item = menu.findItem(R.id.im_chatroom_info);
        if (item != null) {
            item.setVisible(IMWidgetPreferences.getInstance().isRoomInfoEnabled());
            item.setEnabled(IMWidgetPreferences.getInstance().isRoomInfoEnabled());
        }
        item = menu.findItem(R.id.im_chatroom_search);
        setupSearchItem(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Info and call items are handled here. Other ids return false, so the activity or other
        // fragments can handle them.
        if (item.getItemId() == R.id.im_chatroom_info) {
            IMKit.logD("ChatFragment", "select chatroom info");
            showRoomInfo();
            return true;
        } else if (item.getItemId() == R.id.im_chatroom_call) {
            IMKit.logD("ChatFragment", "select chatroom call");
            showCallActivity(null);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IMKit.logD("ChatFragment", "onActivityResult " + requestCode);
        // Only successful results are handled. Cancelled results and unknown codes go to the
        // superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTIVITY_REQUEST_IMAGE) {
                // The picked image's content URI goes straight to the image handler; a null URI is
                // only logged.
                Uri uri = data.getData();
                Log.e("ChatFragment", "onActivityResult photoUri=" + uri);
                if (uri != null) {
                    imageSendHandler.send(getContext(), uri);
                }
                return;
            } else if (requestCode == ACTIVITY_REQUEST_LOCATION) {
                // The location activity returns a Location and an address string as extras.
                Location location = data.getParcelableExtra("location");
                String address = data.getStringExtra("address");
                if (locationSendHandler != null) {
                    locationSendHandler.send(location, address);
                }
                return;
            } else if (requestCode == PickerManager.PICK_IMAGE_CAMERA) {
                // After the process is restarted pickerManager is null, so a CameraImagePicker is
                // rebuilt from the saved pickerPath before the result is submitted.
                if (pickerManager == null || !(pickerManager instanceof CameraImagePicker)) {
                    pickerManager = new CameraImagePicker(ChatFragment.this);
                    ((CameraImagePicker) pickerManager).setImagePickerCallback(imagePickerCallback);
                    ((CameraImagePicker) pickerManager).reinitialize(pickerPath);
                }
                pickerManager.submit(data);
                return;
            } else if (requestCode == PickerManager.PICK_VIDEO_DEVICE || requestCode == PickerManager.PICK_VIDEO_CAMERA) {
                // Results for PICK_VIDEO_DEVICE and for PICK_VIDEO_CAMERA both go to a VideoPicker;
                // PICK_VIDEO_CAMERA is the code pickVideoFromCamera starts with. The picker is
                // rebuilt when the current one is of another type.
                if (pickerManager == null || !(pickerManager instanceof VideoPicker)) {
                    pickerManager = new VideoPicker(ChatFragment.this);
                    ((VideoPicker) pickerManager).setVideoPickerCallback(videoPickerCallback);
                }
                pickerManager.submit(data);
                return;
            } else if (requestCode == PickerManager.PICK_FILE) {
                // A FilePicker is rebuilt only when the current picker is missing or of another
                // class.
                if (pickerManager == null || !(pickerManager instanceof FilePicker)) {
                    pickerManager = new FilePicker(ChatFragment.this);
                    ((FilePicker) pickerManager).setFilePickerCallback(filePickerCallback);
                    ((FilePicker) pickerManager).setDebugglable(true);
                }
                pickerManager.submit(data);
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        IMKit.logD("ChatFragment", "onRequestPermissionsResult");
        // An empty result array is ignored; the platform returns one when the permission dialog
        // was interrupted.
        if (grantResults == null || grantResults.length == 0) {
            IMKit.logD("ChatFragment", "null or empty grantResults");
            return;
        }
        // Every grant result is checked. Example: pickPhotoFromCamera asks for
        // WRITE_EXTERNAL_STORAGE and CAMERA. If storage is granted and camera is denied,
        // the no-permission toast is shown instead.
        if (allPermissionsGranted(grantResults)) {
            // Each code reruns the action that asked for it. Codes not listed here, such as the
            // call and download codes, do nothing when granted.
            if (requestCode == PERMISSIONS_REQUEST_STORAGE_PHOTO) {
                pickPhotoFromGallery();
            } else if (requestCode == PERMISSIONS_REQUEST_STORAGE_CAMERA ||
                    requestCode == PERMISSIONS_REQUEST_CAEMRA) {
                pickPhotoFromCamera();
            } else if (requestCode == PERMISSIONS_REQUEST_STORAGE_VIDEO) {
                pickVideoFromGallery();
            } else if (requestCode == PERMISSIONS_REQUEST_CAMERA_VIDEO) {
                pickVideoFromCamera();
            } else if (requestCode == PERMISSIONS_REQUEST_FILE) {
                pickFile();
            } else if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
                pickLocation();
            } else if (requestCode == PERMISSIONS_REQUEST_AUDIO) {
                showVoiceRecorder();
            }
        } else {
            Toast.makeText(getActivity(), R.string.app_no_permissions, Toast.LENGTH_SHORT).show();
            IMKit.logD("ChatFragment", "permission denied");
        }
    }

    /**
     * Returns false at the first denied result. An empty array would return true, but the caller
     * rejects empty arrays first.
     */
    private static boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Once IMKit finishes initialising, the activity is recreated, so the screen is rebuilt
     * against the ready kit.
     */
    @Override
    public void onIMKitInitialized(IMKit imKit) {
        Log.w("ChatFragment", "onIMKitInitialized");
        if (getActivity() != null) {
            getActivity().recreate();
        }
    }

    /**
     * Does nothing here. It runs after the item listener's own avatar handling, so a subclass
     * override adds to that handling.
     */
    public void onClickAvatar(Message message) {

    }

    /**
     * Does nothing here. It runs after edit mode has been set up, so an override sees the filled
     * input.
     */
    public void onClickEdit(Message message) {

    }

    /**
     * Does nothing here. This hook and onForwardCustomizeClick run before the forward state
     * changes.
     */
    public void onForwardClicked() {

    }

    public void onForwardCustomizeClick() {

    }

    /**
     * Shows only a toast with the number of messages; a subclass can override it to act on the
     * list.
     */
    public void onMessageForwardCustomize(List<Message> forwardList) {
        Toast.makeText(getContext(), String.format("onCustomizeForward:%d", forwardList.size()), Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing here. It runs after the reply preview has been filled.
     */
    public void onReplyItem(Message message) {

    }

    /**
     * Opens the search screen in place of this fragment. The listener may supply its own search
     * fragment, and the default one is used when it returns null.
     */
    public void onSearch(String keyword, ChatSearchResultListener resultListener) {
        IChatSearchFragment chatSearchFragment = null;
        if (listener != null) {
            chatSearchFragment = listener.instantiateChatSearchFragment(mRoomId, keyword);
        }
        if (chatSearchFragment == null) {
            chatSearchFragment = ChatSearchFragment.newInstance(mRoomId, keyword);
        }
        chatSearchFragment.setSearchResultListener(new ChatSearchResultListener() {
            @Override
            public void onSelectMessage(String keyword, Message msg, List<Message> searchResults) {
                String log = "search result select message: " + msg.getId();
                // Picking a result pops the search screen off the back stack first, then updates
                // this fragment's search state.
                getFragmentManager().popBackStackImmediate();

                setSearchKeyword(keyword, searchResults);

                if (searchResults != null) {
                    // indexOf gives -1 for a message not in the list, and setSearchIndex turns
                    // that into 0.
                    setSearchIndex(searchResults.indexOf(msg));
                }

                if (resultListener != null) {
                    resultListener.onSelectMessage(keyword, msg, searchResults);
                }

            }

            @Override
            public View onCreateSearchEmptyView(ViewGroup parent) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.im_search_empty, parent, false);
            }
        });

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(4097);
        // Replaces whatever fragment is in this view's parent container. The back stack entry lets
        // Back return to the chat.
        transaction.replace(((ViewGroup) getView().getParent()).getId(),
                (Fragment) chatSearchFragment,
                "ChatSearchFragment");
        transaction.addToBackStack("ChatFragment");
        transaction.commit();
    }

    /**
     * Needs both read and write storage. If either is missing, both are requested under
     * PERMISSIONS_REQUEST_FILE, and the grant reopens this method.
     */
    public void pickFile() {
        IMKit.logD("ChatFragment", "pickFile");
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Log.w("ChatFragment", "storage permission is not granted yet");
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_FILE);
            return;
        }

        // A new FilePicker replaces the previous picker each time. Its result comes back through
        // onActivityResult.
        pickerManager = new FilePicker(ChatFragment.this);
        ((FilePicker) pickerManager).setFilePickerCallback(filePickerCallback);
        ((FilePicker) pickerManager).setDebugglable(true);
        ((FilePicker) pickerManager).pickFile();

    }

    public void pickLocation() {
        IMKit.logD("ChatFragment", "pickLocation");
        // Location picking needs the optional GMS location and map classes; without them the user
        // gets a toast.
        if (!Utils.isClass("com.google.android.gms.location.LocationServices")
                || !Utils.isClass("com.google.android.gms.maps.MapView")) {
            Log.e("ChatFragment", "GMS location or map library is not loaded");
            Toast.makeText(getContext(), "GMS location or map is not loaded", Toast.LENGTH_SHORT).show();
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.w("ChatFragment", "location permission is not granted yet");
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_LOCATION);
            } else {
                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = false;
                boolean network_enabled = false;

                // A provider check that throws counts as disabled.
                try {
                    gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception ex) {
                }

                try {
                    network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                } catch (Exception ex) {
                }

                // With neither provider on, the user is offered the system location settings
                // instead of a picker.
                if (!gps_enabled && !network_enabled) {
                    new AlertDialog.Builder(getActivity())
                            .setMessage(R.string.im_message_gps_disable)
                            .setPositiveButton(R.string.im_enable_gps,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            getActivity().startActivity(intent);
                                        }
                                    }
                            ).setNegativeButton(R.string.im_cancel, null).show();
                } else {
                    // Full-map mode opens LocationPickerActivity for a result. Otherwise an
                    // in-screen picker fills the bottom container and sends from its callback.
                    if (IMKit.instance().isLocationFullMap()) {
                        startActivityForResult(new Intent(getContext(), LocationPickerActivity.class), ACTIVITY_REQUEST_LOCATION);
                    } else {
                        IMLocationPicker picker = IMLocationPicker.newInstance();
                        picker.setListener(new IMLocationPicker.IMLocationPickerViewListener() {
                            @Override
                            public void onLocationPicked(Location location, String address) {
                                IMKit.logD("ChatFragment", "onLocationPicked: " + location);
                                hideBottomPicker();
                                if (locationSendHandler != null) {
                                    locationSendHandler.send(location, address);
                                }
                            }
                        });
                        showBottomPicker(picker, "Location", 0);
                    }
                }
            }
        }
    }

    /**
     * Needs storage write and camera. On Android O and later both are requested; on earlier
     * versions a dialog points to the app settings.
     */
    public void pickPhotoFromCamera() {
        IMKit.logD("ChatFragment", "pickPhotoFromCamera");
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.w("ChatFragment", "storage permission is not granted yet");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_STORAGE_CAMERA);
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.im_open_camera_error)
                        .setMessage(R.string.im_grant_camera)
                        .setPositiveButton(R.string.im_settings,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                        getActivity().startActivity(intent);
                                    }
                                }
                        ).setNegativeButton(R.string.im_cancel, null).show();
            }
        } else {
            try {
                pickerManager = new CameraImagePicker(ChatFragment.this);
                ((CameraImagePicker) pickerManager).shouldGenerateMetadata(true);
                ((CameraImagePicker) pickerManager).shouldGenerateThumbnails(true);
                ((CameraImagePicker) pickerManager).setImagePickerCallback(imagePickerCallback);
                ((CameraImagePicker) pickerManager).setCacheLocation(PickerManager.CACHE_INTERNAL_APP_DIR);
                // The returned output path is kept for saving and for restoring the picker after
                // recreation.
                pickerPath = ((CameraImagePicker) pickerManager).pickImage();
            } catch (Exception e) {
                Log.e("ChatFragment", "pickPhotoFromCamera", e);
                // If opening the camera fails and camera permission is missing on O or later, only
                // camera is requested. Otherwise the error text is shown with a link to settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.w("ChatFragment", "camera permission is not granted yet");
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAEMRA);
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.im_open_camera_error)
                            .setMessage(e.getMessage())
                            .setPositiveButton(R.string.im_settings,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                            getActivity().startActivity(intent);
                                        }
                                    }
                            ).setNegativeButton(R.string.im_cancel, null).show();
                }
            }
        }
    }

    /**
     * Needs read storage, with the same version split as the camera. Once allowed, the system
     * image picker returns under ACTIVITY_REQUEST_IMAGE.
     */
    public void pickPhotoFromGallery() {
        IMKit.logD("ChatFragment", "pickPhotoFromGallery");
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.w("ChatFragment", "storage permission is not granted yet");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_STORAGE_PHOTO);
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.im_open_photo_picker_error)
                        .setMessage(R.string.im_grant_storage)
                        .setPositiveButton(R.string.im_settings,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                        getActivity().startActivity(intent);
                                    }
                                }
                        ).setNegativeButton(R.string.im_cancel, null).show();
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, ACTIVITY_REQUEST_IMAGE);
        }
    }

    /**
     * Shows the sticker picker in the bottom container; each picked sticker is sent at once and
     * the picker stays open.
     */
    public void pickSticker() {
        IMKit.logD("ChatFragment", "pickSticker");
        IMStickerPicker picker = IMStickerPicker.newInstance();
        picker.setListener(new IMStickerPicker.IMStickerPickerListener() {
            @Override
            public void onPickSticker(String sticker) {
                if (stickerSendHandler != null) {
                    stickerSendHandler.send(sticker);
                }
            }
        });
        showBottomPicker(picker, "Sticker", 0);
    }

    /**
     * Needs read storage and camera, with the same version split as pickPhotoFromCamera.
     */
    public void pickVideoFromCamera() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.w("ChatFragment", "storage or camera permission is not granted yet");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA_VIDEO);
            } else {
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.im_open_camera_error)
                        .setMessage(R.string.im_grant_storage)
                        .setPositiveButton(R.string.im_settings,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                        getActivity().startActivity(intent);
                                    }
                                }
                        ).setNegativeButton(R.string.im_cancel, null).show();
            }
        } else {
            // Recording is limited to 60 seconds. If no installed app can record video, nothing
            // happens; otherwise the result returns under PICK_VIDEO_CAMERA.
            Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (videoCaptureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                startActivityForResult(videoCaptureIntent, PickerManager.PICK_VIDEO_CAMERA);
            }
        }

    }

    /**
     * Needs read storage. When granted, a VideoPicker opens with metadata and preview generation,
     * and its callback sends the videos.
     */
    public void pickVideoFromGallery() {
        IMKit.logD("ChatFragment", "pickVideoFromGallery");
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.w("ChatFragment", "storage permission is not granted yet");
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_STORAGE_VIDEO);
        } else {
            try {
                pickerManager = new VideoPicker(ChatFragment.this);
                ((VideoPicker) pickerManager).shouldGenerateMetadata(true);
                ((VideoPicker) pickerManager).shouldGeneratePreviewImages(true);
                ((VideoPicker) pickerManager).setVideoPickerCallback(videoPickerCallback);
                ((VideoPicker) pickerManager).setCacheLocation(PickerManager.CACHE_INTERNAL_APP_DIR);
                ((VideoPicker) pickerManager).pickVideo();
            } catch (Exception e) {
                Log.e("ChatFragment", "pickVideoFromGallery", e);
                // A grant for this request arrives under PERMISSIONS_REQUEST_CAEMRA, which
                // onRequestPermissionsResult answers with pickPhotoFromCamera.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Log.w("ChatFragment", "camera permission is not granted yet");
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAEMRA);
                }

            }
        }
    }

    public void sendImages(ArrayList<String> imagePaths) {
        if (imagePaths != null) {
            for (String imagePath : imagePaths) {
                Uri imageUri = Uri.parse("file://" + imagePath);
                imageSendHandler.send(getContext().getApplicationContext(), imageUri);
            }
        }
    }

    /**
     * Returns this for chaining. For Customized rooms it must be called before the view is
     * created.
     */
    public ChatFragment setListener(ChatFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A title given at creation wins. Otherwise the title is the room name with its member count;
     * for example name "Team" with 4 members gives "Team (4)".
     */
    public final void setRoom(Room newRoom) {
        IMKit.logD("ChatFragment", "setRoom");
        if (newRoom == null) {
            Log.e("ChatFragment", "null room");
            return;
        }
        try {
            room = newRoom;
            int count = 0;
            if (room.getMembers() != null) {
                count = room.getMembers().size();
            }
            if (TextUtils.isEmpty(title)) {
                setTitle(String.format("%s (%d)", room.getName(), count));
            }
        } catch (Exception e) {
            Log.e("ChatFragment", "setRoom", e);
        }
    }

    /**
     * Copies the Realm results into a plain list before handing it to the adapter.
     */
    public final void setMemberProperties(RealmResults<MemberProperty> results) {
        if (results == null) {
            Log.e("ChatFragment", "null memberPropertiesResult");
            return;
        }
        IMKit.logD("ChatFragment", "setMemberPropertiesResult: " + results.size());

        ArrayList<MemberProperty> memberProperties = new ArrayList<>();
        for (MemberProperty m : results) {
            memberProperties.add(m);
        }

        if (messageAdapter != null) {
            messageAdapter.setMemberProperties(memberProperties);
        }
    }

    @Override
    public void setTitle(String title) {
        if (roomEditable == null && room != null) {
            try {
                // The room is editable unless it has a pending invitation or a local status of 1.
                // A null field throws NullPointerException here, which marks the room not
                // editable.
                roomEditable = !room.isPendingInvitation() && !room.getLocalStatus().equals(1);
            } catch (NullPointerException e) {
                e.printStackTrace();
                roomEditable = false;
            }
        }
        // When not editable, the removed-room text replaces the title and is stored in this.title,
        // so later setTitle(title) calls keep showing it.
        this.title = Boolean.FALSE.equals(roomEditable) ? getString(R.string.im_been_removed_room) : title;

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // AppCompat activities use the support action bar, and others the framework action bar; a
        // missing bar is skipped.
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            if (appCompatActivity.getSupportActionBar() != null) {
                appCompatActivity.getSupportActionBar().setTitle(this.title);
            }
        } else {
            if (activity.getActionBar() != null) {
                activity.getActionBar().setTitle(this.title);
            }
        }
    }

    /**
     * The search item is shown and enabled only when message search is turned on. Only then is its
     * SearchView set up.
     */
    public void setupSearchItem(MenuItem item) {
        if (item == null) {
            return;
        }
        item.setVisible(IMWidgetPreferences.getInstance().isChatRoomMessageSearchEnabled());
        item.setEnabled(IMWidgetPreferences.getInstance().isChatRoomMessageSearchEnabled());
        if (IMWidgetPreferences.getInstance().isChatRoomMessageSearchEnabled()) {
            SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(item);
            setupSearchView(searchView);
        }

    }


    /**
     * Stores the view for setSearchKeyword and makes it match searchKeyword. With a keyword the
     * view stays expanded and read-only, and the input bar gives way to the result navigation.
     */
    public void setupSearchView(SearchView searchView) {
        if (searchView == null) {
            return;
        }
        this.searchView = searchView;

        searchView.setQueryHint(getString(R.string.im_chat_search));

        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                String log = "onQueryTextSubmit: " + query;
                // Submitting clears focus and opens the search screen with the query.
                ChatFragment.this.searchView.clearFocus();
                onSearch(query, null);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the view, so no search runs while typing.
                return false;
            }
        });

        EditText searchText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        View searchCloseButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (searchCloseButton != null) {
            // The close button empties the query and clears the search state instead of only
            // collapsing the view.
            searchCloseButton.setOnClickListener(view -> onSearchCloseClicked(searchText, view));
        }
        //set search view
        if (!TextUtils.isEmpty(searchKeyword)) {
            searchView.setIconified(false);
            searchView.setQuery(searchKeyword, false);
            if (searchText != null) {
                searchText.setFocusable(false);
            }
            if (inputContainer != null) {
                inputContainer.setVisibility(View.GONE);
            }
            if (searchResultNav != null) {
                searchResultNav.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a keyword the view collapses and becomes editable again, and the input bar
            // returns.
            searchView.setIconified(true);
            searchView.setFocusable(true);
            if (searchText != null) {
                searchText.setFocusable(true);
                searchText.setFocusableInTouchMode(true);
            }
            if (inputContainer != null) {
                inputContainer.setVisibility(View.VISIBLE);
            }
            if (searchResultNav != null) {
                searchResultNav.setVisibility(View.GONE);
            }
        }
        searchView.clearFocus();
    }

    /**
     * Replaces the picker in its container. A height of zero or less uses the default picker
     * height. The keyboard is hidden and the listener is told about the new picker.
     */
    public void showBottomPicker(Fragment pickerView,
            String tag,
            int height) {
        if (pickerView == null) {
            Log.e("ChatFragment", "showBottomPicker: null fragment");
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.im_chat_bottom_picker, pickerView, tag);
        // Not added to the back stack, so Back does not pop the picker; hideBottomPicker removes
        // it.
        transaction.disallowAddToBackStack();
        transaction.commit();

        ViewGroup.LayoutParams layoutParams = bottomPickerContainer.getLayoutParams();
        layoutParams.height = height > 0 ? height : getResources().getDimensionPixelSize(R.dimen.im_bottom_picker_height);
        bottomPickerContainer.setLayoutParams(layoutParams);

        bottomPicker = pickerView;

        hideKeyboard();

        if (listener != null) {
            listener.onBottomPickerChanged(pickerView);
        }
    }

    /**
     * Checks run in order: WebRTC present, runtime permissions, overlay permission, then a direct
     * room with at least two members. Only after all of them pass is the call screen opened.
     */
    public void showCallActivity(String sessionId) {

        if (!Utils.isClass("org.webrtc.PeerConnection")) {
            Log.e("ChatFragment", "WebRTC library is not loaded");
            Toast.makeText(getContext(), "WebRTC is not loaded", Toast.LENGTH_SHORT).show();
            return;
        }

        List<String> permissions = new ArrayList<>(Arrays.asList(IMCallActivity.MANDATORY_PERMISSIONS));
        if (IMWidgetPreferences.getInstance().isVideoCallEnable()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        // The first missing permission triggers one request for the whole list under
        // PERMISSIONS_REQUEST_CALL, or a settings dialog before O, and then returns.
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // pop up permission request
                    requestPermissions(permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CALL);
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.im_cannot_start_a_call)
                            .setMessage(R.string.im_grant_call)
                            .setPositiveButton(R.string.im_settings,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                                            getActivity().startActivity(intent);
                                        }
                                    }
                            ).setNegativeButton(R.string.im_cancel, null).show();
                }
                return;
            }
        }
        // The call also needs the overlay permission checked by FloatingWidgetCallService.
        if (!FloatingWidgetCallService.checkPermission(getContext())) {
            FloatingWidgetCallService.requestRuntimePermission(this);
            return;
        }
        if (room.getRoomType().equalsIgnoreCase("direct")) {
            if (room.getMembers().size() <= 1) {
                Toast.makeText(getContext(), "Member count <= 1", Toast.LENGTH_SHORT).show();
                return;
            }
            Client clientInfo = IMKit.instance().currentClient();
            String peerId = null;
            String roomName = null;
            String roomImage = null;
            // The peer is the first member whose id differs from the current client's id.
            for (Client client : room.getMembers()) {
                if (!client.getId().equals(clientInfo.getId())) {
                    peerId = client.getId();
                    roomName = client.getNickname();
                    roomImage = client.getAvatarUrl();
                    break;
                }
            }

            final Intent intent = new Intent(getContext(), IMCallActivity.class);
            intent.putExtra("com.garrivex.apprtc.PEER_ID", peerId);
            intent.putExtra("com.garrivex.apprtc.ROOM_ID", mRoomId);
            intent.putExtra("com.garrivex.apprtc.ROOM_NAME", roomName);
            intent.putExtra("com.garrivex.apprtc.ROOM_IMAGE", roomImage);
            // Both the capture-to-texture and video call extras follow the video call preference.
            intent.putExtra("com.garrivex.apprtc.CAPTURETOTEXTURE", IMWidgetPreferences.getInstance().isVideoCallEnable());
            intent.putExtra("com.garrivex.apprtc.VIDEO_CALL", IMWidgetPreferences.getInstance().isVideoCallEnable());

            // An active session manager's session comes first, then the given session id.
            // Otherwise a new session is created and the activity starts from that callback.
            IMKitRTCSessionManager sessionManager = IMKitRTCSessionManager.current();
            if (sessionManager != null) {
                sessionManager.setPeerId(peerId);
                sessionManager.setRoomId(mRoomId);
                sessionManager.setRoomName(roomName);
                sessionManager.setRoomImage(roomImage);
                intent.putExtra("com.garrivex.apprtc.SESSION_ID", sessionManager.sessionId);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(sessionId)) {
                intent.putExtra("com.garrivex.apprtc.SESSION_ID", sessionId);
                startActivity(intent);
            } else {
                // create session
                IMKit.instance().rtc.createSession(mRoomId, new IMRestCallback() {
                    @Override
                    public void onResult(Object result) {
                        RTCSession rtcSession = (RTCSession) result;
                        intent.putExtra("com.garrivex.apprtc.SESSION_ID", rtcSession.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(retrofit2.Call code, Throwable t) {
                        Toast.makeText(getContext(), "create session error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            Toast.makeText(getContext(), "Not a direct chatroom", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Toggles the chat-in-banking "more" grid: a tap with a picker open closes it, and otherwise
     * builds the items enabled by the preferences plus any additional items.
     */
    private void showChatInBankingPicker(View v) {
        if (bottomPicker != null) {
            hideBottomPicker();
        } else {
            int resId = R.drawable.ic_input_switch_bottom_close_type_chat_in_banking;
            switchBottomButton.setImageResource(resId);
            ArrayList<ChatMoreInputFragment.MoreInputItem> types = new ArrayList<>();
            if (IMWidgetPreferences.getInstance().isSendLocationEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_location), R.drawable.ic_g_location, this::onLocationItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendVideoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_video), R.drawable.ic_input_photo, this::onGalleryVideoItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isRecordVideoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_film), R.drawable.ic_input_camera, this::onCameraFilmItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendFileEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_attachment), R.drawable.ic_input_file, this::onAttachmentPickItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isRoomCallEnable()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_call), R.drawable.ic_call, this::onCallPickItemClicked));
            }
            if (additionalItems != null) {
                types.addAll(additionalItems);
            }

            Bundle args = new Bundle();
            args.putBoolean("button_tint_enabled", false);
            ChatMoreInputFragment moreFragment = ChatMoreInputFragment.newInstance(args);
            moreFragment.setItems(types);
            // The height is 76 dp per row of four items. For example, 6 items give ceil(1.5) = 2
            // rows, so 152 dp is passed through dp2px.
            showBottomPicker(moreFragment, "more",
                    (int) Utils.dp2px(getResources(),
                            76 * ((int) Math.ceil(types.size() / 4.0f))));
        }
    }

    /**
     * Flips the expanded state, its icon and both shortcut buttons together. It assumes the
     * networking layout found both buttons.
     */
    private void toggleNetworkExpanded(View v) {
        networkChatExpanded = !networkChatExpanded;
        showMoreLessButton.setImageResource(networkChatExpanded ?
                R.drawable.ic_show_less_type_network_chat :
                R.drawable.ic_show_more_type_network_chat);
        cameraButton.setVisibility(networkChatExpanded ? View.VISIBLE : View.GONE);
        photoGalleryButton.setVisibility(networkChatExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the business "more" grid. The camera and gallery shortcuts are hidden while it is
     * open, and hideBottomPicker shows them again.
     */
    private void showBusinessPicker(View v) {
        if (bottomPicker != null) {
            hideBottomPicker();
        } else {
            int resId = R.drawable.ic_input_switch_bottom_close_type_business_chat;
            switchBottomButton.setImageResource(resId);

            if (cameraButton != null) {
                cameraButton.setVisibility(View.GONE);
            }
            if (photoGalleryButton != null) {
                photoGalleryButton.setVisibility(View.GONE);
            }

            ArrayList<ChatMoreInputFragment.MoreInputItem> types = new ArrayList<>();
            if (IMWidgetPreferences.getInstance().isSendLocationEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_location), R.drawable.ic_input_location_type_business_chat, this::onLocationBusinessItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendVideoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_video), R.drawable.ic_input_attachment_type_business_chat, this::onVideoBusinessItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isRecordVideoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_film), R.drawable.ic_input_camera, this::onFilmBusinessItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendFileEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_attachment), R.drawable.ic_input_file, this::onAttachmentBusinessItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isRoomCallEnable()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_call), R.drawable.ic_call, this::onCallBusinessItemClicked));
            }
            // Gallery and camera entries are added to the grid, while their shortcut buttons are
            // hidden above.
            if (IMWidgetPreferences.getInstance().isSendPhotoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_gallery), R.drawable.ic_input_photo_type_business_chat, this::onGalleryItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendPhotoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_camera), R.drawable.ic_input_camera_type_business_chat, this::onCameraItemClicked));
            }
            if (additionalItems != null) {
                types.addAll(additionalItems);
            }

            Bundle args = new Bundle();
            args.putBoolean("button_tint_enabled", true);
            ChatMoreInputFragment moreFragment = ChatMoreInputFragment.newInstance(args);
            moreFragment.setItems(types);
            showBottomPicker(moreFragment, "more",
                    (int) Utils.dp2px(getResources(),
                            76 * ((int) Math.ceil(types.size() / 4.0f))));
        }
    }

    private void toggleBusinessExpanded(View v) {
        networkChatExpanded = !networkChatExpanded;
        showMoreLessButton.setImageResource(networkChatExpanded ?
                R.drawable.ic_show_less_type_business_chat :
                R.drawable.ic_show_more_type_business_chat);
        cameraButton.setVisibility(networkChatExpanded ? View.VISIBLE : View.GONE);
        photoGalleryButton.setVisibility(networkChatExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles the TYPE_3 "more" grid with the default icons, and adds a translate entry when cloud
     * translation is enabled.
     */
    private void showDefaultPicker(View v) {
        if (bottomPicker != null) {
            hideBottomPicker();
        } else {
            int resId = R.drawable.ic_input_switch_bottom_close;
            switchBottomButton.setImageResource(resId);
            ArrayList<ChatMoreInputFragment.MoreInputItem> types = new ArrayList<>();
            if (IMWidgetPreferences.getInstance().isSendLocationEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_location), R.drawable.ic_g_location, this::onLocationPickItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendVideoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_video), R.drawable.ic_input_photo, this::onVideoItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isRecordVideoEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_film), R.drawable.ic_input_camera, this::onFilmItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isSendFileEnabled()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_g_chat_attachment), R.drawable.ic_input_file, this::onAttachmentItemClicked));
            }
            if (IMWidgetPreferences.getInstance().isRoomCallEnable()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_call), R.drawable.ic_call, this::onCallItemClicked));
            }
            // The translate entry's icon shows the current translation state, and switchTranslate
            // flips it.
            if (IMWidgetPreferences.getInstance().isEnableCloudTranslate()) {
                types.add(new ChatMoreInputFragment.MoreInputItem(getString(R.string.im_chat_translate),
                        IMWidgetPreferences.getInstance().isCloudTranslateActive() ? R.drawable.ic_input_translate_active : R.drawable.ic_input_translate, this::switchTranslate));
            }
            if (additionalItems != null) {
                types.addAll(additionalItems);
            }
            Bundle args = new Bundle();
            args.putBoolean("button_tint_enabled", true);
            ChatMoreInputFragment moreFragment = ChatMoreInputFragment.newInstance(args);
            moreFragment.setItems(types);
            showBottomPicker(moreFragment, "more",
                    (int) Utils.dp2px(getResources(),
                            76 * ((int) Math.ceil(types.size() / 4.0f))));
        }
    }


    /**
     * Opens the full-screen image viewer sized to the visible window height. It pages through this
     * room's image messages from oldest to newest, starting at the tapped one.
     */
    private void showOriginalImage(Message message) {
        IMKit.logD("ChatFragment", "showOriginalImage");
        Rect bounds = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(bounds);

        imageViewer = ScrollImageViewer.newInstance(bounds.height());
        imageViewer.setOnDismissListener(new ChatDismissListener(this));
        try {
            RealmQuery<Message> query = IMKit.instance().realm().where(Message.class);
            query.equalTo("room", mRoomId);
            query.equalTo("type", "image");
            query.sort("messageTimeMS", Sort.ASCENDING);
            RealmResults<Message> imageMessages = query.findAll();
            imageViewer.setData(imageMessages);
            // indexOf gives -1 when the message is not found, and the viewer then keeps its
            // default start position.
            int pos = imageMessages.indexOf(message);
            if (pos >= 0 && pos < imageMessages.size()) {
                imageViewer.setPreselectPosition(pos);
            }
            imageViewer.show(getFragmentManager(), "gallery view");
        } catch (Exception e) {
            Log.e("ChatFragment","showOriginalImage",e );
        }

    }

    /**
     * Sorts the given list in place by lowercase id, then sends a copy of every message to every
     * chosen room. For example, 2 rooms and 3 messages give 6 messages in one sendMessages call.
     */
    public final void showForwardTargetDialog(List<Message> list) {
        Collections.sort(list, (lhs, rhs) -> lhs.getId().toLowerCase().compareTo(rhs.getId().toLowerCase()));
        final ForwardTargetDialog fragment = new ForwardTargetDialog(getContext(), roomList -> {
            try {
                SecureRandom random = new SecureRandom();
                ArrayList<Message> messageList = new ArrayList<>();
                for (Room room : roomList) {
                    for (Message m : list) {
                        Message mm = IMKit.instance().realm().copyFromRealm(m);
                        // Each copy loses its reply link and gets the target room's id.
                        mm.setReply(null);
                        // The id is the current time in milliseconds followed by a random
                        // remainder between -9999 and 9999, joined as text.
                        String messageId = "" + System.currentTimeMillis() + random.nextInt() % 10000;
                        mm.setId(messageId);
                        mm.setRoom(room.getId());
                        messageList.add(mm);
                    }
                }
                IMKit.instance().sendMessages(messageList);
            } catch (Exception e) {
                Log.e("ChatFragment","send", e);
            }
        });
        fragment.show();
    }


    /**
     * Grid item handlers: each ignores the item and calls the matching pick or call action.
     */
    private void onLocationItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickLocation();
    }

    private void onLocationPickItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickLocation();
    }

    private void onGalleryVideoItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickVideoFromGallery();
    }

    private void onGalleryItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickPhotoFromGallery();
    }

    private void onCameraFilmItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickVideoFromCamera();
    }

    private void onAttachmentPickItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickFile();
    }

    private void onCallPickItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        showCallActivity(null);
    }

    private void onLocationBusinessItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickLocation();
    }

    private void onVideoBusinessItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickVideoFromGallery();
    }

    private void onFilmBusinessItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickVideoFromCamera();
    }

    private void onAttachmentBusinessItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickFile();
    }

    private void onCallBusinessItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        showCallActivity(null);
    }

    private void onCameraItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickPhotoFromCamera();
    }

    private void onVideoItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickVideoFromGallery();
    }

    private void onCallItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        showCallActivity(null);
    }

    private void onFilmItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickVideoFromCamera();
    }

    private void onAttachmentItemClicked(ChatMoreInputFragment.MoreInputItem item) {
        pickFile();
    }

    /**
     * Empties the search text, makes it editable again and clears the keyword, results and adapter
     * highlight.
     */
    private void onSearchCloseClicked(EditText searchText, View v) {
        if (searchText != null) {
            searchText.setText("");
            searchText.setFocusable(true);
        }

        clearSearchKeyword();
    }

    /**
     * With an active keyword the input bar stays hidden. Otherwise it hides only while the search
     * field has focus.
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (!TextUtils.isEmpty(searchKeyword)) {
            inputContainer.setVisibility(View.GONE);
        } else {
            inputContainer.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Closes the recorder picker and sends the recording with its duration.
     */
    private void onVoiceRecorded(File file, long duration) {
        IMKit.logD("ChatFragment", "onVoiceRecorded: " + file + " duration = " + duration);
        hideBottomPicker();
        if (audioSendHandler != null) {
            audioSendHandler.send(file, duration);
        }
    }

    /**
     * Wires every view found in onCreateView. Remove-then-add and clear-then-add keep rebinding
     * from stacking duplicate listeners.
     */
    public final void bindListeners() {
        if (sendButton != null) {
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMKit.logD("ChatFragment", "click send");
                    try {
                        // Empty and whitespace-only text are ignored, and the trimmed text is what
                        // is sent.
                        String entered = messageEdit.getText().toString();
                        if (TextUtils.isEmpty(entered)) {
                            return;
                        }
                        entered = entered.trim();
                        if (TextUtils.isEmpty(entered)) {
                            return;
                        }
                        // One fixed phrase is answered with a version toast and is not sent.
                        if (entered.toLowerCase(Locale.US).contentEquals("tell me imkit version")) {
                            Toast.makeText(getActivity(), "imkit version 3.1.373", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // Edit mode sends an edit of editMessage; otherwise a new message is sent,
                        // quoting replyMessage when one is set.
                        if (editMessage != null) {
                            Message msg = editMessage;
                            textSendHandler.sendEdited(entered, msg);
                        } else {
                            textSendHandler.send(entered, replyMessage);
                        }
                        messageEdit.setText("");
                        if (replyMessage != null) {
                            clearReplyState(ChatFragment.this);
                        }
                        if (editMessage != null) {
                            editMessage = null;
                            if (editCancelButton != null) {
                                editCancelButton.setVisibility(View.GONE);
                            }
                            messageEdit.setText("");
                        }
                        // After sending, the list scrolls to position 0, the newest message.
                        recyclerView.smoothScrollToPosition(0);
                    } catch (Exception e) {
                        Log.e("ChatFragment", "click send", e);
                    }
                }
            });
        }

        if (editCancelButton != null) {
            editCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editCancelButton.setVisibility(View.GONE);
                    if (editMessage != null) {
                        editMessage = null;
                    }
                    messageEdit.setText("");
                }
            });
        }
        // The touch listener is removed before being added, so the list holds one copy.
        recyclerView.removeOnItemTouchListener(touchListener);
        recyclerView.addOnItemTouchListener(touchListener);

        // This removes every scroll listener. onViewCreated adds ChatScrollListener afterwards so
        // it is not lost.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(scrollListener);

        if (messageEdit != null) {
            messageEdit.setOnFocusChangeListener((v, hasFocus) -> onInputFocusChanged(v, hasFocus));
            messageEdit.setOnClickListener(view -> onInputAreaClicked(view));
            messageEdit.addTextChangedListener(new TextWatcher() {
                // Time of the last typing event sent. It starts at 0, so the first change always
                // sends one.
                public long lastTypingEventMS = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // These types show the send button only when there is text and the voice
                    // button otherwise.
                    if (chatRoomType == IMKit.ChatRoomType.TYPE_2
                            || chatRoomType == IMKit.ChatRoomType.TYPE_3
                            || chatRoomType == IMKit.ChatRoomType.NetworkingChat
                            || chatRoomType == IMKit.ChatRoomType.BusinessChat) {
                        boolean isEmpty = s.toString().isEmpty();
                        if (sendButton != null) {
                            sendButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        }
                        if (voiceButton != null) {
                            voiceButton.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        }
                    }
                    if (listener != null) {
                        listener.onTextChanged(s.toString());
                    }
                    // Any text change closes the bottom picker.
                    hideBottomPicker();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing events are throttled. For example, with a 3000 ms minimum, changes at
                    // t, t+1000 and t+3500 send events only at t and t+3500, each carrying the
                    // current text.
                    if (System.currentTimeMillis() - lastTypingEventMS > IMWidgetPreferences.getInstance().getMinTypingEventInterval()) {
                        lastTypingEventMS = System.currentTimeMillis();
                        IMKit.instance().sendTyping(mRoomId, s.toString());
                    }
                }
            });
        }

        if (photoGalleryButton != null) {
            photoGalleryButton.setOnClickListener(v -> onGalleryButtonClicked(v));
        }

        if (cameraButton != null) {
            cameraButton.setOnClickListener(v -> onCameraButtonClicked(v));                         // take photo
        }


        if (videoButton != null) {
            videoButton.setOnClickListener(v -> onVideoButtonClicked(v));
        }

        if (locationButton != null) {
            locationButton.setOnClickListener(v -> onLocationButtonClicked(v));
        }

        if (voiceButton != null) {
            voiceButton.setOnClickListener(v -> onVoiceButtonClicked(v));
        }

        if (stickerButton != null) {
            stickerButton.setOnClickListener(v -> onStickerButtonClicked(v));
        }

        if (fileButton != null) {
            fileButton.setOnClickListener(v -> onFileButtonClicked(v));
        }
        if (callButton != null) {
            callButton.setOnClickListener(v -> onCallButtonClicked(v));
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(v -> onMoreButtonClicked(v));
        }

        if (replyCancelButton != null) {
            replyCancelButton.setOnClickListener(clearReplyClickListener);
        }
        if (scrollToBottomView != null) {
            scrollToBottomView.setOnClickListener(v -> onScrollToBottomClicked(v));
        }
        if (addButton != null) {
            addButton.setOnClickListener(v -> onToolbarToggleClicked(v));
        }
        if (forwardCancelView != null) {
            forwardCancelView.setOnClickListener(v -> onForwardCancelClicked(v));
        }
        if (forwardActionText != null) {
            forwardActionText.setOnClickListener(v -> onForwardActionClicked(v));
        }
    }

    /**
     * Position 0 is the newest message in the reversed list.
     */
    private void onScrollToBottomClicked(View v) {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Shows or hides the toolbar, flipping its current visibility.
     */
    private void onToolbarToggleClicked(View v) {
        if (toolbarView != null) {
            toolbarView.setVisibility(toolbarView.getVisibility() == View.VISIBLE ?
                    View.GONE : View.VISIBLE);
        }
    }

    /**
     * Clears the selection and leaves forward mode: the bottom bar returns, checkboxes hide, and
     * the title and menu are refreshed.
     */
    private void onForwardCancelClicked(View v) {
        forwardMessages.clear();
        if (bottomContainer != null) {
            bottomContainer.setVisibility(View.VISIBLE);
        }
        if (forwardView != null) {
            forwardView.setVisibility(View.GONE);
        }
        messageAdapter.setForwardVisibility(false);
        setTitle(title);
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Leaves forward mode the same way but keeps the list, then sends it through the path chosen
     * by forwardCustomized.
     */
    private void onForwardActionClicked(View v) {
        if (bottomContainer != null) {
            bottomContainer.setVisibility(View.VISIBLE);
        }
        if (forwardView != null) {
            forwardView.setVisibility(View.GONE);
        }
        messageAdapter.setForwardVisibility(false);
        setTitle(title);
        getActivity().invalidateOptionsMenu();
        if (forwardCustomized) {
            onMessageForwardCustomize(forwardMessages);
        } else {
            showForwardTargetDialog(forwardMessages);
        }
    }

    /**
     * Opens a sheet with every attach action; each entry calls the same pick method as its toolbar
     * button.
     */
    private void onMoreButtonClicked(View v) {
        hideToolbarIfNeeded();

        MoreInfoBottomSheetDialog sheet = new MoreInfoBottomSheetDialog(getContext(), new MoreInfoBottomSheetDialog.Callback() {
            @Override
            public void onLocationClicked() {
                pickLocation();
            }

            @Override
            public void onGalleryClicked() {
                pickPhotoFromGallery();
            }

            @Override
            public void onCameraClicked() {
                pickPhotoFromCamera();
            }

            @Override
            public void onVideoClicked() {
                pickVideoFromGallery();
            }

            @Override
            public void onFilmClicked() {
                pickVideoFromCamera();
            }


            @Override
            public void onAttachmentClicked() {
                pickFile();
            }

            @Override
            public void onVoiceClicked() {
                showVoiceRecorder();
            }

            @Override
            public void onStickerClicked() {
                pickSticker();
            }

            @Override
            public void onCallClicked() {
                showCallActivity(null);
            }

        });
        sheet.show();
    }

    /**
     * Toolbar button handlers: most hide the TYPE_2 toolbar first, then start the matching action;
     * stickers also hide the keyboard.
     */
    private void onCallButtonClicked(View v) {
        showCallActivity(null);
    }

    private void onFileButtonClicked(View v) {
        hideToolbarIfNeeded();

        pickFile();
    }

    private void onLocationButtonClicked(View v) {
        hideToolbarIfNeeded();

        pickLocation();
    }

    private void onVoiceButtonClicked(View v) {
        hideToolbarIfNeeded();

        showVoiceRecorder();
    }

    private void onStickerButtonClicked(View v) {
        hideToolbarIfNeeded();
        hideKeyboard();

        pickSticker();
    }

    private void onVideoButtonClicked(View v) {
        hideToolbarIfNeeded();

        pickVideoFromGallery();
    }

    private void onCameraButtonClicked(View v) {
        hideToolbarIfNeeded();

        pickPhotoFromCamera();
    }

    private void onGalleryButtonClicked(View v) {
        hideToolbarIfNeeded();

        pickPhotoFromGallery();
    }


    /**
     * Tapping the input closes the bottom picker.
     */
    private void onInputAreaClicked(View v) {
        hideBottomPicker();
    }

    /**
     * Gaining focus closes the picker and, in networking and business layouts, shows the shortcuts
     * and hides the switch button. Losing focus hides the keyboard.
     */
    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            hideBottomPicker();
            if (chatRoomType == IMKit.ChatRoomType.NetworkingChat
                    || chatRoomType == IMKit.ChatRoomType.BusinessChat) {
                if (showMoreLessButton != null) showMoreLessButton.setVisibility(View.VISIBLE);
                if (switchBottomButton != null) switchBottomButton.setVisibility(View.GONE);
                if (cameraButton != null) cameraButton.setVisibility(View.VISIBLE);
                if (photoGalleryButton != null) photoGalleryButton.setVisibility(View.VISIBLE);
            }
        } else {
            hideKeyboard();
        }
    }

    /**
     * Clamps and applies a result index. For example, with 5 results: -2 becomes 0; 7 stores 7 and
     * returns before scrolling, since 5 < 7; 5 passes that check and is clamped to 4.
     */
    public final void setSearchIndex(int idx) {
        searchIndex = idx;
        if (idx < 0) {
            searchIndex = 0;
        }

        if (searchResults == null || searchResults.size() < idx) {
            return;
        }

        if (searchIndex >= searchResults.size()) {
            searchIndex = searchResults.size() - 1;
        }

        scrollToMessage(searchResults.get(searchIndex));
        if (searchCurrentText != null) {
            // The counter shows size minus index, so index 0 shows the total and the last index
            // shows 1.
            searchCurrentText.setText(String.valueOf(searchResults.size() - searchIndex));
        }

        // The previous button greys out at index 0 and the next button at the last index.
        Utils.setColor(searchPrevButton, searchIndex == 0 ? getResources().getColor(R.color.color_disable) : IMWidgetPreferences.getInstance().getButtonTint());
        Utils.setColor(searchNextButton, searchIndex == searchResults.size() - 1 ? getResources().getColor(R.color.color_disable) : IMWidgetPreferences.getInstance().getButtonTint());

    }

    private void onNextResultClicked(View v) {
        // Going past the end relies on setSearchIndex clamping to the last result.
        setSearchIndex(searchIndex + 1);
    }

    private void onPrevResultClicked(View v) {
        // At index 0 nothing happens.
        int idx = searchIndex;
        if (idx > 0) {
            idx--;
            setSearchIndex(idx);
        }
    }

    /**
     * Resends audio from its local file with the stored duration. An empty path shows a toast
     * instead.
     */
    public final void resendAudio(Message message) {
        String sendingFile = message.getSendingFile();
        IMKit.logD("ChatFragment", "resendAudio sendingFile = " + sendingFile);
        if (TextUtils.isEmpty(sendingFile)) {
            Log.e("ChatFragment", "empty sendingFile");
            Toast.makeText(getContext(), "Invalid sending audio", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(sendingFile);
        audioSendHandler.send(file, message.getDuration());
    }

    /**
     * Resends a file with its stored mime type. A missing extra JSON or missing keys give an empty
     * name and extension.
     */
    public final void resendFile(Message message) {
        String sendingFile = message.getSendingFile();
        IMKit.logD("ChatFragment", "resendFile sendingFile = " + sendingFile);
        if (TextUtils.isEmpty(sendingFile)) {
            Log.e("ChatFragment", "empty sendingFile");
            Toast.makeText(getContext(), "Invalid sending file", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(sendingFile);
        JSONObject json = message.getExtraAsJson();
        String fileName = "";
        String fileExtension;
        if (json != null) {
            fileName = json.optString("fileName", "");
            fileExtension = json.optString("fileExtension", "");
        } else {
            fileExtension = "";
        }
        fileSendHandler.send(file, fileName, message.getMimetype(), fileExtension);
    }

    /**
     * Rebuilds the image from stored size, mime type and local thumbnail for a path, or sends a
     * content URI through the URI path.
     */
    public final void resendImage(Message message) {
        String sendingFile = message.getSendingFile();
        IMKit.logD("ChatFragment", "resendImage sendingFile = " + sendingFile);
        if (TextUtils.isEmpty(sendingFile)) {
            Log.e("ChatFragment", "empty sendingFile");
            Toast.makeText(getContext(), "Invalid sending image", Toast.LENGTH_SHORT).show();
            return;
        }
        // absolute file path, otherwise a content uri
        if (sendingFile.startsWith("/")) {
            ChosenImage image = new ChosenImage();
            image.setOriginalPath(sendingFile);
            image.setWidth(message.getWidth());
            image.setHeight(message.getHeight());
            image.setMimeType(message.getMimetype());
            image.setThumbnailPath(message.getLocalThumbnail());
            imageSendHandler.send(image);
        } else {
            Uri uri = Uri.parse(sendingFile);
            imageSendHandler.send(getContext().getApplicationContext(), uri);
        }
    }

    /**
     * Rebuilds a ChosenVideo from the stored path, size, mime type and local thumbnail, and sends
     * it through the video handler.
     */
    public final void resendVideo(Message message) {
        String sendingFile = message.getSendingFile();
        IMKit.logD("ChatFragment", "resendVideo sendingFile = " + sendingFile);
        if (TextUtils.isEmpty(sendingFile)) {
            Log.e("ChatFragment", "empty sendingFile");
            Toast.makeText(getContext(), "Invalid sending video", Toast.LENGTH_SHORT).show();
            return;
        }
        ChosenVideo video = new ChosenVideo();
        video.setOriginalPath(sendingFile);
        video.setWidth(message.getWidth());
        video.setHeight(message.getHeight());
        video.setMimeType(message.getMimetype());
        video.setPreviewImage(message.getLocalThumbnail());
        videoSendHandler.send(video);
    }

    /**
     * Subtracts the room's unread count from the global badge, floored at 0, and zeroes the room
     * count. For example, badge 7 with 10 unread gives 0, and with 3 unread gives 4.
     */
    public final void resetBadge() {
        if (room == null) {
            Log.e("ChatFragment", "resetBadge null room");
            return;
        }
        try {
            // Setting unread writes to the managed Room object, so it must happen inside a write
            // transaction.
            IMKit.instance().realm().beginTransaction();
            int badge = IMKit.instance().getBadge() - room.getUnread().intValue();
            int newBadge = badge < 0 ? 0 : badge;
            IMKit.instance().setBadge(newBadge);
            room.setUnread(0);
            IMKit.instance().realm().commitTransaction();
        } catch (Exception e) {
            Log.e("ChatFragment", "resetBadge", e);
        }
    }

    /**
     * A listener returning true shows room info itself. Otherwise a RoomInfoFragment replaces this
     * one, and leaving the room there sets leavingRoom so onStart goes back.
     */
    public void showRoomInfo() {
        if (listener != null && listener.onShowRoomInfo()) {
            return;
        }
        RoomInfoFragment roomInfoFragment = RoomInfoFragment.newInstance(mRoomId, Utils.getDisplayRoomTitle(getContext(), room));

        roomInfoFragment.setListener(new RoomInfoFragment.RoomInfoFragmentListener() {
            @Override
            public void roomLeaved() {
                leavingRoom = true;
            }
        });

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(4097);
        transaction.replace(((ViewGroup) getView().getParent()).getId(),
                roomInfoFragment,
                "RoomInfoFragment");
        transaction.addToBackStack("ChatFragment");
        transaction.commit();
    }

    /**
     * Needs the record-audio permission; the grant reruns this method. The recorder's callback
     * closes the picker and sends the recording.
     */
    public void showVoiceRecorder() {
        IMKit.logD("ChatFragment", "showVoiceRecorder");
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_AUDIO);
        } else {
            IMVoiceRecorder audioRecorder = IMVoiceRecorder.newInstance();
            audioRecorder.setListener(this::onVoiceRecorded);
            showBottomPicker(audioRecorder, "VoiceRecorder", 0);
        }
    }

    /**
     * Appends an item to every "more" grid built afterwards; the clear method removes all of them.
     */
    public void addAdditionalChatType3Item(String title, int imageResId, ChatMoreInputFragment.MoreInputItemListener listener) {
        additionalItems.add(new ChatMoreInputFragment.MoreInputItem(title, imageResId, listener));
    }

    public void clearAdditionalChatType3Item() {
        additionalItems.clear();
    }

    /**
     * Hides the soft keyboard and clears focus, then swaps the more/less toggle for the switch
     * button. The networking layout also shows its shortcuts again.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMgr != null) {
                inputMgr.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0);
            }
            getView().clearFocus();
        } catch (Exception e) {
            Log.e("ChatFragment","hideKeyboard",e );
        }
        if (showMoreLessButton != null) {
            showMoreLessButton.setVisibility(View.GONE);
        }
        if (switchBottomButton != null) {
            switchBottomButton.setVisibility(View.VISIBLE);
        }
        if (chatRoomType == IMKit.ChatRoomType.NetworkingChat) {
            if (cameraButton != null) {
                cameraButton.setVisibility(View.VISIBLE);
            }
            if (photoGalleryButton != null) {
                photoGalleryButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Methods that return boolean report whether the listener handled the action; true skips the
     * built-in one. The result of onClickAvatar is not read.
     */
    public interface ChatFragmentListener {
        boolean onClickAvatar(Client client);

        void onTextChanged(String text);

        boolean onPlayVideo(String url);

        void onBottomPickerChanged(Fragment fragment);

        boolean onShowUrl(String url);

        boolean onShowLocation(double latitude, double longitude);

        View initCustomInputLayout(LayoutInflater layoutInflater);

        boolean onShowRoomInfo();

        IChatSearchFragment instantiateChatSearchFragment(String roomId, String searchKeyword);
    }

    /**
     * Flips the saved translation setting and the item's icon, redraws every row and closes the
     * picker.
     */
    public void switchTranslate(ChatMoreInputFragment.MoreInputItem item) {
        IMWidgetPreferences.getInstance().setCloudTranslateActive(!IMWidgetPreferences.getInstance().isCloudTranslateActive());
        item.iconRes = IMWidgetPreferences.getInstance().isCloudTranslateActive() ?
                R.drawable.ic_input_translate_active
                : R.drawable.ic_input_translate;
        messageAdapter.notifyDataSetChanged();
        hideBottomPicker();
    }

    /**
     * Clears the keyword and results, then redraws the rows so highlights disappear.
     */
    public void clearSearchKeyword() {
        setSearchKeyword(null, null);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the keyword and results, passes the keyword to the adapter for highlighting and syncs
     * the search view. Null results show " / " as the total.
     */
    public final void setSearchKeyword(String keyword, List<Message> results) {
        searchKeyword = keyword;
        searchResults = results;
        messageAdapter.setKeyWord(keyword);
        setupSearchView(searchView);

        if (searchTotalText != null) {
            searchTotalText.setText((results != null) ? " / " + results.size() : " / ");
        }


        if (results != null) {
            // The colours use the current searchIndex. onSearch calls setSearchIndex right after
            // this, which recolours them for the picked result.
            Utils.setColor(searchPrevButton, searchIndex == 0 ? getResources().getColor(R.color.color_disable) : IMWidgetPreferences.getInstance().getButtonTint());
            Utils.setColor(searchNextButton, searchIndex == searchResults.size() - 1 ? getResources().getColor(R.color.color_disable) : IMWidgetPreferences.getInstance().getButtonTint());
        }

    }

    /**
     * Counts this room's messages newer than the target in a Realm async transaction and uses that
     * count as the list position. For example, 3 newer messages give position 3.
     */
    public final void scrollToMessage(Message message) {
        final long messageTimeMS = message.getMessageTimeMS();
        IMKit.instance().realm().executeTransactionAsync(realm -> findMessagePosition(messageTimeMS, realm));
    }

    private void scrollToPosition(long position) {
        recyclerView.scrollToPosition((int) position);
    }

    /**
     * This runs on Realm's background thread, so the scroll is posted to the main handler.
     */
    private void findMessagePosition(final long messageTimeMS, Realm realm) {
        RealmQuery<Message> query = realm.where(Message.class);
        query.equalTo("room", mRoomId);
        query.greaterThan("messageTimeMS", messageTimeMS);
        long messagePosn = query.count();
        handler.post(() -> scrollToPosition(messagePosn));

    }
}

/*
 * Shows a swipeable gallery of message images in a frameless dialog, with sender and time text and
 * buttons to close, save or share the image on screen. The caller passes the messages to setData
 * and a start index to setPreselectPosition before the dialog starts. onStart wraps each message
 * in a MessageMediaLoader and hands the list to the gallery view, and page changes keep
 * currentMessage and the info text in step. Save and share both go through downloadImage, which
 * fetches the original bitmap with Glide; the shared sharing flag, set by whichever button ran
 * last, picks where the image is written. Below Android Q, a missing storage permission is
 * requested first, and onRequestPermissionsResult then replays the matching action.
 */
package com.garrivex.widget.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;
import com.garrivex.widget.GlideApp;
import com.garrivex.widget.IMGlideModule;
import com.garrivex.widget.ProgressWheel;
import com.garrivex.widget.R;
import com.garrivex.widget.photoview.OnPhotoTapListener;
import com.garrivex.widget.scrollgalleryview.MediaInfo;
import com.garrivex.widget.scrollgalleryview.ScrollGalleryView;
import com.garrivex.widget.scrollgalleryview.loader.MediaLoader;
import com.garrivex.widget.utils.Utils;

import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ScrollImageViewer extends DialogFragment {

    private static final String _TAG = "ScrollImageViewer";
    /**
     * Request codes given to requestPermissions, so that onRequestPermissionsResult can tell
     * whether to resume saving or sharing.
     */
    public static final int PERMISSIONS_REQUEST_STORAGE_DOWNLOAD = 1301;
    public static final int PERMISSIONS_REQUEST_STORAGE_SHARE = 1302;

    /**
     * Index of the message shown first; it is read in onStart and bounds-checked there before use.
     */
    public int preselectPosition = 0;
    /**
     * Message that save and share act on. It stays null until onStart or a page change picks an
     * in-range index, and downloadImage returns early while it is null.
     */
    public Message currentMessage;
    /**
     * Query results given to setData. Each onStart rebuilds the gallery from them; if they are
     * null, onStart only logs an error.
     */
    public RealmResults<Message> messages;

    public AppCompatImageView shareButton;
    public AppCompatImageView downloadButton;
    public AppCompatImageView closeButton;
    public ProgressWheel loadingWheel;
    public TextView infoText;
    public ScrollGalleryView galleryView;
    public View topToolbox;
    public View bottomToolbox;

    /**
     * Set to true by shareImage and to false by saveImage before downloadImage runs. The load
     * callback reads it later to choose between the app's private files and public Pictures
     * storage.
     */
    public boolean sharing = false;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, so
     * arguments go through newInstance instead.
     */
    public ScrollImageViewer() {
    }

    /**
     * Stores the height in the arguments Bundle so it survives re-creation. onStart reads it back,
     * and 0 there means use the full screen height.
     */
    public static ScrollImageViewer newInstance(int preferredHeight) {
        Bundle args = new Bundle();
        args.putInt("_preferred_height", preferredHeight);

        ScrollImageViewer dialog = new ScrollImageViewer();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog frame; the window size is set later, in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_scroll_imageviewer, container, false);

        closeButton = view.findViewById(R.id.im_imageviewer_close);
        closeButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        shareButton = view.findViewById(R.id.im_imageviewer_share);
        shareButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
        downloadButton = view.findViewById(R.id.im_imageviewer_download);
        downloadButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));

        infoText = view.findViewById(R.id.im_imageviewer_info_text);

        loadingWheel = view.findViewById(R.id.im_loading_wheel);
        galleryView = view.findViewById(R.id.im_scroll_gallery_view);
        topToolbox = view.findViewById(R.id.im_scroll_gallery_top_toolbox);
        bottomToolbox = view.findViewById(R.id.im_scroll_gallery_bottom_toolbox);

        // Dismisses first, then notifies dismissListener; this is the only place the listener is
        // called, so other ways of dismissing do not reach it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });

        return view;
    }

    /**
     * Below Q, writing to public Pictures needs WRITE_EXTERNAL_STORAGE; if it is missing, the
     * method asks for it and returns, and a grant calls saveImage again. From Q on, MediaStore is
     * used and no check is made.
     */
    public final void saveImage() {
        sharing = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.w(_TAG, "storage permission is not granted yet");
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_STORAGE_DOWNLOAD);
        } else {
            // getContext is checked because the callback can arrive after the fragment has
            // detached.
            downloadImage(new OnImageDownloadedListener() {
                @Override
                public void onImageDownloaded(File file) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Download completed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * The first line is the nickname, or the sender id if the nickname is empty, or nothing if
     * both are empty or there is no sender. The second line is the send time. For example, a
     * sender with no nickname and id "u1" gives "u1", a newline, then the date.
     */
    public final void showInfo(Message focusedMessage) {
        IMKit.logD(_TAG, "loadInfo");
        StringBuilder title = new StringBuilder();

        if (focusedMessage.getSender() != null) {
            if (!TextUtils.isEmpty(focusedMessage.getSender().getNickname())) {
                title.append(focusedMessage.getSender().getNickname());
            } else {
                if (!TextUtils.isEmpty(focusedMessage.getSender().getId())) {
                    title.append(focusedMessage.getSender().getId());
                }
            }
        }

        // The message time is used as epoch milliseconds and formatted with short date and time
        // styles in the default locale.
        String sentTime = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT)
                .format(new Date(focusedMessage.getMessageTimeMS()));

        title.append("\n");
        title.append(sentTime);

        infoText.setText(title.toString());
    }

    /**
     * Loads the full-size original as a Bitmap and shows the wheel while it loads; all writing
     * happens in onResourceReady. When currentMessage is null the listener is never called, so
     * callers get no result at all.
     */
    public final void downloadImage(OnImageDownloadedListener listener) {
        IMKit.logD(_TAG, "download");
        if (currentMessage == null) {
            Log.e(_TAG, "null currentImageEntry");
            return;
        }

        if (loadingWheel != null) {
            loadingWheel.setVisibility(View.VISIBLE);
        }

        Glide.with(getContext()).asBitmap().load(IMGlideModule.buildGlideUrl(currentMessage.getOriginUrl())).
                into(new ImageHolder(listener) {
                    @Override
                    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                        IMKit.logD(_TAG, "onResourceReady");
                        Bitmap m_imageBitmap = (Bitmap) resource;
                        // With no context nothing can be written, so the wheel is hidden and the
                        // listener gets null.
                        if (getContext() == null) {
                            Log.e(_TAG, "download getContext() == null");
                            if (listener != null) {
                                if (loadingWheel != null) {
                                    loadingWheel.setVisibility(View.GONE);
                                }
                                listener.onImageDownloaded(null);
                            }
                            return;
                        }
                        // The MediaStore path is taken only for saving on Q and later. Sharing on
                        // every version falls to the file branch, which gives shareImage a real
                        // file.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !sharing) {
                            Log.e(_TAG, "download at new");
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // Compresses the bitmap to JPEG at quality 90 in memory before any
                            // MediaStore row is inserted.
                            m_imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

                            ContentResolver resolver = getContext().getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            // The target is Pictures/ plus the directory name from IMKit, and the
                            // file is named with the message id and ".jpg". The message id is read
                            // when the bitmap arrives, not when the request starts.
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + IMKit.instance().getImageDownChild());
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, currentMessage.getId()+".jpg");
                            // IS_PENDING hides the new entry from other apps until its bytes are
                            // written; the update after the write clears it.
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, true);
                            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                            if (uri != null) {
                                try {
                                    OutputStream stream = resolver.openOutputStream(uri);

                                    if (stream != null) {
                                        stream.write(bytes.toByteArray());
                                        stream.flush();
                                        stream.close();
                                    }

                                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false);
                                    resolver.update(uri, contentValues, null, null);

                                } catch (IOException e) {
                                    Log.e(_TAG, "download", e);
                                    if (listener != null) {
                                        if (loadingWheel != null) {
                                            loadingWheel.setVisibility(View.GONE);
                                        }
                                        listener.onImageDownloaded(null);
                                    }
                                }

                                // The File is built from the content URI's path, not from a
                                // filesystem location. saveImage's listener ignores it and only
                                // shows a toast.
                                if (listener != null) {
                                    if (uri.getPath() == null) {
                                        Log.e(_TAG, "download uri.getPath() == null");
                                        listener.onImageDownloaded(null);
                                        if (loadingWheel != null) {
                                            loadingWheel.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (loadingWheel != null) {
                                            loadingWheel.setVisibility(View.GONE);
                                        }
                                        listener.onImageDownloaded(new File(uri.getPath()));
                                    }
                                }

                            } else {
                                Log.e(_TAG, "download uri == null");
                                if (listener != null) {
                                    if (loadingWheel != null) {
                                        loadingWheel.setVisibility(View.GONE);
                                    }
                                    listener.onImageDownloaded(null);
                                }
                            }

                        } else {
                            Log.e(_TAG, "download at old");
                            // This branch runs before Q or whenever sharing. Shared images go to
                            // files/pictures inside the app, which the FileProvider authority used
                            // by shareImage must cover.
                            File downloadDir;
                            if (sharing) {
                                downloadDir = new File(getContext().getFilesDir(), "pictures");

                            } else {
                                // file path
                                downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMKit.instance().getImageDownChild());

                            }
                            // mkdirs creates any missing parent directories and does nothing if
                            // the directory already exists.
                            downloadDir.mkdirs();
                            // The same message always maps to the same name, so saving one image
                            // again writes to the same file. For example, id m42 gives m42.jpg.
                            File file = new File(downloadDir, currentMessage.getId()+".jpg");
                            IMKit.logD(_TAG, "file = " + file);
                            // Here `this` is the enclosing load callback object, not the fragment.
                            AsyncTask<Void, Void, File> downloadTask = new ImageDownloadTask(this, m_imageBitmap, file);
                            // Begin download
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                downloadTask.execute();
                            }

                        }
                    }
                });
    }
    
    /**
     * Sets sharing first so the bitmap lands in private app storage. Only a non-null file opens
     * the chooser; a null result ends the share silently.
     */
    public final void shareImage() {
        IMKit.logD(_TAG, "share");
        sharing = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.w(_TAG, "storage permission is not granted yet");
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_STORAGE_SHARE);
        } else {
            downloadImage(new OnImageDownloadedListener() {
                @Override
                public void onImageDownloaded(File file) {
                    if (file != null) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = FileProvider.getUriForFile(getContext(), IMKit.instance().getProviderAuthority(), file);
                            IMKit.logD(_TAG, "contentUri="+ contentUri);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        startActivity(Intent.createChooser(shareIntent, "Share Photo"));
                    }
                }
            });
        }
    }

    public void setPreselectPosition(int pickedPosition) {
        this.preselectPosition = pickedPosition;
    }

    /**
     * Must be called before onStart, since the gallery is built only there.
     */
    public void setData(RealmResults<Message> messages) {
        this.messages = messages;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start sizes the window to full screen width and the preferred height, then rebuilds
        // the gallery.
        Dialog dialog = getDialog();
        // Safety check
        if (dialog != null) {
            int preferredHeight = 0;
            if (getArguments() != null) {
                preferredHeight = getArguments().getInt("_preferred_height", 0);
            }
            // 0 means the argument is absent or newInstance got 0; the full screen height is used
            // then.
            if (preferredHeight == 0) {
                preferredHeight = Utils.getScreenHeightInPx(getResources());
            }
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getDialog().getWindow().setLayout(Utils.getScreenWidthInPx(getResources()), preferredHeight);
        }
        if (messages != null) {
            IMKit.logD(_TAG, "loadScrollGalleryView");
            // One loader per message, in result order, so gallery page i matches messages.get(i);
            // onPageSelected relies on this.
            ArrayList<MediaInfo> mediaInfos = new ArrayList<>(messages.size());
            for (int i = 0; i < messages.size(); ++i) {
                mediaInfos.add(MediaInfo.mediaLoader(new MessageMediaLoader(messages.get(i))));
            }

            // The listeners are attached before setCurrentItem, and the info for the preselected
            // page is still filled in directly below.
            galleryView
                    .setThumbnailSize(200)
                    .setZoom(true)
                    .setFragmentManager(getChildFragmentManager())
                    .setMedia(mediaInfos)
                    .addOnPageChangeListener(pageChangeListener)
                    .setCurrentItem(preselectPosition)
                    .setOnPhotoTapListener(photoTapListener);

            IMKit.logD(_TAG, "preselectPosition = " + preselectPosition);

            // An out-of-range start index leaves currentMessage unchanged (null on the first
            // start), so save and share do nothing until a page is selected.
            if (preselectPosition >= 0 && messages != null && preselectPosition < messages.size()) {
                currentMessage = messages.get(preselectPosition);
                showInfo(currentMessage);
            }
        } else {
            Log.e(_TAG, "null data");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        IMKit.logD(_TAG, "onRequestPermissionsResult");
        // Empty results are returned when the request is interrupted. Only the first entry is
        // checked, because each request asks for a single permission.
        if (grantResults == null || grantResults.length == 0) {
            IMKit.logD(_TAG, "null or empty grantResults");
            return;
        }

        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            IMKit.logD(_TAG, "permission denied");
            return;
        }

        // Re-runs the action that asked for the permission; with it granted, that action goes on
        // to download.
        if (requestCode == PERMISSIONS_REQUEST_STORAGE_DOWNLOAD) {
            // We got permission for keeping photos
            saveImage();

        } else if (requestCode == PERMISSIONS_REQUEST_STORAGE_SHARE) {
            // We got permission for sharing photos
            shareImage();

        }
    }

    /**
     * Only onPageSelected does any work. It keeps currentMessage and the info text on the visible
     * page, ignoring indexes outside the list.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            IMKit.logD(_TAG, "onPageSelected: " + position);
            if (position >= 0 && messages != null && position < messages.size()) {
                currentMessage = messages.get(position);
                showInfo(currentMessage);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Shows or hides both toolboxes together, using the top one's visibility to decide.
     */
    public OnPhotoTapListener photoTapListener = new OnPhotoTapListener() {
        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            IMKit.logD(_TAG, "onPhotoTap");
            if (topToolbox.getVisibility() == View.VISIBLE) {
                topToolbox.setVisibility(View.GONE);
                bottomToolbox.setVisibility(View.GONE);
            } else {
                topToolbox.setVisibility(View.VISIBLE);
                bottomToolbox.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Load target of a download; ImageDownloadTask reports to its viewer and listener.
     */
    public abstract class ImageHolder extends com.bumptech.glide.request.target.SimpleTarget {
        /**
         * Keeps an explicit reference to the enclosing fragment, so code that holds only this
         * target can still reach the viewer.
         */
        public final ScrollImageViewer viewer = ScrollImageViewer.this;
        public final OnImageDownloadedListener listener;

        public ImageHolder(OnImageDownloadedListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Called only by the close button, after dismiss.
     */
    public OnDismissListener dismissListener;

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnImageDownloadedListener {
        void onImageDownloaded(File file);
    }

    /**
     * Adapts one message to the gallery's MediaLoader: loadMedia shows the full image, and
     * loadThumbnail shows the thumbnail.
     */
    public class MessageMediaLoader implements MediaLoader {
        public Message message;

        public MessageMediaLoader(Message message) {
            this.message = message;
        }

        @Override
        public boolean isImage() {
            // A missing or empty type counts as an image, and the "image" check ignores case.
            return (TextUtils.isEmpty(message.getType()) || message.getType().equalsIgnoreCase("image"));
        }

        @Override
        public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
            ImageLoadTarget target = new ImageLoadTarget(this, context, imageView, callback);
            com.bumptech.glide.RequestBuilder glideRequest = null;
            // A message in error status that has a local thumbnail is shown from that local path
            // with full disk caching; every other message loads its original URL.
            if (message.getStatus() == Message.STATUS_ERROR && !TextUtils.isEmpty(message.getLocalThumbnail())) {
                String local = message.getLocalThumbnail();
                IMKit.logD(_TAG, "loadThumbnail local="+local);
                IMKit.logD(_TAG, "messageId="+message.getId());

                Uri localUri;
                if (local.startsWith("file://") || local.startsWith("content://")) {
                    localUri = Uri.parse(local);
                } else {
                    File localFile = new File(local);
                    localUri = Uri.fromFile(localFile);
                }
                glideRequest = GlideApp.with(context).load(localUri)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            } else {
                glideRequest = Glide.with(context)
                        .load(IMGlideModule.buildGlideUrl(message.getOriginUrl()));
            }

            glideRequest.into(target);

            // Image pages have their click listener removed; non-image pages keep whatever the
            // view already had.
            if (isImage()) {
                imageView.setOnClickListener(null);
            }
        }

        @Override
        public void loadThumbnail(Context context, ImageView imageView, SuccessCallback callback) {
            // Shows the drawable and reports success. There is no failure override, so the
            // callback runs only when the thumbnail loads.
            com.bumptech.glide.request.target.SimpleTarget target = new com.bumptech.glide.request.target.SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    Drawable drawable = (Drawable) resource;
                    imageView.setImageDrawable(drawable);
                    callback.onSuccess();
                }
            };
            Glide.with(context)
                    .load(IMGlideModule.buildGlideUrl(message.getThumbnailUrl()))
                    .into(target);
        }

        /**
         * Joins the full load and a thumbnail placeholder. Starting the load shows the wheel and
         * requests the thumbnail; the loaded flag stops a later thumbnail from covering the full
         * image.
         */
        private class ImageLoadTarget extends com.bumptech.glide.request.target.SimpleTarget {
            private final MessageMediaLoader loader;
            private final Context context;
            private final ImageView imageView;
            private final SuccessCallback callback;
            private boolean loaded = false;

            public ImageLoadTarget(MessageMediaLoader loader, Context context, ImageView imageView, SuccessCallback callback) {
                this.loader = loader;
                this.context = context;
                this.imageView = imageView;
                this.callback = callback;
            }

            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                Drawable drawable = (Drawable) resource;

                // loadingWheel is the fragment's single wheel, shared by every page and by
                // downloadImage, so any page finishing hides it.
                loadingWheel.setVisibility(View.GONE);

                // Keep the thumbnail from replacing the full image
                loaded = true;

                // Set new drawable
                imageView.setImageDrawable(drawable);

                callback.onSuccess();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);

                loadingWheel.setVisibility(View.GONE);
                // On failure an error image is shown centred, and the success callback is not
                // called.
                imageView.setImageResource(R.drawable.error_image);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);

                loadingWheel.setVisibility(View.VISIBLE);

                // The thumbnail request runs alongside the main load and reports to
                // PlaceholderTarget, which shares this target's imageView and loaded flag.
                Glide.with(context)
                        .load(IMGlideModule.buildGlideUrl(loader.message.getThumbnailUrl()))
                        .into(new PlaceholderTarget(this));
            }

            private class PlaceholderTarget extends com.bumptech.glide.request.target.SimpleTarget {
                private final ImageLoadTarget target;

                public PlaceholderTarget(ImageLoadTarget target) {
                    this.target = target;
                }

                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    Drawable drawable = (Drawable) resource;

                    // The thumbnail is used only while the full image has not arrived.
                    if (!target.loaded) {
                        target.imageView.setImageDrawable(drawable);
                    }
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);

                    // A placeholder resource is shown until the thumbnail itself is ready.
                    target.imageView.setImageResource(R.drawable.placeholder_image);
                    target.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }
        }
    }
}

/*
 * Downloads one file from a url into a "files" folder under the app's private files directory and
 * shows the file name and a progress bar in a non-cancelable full-screen dialog. newInstance
 * stores the url and name in the arguments, and onCreateDialog reads them back and builds the
 * views. onStart creates a Fetch instance, registers fetchListener and queues one request.
 * fetchListener then drives the outcome: progress goes to the bar, an error is shown and the
 * dialog closes two seconds later, and completion opens the file through a chooser and closes the
 * dialog. onDestroy detaches the listener and cancels the download.
 */
package com.garrivex.widget.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.garrivex.sdk.IMKit;
import com.garrivex.widget.R;
import com.garrivex.widget.multipicker.utils.MimeUtils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class DownloadDialog extends DialogFragment {
    /**
     * Set by newInstance and again from the arguments in onCreateDialog, so both survive
     * recreation of the fragment.
     */
    public String url;
    public String fileName;
    /**
     * Null until onStart creates it and null again after onDestroy; a non-null value means a
     * download was already queued for this fragment.
     */
    public Fetch fetch;
    public ProgressBar progressBar;
    public TextView errorText;
    public TextView nameText;
    /**
     * Bound to the main looper in onCreateDialog and used only for delayed dismissals; onDestroy
     * drops its pending callbacks.
     */
    public Handler handler;

    /**
     * Only onStarted, onProgress, onError and onCompleted act; the other callbacks are empty.
     */
    public FetchListener fetchListener = new FetchListener() {
        @Override
        public void onWaitingNetwork(@NonNull Download download) {

        }

        @Override
        public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
            IMKit.logD("DownloadDialog", "onStarted download");
        }

        @Override
        public void onResumed(@NonNull Download download) {

        }

        @Override
        public void onRemoved(@NonNull Download download) {

        }

        @Override
        public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {

        }

        @Override
        public void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            if (progressBar != null) {
                // The bar's max is set to 100 in onCreateDialog, so the percentage maps straight
                // onto it, e.g. 40 fills 40/100 of the bar.
                progressBar.setProgress(download.getProgress());
            }
        }

        @Override
        public void onPaused(@NonNull Download download) {

        }

        @Override
        public void onError(@NonNull Download download, @NonNull Error error, @Nullable Throwable throwable) {
            if (errorText != null) {
                // The raw enum constant name of the Fetch error is shown to the user.
                errorText.setText(error.name());
            }

            // close dialog after two seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAllowingStateLoss();
                }
            }, 2000);
        }

        @Override
        public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int totalBlocks) {

        }

        @Override
        public void onDeleted(@NonNull Download download) {

        }

        @Override
        public void onCompleted(@NonNull Download download) {
            String filePath = download.getFile();
            String ext = "";
            // The check is > 0, so a path with no dot yields an empty extension; for
            // ".../files/report.pdf" the substring after the last dot gives "pdf".
            if (filePath.lastIndexOf('.') > 0) {
                ext = filePath.substring(filePath.lastIndexOf('.') + 1);
            }
            final Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            String type = MimeUtils.guessMimeTypeFromExtension(ext);
            IMKit.logD("DownloadDialog", "share extension=" + ext + ", type=" + type);
            shareIntent.setType(type);
            File file = new File(filePath);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri contentUri = FileProvider.getUriForFile(getContext(), IMKit.instance().getProviderAuthority(), file);
                IMKit.logD("DownloadDialog", "contentUri=" + contentUri);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // setData alone would clear the type set above
                shareIntent.setDataAndType(contentUri, type);
                // Lets whichever app the user picks read the content Uri.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri uri = Uri.fromFile(file);
                IMKit.logD("DownloadDialog", "uri=" + uri);
                shareIntent.setDataAndType(uri, type);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            // Opening is deferred to a chooser titled "Open Download", and the dialog closes right
            // after the chooser starts.
            DownloadDialog.this.startActivity(Intent.createChooser(shareIntent, "Open Download"));
            dismissAllowingStateLoss();
        }

        @Override
        public void onCancelled(@NonNull Download download) {

        }

        @Override
        public void onAdded(@NonNull Download download) {

        }
    };

    /**
     * url and fileName are kept in the arguments too, so a dialog recreated after a rotation or a
     * process restart reads them back in onCreateDialog.
     */
    public static DownloadDialog newInstance(String url, String fileName) {
        // The two values go into the arguments so that a fragment recreated by the system, which
        // comes back without its fields, still has them.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("fileName", fileName);
        DownloadDialog fragment = new DownloadDialog();
        fragment.setArguments(args);
        fragment.url = url;
        fragment.fileName = fileName;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments is only set when the dialog was made through newInstance.
        url = getArguments().getString("url");
        fileName = getArguments().getString("fileName");
        handler = new Handler(Looper.getMainLooper());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.im_download_dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.im_dialog_download, null, false);
        builder.setView(view);
        // Back presses and outside taps do not close the dialog; it closes only on completion, on
        // an error, or on a rejected file name.
        builder.setCancelable(false);
        // show() returns a dialog that is already showing, and DialogFragment then manages it as
        // its own.
        AlertDialog dialog = builder.show();
        progressBar = view.findViewById(R.id.im_download_progress);
        nameText = view.findViewById(R.id.im_download_name);
        errorText = view.findViewById(R.id.im_download_err);
        if (progressBar != null) {
            progressBar.setMax(100);
            // setProgressTintList exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
            }
        }
        if (nameText != null) {
            nameText.setText(fileName);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed first so that no Fetch callback reaches a destroyed fragment.
        // The pending two-second dismissals are then cleared before the download is cancelled.
        if (fetch != null) {
            fetch.removeListener(fetchListener);
            handler.removeCallbacksAndMessages(null);
            fetch.cancelAll();
            fetch = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only after onCreateDialog, so it is resized here to fill the
        // screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // onStart runs every time the fragment becomes visible again; returning here keeps the
        // download from being queued a second time.
        if (fetch != null) {
            return;
        }

        File destDir = new File(getContext().getFilesDir(), "files");
        // The mkdirs result is ignored; it also returns false when the folder already exists.
        destDir.mkdirs();
        if (fetch == null) {
            FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(getContext())
                    .setDownloadConcurrentLimit(1)
                    .build();

            fetch = Fetch.Impl.getInstance(fetchConfiguration);
            fetch.addListener(fetchListener);
            // Clears the downloads this Fetch instance already holds before the new request is
            // queued.
            fetch.deleteAll();
        }
        File destFile = new File(destDir, fileName);
        // Resolving both paths keeps names such as "../x" from writing outside destDir. With
        // destDir ".../files/files", the name "../../a.txt" resolves to ".../a.txt", which is not
        // under ".../files/files/", so the dialog closes without downloading.
        if (!isInsideDir(destDir, destFile)) {
            IMKit.logD("DownloadDialog", "file name leaves download folder: " + fileName);
            // Plain dismiss is enough here because onStart runs before any state is saved.
            dismiss();
            return;
        }
        Request request = new Request(url, destFile.getAbsolutePath());
        request.setPriority(Priority.HIGH);
        request.setNetworkType(NetworkType.ALL);
        // Headers carry the client key under two names, plus the token, all read from IMKit.
        request.addHeader("IM-CLIENT-KEY", IMKit.instance().getClientKey());
        request.addHeader("CLIENT_KEY", IMKit.instance().getClientKey());
        request.addHeader("IM-Authorization", IMKit.instance().getToken());

        // The success callback is empty; progress and the result arrive through fetchListener.
        fetch.enqueue(request, new Func<Request>() {
            @Override
            public void call(Request request) {
            }
        }, new Func<Error>() {
            @Override
            public void call(Error error) {
                // A rejected request is shown and closed like a failed download.
                if (errorText != null) {
                    errorText.setText(error.name());
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                    }
                }, 2000);
            }
        });
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator makes the check stop at a folder boundary: "/d/files2/a" does
            // not match "/d/files/". The folder itself also fails the check, because "/d/files"
            // lacks the trailing separator.
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as being outside the folder.
            return false;
        }
    }
}

/*
 * Lets the user fill a set of suggested photo slots and a list of extra photos from the camera,
 * the gallery or a crop screen, mark one photo as selected, delete entries and upload the result.
 * The fragment is the view for PickPhotoPresenter: it asks the presenter to download the existing
 * photos, after first emptying a local picture folder if that folder has files, and receives them
 * in onPhotosLoaded, which splits them between the two adapters by type. Dialog fragments and
 * adapters call back into the listener methods, which store selectedPosition and photoUri before
 * the next dialog, crop or activity result reads them. On save, the items from both adapters go to
 * the presenter, and onPhotosUploaded either passes the result to the host activity through
 * PhotoSaveListener or shows a failure dialog.
 */
package com.ixronix.luna.ui.pick_photo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileObserver;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.jakewharton.rxbinding3.view.RxView;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.UserCar;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.FileUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;
import com.ixronix.luna.util.dialog_fragment.DiscardChangeDialogFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the callback target for every dialog and both adapters. The int passed back as
 * currentSize is a section flag in onSourceSelected, onActionSelected and onDeleteChosen, where 0
 * means the suggested slots and any other value means the extra photos. In onAddClicked(int),
 * onPhotoClicked and onSuggestedPhotoClicked the same name carries a position.
 */
public class PickPhotoFragment extends BaseFragment
        implements PickPhotoView, PhotoSourceDialogFragment.SourceListener, DeletePhotoDialogFragment.DeleteListener,
        PhotoActionDialogFragment.ActionListener, SuggestedPhotoAdapter.SuggestedPhotoListener,
        AddPhotoAdapter.AddPhotoListener, DiscardChangeDialogFragment.DiscardListener, SimpleDialogFragment.OnResultListener {
    /**
     * Set only when the host activity implements PhotoSaveListener; while it is null, a successful
     * upload is not reported anywhere.
     */
    private PhotoSaveListener listener;
    private PickPhotoPresenter presenter;

    private SuggestedPhotoAdapter suggestionAdapter;
    private AddPhotoAdapter otherAdapter;
    private ConstraintLayout finishButton;

    /**
     * captureUri is where the camera writes and is read back in onCameraResult, so it is kept in
     * saved state. photoUri is the photo that the action dialog refers to and is used as the crop
     * source.
     */
    private Uri captureUri, photoUri;
    /**
     * Only set on versions before Android Q, where the camera writes to a public file instead of a
     * MediaStore entry.
     */
    private File captureFile;
    /**
     * Index within whichever adapter the current dialog concerns. The click handlers write it, and
     * the crop, select and delete actions and the camera and album results read it.
     */
    private int selectedPosition;
    /**
     * Chosen when a crop starts, so the crop callback knows which adapter receives the cropped
     * image.
     */
    private boolean fromSuggestion;
    private boolean hasUnsavedChanges;
    /**
     * Whether each section holds a selection. The two selection handlers clear the other flag when
     * one becomes true.
     */
    private boolean suggestionActive, otherActive;

    /**
     * Receives the message from CacheDirWatcher once the picture folder is empty; its callback
     * starts the download.
     */
    private Handler handler;
    private CacheDirWatcher cacheDirWatcher;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. When the crop returns no URI, for example because it was cancelled,
     * the adapters are left unchanged.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropLauncher = registerForActivityResult(new CropImageContract(), result -> {
        final Uri resultUri = result.getUriContent();
        if (resultUri == null) {
            return;
        }

        if (fromSuggestion) {
            suggestionAdapter.setCroppedUri(selectedPosition, resultUri);
            suggestionAdapter.notifyItemChanged(selectedPosition);
        } else {
            otherAdapter.setCroppedUri(selectedPosition, resultUri);
            otherAdapter.notifyItemChanged(selectedPosition);
        }
    });

    /**
     * The visibility check skips a redundant change, but touches are re-enabled in every case.
     */
    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    /**
     * Blocks touches on the window while the overlay is shown, so no dialog can be opened during a
     * load.
     */
    @Override
    public void showLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    /**
     * sourceType 0 opens the camera and 1 opens the gallery. currentSize 0 targets a suggested
     * slot (request codes 0 and 2), while any other value targets the extra photos (request codes
     * 1 and 3). onActivityResult routes each result by these codes.
     */
    @Override
    public void onSourceSelected(int currentSize, int sourceType) {
        switch (sourceType) {
            case 0:
                hasUnsavedChanges = true;

                // On Q and later the camera writes into a new MediaStore URI. On earlier versions
                // it writes into a public file exposed through getUriForFile, and if that file
                // can't be created no camera is launched.
                if (DateLocationUtils.isAndroidQOrLater()) {
                    captureUri = FileUtils.createMediaStoreImageUri(Objects.requireNonNull(getContext()));
                } else {
                    captureFile = FileUtils.createPublicImageFile();
                    if (captureFile == null) {
                        return;
                    }

                    captureUri = FileUtils.getUriForFile(getContext(), captureFile);
                }

                Intent captureIntent = IntentUtils.createCameraIntent(captureUri);
                // No activity is started when no camera intent is available.
                if (captureIntent == null) {
                    return;
                }

                if (currentSize == 0) {
                    try {
                        startActivityForResult(captureIntent, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        startActivityForResult(captureIntent, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                hasUnsavedChanges = true;
                if (getContext() == null) {
                    return;
                }

                // The flag passed to createGalleryIntent is true only when currentSize is 1. For
                // example, currentSize 0 gives request code 2 and currentSize 1 gives request code
                // 3.
                Intent pickIntent = IntentUtils.createGalleryIntent(currentSize == 1);
                int requestCode = currentSize == 0 ? 2 : 3;

                try {
                    startActivityForResult(pickIntent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used for an empty suggested slot. The slot index is stored in selectedPosition so the later
     * camera or album result fills that slot. The source dialog is built with 0, so its callback
     * targets the suggestion section. It is shown only when both permissions are granted and the
     * child manager has not saved its state, because committing a dialog after state is saved
     * throws.
     */
    @Override
    public void onAddClicked(int currentSize) {
        if (getActivity() == null) {
            return;
        }

        selectedPosition = currentSize;
        final RxPermissions rxPermissions = new RxPermissions(this);
        pendingTask.add(
                Observable.just("")
                        .compose(rxPermissions.ensure(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        ))
                        .subscribeWith(new EmptyObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean granted) {
                                if (granted && !getChildFragmentManager().isStateSaved()) {
                                    PhotoSourceDialogFragment
                                            .newInstance(0)
                                            .show(
                                                    getChildFragmentManager(),
                                                    PhotoSourceDialogFragment.class.getSimpleName()
                                            );
                                }
                            }
                        })
        );
    }

    /**
     * Used for the extra-photos list. No position is stored because new photos are appended there.
     * The source dialog is built with 1, so its result goes to request code 1 or 3.
     */
    @Override
    public void onAddClicked() {
        if (getActivity() == null) {
            return;
        }

        final RxPermissions rxPermissions = new RxPermissions(this);
        pendingTask.add(
                Observable.just("")
                        .compose(rxPermissions.ensure(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        ))
                        .subscribeWith(new EmptyObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean granted) {
                                if (!granted) {
                                    return;
                                }

                                PhotoSourceDialogFragment
                                        .newInstance(1)
                                        .show(
                                                getChildFragmentManager(),
                                                PhotoSourceDialogFragment.class.getSimpleName()
                                        );
                            }
                        })
        );
    }

    /**
     * The other adapter may take a new selection only while that section holds none.
     */
    @Override
    public boolean canSelectMore() {
        return !otherActive;
    }

    @Override
    public boolean canSelectMoreSuggestions() {
        return !suggestionActive;
    }

    /**
     * Removes the item at the selectedPosition stored by the earlier photo click, from the
     * suggestions when currentSize is 0 and otherwise from the extra photos. Saving stays enabled
     * while either adapter still has content.
     */
    @Override
    public void onDeleteChosen(int currentSize, boolean yes) {
        if (!yes) {
            return;
        }

        if (currentSize == 0) {
            suggestionAdapter.removeItem(selectedPosition);
        } else {
            otherAdapter.removeItem(selectedPosition);
        }

        finishButton.setEnabled(otherAdapter.getData().size() > 0 || suggestionAdapter.hasItems());
    }

    /**
     * When the extra photos gain a selection, the suggestion selection is dropped. The suggestion
     * adapter is redrawn in both cases so it reflects the new flags.
     */
    @Override
    public void onSelectionChanged(boolean hasOther) {
        otherActive = hasOther;

        if (hasOther) {
            suggestionActive = false;
            suggestionAdapter.clearSelection();
        }

        suggestionAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of onSelectionChanged for the suggested slots: a new suggestion selection clears the
     * extra-photos selection.
     */
    @Override
    public void onSuggestionSelectionChanged(boolean hasSuggestion) {
        suggestionActive = hasSuggestion;

        if (hasSuggestion) {
            otherActive = false;
            otherAdapter.clearSelection();
        }

        otherAdapter.notifyDataSetChanged();
    }

    /**
     * The action dialog is built with 1, so its later callback acts on the extra-photos adapter at
     * this position.
     */
    @Override
    public void onPhotoClicked(int currentSize, Uri photoUri) {
        if (getActivity() == null) {
            return;
        }

        selectedPosition = currentSize;
        this.photoUri = photoUri;
        PhotoActionDialogFragment
                .newInstance(1)
                .show(
                        getChildFragmentManager(),
                        PhotoActionDialogFragment.class.getSimpleName()
                );
    }

    /**
     * The action dialog is built with 0, so its later callback acts on the suggestion adapter.
     */
    @Override
    public void onSuggestedPhotoClicked(int currentSize, Uri photoUri) {
        if (getActivity() == null) {
            return;
        }

        selectedPosition = currentSize;
        this.photoUri = photoUri;
        PhotoActionDialogFragment
                .newInstance(0)
                .show(
                        getChildFragmentManager(),
                        PhotoActionDialogFragment.class.getSimpleName()
                );
    }

    /**
     * actionCode 0 crops the photo in photoUri, 1 makes it the selected photo and 2 asks for
     * deletion. Each of these marks the screen as changed, so leaving afterwards asks for
     * confirmation.
     */
    @Override
    public void onActionSelected(int currentSize, int actionCode) {
        switch (actionCode) {
            case 0:
                hasUnsavedChanges = true;
                if (getContext() == null) {
                    return;
                }

                // The crop writes into a new file in the pictures folder and fixes a 3:2 frame,
                // for example 1200 by 800 pixels, with no rotation, guidelines or auto zoom.
                fromSuggestion = currentSize == 0;
                File cropFile = FileUtils.createPicturesImageFile(getActivity());
                CropImageOptions cropImageOptions = new CropImageOptions();
                CropImageContractOptions cropOptions =
                        new CropImageContractOptions(photoUri, cropImageOptions);
                cropImageOptions.guidelines = CropImageView.Guidelines.OFF;
                cropImageOptions.allowRotation = false;
                cropImageOptions.aspectRatioX = 3;
                cropImageOptions.aspectRatioY = 2;
                cropImageOptions.fixAspectRatio = true;
                cropImageOptions.initialCropWindowPaddingRatio = 0.0F;
                cropImageOptions.autoZoomEnabled = false;
                cropImageOptions.customOutputUri = FileUtils.getUriForFile(getContext(), cropFile);
                cropLauncher.launch(cropOptions);
                break;
            case 1:
                hasUnsavedChanges = true;
                // Makes the tapped photo the only selection. onSuggestionSelectionChanged and
                // onSelectionChanged clear the opposite section first, so only one section holds a
                // selection.
                if (currentSize == 0) {
                    onSuggestionSelectionChanged(true);

                    suggestionAdapter.clearSelection();
                    suggestionAdapter.setSelected(selectedPosition, true);
                    suggestionAdapter.notifyDataSetChanged();
                } else {
                    onSelectionChanged(true);

                    otherAdapter.clearSelection();
                    otherAdapter.setSelected(selectedPosition, true);
                    otherAdapter.notifyDataSetChanged();
                }
                break;
            // The confirmation dialog carries currentSize back to onDeleteChosen, which uses it to
            // pick the section.
            case 2:
                hasUnsavedChanges = true;
                if (getActivity() == null) {
                    return;
                }

                DeletePhotoDialogFragment
                        .newInstance(
                                "",
                                getString(R.string.pickPhoto_deletePhotoDialog_message),
                                getString(R.string.dialog_delete),
                                getString(R.string.dialog_cancel),
                                currentSize
                        )
                        .show(
                                getChildFragmentManager(),
                                DeletePhotoDialogFragment.class.getSimpleName()
                        );
                break;
            default:
                break;
        }
    }

    /**
     * Re-runs the same upload as the save button when confirmed: suggestions first, then extra
     * photos, with null entries skipped. requestType is not read.
     */
    @Override
    public void onResult(boolean yes, int requestType) {
        if (!yes) {
            return;
        }

        final List<PhotoItem> uploadPhotos = new ArrayList<>();
        for (PhotoItem item : suggestionAdapter.getData()) {
            if (item != null) {
                uploadPhotos.add(item);
            }
        }

        for (PhotoItem item : otherAdapter.getData()) {
            if (item != null) {
                uploadPhotos.add(item);
            }
        }

        presenter.uploadPhotos(getContext(), uploadPhotos);
    }

    /**
     * Confirming the discard dialog leaves the screen without saving.
     */
    @Override
    public void onResult(boolean yes) {
        if (!yes) {
            return;
        }

        if (getActivity() != null) {
            ((BaseActivity)getActivity()).popBackStackIfAny();
        }
    }

    /**
     * Detaches the presenter only while it is attached. Removing all pending handler messages
     * stops a queued download from running after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * Stores the camera target and slot so onCreate can restore them if the fragment is recreated
     * while the camera is open.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("CAPTURE_URI", captureUri);
        outState.putSerializable("CAPTURE_FILE", captureFile);
        outState.putInt("SELECTED_POSITION", selectedPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 0 and 1: camera, 2: single pick for a suggested slot, 3: pick for other photos
        switch (requestCode) {
            case 0:
            case 1:
                onCameraResult(requestCode, resultCode);

                break;
            case 2:
                onAlbumResult(resultCode, data);

                break;
            case 3:
                onOtherPhotosAlbumResult(resultCode, data);

                break;
            default:
                break;
        }
    }

    /**
     * Items whose type is "other" go to the extra-photos list and every other type goes to the
     * suggestions. Each item gets a content URI built from its file. The active flags are OR-ed
     * with isCover, so a cover photo in a section marks that section active. For example, a cover
     * suggestion plus a non-cover "other" photo sets suggestionActive and leaves otherActive as it
     * was. Both flags can end up true if both sections contain a cover.
     */
    @Override
    public void onPhotosLoaded(List<DownloadedPhoto> downloadedPhotos) {
        if (downloadedPhotos == null) {
            return;
        }

        List<PhotoItem> suggestions = new ArrayList<>();
        List<PhotoItem> others = new ArrayList<>();
        for (DownloadedPhoto photo : downloadedPhotos) {
            if (photo == null) {
                continue;
            }

            PhotoItem item = new PhotoItem(photo.getId(), photo.getType(), photo.isCover(), photo.getFile(), FileUtils.getUriForFile(getContext(), photo.getFile()));
            if ("other".equals(photo.getType())) {
                others.add(item);
                otherActive = otherActive | photo.isCover();
            } else {
                suggestions.add(item);
                suggestionActive = suggestionActive | photo.isCover();
            }
        }

        suggestionAdapter.setData(suggestions);
        suggestionAdapter.notifyDataSetChanged();

        otherAdapter.setData(others);
        otherAdapter.notifyDataSetChanged();
        finishButton.setEnabled(otherAdapter.getData().size() > 0 || suggestionAdapter.hasItems());
    }

    /**
     * Any failure shows the failure dialog, and nothing is passed to the host, even if some photos
     * did upload. When there are no failures, uploaded is iterated directly, so it must be
     * non-null.
     */
    @Override
    public void onPhotosUploaded(List<UploadedPhoto> uploaded, List<UploadedPhoto> failed) {
        if (failed != null && !failed.isEmpty()) {
            showUploadFailure();
            return;
        }

        List<UserCar.Photo> photos = new ArrayList<>();
        for (UploadedPhoto photo : uploaded) {
            photos.add(new UserCar.Photo(photo.getId(), photo.getUrl(), photo.getType(), photo.isCover()));
        }

        if (listener != null) {
            listener.onPhotosSaved(photos);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_photo;
    }

    /**
     * The host gets save results only when it implements PhotoSaveListener.
     */
    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof PhotoSaveListener) {
            listener = (PhotoSaveListener) activity;
        }
    }

    /**
     * Restores the camera target and slot, then creates the presenter if it does not exist yet.
     * The Handler is created here on the main thread, so its callback runs there; it hides the
     * loading overlay and starts the download that loadCachedPhotos deferred.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable("CAPTURE_URI");
            captureFile = (File) savedInstanceState.getSerializable("CAPTURE_FILE");
            selectedPosition = savedInstanceState.getInt("SELECTED_POSITION");
        }

        if (presenter == null) {
            presenter = new PickPhotoPresenter(this);
        }

        handler = new Handler(msg -> {
            hideLoading();
            presenter.downloadPhotos(getContext(), fragmentArgs.getParcelableArrayList("PHOTO_DATA"));

            return true;
        });

        setHasOptionsMenu(true);
    }

    /**
     * This can run again when the view is recreated while the adapters survive. firstLoad is true
     * only while suggestionAdapter is still null, so photos are loaded once per fragment instance.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.pickPhoto_title_editPhoto);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        setActionBarHomeEnabled(true);

        TextView photoExample = view.findViewById(R.id.tv_pickPhoto_photoExample);
        // Opens a web page with example photos in WebViewActivity.
        photoExample.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("TITLE", getString(R.string.pickPhoto_photoExample));
            intent.putExtra(
                    "SOURCE",
                    "https://portal.example/" + getString(R.string.webView_suffix_photoExample)
            );
            startActivity(intent);
        });

        RecyclerView suggestionView = view.findViewById(R.id.rv_pickPhoto_suggestion);
        suggestionView.setNestedScrollingEnabled(false);
        suggestionView.setHasFixedSize(true);
        // Both sections use two-column grids with the same spacing of 15.
        suggestionView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        suggestionView.addItemDecoration(new SpacingItemDecoration(getContext(), true, 15));

        final boolean firstLoad = suggestionAdapter == null;
        if (suggestionAdapter == null) {
            suggestionAdapter = new SuggestedPhotoAdapter(this);
        }

        suggestionView.setAdapter(suggestionAdapter);

        RecyclerView otherView = view.findViewById(R.id.rv_pickPhoto_other);
        otherView.setNestedScrollingEnabled(false);
        otherView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        otherView.addItemDecoration(new SpacingItemDecoration(getContext(), true, 15));

        if (otherAdapter == null) {
            otherAdapter = new AddPhotoAdapter(this);
        }

        otherView.setAdapter(otherAdapter);

        finishButton = view.findViewById(R.id.btn_pickPhoto_finish);
        // The button starts disabled. The posted task re-checks it after layout, so adapter
        // contents that survived a view recreation enable it.
        finishButton.setEnabled(false);
        pendingTask.add(
                RxView.clicks(finishButton)
                        .subscribeWith(new EmptyObserver<Object>() {
                            // Saving sends every non-null item, suggestions first and then extra
                            // photos, to the presenter.
                            @Override
                            public void onNext(Object o) {
                                final List<PhotoItem> uploadPhotos = new ArrayList<>();
                                for (PhotoItem item : suggestionAdapter.getData()) {
                                    if (item != null) {
                                        uploadPhotos.add(item);
                                    }
                                }

                                for (PhotoItem item : otherAdapter.getData()) {
                                    if (item != null) {
                                        uploadPhotos.add(item);
                                    }
                                }

                                presenter.uploadPhotos(getContext(), uploadPhotos);
                            }
                        })
        );
        finishButton.post(() -> {
            finishButton.setEnabled(otherAdapter.getData().size() > 0 || suggestionAdapter.hasItems());
        });
        ((TextView)finishButton.findViewById(R.id.btn_wordIcon_text)).setText(R.string.pickPhoto_save);
        finishButton.findViewById(R.id.btn_wordIcon_icon).setVisibility(View.GONE);

        // When the picture folder holds files, loadCachedPhotos clears it and the download runs
        // later through the handler. Otherwise the download starts at once.
        if (firstLoad && !loadCachedPhotos()) {
            presenter.downloadPhotos(getContext(), fragmentArgs.getParcelableArrayList("PHOTO_DATA"));
        }
    }

    /**
     * The up button goes through handleBack, but the call to super still runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBack();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before leaving only if some action set hasUnsavedChanges; otherwise it pops the back
     * stack directly.
     */
    public void handleBack() {
        if (hasUnsavedChanges) {
            DiscardChangeDialogFragment
                    .newInstance(
                            getString(R.string.carMarketInfo_discardChange_message),
                            getString(R.string.dialog_discard),
                            getString(R.string.dialog_cancel)
                    )
                    .show(
                            getChildFragmentManager(),
                            DiscardChangeDialogFragment.class.getSimpleName()
                    );

            return;
        }

        if (getActivity() != null) {
            ((BaseActivity)getActivity()).popBackStackIfAny();
        }
    }

    /**
     * Shown whenever any photo fails to upload.
     */
    public void showUploadFailure() {
        SimpleDialogFragment
                .newPositiveDialog(
                        getString(R.string.pickPhoto_upload_failure_message),
                        getString(R.string.confirm),
                        getString(R.string.cancel)
                )
                .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    /**
     * Returns false when the folder is missing or empty, in which case the caller downloads at
     * once. When it returns true, the download is deferred until the folder has been emptied.
     */
    private boolean loadCachedPhotos() {
        File cacheDir = FileUtils.getAppPicturesDir(getContext(), "ixronix");
        if (cacheDir == null) {
            return false;
        }

        File[] files = cacheDir.listFiles();
        if (files == null || files.length == 0) {
            return false;
        }

        // The download starts once the presenter has emptied the cache folder
        showLoading();
        // Watching starts before the presenter deletes anything, so no delete event is missed.
        // DELETE_SELF also covers the folder itself being removed.
        cacheDirWatcher = new CacheDirWatcher(cacheDir.getAbsolutePath(), FileObserver.DELETE | FileObserver.DELETE_SELF);
        cacheDirWatcher.startWatching();
        presenter.deleteFile(cacheDir);

        return true;
    }

    /**
     * The limit is 5 * (1 << 20) = 5,242,880 bytes, so a 6 MB photo is rejected with a toast. If
     * the size check throws, the photo is still added.
     */
    private void onCameraResult(int requestCode, int resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        try {
            if(FileUtils.isUriTooLarge(getContext(), captureUri, 5 * (1 << 20))) {
                ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.pickPhoto_single_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Request code 0 fills the suggested slot at selectedPosition, while 1 appends to the
        // extra photos. On Q and later there is no File to attach.
        if (requestCode == 0) {
            if (DateLocationUtils.isAndroidQOrLater()) {
                suggestionAdapter.setPhoto(selectedPosition, captureUri, null);
            } else {
                suggestionAdapter.setPhoto(selectedPosition, captureUri, captureFile);
            }
        } else if (DateLocationUtils.isAndroidQOrLater()) {
            otherAdapter.addPhoto(captureUri, null);
        } else {
            otherAdapter.addPhoto(captureUri, captureFile);
        }
        finishButton.setEnabled(otherAdapter.getData().size() > 0 || suggestionAdapter.hasItems());

        if (getActivity() != null) {
            try {
                // Asks the media scanner to index the new capture; any failure is only logged.
                FileUtils.scanUri(getActivity(), captureUri, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts a single gallery pick into the suggested slot at selectedPosition, applying the same 5
     * MiB limit as the camera.
     */
    private void onAlbumResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        Uri uri = data.getData();
        if (uri == null) {
            return;
        }

        try {
            if(FileUtils.isUriTooLarge(getContext(), uri, 5 * (1 << 20))) {
                ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.pickPhoto_single_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        suggestionAdapter.setPhoto(selectedPosition, uri, null);
        finishButton.setEnabled(otherAdapter.getData().size() > 0 || suggestionAdapter.hasItems());
    }

    /**
     * A plain URI without clip data is one pick: an oversized photo aborts with a toast. With clip
     * data, oversized items are skipped and reported afterwards. For example, three picks with one
     * of 6 MB add two photos and show the multiple-too-large toast.
     */
    private void onOtherPhotosAlbumResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        Uri uri = data.getData();
        ClipData clipData = data.getClipData();
        if ((clipData == null || clipData.getItemCount() == 0) && uri == null) {
            return;
        }

        List<Uri> photoList = new ArrayList<>();
        boolean hasLargePhoto = false;
        if ((clipData == null || clipData.getItemCount() == 0) && uri != null) {
            try {
                if(FileUtils.isUriTooLarge(getContext(), uri, 5 * (1 << 20))) {
                    ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.pickPhoto_single_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
                    return;
                }
                photoList.add(uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri currentUri = clipData.getItemAt(i).getUri();
                try {
                    if(FileUtils.isUriTooLarge(getContext(), currentUri, 5 * (1 << 20))) {
                        hasLargePhoto = true;
                        continue;
                    }
                    photoList.add(currentUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // True when the adapter could not take every photo. That toast wins over the size toast,
        // so only one message appears.
        boolean couldNotAddAll = otherAdapter.addPhotos(photoList);

        if (couldNotAddAll) {
            ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.pickPhoto_exceedLimit), Toast.LENGTH_SHORT);
        } else if (hasLargePhoto) {
            ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(R.string.pickPhoto_multiple_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
        }
        finishButton.setEnabled(otherAdapter.getData().size() > 0 || suggestionAdapter.hasItems());
    }

    /**
     * The photos are passed as fragment arguments under PHOTO_DATA and read back for each
     * download.
     */
    public static PickPhotoFragment newInstance(ArrayList<UserCar.Photo> photos) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("PHOTO_DATA", photos);

        PickPhotoFragment fragment = new PickPhotoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * FileObserver delivers events on a background thread, so the watcher signals the main-thread
     * handler instead of touching views itself.
     */
    private class CacheDirWatcher extends FileObserver {
        private boolean messageSent;

        public CacheDirWatcher(String path, int mask) {
            super(path, mask);
        }

        @Override
        public void onEvent(int event, String path) {
            // Ensures a single message even if more delete events arrive before stopWatching takes
            // effect.
            if (messageSent) {
                return;
            }

            File cacheDir = FileUtils.getAppPicturesDir(getContext(), "ixronix");
            // Each event lists the folder again, and the watcher signals only when the folder is
            // gone, unreadable or empty.
            if (cacheDir == null || cacheDir.listFiles() == null || cacheDir.listFiles().length == 0) {
                if (handler != null) {
                    messageSent = true;
                    handler.sendEmptyMessage(0);
                }

                stopWatching();
            }
        }
    }

    /**
     * Implemented by the host activity to receive the uploaded photos after a fully successful
     * save.
     */
    public interface PhotoSaveListener {
        void onPhotosSaved(List<UserCar.Photo> photos);
    }
}

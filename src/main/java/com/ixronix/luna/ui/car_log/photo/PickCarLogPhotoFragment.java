/*
 * Lets the user build three photo sets for a car log (condition, repair and mileage), each held in
 * its own PhotoAdapter grid, then uploads them through PhotoPresenter and passes the resulting
 * WarrantyPhoto list to the host activity. Adding a photo runs a permission check, then a source
 * dialog, then onSourceSelected, which launches the camera or gallery with a request code that
 * encodes both section and source, and onActivityResult decodes it to pick the adapter. Tapping a
 * photo stores selectedIndex and opens an action dialog, whose delete choice leads to a delete
 * dialog and finally onDeleteChosen. When the view is built, leftover files in the app pictures
 * folder are deleted first and a FileObserver waits for the folder to empty before the Handler
 * asks the presenter to load the passed-in photos, which come back through showPhotos.
 */
package com.ixronix.luna.ui.car_log.photo;

import com.jakewharton.rxbinding3.view.RxView;
import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.EmptyObserver;
import com.ixronix.luna.data.model.response.WarrantyPhoto;
import com.ixronix.luna.ui.pick_photo.DeletePhotoDialogFragment;
import com.ixronix.luna.ui.pick_photo.PhotoActionDialogFragment;
import com.ixronix.luna.ui.pick_photo.PhotoSourceDialogFragment;
import com.ixronix.luna.util.dialog_fragment.DiscardChangeDialogFragment;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.FileUtils;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.decoration.SpacingItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//挑選保養資訊圖片
public class PickCarLogPhotoFragment extends BaseFragment implements PhotoView2, SimpleDialogFragment.OnResultListener,
        PhotoSourceDialogFragment.SourceListener, DeletePhotoDialogFragment.DeleteListener,
        CarLogPhotoActionDialogFragment.PhotoActionListener, DiscardChangeDialogFragment.DiscardListener, PhotoAdapter.PhotoClickListener {

    /**
     * Created once in onCreate and detached in onDestroy; it performs the loading, deleting and
     * uploading and reports back through showPhotos, showUploadResults and showUploadError.
     */
    private PhotoPresenter presenter;
    /**
     * The three adapters are built with the type strings "photo", "script" and "kms", the same
     * values showPhotos sorts on, and they survive view re-creation because initViews only builds
     * them when null.
     */
    private PhotoAdapter conditionAdapter;
    private PhotoAdapter repairAdapter;
    private PhotoAdapter mileageAdapter;
    private PhotoListener listener;    //從activity接收,宣告一個該activity的interface牽線
    /**
     * Set once the user picks a photo source or chooses delete from the action dialog, even if the
     * later dialog is cancelled; while true, going back asks for confirmation instead of leaving.
     */
    private boolean hasChanges;
    /**
     * Built in onCreate without an explicit Looper, so it runs on the main thread; the
     * cache-folder observer posts to it from its own thread to hide loading and start loading
     * photos.
     */
    private Handler handler;
    /**
     * Held here so the observer is not garbage collected while it waits for the cache folder to
     * empty.
     */
    private CacheDirObserver cacheDirObserver;

    /**
     * Position of the last tapped photo, shared by all three sections; onDeleteChosen pairs it
     * with the section returned by the delete dialog.
     */
    private int selectedIndex;
    private ConstraintLayout finishButton;
    /**
     * Set in the camera branch of onSourceSelected and read when the camera returns. cameraFile is
     * only assigned on versions before Android Q, where the Uri is derived from it.
     */
    private Uri cameraUri;
    private File cameraFile;

    //將拍照/圖庫選到的照片送到activity
    public interface PhotoListener {
        /**
         * Receives one WarrantyPhoto per successful upload result, in the order the results were
         * returned.
         */
        void onPhotosPicked(List<WarrantyPhoto> warrantyPhotoList);
    }

    //建立Fragment,將圖片資訊傳進來
    public static PickCarLogPhotoFragment newInstance(List<WarrantyPhoto> warrantyPhotoList) {
        Bundle bundle = new Bundle();
        // The cast only succeeds when the caller passes an ArrayList; the "PHOTO_DATA" key is read
        // back in initViews and in the Handler.
        bundle.putParcelableArrayList("PHOTO_DATA", (ArrayList<? extends Parcelable>)warrantyPhotoList);

        PickCarLogPhotoFragment fragment = new PickCarLogPhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //里程圖片列表被點後的回應
    @Override
    public void onKmsItemClick(int position, Uri uri) {
        if (getActivity() == null) {
            return;
        }
        selectedIndex = position;

        // Section 2 identifies the mileage grid; the action dialog hands it back as the section in
        // onPhotoAction.
        CarLogPhotoActionDialogFragment.newInstance(2).show(getChildFragmentManager(), PhotoActionDialogFragment.class.getSimpleName());
    }

    @Override
    public void onPhotoAddClick() {
        if (getActivity() == null) {
            return;
        }
        // RxPermissions.ensure emits true only when both storage and camera permissions are
        // granted, so a single denial leaves the source dialog closed.
        RxPermissions rxPermissions = new RxPermissions(this);
        pendingTask.add(Observable.just("").compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)).subscribeWith(new EmptyObserver<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                if (!granted) {
                    return;
                }
                // Section 0 is carried through the source dialog and returns as the section
                // argument of onSourceSelected.
                PhotoSourceDialogFragment.newInstance(0).show(getChildFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
            }
        }));
    }

    @Override
    public void onScriptItemClick(int position, Uri uri) {
        if (getActivity() == null) {
            return;
        }
        selectedIndex = position;

        // Section 1 identifies the repair grid.
        CarLogPhotoActionDialogFragment.newInstance(1).show(getChildFragmentManager(), PhotoActionDialogFragment.class.getSimpleName());
    }

    @Override
    public void showPhotos(List<PhotoFile> photoFileList) {
        List<PhotoItem> conditionPhotoList;
        List<PhotoItem> repairPhotoList;
        List<PhotoItem> mileagePhotoList;

        // A null list leaves all three grids as they were.
        if (photoFileList == null) { //無圖片資訊,則直接return
            return;
        }

        conditionPhotoList = new ArrayList<PhotoItem>();
        repairPhotoList = new ArrayList<PhotoItem>();
        mileagePhotoList = new ArrayList<PhotoItem>();

        //用switch把不同類型的PhotoFile分類出1.車狀圖片 2.維修圖片 3.里程圖片
        for (PhotoFile photoFile : photoFileList) {
            if (photoFile == null) {
                continue;
            }

            // The item is built before the type check, so entries with an empty type are skipped,
            // and unknown types fall through the default case and are dropped.
            PhotoItem photoItem = new PhotoItem(photoFile.getId(), photoFile.getType(), photoFile.getFile(), FileUtils.getUriForFile(getContext(), photoFile.getFile()));

            if (TextUtils.isEmpty(photoFile.getType())) {
                continue;
            }

            switch (photoFile.getType()) {
                case "photo":
                    conditionPhotoList.add(photoItem);
                    break;
                case "script":
                    repairPhotoList.add(photoItem);
                    break;
                case "kms":
                    mileagePhotoList.add(photoItem);
                    break;
                default:
                    break;
            }
        }

        //把分類的三種圖片個別設入adapter中
        conditionAdapter.setData(conditionPhotoList);
        conditionAdapter.notifyDataSetChanged();
        repairAdapter.setData(repairPhotoList);
        repairAdapter.notifyDataSetChanged();
        mileageAdapter.setData(mileagePhotoList);
        mileageAdapter.notifyDataSetChanged();

        // Re-evaluated after every change to the grids so saving is only possible while at least
        // one photo exists.
        finishButton.setEnabled(hasAnyPhoto());
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading, which reverses both the overlay and the touch blocking.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    public void onBackRequested() {
        // 有改動圖片,按返回按鈕會跳出dialog.
        if (hasChanges) {
            // Confirming this dialog arrives in onResult(boolean), which pops the back stack.
            DiscardChangeDialogFragment.newInstance(
                    getString(R.string.carMarketInfo_discardChange_message),
                    getString(R.string.dialog_discard),
                    getString(R.string.dialog_cancel)
            ).show(getChildFragmentManager(), DiscardChangeDialogFragment.class.getSimpleName());
        }

        //若無改動圖片,按返回則直接退回上頁
        else {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).popBackStackIfAny();
            }
        }
    }

    //來自CarLogPhotoActionDialogFragment的callback,選擇刪除時顯示刪除dialog
    @Override
    public void onPhotoAction(int section, int position) {
        // Only action 0 (delete) is handled; any other choice from the action dialog is ignored.
        if (position != 0) {
            return;
        }

        // Marked before the activity check, so the change flag is set even if the dialog cannot be
        // shown.
        hasChanges = true;

        if (getActivity() == null) {
            return;
        }

        //顯示實際刪除車輛圖片dialog, 按確定後到function: onDeleteChosen()
        DeletePhotoDialogFragment.newInstance(
                "",
                getString(R.string.pickPhoto_deletePhotoDialog_message),
                getString(R.string.dialog_delete),
                getString(R.string.dialog_cancel),
                section
        ).show(getChildFragmentManager(), DeletePhotoDialogFragment.class.getSimpleName());
    }

    //上傳失敗dialog按確定後重新上傳
    @Override
    public void onResult(boolean ok, int size) {
        // Retry path for the upload error dialog: a positive answer collects every photo again and
        // uploads the whole set, and the size argument is unused.
        if (!ok) {
            return;
        }

        List<PhotoItem> photoItemList = collectPhotos();

        //呼叫function上傳照片
        presenter.uploadPhotos(getContext(), photoItemList);
    }

    @Override
    public void showUploadError() {
        // The positive button is routed back to onResult(boolean, int), which retries the upload.
        SimpleDialogFragment fragment = SimpleDialogFragment.newPositiveDialog(getString(R.string.pickPhoto_upload_failure_message),
                getString(R.string.confirm), getString(R.string.cancel));
        fragment.show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    //實際刪除車輛圖片dialog,按確定的回應
    @Override
    public void onDeleteChosen(int section, boolean ok) {
        if (!ok) {
            return;
        }

        //從adapter刪除車輛資訊照
        switch (section) {
            // Section values match those given to CarLogPhotoActionDialogFragment: 0 condition, 1
            // repair, 2 mileage.
            case 0:
                conditionAdapter.removePhoto(selectedIndex);
                break;
            case 1:
                repairAdapter.removePhoto(selectedIndex);
                break;
            case 2:
                mileageAdapter.removePhoto(selectedIndex);
                break;
            default:
                break;
        }

        // Deleting the last photo in all grids disables the save button again.
        finishButton.setEnabled(hasAnyPhoto());
    }

    //拍照/圖庫dialog點回應後的處理
    @Override
    public void onSourceSelected(int section, int source) {
        Intent intent;
        int requestCode;

        // Source 0 is the camera and 1 the gallery. Camera request codes equal the section (0 to
        // 2) and gallery codes are the section plus 3 (3 to 5); for example gallery in the repair
        // section gives 4, which onActivityResult maps to repairAdapter.
        switch (source) {
            case 0: {
                hasChanges = true;

                //createPublicImageFile()為建立暫時檔案,且存在一個Uri當中
                //Android 10以後使用不同方式create file
                if (DateLocationUtils.isAndroidQOrLater()) {
                    // From Android Q the capture target is a MediaStore Uri with no File; earlier
                    // versions create a public image file and a Uri for it.
                    cameraUri = FileUtils.createMediaStoreImageUri(Objects.requireNonNull(getContext()));
                } else {
                    cameraFile = FileUtils.createPublicImageFile();
                    // If the file cannot be created the camera is not launched, though hasChanges
                    // is already true.
                    if (cameraFile == null) {
                        return;
                    }
                    cameraUri = FileUtils.getUriForFile(getContext(), cameraFile);
                }
                //intent<-store Uri
                intent = IntentUtils.getCameraIntent(cameraUri);

                if (intent == null) {
                    return;
                }

                switch (section) {
                    case 0: {
                        requestCode = 0;
                        break;
                    }
                    case 1: {
                        requestCode = 1;
                        break;
                    }
                    case 2: {
                        requestCode = 2;
                        break;
                    }
                    // An unknown section falls back to 0, so the result lands in the condition
                    // grid.
                    default: {
                        requestCode = 0;
                        break;
                    }
                }

                // Failures to launch the activity are printed and swallowed, leaving the screen
                // unchanged.
                try {
                    //啟動camera, 完成拍照後跳回本fragment的onActivityResult()
                    startActivityForResult(intent, requestCode);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }

            case 1: {
                hasChanges = true;

                if (getContext() == null) {
                    return;
                }

                //intent<-gallery,多圖
                intent = IntentUtils.getGalleryIntent(true);

                switch (section) {
                    case 0: {
                        requestCode = 3;
                        break;
                    }
                    case 1: {
                        requestCode = 4;
                        break;
                    }
                    case 2: {
                        requestCode = 5;
                        break;
                    }
                    // As in the camera branch, an unknown section falls back to code 0, which
                    // onActivityResult treats as a camera result for the condition grid.
                    default: {
                        requestCode = 0;
                        break;
                    }
                }

                try {
                    startActivityForResult(intent, requestCode);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }

            default: {
                break;
            }
        }
    }

    //若activity實作PhotoListener,設成自己的listener
    @Override
    protected void onAttachActivity(@NonNull Activity activity) {
        // Without this interface the listener stays null and showUploadResults drops its results.
        if (activity instanceof PhotoListener) {
            listener = (PhotoListener) activity;
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    //放棄變更dialog按確定的回應
    @Override
    public void onResult(boolean ok) {
        // Callback of the discard-changes dialog; only a confirmed discard leaves the screen.
        if (!ok) {
            return;
        }

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).popBackStackIfAny();
        }
    }

    //初始化views
    @Override
    protected void initViews(@NonNull View rootView, Bundle savedInstanceState) {
        setActionBarTitleRes(R.string.carLogPhoto_title);
        setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        setActionBarHomeEnabled(true);
        setActionBarVisible(true);

        //車況照片初始化apt
        final RecyclerView conditionRecyclerView = rootView.findViewById(R.id.rv_carLogPhoto_condition);
        conditionRecyclerView.setNestedScrollingEnabled(false);
        // Each grid shows two columns with 15 units of spacing from SpacingItemDecoration.
        conditionRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        conditionRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), true, 15));
        // Reusing an existing adapter keeps already picked photos when the view is rebuilt.
        if (conditionAdapter == null) {
            conditionAdapter = new PhotoAdapter("photo", this);
        }
        conditionRecyclerView.setAdapter(conditionAdapter);

        //維修照片初始化apt
        final RecyclerView repairRecyclerView = rootView.findViewById(R.id.rv_carLogPhoto_repairment);
        repairRecyclerView.setNestedScrollingEnabled(false);
        repairRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        repairRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), true, 15));
        if (repairAdapter == null) {
            repairAdapter = new PhotoAdapter("script", this);
        }
        repairRecyclerView.setAdapter(repairAdapter);

        //里程照片初始化apt
        final RecyclerView mileageRecyclerView = rootView.findViewById(R.id.rv_carLogPhoto_milage);
        mileageRecyclerView.setNestedScrollingEnabled(false);
        mileageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mileageRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), true, 15));
        if (mileageAdapter == null) {
            mileageAdapter = new PhotoAdapter("kms", this);
        }
        mileageRecyclerView.setAdapter(mileageAdapter);

        //完成btn初始化
        finishButton = rootView.findViewById(R.id.btn_carLogPhoto_finish);
        // Starts disabled; the posted check below runs after the view is laid out, when the
        // adapters may already hold data.
        finishButton.setEnabled(false);

        //完成按鈕觸發region
        pendingTask.add(RxView.clicks(finishButton).subscribeWith(new EmptyObserver<Object>() {

            //點擊完成按鈕後開始上傳
            @Override
            public void onNext(Object o) {
                    // Photos are collected in the order condition, repair, mileage and uploaded
                    // together.
                    List<PhotoItem> photoItemList = collectPhotos();

                    presenter.uploadPhotos(getContext(), photoItemList);
            }
        }));
        finishButton.post(() -> finishButton.setEnabled(hasAnyPhoto()));

        ((TextView) finishButton.findViewById(R.id.btn_wordIcon_text)).setText(R.string.carLogPhoto_save);
        finishButton.findViewById(R.id.btn_wordIcon_icon).setVisibility(View.GONE);

        // True means cached files are being deleted and loading is deferred to the Handler; false
        // loads the passed-in photos immediately.
        if (!restoreCachedPhotos()) {
            presenter.savePhotos(getContext(), fragmentArgs.getParcelableArrayList("PHOTO_DATA"));
        }
    }

    //車況圖片列表被點後的回應
    @Override
    public void onPhotoItemClick(int position, Uri uri) {
        if (getActivity() == null) {
            return;
        }

        selectedIndex = position;

        //無論是進行什麼動作(新增or刪除),dialog的圖片type都是一樣的
        CarLogPhotoActionDialogFragment.newInstance(0).show(getChildFragmentManager(), PhotoActionDialogFragment.class.getSimpleName());
    }

    @Override
    public void onScriptAddClick() {
        RxPermissions rxPermissions = new RxPermissions(this);

        //determine WRITE_EXTERNAL_STORAGE & CAMERA permission
        pendingTask.add(Observable.just("").compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)).subscribeWith(new EmptyObserver<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                if (!granted) {
                    return;
                }
                //開啟source dialog選擇取得圖片的方式
                PhotoSourceDialogFragment.newInstance(1).show(getChildFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
            }
        }));
    }

    //里程照片新增被點後的回應
    @Override
    public void onKmsAddClick() {
        RxPermissions rxPermissions = new RxPermissions(this);
        pendingTask.add(Observable.just("").compose(rxPermissions.ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)).subscribeWith(new EmptyObserver<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                if (!granted) {
                    return;
                }

                // Section 2 makes the later request code 2 for camera or 5 for gallery.
                PhotoSourceDialogFragment.newInstance(2).show(getChildFragmentManager(), PhotoSourceDialogFragment.class.getSimpleName());
            }
        }));
    }

    //拍照/圖庫取得後的回應
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 0 to 2 are camera results and 3 to 5 are gallery results, as assigned in
        // onSourceSelected.
        switch (requestCode) {
            case 0:
            case 1:
            case 2: {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                try {
                    //isFileTooLarge(): check if image file>size
                    if (FileUtils.isFileTooLarge(cameraFile, 5242880L)) {
                        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                                getString(R.string.pickPhoto_single_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
                        return;
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }

                switch (requestCode) {
                    case 0: {
                        if (DateLocationUtils.isAndroidQOrLater()) {
                            // On Android Q and later the image exists only as a MediaStore entry,
                            // so no File is passed.
                            conditionAdapter.addPhoto(cameraUri, null);
                        } else {
                            conditionAdapter.addPhoto(cameraUri, cameraFile);
                        }
                        break;
                    }
                    case 1: {
                        if (DateLocationUtils.isAndroidQOrLater()) {
                            repairAdapter.addPhoto(cameraUri, null);
                        } else {
                            repairAdapter.addPhoto(cameraUri, cameraFile);
                        }
                        break;
                    }
                    case 2: {
                        if (DateLocationUtils.isAndroidQOrLater()) {
                            mileageAdapter.addPhoto(cameraUri, null);
                        } else {
                            mileageAdapter.addPhoto(cameraUri, cameraFile);
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }

                finishButton.setEnabled(hasAnyPhoto());

                //拍照後讓圖庫重新掃描圖片
                if (getActivity() != null) {
                    try {
                        // Asks the media scanner to index the new file so it shows up in the
                        // gallery; errors are printed and ignored.
                        FileUtils.scanFile(getActivity(), cameraFile, null);

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            }

            case 3:
            case 4:
            case 5: {
                // Multiple selection returns ClipData, a single pick may return only getData; with
                // neither present nothing is added.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }

                Uri imageUri = data.getData();
                ClipData imageClip = data.getClipData();

                if ((imageClip == null || imageClip.getItemCount() == 0) && imageUri == null) {
                    return;
                }

                List<Uri> uriList = new ArrayList<Uri>();
                boolean hasLargeFile = false;

                //若是多圖, 則將每一個Item對應的Uri存進List<Uri>
                if (imageClip != null && imageClip.getItemCount() != 0) {
                    // Oversized items are skipped and flagged for one combined toast, while items
                    // whose size cannot be read (IOException) are skipped silently.
                    for (int j = 0; j < imageClip.getItemCount(); j++) {
                        Uri uri = imageClip.getItemAt(j).getUri();

                        try {
                            //超過5MB
                            if (FileUtils.isUriTooLarge(getContext(), uri, 5242880L)) {
                                hasLargeFile = true;
                                continue;
                            }

                            uriList.add(uri);

                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }
                    }
                }

                else {
                    //若是單圖, 則直接存進List<Uri>
                    try {
                        // A single oversized pick shows its own toast and returns before anything
                        // is added; an IOException leaves the list empty.
                        if (FileUtils.isUriTooLarge(getContext(), imageUri, 5242880L)) {
                            ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                                    getString(R.string.pickPhoto_single_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
                            return;
                        }

                        uriList.add(imageUri);
                    }

                    catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }

                //存放進adapter
                boolean exceedLimit = false;

                switch (requestCode) {
                    case 3: {
                        // addPhotos reports whether the grid's limit was exceeded.
                        exceedLimit = conditionAdapter.addPhotos(uriList);
                        break;
                    }
                    case 4: {
                        exceedLimit = repairAdapter.addPhotos(uriList);
                        break;
                    }
                    case 5: {
                        exceedLimit = mileageAdapter.addPhotos(uriList);
                        break;
                    }
                    default: {
                        break;
                    }
                }

                // The limit message takes priority: picking three images where one is over 5 MB
                // and the grid overflows shows only the limit toast.
                if (exceedLimit) {
                    ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                            getString(R.string.carLogPhoto_exceedLimit), Toast.LENGTH_SHORT);
                } else if (hasLargeFile) {
                    ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                            getString(R.string.pickPhoto_multiple_photoSizeTooLarge_message), Toast.LENGTH_SHORT);
                }

                finishButton.setEnabled(hasAnyPhoto());
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_car_log_photo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so a second onCreate on the same instance keeps the existing presenter and its
        // attached view.
        if (presenter == null) {
            presenter = new PhotoPresenter(this);
        }

        // Handles the message from CacheDirObserver once the cache folder is empty: remove the
        // loading overlay, then load the photos from the fragment arguments.
        handler = new Handler(msg -> {
            hideLoading();

            presenter.savePhotos(getContext(), fragmentArgs.getParcelableArrayList("PHOTO_DATA"));

            return true;
        });

        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed so a late cache-empty signal cannot trigger loading after
        // the fragment is destroyed.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home arrow goes through the same discard check as a back request; the super
        // result is still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackRequested();
        }
        return super.onOptionsItemSelected(item);
    }

    //確認圖片是否有任何圖片存在
    private boolean hasAnyPhoto() {
        // Returns false until all three adapters exist; otherwise sums their sizes, for example 0
        // + 2 + 0 = 2 gives true.
        if (conditionAdapter != null && repairAdapter != null) {
            if (mileageAdapter != null) {
                return conditionAdapter.getData().size() + repairAdapter.getData().size() + mileageAdapter.getData().size() > 0;
            }
        }
        return false;
    }

    //暫存資料夾有檔案時,先刪除並監聽,清空後再載入圖片
    private boolean restoreCachedPhotos() {
        // The folder counts as empty when it is null, cannot be listed (listFiles returns null) or
        // has no entries, and then no cleanup or waiting happens.
        File file = FileUtils.getAppPicturesDir(getContext(), "ixronix");

        if (file == null) {
            return false;
        } else if (file.listFiles() == null || file.listFiles().length == 0) {
            return false;
        }

        showLoading();

        // The observer starts before the delete request so DELETE events that arrive while
        // deleting are not missed.
        CacheDirObserver observer = new CacheDirObserver(file.getAbsolutePath(), FileObserver.DELETE | FileObserver.DELETE_SELF);
        cacheDirObserver = observer;
        observer.startWatching();

        // Returning true tells initViews not to load now; loading resumes from the Handler after
        // the folder is emptied.
        presenter.deletePhoto(file);

        return true;
    }

    //從adapters中搜集圖片
    private List<PhotoItem> collectPhotos() {
        // Assumes initViews has already built all three adapters; null items are skipped.
        List<PhotoItem> photoItemList = new ArrayList<>();

        for (PhotoItem item : conditionAdapter.getData()) {
            if (item == null) {
                continue;
            }
            photoItemList.add(item);
        }

        for (PhotoItem item : repairAdapter.getData()) {
            if (item == null) {
                continue;
            }
            photoItemList.add(item);
        }

        for (PhotoItem item : mileageAdapter.getData()) {
            if (item == null) {
                continue;
            }
            photoItemList.add(item);
        }

        return photoItemList;
    }

    /**
     * Watches the cache folder for deletions and signals the fragment's Handler once the folder is
     * empty or gone.
     */
    private class CacheDirObserver extends FileObserver {

        /**
         * Ensures only one message is sent even when many delete events arrive.
         */
        private boolean notified;

        public CacheDirObserver(String path, int mask) {
            super(path, mask);
        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            // Runs on FileObserver's own thread and re-lists the folder on each event, acting only
            // once no files remain.
            if (notified) {
                return;
            }

            File file = FileUtils.getAppPicturesDir(getContext(), "ixronix");

            if (file == null || file.listFiles() == null || file.listFiles().length == 0) {
                if (handler != null) {
                    notified = true;
                    handler.sendEmptyMessage(0);
                }

                // Watching stops once the folder is empty, even if no Handler was available to
                // notify.
                stopWatching();
            }
        }
    }

    //從server回傳, 獲得上傳後的String路徑並處理
    @Override
    public void showUploadResults(List<PhotoUploadResult> uploadResultList, List<PhotoUploadResult> errorResultList) {
        // Any failed item shows the retry dialog and nothing is passed on, so a retry uploads the
        // full set again.
        if (errorResultList != null && !errorResultList.isEmpty()) {
            showUploadError();
            return;
        }

        List<WarrantyPhoto> warrantyPhotoList = new ArrayList<>();
        for (PhotoUploadResult result : uploadResultList) {
            // Each result becomes a WarrantyPhoto from its photo id, file name and source, in
            // result order.
            warrantyPhotoList.add(new WarrantyPhoto(result.getPhotoId(),result.getFileName(),result.getSource()));

        }

        //回傳List<WarrantyPhoto>給activity
        if (listener != null) {
            listener.onPhotosPicked(warrantyPhotoList);
        }
    }
}

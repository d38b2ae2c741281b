// A stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, JitPack; not served here). It asks nothing:
// each permission is reported as the host currently holds it (ContextCompat.checkSelfPermission).
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {

    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(new Permission(permission, isGranted(permission), false));
        }
        return Observable.fromIterable(results);
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(String... permissions) {
        return upstream -> upstream.flatMap(trigger -> requestEach(permissions));
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(trigger -> request(permissions));
    }
}

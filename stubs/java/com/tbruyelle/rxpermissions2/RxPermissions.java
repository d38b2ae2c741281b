/*
 * Stand-in for com.github.tbruyelle:rxpermissions (not served): only the members the app calls.
 * It shows no system prompt; each permission is reported as the context holds it now.
 */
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

    private final Fragment fragment;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    private boolean isGranted(String permission) {
        Context context = activity != null ? activity : fragment.requireContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<Permission> results = new ArrayList<>();
            for (String permission : permissions) {
                results.add(new Permission(permission, isGranted(permission)));
            }
            return Observable.fromIterable(results);
        });
    }

    public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
        return upstream -> upstream.flatMap(item -> request(permissions));
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(String... permissions) {
        return upstream -> upstream.flatMap(item -> requestEach(permissions));
    }
}

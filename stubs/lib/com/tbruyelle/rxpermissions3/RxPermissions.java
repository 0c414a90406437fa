// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3.RxPermissions), own code written from the
// app's callers: RxPermissions(activity or fragment).request(perms...) gives an Observable<Boolean>
// that emits once, true when every permission is granted. Granted permissions answer at once
// (ContextCompat.checkSelfPermission); otherwise a headless fragment asks through the platform
// permission request and emits the outcome.
// NOTE: the library of that package hands out RxJava 3 Observables; only RxJava 2 is on the class
// path here, so this returns io.reactivex.Observable (the app's callers only subscribe to it).
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private FragmentManager fragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(host(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all || permissions.length == 0) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = fragmentManager();
            RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RxPermissionsFragment();
                if (fm.isStateSaved()) {
                    fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
                } else {
                    fm.beginTransaction().add(f, TAG).commitNow();
                }
            }
            f.ask(permissions, granted -> {
                if (emitter.isDisposed()) return;
                emitter.onNext(granted);
                emitter.onComplete();
            });
        });
    }
}

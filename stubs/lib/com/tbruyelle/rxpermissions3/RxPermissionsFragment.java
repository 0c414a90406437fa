// Stand-in part of RxPermissions (own code): the headless fragment that asks for permissions and
// hands the outcome (all granted or not) to the waiting request.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    interface Result {
        void onResult(boolean granted);
    }

    private final Map<Integer, Result> pending = new HashMap<>();
    private int nextCode = 42;

    public RxPermissionsFragment() {
    }

    void ask(String[] permissions, Result result) {
        int code = nextCode++ & 0xff;
        pending.put(code, result);
        requestPermissions(permissions, code);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Result r = pending.remove(requestCode);
        if (r == null) return;
        boolean granted = grantResults.length > 0;
        for (int g : grantResults) granted &= g == PackageManager.PERMISSION_GRANTED;
        r.onResult(granted);
    }
}

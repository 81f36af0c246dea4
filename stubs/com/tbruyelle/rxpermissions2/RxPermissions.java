// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, not served): request() emits true at once
// when every permission is already granted; otherwise it asks through the Activity's permission API (from a
// headless fragment, tag "RxPermissionsStandIn", which gets the answer) and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    static final String TAG = "RxPermissionsStandIn";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= Build.VERSION.SDK_INT < 23
                        || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity.getFragmentManager();
            Asker asker = (Asker) fm.findFragmentByTag(TAG);
            if (asker == null) {
                asker = new Asker();
                fm.beginTransaction().add(asker, TAG).commitNow();
            }
            // Only one emitter is held, so a request made before the last answer arrives replaces
            // it and the earlier subscriber never gets a value; RxPermissions keeps a subject per
            // permission and answers both.
            asker.emitter = emitter;
            asker.requestPermissions(permissions, 42);
        });
    }

    /** Receives the answer to the permission request. */
    public static class Asker extends Fragment {

        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (emitter != null) {
                emitter.onNext(granted);
                emitter.onComplete();
                emitter = null;
            }
        }
    }
}

// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served for android.support): asks
// Android for runtime permissions and emits each outcome. Permissions already held are emitted at
// once; the others are requested through a headless fragment on the activity's framework
// FragmentManager, so a request made while support fragments are being created does not disturb them.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits one Permission per name, in the given order, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        // The request below is made as soon as requestEach is called, not on subscription as in
        // the library, so the system dialog can appear before anyone subscribes.
        List<Observable<Permission>> results = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        RequestFragment fragment = null;
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                results.add(Observable.just(new Permission(true, false)));
            } else {
                if (fragment == null) {
                    fragment = getFragment();
                }
                results.add(fragment.subjectFor(name));
                missing.add(name);
            }
        }
        if (fragment != null) {
            fragment.request(missing.toArray(new String[0]));
        }
        return Observable.concat(results);
    }

    private RequestFragment getFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    /** Holds the pending requests until it is attached, then hands Android's answers to them. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final Map<String, AsyncSubject<Permission>> subjects = new HashMap<>();
        private final List<String> queued = new ArrayList<>();

        public RequestFragment() {
            setRetainInstance(true);
        }

        AsyncSubject<Permission> subjectFor(String name) {
            AsyncSubject<Permission> subject = subjects.get(name);
            if (subject == null) {
                subject = AsyncSubject.create();
                subjects.put(name, subject);
            }
            return subject;
        }

        void request(String[] permissions) {
            for (String name : permissions) {
                if (!queued.contains(name)) {
                    queued.add(name);
                }
            }
            if (isAdded()) {
                requestQueued();
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestQueued();
        }

        private void requestQueued() {
            if (queued.isEmpty()) {
                return;
            }
            String[] names = queued.toArray(new String[0]);
            queued.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(names, REQUEST_CODE);
            } else {
                // Below M permissions are granted at install time, so a missing one stays denied.
                int[] results = new int[names.length];
                // Below M the library's RxPermissions reports every permission as granted, whereas
                // here one that checkSelfPermission did not grant is emitted as denied.
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                onRequestPermissionsResult(REQUEST_CODE, names, results);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                AsyncSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && shouldShowRequestPermissionRationale(permissions[i]);
                subject.onNext(new Permission(granted, rationale));
                subject.onComplete();
            }
        }
    }
}

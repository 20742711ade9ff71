/*
 * Exposes Android runtime-permission checks and requests made against the bridge's current
 * activity. A request is parsed from JSON and then run inside a newly started proxy activity. Once
 * the proxy is created, a result listener is registered on it before the request is issued. The
 * grant results are then wrapped and sent back through the JSON callback, and the proxy is closed.
 */
package com.quavoro.android.support.v4.app;

import android.support.v4.app.ActivityCompat;

import com.quavoro.core.interfaces.AN_ActivityCreateCallback;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.interfaces.AN_RequestPermissionsResult;
import com.quavoro.core.utility.AN_UnityBridge;

public class AN_ActivityCompat {

    public static int CheckSelfPermission(String permission) {
        return ActivityCompat.checkSelfPermission(AN_UnityBridge.currentActivity, permission);
    }


    public static boolean ShouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(AN_UnityBridge.currentActivity, permission);
    }

    public static void RequestPermissions(String request, final AN_CallbackJsonHandler callback) {
        final AN_PermissionsRequest data = AN_UnityBridge.fromJson(request, AN_PermissionsRequest.class);

        // The request runs inside a proxy activity so its result can be delivered back here.
        AN_PermissionsProxyActivity.Create(new AN_ActivityCreateCallback<AN_PermissionsProxyActivity>() {
            @Override
            public void OnCreate(final AN_PermissionsProxyActivity activity) {

                // The listener is attached before requestPermissions runs, so the result delivered
                // to the proxy has somewhere to go.
                activity.AddRequestPermissionsResultListner(new AN_RequestPermissionsResult() {
                    @Override
                    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                        AN_PermissionsRequestResult permissionsResult = new AN_PermissionsRequestResult(permissions, grantResults);
                        AN_UnityBridge.sendCallback(callback, permissionsResult);
                        // Finishing the proxy after reporting returns the user to the activity
                        // that launched it.
                        activity.finish();
                    }
                });

                String[] permissions = data.m_permissions.toArray(new String[0]);
                // The listener does not inspect the request code, so 200 is not matched against
                // anything here.
                ActivityCompat.requestPermissions(activity, permissions, 200);
            }
        });
    }
}

/*
 * Starts a short-lived activity and hands the new instance to a caller-supplied creation callback.
 * The callback is found through a random id kept both in a static map and in the launch intent.
 * The caller then attaches permission-result listeners to the instance. Every result the platform
 * delivers is forwarded to all attached listeners in the order they were added.
 */
package com.quavoro.android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.quavoro.core.interfaces.AN_ActivityCreateCallback;
import com.quavoro.core.interfaces.AN_RequestPermissionsResult;
import com.quavoro.core.utility.AN_UnityBridge;
import com.quavoro.core.utility.SA_IdFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class AN_PermissionsProxyActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    // Creation callbacks keyed by the id passed to the started activity through its intent.
    private static HashMap<String, AN_ActivityCreateCallback> m_callbacks = new HashMap<>();
    private static final String CALLBACK_ID ="CALLBACK_ID";

    private ArrayList<AN_RequestPermissionsResult> m_requestPermissionsResultCallbacks = new ArrayList<>();

    public static void Create(AN_ActivityCreateCallback<AN_PermissionsProxyActivity> listener) {
        Intent i = new Intent(AN_UnityBridge.currentActivity, AN_PermissionsProxyActivity.class);


        // The id travels in the intent because a listener cannot be handed to the new activity
        // instance directly; the static map links the id back to it.
        String callbackId = SA_IdFactory.RandomString();
        i.putExtra(CALLBACK_ID, callbackId);
        m_callbacks.put(callbackId, listener);
        AN_UnityBridge.currentActivity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String callbackID = getIntent().getStringExtra(CALLBACK_ID);

        // A launch with a missing or empty id, or with an id absent from the map, has no one to
        // report to, so the activity closes at once.
        if(TextUtils.isEmpty(callbackID)) {
            finish();
            return;
        }


        AN_ActivityCreateCallback callback = m_callbacks.get(callbackID);
        if(callback == null) {
            finish();
            return;
        }

        // Running the callback inside onCreate lets it add listeners before any request it makes
        // can return.
        callback.OnCreate(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (AN_RequestPermissionsResult result: m_requestPermissionsResultCallbacks) {
            result.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void AddRequestPermissionsResultListner(AN_RequestPermissionsResult listner) {
        m_requestPermissionsResultCallbacks.add(listner);
    }
}

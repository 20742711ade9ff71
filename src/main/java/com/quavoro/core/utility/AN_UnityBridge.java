package com.quavoro.core.utility;

import android.app.Activity;

import com.google.gson.Gson;
import com.quavoro.core.interfaces.AN_CallbackJsonHandler;

public class AN_UnityBridge {

    // Set by the Unity side before it calls into the plug-in.
    public static Activity currentActivity;

    /**
     * Gson can be shared across threads, so one instance serves every call.
     */
    private static final Gson m_gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return m_gson.fromJson(json, classOfT);
    }

    /**
     * Field names of result become the JSON keys. A null callback throws.
     */
    public static void sendCallback(AN_CallbackJsonHandler callback, Object result) {
        callback.OnResult(m_gson.toJson(result));
    }
}

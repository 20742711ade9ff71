package com.quavoro.core.interfaces;

// Implemented by the Unity side: gets the result as a JSON string.
public interface AN_CallbackJsonHandler {
    /**
     * json is the Gson form of the result object, such as AN_PermissionsRequestResult.
     */
    void OnResult(String json);
}

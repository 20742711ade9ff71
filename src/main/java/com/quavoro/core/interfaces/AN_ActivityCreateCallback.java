/*
 * Generic callback that hands a created activity of type T to OnCreate.
 */
package com.quavoro.core.interfaces;

public interface AN_ActivityCreateCallback<T> {
    void OnCreate(T activity);
}

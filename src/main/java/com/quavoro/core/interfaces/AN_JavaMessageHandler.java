/*
 * Callback contract that receives a message as a game object name and a method name.
 */
package com.quavoro.core.interfaces;

public interface AN_JavaMessageHandler {
    void onMessage(String gameObject, String method);
}

/*
 * Receives a request code plus permission names and their grant results, index-aligned.
 */
package com.quavoro.core.interfaces;

public interface AN_RequestPermissionsResult {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

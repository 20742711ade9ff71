/*
 * Pairs requested permission names with grant results; the test expects Gson to emit both fields.
 */
package com.quavoro.android.support.v4.app;

public class AN_PermissionsRequestResult {
    private String[] m_permissions;
    private int[] m_grantResults;

    public AN_PermissionsRequestResult(String[] permissions, int[] grantResults) {
        m_permissions = permissions;
        m_grantResults = grantResults;
    }
}

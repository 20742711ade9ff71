/*
 * Carries permission names; a JSON key m_permissions fills this list.
 */
package com.quavoro.android.support.v4.app;

import java.util.ArrayList;

public class AN_PermissionsRequest {
    public ArrayList<String> m_permissions;
}

/*
 * Tests the permission helpers with a Robolectric activity set as the bridge's current activity.
 * They cover the self-check codes, the rationale flag, and a full request through the proxy
 * activity back to the JSON callback. They also check that a proxy started without the launching
 * intent finishes.
 */
package com.quavoro.android.support.v4.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quavoro.core.interfaces.AN_CallbackJsonHandler;
import com.quavoro.core.utility.AN_UnityBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

// Plays the Unity side and the system's part.
@RunWith(RobolectricTestRunner.class)
public class AN_ActivityCompatTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private static final String AUDIO = "android.permission.RECORD_AUDIO";

    private Activity m_activity;
    /**
     * Starts empty and the callback appends to it, so the exact match later also shows the
     * callback fired once: a second call would double the text.
     */
    private String m_json = "";

    @Before
    public void setUp() {
        m_activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set in each test's setup, so the helpers read that test's fresh activity.
        AN_UnityBridge.currentActivity = m_activity;
    }

    @Test
    public void checkSelfPermission() {
        // -1 and 0 are PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED.
        assertEquals(-1, AN_ActivityCompat.CheckSelfPermission(CAMERA));
        shadowOf(m_activity.getApplication()).grantPermissions(CAMERA);
        assertEquals(0, AN_ActivityCompat.CheckSelfPermission(CAMERA));
    }

    @Test
    public void shouldShowRationale() {
        shadowOf(m_activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        assertTrue(AN_ActivityCompat.ShouldShowRequestPermissionRationale(CAMERA));
        assertFalse(AN_ActivityCompat.ShouldShowRequestPermissionRationale(AUDIO));
    }

    @Test
    public void requestPermissions() {
        // Left without its closing brace so it can prefix both the request and the expected result
        // JSON.
        String permissions = "{\"m_permissions\":[\"" + CAMERA + "\",\"" + AUDIO + "\"]";
        AN_ActivityCompat.RequestPermissions(permissions + "}", new AN_CallbackJsonHandler() {
            @Override
            public void OnResult(String json) {
                m_json += json;
            }
        });

        // Restarted before the answer.
        AN_PermissionsProxyActivity proxy = Robolectric.buildActivity(AN_PermissionsProxyActivity.class,
                shadowOf(m_activity).getNextStartedActivity()).setup().stop().start().get();
        ShadowActivity.PermissionsRequest request = shadowOf(proxy).getLastRequestedPermission();
        assertArrayEquals(new String[]{CAMERA, AUDIO}, request.requestedPermissions);
        assertEquals(200, request.requestCode);

        // Plays the system's answer: CAMERA granted (0), RECORD_AUDIO denied (-1).
        proxy.onRequestPermissionsResult(200, request.requestedPermissions, new int[]{0, -1});
        // The result echoes the requested names, then the grant codes in the same order.
        assertEquals(permissions + ",\"m_grantResults\":[0,-1]}", m_json);
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void proxyWithoutCallbackIdFinishes() {
        // Built with no launching intent from the helpers, so there is nothing to request.
        AN_PermissionsProxyActivity proxy = Robolectric.buildActivity(AN_PermissionsProxyActivity.class).setup().get();
        assertTrue(proxy.isFinishing());
        assertNull(shadowOf(proxy).getLastRequestedPermission());
    }
}

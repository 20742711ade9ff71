/*
 * Returns a new random (version 4) UUID in its 36-character text form.
 */
package com.quavoro.core.utility;

import java.util.UUID;

public class SA_IdFactory {

    public static String RandomString() {
        return UUID.randomUUID().toString();
    }
}

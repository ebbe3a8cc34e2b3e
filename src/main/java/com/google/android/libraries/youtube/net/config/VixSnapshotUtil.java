package com.google.android.libraries.youtube.net.config;

/**
 * Checks the stored VIX snapshot key that picks the InnerTube environment.
 */
public final class VixSnapshotUtil {
    private VixSnapshotUtil() {
    }

    /** True when a snapshot key is stored: the key is neither null nor empty. */
    public static boolean isValidVixSnapshotKey(String key) {
        return key != null && !key.isEmpty();
    }
}

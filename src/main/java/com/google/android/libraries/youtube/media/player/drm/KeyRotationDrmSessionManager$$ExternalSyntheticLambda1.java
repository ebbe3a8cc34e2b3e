package com.google.android.libraries.youtube.media.player.drm;

import com.google.common.base.Supplier;

import unnamed.DrmUtils;

/**
 * Shared singleton supplier that always yields null.
 */
public final class KeyRotationDrmSessionManager$$ExternalSyntheticLambda1 implements Supplier {
    public static final KeyRotationDrmSessionManager$$ExternalSyntheticLambda1 INSTANCE = new KeyRotationDrmSessionManager$$ExternalSyntheticLambda1();

    private KeyRotationDrmSessionManager$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure the class is initialized.
        int defaultValue = DrmUtils.DEFAULT_SECURITY_LEVEL;
        // The read of DrmUtils.DEFAULT_SECURITY_LEVEL stays for its side effect; callers always receive null.
        return null;
    }
}

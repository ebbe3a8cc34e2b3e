package com.google.android.libraries.youtube.media.player.drm;

import com.google.common.base.Supplier;

import unnamed.DrmDefaults;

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
        int defaultValue = DrmDefaults.value;
        // The read of DrmDefaults.value stays for its side effect; callers always receive null.
        return null;
    }
}

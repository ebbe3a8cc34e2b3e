package com.google.android.libraries.youtube.net.identity;

/**
 * Told of each identity that is removed from the device, before the identity is dropped.
 */
public interface IdentityRemovedHandler {
    void handleIdentityRemoved(Identity identity);
}

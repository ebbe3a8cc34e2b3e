package com.google.android.libraries.youtube.media.interfaces;

/**
 * Receives the bytes a MetadataStore read for a key.
 */
public abstract class MetadataStoreCallbacks {
    public abstract void onReadMetadataComplete(String key, byte[] data);
}

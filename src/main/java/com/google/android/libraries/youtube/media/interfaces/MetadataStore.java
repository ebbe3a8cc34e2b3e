package com.google.android.libraries.youtube.media.interfaces;

/**
 * Stores the media layer's metadata by string key: reads hand their result to the callbacks,
 * writes store the bytes.
 */
public abstract class MetadataStore {
    public abstract void readDataAsync(String key, MetadataStoreCallbacks callbacks);

    public abstract void writeData(String key, byte[] value);
}

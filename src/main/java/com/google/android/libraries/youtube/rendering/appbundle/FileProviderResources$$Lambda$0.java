/*
 * Loads the packaged metadata.pb raw resource and parses it as ResourcesMetadata, creating the
 * shared extension registry first if it does not exist yet.
 */
package com.google.android.libraries.youtube.rendering.appbundle;

import com.google.common.base.Supplier;

import java.io.InputStream;

import unnamed.ResourceStorage;
import unnamed.ResourcesMetadata;
import unnamed.aaxi;
import unnamed.aaxz;
import unnamed.aayi;
import unnamed.aayr;

public final class FileProviderResources$$Lambda$0 implements Supplier {
    private final ResourceStorage storage;

    public FileProviderResources$$Lambda$0(ResourceStorage storage) {
        this.storage = storage;
    }

    @Override
    public final Object get() {
        ResourceStorage storage = this.storage;
        ResourcesMetadata metadata;
        // Try-with-resources closes the stream on both success and failure.
        try (InputStream raw = storage.resources.openRawResource(storage.resolveResourceId("metadata.pb", false))) {
            aaxi input = aaxi.A(raw);
            // Lazily create the shared extension registry.
            aaxz registry = aaxz.a;
            if (registry == null) {
                Class<aaxz> registryClass = aaxz.class;
                synchronized (registryClass) {
                    registry = aaxz.a;
                    if (registry == null) {
                        registry = aaxz.a = aayi.b(registryClass);
                    }
                }
            }
            metadata = (ResourcesMetadata) aayr.parseFrom(ResourcesMetadata.DEFAULT_INSTANCE, input, registry);
        } catch (Exception e) {
            // Any failure, whether the resource cannot be resolved, opened or parsed, yields the
            // default instance, so this supplier does not throw for a missing or bad metadata
            // file.
            metadata = ResourcesMetadata.DEFAULT_INSTANCE;
        }
        return metadata;
    }
}

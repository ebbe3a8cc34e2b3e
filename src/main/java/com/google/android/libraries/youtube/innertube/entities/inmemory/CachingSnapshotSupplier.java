/*
 * Captures one byte store snapshot at construction and returns it from each get; the field is
 * volatile, so a later replacement is seen across threads.
 */
package com.google.android.libraries.youtube.innertube.entities.inmemory;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Snapshot;

public final class CachingSnapshotSupplier implements SnapshotSupplier {
    public volatile Snapshot snapshot;

    public CachingSnapshotSupplier(ByteStore byteStore) {
        this.snapshot = byteStore.snapshot();
    }

    @Override
    public final Object get() {
        return this.snapshot;
    }
}

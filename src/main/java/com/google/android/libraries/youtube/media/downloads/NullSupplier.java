/*
 * A Guava Supplier whose get always returns null, for callers that need a supplier.
 */
package com.google.android.libraries.youtube.media.downloads;

import com.google.common.base.Supplier;

public final class NullSupplier implements Supplier {
    @Override
    public final Object get() {
        return null;
    }
}

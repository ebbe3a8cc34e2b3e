/*
 * A Guava Supplier whose get returns the shared immutable empty list from Collections on every
 * call.
 */
package com.google.android.libraries.youtube.media.cache.internal;

import com.google.common.base.Supplier;

import java.util.Collections;

public final class EmptyListSupplier implements Supplier {
    @Override
    public final Object get() {
        return Collections.EMPTY_LIST;
    }
}

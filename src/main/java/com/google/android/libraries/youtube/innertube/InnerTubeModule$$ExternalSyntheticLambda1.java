/*
 * Supplies RequestPriority.NORMAL on every get call, for code that expects a Guava Supplier.
 */
package com.google.android.libraries.youtube.innertube;

import com.google.common.base.Supplier;

import unnamed.RequestPriority;

public final class InnerTubeModule$$ExternalSyntheticLambda1 implements Supplier {
    @Override
    public final Object get() {
        return RequestPriority.NORMAL;
    }
}

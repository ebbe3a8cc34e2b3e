/*
 * Supplier whose get() always returns the same RequestPriority.NORMAL constant, keeping no state.
 */
package com.google.android.libraries.youtube.innertube;

import com.google.common.base.Supplier;

import unnamed.RequestPriority;

public final /* synthetic */ class InnerTubeBaseModule$Companion$$ExternalSyntheticLambda1 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return RequestPriority.NORMAL;
    }
}

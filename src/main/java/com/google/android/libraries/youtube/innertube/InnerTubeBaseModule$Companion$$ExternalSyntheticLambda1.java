package com.google.android.libraries.youtube.innertube;

import com.google.common.base.Supplier;

import unnamed.ExecutionPriority;

public final /* synthetic */ class InnerTubeBaseModule$Companion$$ExternalSyntheticLambda1 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return ExecutionPriority.NORMAL;
    }
}

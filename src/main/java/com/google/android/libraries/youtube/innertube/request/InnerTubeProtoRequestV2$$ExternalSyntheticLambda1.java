/*
 * Wraps an InstrumentedRequestContext as a Supplier whose get calls the context's shouldInstrument
 * on every call and returns the answer as a Boolean.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.InstrumentedRequestContext;

public final class InnerTubeProtoRequestV2$$ExternalSyntheticLambda1 implements Supplier {
    public final InstrumentedRequestContext f$0;

    public InnerTubeProtoRequestV2$$ExternalSyntheticLambda1(InstrumentedRequestContext instrumentedRequestContext) {
        this.f$0 = instrumentedRequestContext;
    }

    @Override
    public final Object get() {
        return Boolean.valueOf(this.f$0.shouldInstrument());
    }
}

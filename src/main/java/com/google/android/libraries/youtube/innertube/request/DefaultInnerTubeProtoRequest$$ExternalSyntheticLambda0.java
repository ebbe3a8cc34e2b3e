/*
 * Wraps the request's shouldInstrument call as a Supplier, so the decision is made each time get
 * runs rather than when the wrapper is built.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.InnerTubeProtoRequest;

public final /* synthetic */ class DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ InnerTubeProtoRequest request;

    @Override
    public final /* synthetic */ Object get() {
        return this.request.shouldInstrument();
    }

    public DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda0(InnerTubeProtoRequest request) {
        this.request = request;
    }
}

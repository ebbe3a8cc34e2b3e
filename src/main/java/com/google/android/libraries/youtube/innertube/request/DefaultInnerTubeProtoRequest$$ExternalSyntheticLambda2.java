/*
 * Supplies a sampling decision for a request and, before returning it, records the result on that
 * request as an ENABLED or DISABLED annotation.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.EnabledState;
import unnamed.InnerTubeProtoRequest;

public final /* synthetic */ class DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ InnerTubeProtoRequest request;

    @Override
    public final /* synthetic */ Object get() {
        final InnerTubeProtoRequest request = this.request;
        // The mode is shifted down by one, so mode 1 or 2 uses sampler, mode 3 uses
        // secondarySampler, and any other mode, e.g. 0 giving -1, is always sampled.
        final int modeIndex = request.requestData.mode - 1;
        final boolean shouldSample;
        if (modeIndex == 0 || modeIndex == 1) {
            shouldSample = request.sampler.shouldSample();
        } else if (modeIndex == 2) {
            shouldSample = request.secondarySampler.shouldSample();
        } else {
            shouldSample = true;
        }
        request.addAnnotation(shouldSample ? EnabledState.ENABLED : EnabledState.DISABLED);
        return shouldSample;
    }

    public DefaultInnerTubeProtoRequest$$ExternalSyntheticLambda2(InnerTubeProtoRequest request) {
        this.request = request;
    }
}

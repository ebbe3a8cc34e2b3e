/*
 * Supplies a Boolean that says whether the request in the captured InstrumentedRequestContext is
 * sampled, and records the result on that context as an ENABLED or DISABLED annotation. The choice
 * follows the ordinal of the player config's sampling mode. Ordinals 0 and 1 ask requestSampler, 2
 * asks secondaryRequestSampler, 3 is always true, 4 is always false, and any other ordinal throws.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.AnnotationPolicy;
import unnamed.EnabledState;
import unnamed.InstrumentedRequestContext;

public final class InnerTubeProtoRequestV2$$ExternalSyntheticLambda2 implements Supplier {
    public final InstrumentedRequestContext f$0;

    public InnerTubeProtoRequestV2$$ExternalSyntheticLambda2(InstrumentedRequestContext instrumentedRequestContext) {
        this.f$0 = instrumentedRequestContext;
    }

    @Override
    public final Object get() {
        AnnotationPolicy annotationPolicy = AnnotationPolicy.DEFAULT;
        InstrumentedRequestContext instrumentedRequestContext = this.f$0;
        // Sampling mode decides which sampler, if any, is consulted.
        int ordinal = instrumentedRequestContext.playerConfig.samplingMode.ordinal();
        boolean z;
        // z starts as true, so ordinal 3 keeps it without asking a sampler; each call to get asks
        // the sampler again.
        if (ordinal != 0) {
            z = true;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new RuntimeException(null, null);
                        }
                        z = false;
                    }
                } else {
                    z = instrumentedRequestContext.secondaryRequestSampler.shouldSample();
                }
            } else {
                z = instrumentedRequestContext.requestSampler.shouldSample();
            }
        } else {
            z = instrumentedRequestContext.requestSampler.shouldSample();
        }
        // The annotation is added on every call that returns, so repeated calls to get each add
        // another one.
        instrumentedRequestContext.addAnnotation(z ? EnabledState.ENABLED : EnabledState.DISABLED);
        return Boolean.valueOf(z);
    }
}

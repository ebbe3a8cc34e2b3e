/*
 * Supplies a Boolean that says whether the request in the captured RequestSamplingContext is
 * sampled, and records the result on that context as an ENABLED or DISABLED annotation. The choice
 * follows the ordinal of the player config's sampling mode. Ordinals 0 and 1 ask requestSampler, 2
 * asks secondaryRequestSampler, 3 is always true, 4 is always false, and any other ordinal throws.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.AnnotationPolicy;
import unnamed.EnabledState;
import unnamed.RequestSamplingContext;

public final class InnerTubeProtoRequestV1$$ExternalSyntheticLambda1 implements Supplier {
    public final RequestSamplingContext f$0;

    public InnerTubeProtoRequestV1$$ExternalSyntheticLambda1(RequestSamplingContext requestSamplingContext) {
        this.f$0 = requestSamplingContext;
    }

    @Override
    public final Object get() {
        AnnotationPolicy annotationPolicy = AnnotationPolicy.DEFAULT;
        RequestSamplingContext requestSamplingContext = this.f$0;
        // Sampling mode decides which sampler, if any, is consulted.
        int ordinal = requestSamplingContext.playerConfig.samplingMode.ordinal();
        boolean z;
        // z starts as true, so ordinal 3 keeps it without asking any sampler; each call to get
        // asks the sampler again.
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
                    z = requestSamplingContext.secondaryRequestSampler.shouldSample();
                }
            } else {
                z = requestSamplingContext.requestSampler.shouldSample();
            }
        } else {
            z = requestSamplingContext.requestSampler.shouldSample();
        }
        // The annotation is added on every call that returns, so calling get twice adds two
        // annotations.
        requestSamplingContext.addAnnotation(z ? EnabledState.ENABLED : EnabledState.DISABLED);
        return Boolean.valueOf(z);
    }
}

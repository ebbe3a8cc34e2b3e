/*
 * Hands out a ManifestlessPeriodBase's streamingData through the Guava Supplier interface. It
 * reads the field again on every get call, so the caller sees whatever the field holds at that
 * moment.
 */
package com.google.android.libraries.youtube.media.player.exo2.manifestless.internal;

import com.google.common.base.Supplier;

import unnamed.ManifestlessPeriodBase;

public final /* synthetic */ class ManifestlessMediaPeriod$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ ManifestlessPeriodBase f$0;

    public /* synthetic */ ManifestlessMediaPeriod$$ExternalSyntheticLambda1(ManifestlessPeriodBase manifestlessPeriodBase) {
        this.f$0 = manifestlessPeriodBase;
    }

    @Override
    public final Object get() {
        return this.f$0.streamingData;
    }
}

/*
 * Hands out a ManifestlessPeriodBase's playerConfig through the Guava Supplier interface. It reads
 * the field again on each get call instead of keeping a copy made at construction.
 */
package com.google.android.libraries.youtube.media.player.exo2.manifestless.internal;

import com.google.common.base.Supplier;

import unnamed.ManifestlessPeriodBase;

public final /* synthetic */ class ManifestlessMediaPeriod$$ExternalSyntheticLambda0 implements Supplier {
    /**
     * The period whose playerConfig field is read.
     */
    public final /* synthetic */ ManifestlessPeriodBase f$0;

    public /* synthetic */ ManifestlessMediaPeriod$$ExternalSyntheticLambda0(ManifestlessPeriodBase manifestlessPeriodBase) {
        this.f$0 = manifestlessPeriodBase;
    }

    @Override
    public final Object get() {
        return this.f$0.playerConfig;
    }
}

/*
 * Hands out a YtVodMediaPeriod's streamingData as a Supplier. It reads the field on each get call
 * rather than capturing its value when the supplier is built.
 */
package com.google.android.libraries.youtube.media.player.exo2.vod;

import com.google.common.base.Supplier;

import unnamed.YtVodMediaPeriod;

public final /* synthetic */ class VodMediaPeriod$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ YtVodMediaPeriod f$0;

    public /* synthetic */ VodMediaPeriod$$ExternalSyntheticLambda0(YtVodMediaPeriod ytVodMediaPeriod) {
        this.f$0 = ytVodMediaPeriod;
    }

    @Override
    public final Object get() {
        return this.f$0.streamingData;
    }
}

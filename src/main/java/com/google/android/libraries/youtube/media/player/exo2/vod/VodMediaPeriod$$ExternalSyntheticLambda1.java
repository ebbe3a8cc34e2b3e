/*
 * Hands out a VodPlaybackState's playerConfig as a Supplier. It reads the field on each get call
 * rather than capturing its value when the supplier is built.
 */
package com.google.android.libraries.youtube.media.player.exo2.vod;

import com.google.common.base.Supplier;

import unnamed.VodPlaybackState;

public final /* synthetic */ class VodMediaPeriod$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ VodPlaybackState f$0;

    public /* synthetic */ VodMediaPeriod$$ExternalSyntheticLambda1(VodPlaybackState vodPlaybackState) {
        this.f$0 = vodPlaybackState;
    }

    @Override
    public final Object get() {
        return this.f$0.playerConfig;
    }
}

/*
 * Supplies a new media3 DefaultAllocator on each call, through the stateless INSTANCE.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch;

import com.google.common.base.Supplier;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class Factories$$ExternalSyntheticLambda3 implements Supplier {
    public static final Factories$$ExternalSyntheticLambda3 INSTANCE = new Factories$$ExternalSyntheticLambda3();

    private Factories$$ExternalSyntheticLambda3() {
    }

    @Override
    public final Object get() {
        // trimOnReset is false and the individual allocation size is 51200 bytes.
        return new DefaultAllocator(false, 51200);
    }
}

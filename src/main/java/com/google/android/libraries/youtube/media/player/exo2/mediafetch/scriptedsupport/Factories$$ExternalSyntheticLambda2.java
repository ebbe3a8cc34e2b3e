/*
 * Supplies a new Media3 DefaultAllocator on each get call, through one shared stateless supplier
 * instance.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch.scriptedsupport;

import com.google.common.base.Supplier;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final /* synthetic */ class Factories$$ExternalSyntheticLambda2 implements Supplier {
    public static final /* synthetic */ Factories$$ExternalSyntheticLambda2 bufferAllocatorSupplier = new Factories$$ExternalSyntheticLambda2();

    private /* synthetic */ Factories$$ExternalSyntheticLambda2() {
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // With trimOnReset false, reset does not trim pooled memory, and each allocation is 51200
        // bytes (50 KiB).
        return new DefaultAllocator(false, 51200);
    }
}

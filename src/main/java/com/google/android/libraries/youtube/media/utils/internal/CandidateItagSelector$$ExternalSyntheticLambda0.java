/*
 * Reports, as a boxed Boolean, whether Media3's native VP9 decoder library can be loaded. It
 * checks VpxLibrary.LOADER again on every call.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import androidx.media3.decoder.vp9.VpxLibrary;

import com.google.common.base.Supplier;

public final /* synthetic */ class CandidateItagSelector$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        return Boolean.valueOf(VpxLibrary.LOADER.isAvailable());
    }
}

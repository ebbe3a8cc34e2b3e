/*
 * Reports, as a boxed Boolean, whether Media3's native Opus decoder library can be loaded. It
 * checks OpusLibrary.LOADER again on every call.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import androidx.media3.decoder.opus.OpusLibrary;

import com.google.common.base.Supplier;

public final /* synthetic */ class CandidateItagSelector$$ExternalSyntheticLambda2 implements Supplier {
    @Override
    public final Object get() {
        return Boolean.valueOf(OpusLibrary.LOADER.isAvailable());
    }
}

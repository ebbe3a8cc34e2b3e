/*
 * Supplies the result of MedialibConfig.computeFlags. It passes in the instance's stateA, stateB
 * and stateC as they are when get is called, so the value is worked out again on every call.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.common.base.Supplier;

import unnamed.MedialibConfig;

public final /* synthetic */ class MedialibConfig$$ExternalSyntheticLambda13 implements Supplier {
    public final /* synthetic */ MedialibConfig f$0;

    public /* synthetic */ MedialibConfig$$ExternalSyntheticLambda13(MedialibConfig mediaDataLoader) {
        this.f$0 = mediaDataLoader;
    }

    @Override
    public final Object get() {
        MedialibConfig mediaDataLoader = this.f$0;
        return mediaDataLoader.computeFlags(mediaDataLoader.stateA, mediaDataLoader.stateB, mediaDataLoader.stateC);
    }
}

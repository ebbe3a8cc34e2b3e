/*
 * Supplies the result of MedialibConfig.computeState. It passes in the instance's stateA, stateB
 * and stateC as they are when get is called, so the value is worked out again on every call.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.common.base.Supplier;

import unnamed.MedialibConfig;

public final /* synthetic */ class MedialibConfig$$ExternalSyntheticLambda12 implements Supplier {
    public final /* synthetic */ MedialibConfig f$0;

    public /* synthetic */ MedialibConfig$$ExternalSyntheticLambda12(MedialibConfig mediaDataLoader) {
        this.f$0 = mediaDataLoader;
    }

    @Override
    public final Object get() {
        MedialibConfig mediaDataLoader = this.f$0;
        return mediaDataLoader.computeState(mediaDataLoader.stateA, mediaDataLoader.stateB, mediaDataLoader.stateC);
    }
}

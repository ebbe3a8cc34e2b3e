/*
 * Empties the wrapper's clip queue and marks the wrapper as needing a reset. It first applies one
 * ClipQueue action to every clip. It then maps each clip to a value and applies a second action
 * once per distinct value, and only then clears the list.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.Collection$_EL;

import java.util.List;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda3(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        ClipQueue$$ExternalSyntheticLambda1 clipQueue$$ExternalSyntheticLambda1 = new ClipQueue$$ExternalSyntheticLambda1(0);
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        ClipQueue clipQueue = mediaFetchControllerWrapper.clipQueue;
        List<ClipWrapper> list = clipQueue.clips;
        Collection$_EL.stream(list).forEach(clipQueue$$ExternalSyntheticLambda1);
        ClipQueue$$ExternalSyntheticLambda0 clipQueue$$ExternalSyntheticLambda0 = new ClipQueue$$ExternalSyntheticLambda0(0);
        // distinct() compares with equals, so clips that map to the same value trigger the second
        // action once for that value.
        Collection$_EL.stream(list).map(clipQueue$$ExternalSyntheticLambda0).distinct().forEach(new ClipQueue$$ExternalSyntheticLambda2(0));
        // Clearing comes after both passes because each pass streams over this same list; clearing
        // earlier would leave them nothing to visit.
        list.clear();
        mediaFetchControllerWrapper.needsReset = true;
    }
}

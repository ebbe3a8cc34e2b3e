/*
 * Runnable that tells the wrapper's media fetch controller that queuing has completed; it passes
 * no arguments and takes no PlatypusLock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda11 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda11(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        this.f$0.mediaFetchController.onQueuingCompleted();
    }
}

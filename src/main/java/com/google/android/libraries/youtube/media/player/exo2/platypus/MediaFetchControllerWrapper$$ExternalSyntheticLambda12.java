/*
 * Runnable that reports entering the background straight to the media fetch controller, without
 * PlatypusLock; Lambda13 is the locked counterpart.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda12 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda12(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        this.f$0.mediaFetchController.onAppEnterBackground();
    }
}

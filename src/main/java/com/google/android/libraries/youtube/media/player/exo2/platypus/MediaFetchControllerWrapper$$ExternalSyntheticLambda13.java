/*
 * Synchronizes on the PlatypusLock class object, so the controller call cannot overlap any other
 * block in these files that synchronizes on that same object.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlatypusLock;

/**
 * Reports entering the background while holding PlatypusLock, unlike Lambda12.
 */
public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda13 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda13(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        synchronized (PlatypusLock.class) {
            mediaFetchControllerWrapper.mediaFetchController.onAppEnterBackground();
        }
    }
}

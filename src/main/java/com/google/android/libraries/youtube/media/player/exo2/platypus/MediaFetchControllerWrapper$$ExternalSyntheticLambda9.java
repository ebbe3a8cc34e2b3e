/*
 * ValueConsumer that unboxes each incoming Integer status code and passes it, with a boolean
 * derived from it, to the media fetch controller under PlatypusLock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlatypusLock;
import unnamed.ValueConsumer;

/**
 * Delivers network status codes to the media fetch controller while holding PlatypusLock.
 */
public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda9 implements ValueConsumer {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda9(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing happens before the lock, so a null or non-Integer value throws without ever
        // taking PlatypusLock.
        int intValue = ((Integer) obj).intValue();
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        synchronized (PlatypusLock.class) {
            MediaFetchController mediaFetchController = mediaFetchControllerWrapper.mediaFetchController;
            if (mediaFetchController != null) {
                // The boolean is true for every code except 2: code 2 gives (false, 2) and code 0
                // gives (true, 0). The raw code is passed along unchanged.
                mediaFetchController.onNetworkStatusChange(intValue != 2, intValue);
            }
        }
    }
}

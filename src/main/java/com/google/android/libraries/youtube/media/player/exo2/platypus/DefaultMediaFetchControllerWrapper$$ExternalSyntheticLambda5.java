/*
 * ValueConsumer adapter that unboxes each Integer status and forwards it to the controller along
 * with a connectivity flag derived from it.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.ValueConsumer;
import unnamed.CommandLock;

/**
 * Delivers network status codes to the controller while holding CommandLock.
 */
public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5 implements ValueConsumer {
    public final /* synthetic */ DefaultMediaFetchControllerWrapper f$0;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda5(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing happens before the lock is taken, so a null value throws NullPointerException
        // without locking.
        int intValue = ((Integer) obj).intValue();
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        synchronized (CommandLock.class) {
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.mediaFetchController;
            if (mediaFetchController != null) {
                // The first argument is true for every status other than 2, e.g. status 1 gives
                // (true, 1) and status 2 gives (false, 2). When the controller is null the status
                // is discarded.
                mediaFetchController.onNetworkStatusChange(intValue != 2, intValue);
            }
        }
    }
}

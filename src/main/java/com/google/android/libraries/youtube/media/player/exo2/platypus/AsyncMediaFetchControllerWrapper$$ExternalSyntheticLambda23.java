/*
 * ValueConsumer that passes integer network status values to the wrapper's fetch controller,
 * reading the controller under PlaybackLock and skipping the call when it is null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlaybackLock;
import unnamed.ValueConsumer;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23 implements ValueConsumer {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;

    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda23(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.wrapper = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.wrapper;
        // Unboxing throws NullPointerException if a null Integer is delivered.
        int intValue = ((Integer) obj).intValue();
        synchronized (PlaybackLock.class) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            if (mediaFetchController != null) {
                // The boolean argument is false only for status 2 and true for every other value,
                // and the raw value is passed as well. For example, 0 yields (true, 0) and 2
                // yields (false, 2).
                mediaFetchController.onNetworkStatusChange(intValue != 2 ? true : false, intValue);
            }
        }
    }
}

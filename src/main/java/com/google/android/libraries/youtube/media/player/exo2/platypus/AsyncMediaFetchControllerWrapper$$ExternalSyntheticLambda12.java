/*
 * Runnable that tells the wrapper's fetch controller the app entered the background, holding the
 * PlaybackLock class monitor during the call.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlaybackLock;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda12 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;

    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda12(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.wrapper = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.wrapper;
        // Unlike the hot-config and network-status listeners, this has no null check, so
        // fetchController must be set before this runs.
        synchronized (PlaybackLock.class) {
            asyncMediaFetchControllerWrapper.fetchController.onAppEnterBackground();
        }
    }
}

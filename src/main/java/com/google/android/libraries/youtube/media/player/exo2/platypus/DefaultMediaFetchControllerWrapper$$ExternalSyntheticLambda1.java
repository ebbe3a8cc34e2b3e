package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.CommandLock;

/**
 * Tells the controller the app went to the background. The call holds the CommandLock class
 * monitor, so it never overlaps other controller calls that take the same lock.
 */
public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ DefaultMediaFetchControllerWrapper f$0;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda1(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        synchronized (CommandLock.class) {
            defaultMediaFetchControllerWrapper.mediaFetchController.onAppEnterBackground();
        }
    }
}

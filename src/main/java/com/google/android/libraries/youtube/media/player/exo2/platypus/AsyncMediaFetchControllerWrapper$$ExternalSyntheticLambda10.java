/*
 * Runnable that forwards a captured ViewportSize to the wrapper's fetch controller through
 * onViewportSizeChange. It takes no lock and reads fetchController only when run executes, so a
 * null controller at that moment makes run throw NullPointerException.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda10 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ ViewportSize viewportSize;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda10(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, ViewportSize viewportSize) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.viewportSize = viewportSize;
    }

    @Override
    public final void run() {
        this.wrapper.fetchController.onViewportSizeChange(this.viewportSize);
    }
}

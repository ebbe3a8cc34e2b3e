/*
 * Runnable that hands one viewport size, fixed at construction, to the wrapper's media fetch
 * controller; run takes no lock itself.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    public final /* synthetic */ ViewportSize f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda1(MediaFetchControllerWrapper mediaFetchControllerWrapper, ViewportSize viewportSize) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = viewportSize;
    }

    @Override
    public final void run() {
        this.f$0.mediaFetchController.onViewportSizeChange(this.f$1);
    }
}

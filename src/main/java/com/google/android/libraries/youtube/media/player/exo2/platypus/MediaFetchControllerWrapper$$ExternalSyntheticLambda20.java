package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda20 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda20(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void run() {
        this.f$0.mediaFetchController.onQueuingStarted();
    }
}

package com.google.android.libraries.youtube.media.player.exo2.platypus;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda2 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}

/*
 * Runnable that passes one seek time, captured at construction, to the media fetch controller's
 * onSeek. It takes no lock and holds no other state.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Time;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda16 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    public final /* synthetic */ Time f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda16(MediaFetchControllerWrapper mediaFetchControllerWrapper, Time time) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = time;
    }

    @Override
    public final void run() {
        this.f$0.mediaFetchController.onSeek(this.f$1);
    }
}

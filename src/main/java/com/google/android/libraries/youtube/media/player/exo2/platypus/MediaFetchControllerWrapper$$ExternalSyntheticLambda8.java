/*
 * ValueConsumer that casts each incoming object to a MediaFetchHotConfig and forwards it to the
 * media fetch controller under PlatypusLock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import unnamed.PlatypusLock;
import unnamed.ValueConsumer;

/**
 * Delivers each hot config value to the media fetch controller while holding PlatypusLock.
 */
public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda8 implements ValueConsumer {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda8(MediaFetchControllerWrapper mediaFetchControllerWrapper) {
        this.f$0 = mediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        // The cast happens before the lock, so an object of another type throws ClassCastException
        // without ever taking PlatypusLock.
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) obj;
        synchronized (PlatypusLock.class) {
            MediaFetchController mediaFetchController = mediaFetchControllerWrapper.mediaFetchController;
            // A null controller field drops the config. The field is read under the lock, so the
            // check and the call see the same controller.
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(mediaFetchHotConfig);
            }
        }
    }
}

/*
 * Adapts the ValueConsumer callback to the wrapper by casting each accepted object to
 * MediaFetchHotConfig, so any other type throws ClassCastException before the lock is taken.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import unnamed.ValueConsumer;
import unnamed.CommandLock;

/**
 * Pushes each new hot config to the controller while holding the CommandLock class monitor.
 */
public final /* synthetic */ class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4 implements ValueConsumer {
    public final /* synthetic */ DefaultMediaFetchControllerWrapper f$0;

    public /* synthetic */ DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) obj;
        synchronized (CommandLock.class) {
            // The controller is read only after the lock is acquired. While it is null the config
            // is dropped, not stored for later delivery, so a controller set afterwards sees only
            // configs that arrive after it exists.
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.mediaFetchController;
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(mediaFetchHotConfig);
            }
        }
    }
}

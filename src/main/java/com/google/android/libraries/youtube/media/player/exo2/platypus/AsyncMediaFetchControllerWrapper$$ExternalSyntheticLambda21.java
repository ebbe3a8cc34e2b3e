/*
 * ValueConsumer that forwards each MediaFetchHotConfig it receives to the wrapper's fetch
 * controller. The controller is read inside PlaybackLock and may be null. In that case the config
 * is dropped, not kept, so a controller set later does not see configs delivered before it
 * existed.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import unnamed.PlaybackLock;
import unnamed.ValueConsumer;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda21 implements ValueConsumer {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;

    public /* synthetic */ AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda21(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.wrapper = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.wrapper;
        // The cast assumes only MediaFetchHotConfig values are delivered. Any other value throws
        // ClassCastException before the lock is taken.
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) obj;
        synchronized (PlaybackLock.class) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(mediaFetchHotConfigOuterClass$MediaFetchHotConfig);
            }
        }
    }
}

/*
 * Consumer that sets a SabrPlaybackDelegate's active flag. When the flag changes and a playback
 * controller exists, it tells that controller whether a media view is present. That call is gated
 * by hasMediaViewEnabled in the session's MediaFetchHotConfig, found through the delegate's
 * session config store. Hot configs come from a LazyValue: its cached value when set, otherwise
 * the first value obtained by blocking on its stream.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.StreamingHotConfig;
import unnamed.bvkf;
import unnamed.Exceptions;
import unnamed.bvlt;
import unnamed.BlockingObserver;
import unnamed.FirstValueObserver;
import unnamed.ErrorReporter6;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda24 implements Consumer {
    public final /* synthetic */ boolean active;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda24(boolean z) {
        this.active = z;
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        SabrPlaybackDelegate playbackControllerWrapper = (SabrPlaybackDelegate) obj;
        // Returns at once when the flag already matches, so repeated calls with the same value do
        // no config lookup.
        if (playbackControllerWrapper.active != this.active) {
            boolean z = this.active;
            // The flag is stored even when playbackController is null, so a later call with the
            // same value will never reach setHasMediaView.
            playbackControllerWrapper.active = z;
            PlaybackController playbackController = playbackControllerWrapper.playbackController;
            if (playbackController != null) {
                LazyValue hotConfigsValue = playbackControllerWrapper.session.configStore.hotConfigs;
                HotConfigs hotConfigs;
                if (hotConfigsValue.value == null) {
                    // Nothing cached yet: block on the config stream, falling back to the default instance.
                    bvkf stream = hotConfigsValue.stream;
                    Object fallback = HotConfigs.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        stream.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // A null result from blockingGet falls back to HotConfigs.DEFAULT_INSTANCE.
                    Object result = observer.blockingGet();
                    hotConfigs = (HotConfigs) (result != null ? result : fallback);
                } else {
                    hotConfigs = hotConfigsValue.value;
                }
                StreamingHotConfig d = hotConfigs.streamingHotConfig;
                // Missing streaming and media fetch sections fall back to their default instances,
                // so the hasMediaViewEnabled test always has an object to read.
                if (d == null) {
                    d = StreamingHotConfig.DEFAULT_INSTANCE;
                }
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = d.mediaFetchHotConfig;
                if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig == null) {
                    mediaFetchHotConfigOuterClass$MediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                }
                if (mediaFetchHotConfigOuterClass$MediaFetchHotConfig.hasMediaViewEnabled) {
                    playbackController.setHasMediaView(z);
                }
            }
        }
    }
}

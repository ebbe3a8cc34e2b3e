/*
 * Routes streaming errors: every error goes to the error handler except parse failures while the
 * media fetch hot config enables ignoreParseFailures. Those failures are kept from the handler.
 * When reportParseFailures is also set, they are sent as a QoeError to the playback controller
 * through the Lambda3 task on the delegate's executor. The config comes from the mediaHotConfig
 * lazy value, not the player hot config read in the loading and snapshot code.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import unnamed.LazyValue;
import unnamed.ValueConsumer;
import unnamed.TaskWrapper;
import unnamed.HotConfigs;
import unnamed.MediaConfig;
import unnamed.ConfigStream;
import unnamed.Exceptions;
import unnamed.FutureExecutor;
import unnamed.BlockingSubscriber;
import unnamed.BlockingSubscriberImpl;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda5 implements ValueConsumer {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda5(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        PlatypusException platypusException = (PlatypusException) obj;
        PlatypusException$ErrorType errorType = platypusException.errorType;
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        // Any other error type skips the config read and goes straight to handlePlatypusError.
        if (errorType == PlatypusException$ErrorType.PARSE_FAILURE) {
            LazyValue lazyValue = playbackControllerWrapper.session.components.mediaHotConfig;
            HotConfigs hotConfigs = lazyValue.cached;
            // An uncached config is read by blocking on its stream, with HotConfigs.DEFAULT on a
            // null result. A non-fatal failure is reported and rethrown as a NullPointerException
            // out of accept, so the error being routed then reaches no handler.
            if (hotConfigs == null) {
                ConfigStream source = lazyValue.source;
                HotConfigs hotConfigs2 = HotConfigs.DEFAULT;
                BlockingSubscriber subscriber = new BlockingSubscriberImpl();
                try {
                    SubscribeHook executor = ErrorReporter6.defaultExecutor;
                    source.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e2) {
                    Exceptions.throwIfFatal(e2);
                    ErrorReporter6.onError(e2);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e2);
                    throw npe;
                }
                Object e3 = subscriber.blockingGet();
                hotConfigs = (HotConfigs) (e3 != null ? e3 : hotConfigs2);
            }
            // A missing media config or media fetch config falls back to default instances, and
            // their flags are used.
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (hotConfigs.mediaConfig == null ? MediaConfig.DEFAULT : hotConfigs.mediaConfig).mediaFetchHotConfig;
            if (mediaFetchHotConfig == null) {
                mediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            }
            // Parse failures are kept away from the error handler when enabled.
            if (mediaFetchHotConfig.ignoreParseFailures) {
                // The config is read a second time, in the same way, to check reportParseFailures.
                LazyValue lazyValue2 = playbackControllerWrapper.session.components.mediaHotConfig;
                HotConfigs hotConfigs3 = lazyValue2.cached;
                if (hotConfigs3 == null) {
                    ConfigStream source2 = lazyValue2.source;
                    HotConfigs hotConfigs4 = HotConfigs.DEFAULT;
                    BlockingSubscriber subscriber2 = new BlockingSubscriberImpl();
                    try {
                        SubscribeHook executor2 = ErrorReporter6.defaultExecutor;
                        source2.subscribe(subscriber2);
                    } catch (NullPointerException e4) {
                        throw e4;
                    } catch (Throwable e5) {
                        Exceptions.throwIfFatal(e5);
                        ErrorReporter6.onError(e5);
                        NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe2.initCause(e5);
                        throw npe2;
                    }
                    Object e6 = subscriber2.blockingGet();
                    hotConfigs3 = (HotConfigs) (e6 == null ? hotConfigs4 : e6);
                }
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig2 = (hotConfigs3.mediaConfig == null ? MediaConfig.DEFAULT : hotConfigs3.mediaConfig).mediaFetchHotConfig;
                if (mediaFetchHotConfig2 == null) {
                    mediaFetchHotConfig2 = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
                }
                if (mediaFetchHotConfig2.reportParseFailures) {
                    String str = playbackControllerWrapper.session.sessionId;
                    QoeError qoeError = SabrPlaybackDelegate.toQoeError(platypusException);
                    // The report runs later on the executor. Lambda3 takes the CommandLock class
                    // lock then and drops the report if no controller is set.
                    playbackControllerWrapper.executor.execute(TaskWrapper.wrap(new PlaybackControllerWrapper$$ExternalSyntheticLambda3(playbackControllerWrapper, str, qoeError)));
                    return;
                }
                // An ignored parse failure with reporting disabled ends here without any report.
                return;
            }
        }
        playbackControllerWrapper.errorHandler.handlePlatypusError(platypusException, playbackControllerWrapper.session);
    }
}

/*
 * Turns Platypus errors into player fallback actions. handlePlatypusError reads the media-fetch
 * hot config, then either reports a parse failure through the callbacks or converts the exception
 * and passes it to postFallback. postFallback tags fatal errors in QoE, updates the video's
 * request tracker, and posts the finishing runnable to the Handler. handleError is the last resort
 * whenever these steps throw: it logs a client error, posts a fatal error to the sink, and
 * swallows any further failure.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException$ErrorType;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BlockingSubscriber;
import unnamed.ClientErrorBuilder;
import unnamed.ClientErrors;
import unnamed.ConfigStream;
import unnamed.LogCategory;
import unnamed.ErrorLevel;
import unnamed.FirstValueSubscriber;
import unnamed.HotConfigs;
import unnamed.LazyValue;
import unnamed.LogDispatcher;
import unnamed.LogEvent;
import unnamed.LogEventBuilder;
import unnamed.LogEventType;
import unnamed.MediaConfig;
import unnamed.PendingLogEvent;
import unnamed.PlaybackException;
import unnamed.PlaybackExceptionBuilder;
import unnamed.PlaybackSession;
import unnamed.PlayerComponents;
import unnamed.PlayerEventSink;
import unnamed.PlayerLog;
import unnamed.PlayerLogger;
import unnamed.RequestTracker;
import unnamed.Exceptions;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

class ErrorHandler {
    /**
     * The posted runnables read these callbacks when they run, not when they are posted.
     */
    public final ErrorHandler$Callbacks callbacks;
    private final PlayerComponents controller;
    /**
     * Both posting paths in this class hand their work to this Handler instead of running it on
     * the calling thread.
     */
    private final Handler handler;
    public final PlayerLogger session;

    public ErrorHandler(ErrorHandler$Callbacks callbacks, PlayerComponents playerComponents, Handler handler, PlayerLogger playerLogger) {
        this.callbacks = callbacks;
        this.handler = handler;
        this.session = playerLogger;
        this.controller = playerComponents;
    }

    /**
     * Last-resort path, used when error handling itself throws. It logs the exception as an
     * ERROR-level client error, through the event pipeline or a directly built LogEvent. It then
     * posts a fatal player.fatalexception error to the sink's delegate. A RuntimeException
     * anywhere in this block is only logged, so none escapes to the caller.
     */
    final void handleError(RuntimeException runtimeException, PlayerEventSink eventSink) {
        try {
            PlayerLogger playerLogger = this.session;
            ClientErrorBuilder clientErrorBuilder = ClientErrors.create(runtimeException, 6, ErrorLevel.ERROR_LEVEL_ERROR, "Platypus ErrorHandler error");
            if (playerLogger.useEventPipeline) {
                PendingLogEvent pendingEvent = playerLogger.createEvent(clientErrorBuilder, LogEventType.CLIENT_ERROR);
                LogDispatcher dispatcher = pendingEvent.owner.dispatcher;
                // In the pipeline path, the event takes the dispatcher's next sequence number
                // before it is dispatched.
                pendingEvent.sequence = dispatcher.nextSequence();
                dispatcher.dispatch(pendingEvent);
            } else {
                LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.defaultInstance.createBuilder();
                ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) clientErrorBuilder.build();
                logEventBuilder.copyOnWrite();
                LogEvent logEvent = (LogEvent) logEventBuilder.instance;
                // getClass serves as a null check, throwing NullPointerException before a null
                // error could be stored as the payload.
                clientError.getClass();
                logEvent.payload = clientError;
                logEvent.payloadCase = 163;
                playerLogger.log((LogEvent) logEventBuilder.build());
            }
            LogCategory discardReason = LogCategory.PLATYPUS;
            String str = "Error when failing to handle error: ";
            String valueOf = String.valueOf(runtimeException.toString());
            String concat = valueOf.length() != 0 ? str.concat(valueOf) : new String(str);
            Map map = PlayerLog.registry;
            PlayerLog.log(discardReason, "%s", concat);
            PlaybackExceptionBuilder builder = new PlaybackExceptionBuilder("player.fatalexception");
            builder.detail = "c.error_when_handling_errorhandler_error";
            builder.fatal = true;
            // The fatal error is posted, so the sink receives it on the handler's thread after
            // this method returns.
            this.handler.post(new ErrorHandler$$ExternalSyntheticLambda0(eventSink, builder.build()));
        } catch (RuntimeException e) {
            LogCategory discardReason2 = LogCategory.PLATYPUS;
            String concat2 = "All attempts to disable Platypus failed: ".concat(e.toString());
            Map map2 = PlayerLog.registry;
            PlayerLog.log(discardReason2, "%s", concat2);
        }
    }

    /**
     * Entry point for a converted PlaybackException. For a fatal error, it sets the pcmp QoE tag
     * to f and hands the fallback's first request number to the video's request tracker. Every
     * error, fatal or not, is then posted for dispatch.
     */
    public final void postFallback(final PlaybackException playbackException, final FallbackConfig fallbackConfig, final PlaybackSession playbackSession) {
        try {
            LogCategory discardReason = LogCategory.ABR;
            playbackException.prepare();
            String str = "pcmp";
            if (playbackException.fatal) {
                playbackSession.qoe.setTag(str, "f");
                String videoId = playbackSession.videoId;
                LinkedHashMap trackers = RequestTracker.instances;
                RequestTracker requestTracker;
                // Trackers are keyed videoId:true and videoId:false, and the :true entry is
                // preferred. For video abc, the lookup tries abc:true, then abc:false. It holds
                // the RequestTracker class lock because the map is static and shared.
                synchronized (RequestTracker.class) {
                    Map map = RequestTracker.instances;
                    requestTracker = (RequestTracker) map.get(videoId + ":true");
                    if (requestTracker == null) {
                        requestTracker = (RequestTracker) map.get(videoId + ":false");
                    }
                }
                // If neither key has a tracker, no request number is recorded, but the runnable is
                // still posted.
                if (requestTracker != null) {
                    requestTracker.setFirstRequestNumber(fallbackConfig.getFirstRequestNumber());
                }
            }
            this.handler.post(new ErrorHandler$$ExternalSyntheticLambda2(this, playbackException, fallbackConfig, playbackSession));
        } catch (RuntimeException e) {
            handleError(e, playbackSession.eventSink);
        }
    }

    /**
     * Routes a PlatypusException. A parse failure goes to reportParseError when the hot config
     * enables reportParseFailures. Anything else becomes a playback error carrying the callbacks'
     * current request number and is sent through postFallback.
     */
    public final void handlePlatypusError(PlatypusException platypusException, PlaybackSession playbackSession) {
        try {
            // Uses the cached hot config when present, else waits for the stream's first value,
            // else uses the default instance.
            LazyValue lazyValue = this.controller.hotConfigs;
            HotConfigs hotConfigs;
            if (lazyValue.cachedValue == null) {
                ConfigStream stream = lazyValue.stream;
                Object fallback = HotConfigs.defaultInstance;
                BlockingSubscriber subscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    stream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                hotConfigs = (HotConfigs) (value != null ? value : fallback);
            } else {
                hotConfigs = lazyValue.cachedValue;
            }
            MediaConfig mediaConfig = hotConfigs.mediaConfig;
            // Missing mediaConfig or mediaFetchHotConfig values fall back to default instances, so
            // the flag check below always has an object to read.
            if (mediaConfig == null) {
                mediaConfig = MediaConfig.defaultInstance;
            }
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = mediaConfig.mediaFetchHotConfig;
            if (mediaFetchHotConfig == null) {
                mediaFetchHotConfig = MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            }
            // A reported parse failure returns here and never reaches postFallback, so no fallback
            // is posted for it.
            if (mediaFetchHotConfig.reportParseFailures && platypusException.errorType == PlatypusException$ErrorType.PARSE_FAILURE) {
                this.callbacks.reportParseError(playbackSession.videoId, platypusException);
                return;
            }
            postFallback(platypusException.createPlaybackException(this.callbacks.getRequestNumber()), new FallbackConfig(100000, false, false, false), playbackSession);
        } catch (RuntimeException e) {
            handleError(e, playbackSession.eventSink);
        }
    }
}

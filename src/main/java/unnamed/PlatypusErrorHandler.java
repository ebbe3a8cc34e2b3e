/*
 * Turns player failures into PlaybackError events delivered through the main handler.
 * reportFormatFailure maps a PlayerParseException's code to an error id and hands the result to
 * postFallback. postFallback tags the session, resumes a matching fetch session on fallback, and
 * posts dispatchEvent to the environment. A RuntimeException in either method goes to reportError,
 * which logs a client error and posts a retryable fatal error to the player listener. reportError
 * catches its own failures and only logs them, so the chain stops there.
 */
package unnamed;

import com.google.common.base.Joiner;
import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import j$.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlatypusErrorHandler {
    public final PlaybackController3 environment;
    private final PlayerComponents appComponents;
    private final Handler mainHandler;
    public final ClientLogger clientLogger;

    public PlatypusErrorHandler(PlaybackController3 playbackController3, PlayerComponents playerComponents, Handler handler, ClientLogger logger) {
        this.environment = playbackController3;
        this.mainHandler = handler;
        this.clientLogger = logger;
        this.appComponents = playerComponents;
    }

    /**
     * Last-resort path used by the other handlers. A RuntimeException raised here is logged with
     * MediaLog and not rethrown.
     */
    public final void reportError(RuntimeException runtimeException, PlayerListener playerListener) {
        try {
            ClientLogger logger = this.clientLogger;
            // With the logger enabled, the entry is queued on the delayed-event sink, stamped with
            // the sink's timeout. Otherwise a LogEntry is built and sent right away.
            if (logger.enabled) {
                BaseRequest3 baseRequest = logger.createRequest(ClientErrorFactory.createClientError(runtimeException, 6, ErrorLevel.ERROR_LEVEL_ERROR, "Platypus ErrorHandler error"), LogEntryType.CLIENT_ERROR);
                EventSink2 delayedEventManager = baseRequest.request.delayedEvents;
                baseRequest.timestamp = delayedEventManager.getTimeoutMs();
                delayedEventManager.enqueue(baseRequest);
            } else {
                ErrorLevel value = ErrorLevel.ERROR_LEVEL_ERROR;
                LogEntryBuilder createBuilder = (LogEntryBuilder) LogEntry.DEFAULT_INSTANCE.createBuilder();
                ClientErrorBuilder clientError = ClientErrorFactory.createClientError(runtimeException, 6, value, "Platypus ErrorHandler error");
                createBuilder.copyOnWrite();
                LogEntry logEntry = (LogEntry) createBuilder.instance;
                ClientErrorOuterClass$ClientError build = (ClientErrorOuterClass$ClientError) clientError.build();
                // getClass() throws NullPointerException if build returned null, before the value
                // is stored.
                build.getClass();
                logEntry.clientError = build;
                logEntry.payloadCase = 163;
                logger.send((LogEntry) createBuilder.build());
            }
            LogCategory logCategory = LogCategory.PLATYPUS;
            String message = StringConcat.concatToString(runtimeException, "Error when failing to handle error: ");
            Map map = MediaLog.loggers;
            MediaLog.logError(logCategory, "%s", message);
            ErrorBuilder errorBuilder = new ErrorBuilder("player.fatalexception");
            errorBuilder.message = "c.error_when_handling_errorhandler_error";
            errorBuilder.retryable = true;
            PlaybackError fatalError = errorBuilder.build();
            // The listener is called on the handler's thread rather than on the caller's.
            this.mainHandler.post(() -> playerListener.setTrackSelection(fatalError));
        } catch (RuntimeException e) {
            LogCategory logCategory = LogCategory.PLATYPUS;
            Object[] objArr = {"All attempts to disable Platypus failed: ".concat(e.toString())};
            Map map = MediaLog.loggers;
            MediaLog.logError(logCategory, "%s", objArr);
        }
    }

    public final void postFallback(PlaybackError playbackError, FallbackConfig fallbackConfig, VideoPlaybackStreams session) {
        try {
            LogCategory logCategory = LogCategory.ABR;
            // prepareFallback sets isFallback. Only when it is true is the DRM session tagged and
            // a fetch session resumed.
            playbackError.prepareFallback();
            if (playbackError.isFallback) {
                session.drmSession.recordEvent("pcmp", "f");
                String videoId = session.videoId;
                LinkedHashMap sessions = VideoFetchSession.sessions;
                VideoFetchSession fetchSession;
                // The lookup holds the VideoFetchSession class lock, which guards the shared
                // static registry.
                synchronized (VideoFetchSession.class) {
                    LinkedHashMap registry = VideoFetchSession.sessions;
                    // Prefer the session registered with ":true", then the one with ":false".
                    fetchSession = (VideoFetchSession) registry.get(videoId + ":true");
                    if (fetchSession == null) {
                        fetchSession = (VideoFetchSession) registry.get(videoId + ":false");
                    }
                }
                if (fetchSession != null) {
                    fetchSession.resumeFromHandoff(fallbackConfig.getFirstRequestNumber());
                }
            }
            // The event is posted whether or not fallback applied.
            this.mainHandler.post(() -> this.environment.dispatchEvent(playbackError, fallbackConfig, session));
        } catch (RuntimeException e) {
            reportError(e, session.player);
        }
    }

    public final void reportFormatFailure(PlayerParseException playerException, VideoPlaybackStreams session) {
        try {
            HotConfigHolder configHolder = this.appComponents.configHolder;
            ClientConfig playerConfig;
            // With no current config, the calling thread subscribes and blocks until the source
            // delivers a first value. A null value falls back to ClientConfig.DEFAULT_INSTANCE.
            if (configHolder.currentConfig == null) {
                // Block for the first published config, falling back to the default instance.
                ConfigSource configSource = configHolder.configSource;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configSource.subscribeActual(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    // Subscription failures other than NullPointerException are reported, then
                    // rethrown wrapped in one; the outer catch sends it on to reportError.
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.awaitValue();
                playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                playerConfig = configHolder.currentConfig;
            }
            HotConfig hotConfig = playerConfig.hotConfig;
            // Missing nested configs fall back to their default instances.
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig = (hotConfig == null ? HotConfig.DEFAULT_INSTANCE : hotConfig).mediaFetchHotConfig;
            // With handleUnparseableDirectly set, error code 3 is dispatched at once on this
            // thread. The mapping and fallback steps are skipped.
            if ((mediaFetchHotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : mediaFetchHotConfig).handleUnparseableDirectly && playerException.errorCode == 3) {
                this.environment.dispatchEvent(session.videoId, playerException);
                return;
            }
            long positionMs = this.environment.getPositionMs();
            int errorCode = playerException.errorCode;
            // Codes map as follows: 1–2 to fmt.unplayable, 3 to fmt.unparseable, 4–5 to
            // player.fatalexception, and 6 to buffer.mismatch. Code 0 throws NullPointerException
            // and any other code a RuntimeException; both are caught below and routed to
            // reportError.
            int hm = errorCode - 1;
            String details = null;
            if (errorCode == 0) {
                throw null;
            }
            String code;
            if (hm == 0 || hm == 1) {
                code = "fmt.unplayable";
            } else if (hm == 2) {
                code = "fmt.unparseable";
            } else if (hm == 3 || hm == 4) {
                code = "player.fatalexception";
            } else {
                if (hm != 5) {
                    throw new RuntimeException(null, null);
                }
                code = "buffer.mismatch";
            }
            ErrorBuilder errorBuilder = new ErrorBuilder(code);
            // details carries the playback position in milliseconds read above.
            errorBuilder.details = Optional.of(Long.valueOf(positionMs));
            errorBuilder.retryable = true;
            ItemList items = playerException.details;
            // Detail items are joined with ";", so items a and b give "a;b". An empty list leaves
            // the message null. Appending to a StringBuilder does not throw IOException.
            if (!items.isEmpty()) {
                Joiner joiner = Joiner.on(";");
                Iterator iterator = items.iterator();
                StringBuilder builder = new StringBuilder();
                try {
                    joiner.appendTo((Appendable) builder, iterator);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                details = builder.toString();
            }
            errorBuilder.message = details;
            errorBuilder.cause = playerException;
            postFallback(errorBuilder.build(), new FallbackConfig(100000, false, false, false), session);
        } catch (RuntimeException e) {
            reportError(e, session.player);
        }
    }
}

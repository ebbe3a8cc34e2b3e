/*
 * Logs flow events that each carry a token string, with one token per FlowType kept in a
 * concurrent cache. Every public path checks isLoggingEnabled. It then fills a request from the
 * LogEventKey with the token and the flow type's number, and hands it to EventLogSender, which
 * either queues it or wraps it in a LogEnvelope and sends it at once. An experiment flag in the
 * startup config decides whether tokens come from TokenGenerator or from 16 random bytes in
 * Base64. logWithNewToken replaces a flow's cached token, while logWithCachedToken creates one
 * only when none exists.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Random;

import javax.inject.Provider;

final class CachingEventLogger implements EventLogger
{
    private final EventLogSender eventSender;
    /**
     * Maps each FlowType to its current token. It is shared across threads, so writes go through
     * the concurrent map's atomic putIfAbsent or put.
     */
    private final ConcurrentHashMap tokenCache;
    private final RandomHolder tokenProvider;
    private final ScopedFlagValues flagsHolder;
    private final TokenGenerator tokenGenerator;
    /**
     * Fixed at construction from the client config; isLoggingEnabled combines it with an
     * experiment flag and with whether a key is present.
     */
    private final boolean enabled;

    public CachingEventLogger(
            EventLogSender eventSender,
            RandomHolder tokenProvider,
            ConfigSource config,
            ScopedFlagValues flagsHolder,
            TokenGenerator tokenGenerator)
    {
        this.eventSender = eventSender;
        tokenCache = new ConcurrentHashMap();
        this.tokenProvider = tokenProvider;
        this.flagsHolder = flagsHolder;
        this.tokenGenerator = tokenGenerator;
        // A missing logging or flow-event section falls back to its DEFAULT_INSTANCE, so the field
        // reads below never dereference null.
        ClientConfig appConfig = config.getConfig();
        LoggingConfig debugConfig = appConfig.loggingConfig;
        if (debugConfig == null) {
            debugConfig = LoggingConfig.DEFAULT_INSTANCE;
        }

        FlowEventConfig loggingEnabled = debugConfig.flowEventConfig;
        if (loggingEnabled == null) {
            loggingEnabled = FlowEventConfig.DEFAULT_INSTANCE;
        }

        // When bit 1 of the flow-event config's bitField0_ is set, the stored enabled value is
        // used, read again through the same fallbacks. Without that bit, logging defaults to on.
        if ((loggingEnabled.bitField0_ & 1) != 0) {
            LoggingConfig debugConfig2 = appConfig.loggingConfig;
            if (debugConfig2 == null) {
                debugConfig2 = LoggingConfig.DEFAULT_INSTANCE;
            }

            loggingEnabled = debugConfig2.flowEventConfig;
            if (loggingEnabled == null) {
                loggingEnabled = FlowEventConfig.DEFAULT_INSTANCE;
            }

            enabled = loggingEnabled.enabled;
        } else {
            enabled = true;
        }
    }

    /**
     * Decides whether an event may be sent. If flag 45422959 in the snapshot config holds a
     * boolean true, the result is just enabled; otherwise a non-null logEventKey is also required.
     * Example: enabled true, key null and flag absent gives false; the same inputs with the flag
     * true give true.
     */
    private boolean isLoggingEnabled(LogEventKey logEventKey) {
        FlagValues flags = flagsHolder;
        // Reads the shared flag state; the value itself is not used.
        if ((flags.startOffset + 49) >= 0) {
            boolean unused = FlagState.DEFAULT.enabled;
        }
        boolean unused = FlagState.DEFAULT.enabled;
        ConfigSource config = flags.snapshot;
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag isTokenEnabled = (ExperimentFlag) experiments.flags.get(45422959L);
            ExperimentFlag isTokenEnabledValue = isTokenEnabled;
            if (isTokenEnabled == null) {
                isTokenEnabledValue = null;
            }

            // Only valueCase 1 has its value read as a Boolean here; any other case, a false value
            // or a missing flag falls through to the key check.
            if ((isTokenEnabledValue != null) && isTokenEnabledValue.valueCase == 1 && (Boolean) isTokenEnabledValue.value) {
                return enabled;
            }
        }
        if (enabled && (logEventKey != null)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void logWithCachedToken(LogEventKey logEventKey, FlowType flowType) {
        if (!isLoggingEnabled(logEventKey)) {
            return;
        }
        ConcurrentHashMap cache = tokenCache;
        // Fast path: an existing token for this flow is reused, so repeated calls for one flow
        // share a token until logWithNewToken replaces it.
        String token = (String) cache.get(flowType);
        if (token == null) {
            boolean fromConfig;
            FlagValues flags = flagsHolder;
            if ((flags.startOffset + 24) >= 0) {
                boolean unused = FlagState.DEFAULT.enabled;
            }
            boolean unused = FlagState.DEFAULT.enabled;
            LoadingConfigSource configSource = flags.configSource;
            if (configSource != null) {
                StartupConfig configOut;
                // With no config loaded yet, the call subscribes to configFuture and waits in
                // blockingGet for the result, using StartupConfig.DEFAULT_INSTANCE when the result
                // is null.
                if (configSource.config == null) {
                    ConfigPublisher configFuture = configSource.configFuture;
                    Object defaultConfig = StartupConfig.DEFAULT_INSTANCE;
                    BlockingResultSubscriber subscriber = new LastValueSubscriber();
                    configFuture.subscribe(subscriber);
                    Object result = subscriber.blockingGet();
                    configOut = (StartupConfig) (result != null ? result : defaultConfig);
                } else {
                    configOut = configSource.config;
                }
                ExperimentConfig experiments = configOut.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }

                // Flag 45388123 set to a boolean true selects word tokens from TokenGenerator; an
                // absent flag or any other value selects random bytes.
                ExperimentFlag isTokenEnabled = (ExperimentFlag) experiments.flags.get(45388123L);
                ExperimentFlag isTokenEnabledValue = isTokenEnabled;
                if (isTokenEnabled == null) {
                    isTokenEnabledValue = null;
                }
                if (!((isTokenEnabledValue != null) && isTokenEnabledValue.valueCase == 1 && (Boolean) isTokenEnabledValue.value)) {
                    fromConfig = false;
                } else {
                    fromConfig = true;
                }
            } else {
                fromConfig = false;
            }
            if (fromConfig) {
                TokenGenerator generator = tokenGenerator;
                int wordCount = generator.thirdConfig;
                // A non-positive thirdConfig falls back to 4 words, so 0 and -2 both lead to
                // generateToken(4).
                if (wordCount <= 0) {
                    wordCount = 4;
                }
                token = generator.generateToken(wordCount);
            } else {
                RandomHolder random = tokenProvider;
                byte[] bytes = new byte[16];
                Provider randomProvider = random.randomProvider;
                ((Random) randomProvider.get()).nextBytes(bytes);
                // Flags 10 are Base64.URL_SAFE (8) plus NO_WRAP (2). The 16 bytes become 24
                // characters, using '-' and '_' instead of '+' and '/', ending in two '=' padding
                // characters and with no line break.
                token = Base64.encodeToString(bytes, 10);
            }
            // Another thread may have stored a token for this flow since the get above.
            // putIfAbsent keeps the first one stored, and this call adopts it, so all callers log
            // the same token.
            String existing = (String) cache.putIfAbsent(flowType, token);
            String maybeCachedToken = existing;
            if (existing == null) {
                maybeCachedToken = token;
            }

            token = maybeCachedToken;
        }
        // sendEvent runs isLoggingEnabled again and drops the event if the token is empty.
        sendEvent(logEventKey, flowType, token);
    }

    @Override
    public final void logWithToken(LogEventKey logEventKey, FlowType flowType, String token) {
        sendEvent(logEventKey, flowType, token);
    }

    @Override
    public final void logWithLatency(LogEventKey logEventKey, FlowType flowType, String token, long latency) {
        if (!isLoggingEnabled(logEventKey)) {
            return;
        }

        // A null or empty token drops the event before any builder work is done.
        if (TextUtils.isEmpty((CharSequence)token)) {
            return;
        }

        MiniAppRequestBuilder logEventBuilder = logEventKey.buildLogEvent();
        logEventBuilder.copyOnWrite();
        MiniAppRequest logEvent = (MiniAppRequest) logEventBuilder.instance;
        MiniAppRequest defaultInstance = MiniAppRequest.DEFAULT_INSTANCE;
        // getClass() here only forces a null check; the isEmpty test above already excludes null.
        token.getClass();
        // Bit 1 of bitField0_ is set together with the token, and bit 8 together with flowType
        // below.
        logEvent.bitField0_ |= 1;
        logEvent.token = token;

        logEventBuilder.copyOnWrite();
        MiniAppRequest builderInstance = (MiniAppRequest) logEventBuilder.instance;
        builderInstance.flowType = flowType.number;
        builderInstance.bitField0_ |= 8;

        EventLogSender eventSender = this.eventSender;
        // queueEvents chooses between adding the event to the request's delayed queue, stamped
        // with the queue's timeout, and sending a LogEnvelope immediately.
        if (eventSender.queueEvents) {
            FlowLogEvent event = eventSender.createQueuedEvent(logEventBuilder, LogEventType.FLOW_EVENT);
            event.eventTimeMillis = latency;
            EventQueue delayedEvents = event.request.eventQueue;
            event.timestamp = delayedEvents.getTimeoutMs();
            delayedEvents.addEvent(event);
        } else {
            LogEnvelopeBuilder builderContainer = (LogEnvelopeBuilder) LogEnvelope.DEFAULT_INSTANCE.createBuilder();
            builderContainer.copyOnWrite();
            LogEnvelope containerInstance = (LogEnvelope) (builderContainer).instance;
            MiniAppRequest thisLogEvent = (MiniAppRequest)logEventBuilder.build();
            thisLogEvent.getClass();
            containerInstance.payload = thisLogEvent;
            // payload and payloadCase are set together so that the envelope carries this request
            // as its payload.
            containerInstance.payloadCase = 304;
            LogEnvelope dataLog = (LogEnvelope)builderContainer.build();
            eventSender.sendWithTime(dataLog, latency);
        }
    }

    @Override
    public final void logWithNewToken(LogEventKey logEventKey, FlowType flowType) {
        String newToken;
        if (!isLoggingEnabled(logEventKey)) {
            return;
        }
        boolean fromConfig = false;
        FlagValues flags = flagsHolder;
        if ((flags.startOffset + 24) >= 0) {
            boolean unused = FlagState.DEFAULT.enabled;
        }
        boolean unused = FlagState.DEFAULT.enabled;
        LoadingConfigSource configSource = flags.configSource;
        if (configSource != null) {
            StartupConfig value;
            if (configSource.config == null) {
                ConfigPublisher configFuture = configSource.configFuture;
                Object defaultConfig = StartupConfig.DEFAULT_INSTANCE;
                BlockingResultSubscriber subscriber = new LastValueSubscriber();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    // Subscribes through subscribeActual directly. A NullPointerException passes
                    // through unchanged. Any other Throwable is checked by throwIfFatal, reported
                    // to ErrorReporter6.onError, and rethrown as the cause of a new
                    // NullPointerException.
                    configFuture.subscribeActual(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object valueExtracted = subscriber.blockingGet();
                value = (StartupConfig) (valueExtracted != null ? valueExtracted : defaultConfig);
            } else {
                value = configSource.config;
            }
            ExperimentConfig experiments = value.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag isTokenEnabled = (ExperimentFlag) experiments.flags.get(45388123L);
            ExperimentFlag isTokenEnabledValue = isTokenEnabled;
            if (isTokenEnabled == null) {
                isTokenEnabledValue = null;
            }
            if ((isTokenEnabledValue != null) && isTokenEnabledValue.valueCase == 1 && (Boolean) isTokenEnabledValue.value) {
                fromConfig = true;
            }
        }
        if (fromConfig) {
            TokenGenerator tokenGenerator2 = tokenGenerator;
            int wordCount = tokenGenerator2.thirdConfig;
            if (wordCount <= 0) {
                wordCount = 4;
            }
            newToken = tokenGenerator2.generateToken(wordCount);
        } else {
            RandomHolder tokenProvider = this.tokenProvider;
            byte[] bytes = new byte[16];
            Provider providerRandomProvider = tokenProvider.randomProvider;
            Random randomProvider = (Random) providerRandomProvider.get();
            randomProvider.nextBytes(bytes);
            newToken = Base64.encodeToString(bytes, 10);
        }
        // This uses put rather than putIfAbsent, so the new token overwrites the old one even if
        // another thread has just cached a different token.
        tokenCache.put(flowType, newToken);
        sendEvent(logEventKey, flowType, newToken);
    }

    /**
     * Common sender for a known token. It checks enablement, skips null or empty tokens, stamps
     * the token and flow number onto a fresh request built from the key, then queues or sends it.
     */
    public final void sendEvent(LogEventKey logEventKey, FlowType flowType, String token) {
        if (!isLoggingEnabled(logEventKey)) {
            return;
        }

        if (TextUtils.isEmpty((CharSequence)token)) {
            return;
        }

        MiniAppRequestBuilder builder = logEventKey.buildLogEvent();
        builder.copyOnWrite();
        MiniAppRequest builderInstance = (MiniAppRequest) builder.instance;
        MiniAppRequest defaultInstance = MiniAppRequest.DEFAULT_INSTANCE;
        token.getClass();
        builderInstance.bitField0_ |= 1;
        builderInstance.token = token;

        builder.copyOnWrite();
        builderInstance = (MiniAppRequest) builder.instance;
        builderInstance.flowType = flowType.number;
        builderInstance.bitField0_ |= 8;

        EventLogSender providerEventSender = eventSender;
        if (providerEventSender.queueEvents) {
            QueuedLogEvent event2 = providerEventSender.createQueuedEvent(builder, LogEventType.FLOW_EVENT);
            EventQueue delayedEvents = event2.request.eventQueue;
            event2.timestamp = delayedEvents.getTimeoutMs();
            delayedEvents.addEvent(event2);
        } else {
            // The direct path builds the request, places it as the envelope's payload and sends it
            // without a latency value, unlike logWithLatency.
            LogEnvelopeBuilder builderContainer = (LogEnvelopeBuilder) LogEnvelope.DEFAULT_INSTANCE.createBuilder();
            builderContainer.copyOnWrite();
            LogEnvelope containerInstance = (LogEnvelope) (builderContainer).instance;
            MiniAppRequest logEvent =(MiniAppRequest)builder.build();
            logEvent.getClass();
            containerInstance.payload = logEvent;
            containerInstance.payloadCase = 304;
            providerEventSender.send((LogEnvelope)builderContainer.build());
        }
    }
}

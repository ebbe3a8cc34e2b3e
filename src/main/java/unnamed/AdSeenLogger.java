/*
 * Logs an ads-seen client event for one ad layout when run. It builds a TokenInfo carrying the
 * layout id from the layout's logging data and adds the client id when the ads logging config asks
 * for it. It then either queues a PendingLogEvent on the logger's delayed event manager or logs a
 * ClientLogEvent wrapping the TokenInfo straight away. The config comes from the event logger's
 * ClientSettingsStore, which uses its cached settings if present and otherwise blocks on its
 * settings source, so run() may block its thread.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class AdSeenLogger implements Runnable {

    public final AdsClientEventReporter adLogging;
    public final AdLayout adBreak;
    public final long timestamp;
    public final String clientId;

    public AdSeenLogger(AdsClientEventReporter adLogging, AdLayout adBreak, long timestamp, String clientId) {
        this.adLogging = adLogging;
        this.adBreak = adBreak;
        this.timestamp = timestamp;
        this.clientId = clientId;
    }

    @Override
    public final void run() {
        // With no layout, or no logging data on it, nothing is logged.
        if (adBreak == null || !adBreak.getAdLayoutLoggingData().isPresent()) return;

        AdsClientEventReporter reporter = adLogging;
        TokenInfoBuilder builder = (TokenInfoBuilder) TokenInfo.DEFAULT_INSTANCE.createBuilder();
        ByteString layoutId = ((AdExtrasProto) adBreak.getAdLayoutLoggingData().get()).layoutId;
        
        // copyOnWrite is called before each direct write to builder.instance, so the builder owns
        // the message it mutates.
        builder.copyOnWrite();
        TokenInfo message = (TokenInfo) builder.instance;
        // A null layoutId throws NullPointerException here.
        layoutId.getClass();
        // Mask 1 marks layoutId as set; the client id below uses mask 4.
        message.bitField0 |= 1;
        message.layoutId = layoutId;

        AdsSeenEventLogger eventLogger = reporter.eventLogger;
        ClientSettingsStore configHolder = eventLogger.settingsStore;
        AdsLoggingConfig serverConfig;

        // Uses the cached settings, or blocks until the settings source delivers them.
        if (configHolder != null) {
            // The settings are resolved twice, once for the null check and once to read
            // adsLoggingConfig; without a cache, each resolution subscribes to the source and
            // blocks again.
            ClientConfig firstConfig;
            if (configHolder.cachedSettings == null) {
                bvkf loader = configHolder.settingsSource;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultHolder = new FirstValueObserver();
                try {
                    SubscribeHook registry = ErrorReporter6.singleSubscribeHook;
                    loader.e(resultHolder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    ErrorReporter6.onError(error);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(error);
                    throw wrapped;
                }
                // blockingGet waits on the observer subscribed to the loader, and a null result
                // falls back to ClientConfig.DEFAULT_INSTANCE.
                Object value = resultHolder.blockingGet();
                firstConfig = (ClientConfig) (value != null ? value : fallback);
            } else {
                firstConfig = configHolder.cachedSettings;
            }

            if (firstConfig != null) {
                ClientConfig secondConfig;
                if (configHolder.cachedSettings == null) {
                    bvkf loader = configHolder.settingsSource;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    try {
                        SubscribeHook registry = ErrorReporter6.singleSubscribeHook;
                        loader.e(resultHolder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                    }
                    Object value = resultHolder.blockingGet();
                    secondConfig = (ClientConfig) (value != null ? value : fallback);
                } else {
                    secondConfig = configHolder.cachedSettings;
                }
                serverConfig = secondConfig.adsLoggingConfig;
                // A config without ads logging settings is read as the default instance.
                if (serverConfig == null) serverConfig = AdsLoggingConfig.DEFAULT_INSTANCE;
            } else {
                serverConfig = AdsLoggingConfig.DEFAULT_INSTANCE;
            }
        } else {
            serverConfig = AdsLoggingConfig.DEFAULT_INSTANCE;
        }

        // The client id is added only when the config enables it.
        if (serverConfig.includeClientId) {
            String clientId = this.clientId;
            builder.copyOnWrite();
            TokenInfo clientIdMessage = (TokenInfo) builder.instance;
            clientIdMessage.bitField0 |= 4;
            clientIdMessage.clientId = clientId;
        }

        long eventTime = timestamp;
        InteractionLogger logger = eventLogger.logger;
        
        // On the delayed path, the event gets the stored timestamp and the delayed manager's
        // timeout before it is queued.
        if (logger.delayedLoggingEnabled) {
            PendingLogEvent event = logger.createEvent(builder, ClientLogType.ADS_SEEN_CLIENT_LOGGING);
            event.eventTimeMillis = eventTime;
            EventSink2 delayed = event.owner.delayedEventManager;
            event.timeoutMs = delayed.getTimeoutMs();
            delayed.addEvent(event);
        } else {
            // On the immediate path, the built TokenInfo becomes the ClientLogEvent payload under
            // case 517 and is logged with the stored timestamp.
            ClientLogEventBuilder outerBuilder = (ClientLogEventBuilder) ClientLogEvent.DEFAULT_INSTANCE.createBuilder();
            outerBuilder.copyOnWrite();
            ClientLogEvent outer = (ClientLogEvent) outerBuilder.instance;
            TokenInfo builtMessage = (TokenInfo) builder.build();
            builtMessage.getClass();
            outer.payload = builtMessage;
            outer.payloadCase = 517;
            ClientLogEvent outerMessage = (ClientLogEvent) outerBuilder.build();
            LogOptionsBuilder clientEvent = new LogOptionsBuilder();
            clientEvent.timestamp = eventTime;
            clientEvent.initBits = 3;
            logger.log(outerMessage, clientEvent.build());
        }
    }
}

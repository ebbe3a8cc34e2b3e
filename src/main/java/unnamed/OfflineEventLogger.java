/*
 * Turns offline transfer, playback-fallback and system-failure reports into logged events. Each
 * report method fills a message builder and then hands the result to the shared EventRouter. When
 * router.enabled is true, the event is queued as a request on the router's manager. Otherwise it
 * is wrapped in a Message with a fixed type code and sent directly. Transfer-status reports are
 * first validated and then given free storage, a retry count and cache presence, and some of them
 * also go to the flow EventLogger. System failures are logged only when an experiment flag read
 * through FlagValues is true.
 */
package unnamed;

import com.google.common.base.Optional;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;

/** Logs offline events. */
public final class OfflineEventLogger implements OfflineEventSink {

    static {
        Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    private final EventRouter eventSink;

    private final OfflineStorageInfo storageInfo;

    private final DownloadCounter downloadCounter;

    private final TimeSource clock;

    private final OfflineSettingsController offlineSettingsController;

    private final CacheStore cacheStore;

    private final EventLogger flowEventLogger;

    private final FlagValues configRetriever;

    /**
     * Only the event router is checked here: a null eventSink makes throw null raise a
     * NullPointerException. The other seven dependencies may be stored as null and fail only when
     * a report method uses them.
     */
    public OfflineEventLogger(EventRouter eventSink, OfflineStorageInfo storageInfo, DownloadCounter downloadCounter, TimeSource clock, OfflineSettingsController offlineSettingsController, CacheStore cacheStore, EventLogger flowEventLogger, FlagValues configRetriever) {
        if (eventSink != null) {
            this.eventSink = eventSink;
            this.clock = clock;
            this.downloadCounter = downloadCounter;
            this.storageInfo = storageInfo;
            this.offlineSettingsController = offlineSettingsController;
            this.cacheStore = cacheStore;
            this.flowEventLogger = flowEventLogger;
            this.configRetriever = configRetriever;
        } else {
            throw null;
        }
    }

    /**
     * Validates the status, adds device-side fields through a builder, and sends the result
     * through the router. When bit 2 of bitField0 is set, it also logs the status as a flow event.
     * The timestamp is taken once at entry, so both sends carry the same time.
     */
    @Override
    public final void reportTransferStatusChanged(TransferStatus event) {
        long timestampMillis = clock.now().toEpochMilli();

        // Start sanitizing the input
        String sessionId = event.sessionId;
        int checksInit = StringChecks.DEFAULT_VALUE;
        // A null or empty sessionId is rejected before any dependency is touched.
        if (sessionId == null || sessionId.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // The event is rejected only when both numbers are 0 or 1. Tier 1 with kind 0 throws,
        // while tier 2 with any kind, or tier 0 with kind 3, passes.
        int tierValue = StorageTier.getNumber(event.tier);
        if (tierValue == 0 || tierValue == 1) {
            int kindValue = TransferKind.getNumber(event.kind);
            if (kindValue == 0 || kindValue == 1) {
                throw new IllegalArgumentException();
            }
        }
        
        // Each later write to builder.instance is preceded by copyOnWrite and paired with setting
        // that field's bit in bitField0.
        TransferStatusBuilder builder = (TransferStatusBuilder) event.toBuilder();
        
        // Integer division truncates, so 5,000,000 available bytes gives 4882 KB.
        long availableKb = storageInfo.getAvailableStorageBytes() / 1024L;
        builder.copyOnWrite();
        TransferStatus status = (TransferStatus) builder.instance;
        status.bitField0 |= 512;
        status.sizeKb = availableKb;
        
        // The counter's priority minus one is stored: a priority of 3 records 2, and a priority of
        // 0 records -1.
        int retryCount = downloadCounter.getPriority() - 1;
        builder.copyOnWrite();
        TransferStatus status2 = (TransferStatus) builder.instance;
        status2.retryCount = retryCount;
        status2.bitField0 |= 16384;
        
        // inCache stays false unless offline settings are enabled and the cache store holds an
        // entry for the location the controller derives from it.
        boolean inCache = false;
        if (offlineSettingsController.isEnabled()) {
            CacheStore cs = cacheStore;
            String location = offlineSettingsController.getLocation(cs);
            if (cs.hasEntry(location)) inCache = true;
        }
        builder.copyOnWrite();
        TransferStatus status3 = (TransferStatus) builder.instance;
        status3.bitField1 |= 16;
        status3.inCache = inCache;
        
        TransferStatus finalStatus = (TransferStatus) builder.build();
        
        // Send the internal event
        EventRouter router = eventSink;
        // With the router enabled, the event goes through its request manager, whose timeout value
        // is copied into req.timestamp before addEvent. Otherwise the event is wrapped as a type 2
        // Message and sent with the timestamp taken at entry.
        if (router.enabled) {
            TransferStatusRequest req = router.createTransferStatusEvent(finalStatus, EventType.OFFLINE_TRANSFER_STATUS_CHANGED);
            req.eventTimeMillis = timestampMillis;
            EventSink2 manager = req.request.manager;
            req.timestamp = manager.getTimeoutMs();
            manager.addEvent(req);
        } else {
            MessageBuilder msgBuilder = (MessageBuilder) Message.DEFAULT_INSTANCE.createBuilder();
            msgBuilder.copyOnWrite();
            Message msg = (Message) msgBuilder.instance;
            msg.payload = finalStatus;
            msg.type = 2;
            router.sendMessageAt((Message) msgBuilder.build(), timestampMillis);
        }
        
        // Only statuses with bit 2 of bitField0 set are also sent to the flow logger.
        if ((finalStatus.bitField0 & 2) != 0) {
            int modeValue = StorageTier.getNumber(finalStatus.tier);
            // A tier number of 0 is treated as 1, so tier 0 gives index 0 instead of -1; tier 1
            // also gives 0 and tier 3 gives 2.
            if (modeValue == 0) modeValue = 1;
            int modeIndex = modeValue - 1;
            
            LogEventKey key = new LogEventKey(modeIndex, 3);
            // The built status is nested in a RequestInfo inside a MiniAppEnvelope, which becomes
            // the key's overrideInfo. The flow event carries the status's requestId and the entry
            // timestamp.
            MiniAppEnvelopeBuilder envelopeBuilder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.DEFAULT_INSTANCE.createBuilder();
            RequestInfoBuilder reqInfo = (RequestInfoBuilder) RequestInfo.DEFAULT_INSTANCE.createBuilder();
            reqInfo.copyOnWrite();
            RequestInfo info = (RequestInfo) reqInfo.instance;
            info.transferStatus = (TransferStatus) finalStatus;
            info.bitField0 |= 1;
            
            envelopeBuilder.copyOnWrite();
            MiniAppEnvelope env = (MiniAppEnvelope) envelopeBuilder.instance;
            env.payload = (RequestInfo) reqInfo.build();
            env.bitField0 |= 2;
            
            key.overrideInfo = (MiniAppEnvelope) envelopeBuilder.build();
            
            flowEventLogger.logWithLatency(key, FlowType.FLOW_TYPE_OFFLINE_TRANSFER_STATUS_CHANGED, finalStatus.requestId, timestampMillis);
        }
    }

    /**
     * Builds a PlaybackFallback from an optional context id and two mode numbers. It sends the
     * result through the same two router paths as transfer status, using message type 186 and no
     * explicit timestamp on the direct path.
     */
    @Override
    public final void reportPlaybackFallback(Optional playbackId, int primaryModeValue, int secondaryModeValue) {
        PlaybackFallbackBuilder builder = (PlaybackFallbackBuilder) PlaybackFallback.DEFAULT_INSTANCE.createBuilder();
        // contextId and its bit are set only when an id is present; an absent Optional leaves both
        // unset.
        if (playbackId.isPresent()) {
            String id = (String) playbackId.get();
            builder.copyOnWrite();
            PlaybackFallback fallback = (PlaybackFallback) builder.instance;
            fallback.bitField0 |= 1;
            fallback.contextId = id;
        }
        
        builder.copyOnWrite();
        PlaybackFallback fallback2 = (PlaybackFallback) builder.instance;
        // Both mode values are stored one lower than passed in, so 1 becomes 0, 3 becomes 2 and 0
        // becomes -1.
        fallback2.primaryMode = primaryModeValue - 1;
        fallback2.bitField0 |= 2;
        
        builder.copyOnWrite();
        PlaybackFallback fallback3 = (PlaybackFallback) builder.instance;
        fallback3.secondaryMode = secondaryModeValue - 1;
        fallback3.bitField0 |= 4;
        
        EventRouter router = eventSink;
        if (router.enabled) {
            // On the enabled path the unbuilt builder is handed to createEvent, while the direct
            // path builds the message first.
            EventRequest req = router.createEvent(builder, EventType.PLAYBACK_OFFLINE_FALLBACK_USED);
            EventSink2 manager = req.request.manager;
            int queueTime = manager.getTimeoutMs();
            req.timestamp = queueTime;
            manager.addEvent(req);
        } else {
            MessageBuilder msgBuilder = (MessageBuilder) Message.DEFAULT_INSTANCE.createBuilder();
            msgBuilder.copyOnWrite();
            Message msg = (Message) msgBuilder.instance;
            msg.payload = (PlaybackFallback) builder.build();
            msg.type = 186;
            router.sendMessage((Message) msgBuilder.build());
        }
    }

    /**
     * Sends an OFFLINE_SYSTEM_FAILURE event only when experiment flag 45767559 is true. With no
     * config source, or a flag that is missing or not of valueCase 1, nothing is sent.
     */
    @Override
    public final void reportSystemFailure(int systemError) {
        FlagReader cr = configRetriever;
        if (cr.startOffset + 199 >= 0) {
            boolean earlyState = Flags.state.enabled;
        }
        boolean state = Flags.state.enabled;
        
        boolean isFlagEnabled = false;
        LoadingConfigSource src = cr.configSource;
        if (src != null) {
            ExperimentSettings settings;
            // When no config is cached, the settings are loaded through configFuture into a
            // holder. A null result falls back to ExperimentSettings.DEFAULT_INSTANCE, so there is
            // always a settings object to read.
            if (src.config == null) {
                FutureTrigger trig = src.configFuture;
                Object defaultSettings = ExperimentSettings.DEFAULT_INSTANCE;
                BlockingResultHolder holder = new NoOpResultHolder();
                try {
                    SubscribeHook singleHook = ErrorReporter6.singleHook;
                    trig.load(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(t);
                    throw npe;
                }
                Object result = holder.get();
                settings = (ExperimentSettings) (result != null ? result : defaultSettings);
            } else {
                settings = src.config;
            }
            
            ExperimentConfig config = settings.experimentConfig;
            // A missing experiment config is replaced by the default one, so the flag lookup below
            // never dereferences null.
            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
            
            boolean b = false;
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(Long.valueOf(45767559L));
            if (flag == null) flag = null;
            // The flag counts only when its valueCase is 1, in which case its value is read as a
            // Boolean.
            if (flag != null && flag.valueCase == 1) {
                b = ((Boolean)flag.value).booleanValue();
            }
            isFlagEnabled = b;
        }
        
        if (isFlagEnabled) {
            // The event gets fixed category 1 and severity 1, plus a FailureInfo whose
            // FailureRequest has kind 3 and an index of systemError minus one; for example,
            // systemError 4 gives index 3.
            FailureEventBuilder builder = (FailureEventBuilder) FailureEvent.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            FailureEvent event = (FailureEvent) builder.instance;
            event.category = 1;
            event.bitField0 |= 1;
            
            builder.copyOnWrite();
            FailureEvent event2 = (FailureEvent) builder.instance;
            event2.severity = 1;
            event2.bitField0 |= 2;
            
            FailureInfoBuilder infoBuilder = (FailureInfoBuilder) FailureInfo.DEFAULT_INSTANCE.createBuilder();
            FailureRequestBuilder requestBuilder = (FailureRequestBuilder) FailureRequest.DEFAULT_INSTANCE.createBuilder();
            requestBuilder.copyOnWrite();
            FailureRequest req = (FailureRequest) requestBuilder.instance;
            req.kind = 3;
            req.bitField0 |= 1;
            requestBuilder.copyOnWrite();
            FailureRequest req2 = (FailureRequest) requestBuilder.instance;
            req2.index = systemError - 1;
            req2.bitField0 |= 2;
            
            infoBuilder.copyOnWrite();
            FailureInfo info = (FailureInfo) infoBuilder.instance;
            info.request = (FailureRequest) requestBuilder.build();
            info.bitField0 |= 1;
            
            builder.copyOnWrite();
            FailureEvent finalEvent = (FailureEvent) builder.instance;
            finalEvent.info = (FailureInfo) infoBuilder.build();
            finalEvent.bitField0 |= 4;
            
            EventRouter router = eventSink;
            // Sent like the other reports: queued on the router's manager when enabled, otherwise
            // wrapped as a type 546 Message.
            if (router.enabled) {
                EventRequest req3 = router.createEvent(builder, EventType.OFFLINE_SYSTEM_FAILURE);
                EventSink2 manager = req3.request.manager;
                req3.timestamp = manager.getTimeoutMs();
                manager.addEvent(req3);
            } else {
                MessageBuilder msgBuilder = (MessageBuilder) Message.DEFAULT_INSTANCE.createBuilder();
                msgBuilder.copyOnWrite();
                Message msg = (Message) msgBuilder.instance;
                msg.payload = (FailureEvent) builder.build();
                msg.type = 546;
                router.sendMessage((Message) msgBuilder.build());
            }
        }
    }
}

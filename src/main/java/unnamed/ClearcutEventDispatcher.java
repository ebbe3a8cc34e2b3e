/*
 * Handles Clearcut LogRecords according to a per-log-source action table that applyConfig rebuilds
 * from flag updates. applyConfig also swaps the transformer held at the front of
 * ClearcutLogger.listeners: a NoOpEventTransformer on reset, a LoggingEventTransformer bound to
 * this dispatcher when logging is active or actions are configured, and none otherwise. Once the
 * FlagBuffer holds the gating flag, applyConfig replays the records in pendingEvents through
 * dispatchLog and then empties the queue. dispatchLog returns a record unchanged, reports its
 * source as a third-party log monitoring event, or re-wraps it as a YouTube Clearcut event sent
 * under an identity resolved from the record. Collaborators behind Provider fields are resolved at
 * each use, and the volatile fields hold immutable values that applyConfig replaces whole.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.AccountFrameworkRestricted;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityQueries;
import com.google.android.libraries.youtube.net.identity.IdentityUtil;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.Collection;
import java.util.Map;
import java.util.Queue;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class ClearcutEventDispatcher {
    static final ImmutableSet metalogTag = ImmutableSet.of("YOUTUBE_METALOG");
    public static final int FLAG_NONE;
    /**
     * Transformer this dispatcher placed in ClearcutLogger.listeners, or empty when it placed
     * none; applyConfig removes the previous value from that list before storing and inserting the
     * next one.
     */
    public volatile Optional listener = Optional.empty();
    /**
     * Set once the pending queue has been replayed, after which applyConfig never replays again;
     * it stays false while the FlagBuffer lacks the gating flag, so each later non-reset
     * applyConfig retries.
     */
    private boolean drained = false;
    /**
     * Action per log source, rebuilt wholesale from the update's action entries and emptied on
     * reset; during replay a source with no entry is dispatched as CLEARCUT_LOG_ACTION_UNKNOWN.
     */
    public volatile ImmutableMap actionsByLogSource = ImmutableMap.of();
    /**
     * Replaced only when an update carries a non-empty ignored-source list; an empty list or a
     * reset keeps the previous set.
     */
    public volatile ImmutableSet ignoredSources = ImmutableSet.of();
    public final ConfigProvider clientInfo;
    /**
     * Resolved through its DelegatingProvider delegate on every dispatch rather than held.
     */
    public final Provider eventLoggerProvider;
    private final Provider identityQueriesProvider;
    public final Provider extraProvider;
    private final Provider errorLoggerProvider;
    /**
     * Keyed by log source string; dispatchLog casts each value to GaiaIdLookup to pull identity
     * info out of a record.
     */
    private final Map extractors;
    /**
     * Records held until the first successful replay in applyConfig, which iterates and clears
     * them while synchronized on this queue.
     */
    public final Queue pendingEvents = new baqx(new bahe(20));
    public final SessionStateProvider sessionState;
    /**
     * Consulted by applyConfig to decide whether the pending queue may be replayed yet.
     */
    private final FlagBuffer flagSource;
    public final Settings settings;

    public ClearcutEventDispatcher(ConfigProvider clientInfo, Provider eventLoggerProvider, Map extractors, Provider errorLoggerProvider, Settings settings, Provider extraProvider, Provider identityQueriesProvider, SessionStateProvider sessionState, FlagBuffer flagSource) {
        this.clientInfo = clientInfo;
        this.eventLoggerProvider = eventLoggerProvider;
        this.extractors = extractors;
        this.errorLoggerProvider = errorLoggerProvider;
        this.extraProvider = extraProvider;
        this.identityQueriesProvider = identityQueriesProvider;
        this.sessionState = sessionState;
        this.flagSource = flagSource;
        this.settings = settings;
    }

    /**
     * Reports an identity-resolution failure from dispatchLog as a warning-level client error with
     * the logging category and the Clearcut identity error type; the caller then sends nothing for
     * that record.
     */
    private final void reportIdentityError(String errorMessage) {
        // The field must hold a DelegatingProvider, or the cast throws ClassCastException, and its
        // delegate must be set, or IllegalStateException is thrown; the same resolve-or-throw step
        // repeats for every Provider used below.
        InjectProvider slot = ((DelegatingProvider) this.errorLoggerProvider).delegate;
        if (slot == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger delegate = (ClientErrorLogger) slot.get();
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        ErrorLevel errorLevel = ErrorLevel.ERROR_LEVEL_WARNING;
        builder.setLevel(errorLevel);
        ExceptionCategory category = ExceptionCategory.EXCEPTION_CATEGORY_LOGGING;
        builder.setCategory(category);
        ExceptionType type = ExceptionType.EXCEPTION_TYPE_CLEARCUT_LOG_EVENT_BUILDER_IDENTITY_ERROR;
        builder.setType(type);
        builder.setMessage(errorMessage);
        ClientErrorLoggable loggable = builder.build();
        delegate.captureClientErrorLoggable(loggable);
    }

    static {
        FLAG_NONE = 0;
        ImmutableSet.of("YOUTUBE_METALOG");
    }

    // Ordinal 1 passes the record through; the other handled actions consume it and return null.
    public final LogRecord dispatchLog(LogRecord logRecord, ClearcutLogAction action) {
        // Branching is on the enum ordinal, not its number, so reordering ClearcutLogAction
        // constants changes the branch an action takes: 0 reports UNKNOWN, 2 reports BLOCK, 3
        // re-logs the record, and any ordinal not handled throws.
        int actionOrdinal = action.ordinal();
        if (actionOrdinal != 0) {
            if (actionOrdinal == 1) {
                return logRecord;
            }
            if (actionOrdinal != 2) {
                if (actionOrdinal != 3) {
                    // The RuntimeException has no message; during replay in applyConfig it
                    // propagates out before the queue is cleared or drained is set.
                    throw new RuntimeException(null, null);
                }
                // Ordinal 3 copies the record's log source and serialized payload into a new
                // ClearcutEvent builder.
                ClearcutEventBuilder eventBuilder = (ClearcutEventBuilder) ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
                String logSource = logRecord.logSource;
                // copyOnWrite must come before each write to builder.instance, so the
                // protobuf-lite builder mutates its own copy and never a message that was already
                // built.
                eventBuilder.copyOnWrite();
                ClearcutEvent eventMessage = (ClearcutEvent) eventBuilder.instance;
                // getClass() forces a NullPointerException on a null log source before it is
                // stored; the same idiom guards the other required fields below.
                logSource.getClass();
                // Presence bit 4 marks logSource as set and bit 1 marks the payload; starting from
                // 0, the two ORs give 4 and then 5.
                int presence = eventMessage.presenceBits | 4;
                eventMessage.presenceBits = presence;
                eventMessage.logSource = logSource;
                ByteString data = logRecord.data.toByteString();
                eventBuilder.copyOnWrite();
                ClearcutEvent eventMessage2 = (ClearcutEvent) eventBuilder.instance;
                data.getClass();
                eventMessage2.presenceBits |= 1;
                eventMessage2.payloadBytes = data;
                String extractorKey = logRecord.logSource;
                // Records without an identity go out under the pseudonymous identity. Otherwise
                // the identity is resolved through the source's extractor, and any failure along
                // that chain is reported and the record dropped.
                if (logRecord.identity == null) {
                    InjectProvider slot = ((DelegatingProvider) this.eventLoggerProvider).delegate;
                    if (slot == null) {
                        throw new IllegalStateException();
                    }
                    EventLogger eventLogger = (EventLogger) slot.get();
                    // An enabled logger queues a request on its delayed event manager, while a
                    // disabled one sends an EventMessage immediately; the same split appears in
                    // every branch.
                    if (eventLogger.enabled) {
                        ClearcutRequest request = eventLogger.newRequest(
                            eventBuilder, EventType.YOUTUBE_CLEARCUT_EVENT);
                        request.identityId = Identities.PSEUDONYMOUS.getId();
                        EventSink2 delayedEventManager = request.request.delayedEventManager;
                        request.timestamp = delayedEventManager.getTimeoutMs();
                        delayedEventManager.addEvent(request);
                    } else {
                        EventMessageBuilder eventMessageBuilder = (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
                        eventMessageBuilder.copyOnWrite();
                        EventMessage eventMsg = (EventMessage) eventMessageBuilder.instance;
                        ClearcutEvent message = (ClearcutEvent) eventBuilder.build();
                        message.getClass();
                        eventMsg.payload = message;
                        // Event code 461 goes with a ClearcutEvent payload, and the monitoring
                        // branches use 336 with a LogActionMessage payload.
                        eventMsg.eventCode = 461;
                        EventMessage msg = (EventMessage) eventMessageBuilder.build();
                        Identity identity = Identities.PSEUDONYMOUS;
                        EventMetadataBuilder metadataBuilder = new EventMetadataBuilder();
                        // Metadata starts with timestamp -1 and initBits 3; this branch keeps -1,
                        // while the identity branch overwrites the timestamp with the record's
                        // start time.
                        metadataBuilder.timestamp = -1L;
                        metadataBuilder.initBits = 3;
                        metadataBuilder.identity = Optional.of(identity);
                        eventLogger.sendWithMetadata(msg, metadataBuilder.build());
                    }
                } else {
                    // An extractor is picked by the record's log source; a source with no
                    // extractor is reported, and nothing is sent.
                    GaiaIdLookup lk = (GaiaIdLookup) extractors.get(extractorKey);
                    if (lk != null) {
                        Optional result = lk.lookup(logRecord);
                        if (result.isEmpty()) {
                            reportIdentityError("No clearcutIdentityInfo present for logSource ".concat(String.valueOf(extractorKey)));
                        } else {
                            Object clearcutIdentityInfo = result.get();
                            String uploadAccountName = ((ClearcutIdentityInfo) result.get()).obfuscatedGaiaId;
                            // An absent Madison id becomes the empty string, which selects the
                            // non-delegated data sync id below.
                            String madisonAccountId = (String) ((ClearcutIdentityInfo) clearcutIdentityInfo).madisonObfuscatedGaiaId.orElse("");
                            if (uploadAccountName.isEmpty()) {
                                reportIdentityError("UploadAccountName is present but Gaia is not for log source " + String.valueOf(extractorKey));
                            } else {
                                // Example: Madison id "" with upload id "g" calls
                                // createDataSyncIdWithoutDelegation("g"); Madison id "m" calls
                                // createDataSyncIdForMadisonDelegation("m", "g"), with the Madison
                                // id first.
                                String ecoreOuterSubKey = madisonAccountId.isEmpty() ? IdentityUtil.createDataSyncIdWithoutDelegation(uploadAccountName) : IdentityUtil.createDataSyncIdForMadisonDelegation(madisonAccountId, uploadAccountName);
                                InjectProvider slot = ((DelegatingProvider) this.identityQueriesProvider).delegate;
                                if (slot == null) {
                                    throw new IllegalStateException();
                                }
                                Identity actualId = ((IdentityQueries) slot.get()).getIdentityByDataSyncId(ecoreOuterSubKey, AccountFrameworkRestricted.I_AM_THE_ACCOUNT_FRAMEWORK);
                                // A null identity is reported along with whether the Madison id
                                // was empty, that is, which form of data sync id was tried.
                                if (actualId == null) {
                                    reportIdentityError("Null ID returned for getIdentityByDataSyncId for log source " + extractorKey + ", madisonAccountId empty? " + String.valueOf(madisonAccountId.isEmpty()));
                                } else {
                                    InjectProvider slot2 = ((DelegatingProvider) this.eventLoggerProvider).delegate;
                                    if (slot2 == null) {
                                        throw new IllegalStateException();
                                    }
                                    EventLogger eventLogger2 = (EventLogger) slot2.get();
                                    if (eventLogger2.enabled) {
                                        YouTubeClearcutRequest request = eventLogger2.newRequest(eventBuilder, EventType.YOUTUBE_CLEARCUT_EVENT);
                                        // Unlike the pseudonymous branch, this request carries the
                                        // resolved identity id and an event time taken from the
                                        // record's ProcessorConfig.startTime.
                                        request.identityId = actualId.getId();
                                        ProcessorConfig processorConfig = (ProcessorConfig) logRecord.configBuilder.instance;
                                        request.eventTimeMillis = processorConfig.startTime;
                                        EventSink2 delayedEventManager2 = request.request.delayedEventManager;
                                        request.timestamp = delayedEventManager2.getTimeoutMs();
                                        delayedEventManager2.addEvent(request);
                                    } else {
                                        EventMessageBuilder eventMessageBuilder = (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
                                        eventMessageBuilder.copyOnWrite();
                                        EventMessage eventMsg = (EventMessage) eventMessageBuilder.instance;
                                        ClearcutEvent message = (ClearcutEvent) eventBuilder.build();
                                        message.getClass();
                                        eventMsg.payload = message;
                                        eventMsg.eventCode = 461;
                                        EventMessage msg = (EventMessage) eventMessageBuilder.build();
                                        EventMetadataBuilder metadataBuilder = new EventMetadataBuilder();
                                        metadataBuilder.timestamp = -1L;
                                        metadataBuilder.initBits = 3;
                                        metadataBuilder.identity = Optional.of(actualId);
                                        long time = ((ProcessorConfig) logRecord.configBuilder.instance).startTime;
                                        metadataBuilder.timestamp = time;
                                        // initBits is already 3, so OR-ing in 1 leaves it 3; only
                                        // the timestamp changes, from -1 to startTime.
                                        metadataBuilder.initBits |= 1;
                                        eventLogger2.sendWithMetadata(msg, metadataBuilder.build());
                                    }
                                }
                            }
                        }
                    } else {
                        reportIdentityError("Null extractor for log source ".concat(String.valueOf(extractorKey)));
                    }
                }
            } else {
                // Ordinal 2 emits a THIRD_PARTY_LOG_MONITORING_EVENT carrying
                // CLEARCUT_LOG_ACTION_BLOCK, built like the ordinal 0 branch apart from the
                // action.
                InjectProvider p = ((DelegatingProvider) this.eventLoggerProvider).delegate;
                if (p == null) {
                    throw new IllegalStateException();
                }
                EventLogger logger = (EventLogger) p.get();
                LogActionMessage message;
                LogActionBuilder actionBuilder = (LogActionBuilder) LogActionMessage.DEFAULT_INSTANCE.createBuilder();
                ClearcutLogAction blockAction = ClearcutLogAction.CLEARCUT_LOG_ACTION_BLOCK;
                actionBuilder.copyOnWrite();
                message = (LogActionMessage) actionBuilder.instance;
                int actionNumber = blockAction.number;
                // The message stores the enum's number, not its ordinal, under presence bit 2; the
                // nested source gets bit 4 for its name and bit 1 for its channels.
                message.action = actionNumber;
                message.presenceBits |= 2;
                LogSourceBuilder sourceBuilder = (LogSourceBuilder) LogSourceMessage.DEFAULT_INSTANCE.createBuilder();
                String src = logRecord.logSource;
                sourceBuilder.copyOnWrite();
                LogSourceMessage sourceMsg = (LogSourceMessage) sourceBuilder.instance;
                src.getClass();
                int flags = sourceMsg.presenceBits;
                sourceMsg.presenceBits = flags | 4;
                sourceMsg.logSource = src;
                // Channels come from the ProcessorConfig held in the record's configBuilder.
                int channels = ((ProcessorConfig) logRecord.configBuilder.instance).channels;
                sourceBuilder.copyOnWrite();
                LogSourceMessage sourceMsg2 = (LogSourceMessage) sourceBuilder.instance;
                sourceMsg2.presenceBits |= 1;
                sourceMsg2.channels = channels;
                actionBuilder.copyOnWrite();
                LogActionMessage actionMsg = (LogActionMessage) actionBuilder.instance;
                LogSourceMessage sourceMsg3 = (LogSourceMessage) sourceBuilder.build();
                sourceMsg3.getClass();
                // Attaching the built source sets presence bit 1, so the action message's bits go
                // from 2 to 3.
                actionMsg.source = sourceMsg3;
                actionMsg.presenceBits |= 1;
                // An enabled logger queues the monitoring request, while a disabled one sends it
                // at once as event code 336 with no identity metadata.
                if (logger.enabled) {
                    ClearcutRequest request = logger.newRequest(actionBuilder, EventType.THIRD_PARTY_LOG_MONITORING_EVENT);
                    EventSink2 delayedEventManager = request.request.delayedEventManager;
                    request.timestamp = delayedEventManager.getTimeoutMs();
                    delayedEventManager.addEvent(request);
                } else {
                    EventMessageBuilder eventMessageBuilder = (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
                    eventMessageBuilder.copyOnWrite();
                    EventMessage eventMsg = (EventMessage) eventMessageBuilder.instance;
                    LogActionMessage msg = (LogActionMessage) actionBuilder.build();
                    msg.getClass();
                    eventMsg.payload = msg;
                    eventMsg.eventCode = 336;
                    logger.send((EventMessage) eventMessageBuilder.build());
                }
            }
        } else {
            // Ordinal 0 sends the same monitoring event as the BLOCK branch, but with
            // CLEARCUT_LOG_ACTION_UNKNOWN as the action.
            InjectProvider eventLoggerSlot = ((DelegatingProvider) this.eventLoggerProvider).delegate;
            if (eventLoggerSlot == null) {
                throw new IllegalStateException();
            }
            EventLogger loggerValue = (EventLogger) eventLoggerSlot.get();
            LogActionMessage builderValue;
            LogActionBuilder actionB = (LogActionBuilder) LogActionMessage.DEFAULT_INSTANCE.createBuilder();
            ClearcutLogAction unknownAction = ClearcutLogAction.CLEARCUT_LOG_ACTION_UNKNOWN;
            actionB.copyOnWrite();
            builderValue = (LogActionMessage) actionB.instance;
            int unknownNumber = unknownAction.number;
            builderValue.action = unknownNumber;
            builderValue.presenceBits |= 2;
            LogSourceBuilder logSrcB = (LogSourceBuilder) LogSourceMessage.DEFAULT_INSTANCE.createBuilder();
            String srcCode = logRecord.logSource;
            logSrcB.copyOnWrite();
            LogSourceMessage lsm = (LogSourceMessage) logSrcB.instance;
            srcCode.getClass();
            int mask = lsm.presenceBits;
            lsm.presenceBits = mask | 4;
            lsm.logSource = srcCode;
            int chan = ((ProcessorConfig) logRecord.configBuilder.instance).channels;
            logSrcB.copyOnWrite();
            LogSourceMessage lsm2 = (LogSourceMessage) logSrcB.instance;
            lsm2.presenceBits |= 1;
            lsm2.channels = chan;
            actionB.copyOnWrite();
            LogActionMessage lam = (LogActionMessage) actionB.instance;
            LogSourceMessage src2 = (LogSourceMessage) logSrcB.build();
            src2.getClass();
            lam.source = src2;
            lam.presenceBits |= 1;
            if (loggerValue.enabled) {
                ClearcutRequest req = loggerValue.newRequest(actionB, EventType.THIRD_PARTY_LOG_MONITORING_EVENT);
                EventSink2 mgr = req.request.delayedEventManager;
                req.timestamp = mgr.getTimeoutMs();
                mgr.addEvent(req);
            } else {
                EventMessageBuilder gemB = (EventMessageBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
                gemB.copyOnWrite();
                EventMessage gem = (EventMessage) gemB.instance;
                builderValue = (LogActionMessage) actionB.build();
                builderValue.getClass();
                gem.payload = builderValue;
                gem.eventCode = 336;
                loggerValue.send((EventMessage) gemB.build());
            }
        }
        return null;
    }

    /**
     * Applies a flag update in order: action and ignored-source tables first, then the listener
     * choice, then the one-time replay, so replayed records follow this update's table.
     */
    public final void applyConfig(FlagConfigUpdate flagConfigUpdate) {
        Queue pendingWrapper;
        Collection elements;
        // A reset installs the no-op transformer, empties the action table and returns early, so
        // ignoredSources are left as they were and this call replays nothing.
        if (flagConfigUpdate.reset) {
            NoOpEventTransformer noOpTransform = new NoOpEventTransformer();
            Optional optL1 = this.listener;
            if (true == optL1.isPresent()) {
                Object listenerObject = optL1.get();
                // The old listener is removed before the new one goes in at index 0, so this
                // dispatcher leaves only its current transformer in the list, ahead of listeners
                // added earlier.
                ClearcutLogger.listeners.remove(listenerObject);
            }
            this.listener = Optional.of(noOpTransform);
            Optional optL2 = this.listener;
            if (true == optL2.isPresent()) {
                Object listenerObject = optL2.get();
                ClearcutLogger.listeners.add(0, listenerObject);
            }
            this.actionsByLogSource = ImmutableMap.of();
            return;
        }
        if (flagConfigUpdate.ignoredSourceList.size() > 0) {
            Collection sourceList = flagConfigUpdate.ignoredSourceList;
            // Each entry is mapped through ActionEntryMapper, and duplicate results collapse in
            // the set.
            ImmutableSet result = (ImmutableSet) Collection$_EL.stream(sourceList).map(new ActionEntryMapper()).collect(ImmutableSet.toImmutableSet());
            this.ignoredSources = result;
        }
        // toImmutableMap throws IllegalArgumentException when two entries map to the same log
        // source; since the field is assigned only afterwards, the previous table then stays in
        // place.
        ImmutableMap mapped = (ImmutableMap) Collection$_EL.stream(flagConfigUpdate.actionEntries).collect(ImmutableMap.toImmutableMap(new ActionKeyMapper(), new ActionTypeMapper()));
        this.actionsByLogSource = mapped;
        boolean flagEnabled = flagConfigUpdate.active;
        // Example: active false with zero action entries takes the else branch and leaves no
        // transformer registered; active true or any entry installs a LoggingEventTransformer that
        // receives the active value.
        if (flagEnabled || mapped.size() != 0) {
            LoggingEventTransformer loggingTransform = new LoggingEventTransformer(this, flagEnabled);
            Optional optL5 = this.listener;
            if (true == optL5.isPresent()) {
                Object listenerObject = optL5.get();
                ClearcutLogger.listeners.remove(listenerObject);
            }
            this.listener = Optional.of(loggingTransform);
            Optional optL6 = this.listener;
            if (true == optL6.isPresent()) {
                Object listenerObject = optL6.get();
                ClearcutLogger.listeners.add(0, listenerObject);
            }
        } else {
            this.refreshFlags();
            Optional optL3 = this.listener;
            if (true == optL3.isPresent()) {
                Object listenerObject = optL3.get();
                ClearcutLogger.listeners.remove(listenerObject);
            }
            this.listener = Optional.empty();
        }
        // Replays the queued records once, when the flag is on.
        if (!this.drained) {
            FlagBuffer mySource = this.flagSource;
            int n = StartupConstants.VALUE;
            // Replay waits for this FlagBuffer entry; without it the records stay queued for a
            // later update.
            if (true == mySource.has(1073814375)) {
                pendingWrapper = this.pendingEvents;
                // Iteration and clearing happen under the queue's monitor, and any record that
                // dispatchLog hands back for ordinal 1 is discarded.
                synchronized (pendingWrapper) {
                    elements = (Collection) ((baqw) pendingWrapper).f;
                    for (LogRecord rec : (Queue<LogRecord>) elements) {
                        // A source missing from the freshly built table is dispatched as
                        // CLEARCUT_LOG_ACTION_UNKNOWN.
                        ClearcutLogAction srcAction = (ClearcutLogAction) this.actionsByLogSource.get(rec.logSource);
                        if (srcAction == null) {
                            srcAction = ClearcutLogAction.CLEARCUT_LOG_ACTION_UNKNOWN;
                        }
                        this.dispatchLog(rec, srcAction);
                    }
                    synchronized (((baqr) pendingWrapper).g) {
                        elements.clear();
                    }
                }
                // Set only after a replay that finished without throwing.
                this.drained = true;
            }
        }
    }

    // Reads an experiment flag from the client config, loading the config if it is not cached; the value is not used.
    public final void refreshFlags() {
        SessionState state = this.sessionState;
        if (state.startOffset + 54 >= 0) {
            boolean activeCheck = MetadataHolder.instance.enabled;
        }
        boolean enabled = MetadataHolder.instance.enabled;
        ConfigProvider clientProvider = state.configProvider;
        // With no config provider on the session state, nothing is read.
        if (clientProvider != null) {
            ClientConfig metadata;
            // With no cached config, a FirstValueObserver is subscribed to the config source and
            // its blockingGet result is used, falling back to ClientConfig.DEFAULT_INSTANCE when
            // it yields null.
            if (clientProvider.config == null) {
                bvkf source = clientProvider.configSource;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver callback = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    source.e(callback);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(t);
                    throw wrapped;
                }
                Object data = callback.blockingGet();
                metadata = (ClientConfig) (data != null ? data : fallback);
            } else {
                metadata = clientProvider.config;
            }
            ExperimentConfig expFlags = metadata.experimentConfig;
            // A missing experiment config is replaced by the default instance, and a missing flag
            // entry stays null; the flag is read only when valueCase is 1, the case that is cast
            // to Boolean.
            if (expFlags == null) {
                expFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            expFlags.getClass();
            ExperimentFlag experiment = (ExperimentFlag) expFlags.flags.get(45429419L);
            if (experiment == null) {
                experiment = null;
            }
            if (experiment != null && experiment.valueCase == 1) {
                ((Boolean) experiment.value).booleanValue();
            }
        }
    }
}

/*
 * Dispatches stored event batches to a logging endpoint under a resolved identity and applies the
 * server's reply to per-tier delay schedules. dispatch parses each stored payload and drops events
 * whose tier policy is disabled. It adds token state and sequence metadata, then queues the
 * request and returns at once, with the outcome delivered through chained future callbacks.
 * handleResponse saves the returned token and rebuilds or reschedules the shared
 * DelayedEventScheduler entries. A 256-slot ring of timestamps, fed by onTimestamp, lets
 * elapsedSince measure time from the newest earlier mark; ringIndex is volatile so readers see the
 * writer's latest slot.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import android.util.SparseArray;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

final class EventDispatcher4 extends AbstractDispatchHandler implements TimestampListener {
    private final IdentityProvider identityProvider;
    private final Provider configProvider;
    private final Provider tokenStoreProvider;
    private final DelayedEventScheduler pendingCache;
    /**
     * Read once from the flag buffer in the constructor; only the values 1 and 2 enable this
     * handler and select the pruning rule.
     */
    private final int mode;
    /**
     * Ring of the last 256 positive timestamps; a slot holding 0 has never been written, because
     * onTimestamp rejects non-positive values.
     */
    private final long[] timestamps;
    /**
     * Slot holding the newest timestamp; onTimestamp advances it before writing, so the first
     * write lands in slot 1 and slot 0 stays empty until the ring wraps.
     */
    private volatile int ringIndex;

    public EventDispatcher4(IdentityProvider identityProvider, Provider configProvider,
                           Provider tokenStoreProvider, Provider stateTrackerProvider,
                           DelayedEventScheduler pendingCache, FlagBuffer flagsHolder) {
        this.identityProvider = identityProvider;
        this.configProvider = configProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.pendingCache = pendingCache;

        int initialValue = StartupConstants.VALUE;
        mode = flagsHolder.getInt(1073894468);
        timestamps = new long[256];

        // Registering with the tracker and seeding the ring from its current timestamp happen only
        // on first registration, so a repeated add neither duplicates the listener nor records the
        // same mark twice.
        StateTracker stateTracker = (StateTracker) stateTrackerProvider.get();
        if (stateTracker.listeners.addIfAbsent(this)) {
            onTimestamp(stateTracker.timestamp);
        }
    }

    // Walks the ring buffer backwards for the newest stored timestamp not after the given one.
    @Override
    public long elapsedSince(long timestamp) {
        // Example: slots ...,100,200,300 with ringIndex on 300 and timestamp 250: 300 is newer so
        // the walk steps back, 200 qualifies and 50 is returned.
        int index = ringIndex;
        for (int i = 0; i < 256; i++) {
            long stored = timestamps[index];
            if (stored <= timestamp) {
                if (stored > 0) {
                    return timestamp - stored;
                }
                // A qualifying slot of 0 or less means the walk reached unwritten space before any
                // real mark, reported as -1.
                return -1L;
            }
            if (index <= 0) {
                index = 255;
            } else {
                index--;
            }
        }
        // All 256 stored marks are newer than the query, reported as -2, distinct from the
        // empty-ring case.
        return -2L;
    }

    @Override
    public int priority() {
        return 2;
    }

    @Override
    public String getLogTag() {
        return "must_log_events";
    }

    @Override
    public DeleteResult dispatch(DispatchRequest request) {
        DispatchConfig config = (DispatchConfig) configProvider.get();
        EventBatchRequest typedRequest = (EventBatchRequest) request;

        String entryName = typedRequest.entryName;
        DispatchStats stats = dispatchStats;

        // The batch's entry name selects the identity; a missing one is tolerated only for batches
        // without a baseline.
        Identity identity = identityProvider.getIdentityById(entryName);

        if (identity == null) {
            // Baseline batches are never sent under a substitute identity; they finish with
            // missing-identity callbacks instead.
            if (typedRequest.hasBaseline) {
                String logTag = EventSink2.TAG;
                DispatchStatus status = DispatchStatus.FAILURE_DONE_WITH_DISPATCH;
                MissingIdentityCallback callback1 = new MissingIdentityCallback(stats);
                MissingIdentityErrorCallback callback2 = new MissingIdentityErrorCallback(stats);
                BatchCallbacks callbacks = new BatchCallbacks(callback1, callback2);
                return new DeleteResult(status, callbacks);
            }
            // Other batches fall back to the pseudonymous identity, and the stats builder counts
            // each such fallback.
            identity = Identities.PSEUDONYMOUS;
            GeneratedMessageLite.Builder statsBuilder = stats.builder;
            long currentValue = ((StatsMessage) statsBuilder.instance).pseudonymousIdentityCount;
            long newValue = currentValue + 1;
            statsBuilder.copyOnWrite();
            StatsMessage msg = (StatsMessage) statsBuilder.instance;
            msg.bitField1 |= 8388608;
            msg.pseudonymousIdentityCount = newValue;
        }

        // A baseline batch is sent only under an incognito identity; otherwise it ends like a
        // missing identity, with its own callbacks.
        if (typedRequest.hasBaseline && !identity.isIncognito()) {
            String logTag = EventSink2.TAG;
            DispatchStatus status = DispatchStatus.FAILURE_DONE_WITH_DISPATCH;
            NonIncognitoCallback callback1 = new NonIncognitoCallback(stats);
            NonIncognitoErrorCallback callback2 = new NonIncognitoErrorCallback(stats);
            BatchCallbacks callbacks = new BatchCallbacks(callback1, callback2);
            return new DeleteResult(status, callbacks);
        }

        String clientTag = typedRequest.tag;
        ProtoFetcher fetcher = config.fetcher;
        boolean flag1 = config.requestOption;
        TimeSource clock = config.clock;
        boolean experimentEnabled = false;
        boolean flag2 = true;

        // The experiment flag defaults to false and is true only when the check is enabled, a
        // logging config exists, the flag entry is present, its value case is 1, and its boolean
        // value is true.
        if (config.experimentCheckEnabled) {
            FlagsHolder flags = config.flags;
            int counter = flags.loggingOffset;
            counter += 21;
            if (counter >= 0) {
                boolean ignored = ConfigSync.instance.ready;
            }
            boolean flagValue = ConfigSync.instance.ready;

            ConfigSource configSource = flags.loggingConfig;
            if (configSource != null) {
                ClientConfig configData;
                // A cached config is used directly; otherwise the config stream is subscribed and
                // the calling thread blocks for the first result, using the default config when
                // that result is null.
                if (configSource.cachedConfig != null) {
                    configData = configSource.cachedConfig;
                } else {
                    ReactiveSource loader = configSource.configUpdates;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver params = new FirstResultObserver();
                    try {
                        SubscribeHook handler = ErrorReporter6.onSubscribeHook;
                        loader.subscribeInternal(params);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        ErrorReporter6.onError(th);
                        // Any non-fatal subscription failure is reported and rethrown as a
                        // NullPointerException carrying the original cause.
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(th);
                        throw npe;
                    }
                    Object result = params.blockingGet();
                    if (result == null) {
                        result = fallback;
                    }
                    configData = (ClientConfig) result;
                }

                ExperimentConfig experiments = configData.loggingFlags;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();

                long experimentId = 45386336L;
                ExperimentFlag entry = (ExperimentFlag) experiments.flags.get(experimentId);
                ExperimentFlag experiment = entry != null ? entry : null;

                if (experiment == null || experiment.valueCase != 1 || !((Boolean) experiment.value)) {
                    flag2 = false;
                }
                experimentEnabled = flag2;
            } else {
                experimentEnabled = false;
            }
        }

        LogEventRequest logEvent = new LogEventRequest(fetcher, identity, clientTag, flag1, typedRequest.hasBaseline, clock, experimentEnabled);

        ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
        int totalBytes = 0;
        int validEvents = 0;

        // Events are walked by advancing the iterator's position field directly and reading the
        // backing list, so each stored event is visited once, in order.
        ReadOnlyListIterator iterator = typedRequest.getEvents().listIterator(0);

        while (true) {
            IndexedListIterator indexedIterator = (IndexedListIterator) iterator;
            int size = indexedIterator.size;
            int position = indexedIterator.position;
            if (position >= size) {
                break;
            }
            if (position >= size) {
                throw new NoSuchElementException();
            }
            indexedIterator.position = position + 1;
            StoredEvent event = (StoredEvent) ((ListBackedIterator) iterator).list.get(position);

            QueuedEventBuilder eventBuilder = (QueuedEventBuilder) QueuedEvent.defaultInstance.createBuilder();

            try {
                ByteString bytes = event.payload;
                int byteSize = bytes.size();
                // Bytes are added before parsing, so a payload that fails to parse still counts
                // toward totalBytes and the later payloadBytes field.
                totalBytes += byteSize;

                eventBuilder.mergeFrom(bytes, extensionRegistry);

                DelayedEventScheduler scheduler = pendingCache;
                QueuedEvent queuedMessage = (QueuedEvent) eventBuilder.instance;
                int tierValue = queuedMessage.eventType;
                // The event type is mapped to a tier number used as the scheduler key.
                int tier = EventTypeMapper.fromValue(tierValue).number;

                long tierMask = scheduler.tierMask;
                // The 64-bit mask is a quick filter before the SparseArray lookup; only the low
                // six bits of the tier choose the bit, so tier 70 tests bit 6. A clear bit or a
                // missing entry both fall back to the scheduler's default entry.
                long bit = 1L << (tier & 0x3f);
                boolean hasTier = (tierMask & bit) != 0;

                TierEntry schedulerEntry;
                if (!hasTier) {
                    schedulerEntry = scheduler.defaultEvent;
                } else {
                    TierEntry entry = (TierEntry) scheduler.eventsByTier.get(tier);
                    schedulerEntry = entry != null ? entry : scheduler.defaultEvent;
                }

                TierPolicy eventDetail = schedulerEntry.policy;
                boolean isValid = eventDetail.enabled;

                // Only tiers whose policy is enabled contribute events; disabled ones are counted
                // in the stats and dropped.
                if (isValid) {
                    QueuedEvent currentMsg = (QueuedEvent) eventBuilder.instance;
                    long currentServerTimestamp = currentMsg.timestampMs;
                    // A zero timestamp in the parsed event is filled from the stored event's
                    // timestamp; a non-zero one is kept.
                    if (currentServerTimestamp == 0) {
                        long timestamp = event.timestampMs;
                        eventBuilder.copyOnWrite();
                        QueuedEvent b = (QueuedEvent) eventBuilder.instance;
                        b.bitField0 |= 1;
                        b.timestampMs = timestamp;
                    }

                    QueuedEvent finalEvent = (QueuedEvent) eventBuilder.build();
                    logEvent.events.add(finalEvent);
                    validEvents++;
                } else {
                    GeneratedMessageLite.Builder statsBuilder = stats.builder;
                    long skippedCount = ((StatsMessage) statsBuilder.instance).disabledTierEventCount;
                    long newSkippedCount = skippedCount + 1;
                    statsBuilder.copyOnWrite();
                    StatsMessage msg = (StatsMessage) statsBuilder.instance;
                    msg.bitField2 |= 1;
                    msg.disabledTierEventCount = newSkippedCount;
                }
            } catch (Throwable th) {
                GeneratedMessageLite.Builder statsBuilder = stats.builder;
                long failedCount = ((StatsMessage) statsBuilder.instance).eventParseFailureCount;
                long newFailedCount = failedCount + 1;
                statsBuilder.copyOnWrite();
                StatsMessage msg = (StatsMessage) statsBuilder.instance;
                msg.bitField1 |= 0x2000000;
                msg.eventParseFailureCount = newFailedCount;
            }
        }

        // Byte total and valid-event count are written back to the request for the caller to
        // inspect after dispatch.
        typedRequest.totalBytes = totalBytes;
        typedRequest.eventCount = validEvents;

        // A batch with no surviving events is finished without sending.
        if (logEvent.events.isEmpty()) {
            EmptyBatchCallback callback1 = new EmptyBatchCallback(stats);
            EmptyBatchErrorCallback callback2 = new EmptyBatchErrorCallback(stats);
            BatchCallbacks callbacks = new BatchCallbacks(callback1, callback2);
            DispatchStatus status = DispatchStatus.FAILURE_DONE_WITH_DISPATCH;
            return new DeleteResult(status, callbacks);
        }

        // Token state stored for this batch's key is parsed back as a TokenState; unparseable
        // bytes are ignored and the namespace and transaction id are then left unset.
        ByteString namespaceBytes = typedRequest.tokenIndex.find(typedRequest.tokenKey).serializedState;

        TokenStateBuilder namespaceTupleBuilder = null;
        if (namespaceBytes != null) {
            try {
                namespaceTupleBuilder = (TokenStateBuilder) TokenState.defaultInstance.createBuilder();
                namespaceTupleBuilder.mergeFrom(namespaceBytes, ExtensionRegistryLite.getEmptyRegistry());
            } catch (InvalidProtocolBufferException e) {
                namespaceTupleBuilder = null;
            }
        }

        if (namespaceTupleBuilder != null) {
            TokenState tuple = (TokenState) namespaceTupleBuilder.instance;
            String namespace = tuple.value;
            long transactionId = tuple.sequence;
            logEvent.namespace = namespace;
            logEvent.transactionId = transactionId;
        }

        logEvent.tierInfo = TierDelays.toRequestTier(typedRequest.tier);

        // The sent counter grows by the number of events actually placed in the request, not by
        // the number of stored events.
        GeneratedMessageLite.Builder statsBuilder = stats.builder;
        long currentSent = ((StatsMessage) statsBuilder.instance).sentEventCount;
        long newSent = currentSent + validEvents;
        statsBuilder.copyOnWrite();
        StatsMessage sentMsg = (StatsMessage) statsBuilder.instance;
        sentMsg.bitField0 |= 4;
        sentMsg.sentEventCount = newSent;

        SequenceInfoBuilder sequenceBuilder = (SequenceInfoBuilder) SequenceInfo.defaultInstance.createBuilder();

        // Attempt fields are recorded only for retried batches with a positive attempt count.
        if (typedRequest.attemptCount > 0) {
            int k = typedRequest.attemptCount;
            sequenceBuilder.copyOnWrite();
            SequenceInfo seq = (SequenceInfo) sequenceBuilder.instance;
            seq.bitField0 |= 512;
            seq.attemptCount = k;

            int v = typedRequest.attemptDetail;
            sequenceBuilder.copyOnWrite();
            seq = (SequenceInfo) sequenceBuilder.instance;
            seq.bitField0 |= 1024;
            seq.attemptDetail = v;

            int x = typedRequest.attemptKind;
            // An attempt kind of 1 writes nothing; any other value is stored shifted down by one,
            // so kind 3 is written as 2, and a kind of 0 throws.
            if (x != 1) {
                sequenceBuilder.copyOnWrite();
                seq = (SequenceInfo) sequenceBuilder.instance;
                int kindIndex = x - 1;
                if (x == 0) throw null;
                seq.attemptKind = kindIndex;
                seq.bitField0 |= 4096;
            }
        }

        sequenceBuilder.copyOnWrite();
        SequenceInfo seq = (SequenceInfo) sequenceBuilder.instance;
        seq.bitField0 |= 2048;
        seq.payloadBytes = totalBytes;

        // Three trigger bits are remapped into a compact field: 8192 becomes 2, 16384 becomes 1
        // and 32768 becomes 4. For example, 8192|32768 yields 6. The field is written only when at
        // least one of these bits is set.
        int t = typedRequest.triggerFlags;
        int bits = 0;
        if ((t & 8192) != 0) bits |= 2;
        if ((t & 16384) != 0) bits = bits | 1;
        if ((t & 32768) != 0) bits = bits | 4;

        if (bits != 0) {
            sequenceBuilder.copyOnWrite();
            seq = (SequenceInfo) sequenceBuilder.instance;
            seq.bitField0 |= 8192;
            seq.triggerFlags = bits;
        }

        int u = typedRequest.pendingCount;
        sequenceBuilder.copyOnWrite();
        seq = (SequenceInfo) sequenceBuilder.instance;
        seq.bitField0 |= 16384;
        seq.pendingCount = u;

        SequenceInfo sequence = (SequenceInfo) sequenceBuilder.build();
        logEvent.sequenceInfo = sequence;

        LogRequestSender builder = config.requestSender;
        Executor executor = config.callbackExecutor;

        LogRequestFactory requestBuilder = builder.requestFactory;
        MessageLite instance = builder.responsePrototype;
        CallbackProvider callbackProvider = builder.callbackProvider;
        CallbackRegistry callbackRegistry = builder.callbackRegistry;

        FlagsHolder flagsHolder = requestBuilder.flags;
        int counter = flagsHolder.requestOffset;
        counter += 8;

        ServiceListener listener = ServiceListener.noopListener();
        RequestExtras route = RequestExtras.NONE;

        if (counter >= 0) {
            boolean ignored2 = ConfigSync.instance.ready;
        }
        ConfigSync.instance.ensureReady();

        RequestConfigSource configer = flagsHolder.requestConfig;
        // The request timeout comes from the request config's timeout flag when present, else 0.
        long targetValue = 0;
        if (configer != null) {
            FlagOverrides targetConfig = configer.current().requestFlags;
            if (targetConfig == null) targetConfig = FlagOverrides.getDefault();
            ExperimentFlag targetExperiment = targetConfig.getTimeoutFlag();
            if (targetExperiment != null) {
                targetValue = targetExperiment.getLongValue();
            }
        }
        ConfigSource target = requestBuilder.configSource;
        RetryPolicyBuilder retryBuilder = RetryPolicy.builderWithTimeout(targetValue);
        ConfigRetryStrategy retryHandler = new ConfigRetryStrategy(target);
        ((RetryPolicyBuilderBase) retryBuilder).strategy = retryHandler;

        RetryPolicy retryPolicy = retryBuilder.build();

        InnerTubeRequest innerTubeRequest = requestBuilder.create(logEvent, instance, listener,
                callbackProvider, callbackRegistry, route, retryPolicy, true);

        // The request is queued asynchronously. Its result is parsed on the config's callback
        // executor, failures are then mapped by FailureMapper, and finally success or error
        // callbacks run for the original request.
        ListenableFuture innerTubeFuture = builder.requestQueue.addAsync(innerTubeRequest);
        RequestResponseParser nativeExecutor = new RequestResponseParser(innerTubeRequest);

        FunctionAdapter responseFuture = new FunctionAdapter(nativeExecutor);

        long traceTime = TaskWrapper.baseTime;
        ThreadLocal traceKey = TraceRegistry.current;
        // Each stage is wrapped with the thread's current trace span, or with a new root span when
        // there is none or it is the no-op trace, so callbacks run under the caller's trace.
        TraceState currentDetail = (TraceState) traceKey.get();
        TraceSpan currentSpan = currentDetail.currentSpan;
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            currentSpan = RootTrace.createRoot(currentDetail);
        }

        ContextPropagatingCallback tracedFuture = new ContextPropagatingCallback(currentSpan, responseFuture);

        ListenableFuture wrappedFuture = Futures.transform(innerTubeFuture, tracedFuture, executor);

        FailureMapper errorExtractor = new FailureMapper();

        TraceState currentDetail2 = (TraceState) traceKey.get();
        TraceSpan currentSpan2 = currentDetail2.currentSpan;
        if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
            currentSpan2 = RootTrace.createRoot(currentDetail2);
        }
        TracedFallback mappedFuture = new TracedFallback(currentSpan2, errorExtractor);

        Executor directExecutor = (Executor) MoreExecutors.directExecutor();
        FallbackFuture errorMappedFuture = new FallbackFuture(wrappedFuture, mappedFuture);
        wrappedFuture.addListener(errorMappedFuture, directExecutor);

        ErrorReportingPair pair = ErrorReporting.defaults;
        ErrorReporting pairFirst = pair.first;
        ErrorReporting pairSecond = pair.second;

        DispatchSuccessCallback requestCallback = new DispatchSuccessCallback(request);
        DispatchErrorCallback errorCallback = new DispatchErrorCallback(request);
        Executor foregroundExecutor = MoreExecutors.directExecutor();

        FutureCallbackAdapter errorWrappedFuture = new FutureCallbackAdapter(errorCallback, null, requestCallback);

        ErrorReporting outerFirst = pair.first;
        ErrorReporting outerSecond = pair.second;

        TraceState outerDetail = (TraceState) traceKey.get();
        TraceSpan outerSpan = outerDetail.currentSpan;
        if (outerSpan == null || outerSpan == NoopTrace.INSTANCE) {
            outerSpan = RootTrace.createRoot(outerDetail);
        }
        TracedFutureCallback finalTracedFuture = new TracedFutureCallback(outerSpan, errorWrappedFuture);

        Futures.addCallback(errorMappedFuture, finalTracedFuture, directExecutor);

        // Returning SUCCESS_AWAIT_RESPONSE with no callbacks leaves completion to the future chain
        // above.
        DispatchStatus status = DispatchStatus.SUCCESS_AWAIT_RESPONSE;
        return new DeleteResult(status, null);
    }

    @Override
    public void onTimestamp(long timestamp) {
        // Non-positive timestamps are ignored so that 0 keeps meaning an unwritten slot.
        if (timestamp <= 0) return;

        long[] ring = timestamps;
        int index = ringIndex;
        // After slot 255 the index wraps to 0, overwriting the oldest mark.
        if (index >= 255) {
            index = 0;
        } else {
            index++;
        }
        ring[index] = timestamp;
        ringIndex = index;
    }

    @Override
    protected ByteString serializeState(DispatchState state) {
        // Returns null when the store has no token for the key. Otherwise it serializes the
        // token's value and sequence as the TokenState that dispatch parses back into namespace
        // and transaction id.
        TokenStore store = (TokenStore) tokenStoreProvider.get();
        StoredToken token = store.lookup(state.key);

        if (token == null) {
            return null;
        }

        TokenStateBuilder storageBuilder = (TokenStateBuilder) TokenState.defaultInstance.createBuilder();

        storageBuilder.copyOnWrite();
        TokenState storage = (TokenState) storageBuilder.instance;
        String value = token.value;
        // A null token value throws here, before any field is set.
        value.getClass();
        storage.bitField0 |= 1;
        storage.value = value;

        storageBuilder.copyOnWrite();
        storage = (TokenState) storageBuilder.instance;
        storage.bitField0 |= 2;
        storage.sequence = token.sequence;

        TokenState msg = (TokenState) storageBuilder.build();
        Object result = msg.toByteString();
        return (ByteString) result;
    }

    // Mode 1 drops entries in state 2; mode 2 drops every entry not in state 2.
    @Override
    protected void pruneQueue(QueueCursor queue) {
        // The cursor advances by shifting previous, current and next, so queue.remove() acts on
        // the node just visited; nodes that are not dispatch entries are skipped untouched.
        while (true) {
            QueueNode current = queue.next;
            if (current == null) {
                return;
            }
            queue.previous = queue.current;
            queue.current = current;
            queue.next = current.next;

            if (current instanceof DispatchQueueEntry) {
                DispatchQueueEntry event = (DispatchQueueEntry) current;
                int modeValue = mode;

                // Mode 2 branch: state 2 is kept and every other state is removed. With any mode
                // other than 1 or 2 nothing is removed.
                if (modeValue != 1) {
                    if (modeValue == 2) {
                        int eventState = event.state;
                        if (eventState != 1) {
                            if (eventState == 2) {
                                continue;
                            }
                        } else {
                            DispatchPayload item = event.payload;
                            if (item instanceof BatchPayload) {
                                BatchPayload wrapper = (BatchPayload) item;
                            }
                        }
                        queue.remove();
                    }
                    continue;
                }

                // Mode 1 branch: only state 2 is removed and every other state is kept.
                int eventState = event.state;
                if (eventState != 1) {
                    if (eventState == 2) {
                        queue.remove();
                    }
                    continue;
                }
                DispatchPayload item = event.payload;
                if (item instanceof BatchPayload) {
                    BatchPayload wrapper = (BatchPayload) item;
                }
            }
        }
    }

    @Override
    public boolean isEnabled() {
        int modeValue = mode;
        return modeValue == 2 || modeValue == 1;
    }

    @Override
    protected void handleResponse(PendingResponse pending, long timestamp) {
        Object payload = pending.result;
        boolean isThrowable = payload instanceof Throwable;
        // Throwable results and non-DispatchResponse results leave the token store and scheduler
        // untouched.
        Object responseOrError = isThrowable ? null : payload;
        if (!(responseOrError instanceof DispatchResponse)) {
            return;
        }

        DispatchResponse response = (DispatchResponse) responseOrError;
        DispatchRequest request = pending.request;
        DispatchRequest request2 = request;

        TokenStore store = (TokenStore) tokenStoreProvider.get();
        String newValue = response.token;
        EventBatchRequest typedRequest = (EventBatchRequest) request2;
        String entryName = typedRequest.entryName;
        // The returned token is saved under the batch's entry name, replacing what serializeState
        // will read on the next dispatch.
        store.save(newValue, entryName);

        DelayedEventScheduler scheduler = pendingCache;
        List tiers = response.tierUpdates;

        // Outcome bits: 1 means a non-empty tier list arrived, 2 means the schedule changed, and 4
        // means the list had 32 or more tiers; each bit bumps its own stats counter below.
        int flags = 0;

        // An empty tier list reverts the scheduler to its default map and mask, counting a change
        // only if the defaults were not already active.
        if (tiers.isEmpty()) {
            SparseArray currentTiers = scheduler.eventsByTier;
            SparseArray defaultTiers = scheduler.defaultEventsByTier;
            if (currentTiers != defaultTiers) {
                scheduler.activeEntries = new TierEntry[0];
                scheduler.eventsByTier = defaultTiers;
                scheduler.tierMask = scheduler.defaultTierMask;
                flags = 2;
            }
        } else {
            int newLength = tiers.size();
            int flagValue = 1;
            if (newLength >= 32) {
                flagValue |= 4;
            }

            boolean needsRebuild = false;
            TierEntry[] existing = scheduler.activeEntries;
            int existingLength = existing.length;
            // A different tier count forces a rebuild; with equal counts, entries are compared in
            // order by delay and config.
            if (existingLength != newLength) {
                needsRebuild = true;
            } else {
                for (int i = 0; i < tiers.size(); i++) {
                    TierEntry existingTier = existing[i];
                    TierUpdate newTier = (TierUpdate) tiers.get(i);

                    long existingDelay = existingTier.delayMs;
                    long newDelay = newTier.delayMs;
                    if (newDelay != existingDelay) {
                        needsRebuild = true;
                        break;
                    }

                    MessageBase key = newTier.config;
                    if (key == null) {
                        key = TierConfig.defaultInstance;
                    }
                    if (!key.equals(existingTier.config)) {
                        needsRebuild = true;
                        break;
                    }

                    // Matching entries are rescheduled from this response's timestamp. Those
                    // before a mismatch are rescheduled too, then replaced by the rebuild.
                    scheduler.activeEntries[i].schedule(scheduler.clock, timestamp);
                }
            }

            if (needsRebuild) {
                scheduler.activeEntries = new TierEntry[tiers.size()];
                List newBuckets = new ArrayList();

                TierDelays scheduleGetter = (TierDelays) scheduler.tierDelaysProvider.get();

                for (int i = 0; i < tiers.size(); i++) {
                    TierUpdate tierConfig = (TierUpdate) tiers.get(i);
                    TierConfig key = tierConfig.config;
                    if (key == null) {
                        key = TierConfig.defaultInstance;
                    }

                    // The base schedule for each new tier is found with the same mask-then-map
                    // lookup dispatch uses, defaulting to the scheduler's default entry.
                    int keyTierId = key.tierId;

                    long tierMask = scheduler.tierMask;
                    long tierBit = 1L << (keyTierId & 0x3f);
                    boolean hasTier = (tierMask & tierBit) != 0;

                    TierEntry baseSchedule;
                    if (!hasTier) {
                        baseSchedule = scheduler.defaultEvent;
                    } else {
                        TierEntry found = (TierEntry) scheduler.eventsByTier.get(keyTierId);
                        baseSchedule = found != null ? found : scheduler.defaultEvent;
                    }

                    TierEntry[] newEntries = scheduler.activeEntries;
                    int baseIndex = TierEntry.defaultIndex;
                    TierEntry parentEntry = baseSchedule.base;
                    TierConfig key2 = tierConfig.config;
                    if (key2 == null) {
                        key2 = TierConfig.defaultInstance;
                    }
                    long delayMs = tierConfig.delayMs;

                    int parentTierLevel = parentEntry.config.tierId;
                    // A parent entry bound to a specific tier (id not -1) must match the update's
                    // tier id, or the rebuild throws.
                    if (parentTierLevel != -1 && key2.tierId != parentTierLevel) {
                        throw new IllegalStateException();
                    }

                    int priority = key2.tierValue;
                    // Unknown tier values fall back to the unspecified tier, whose index selects
                    // the timer delay from the TierDelays table.
                    DelayedEventTier overridePriority = DelayedEventTier.fromValue(priority);
                    if (overridePriority == null) {
                        overridePriority = DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED;
                    }

                    int[] priorityValues = scheduleGetter.delays;
                    int arrayIndex = TierDelays.indexOf(overridePriority);
                    int timerDelay = priorityValues[arrayIndex];

                    TierConfig finalKey = key2;
                    finalKey.getClass();

                    TierEntry newEntry = new TierEntry(finalKey, parentEntry, arrayIndex, timerDelay, delayMs);
                    newEntries[i] = newEntry.schedule(scheduler.clock, timestamp);

                    newBuckets.add(scheduler.activeEntries[i]);
                }

                // The scheduler receives the rebuilt entries as a list after the array has been
                // filled.
                scheduler.updateEntries(newBuckets);
                flagValue |= 2;
            }

            flags = flagValue;
        }

        DispatchStats stats = dispatchStats;
        // Example: a changed list of 40 tiers gives flags 1|4|2 = 7, so all three counters grow by
        // one.
        if ((flags & 1) != 0) {
            GeneratedMessageLite.Builder statsBuilder = stats.builder;
            long current = ((StatsMessage) statsBuilder.instance).tierConfigCount;
            long newCount = current + 1;
            statsBuilder.copyOnWrite();
            StatsMessage msg = (StatsMessage) statsBuilder.instance;
            msg.bitField2 |= 262144;
            msg.tierConfigCount = newCount;
        }
        if ((flags & 2) != 0) {
            GeneratedMessageLite.Builder statsBuilder = stats.builder;
            long current = ((StatsMessage) statsBuilder.instance).tierConfigChangeCount;
            long newCount = current + 1;
            statsBuilder.copyOnWrite();
            StatsMessage msg = (StatsMessage) statsBuilder.instance;
            msg.bitField2 |= 524288;
            msg.tierConfigChangeCount = newCount;
        }
        if ((flags & 4) != 0) {
            GeneratedMessageLite.Builder statsBuilder = stats.builder;
            long current = ((StatsMessage) statsBuilder.instance).largeTierConfigCount;
            long newCount = current + 1;
            statsBuilder.copyOnWrite();
            StatsMessage msg = (StatsMessage) statsBuilder.instance;
            msg.bitField2 |= 1048576;
            msg.largeTierConfigCount = newCount;
        }
    }
}

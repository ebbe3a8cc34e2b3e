/*
 * Routes client actions to an entity store according to their action kind, and turns the store's
 * responses into one result per action. enqueueAction and enqueueAll treat kind 0 as 1 before
 * choosing a path. Kind 2 goes through executeBatch, kind 4 goes through dispatchWithResults
 * followed by ApplyFunction, and every other kind resolves at once to a FAILURE result with reason
 * 23. Both store paths observe the entities keyed by the actions, connect that stream to a future,
 * and chain callbacks on scheduler inside the current trace span. Those callbacks share one
 * results array, indexed like the action list, which they fill in. fillActions merges a returned
 * action batch into such an array, and getOfflineModeType runs a blocking store query for a single
 * entity URL.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLDecoder;
import j$.net.URLEncoder;
import j$.util.Collection$_EL;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * The three overridden methods are the EntityControllerFactory entry points, and every Futures
 * stage they start runs on scheduler.
 */
public final class OfflineActionDispatcher implements EntityControllerFactory {
    /**
     * Starts null and is created by getControllerConfig the first time a kind-2 action arrives
     * while flag 45417002 is on; it is reused after that.
     */
    private EntityControllerConfig offlineConfig;
    /**
     * Starts null and is created by getControllerConfig the first time a kind-4 action arrives
     * while flag 45414357 is on; it is reused after that.
     */
    private EntityControllerConfig liveConfig;
    public final CacheSettings settings;
    /**
     * Executor for every transform, transformAsync and catching stage chained in this class.
     */
    public final ScheduledExecutorService scheduler;
    public final javax.inject.Provider dataStoreProvider;
    public final javax.inject.Provider serviceProvider;
    public final javax.inject.Provider requestProvider;
    /**
     * Supplies the identity-scoped RequestStore that each store read here goes through: both batch
     * paths and the offline-mode query.
     */
    private final StoreQueryFactory requestFactory;
    /**
     * Read only by getControllerConfig; when its snapshot is null, no flag-gated config is
     * returned.
     */
    public final ExperimentFlagsHolder experimentFlags;

    public OfflineActionDispatcher(CacheSettings cacheSettings, ScheduledExecutorService scheduler,
                                   StoreQueryFactory requestFactory, javax.inject.Provider dataStoreProvider,
                                   javax.inject.Provider serviceProvider, javax.inject.Provider requestProvider,
                                   ExperimentFlagsHolder experimentFlags) {
        // Both config caches start empty, and getControllerConfig fills them on demand.
        this.offlineConfig = null;
        this.liveConfig = null;
        this.settings = cacheSettings;
        this.scheduler = scheduler;
        this.dataStoreProvider = dataStoreProvider;
        this.serviceProvider = serviceProvider;
        this.requestProvider = requestProvider;
        this.requestFactory = requestFactory;
        this.experimentFlags = experimentFlags;
    }

    /**
     * Fills every null slot of results and returns the filled array as a list, keeping any slot
     * that is already set. With a batch, each empty slot i is matched by entity id string against
     * the batch's actions, and the matches become additionalActions on a WAITING result. Without a
     * batch, every empty slot gets a FAILURE result with reason 4. actions must hold at least
     * results.length entries, because actions.get(i) is read for each empty slot.
     */
    public static final ClientActionList fillActions(ClientActionList actions, ClientActionBatch batch, EntityControllerResult[] results) {
        if (batch != null) {
            // Groups the batch's actions by the entity id parsed from each action's url, so
            // several actions for one id sit under one key.
            ActionMultimap tracker = new ActionMultimap(null);
            Iterator it = batch.actions.iterator();
            while (it.hasNext()) {
                ClientAction action = (ClientAction) it.next();
                String url = action.url;
                int initState = EntityIds.INIT_STATE;
                EntityIdType id;
                try {
                    // The url is URL-decoded as UTF-8, Base64-decoded with flag 8 (URL_SAFE) and
                    // parsed as an EntityRecord. Any exception along the way, whether a bad
                    // escape, bad Base64 or a bad message, is caught below.
                    byte[] bytes = Base64.decode(URLDecoder.decode(url, StandardCharsets.UTF_8), 8);
                    id = EntityIds.fromRecord((EntityRecord) LiteMessage.parseFrom(EntityRecord.DEFAULT_INSTANCE, bytes));
                } catch (Exception e) {
                    // A url that cannot be parsed gets a fallback id built from ByteBlob.EMPTY
                    // with entity type Integer.MIN_VALUE, so one bad url does not abort the whole
                    // batch.
                    EntityIdTypeBuilder builder2 = new EntityIdTypeBuilder();
                    byte[] emptyBytes = ((LiteralBytes) ByteBlob.EMPTY).bytes;
                    builder2.entityId = emptyBytes.length == 0 ? "" : new String(emptyBytes, StandardCharsets.UTF_8);
                    builder2.entityType = Integer.MIN_VALUE;
                    builder2.initBits = 1;
                    id = builder2.build();
                }

                tracker.put(id, action);
            }
            // The ResultMap entries are scanned in full once for each empty result slot.
            ResultMap map = new ResultMap(tracker, tracker.entries);
            for (int i = 0; i < results.length; i++) {
                EntityControllerResult existing = results[i];
                // Only slots that no earlier step has set are filled here.
                if (existing == null) {
                    ClientAction action = (ClientAction) actions.get(i);
                    String url = action.url;
                    int initState = EntityIds.INIT_STATE;
                    EntityIdType entityId;
                    try {
                        // Same parsing and fallback as for the batch, applied to the requested
                        // action at the same index as the slot.
                        byte[] bytes = Base64.decode(URLDecoder.decode(url, StandardCharsets.UTF_8), 8);
                        entityId = EntityIds.fromRecord((EntityRecord) LiteMessage.parseFrom(EntityRecord.DEFAULT_INSTANCE, bytes));
                    } catch (Exception e) {
                        EntityIdTypeBuilder builder2 = new EntityIdTypeBuilder();
                        byte[] emptyBytes = ((LiteralBytes) ByteBlob.EMPTY).bytes;
                        builder2.entityId = emptyBytes.length == 0 ? "" : new String(emptyBytes, StandardCharsets.UTF_8);
                        builder2.entityType = Integer.MIN_VALUE;
                        builder2.initBits = 1;
                        entityId = builder2.build();
                    }
                    List validatedActions = new ArrayList();
                    Iterator it2 = map.entries.entrySet().iterator();
                    ResultMapIterator iterator = new ResultMapIterator(map, it2);
                    while (true) {
                        Iterator iterator2 = iterator.iterator;
                        if (!iterator2.hasNext()) {
                            break;
                        }
                        iterator.current = (Map.Entry) iterator2.next();
                        EntityIdType key = (EntityIdType) iterator.current.getKey();
                        // Matching compares only the entity id strings, not the types, so every
                        // batch key whose id equals the requested action's id contributes its
                        // actions, whatever type that key carries.
                        if (key.getEntityId().equals(((EntityIdTypeValue) entityId).entityId)) {
                            for (ClientAction validatedAction : (List<ClientAction>) tracker.valuesFor(key)) {
                                // Batch actions whose key has entity type 120 are rebuilt with
                                // settings copied from the requested action; all other matching
                                // batch actions are added unchanged.
                                if (key.getEntityType() == 120) {
                                    // A missing extension on the requested action is read as the
                                    // default instance, so the extension lookups below never start
                                    // from null.
                                    ActionExtension sourceExtension = action.extension;
                                    if (sourceExtension == null) {
                                        sourceExtension = ActionExtension.DEFAULT_INSTANCE;
                                    }
                                    // getExtension fails with IllegalArgumentException when the
                                    // extension belongs to a different message type than the one
                                    // it is read from. A missing retry extension yields the
                                    // extension's default value, so extension is never null here.
                                    RetryPolicyExtension extension = (RetryPolicyExtension) sourceExtension.getExtension(RetryPolicyExtension.EXTENSION);
                                    ActionExtension actionExtension = validatedAction.extension;
                                    if (actionExtension == null) {
                                        actionExtension = ActionExtension.DEFAULT_INSTANCE;
                                    }
                                    // Edits go to a builder of the batch action's extension, so
                                    // the batch action itself is not modified; the rebuilt
                                    // extension is placed on a copy further down.
                                    ActionExtensionBuilder builder = (ActionExtensionBuilder) actionExtension.toBuilder();
                                    // The sync mode is copied only when bit 0x800 is set on the
                                    // requested action's retry extension.
                                    if ((extension.bits & 0x800) != 0) {
                                        SyncModeExtensionBuilder retryBuilder = (SyncModeExtensionBuilder) ((SyncModeExtension) builder.getExtension(SyncModeExtension.EXTENSION)).toBuilder();
                                        int mode = extension.mode;
                                        // Maps the source mode to a one-based value: 0 gives 1, 1
                                        // gives 2, 2 gives 3, and anything else gives 0, which the
                                        // next check raises to 1. Storing modeValue - 1 then
                                        // yields 0, 1 or 2. For example, mode 2 becomes 3 and is
                                        // stored as 2, while mode 7 becomes 0, then 1, and is
                                        // stored as 0.
                                        int modeValue = mode != 0 ? (
                                                mode != 1 ? (
                                                        mode != 2 ? 0 : 3
                                                        ) : 2
                                                ) : 1;
                                        if (modeValue == 0) {
                                            modeValue = 1;
                                        }

                                        // copyOnWrite is called before each direct write to a
                                        // builder's instance, so the write lands on the builder's
                                        // own copy. Bit 0x100 is set together with mode.
                                        retryBuilder.copyOnWrite();
                                        SyncModeExtension value = (SyncModeExtension) retryBuilder.instance;
                                        value.mode = modeValue - 1;
                                        value.bits |= 0x100;
                                        SyncModeExtension updatedMode = (SyncModeExtension) retryBuilder.build();
                                        builder.setExtension(SyncModeExtension.EXTENSION, updatedMode);
                                    }
                                    ActionExtension markerSource = action.extension;
                                    // Bit 2 is set together with offlineMarker, as the write below
                                    // shows, so the marker is copied only when the requested
                                    // action's extension carries that bit.
                                    if ((((markerSource == null ? ActionExtension.DEFAULT_INSTANCE : markerSource).bits & 2) != 0)) {
                                        if (markerSource == null) {
                                            markerSource = ActionExtension.DEFAULT_INSTANCE;
                                        }
                                        OfflineMarker marker = markerSource.offlineMarker;
                                        if (marker == null) {
                                            marker = OfflineMarker.DEFAULT_INSTANCE;
                                        }
                                        builder.copyOnWrite();
                                        ActionExtension value = (ActionExtension) builder.instance;
                                        // getClass() acts as a null check on the marker before the
                                        // field is stored.
                                        marker.getClass();
                                        value.offlineMarker = marker;
                                        value.bits |= 2;
                                    }
                                    // The rebuilt extension goes onto a copy of the batch action,
                                    // with bit 4 set alongside the extension field, and that copy
                                    // is what gets collected.
                                    ClientActionBuilder validated = (ClientActionBuilder) validatedAction.toBuilder();
                                    validated.copyOnWrite();
                                    ClientAction value = (ClientAction) validated.instance;
                                    ActionExtension built = (ActionExtension) builder.build();
                                    built.getClass();
                                    value.extension = built;
                                    value.bits |= 4;
                                    validatedActions.add((ClientAction) validated.build());
                                } else {
                                    validatedActions.add(validatedAction);
                                }
                            }
                        }
                    }
                    EntityControllerResult newResult;
                    // When no batch action matches, the slot still gets a WAITING result, just
                    // without additionalActions.
                    if (validatedActions.isEmpty()) {
                        newResult = EntityControllerResult.WAITING_RESULT;
                    } else {
                        // The matched actions are copied into a ClientActionList and attached as
                        // additionalActions to a result based on WAITING_RESULT.
                        ActionOutcomeBuilder builder2 = new ActionOutcomeBuilder(EntityControllerResult.WAITING_RESULT);
                        ClientActionList validatedActionList = ClientActionList.copyOf(validatedActions);
                        if (validatedActionList == null) {
                            throw new NullPointerException("Null additionalActions");
                        }
                        builder2.additionalActions = validatedActionList;
                        newResult = builder2.build();
                    }
                    results[i] = newResult;
                }
            }
        } else {
            // Without a batch, a single FAILURE result with orchestrationFailureReason 4 fills
            // every empty slot.
            ActionOutcomeBuilder builder = new ActionOutcomeBuilder(EntityControllerResult.FAILURE);
            builder.orchestrationFailureReason = 4;
            EntityControllerResult failResult = builder.build();
            for (int i = 0; i < results.length; i++) {
                if (results[i] == null) {
                    results[i] = failResult;
                }
            }
        }
        ClientActionList resultList;
        // An empty results array yields ClientActionArray.EMPTY.
        if (results.length == 0) {
            resultList = ClientActionArray.EMPTY;
        } else {
            // The array is cloned, so later writes to results do not show through the returned
            // list. Both branches above fill every empty slot, so this null check passes here.
            Object[] copy = (Object[]) results.clone();
            int length = copy.length;
            for (int i = 0; i < length; i++) {
                if (copy[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            resultList = length == 0 ? ClientActionArray.EMPTY : new ClientActionArray(copy, length);
        }
        return resultList;
    }

    /**
     * Runs the kind-2 path for a list of actions. It observes the store entries for the actions'
     * keys and connects that stream to a future. Three stages then follow on scheduler:
     * OfflineSyncFunction as an asynchronous stage, BatchApplyFunction, and a catch of
     * StoreException by CatchingResultFunction. The results array, sized to the list, is handed to
     * the first two stages, so they share per-action results by index. clientActionList must be a
     * ClientActionArray, because its size is read through that cast.
     */
    private final ListenableFuture executeBatch(Identity identity, ClientActionList clientActionList) {
        EntityControllerResult[] results = new EntityControllerResult[((ClientActionArray)clientActionList).size];

        // ActionToTypeFunction maps each action to a key, and the ImmutableSet collapses
        // duplicates, so each distinct key is requested once.
        EntityKeySet items = (EntityKeySet) Collection$_EL.stream(clientActionList)
                .map(new ActionToTypeFunction())
                .collect(ImmutableSet.toImmutableSet());

        RequestStore store = this.requestFactory.forIdentity(identity);
        EntityStream observable = store.observeEntities(items);
        FlagCollector collector = new FlagCollector();

        // Subscribing connects the entity stream to adapter through FutureSubscriber. adapter is
        // the future the first stage waits on, and the subscription happens now, before any stage
        // is attached.
        SubscribeTask task = new SubscribeTask(observable, collector);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        FutureTarget adapter = new FutureTarget();
        FutureSubscriber actionProcessor = new FutureSubscriber(adapter);
        SubscribeHook errorRegistry = ErrorReporter6.onSubscribe;
        try {
            StreamSource source = task.source;
            Scheduler3 mapper = task.mapper;
            SubscriberAdapter subscriberAdapter = new SubscriberAdapter(actionProcessor, mapper);
            source.subscribe(subscriberAdapter);
        } catch (NullPointerException npeObj) {
            throw npeObj;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(th);
            throw npe;
        }

        OfflineSyncFunction function = new OfflineSyncFunction(this, identity, clientActionList, results);

        Executor executor = this.scheduler;
        long sequence = TaskWrapper.sequence;
        ConfigSupplier configSupplier = TraceContextHolder.CONTEXT_KEY;
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // Each stage captures the current trace span. When there is none, or only the no-op span,
        // a new root span is created from the trace state so the callback still runs inside a
        // span. The same check is repeated before each later stage.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            currentSpan = RootTrace.createRoot(traceState);
        }

        ContextCallable3 tracedFunction = new ContextCallable3(currentSpan, function);

        // transformAsync lets OfflineSyncFunction return its own future, and the chain waits for
        // that future before BatchApplyFunction runs.
        ListenableFuture afterFuture = Futures.transformAsync(adapter, tracedFunction, executor);
        Executor directExecutor = MoreExecutors.directExecutor();

        // Each ContextFutureAdapter carries a future forward, and the next stage reads its future
        // field.
        ContextFutureAdapter adapter2 = new ContextFutureAdapter(afterFuture);

        BatchApplyFunction function2 = new BatchApplyFunction(clientActionList, results);

        Executor executor2 = this.scheduler;
        TraceState traceState2 = (TraceState) configSupplier.get();
        TraceSpan currentSpan2 = traceState2.currentSpan;
        if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
            currentSpan2 = RootTrace.createRoot(traceState2);
        }

        ListenableFuture listenableFuture = adapter2.future;
        ContextPropagatingCallback callbackWrapper = new ContextPropagatingCallback(currentSpan2, function2);

        ListenableFuture afterAdapter = Futures.transform(listenableFuture, callbackWrapper, executor2);

        ContextFutureAdapter adapter3 = new ContextFutureAdapter(afterAdapter);

        CatchingResultFunction extractor = new CatchingResultFunction(clientActionList);

        ListenableFuture listenableFuture2 = adapter3.future;
        Executor executor4 = this.scheduler;
        TraceState traceState3 = (TraceState) configSupplier.get();
        TraceSpan currentSpan3 = traceState3.currentSpan;
        if (currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE) {
            currentSpan3 = RootTrace.createRoot(traceState3);
        }

        ContextPropagatingCallback callbackWrapper2 = new ContextPropagatingCallback(currentSpan3, extractor);
        int cancellationType = CatchingConstants.CATCH_FLAGS;
        Class<StoreException> exceptionType = StoreException.class;

        // Only StoreException failures are turned into a value, by CatchingResultFunction working
        // from the original list; other failures and cancellation reach the caller unchanged.
        ListenableFuture catchingFuture = Futures.catching(listenableFuture2, exceptionType, callbackWrapper2, executor4);

        ContextFutureAdapter futureAdapter = new ContextFutureAdapter(catchingFuture);
        return futureAdapter;
    }

    @Override
    public final EntityControllerConfig getControllerConfig(ClientAction clientAction) {
        int kindValue;
        kindValue = ActionKind.numberOf(clientAction.kind);
        ExperimentFlag flag = null;
        if ((kindValue != 0) && (kindValue == 4)) {
            ExperimentFlags flags = this.experimentFlags;
            int version = 66;
            if (flags.startOffset + version >= 0) {
                boolean ready = Flags.state.ready;
            }
            boolean ready = Flags.state.ready;
            ConfigHolder snapshot = flags.snapshot;
            if (snapshot != null) {
                // The flag map comes from the snapshot's config, with the default instance
                // standing in for a missing map.
                ExperimentConfig emptyConfig = snapshot.getConfig().flagMap;
                if (emptyConfig == null) {
                    emptyConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                emptyConfig.getClass();
                ExperimentFlag potential = (ExperimentFlag)emptyConfig.flags.get(45414357L);
                if (potential == null) {
                    potential = null;
                }
                if (potential != null && potential.valueCase == 1 && (Boolean)potential.value) {
                    // The provider is created on first need and then reused, so all qualifying
                    // actions share one config object.
                    if (this.liveConfig == null) {
                        this.liveConfig = new LiveConfigProvider(this);
                    }
                    return this.liveConfig;
                }
            }
        }
        kindValue = ActionKind.numberOf(clientAction.kind);
        if ((kindValue != 0) && (kindValue == 2)) {
            ExperimentFlags flags = this.experimentFlags;
            int version = 71;
            if (flags.startOffset + version >= 0) {
                boolean ready = Flags.state.ready;
            }
            boolean ready = Flags.state.ready;
            ConfigHolder snapshot = flags.snapshot;
            if (snapshot != null) {
                ExperimentConfig emptyConfig = snapshot.getConfig().flagMap;
                if (emptyConfig == null) {
                    emptyConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                emptyConfig.getClass();
                // Same lookup as the kind-4 block, keyed by flag 45417002 and caching
                // offlineConfig.
                ExperimentFlag potential = (ExperimentFlag)emptyConfig.flags.get(45417002L);
                if (potential != null) {
                    flag = potential;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                    if (this.offlineConfig == null) {
                        this.offlineConfig = new OfflineConfigProvider(this);
                    }
                    return this.offlineConfig;
                }
            }
        }
        return EntityControllerConfig.DEFAULT;
    }

    @Override
    public final ListenableFuture enqueueAction(Identity identity, ClientAction clientAction) {
        int kindValue;
        kindValue = ActionKind.numberOf(clientAction.kind);
        if (kindValue == 0) {
            kindValue = 1;
        }
        ListenableFuture resultFuture;
        switch (kindValue - 1) {
            case 1:
                // The single action is wrapped in a one-element ClientActionArray, which the batch
                // paths require; a null action throws NullPointerException before any store work.
                Object[] arr = {clientAction};
                for (int i = 0; i <= 0; i++) {
                    if (arr[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                ClientActionArray actions = new ClientActionArray(arr, 1);
                ListenableFuture executeFuture = executeBatch(identity, (ClientActionList) actions);
                // FirstResultExtractor reduces the batch's result list to the one entry for this
                // action.
                FirstResultExtractor extractor = new FirstResultExtractor();
                Executor executorObj = this.scheduler;

                long threadId = TaskWrapper.sequence;
                TraceState traceState = (TraceState) TraceContextHolder.CONTEXT_KEY.get();
                TraceSpan traceSpan = traceState.currentSpan;
                if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                    traceSpan = RootTrace.createRoot(traceState);
                }

                ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan, extractor);
                FutureHolder holder = (FutureHolder) executeFuture;
                ListenableFuture afterFuture = Futures.transform(executeFuture, contextPropagatingCallback, executorObj);
                resultFuture = afterFuture;
                break;
            case 3:
                Object[] arr3 = {clientAction};
                for (int i = 0; i <= 0; i++) {
                    if (arr3[i] == null) {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                ClientActionArray actions3 = new ClientActionArray(arr3, 1);
                // results3 is shared: dispatchWithResults fills it through its callbacks, and
                // ApplyFunction reads it together with the same actions once the dispatch future
                // completes.
                EntityControllerResult[] results3 = new EntityControllerResult[((ClientActionArray)actions3).size];
                ListenableFuture dispatchFuture = dispatchWithResults(identity, (ClientActionList) actions3, results3);

                ApplyFunction applyFunction = new ApplyFunction(actions3, results3);
                Executor executorObj3 = this.scheduler;

                long threadId3 = TaskWrapper.sequence;
                TraceState traceState3 = (TraceState) TraceContextHolder.CONTEXT_KEY.get();
                TraceSpan traceSpan3 = traceState3.currentSpan;
                if (traceSpan3 == null || traceSpan3 == NoopTrace.INSTANCE) {
                    traceSpan3 = RootTrace.createRoot(traceState3);
                }

                ContextPropagatingCallback applyCallback = new ContextPropagatingCallback(traceSpan3, applyFunction);
                ListenableFuture afterFuture3 = Futures.transform(dispatchFuture, applyCallback, executorObj3);
                // FirstResultSelector then takes this action's entry from the applied batch
                // outcome.
                FirstResultSelector selector = new FirstResultSelector();

                TraceState traceState4 = (TraceState) TraceContextHolder.CONTEXT_KEY.get();
                TraceSpan traceSpan4 = traceState4.currentSpan;
                if (traceSpan4 == null || traceSpan4 == NoopTrace.INSTANCE) {
                    traceSpan4 = RootTrace.createRoot(traceState4);
                }

                ContextPropagatingCallback selectorCallback = new ContextPropagatingCallback(traceSpan4, selector);
                ListenableFuture afterFuture4 = Futures.transform(afterFuture3, selectorCallback, executorObj3);
                resultFuture = afterFuture4;
                break;
            default:
                ActionOutcomeBuilder resultBuilder = new ActionOutcomeBuilder(EntityControllerResult.FAILURE);
                resultBuilder.orchestrationFailureReason = 23;
                EntityControllerResult errorResult = resultBuilder.build();
                DoneFuture immediate = new DoneFuture(errorResult);
                resultFuture = immediate;
                break;
        }
        return resultFuture;
    }

    @Override
    public final ListenableFuture enqueueAll(Identity identity, ClientActionList clientActionList) {
        ListenableFuture resultFuture;

        if (clientActionList.isEmpty()) {
            ClientActionList emptyArray = ClientActionArray.EMPTY;
            if (emptyArray != null) {
                DoneFuture immediate = new DoneFuture(emptyArray);
                resultFuture = immediate;
            } else {
                resultFuture = DoneFuture.NULL_FUTURE;
            }
        } else {
            ClientAction firstAction = (ClientAction)clientActionList.get(0);
            int actionKind = ActionKind.numberOf(firstAction.kind);
            if (actionKind == 0) {
                actionKind = 1;
            }
            ListenableFuture finalFuture;
            switch (actionKind - 1) {
                case 1:
                    // For kind 2, the executeBatch future already resolves to the per-action
                    // result list.
                    ListenableFuture executeBatchFuture = executeBatch(identity, clientActionList);
                    finalFuture = executeBatchFuture;
                    break;
                case 3:
                    // For kind 4, dispatchWithResults fills dispatchResults and ApplyFunction
                    // turns them into the returned list. These are the same steps enqueueAction
                    // uses, without picking out a single entry.
                    EntityControllerResult[] dispatchResults = new EntityControllerResult[((ClientActionArray)clientActionList).size];

                    ListenableFuture dispatchFuture = dispatchWithResults(identity, clientActionList, dispatchResults);

                    ApplyFunction applyFunction = new ApplyFunction(clientActionList, dispatchResults);
                    Executor executorObj = this.scheduler;
                    long threadId = TaskWrapper.sequence;

                    TraceState traceState = (TraceState) TraceContextHolder.CONTEXT_KEY.get();
                    TraceSpan traceSpan = traceState.currentSpan;
                    if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                        traceSpan = RootTrace.createRoot(traceState);
                    }

                    ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan, applyFunction);
                    ListenableFuture afterFuture = Futures.transform(dispatchFuture, contextPropagatingCallback, executorObj);
                    finalFuture = afterFuture;
                    break;
                default:
                    // For any other kind, one FAILURE result with reason 23 is built, and
                    // ActionMapper maps every action in the list to an entry built from it. The
                    // mapped list is returned as an already-done future.
                    ActionOutcomeBuilder failBuilder = new ActionOutcomeBuilder(EntityControllerResult.FAILURE);
                    failBuilder.orchestrationFailureReason = 23;
                    EntityControllerResult batchFailResult = failBuilder.build();
                    ActionMapper mapper2 = new ActionMapper(batchFailResult);
                    ClientActionList failedActions = (ClientActionList) Collection$_EL.stream(clientActionList).map(mapper2)
                            .collect(ImmutableList.toImmutableList());
                    if (failedActions != null) {
                        DoneFuture immediate3 = new DoneFuture(failedActions);
                        finalFuture = immediate3;
                        break;
                    } else {
                        finalFuture = DoneFuture.NULL_FUTURE;
                        break;
                    }
            }

            resultFuture = finalFuture;
        }
        return resultFuture;
    }

    /**
     * Kind-4 store path. It subscribes to the store entries for the actions' distinct keys, then
     * on scheduler runs OfflineRequestFuture, which receives results to fill, followed by
     * SharedCleanup as an asynchronous stage. The returned future completes only after
     * SharedCleanup's future does, so callers read results in stages chained after it. Subscribe
     * errors are thrown to the caller in the same way as in executeBatch.
     */
    final ListenableFuture dispatchWithResults(Identity identity, ClientActionList clientActionList, EntityControllerResult[] results) {
        EntityKeySet items = (EntityKeySet) Collection$_EL.stream(clientActionList)
                .map(new ActionToTypeFunction())
                .collect(ImmutableSet.toImmutableSet());

        RequestStore store = this.requestFactory.forIdentity(identity);
        EntityStream observable = store.observeEntities(items);
        FlagCollector collector = new FlagCollector();

        SubscribeTask task = new SubscribeTask(observable, collector);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        FutureTarget adapter = new FutureTarget();
        FutureSubscriber actionProcessor = new FutureSubscriber(adapter);
        SubscribeHook errorRegistry = ErrorReporter6.onSubscribe;
        try {
            task.source.subscribe(new SubscriberAdapter(actionProcessor, task.mapper));
        } catch (NullPointerException npeObj) {
            throw npeObj;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(th);
            throw npe;
        }

        OfflineRequestFuture function = new OfflineRequestFuture(this, identity, clientActionList, results);

        Executor executor = this.scheduler;
        long sequence = TaskWrapper.sequence;
        ConfigSupplier configSupplier = TraceContextHolder.CONTEXT_KEY;
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan currentSpan = traceState.currentSpan;
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            currentSpan = RootTrace.createRoot(traceState);
        }

        ContextPropagatingCallback contextCallback = new ContextPropagatingCallback(currentSpan, function);

        // OfflineRequestFuture runs as a plain transform here, whereas executeBatch runs its first
        // stage with transformAsync.
        ListenableFuture afterFuture = Futures.transform(adapter, contextCallback, executor);

        SharedCleanup function2 = new SharedCleanup(this);

        Executor executor2 = this.scheduler;
        TraceState traceState2 = (TraceState) configSupplier.get();
        TraceSpan currentSpan2 = traceState2.currentSpan;
        if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
            currentSpan2 = RootTrace.createRoot(traceState2);
        }

        ContextCallable3 tracedFunction = new ContextCallable3(currentSpan2, function2);
        return Futures.transformAsync(afterFuture, tracedFunction, executor2);
    }

    /**
     * Finds the offline mode for the entity named in url. It builds a fresh query key from the
     * url's id, then blocks until the store answers.
     */
    public final OfflineModeType getOfflineModeType(Identity identity, String url) {
        RequestStore store = this.requestFactory.forIdentity(identity);
        int initState = EntityIds.INIT_STATE;

        ByteBlob idBytes;
        try {
            // A url that does not decode or parse yields ByteBlob.EMPTY as the id instead of an
            // exception, so the query still runs.
            byte[] bytes = Base64.decode(URLDecoder.decode(url, StandardCharsets.UTF_8), 8);
            idBytes = ((EntityRecord) LiteMessage.parseFrom(EntityRecord.DEFAULT_INSTANCE, bytes)).id;
        } catch (Exception e) {
            idBytes = ByteBlob.EMPTY;
        }

        Charset charset = StandardCharsets.UTF_8;
        // The id bytes are turned into a UTF-8 string and back into a ByteBlob, so the query
        // carries the id's UTF-8 form.
        String idString = idBytes.size() == 0? "" : idBytes.toString(charset);
        ByteBlob byteString = ByteBlob.fromUtf8(idString);
        byteString.getClass();

        // The query record sets type 1, value 461 and the id, and each write sets its own presence
        // bit: 2, 1 and 8.
        EntityRecordBuilder recordBuilder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.newBuilderForType();
        recordBuilder.copyOnWrite();
        EntityRecord recordInstance = (EntityRecord) recordBuilder.instance;
        recordInstance.type = 1;
        recordInstance.bits |= 2;

        recordBuilder.copyOnWrite();
        recordInstance = (EntityRecord) recordBuilder.instance;
        recordInstance.bits |= 1;
        recordInstance.value = 461L;

        recordBuilder.copyOnWrite();
        recordInstance = (EntityRecord) recordBuilder.instance;
        recordInstance.bits |= 8;
        recordInstance.id = byteString;

        EntityRecord record = (EntityRecord) recordBuilder.build();
        // The record is serialized, Base64-encoded with flags 10 (URL_SAFE and NO_WRAP), and
        // URL-encoded as UTF-8. This is the reverse of how incoming urls are decoded in this
        // class.
        String encodedParams = Base64.encodeToString(RecordSerializer.serialize(record), 10);
        String params = URLEncoder.encode(encodedParams, StandardCharsets.UTF_8);

        IdentityScopedStore queryResult = store.query(params);

        // The query results are typed as OfflineModeResponse through ClassToken before
        // subscribing.
        ClassToken classToken = new ClassToken(OfflineModeResponse.class);
        ObservableFromClass observableFromClass = new ObservableFromClass(queryResult, classToken);

        Scheduler3 assemblyHook = ErrorReporter6.onQueryAssembly;
        BlockingObserver blockingActionProcessor = new BlockingObserver();
        SubscribeHook errorRegistry = ErrorReporter6.onQuerySubscribe;
        try {
            observableFromClass.source.subscribe(new ObserverAdapter(blockingActionProcessor, observableFromClass.mapper));
        } catch (NullPointerException npeObj) {
            throw npeObj;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException npeInstance = new NullPointerException("subscribeActual failed");
            npeInstance.initCause(th);
            throw npeInstance;
        }

        // blockingGet holds the calling thread until the query yields a value, and a null response
        // maps to OFFLINE_TYPE_UNKNOWN.
        OfflineModeResponse response = (OfflineModeResponse) blockingActionProcessor.blockingGet();

        return response == null ? OfflineModeType.OFFLINE_TYPE_UNKNOWN : response.getOfflineModeType();
    }
}

/*
 * Keeps per-event-type counters for delayed events in a persisted DelayedEventStoreProto owned by
 * the SettingsStore, and turns them into EventTypeCounters snapshots for reporting. Each writer
 * builds a StoreUpdateFunction that copies the current proto into a builder, changes only the map
 * entries for one event type, and returns the rebuilt proto. It submits that function with
 * updateDataAsync and attaches a listener whose only job is to log failures. Readers never block:
 * they return STORE_IS_NOT_LOADED_YET or null until the store's load future is done. The key set
 * of capturedEventTypeToEnum decides which event types are iterated, updated or reported, and a
 * type is reported only once an update has set its captured flag to true.
 */
package com.google.android.libraries.youtube.net.delayedevents;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AsyncExecutors;
import unnamed.CallbackWrapper;
import unnamed.CommonConfigs;
import unnamed.ConfigProto;
import unnamed.Context;
import unnamed.ContextCallback;
import unnamed.ContextFactory;
import unnamed.ContextHolder;
import unnamed.ContextUtil;
import unnamed.DelayedEventStoreProto;
import unnamed.DelayedEventStoreProtoBuilder;
import unnamed.DelayedEventType;
import unnamed.ErrorLogger;
import unnamed.EventTypeCounters;
import unnamed.EventTypeCountersBuilder;
import unnamed.EventTypeMap;
import unnamed.FlagProto;
import unnamed.FormatUtil;
import unnamed.FutureValues;
import unnamed.ListenerRunnable;
import unnamed.NetLogTags;
import com.google.protobuf.MapFieldLite;
import unnamed.ResultHandler;
import unnamed.SettingsStore;
import unnamed.StoreUpdateFunction;
import unnamed.SubConfigProto;
import unnamed.TaskWrapper;

/**
 * Manages the store for the metrics collected about delayed events.
 *
 *  The following values are stored for a captured event type:
 *   1. Event is captured or not.
 *   2. Number of delayed events stored.
 *   3. Lifetime number of delayed events expired.
 *   4. Lifetime number of delayed events dispatched.
 *   5. Lifetime cumulative dispatch delay in ms.
 *   6. Lifetime number of times events are dispatched, in other words, number of batches.
 *   7. Time last event of this type was captured.
 */
public class DelayedEventMetricsStore {
    // If the store has no entry for the key.
    public static final long NOT_INITIALIZED_LAST_CAPTURE_TIME_MS = -1L;
    // Sentinel value to indicate the store wasn't done when we retrieved data for one key, so our
    // data for the other keys is suspect and should not be used for metrics.
    public static final long STORE_IS_NOT_LOADED_YET = -2L;
    public static final String SHARED_PREFERENCE_FILE_NAME = "DelayedEventMetricsStore.prefs";

    /**
     * capturedEventTypeToEnum maps string event keys to DelayedEventType numbers. Its keys are the
     * only types the update methods accept and the only types the bulk methods visit.
     */
    public DelayedEventMetricsStore(CommonConfigs commonConfigs,
                             EventTypeMap capturedEventTypeToEnum,
                             SettingsStore settingsStore) {
        this.commonConfigs = commonConfigs;
        this.settingsStore = settingsStore;
        this.capturedEventTypeToEnum = capturedEventTypeToEnum;
    }

    private final CommonConfigs commonConfigs;
    private final SettingsStore settingsStore;
    private final EventTypeMap capturedEventTypeToEnum;

    /**
     * Builds one snapshot from the cached store and returns null when the store is not loaded yet
     * or the type has no true captured flag. Missing counters are read as 0. Example: four
     * dispatches totalling 1000 ms give an average of 250. A last capture at 7500 with a current
     * time of 10000 gives 2500 ms since the last capture.
     */
    private synchronized EventTypeCounters getDelayedEventMetricCaptured(
            String captureEventType, long currentTimeMsSinceEpoch) {
        // Runs first because it checks that the store has loaded; the time it returns is also
        // reused for the time-since-capture field at the end.
        long lastCaptureTime = getLastCaptureTimeMs(captureEventType);
        if(lastCaptureTime == STORE_IS_NOT_LOADED_YET)
            return null;
        DelayedEventStoreProto dataStore = (DelayedEventStoreProto) settingsStore.getCachedData();

        // If the event type is not captured, it should be skipped.
        Map capturedMap = dataStore.capturedMap;
        // An absent key and a false flag both exclude the type, so cleared or never-updated types
        // are not reported.
        if(!capturedMap.containsKey(captureEventType) ||
                !(boolean) capturedMap.get(captureEventType)) {
            return null;
        }
        // Start building the stat object
        EventTypeCountersBuilder etMetrics =
                (EventTypeCountersBuilder) EventTypeCounters.DEFAULT_INSTANCE.createBuilder();
        // The enum number comes from the same map whose keys the callers iterate.
        DelayedEventType eventType =
                DelayedEventType.forNumber((Integer) capturedEventTypeToEnum.get(captureEventType));
        // Each write goes straight into the builder's instance, so copyOnWrite must come first.
        // Each bitField0 bit marks one optional field as present: 1 type, 2 stored, 4 expired,
        // 0x40 dispatched, 0x80 dispatch count, 8 average delay and 0x20 time since capture.
        etMetrics.copyOnWrite();
        EventTypeCounters typeCounters = (EventTypeCounters) etMetrics.instance;
        typeCounters.capturedEventType = eventType.value;
        typeCounters.bitField0 |= 1;
        DelayedEventStoreProto countStore = (DelayedEventStoreProto) settingsStore.getCachedData();
        // Stored
        Map storeMap = countStore.storedCountMap;
        // Stored, expired and dispatched counts get their presence bits even when the value
        // defaults to 0.
        int stored = storeMap.containsKey(captureEventType) ?
                (int) storeMap.get(captureEventType) : 0;
        etMetrics.copyOnWrite();
        EventTypeCounters storedCounters = (EventTypeCounters) etMetrics.instance;
        storedCounters.bitField0 |= 2;
        storedCounters.lifetimeMaxDelayedEventsStored = stored;
        // Expired
        Map expiredMap = countStore.expiredCountMap;
        int expired = expiredMap.containsKey(captureEventType) ?
                (int) expiredMap.get(captureEventType) : 0;
        etMetrics.copyOnWrite();
        EventTypeCounters expiredCounters = (EventTypeCounters) etMetrics.instance;
        expiredCounters.bitField0 |= 4;
        expiredCounters.lifetimeDelayedEventExpired = expired;
        // Dispatched
        Map dispatchedMap = countStore.dispatchedEventCountMap;
        int dispatched = dispatchedMap.containsKey(captureEventType) ?
                (int) dispatchedMap.get(captureEventType) : 0;
        etMetrics.copyOnWrite();
        EventTypeCounters dispatchedCounters = (EventTypeCounters) etMetrics.instance;
        dispatchedCounters.bitField0 |= 0x40;
        dispatchedCounters.lifetimeDelayedEventDispatched = dispatched;
        // Dispatch count
        Map dispatchCountMap = countStore.dispatchCountMap;
        int dispatches = dispatchCountMap.containsKey(captureEventType) ?
                (int) dispatchCountMap.get(captureEventType) : 0;
        // With zero dispatches, both the dispatch count and the average delay stay unset, which
        // also keeps the division below from dividing by zero.
        if(dispatches != 0) {
            etMetrics.copyOnWrite();
            EventTypeCounters countCounters = (EventTypeCounters) etMetrics.instance;
            countCounters.bitField0 |= 0x80;
            countCounters.lifetimeDelayedEventDispatchCount = dispatches;
            // Dispatch time (average ms)
            Map delaySumMap = countStore.totalDispatchDelayMap;
            long totalDelayMs =
                    delaySumMap.containsKey(captureEventType) ?
                            (long) delaySumMap.get(captureEventType) : 0;
            // Integer division truncates the average, so 1000 ms over 3 dispatches gives 333.
            int averageDelayMs = (int) (totalDelayMs / dispatches);
            etMetrics.copyOnWrite();
            EventTypeCounters delayCounters = (EventTypeCounters) etMetrics.instance;
            delayCounters.bitField0 |= 8;
            delayCounters.lifetimeEventAverageDelayMs = averageDelayMs;
        }
        // Time since last capture
        if(lastCaptureTime == NOT_INITIALIZED_LAST_CAPTURE_TIME_MS) {
            etMetrics.copyOnWrite();
            EventTypeCounters timeCounters = (EventTypeCounters) etMetrics.instance;
            timeCounters.bitField0 |= 0x20;
            timeCounters.timeSinceLastEventCaptureMs = -1;
        } else {
            etMetrics.copyOnWrite();
            EventTypeCounters timeCounters = (EventTypeCounters) etMetrics.instance;
            timeCounters.bitField0 |= 0x20;
            // The difference between the given time and the stored time is narrowed to int for the
            // proto field.
            timeCounters.timeSinceLastEventCaptureMs =
                    (int) (currentTimeMsSinceEpoch - lastCaptureTime);
        }
        // Make and return the object
        return (EventTypeCounters) etMetrics.build();
    }

    /**
     * Captures the values for all event types that have been captured.
     * @param currentTimeMsSinceEpoch is the epoch time in ms to be used for the relative time
     *                                since last capture.
     */
    public Map<String, EventTypeCounters> captureDelayedEventMetric(
            long currentTimeMsSinceEpoch) {
        // Getting the relevant values and constructing the return object with those values.
        Map<String, EventTypeCounters> map = new HashMap<>();
        // Visits every configured key; types that getDelayedEventMetricCaptured rejects are simply
        // left out of the result.
        Iterator captureEventTypes = capturedEventTypeToEnum.keyView().keyIterator();
        while (captureEventTypes.hasNext()) {
            String eventKey = (String) captureEventTypes.next();
            EventTypeCounters etMetrics =
                    getDelayedEventMetricCaptured(eventKey, currentTimeMsSinceEpoch);
            if (etMetrics != null) {
                map.put(eventKey, etMetrics);
            }
        }
        // Returns null instead of an empty map when no type qualifies, including when the store is
        // not loaded yet, so callers must check for null.
        return map.isEmpty() ? null : map;
    }

    /**
     * Each key is cleared by its own asynchronous update, so the clears are not applied as one
     * atomic step.
     */
    public void clearAllMetrics() {
        Iterator captureEventTypes = capturedEventTypeToEnum.keyView().keyIterator();
        while (captureEventTypes.hasNext()) {
            clearMetrics((String) captureEventTypes.next());
        }
    }

    /**
     * Removes the event type from all seven per-type maps in a single update, so the store never
     * holds half-cleared data for that type. Removing a key that is absent leaves that map
     * unchanged.
     */
    public void clearMetrics(String eventTypeKey) {
        StoreUpdateFunction updateTask = (given) -> {
            DelayedEventStoreProto currentStore = (DelayedEventStoreProto) given;
            DelayedEventStoreProtoBuilder t = (DelayedEventStoreProtoBuilder) currentStore.toBuilder();
            t.copyOnWrite();
            DelayedEventStoreProto capturedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite captured = capturedStore.capturedMap;
            // The map taken from a copied builder may still be shared and immutable, so it is
            // replaced with a mutable copy before it is changed. Every map edit in this class
            // repeats this step.
            if (!captured.isMutable()) {
                capturedStore.capturedMap = captured.mutableCopy();
            }
            capturedStore.capturedMap.remove(eventTypeKey);
            t.copyOnWrite();
            DelayedEventStoreProto storedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite storedCounts = storedStore.storedCountMap;
            if (!storedCounts.isMutable()) {
                storedStore.storedCountMap = storedCounts.mutableCopy();
            }
            storedStore.storedCountMap.remove(eventTypeKey);
            t.copyOnWrite();
            DelayedEventStoreProto expiredStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite expiredCounts = expiredStore.expiredCountMap;
            if (!expiredCounts.isMutable()) {
                expiredStore.expiredCountMap = expiredCounts.mutableCopy();
            }
            expiredStore.expiredCountMap.remove(eventTypeKey);
            t.copyOnWrite();
            DelayedEventStoreProto delayStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite delaySums = delayStore.totalDispatchDelayMap;
            if (!delaySums.isMutable()) {
                delayStore.totalDispatchDelayMap = delaySums.mutableCopy();
            }
            delayStore.totalDispatchDelayMap.remove(eventTypeKey);
            t.copyOnWrite();
            DelayedEventStoreProto dispatchStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite dispatchCounts = dispatchStore.dispatchCountMap;
            if (!dispatchCounts.isMutable()) {
                dispatchStore.dispatchCountMap = dispatchCounts.mutableCopy();
            }
            dispatchStore.dispatchCountMap.remove(eventTypeKey);
            t.copyOnWrite();
            DelayedEventStoreProto captureTimeStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite captureTimes = captureTimeStore.lastCaptureTimeMap;
            if (!captureTimes.isMutable()) {
                captureTimeStore.lastCaptureTimeMap = captureTimes.mutableCopy();
            }
            captureTimeStore.lastCaptureTimeMap.remove(eventTypeKey);
            t.copyOnWrite();
            DelayedEventStoreProto dispatchedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite dispatchedCounts = dispatchedStore.dispatchedEventCountMap;
            if (!dispatchedCounts.isMutable()) {
                dispatchedStore.dispatchedEventCountMap = dispatchedCounts.mutableCopy();
            }
            dispatchedStore.dispatchedEventCountMap.remove(eventTypeKey);
            // The rebuilt proto becomes the store's new value once the settings store applies the
            // update.
            return (DelayedEventStoreProto) t.build();
        };
        // The future is not returned, so callers cannot wait for the clear, and a failure is only
        // logged.
        ListenableFuture<DelayedEventStoreProto> result = settingsStore.updateDataAsync(updateTask);
        ErrorLogger errorLogger = (e) -> Log.e(NetLogTags.TAG, "Failed to clear delayedEventSchema.", e);
        Executor executor = AsyncExecutors.defaultExecutor;
        Executor inlineExecutor = MoreExecutors.directExecutor();
        ResultHandler resultHandler = AsyncExecutors.defaultHandler;
        // Wraps the default result handler with the error logger, so a failed update ends in the
        // log message above.
        CallbackWrapper callback = new CallbackWrapper(resultHandler, null, errorLogger);
        long timestamp = TaskWrapper.baseTime;
        ContextHolder holder = ContextUtil.current();
        Context holderContext = holder.context;
        // Uses the context from the current holder, or builds one from the holder when it has
        // none; the listener is bound to that context.
        Context context = holderContext == null ? ContextFactory.fromHolder(holder) : holderContext;
        ContextCallback contextCallback = new ContextCallback(context, callback);
        // With the direct executor, the listener runs on whichever thread completes the update
        // future.
        result.addListener(new ListenerRunnable(result, contextCallback), inlineExecutor);
    }

    /**
     * Returns the latest capture time over all configured types. It returns
     * STORE_IS_NOT_LOADED_YET as soon as any lookup reports it, and -1 when no type has a time.
     * Example: times 100, -1 and 250 give 250, because the -1 sentinel is smaller than any real
     * epoch time and loses in Math.max.
     */
    public long getLastAnyEventTypeCaptureTimeMs() {
        Iterator captureEventTypes = capturedEventTypeToEnum.keyView().keyIterator();
        long lastAnyCaptureTime = NOT_INITIALIZED_LAST_CAPTURE_TIME_MS;
        while (captureEventTypes.hasNext()) {
            long currAnyCaptureTime = getLastCaptureTimeMs((String) captureEventTypes.next());
            if(currAnyCaptureTime == STORE_IS_NOT_LOADED_YET) {
                return STORE_IS_NOT_LOADED_YET;
            }
            lastAnyCaptureTime = Math.max(currAnyCaptureTime, lastAnyCaptureTime);
        }
        return lastAnyCaptureTime;
    }

    /**
     * Reads without blocking. It returns STORE_IS_NOT_LOADED_YET while the load future is pending,
     * and NOT_INITIALIZED_LAST_CAPTURE_TIME_MS when the key has no entry.
     */
    public long getLastCaptureTimeMs(String evenTypeSchemaKey) {
        ListenableFuture<DelayedEventStoreProto> result = settingsStore.getDataAsync();
        if(!result.isDone()) {
            return STORE_IS_NOT_LOADED_YET;
        }
        // If reading the future fails, the default instance is used instead of propagating the
        // exception.
        DelayedEventStoreProto store = DelayedEventStoreProto.DEFAULT_INSTANCE;
        Executor executor = AsyncExecutors.defaultExecutor;
        try {
            if(!result.isDone()) {
                throw new IllegalStateException(
                        FormatUtil.format("Future was expected to be done: %s", result));
            }
            // Guava's getDone does not wait; it throws if the future failed or was cancelled, and
            // the catch below logs that case.
            store = (DelayedEventStoreProto) Futures.getDone(result);
        } catch (Exception e) {
            Log.e(NetLogTags.TAG, "Failed to get the value of the future.", e);
        }
        Map last = store.lastCaptureTimeMap;
        return last.containsKey(evenTypeSchemaKey) ?
            (long) last.get(evenTypeSchemaKey) : NOT_INITIALIZED_LAST_CAPTURE_TIME_MS;
    }

    /**
     * Tells whether metrics on delayed event stats should be saved.
     *
     * @return if saving any stats is enabled.
     */
    public boolean isDelayedEventMetricsEnabled() {
        // Metrics are enabled only when bit 512 of the sub-config's bitField0 is set and the
        // nested flags report enabled. A null config, sub-config or flags object is replaced by
        // its default instance at each level.
        ConfigProto config = this.commonConfigs.getConfig().configProto;
        SubConfigProto subConfig = (config == null ? ConfigProto.DEFAULT_INSTANCE : config).subConfig;
        if (((subConfig == null ? SubConfigProto.DEFAULT_INSTANCE : subConfig).bitField0 & 512) != 0) {
            ConfigProto flagConfig = this.commonConfigs.getConfig().configProto;
            SubConfigProto flagSubConfig =
                    (flagConfig == null ? ConfigProto.DEFAULT_INSTANCE : flagConfig).subConfig;
            FlagProto flagProto =
                    (flagSubConfig == null ? SubConfigProto.DEFAULT_INSTANCE : flagSubConfig).flags;
            if ((flagProto == null ? FlagProto.DEFAULT_INSTANCE : flagProto).enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the last capture time of every captured event type.
     *
     * @param currentTimeMsSinceEpoch is the epoch time in ms to update the time for.
     */
    public void updateAllLastCaptureTimeMs(long currentTimeMsSinceEpoch) {
        // Every configured type gets the same timestamp, each through its own asynchronous update.
        Iterator captureEventTypes = capturedEventTypeToEnum.keyView().keyIterator();
        while (captureEventTypes.hasNext()) {
            updateLastCaptureTimeMs((String) captureEventTypes.next(), currentTimeMsSinceEpoch);
        }
    }

    /**
     * Ignores types that are not configured. For the others it adds the delay to the running
     * total, adds one batch to the dispatch count, adds the events to the dispatched total and
     * marks the type captured. Example: a total of 600 ms, 2 batches and 10 events, updated with 5
     * events and 300 ms, become 900 ms, 3 batches and 15 events, for a later average of 300 ms.
     */
    public synchronized void updateDispatchedEventCountAndDispatchTime(String captureEventType,
            int dispatchedEventCount, long dispatchDelayMs) {
        if(!capturedEventTypeToEnum.containsKey(captureEventType))
            return;

        StoreUpdateFunction updateTask = (given) -> {
            DelayedEventStoreProto current = (DelayedEventStoreProto) given;
            DelayedEventStoreProtoBuilder t = (DelayedEventStoreProtoBuilder) current.toBuilder();
            // Earlier values are read from the proto passed to the update, so each increment
            // builds on the store's value at the moment the update is applied.
            Map delaySums = current.totalDispatchDelayMap;
            long lastSum =
                    delaySums.containsKey(captureEventType) ?
                            (long) delaySums.get(captureEventType) : 0;
            long newSum = lastSum + dispatchDelayMs;
            t.copyOnWrite();
            DelayedEventStoreProto delayStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite delayMap = delayStore.totalDispatchDelayMap;
            if (!delayMap.isMutable()) {
                delayStore.totalDispatchDelayMap = delayMap.mutableCopy();
            }
            delayStore.totalDispatchDelayMap.put(captureEventType, newSum);

            Map counts = current.dispatchCountMap;
            int lastCount =
                   counts.containsKey(captureEventType) ?
                            (int) counts.get(captureEventType) : 0;
            t.copyOnWrite();
            DelayedEventStoreProto countStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite countMap = countStore.dispatchCountMap;
            if (!countMap.isMutable()) {
                countStore.dispatchCountMap = countMap.mutableCopy();
            }
            // Each call counts as one batch, whatever the number of events in it.
            countStore.dispatchCountMap.put(captureEventType, lastCount + 1);

            Map dispatchedCounts = current.dispatchedEventCountMap;
            int dispatchedCount =
                    dispatchedCounts.containsKey(captureEventType) ?
                            (int) dispatchedCounts.get(captureEventType) : 0;
            int newDispatchedCount = dispatchedCount + dispatchedEventCount;
            t.copyOnWrite();
            DelayedEventStoreProto dispatchedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite dispatchedMap = dispatchedStore.dispatchedEventCountMap;
            if (!dispatchedMap.isMutable()) {
                dispatchedStore.dispatchedEventCountMap =
                        dispatchedMap.mutableCopy();
            }
            dispatchedStore.dispatchedEventCountMap.put(captureEventType, newDispatchedCount);

            t.copyOnWrite();
            DelayedEventStoreProto capturedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite capturedMap = capturedStore.capturedMap;
            if (!capturedMap.isMutable()) {
                capturedStore.capturedMap = capturedMap.mutableCopy();
            }
            // Setting the flag to true makes the type show up in captureDelayedEventMetric.
            capturedStore.capturedMap.put(captureEventType, true);
            return (DelayedEventStoreProto) t.build();
        };
        ListenableFuture<DelayedEventStoreProto> result = settingsStore.updateDataAsync(updateTask);
        ErrorLogger errorLogger = (e) -> Log.e(NetLogTags.TAG, "Failed to update delayed event PDS", e);
        Executor executor = AsyncExecutors.defaultExecutor;
        Executor inlineExecutor = MoreExecutors.directExecutor();
        ResultHandler resultHandler = AsyncExecutors.defaultHandler;
        CallbackWrapper callback = new CallbackWrapper(resultHandler, null, errorLogger);
        long timestamp = TaskWrapper.baseTime;
        ContextHolder holder = ContextUtil.current();
        Context holderContext = holder.context;
        Context context = holderContext == null ? ContextFactory.fromHolder(holder) : holderContext;
        ContextCallback contextCallback = new ContextCallback(context, callback);
        result.addListener(new ListenerRunnable(result, contextCallback), inlineExecutor);
    }

    /**
     * Sets the last captured time to the determined value for the eventTypeSchemaKey.
     *
     * @param eventTypeSchemaKey Currently the event type.
     */
    public void updateLastCaptureTimeMs(String eventTypeSchemaKey, long currentTimeMsSinceEpoch) {
        // Ignores types that are not configured; for the others, the new time replaces any earlier
        // one instead of being compared with it.
        if(!capturedEventTypeToEnum.containsKey(eventTypeSchemaKey))
            return;
        StoreUpdateFunction updateTask = (given) -> {
            DelayedEventStoreProto current = (DelayedEventStoreProto) given;
            DelayedEventStoreProtoBuilder t = (DelayedEventStoreProtoBuilder) current.toBuilder();
            t.copyOnWrite();
            DelayedEventStoreProto captureTimeStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite captureTimes = captureTimeStore.lastCaptureTimeMap;
            if (!captureTimes.isMutable()) {
                captureTimeStore.lastCaptureTimeMap =
                        captureTimes.mutableCopy();
            }
            captureTimeStore.lastCaptureTimeMap.put(
                    eventTypeSchemaKey, currentTimeMsSinceEpoch);
            return (DelayedEventStoreProto) t.build();
        };
        ListenableFuture<DelayedEventStoreProto> result = settingsStore.updateDataAsync(updateTask);
        ErrorLogger errorLogger = (e) -> Log.e(NetLogTags.TAG, "Failed to update last capture time in PDS", e);
        Executor executor = AsyncExecutors.defaultExecutor;
        Executor inlineExecutor = MoreExecutors.directExecutor();
        ResultHandler resultHandler = AsyncExecutors.defaultHandler;
        CallbackWrapper callback = new CallbackWrapper(resultHandler, null, errorLogger);
        long timestamp = TaskWrapper.baseTime;
        ContextHolder holder = ContextUtil.current();
        Context holderContext = holder.context;
        Context context = holderContext == null ? ContextFactory.fromHolder(holder) : holderContext;
        ContextCallback contextCallback = new ContextCallback(context, callback);
        result.addListener(new ListenerRunnable(result, contextCallback), inlineExecutor);
    }

    /**
     * Update the internal stored and expired event count.
     *
     * @param captureEventType is the key type of event to be updated.
     * @param storedCount is the total number of events stored for that type.
     * @param expiredCount is the number of events expired/removed.
     */
    public synchronized void updateStoredAndExpiredEventCount(String captureEventType,
            int storedCount, int expiredCount) {
        // Ignores types that are not configured. The stored count is replaced, while the expired
        // count is accumulated. Example: a call with stored 7 and expired 3 on a previous expired
        // count of 2 leaves stored 7 and expired 5.
        if(!capturedEventTypeToEnum.containsKey(captureEventType))
            return;

        StoreUpdateFunction updateTask = (given) -> {
            DelayedEventStoreProto current = (DelayedEventStoreProto) given;
            DelayedEventStoreProtoBuilder t = (DelayedEventStoreProtoBuilder) current.toBuilder();
            t.copyOnWrite();
            DelayedEventStoreProto storedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite storedMap = storedStore.storedCountMap;
            if (!storedMap.isMutable()) {
                storedStore.storedCountMap = storedMap.mutableCopy();
            }
            storedStore.storedCountMap.put(captureEventType, storedCount);
            Map expiredCounts = current.expiredCountMap;
            int currExpiredCount =
                    expiredCounts.containsKey(captureEventType) ?
                            (int) expiredCounts.get(captureEventType) : 0;
            int updatedExpiredCount = currExpiredCount + expiredCount;
            t.copyOnWrite();
            DelayedEventStoreProto expiredStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite expiredMap = expiredStore.expiredCountMap;
            if (!expiredMap.isMutable()) {
                expiredStore.expiredCountMap = expiredMap.mutableCopy();
            }
            expiredStore.expiredCountMap
                    .put(captureEventType, updatedExpiredCount);
            t.copyOnWrite();
            DelayedEventStoreProto capturedStore = (DelayedEventStoreProto) t.instance;
            MapFieldLite capturedMap = capturedStore.capturedMap;
            if (!capturedMap.isMutable()) {
                capturedStore.capturedMap = capturedMap.mutableCopy();
            }
            // Setting the flag to true makes the type show up in captureDelayedEventMetric.
            capturedStore.capturedMap
                    .put(captureEventType, true);
            return (DelayedEventStoreProto) t.build();
        };
        ListenableFuture<DelayedEventStoreProto> result = settingsStore.updateDataAsync(updateTask);
        ErrorLogger errorLogger = (e) -> Log.e(NetLogTags.TAG, "Failed to update DelayedEventMetricsStore", e);
        Executor executor = AsyncExecutors.defaultExecutor;
        Executor inlineExecutor = MoreExecutors.directExecutor();
        ResultHandler resultHandler = AsyncExecutors.defaultHandler;
        CallbackWrapper callback = new CallbackWrapper(resultHandler, null, errorLogger);
        long timestamp = TaskWrapper.baseTime;
        ContextHolder holder = ContextUtil.current();
        Context holderContext = holder.context;
        Context context = holderContext == null ? ContextFactory.fromHolder(holder) : holderContext;
        ContextCallback contextCallback = new ContextCallback(context, callback);
        result.addListener(new ListenerRunnable(result, contextCallback), inlineExecutor);
    }
}

/*
 * Applies loaded MdxUserStats to a ProfileStatsStore's in-memory state as an asynchronous step. A
 * null input yields an immediate null future. When bit 4 of stats.b is set, the rollover time,
 * both daily count arrays, profiles, usage entries and recent keys are copied into the store. If
 * shiftDailyCounts then reports true, the store's recordEvent future is returned. Without bit 4,
 * and with bit 2 clear, a timestamp is written through the settings store in the background. Every
 * other path returns an immediate null future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.Internal.ProtobufList;

public final class LoadStatsFunction implements AsyncFunction {
    public final ProfileStatsStore storage;

    public LoadStatsFunction(ProfileStatsStore storage) {
        this.storage = storage;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Optional optional;
        MdxUserStats stats = (MdxUserStats) obj;
        if (stats == null) {
            return Futures.immediateFuture(null);
        }
        // Bit 2 marks field d as set, and SaveStatsFunction and UpdateTimeFunction always set the
        // two together. Only when the bit is clear is the current clock time captured, in epoch
        // millis, for writing.
        if ((stats.b & 2) != 0) {
            optional = Optional.empty();
        } else {
            optional = Optional.of(Long.valueOf(this.storage.clock.now().toEpochMilli()));
        }
        // Bit 4 gates the full restore. Without it, only the timestamp write in the else branch
        // can happen.
        if ((stats.b & 4) != 0) {
            this.storage.lastRolloverTime = stats.g;
            // An empty repeated list leaves the store's existing counts untouched and only logs a
            // message.
            if (stats.e.size() > 0) {
                ProfileStatsStore.copyCounts(stats.e, this.storage.dailyCounts);
            } else {
                ((basz) PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.user"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/user/ProfileStatsStore", "loadStatsInternal", 162,
                        "ProfileStatsStore.java").log("No connection count stats in the preferences");
            }
            if (stats.f.size() > 0) {
                ProfileStatsStore.copyCounts(stats.f, this.storage.dailyOtherCounts);
            } else {
                ((basz) PrimesLoggerHolder.singletonLogger.d().with(bate.a, "MDX.user"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/user/ProfileStatsStore", "loadStatsInternal", 168,
                        "ProfileStatsStore.java").log("No cast available session count stats in the preferences");
            }
            if (stats.h.size() > 0) {
                this.storage.mergeProfiles(stats.h);
            }
            // Entries are merged under the write lock, keyed by entry.c. On a key collision,
            // LatestUsageMerger chooses which entry stays in the map.
            if (stats.i.size() > 0) {
                ProfileStatsStore profileStorage = this.storage;
                List list = stats.i;
                profileStorage.entriesLock.writeLock().lock();
                try {
                    for (MdxUsageEntry entry : (List<MdxUsageEntry>) list) {
                        Integer num = entry.c;
                        Map$_EL.merge(profileStorage.entries, num, entry, new LatestUsageMerger(entry));
                    }
                } finally {
                    profileStorage.entriesLock.writeLock().unlock();
                }
            }
            // Recent keys are appended to the store's sortedKeys, which SaveStatsFunction later
            // cuts to its first 100.
            if (stats.j.size() > 0) {
                ProtobufList keys = stats.j;
                this.storage.sortedKeys.addAll(keys);
            }
            // When shiftDailyCounts returns true, the shifted counts are saved at once through
            // recordEvent, passing 0 and the captured timestamp or empty. Its future is returned
            // instead of the null future.
            if (this.storage.shiftDailyCounts()) {
                return this.storage.recordEvent(Optional.empty(), this.storage.dailyCounts, this.storage.dailyOtherCounts, 0, optional);
            }
        } else if (optional.isPresent()) {
            ListenableFuture update = ((SettingsStore) this.storage.clientProvider.get()).updateData(new UpdateTimeFunction(optional)::apply);
            ThrowableLogger throwableLogger = new ThrowableLogger();
            Executor defaultExecutor = CallbackDefaults.executor;
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ResultConsumer successConsumer = CallbackDefaults.ignoreSuccess;
            // A successful result is ignored, and a failure goes to ThrowableLogger.
            FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(successConsumer, null, throwableLogger);
            ThreadStateHolder policies = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot firstPolicy = policies.first;
            ThreadStateSlot secondPolicy = policies.second;
            long timeoutMillis = TaskWrapper.baseTime;
            TraceState traceContext = TraceRegistry.current.get();
            TraceSpan currentTrace = traceContext.currentSpan;
            // The callback is wrapped in the current trace span, or in a new root span when there
            // is none or the no-op span is active. It then runs on the direct executor.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentTrace;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callbackAdapter);
            Futures.addCallback(update, tracedCallback, directExecutor);
        }
        // The caller's future completes with null without waiting for the background timestamp
        // write.
        return Futures.immediateFuture(null);
    }
}

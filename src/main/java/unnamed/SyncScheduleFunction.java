/*
 * Schedules one periodic SyncWorker request per account-sync entry and cancels stale scheduled
 * work. For each entry, every registered WorkerMonitor first sees the schedule time and can add
 * extras. A unique periodic request, keyed by the entry's constraints and the sync account, is
 * then built and enqueued. Next, work under the sync worker tag is looked up, and enqueued work
 * whose constraints match no entry is cancelled. The returned future succeeds with null only if
 * every enqueue and the cleanup succeed.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Optional;

import androidx.work.Data;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SyncScheduleFunction implements AsyncFunction {
    public final SyncManager syncManager;

    public SyncScheduleFunction(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Keys are sets of account ids; values are AccountSyncState entries carrying the ids and a
        // timestamp.
        Map accountSyncStates = (Map) obj;
        List futures = new ArrayList<>();
        final SyncManager syncManager2 = this.syncManager;
        for (Map.Entry entry : (Set<Map.Entry>) accountSyncStates.entrySet()) {
            AccountSyncState accountSyncState = (AccountSyncState) entry.getValue();
            Data.Builder monitorExtrasBuilder = new Data.Builder();
            Set accountIds = accountSyncState.getAccountIds();
            Constraints syncConstraints = SyncManager.constraintsFor(accountIds);
            SyncMonitoringDispatcher dispatcher = syncManager2.monitoringDispatcher;
            Instant instantOfEpochMilli = Instant.ofEpochMilli(accountSyncState.getTimestamp());
            // Every monitor writes into the same extras builder, which later becomes the request's
            // input data.
            for (WorkerMonitor next : (Set<WorkerMonitor>) ((SyncMonitoringDispatcherImpl) dispatcher).schedulerProvider.get()) {
                try {
                    next.onWorkerScheduled(instantOfEpochMilli, monitorExtrasBuilder);
                } catch (RuntimeException e) {
                    StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "SyncWorkerMonitor failed during onWorkerSchedule.", "com/google/apps/tiktok/sync/monitoring/SyncMonitoringDispatcherImpl", "reportWorkerScheduled", '\u0082', "SyncMonitoringDispatcherImpl.java", e);
                }
            }
            Optional entrySet = syncManager2.periodHours;
            DurationBase timeUnitPair;
            // Uses the configured period in hours when present, otherwise
            // SyncManager.DEFAULT_PERIOD.
            if (entrySet.isPresent()) {
                timeUnitPair = new TimeUnitPair(((Long) entrySet.get()).longValue(), TimeUnit.HOURS);
            } else {
                timeUnitPair = SyncManager.DEFAULT_PERIOD;
            }
            WorkScheduler scheduler = syncManager2.workScheduler;
            String uniqueWorkName = SyncManager.uniqueWorkName(syncConstraints, syncManager2.syncAccount());
            long timestamp = accountSyncState.getTimestamp();
            Long l = timestamp;
            Optional account = syncManager2.syncAccount();
            // Linear backoff is off when the option is absent.
            boolean booleanValue = ((Boolean) syncManager2.linearBackoffEnabled.or(Boolean.FALSE)).booleanValue();
            WorkRequestBuilder builder = new WorkRequestBuilder();
            builder.workerClass = SyncWorker.class;
            Constraints constraints = Constraints.NONE;
            if (constraints != null) {
                builder.constraints = constraints;
                // Sets baseline values first: empty input data, no tags and zero initial delay.
                // Constraints, tags and input data are overwritten further down.
                Map map = new Data.Builder().values;
                ResultCodes map2 = new ResultCodes(map);
                ExtrasUtil.serialize(map2);
                builder.inputData = map2;
                ImmutableSet immutableSet = ImmutableSet.of();
                builder.tags = ImmutableSet.copyOf(immutableSet);
                builder.initialDelay = new TimeUnitPair(0, TimeUnit.SECONDS);
                // The entry's timestamp becomes the scheduled time.
                builder.scheduledTime = Optional.of(l);
                // Periodic with the chosen interval; the second PeriodicSpec argument is left
                // absent.
                builder.periodic = Optional.of(new PeriodicSpec(timeUnitPair, Optional.absent()));
                // The name is built from the constraints and the account, so scheduling the same
                // entry again targets the same unique work.
                UniqueWorkSpec uniqueWorkSpec = new UniqueWorkSpec(uniqueWorkName);
                builder.uniqueWork = Optional.of(uniqueWorkSpec);
                builder.constraints = syncConstraints;
                // With requiresCharging, network type 3 gives "sync_constraint:charger_unmetered",
                // 2 gives "charger_connected" and any other value "charger". Without charging, 3
                // gives "unmetered", 2 gives "connected" and any other value "none".
                ImmutableSet tags = ImmutableSet.of(SyncWorker.workerTag(account), "sync_constraint:".concat(syncConstraints.requiresCharging ? syncConstraints.requiredNetworkType == 3 ? "charger_unmetered" : syncConstraints.requiredNetworkType == 2 ? "charger_connected" : "charger" : syncConstraints.requiredNetworkType == 3 ? "unmetered" : syncConstraints.requiredNetworkType == 2 ? "connected" : "none"));
                builder.tags = ImmutableSet.copyOf(tags);
                Map map3 = monitorExtrasBuilder.values;
                ResultCodes map4 = new ResultCodes(map3);
                ExtrasUtil.serialize(map4);
                builder.inputData = map4;
                // When enabled, retries back off linearly with a five-hour delay.
                if (booleanValue) {
                    BackoffType backoffType = BackoffType.LINEAR;
                    TimeUnitPair timeUnitPair2 = new TimeUnitPair((long) 5, TimeUnit.HOURS);
                    builder.backoffDelay = Optional.of(timeUnitPair2);
                    builder.backoffPolicy = Optional.of(backoffType);
                }
                // The account is attached only when present.
                if (account.isPresent()) {
                    Object accountValue = account.get();
                    builder.account = Optional.of(accountValue);
                }
                ListenableFuture enqueueWorkSpec = scheduler.enqueueWorkSpec(builder.build());
                // The enqueue result is mapped using this entry, under the current span or a new
                // root span.
                EnqueueResultFunction resultFunction = new EnqueueResultFunction(accountSyncState);
                long traceMarker = TracePropagation.marker;
                TraceState state = (TraceState) TraceRegistry.current.get();
                TraceSpan trace = state.currentSpan;
                if (trace == null || trace == NoopTrace.INSTANCE) {
                    trace = RootTrace.createRoot(state);
                }
                ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, resultFunction);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ListenableFuture transformFuture = Futures.transform(enqueueWorkSpec, tracedFunction, directExecutor);
                futures.add(transformFuture);
            } else {
                throw new NullPointerException("Null constraints");
            }
        }
        // Rebuilds the wanted constraints from the map keys; work matching any of them is kept by
        // EnqueuedConstraintsFunction.
        Set constraintSets = new HashSet<>();
        for (Set accountIdSet : (Set<Set>) accountSyncStates.keySet()) {
            constraintSets.add(SyncManager.constraintsFor(accountIdSet));
        }
        // Looks up work under the same worker tag given to the requests above.
        ListenableFuture future = syncManager2.workScheduler.getWorkInfosByTag(SyncWorker.workerTag(syncManager2.syncAccount()));
        EnqueuedConstraintsFunction enqueuedConstraintsFunction = new EnqueuedConstraintsFunction(syncManager2, constraintSets);
        long traceMarker = TracePropagation.marker;
        ThreadLocal threadState = TraceRegistry.current;
        TraceState state = (TraceState) threadState.get();
        TraceSpan trace = state.currentSpan;
        TraceSpan functionTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : trace;
        ContextCallable3 tracedAsyncFunction = new ContextCallable3(functionTrace, enqueuedConstraintsFunction);
        Executor executor = syncManager2.executor;
        // The cleanup runs on the manager's executor. Its lookup starts without waiting for the
        // enqueues above to complete.
        ListenableFuture transformFuture = Futures.transformAsync(future, tracedAsyncFunction, executor);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        futures.add(transformFuture);
        // true selects whenAllSucceed, so any failed enqueue or cleanup fails the returned future.
        FutureCombiner all = new FutureCombiner(true, ImmutableList.copyOf(futures));
        SyncNullCallable nullCallable = new SyncNullCallable();
        TraceState state2 = (TraceState) threadState.get();
        TraceSpan trace2 = state2.currentSpan;
        TraceSpan callableTrace = trace2 == null || trace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(state2) : trace2;
        CallableFuture tracedCallable = new CallableFuture(callableTrace, nullCallable);
        ImmutableList build = all.futures;
        boolean z = all.allMustSucceed;
        return (z ? Futures.whenAllSucceed(build) : Futures.whenAllComplete(build)).call(tracedCallable, directExecutor);
    }
}

/*
 * WorkerMonitor that records timing extras for sync workers when enabled, meaning syncEnabled is
 * true and both the feature and sync flags are present. onWorkerScheduled writes the scheduled
 * execution time and the enqueue time as epoch-millis extras. When the worker starts, startWorker
 * reads both back and asks the feature check for its Boolean. It then applies PeriodicSyncFunction
 * to that result on the executor, through a ContextPropagatingCallback bound to the current span
 * or a new root. In every other case it returns a future completed with null.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.Futures;
import j$.util.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;
import j$.util.DesugarCollections;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SyncWorkerMonitor implements WorkerMonitor {
  public final WorkerDescriptor inputData;
  private final Boolean syncEnabled;
  private final TimeSource clock;
  private final ListeningExecutorService executor;
  public final Optional syncFlag;
  private final Optional featureFlag;

  public SyncWorkerMonitor(
      WorkerDescriptor inputData,
      Optional syncEnabled,
      TimeSource clock,
      ListeningExecutorService executor,
      Optional syncFlag,
      Optional featureFlag) {
    this.inputData = inputData;
    // An empty Optional gives false, and a present non-Boolean value throws ClassCastException.
    this.syncEnabled = (Boolean) syncEnabled.orElse(false);
    this.clock = clock;
    this.executor = executor;
    this.syncFlag = syncFlag;
    this.featureFlag = featureFlag;
  }

  /**
   * All three must hold. Otherwise scheduling adds no extras and startWorker returns
   * Futures.immediateFuture(null).
   */
  private final boolean shouldAddTimestamps() {
    return syncEnabled
        && featureFlag.isPresent()
        && syncFlag.isPresent();
  }

  @Override
  public final void onWorkerScheduled(Instant scheduledExecutionTime, Data.Builder extras) {
    if (shouldAddTimestamps()) {
      // The enqueue time comes from the clock at scheduling time; the scheduled execution time is
      // whatever the caller passes.
      long enqueueMillis = clock.now().toEpochMilli();
      Long scheduledMillis = scheduledExecutionTime.toEpochMilli();
      // Both values are written into the builder's backing map as boxed Longs, which startWorker's
      // instanceof Long checks expect.
      Map extrasMap = extras.values;
      extrasMap.put(
          "scheduled_execution_time_epoch_millis", scheduledMillis);
      extrasMap.put("worker_enqueue_time_epoch_millis", enqueueMillis);
    }
  }

  @Override
  public final ListenableFuture startWorker(WorkerParameters params) {
    ResultCodes extras = params.mInputData;

    ListenableFuture result;
    if (shouldAddTimestamps()){
      Map extrasMap = extras.values;

      Map mapView = DesugarCollections.unmodifiableMap(extrasMap);
      mapView.getClass();
      // Both keys must be present; if either is missing, control falls through to the completed
      // null future.
      if (mapView.containsKey("scheduled_execution_time_epoch_millis")) {

        mapView = DesugarCollections.unmodifiableMap(extrasMap);
        mapView.getClass();
        if (mapView.containsKey("worker_enqueue_time_epoch_millis")) {
          // A stored value that is not a Long reads as 0; for example, an Integer 5 under either
          // key becomes 0.
          Object fallback = 0L;

          Object scheduledValue = extrasMap.get("scheduled_execution_time_epoch_millis");
          long scheduledTime =
              ((Number) (scheduledValue instanceof Long ? scheduledValue : fallback)).longValue();

          Object enqueueValue = extrasMap.get("worker_enqueue_time_epoch_millis");
          long enqueueTime =
              ((Number) (enqueueValue instanceof Long ? enqueueValue : fallback)).longValue();

          clock.now().toEpochMilli();

          for (String tag : (Set<String>) params.mTags) {
            if (tag.startsWith("sync_constraint:")) {
              tag.substring(16);
              break;
            }
          }

          // Present here because shouldAddTimestamps required featureFlag.isPresent().
          FeatureCheck feature = (FeatureCheck) featureFlag.get();
          ListenableFuture future = feature.isEnabledAsync();

          // The scheduled time becomes endMillis and the enqueue time startMillis, so enqueued at
          // 1000 and scheduled for 61000 gives 60000 ms.
          PeriodicSyncFunction fn = new PeriodicSyncFunction(this, scheduledTime, enqueueTime);

          long traceOrigin = TaskWrapper.baseTime;
          TraceState state = (TraceState) TraceRegistry.current.get();
          TraceSpan span = state.currentSpan;
          // When there is no current span, or only the noop one, a root span is created from the
          // state so the callback carries a real span.
          if (span == null || span == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(state);
          }
          ContextPropagatingCallback cb = new ContextPropagatingCallback(span, fn);

          Executor executor = this.executor;
          // The function runs on this.executor once the feature future completes, and its return
          // value or thrown exception becomes the result.
          result = Futures.transform(future, cb, executor);
          return result;
        }
      }
    }
    result = Futures.immediateFuture(null);
    return result;
  }
}

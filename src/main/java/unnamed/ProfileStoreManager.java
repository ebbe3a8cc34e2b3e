package unnamed;

import dagger.Lazy;

import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.Futures;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Deletes WebView profiles asynchronously through the WebView profile store.
 */
public final class ProfileStoreManager {

  /**
   * Runs the name fetch, the chained diff step and every per-profile deletion.
   */
  public final Executor executor;
  public final WebViewCompatApi compatApi;
  public final WebViewTraceState traceState;
  public final Lazy storeSupplier;

  /**
   * Constructs a ProfileStoreManager instance.
   *
   * @param executor Executor for async operations
   * @param webViewCompatApi API feature availability checker
   * @param traceState Logging and tracing context
   * @param storeSupplier Source of the optional WebViewProfileStore
   */
  public ProfileStoreManager(
      Executor executor,
      WebViewCompatApi webViewCompatApi,
      WebViewTraceState traceState,
      Lazy storeSupplier) {
    this.executor = executor;
    this.compatApi = webViewCompatApi;
    this.traceState = traceState;
    this.storeSupplier = storeSupplier;
  }

  /**
   * Deletes all profiles not in the specified exception list.
   *
   * @param exceptions List of profile names to preserve
   * @param clearData Whether to clear associated data for deleted profiles
   * @return Future that completes when all deletions are finished
   */
  final ListenableFuture deleteProfilesExcept(List exceptions, boolean clearData) {
    // Log start of profile diff operation
    TickConsumer tickConsumer = new TickConsumer("ds_ds");
    // The ds_ds tick is logged before the store check, so it appears even when nothing can be
    // deleted.
    Optional latencyLogger = this.traceState.latencyLogger;
    if (true == latencyLogger.isPresent()) {
      Object logger = latencyLogger.get();
      String tick = tickConsumer.tick;
      ((LatencyActionLogger) logger).logTick(tick);
    }

    ListenableFuture result;
    // An empty store short-circuits to an immediate null future. The fetch task reads the supplier
    // again and returns null if the store is gone by then.
    Optional storeOptional = (Optional) this.storeSupplier.get();

    // If no store exists, nothing to delete
    if (!storeOptional.isEmpty()) {
      // Create callable to fetch existing profile names
      ProfileNamesCallable fetchTask = new ProfileNamesCallable(this);
      long workerId = TaskWrapper.baseTime;

      // Wrap in current trace context
      TraceState currentTrace = (TraceState) TraceRegistry.current.get();
      TraceSpan currentSpan = currentTrace.currentSpan;
      TraceSpan callableSpan =
          currentSpan != null && currentSpan != NoopTrace.INSTANCE
              ? currentSpan
              : RootTrace.createRoot(currentTrace);

      // The fetch runs on this executor; its list of names feeds ProfileDiffFunction.
      CallableFuture fetchFuture = new CallableFuture(callableSpan, fetchTask);
      ListenableFutureTask taskFuture = ListenableFutureTask.create(fetchFuture);
      this.executor.execute(taskFuture);

      // Create function to compute profiles to delete
      ProfileDiffFunction diffFunc = new ProfileDiffFunction(this, exceptions, clearData);
      TraceState nextTraceState = (TraceState) TraceRegistry.current.get();
      TraceSpan nextSpan = nextTraceState.currentSpan;
      TraceSpan nextCallableSpan =
          nextSpan != null && nextSpan != NoopTrace.INSTANCE
              ? nextSpan
              : RootTrace.createRoot(nextTraceState);

      // Chain future to compute deletions after fetching names
      ContextCallable3 computeTask = new ContextCallable3(nextCallableSpan, diffFunc);
      // The chained future applies diffFunc to the names once the fetch completes.
      Executor executor = this.executor;
      result = Futures.transformAsync(taskFuture, computeTask, executor);
    } else {
      // If store doesn't exist, return completed future
      result = Futures.immediateFuture(null);
    }

    return result;
  }

  // Deletes a single profile and, if requested, its data
  final ListenableFuture deleteProfile(String profileName, boolean clearData) {
    ListenableFuture result;

    // Check if multi-profile support is available
    boolean isSupported = this.compatApi.isFeatureSupported("MULTI_PROFILE");
    // Checks run in order: feature support, then name, then store. Only the unsupported and
    // missing-store cases are logged; a null or empty name returns an immediate null future
    // silently.
    if (isSupported) {
      // Validate profile name
      if (profileName != null && !profileName.isEmpty()) {
        // Check if store exists
        Optional storeOptional = (Optional) this.storeSupplier.get();
        if (storeOptional.isEmpty()) {
          String logTag = "ProfileStoreManager";
          Log.e(logTag, "ProfileStore not available for deletion.", null);
          result = Futures.immediateFuture(null);
        } else {
          // Create deletion operation
          ProfileDeleteCallable deleteTask =
              new ProfileDeleteCallable(this, profileName, clearData);
          long workerId = TaskWrapper.baseTime;

          // Wrap in current trace context
          TraceState traceState = (TraceState) TraceRegistry.current.get();
          TraceSpan currentSpan = traceState.currentSpan;
          TraceSpan callableSpan =
              currentSpan != null && currentSpan != NoopTrace.INSTANCE
                  ? currentSpan
                  : RootTrace.createRoot(traceState);

          CallableFuture callableFuture = new CallableFuture(callableSpan, deleteTask);
          // Execute deletion task
          Executor executor = this.executor;
          ListenableFutureTask taskFuture = ListenableFutureTask.create(callableFuture);
          // The returned future is the submitted task, so it completes when ProfileDeleteCallable
          // finishes, always with null.
          executor.execute(taskFuture);

          result = taskFuture;
        }
      } else {
        // Handle empty profile name
        result = Futures.immediateFuture(null);
      }
    } else {
      String logTag = "ProfileStoreManager";
      Log.e(logTag, "Multi-profile is not supported.", null);
      result = Futures.immediateFuture(null);
    }

    return result;
  }
}

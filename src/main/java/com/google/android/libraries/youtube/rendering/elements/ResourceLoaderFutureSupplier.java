/*
 * Produces a ListenableFuture of the feature owner's resource loader by one of three paths. If the
 * experiment flag in the FlagValues snapshot is off or absent, the loader is created on the
 * calling thread and wrapped in an already completed future. When the flag is on and a config
 * source is enabled and present, the result is chained after that source's config future through a
 * ConfigRecordFetcher. Otherwise the loader is created by a task submitted to the owner's
 * executor. Both asynchronous paths capture the caller's trace span, or a new root span, for the
 * work they schedule.
 */
package com.google.android.libraries.youtube.rendering.elements;

import unnamed.Flags;
import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import unnamed.CallableFuture;
import unnamed.ChainingFuture;
import unnamed.ConfigRecordFetcher;
import unnamed.ConfigSource;
import unnamed.DirectExecutor;
import unnamed.EmlConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FeatureOwner;
import unnamed.ExperimentConfig;
import unnamed.FlagValues;
import unnamed.ListenableFutureAdapter;
import unnamed.ListenerDispatch;
import unnamed.NoopTrace;
import unnamed.OptionalProvider;
import unnamed.RootTrace;
import unnamed.TaskWrapper;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.ContextCallable3;
import unnamed.ValueProvider;

public final class ResourceLoaderFutureSupplier implements Supplier {
  public final FeatureOwner initializer;

  public ResourceLoaderFutureSupplier(FeatureOwner initializer) {
    this.initializer = initializer;
  }

  @Override
  public final Object get() {
    FeatureOwner initializer = this.initializer;
    FlagValues flags = initializer.flags;
    if (flags.startOffset + 14 >= 0) {
      boolean initialized = Flags.state.initialized;
    }
    boolean initialized = Flags.state.initialized;
    ConfigSource config = flags.snapshot;
    Object result;
    // With no config snapshot the flag counts as off and the synchronous path below is taken.
    if (config != null) {
      ExperimentConfig overrides = config.getConfig().experimentConfig;
      if (overrides == null) {
        overrides = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Experiment flag that enables asynchronous resource loader creation.
      ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45785871L);
      if (flag == null) {
        flag = null;
      }
      // Only a flag whose valueCase is 1 and whose Boolean value is true enables either
      // asynchronous path.
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        // If the config source is disabled or absent, control falls through to the executor task
        // below, not to the synchronous path.
        if (initializer.isConfigSourceEnabled()) {
          OptionalProvider configSourceOptional = initializer.configSourceOptional;
          if (configSourceOptional.isPresent()) {
            ListenableFuture configFuture =
                ((EmlConfigSource) ((ValueProvider) configSourceOptional.get()).get())
                    .getConfigFuture();
            // An existing adapter is reused rather than wrapped again, so delegate below always
            // names the underlying future.
            ListenableFutureAdapter adapter =
                configFuture instanceof ListenableFutureAdapter
                    ? (ListenableFutureAdapter) configFuture
                    : new ListenableFutureAdapter(configFuture);
            ConfigRecordFetcher fetcher = new ConfigRecordFetcher(initializer);
            Executor executor = (Executor) initializer.executorProvider.get();
            long startTime = TaskWrapper.baseTime;
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan current = state.currentSpan;
            // Uses the caller's active span when there is one; a null or no-op span causes a new
            // root span to be created from the trace state.
            TraceSpan span =
                current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
            ListenableFuture delegate = adapter.delegate;
            // Pairs the captured span with the fetcher, forming the function that the chaining
            // future applies once the config future completes.
            ContextCallable3 function = new ContextCallable3(span, fetcher);
            ChainingFuture chainingFuture = new ChainingFuture(delegate, function);
            TaskWrapper task = chainingFuture;
            // The chaining future listens on the config future, so it runs when that future
            // finishes. A non-direct executor is routed through ListenerDispatch together with the
            // task, while the direct executor is passed as is.
            delegate.addListener(
                chainingFuture,
                executor != DirectExecutor.INSTANCE
                    ? (command -> ListenerDispatch.dispatch(executor, task, command))
                    : executor);
            // Returns before the config future completes; the caller sees the loader only through
            // this adapter.
            return new ListenableFutureAdapter(chainingFuture);
          }
        }
        // Deferred so that createResourceLoader runs on the executor rather than on the caller's
        // thread.
        Callable callable = () -> initializer.createResourceLoader();
        long startTime = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        TraceSpan span =
            current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        CallableFuture callableTask = new CallableFuture(span, callable);
        Executor executor = (Executor) initializer.executorProvider.get();
        // The ListenableFutureTask both runs the traced callable and serves as the returned
        // future, so the same object is executed and handed back.
        ListenableFutureTask callableFuture = ListenableFutureTask.create(callableTask);
        result = callableFuture;
        executor.execute(callableFuture);
        return result;
      }
    }
    // On this synchronous path, any exception from createResourceLoader propagates out of get()
    // instead of being carried in a future.
    ResourceLoader loader = initializer.createResourceLoader();
    result = Futures.immediateFuture(loader);
    return result;
  }
}

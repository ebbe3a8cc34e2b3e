/*
 * Supplies a ListenableFuture of the owner's ResponseHydration. With the experiment flag on, the
 * future from the owner's futureProvider is transformed on the background executor by a
 * HydrationFunction, under the current trace span or a new root span. With the flag off or no
 * snapshot, the hydration is taken at once from hydrationProvider and wrapped in a completed
 * future.
 */
package com.google.android.libraries.youtube.rendering.elements;

import unnamed.Flags;
import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.elements.interfaces.ResponseHydration;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.ConfigSource;
import unnamed.ContextPropagatingCallback;
import unnamed.DirectExecutor;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FeatureOwner;
import unnamed.ExperimentConfig;
import unnamed.FlagValues;
import unnamed.HydrationFunction;
import unnamed.ListenerDispatch;
import unnamed.NoopTrace;
import unnamed.RootTrace;
import unnamed.TaskWrapper;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;

public final class ResponseHydrationFutureSupplier implements Supplier {
  public final FeatureOwner initializer;

  public ResponseHydrationFutureSupplier(FeatureOwner initializer) {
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
    ListenableFuture future;
    // With no config snapshot the flag counts as off.
    if (config != null) {
      ExperimentConfig overrides = config.getConfig().experimentConfig;
      if (overrides == null) {
        overrides = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Experiment flag that enables asynchronous response hydration.
      ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45785871L);
      if (flag == null) {
        flag = null;
      }
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        ListenableFuture sourceFuture = (ListenableFuture) initializer.futureProvider.get();
        HydrationFunction function = new HydrationFunction(initializer);
        long startTime = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        // Falls back to a fresh root span when no real span is active, so the callback always has
        // a span to carry.
        TraceSpan span =
            current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(span, function);
        Executor backgroundExecutor = initializer.backgroundExecutor;
        // Futures.transform runs the callback only after sourceFuture succeeds; a failure of
        // sourceFuture carries over to afterFuture without running it.
        ListenableFuture afterFuture = Futures.transform(sourceFuture, callback, backgroundExecutor);
        future = afterFuture;
        return future;
      }
    }
    ResponseHydration hydration = (ResponseHydration) initializer.hydrationProvider.get();
    // Both branches give a completed future; a null hydration yields a future holding null rather
    // than a failed one.
    future = hydration == null ? Futures.immediateFuture(null) : Futures.immediateFuture(hydration);
    return future;
  }
}

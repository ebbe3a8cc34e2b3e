/*
 * Makes a new prefetch future the controller's pending one. It cancels the previous future unless
 * it is the same future or, with the flag on, still serves the current item. It then records the
 * future and its request and attaches traced success and error callbacks on the controller's
 * executor. ClientPrefetchController.prefetchNext runs these same steps inline.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class PrefetchFutureConsumer implements Consumer {
    public final ClientPrefetchController controller;
    public final PrefetchItem item;

    public PrefetchFutureConsumer(ClientPrefetchController controller, PrefetchItem item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public final void accept(Object input) {
        ClientPrefetchController controller = this.controller;
        ListenableFuture future = (ListenableFuture) input;
        ListenableFuture pendingFuture = controller.pendingFuture;
        if (pendingFuture != null) {
            if (pendingFuture == future) {
                return; // No action needed if the same future is already pending
            }
            FlagValues flagValues = controller.context.network;
            if (flagValues.startOffset + 555 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource configProvider = flagValues.snapshot;
            // With no config snapshot the flag cannot be read, so the old future is cancelled
            // unconditionally.
            if (configProvider != null) {
                ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // The flag counts as on only when it is present, holds the boolean case (valueCase
                // 1) and that value is true.
                ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45879566L);
                if (flag == null) {
                    flag = null;
                }
                // With the flag on, the pending prefetch is kept while it still serves the current item.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    SequenceItem currentItem = SequenceItems.getItemAt(controller.currentIndex, controller.sequenceItems);
                    // controller.pendingItem still holds the old request here, because the new one
                    // is stored only below. A kept future keeps its callbacks, which still run
                    // when it completes.
                    if (currentItem == null || !controller.isPending(currentItem)) {
                        // cancel(false) does not interrupt a task that is already running.
                        pendingFuture.cancel(false);
                    }
                } else {
                    pendingFuture.cancel(false);
                }
            } else {
                pendingFuture.cancel(false);
            }
        }
        PrefetchItem item = this.item;
        // The future is stored before its callback is attached, so a future that is already done
        // finds itself as pendingFuture when isReady runs in the callback.
        controller.pendingFuture = future;
        controller.pendingItem = item;
        ExecutorService executor = controller.executor;
        PrefetchErrorHandler errorHandler = new PrefetchErrorHandler(controller);
        PrefetchSuccessHandler successHandler = new PrefetchSuccessHandler(controller);
        NoOpRunnable noOp = new NoOpRunnable();
        Executor defaultExecutor = CallbackDefaults.executor;
        // Success leads to prefetchNext when ready, failure goes to onPrefetchFailed, and the
        // middle runnable does nothing.
        FutureCallbackAdapter callback = new FutureCallbackAdapter(successHandler, noOp, errorHandler);
        ThreadStateHolder contexts = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot first = contexts.first;
        ThreadStateSlot second = contexts.second;
        long baseTime = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // The callback runs inside the current trace span, or inside a new root span when there is
        // no span or only the no-op one.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
        Futures.addCallback(future, tracedCallback, executor);
    }

    public final Consumer andThen(Consumer consumer) {
        // Standard Consumer composition: this consumer runs first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}

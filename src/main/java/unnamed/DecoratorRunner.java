/*
 * Runs decorators over an input and returns a future of that input once all decorations have been
 * applied. Decorators whose type bit is set in the config mask run through decorateAsync and each
 * add a future. All the others run one after another in a single task on the config's executor,
 * and that task's future is added last. When every future has completed, FutureCombinerCallable
 * applies each result to the input on the thread that completed last. With no decorators, an
 * immediate future of the input is returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

public final class DecoratorRunner {
    public static ListenableFuture runDecorators(Object input, Iterable iterable, DecoratorKey key, DecoratorConfig config) {
        ArrayList futures = new ArrayList();
        ArrayList syncDecorators = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Decorator decorator = (Decorator) iterator.next();
            AsyncType asyncType = decorator.getType();
            int typeValue = (int) asyncType.bit;
            // Bit n selects type n: a bit value of 3 gives 1L<<3 = 8, so a mask of 0b1000 sends
            // that decorator to decorateAsync. Values of 64 or more wrap around, because Java
            // shifts a long by its count modulo 64.
            long groupFlags = 1L << typeValue;
            long enabledFlags = config.timeoutMillis;
            if ((groupFlags & enabledFlags) != 0L) {
                EnumSet threadTypes = decorator.getThreadTypes();
                Executor executor = config.executor;

                // A decorator that declares any thread type gets the fallback executor when one is
                // set; configs built by fromFlags have none, so every decorator uses
                // config.executor.
                if (config.fallbackExecutor != null && !threadTypes.isEmpty()) {
                    executor = config.fallbackExecutor;
                }
                ListenableFuture future = decorator.decorateAsync(executor);
                futures.add(future);
            } else {
                syncDecorators.add(decorator);
            }
        }
        if (!syncDecorators.isEmpty()) {
            // All sync decorators share one task, so they run in iteration order, and one that
            // fails does not stop the rest.
            SerialDecorateCallable decorateCallable = new SerialDecorateCallable(input, syncDecorators);
            Executor executor2 = config.executor;
            long flags = TaskWrapper.baseTime;
            ThreadLocal key2 = TraceRegistry.current;
            TraceState traceState = (TraceState) key2.get();
            TraceSpan currentSpan = traceState.currentSpan;
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                currentSpan = RootTrace.createRoot(traceState);
            }

            CallableFuture callableFuture = new CallableFuture(currentSpan, decorateCallable);
            // The task is started on the executor and also added to the futures list, so the
            // combine step waits for this batch as well.
            ListenableFutureTask runnable = ListenableFutureTask.create(callableFuture);
            executor2.execute(runnable);
            futures.add(runnable);
        }
        ListenableFuture listenableFuture;
        if (!futures.isEmpty()) {
            ImmutableList listCopy = ImmutableList.copyOf(futures);
            // whenAllComplete fires even when some futures fail; the combiner logs those failures
            // and still returns the input.
            Futures.FutureCombiner futureListWrapper = Futures.whenAllComplete(listCopy);

            FutureCombinerCallable futureCombinerCallable = new FutureCombinerCallable(input, futures);

            // The combine step runs directly on whichever thread completes the last future.
            Executor directExecutor = MoreExecutors.directExecutor();
            long flags = TaskWrapper.baseTime;
            ThreadLocal key2 = TraceRegistry.current;
            TraceState traceState = (TraceState) key2.get();
            TraceSpan currentSpan = traceState.currentSpan;
            TraceSpan rootSpan;
            if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                rootSpan = RootTrace.createRoot(traceState);
            } else {
                rootSpan = currentSpan;
            }

            CallableFuture callableFuture = new CallableFuture(rootSpan, futureCombinerCallable);
            listenableFuture = futureListWrapper.call(callableFuture, directExecutor);
        } else {
            // With no decorators at all, the input comes back at once without any decoration.
            listenableFuture = Futures.immediateFuture(input);
        }
        return listenableFuture;
    }
}

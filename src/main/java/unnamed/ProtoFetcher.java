/*
 * Builds an InnerTube request context for one identity and account by running every context
 * decorator the handlers provider returns. Decorators whose request stage bit is set in
 * config.timeoutMillis each start their own future, with an optional trace span. The remaining
 * decorators go into one SerialDecorateTask on config.executor. All futures are then joined, and a
 * ContextCombiner merges them into a fresh builder taken from the default context. The firstRun
 * flag is shared across calls, and buildContext is synchronized, so the check and set of that flag
 * and the decorator pass run one caller at a time.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

public final class ProtoFetcher
{
    /**
     * Called once per buildContext; its result is cast to an Iterable of ContextDecorator, so a
     * fresh decorator list can be supplied on every call.
     */
    public final Provider handlers;
    /**
     * Supplies the tracing switch, the executors, and two long values that buildContext uses as
     * bit masks indexed by a stage's bit, not as durations.
     */
    public final DecoratorConfig config;
    public final Provider fallbackProvider;
    /**
     * Starts true. compareAndSet in buildContext flips it, so only the first call on an instance
     * ever sees the delayed-decorator case.
     */
    public final AtomicBoolean firstRun = new AtomicBoolean(true);

    /**
     * @param handlers a provider of decorators
     */
    @Deprecated
    public ProtoFetcher(Provider handlers) 
    {
        this.handlers = handlers;
        // The deprecated path builds its config from fixed defaults with the direct executor and
        // leaves fallbackProvider null.
        this.config = new DecoratorConfig(false, 0, 0L, 0L, MoreExecutors.directExecutor());
        this.fallbackProvider = null;
    }

    public ProtoFetcher(Provider handlers, DecoratorConfig config, Provider fallbackProvider)
    {
        // Handlers and fallbackProvider are rejected with NullPointerException, but config is
        // stored without a check.
        if (handlers == null)
        {
            throw new NullPointerException();
        }
        this.handlers = handlers;
        this.config = config;
        if (fallbackProvider == null)
        {
            throw new NullPointerException();
        }
        this.fallbackProvider = fallbackProvider;
    }

    public final synchronized ListenableFuture buildContext(Identity identity, String selectedAccount)
    {
        ArrayList futures;
        boolean delayedDecorators;
        RequestContextKey key;

        // True for exactly one call per instance, even under concurrent callers, because
        // compareAndSet succeeds only once.
        delayedDecorators = firstRun.compareAndSet(true, false);
        // One key is built per call and shared by every decorator, both on the async path and in
        // the batched task.
        key = new RequestContextKey(identity, selectedAccount);
        Iterable decorators = (Iterable) handlers.get();
        futures = new ArrayList();
        ArrayList nextDecorators = new ArrayList();
        for (Iterator iterator = decorators.iterator(); 
             iterator.hasNext() ;) 
        {
            ContextDecorator decorator = (ContextDecorator) iterator.next();
            // On the first run, async decorators whose stage bit is set are skipped.
            if ((!delayedDecorators || !decorator.isAsync()) || (1L << (int) decorator.getResponseStage().bit & config.deadlineMillis) == 0L)
            {
                // Example: a request stage bit of 2 with the mask holding 0b0100 is non-zero, so
                // this decorator gets its own future instead of joining the batch.
                if ((1L << (int) decorator.getRequestStage().bit & config.timeoutMillis) != 0L)
                {
                    AsyncType stage = decorator.getRequestStage();
                    // With tracing off, a no-op section is used, so the attach and close calls
                    // below run the same way in both cases.
                    FutureAttachable traceSection = config.enabled ? TraceHelpers.startSpan(45, stage.name(), MutableTraceContext.EMPTY, true) : TraceSectionDefaults.NO_OP;
                    try {
                        EnumSet types = decorator.getRequestTypes();
                        Executor executor = config.executor;
                        // The fallback executor is used when no executor is configured or when the
                        // decorator reports an empty set of request types.
                        if (executor == null || types.isEmpty()) 
                        {
                            executor = config.fallbackExecutor;
                        }
                        ListenableFuture future = decorator.decorateAsync(key, executor);
                        // Attaching ties the span's end to the future; the close below only ends
                        // the synchronous scope on this thread.
                        traceSection.attachToFuture(future);
                        futures.add(future);
                    } catch (Throwable throwable) {
                        try {
                            traceSection.close();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                        throw throwable;
                    }
                    traceSection.close();
                    // Skips the add below, so no decorator is both run on its own and placed in
                    // the batch.
                    continue;
                }
                nextDecorators.add(decorator);
            }
        }
        if (!nextDecorators.isEmpty()) 
        {
            // All remaining decorators run together in one task on the config's executor, as
            // DecoratorRunner runs them. They go through a single future, not one future each.
            SerialDecorateTask task = new SerialDecorateTask(key, nextDecorators);
            Executor executor = config.executor;
            long traceTime = TaskWrapper.baseTime;
            TraceState threadState = TraceRegistry.current.get();
            TraceSpan currentTrace = threadState.currentSpan;
            // Reuses the caller thread's current span, or creates a root when there is none or it
            // is the no-op one, so the batched task runs under a trace on the executor's thread.
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
            CallableFuture tracedTask = new CallableFuture(trace, task);
            // Wrapping the task as a ListenableFutureTask lets it join the same whenAllComplete as
            // the async decorator futures.
            ListenableFutureTask future = ListenableFutureTask.create(tracedTask);
            executor.execute(future);
            futures.add(future);
        }

        // A new builder is made from the default context on every call; the decorator results are
        // merged into it rather than into shared state.
        InnerTubeContextBuilder createBuilder = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        ListenableFuture result;
        if (futures.isEmpty())
        {
            // With no futures, for example when every decorator was skipped, the builder is
            // returned at once without building a combiner.
            result = createBuilder == null ? Futures.immediateFuture(null) : Futures.immediateFuture(createBuilder);
        }
        else
        {
            // whenAllComplete waits for every future, failed ones included, before the combiner
            // runs; the combiner is given the same list so it can read each result.
            Futures.FutureCombiner combiner = Futures.whenAllComplete(ImmutableList.copyOf(futures));
            ContextCombiner contextCombiner = new ContextCombiner(createBuilder, futures);
            Executor directExecutor = MoreExecutors.directExecutor();
            long traceTime = TaskWrapper.baseTime;
            TraceState threadState = TraceRegistry.current.get();
            TraceSpan currentTrace = threadState.currentSpan;
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : currentTrace;
            CallableFuture tracedCombiner = new CallableFuture(trace, contextCombiner);
            // The combiner runs on the direct executor, so it runs on whichever thread completes
            // the last future, wrapped in the captured trace.
            result = combiner.call(tracedCombiner, directExecutor);
        }
        return result;
    }
}

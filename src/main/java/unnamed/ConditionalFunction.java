/*
 * Takes a Boolean from an earlier step and, unless it is true or the stage is 6, chains three
 * asynchronous steps: a token lookup in the registry table, a TimedFunction built with the stored
 * delay, and a StatusUpdateFunction for the stored key and record. Each step is wrapped in
 * ContextCallable3 with the current trace span, or with a new root span when none is active. The
 * first two steps run on the registry executor and the last on the service executor. In the other
 * cases it finishes at once with null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ConditionalFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final int stage;
    public final FileRecord group;
    public final FileKey item;
    public final FileToken config;
    public final long delayMillis;

    public ConditionalFunction(SharedFileManager service, int stage, FileRecord group, FileKey item, FileToken config, long delayMillis) {
        this.service = service;
        this.stage = stage;
        this.group = group;
        this.item = item;
        this.config = config;
        this.delayMillis = delayMillis;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        ListenableFuture future;
        // The input must be a non-null Boolean, because unboxing null throws NullPointerException.
        // Example: false with stage 3 starts the chain, while false with stage 6 or any true input
        // skips it.
        if (!(Boolean) o && stage != 6) {
            FileToken config = this.config;
            SharedFileManager service = this.service;
            TokenRegistry registry = service.tokenRegistry;
            ListenableFuture lookup = registry.tokenTable.lookup(config);
            TokenFunction tokenFunction = new TokenFunction(config);
            long timeout = TaskWrapper.baseTime;
            // A span that is null or the no-op instance gives no usable context, so a root span is
            // created from the current frame instead.
            TraceState frame = TraceRegistry.get();
            TraceSpan span = frame.currentSpan;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
            Executor registryExecutor = registry.executor;
            ContextCallable3 tokenCallable = new ContextCallable3(activeSpan, tokenFunction);
            ListenableFuture tokenFuture = Futures.transformAsync(lookup, tokenCallable, registryExecutor);
            long delayMillis = this.delayMillis;
            // The stored delayMillis goes to TimedFunction together with the registry and token,
            // and this step begins only after the token lookup future succeeds.
            TimedFunction timedFunction = new TimedFunction(registry, delayMillis, config);
            // The thread-local frame is read again for each later step while the chain is being
            // built on this thread, with the same null-or-no-op fallback each time.
            ThreadLocal traceLocal = TraceRegistry.current;
            TraceState timedFrame = (TraceState) traceLocal.get();
            TraceSpan timedSpan = timedFrame.currentSpan;
            TraceSpan activeTimedSpan = timedSpan == null || timedSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(timedFrame) : timedSpan;
            ContextCallable3 timedCallable = new ContextCallable3(activeTimedSpan, timedFunction);
            ListenableFuture timedFuture = Futures.transformAsync(tokenFuture, timedCallable, registryExecutor);
            FileKey item = this.item;
            FileRecord group = this.group;
            StatusUpdateFunction statusUpdateFunction = new StatusUpdateFunction(service, item, group);
            Executor serviceExecutor = service.executor;
            TraceState statusFrame = (TraceState) traceLocal.get();
            TraceSpan statusSpan = statusFrame.currentSpan;
            TraceSpan activeStatusSpan = statusSpan == null || statusSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(statusFrame) : statusSpan;
            ContextCallable3 statusCallable = new ContextCallable3(activeStatusSpan, statusUpdateFunction);
            // The returned future completes only after the status update. A failure in the lookup
            // or the TimedFunction step propagates through transformAsync and skips the later
            // steps.
            future = Futures.transformAsync(timedFuture, statusCallable, serviceExecutor);
        } else {
            // The skipped case completes at once with null and does not touch the registry at all.
            future = Futures.immediateFuture(null);
        }
        return future;
    }
}

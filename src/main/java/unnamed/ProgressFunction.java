/*
 * Handles a DownloadException from an earlier step by recording its code as a status event for the
 * stored record and key, and then chaining three steps. The steps are a token lookup in the
 * registry table, a TimedFunction built from the record's version, and a StatusUpdateFunction. The
 * first two run on the registry executor and the last on the service executor. Each step is
 * wrapped with the current trace span, or with a new root span when none is set, and the returned
 * future completes after the status update.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;

public final class ProgressFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final FileRecord group;
    public final FileKey item;
    public final FileToken config;

    public ProgressFunction(SharedFileManager service, FileRecord group, FileKey item, FileToken config) {
        this.service = service;
        this.group = group;
        this.item = item;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // The input must be a DownloadException. A wrong type or a null input fails here, before
        // any event is recorded.
        int code = ((DownloadException) o).code;
        SharedFileManager service = this.service;
        FileKey item = this.item;
        EventSink eventSink = service.eventSink;
        FileRecord group = this.group;
        // The event is recorded synchronously, before any future is created, so it is kept even if
        // a later step fails.
        SharedFileManager.recordStatus(eventSink, group, item, code);
        String fileId = item.fileId;
        String groupName = group.groupName;
        Random random = RandomSource.random;
        TokenRegistry registry = service.tokenRegistry;
        long version = group.version;
        TokenTable tokenTable = registry.tokenTable;
        FileToken config = this.config;
        ListenableFuture lookup = tokenTable.lookup(config);
        TokenFunction tokenFunction = new TokenFunction(config);
        long timeout = TaskWrapper.baseTime;
        ThreadLocal traceLocal = TraceRegistry.current;
        TraceState frame = (TraceState) traceLocal.get();
        TraceSpan span = frame.currentSpan;
        // A null or no-op span is replaced by a root span created from the current frame.
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
        Executor registryExecutor = registry.executor;
        ContextCallable3 tokenCallable = new ContextCallable3(activeSpan, tokenFunction);
        ListenableFuture tokenFuture = Futures.transformAsync(lookup, tokenCallable, registryExecutor);
        // The second TimedFunction argument is the record's version, whereas ConditionalFunction
        // passes its fixed delay in this position.
        TimedFunction timedFunction = new TimedFunction(registry, version, config);
        TraceState timedFrame = (TraceState) traceLocal.get();
        TraceSpan timedSpan = timedFrame.currentSpan;
        TraceSpan activeTimedSpan = timedSpan == null || timedSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(timedFrame) : timedSpan;
        ContextCallable3 timedCallable = new ContextCallable3(activeTimedSpan, timedFunction);
        ListenableFuture timedFuture = Futures.transformAsync(tokenFuture, timedCallable, registryExecutor);
        StatusUpdateFunction statusUpdateFunction = new StatusUpdateFunction(service, item, group);
        Executor serviceExecutor = service.executor;
        TraceState statusFrame = (TraceState) traceLocal.get();
        TraceSpan statusSpan = statusFrame.currentSpan;
        TraceSpan activeStatusSpan = statusSpan == null || statusSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(statusFrame) : statusSpan;
        ContextCallable3 statusCallable = new ContextCallable3(activeStatusSpan, statusUpdateFunction);
        // A failure in the lookup or the TimedFunction step propagates and skips the status
        // update.
        return Futures.transformAsync(timedFuture, statusCallable, serviceExecutor);
    }
}

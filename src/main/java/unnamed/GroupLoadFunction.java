/*
 * Fans resource loading out over a list of file sources and joins the results at two levels. For
 * each DelegatingFileSource it finds every ResourceGroupMessage through groupExtension. For each
 * type-5 descriptor it runs ResourceLoadCallable on the group's scheduler, then EntryReadFunction
 * on the result. Each source's load futures are joined by whenAllSucceed into a
 * ResourceMapCallable. All per-source futures are joined again into an EmbeddedGroupMerger, whose
 * merged map is the returned future. Every callable is wrapped with the current trace span, or
 * with a new root span when none is active, and one failed load fails the whole result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class GroupLoadFunction implements AsyncFunction {
    public final DataPushContainerFactory group;

    public GroupLoadFunction(DataPushContainerFactory group) {
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object fileSourceList) {
        // The input must be an ImmutableList; any other list type throws ClassCastException.
        List fileSources = (ImmutableList) fileSourceList;
        ArrayList groupFutures = new ArrayList();
        int index = 0;
        DataPushContainerFactory group = this.group;
        int count = fileSources.size();
        while (index < count) {
            Object fileSource = fileSources.get(index);
            ArrayList loadFutures = new ArrayList();
            DelegatingFileSource fileSource2 = (DelegatingFileSource) fileSource;
            Iterator iterator = fileSource2.delegate.findMatches(ResourceGroupMessage.groupExtension).iterator();
            while (iterator.hasNext()) {
                Object message = iterator.next();
                ResourceGroupMessage resourceGroup = (ResourceGroupMessage) message;
                for (ResourceDescriptor descriptor : (Iterable<ResourceDescriptor>) resourceGroup.resources) {
                    // An unset type (0) counts as type 1; only type 5 resources are loaded.
                    int resourceType = ResourceType.forNumber(descriptor.type);
                    if (resourceType == 0) {
                        resourceType = 1;
                    }
                    if (resourceType == 5) {
                        ResourceLoadCallable resourceLoadCallable = new ResourceLoadCallable(group, descriptor);
                        Executor executor = group.scheduler;
                        long currentTimeMillis = TaskWrapper.defaultId;
                        ThreadLocal configSupplier = TraceRegistry.current;
                        TraceState contextSupplier = (TraceState) configSupplier.get();
                        TraceSpan traceSpan = contextSupplier.currentSpan;
                        Object span = traceSpan;
                        // With no active span, or only the no-op span, a fresh root span is
                        // created so the task still runs inside a trace.
                        if (span == null || span == NoopTrace.INSTANCE) {
                            span = RootTrace.createRoot(contextSupplier);
                        }
                        CallableFuture loadFuture = new CallableFuture((TraceSpan) span, resourceLoadCallable);
                        // The load is created and handed to the scheduler at once, before the read
                        // stage is chained onto it, so it runs asynchronously.
                        ListenableFutureTask loadTask = ListenableFutureTask.create(loadFuture);
                        executor.execute(loadTask);
                        EntryReadFunction readFunction = new EntryReadFunction(group, descriptor, fileSource2);
                        // The read stage gets its own span wrapper, resolved the same way as for
                        // the load.
                        contextSupplier = (TraceState) configSupplier.get();
                        traceSpan = contextSupplier.currentSpan;
                        span = traceSpan;
                        if (span == null || span == NoopTrace.INSTANCE) {
                            span = RootTrace.createRoot(contextSupplier);
                        }
                        ContextCallable3 contextCallable = new ContextCallable3((TraceSpan) span, readFunction);
                        int resultType = 0;
                        // transformAsync runs the read function on the same executor after the
                        // load succeeds; a failed load or a thrown parse error fails
                        // chainedFuture.
                        ListenableFuture chainedFuture = Futures.transformAsync(loadTask, contextCallable, executor);
                        executor.getClass();
                        loadFutures.add(chainedFuture);
                    }
                }
            }
            // A source with no type-5 descriptors yields an empty list, whose whenAllSucceed
            // completes at once and produces an empty map.
            ImmutableList loadFuturesList = ImmutableList.copyOf(loadFutures);
            Futures.FutureCombiner allFutures = Futures.whenAllSucceed(loadFuturesList);
            ResourceMapCallable mapCallable = new ResourceMapCallable(loadFutures);
            long currentTimeMillis = TaskWrapper.defaultId;
            TraceState contextSupplier = (TraceState) TraceRegistry.current.get();
            TraceSpan traceSpan = contextSupplier.currentSpan;
            Object span = traceSpan;
            if (span == null || span == NoopTrace.INSTANCE) {
                span = RootTrace.createRoot(contextSupplier);
            }
            CallableFuture mapFuture = new CallableFuture((TraceSpan) span, mapCallable);
            bbif executor = group.scheduler;
            // ResourceMapCallable runs only after every load future of this source has succeeded,
            // which is why it can require each one to be done.
            ListenableFuture mapCombined = allFutures.call(mapFuture, executor);
            groupFutures.add(mapCombined);
            ++index;
        }
        ImmutableList fileSourceList2 = ImmutableList.copyOf(groupFutures);
        Futures.FutureCombiner allFileSources = Futures.whenAllSucceed(fileSourceList2);
        // The merger receives the same futures the combiner waits on, so its isDone check holds
        // when it runs.
        EmbeddedGroupMerger groupMerger = new EmbeddedGroupMerger(group, groupFutures);
        long currentTimeMillis = TaskWrapper.defaultId;
        TraceState contextSupplier = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan = contextSupplier.currentSpan;
        Object span = traceSpan;
        if (span == null || span == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(contextSupplier);
        }
        CallableFuture groupFuture = new CallableFuture((TraceSpan) span, groupMerger);
        bbif executor = group.scheduler;
        // An empty fileSources list gives a result future holding an empty map.
        ListenableFuture resultFuture = allFileSources.call(groupFuture, executor);
        return resultFuture;
    }
}

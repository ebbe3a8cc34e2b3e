/*
 * Puts MDX state protos on watch-next requests, browse requests and player contexts.
 * onSettingsChanged builds a new proto from the watch history, holding a cutoff time from the
 * history's maximum age, elapsed times of the top entries and durations of up to 100 sorted keys.
 * decorate and onPlayerCreated attach the default state unchanged. decorateAsync runs a
 * ContextCallable for this listener on the caller's executor within a trace span and returns its
 * future.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.stream.Collector;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class MdxStateListener implements PlaybackListener3, BrowseRequestDecorator, AccountSettingsListener {
    public final Provider stateProvider;

    public MdxStateListener(Provider provider) {
        stateProvider = provider;
    }

    /**
     * Starts from a builder copy of the default state, so the shared default is never mutated.
     */
    @Override
    public final void onSettingsChanged(WatchNextRequest wnr) {
        MdxStateProto stateProto;
        long historyTTL;
        MdxState state = (MdxState) stateProvider.get();
        WatchHistory history = (WatchHistory) state.stateProvider.get();
        MdxStateProtoBuilder builder = (MdxStateProtoBuilder) state.defaultState.toBuilder();
        // copyOnWrite comes before every direct write to builder.instance so the writes land on
        // the builder's own copy; the same pairing repeats below.
        builder.copyOnWrite();
        stateProto = (MdxStateProto) builder.instance;
        // Masking with -3 clears only the bit of value 2, which marks the cutoff field as unset
        // until a positive cutoff is found below.
        stateProto.bitField &= -3;
        stateProto.cutoffSeconds = 0;

        HistoryStore store = history.store;
        // Blocks the calling thread until the settings store returns its data.
        long maxHistoryAgeInternal = ((CacheDuration) ((SettingsStore) store.clientProvider.get()).blockAndGetData()).maxAgeMillis;
        // Oldest point in time still covered by the history; a negative age means no limit.
        if (maxHistoryAgeInternal >= 0) {
            // Example: now is 1,000,000,000 ms and the maximum age is 400,000,000 ms, giving
            // 600,000,000 ms. A maximum age of 0 makes this equal to now.
            historyTTL = history.clock.now().minusMillis(maxHistoryAgeInternal).toEpochMilli();
        } else {
            historyTTL = 0;
        }
        // Example: 600,000,000 ms becomes a cutoff of 600,000 seconds and the bit of value 2 is
        // set. With no limit the value stays 0, and both the field and the bit stay cleared.
        if (historyTTL > 0) {
            int historyCutoffSeconds = (int) (historyTTL / 1000);
            builder.copyOnWrite();
            stateProto = (MdxStateProto) builder.instance;
            stateProto.bitField |= 2;
            stateProto.cutoffSeconds = historyCutoffSeconds;
        }

        builder.copyOnWrite();
        stateProto = (MdxStateProto) builder.instance;
        // Resets the list so elapsed times always come from this run alone.
        stateProto.elapsedTimes = MdxStateProto.emptyProtobufList();
        TimeSource fnow = store.clock;
        long currentTimeMillis = fnow.now().toEpochMilli();
        // Each top entry is mapped against one now value taken before the stream starts, so all
        // entries share the same reference time.
        List elapsedList = (List) Collection$_EL.stream(store.getTopEntries()).map(new SessionElapsedMapper(currentTimeMillis))
                .collect(Collectors.toCollection(new ArrayListSupplier2()));
        if (!elapsedList.isEmpty()) {
            builder.copyOnWrite();
            stateProto = (MdxStateProto) builder.instance;
            ProtobufList elapsedProto = stateProto.elapsedTimes;
            // The empty default list cannot be modified, so it is replaced with a mutable copy
            // before the elements are added.
            if (!elapsedProto.isModifiable()) {
                stateProto.elapsedTimes = GeneratedMessageLite.mutableCopy(elapsedProto);
            }
            AbstractMessageLite.addAll(elapsedList, stateProto.elapsedTimes);
        }

        builder.copyOnWrite();
        stateProto = (MdxStateProto) builder.instance;
        stateProto.durations = MdxStateProto.emptyProtobufList();
        Instant launchInstant = fnow.now();
        // Only the first 100 keys are reported.
        Stream entries = Collection$_EL.stream(store.sortedKeys).limit(100L);
        Collector bgList = ListCollectors.listCollector;
        // The first 100 keys are collected, then mapped against one launch instant into durations.
        ImmutableList duration = (ImmutableList) Collection$_EL.stream((ImmutableList) entries.collect(bgList)).map(new SessionDurationMapper(launchInstant)).collect(bgList);
        builder.copyOnWrite();
        stateProto = (MdxStateProto) builder.instance;
        ProtobufList durations = stateProto.durations;
        if (!durations.isModifiable()) {
            stateProto.durations = GeneratedMessageLite.mutableCopy(durations);
        }
        AbstractMessageLite.addAll(duration, stateProto.durations);
        // Only the built proto reaches the request; the builder is not used again.
        wnr.clientContext = (MdxStateProto) builder.build();
    }

    @Override
    public final AsyncType getType() {
        return AsyncType.MDX_BROWSE_REQUEST_MODIFIER;
    }

    @Override
    public final EnumSet getThreadTypes() {
        return EnumSet.allOf(ExecutorType.class);
    }

    /**
     * The object must be a BrowseRequest, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void decorate(Object obj) {
        BrowseRequest br = (BrowseRequest) obj;
        MdxStateProto mdxState = ((MdxState) stateProvider.get()).defaultState;
        br.contextParams = mdxState;
    }

    /**
     * The work is wrapped twice, first with the span and then as a ListenableFutureTask, so the
     * returned future finishes when the executor has run the callable.
     */
    @Override
    public final ListenableFuture decorateAsync(Executor executor) {
        ContextCallable contextCallable = new ContextCallable(this);
        long timestamp = TaskWrapper.baseTimestamp;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        // Without a live span, the task runs under a new root span.
        if (span == null || span == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(traceState);
        }
        CallableFuture callableFuture = new CallableFuture(span, contextCallable);
        ListenableFutureTask task = ListenableFutureTask.create(callableFuture);
        executor.execute(task);
        return task;
    }

    /**
     * Uses the default state, not one built from history.
     */
    @Override
    public final void onPlayerCreated(BrowseContext browseContext) {
        MdxStateProto mdxState = ((MdxState) stateProvider.get()).defaultState;
        browseContext.mdxStateProto = mdxState;
    }
}

/*
 * Routes each group-storage operation to one of two backends according to a migration flag read at
 * the start of every call. Ordinal 1 uses only the SharedPreferences-backed prefsStore, ordinal 3
 * only fileStore, and any other value yields a future failed with IllegalStateException;
 * deleteFiles instead chooses which of two URIs to delete. Under ordinal 2, every method except
 * deleteFiles does the prefsStore work first. It then maps that outcome with SuccessResultMapper,
 * turns an Exception into a value with FailureResultMapper, and finishes with a per-method
 * function built around this store, running these steps asynchronously on executor. Each
 * asynchronous callback is paired with the tracing span current on the calling thread, or with a
 * new root span when none is active. reportAndUnwrap and reportAndUnwrapList settle a future from
 * one Result3 and, for a random sample of calls, log whether it matched a second Result3.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.common.util.concurrent.Futures;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * All fields are final and set once by the constructor, so concurrent calls share only the
 * backends, the executor and the thread-local trace registry.
 */
public final class RemoteStore implements MddStore {
    /**
     * Receives the sampled agreement events from reportAndUnwrap and reportAndUnwrapList: 1107 or
     * 1106 when the two results match, otherwise the caller's event code.
     */
    private final ClientEventSink eventLogger;
    /**
     * Backend for ordinal 1 and for the first step of the ordinal 2 chains; several methods read
     * its context, suffix, timeSource and executor fields directly instead of calling a method on
     * it.
     */
    private final PrefsFileStore prefsStore;
    /**
     * Backend for ordinal 3; several branches use its timeSource, service and executor fields
     * directly.
     */
    private final FileStore fileStore;
    public final FileStore fileStoreCopy;
    /**
     * Deleted by deleteFiles under ordinals 1 and 3.
     */
    private final Uri primaryUri;
    /**
     * Deleted by deleteFiles under ordinals 1 and 2.
     */
    private final Uri secondaryUri;
    /**
     * Its supplier is read at the start of every public store method, so a flag change only
     * affects calls made afterwards; a chain that is already built keeps the branch it started in.
     */
    private final MigrationFlagProvider migrationFlagProvider;
    /**
     * Opens a ClientStorage for a URI; deleteFiles opens each URI twice, once to test existence
     * and once to delete.
     */
    private final ComponentSet fileAccessor;
    /**
     * Runs the success mapping, the failure recovery and the final step of every ordinal 2 chain;
     * where the ordinal 1 and 3 branches chain work at all, they use the backends' own executors
     * instead.
     */
    public final Executor executor;
    /**
     * Both report methods call ensureRunning on it before the sampling check.
     */
    private final TaskRunner5 taskRunner;

    /**
     * The third argument is stored as fileStoreCopy and the fourth as fileStore, the store that
     * the ordinal 3 branches reach, so swapping them at a call site changes where those branches
     * go.
     */
    public RemoteStore(ClientEventSink logger, PrefsFileStore prefs, FileStore copy, FileStore store,
            Uri uri1, Uri uri2, MigrationFlagProvider migration,
            ComponentSet fileAccessor, Executor executor, TaskRunner5 runner) {
        this.eventLogger = logger;
        this.prefsStore = prefs;
        this.fileStore = store;
        this.fileStoreCopy = copy;
        this.primaryUri = uri1;
        this.secondaryUri = uri2;
        this.migrationFlagProvider = migration;
        this.fileAccessor = fileAccessor;
        this.executor = executor;
        this.taskRunner = runner;
    }

    /**
     * Stamps the group with an expiry in seconds, now plus group.lifetime, and inserts it as a
     * one-element list; under ordinal 2 the final step receives the caller's unstamped group, not
     * the stamped copy.
     */
    @Override
    public ListenableFuture addGroupWithTimestamp(FileGroup group) {
        ListenableFuture result;
        // Branching on ordinal() ties each case to the declaration order of MigrationState, so
        // reordering its constants would route calls to a different backend.
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                PrefsFileStore prefs = prefsStore;
                Random random = RandomSource.random;
                // Milliseconds are cut down to whole seconds before lifetime is added: an instant
                // of 1,700,000,000,750 ms with a lifetime of 3600 gives 1,700,000,000 + 3600 =
                // 1,700,003,600.
                FileGroup withTimestamp = FileGroupUtils.withTimestamp(group,
                        prefs.timeSource.clock.instant().toEpochMilli() / 1000L + group.lifetime);
                List<FileGroup> list = new ArrayList<>();
                list.add(withTimestamp);
                // The prefs store's insertGroups future is returned as is, so its success or
                // failure reaches the caller unchanged.
                result = prefs.insertGroups(list);
                break;
            }
            case 2: {
                PrefsFileStore prefs = prefsStore;
                Random random = RandomSource.random;
                FileGroup withTimestamp = FileGroupUtils.withTimestamp(group,
                        prefs.timeSource.clock.instant().toEpochMilli() / 1000L + group.lifetime);
                List<FileGroup> list2 = new ArrayList<>();
                list2.add(withTimestamp);
                // Ordinal 2 first writes to the prefs store exactly as ordinal 1 does; the rest of
                // this case only builds the steps that follow that write.
                ListenableFuture storeFuture = prefs.insertGroups(list2);

                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor finalExecutor = executor;
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                // Each callback is paired with the span current on this thread, or with a root
                // span created from the thread's TraceState when there is none or only
                // NoopTrace.INSTANCE. The span is captured now, on the calling thread, because the
                // callback later runs on executor's thread, where this ThreadLocal holds other
                // state.
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, onSuccess);
                ListenableFuture afterFuture = Futures.transform(storeFuture, cb, finalExecutor);
                Executor directExecutor = DirectExecutor.INSTANCE;

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }
                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                // Futures.catching recovers only Exception and its subclasses, so an Error still
                // fails the chain; an exception from the prefs write or from the success mapping
                // is replaced by FailureResultMapper's value, which lets the final step run after
                // either outcome.
                ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failCb, finalExecutor);

                // TaskChainFunction is given this store and the original group; whatever future it
                // returns becomes the caller's result.
                TaskChainFunction func = new TaskChainFunction(this, group);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, func);
                // transformAsync flattens the nested future, so the caller waits for the final
                // step's own future and not merely for the function call to return.
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, finalExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                FileStore store = fileStore;
                Random random = RandomSource.random;
                FileGroup withTimestamp = FileGroupUtils.withTimestamp(group,
                        store.timeSource.clock.instant().toEpochMilli() / 1000L + group.lifetime);
                List<FileGroup> list3 = new ArrayList<>();
                list3.add(withTimestamp);
                return store.insertGroups(list3);
            }
            // Reached for ordinal 0 or any ordinal above 3; the failure is returned as a future
            // rather than thrown, so callers handle it like any other store error.
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Ordinals 1 and 3 reload from a single backend; ordinal 2 reloads the prefs store and then
     * hands over to AllGroupsFunction, which is given only this store.
     */
    @Override
    public ListenableFuture clearAndReload() {
        ListenableFuture result;
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                result = prefsStore.clearAndReload();
                break;
            }
            case 2: {
                ListenableFuture loadFuture = prefsStore.clearAndReload();
                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor finalExecutor = executor;
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, onSuccess);
                ListenableFuture afterFuture = Futures.transform(loadFuture, cb, finalExecutor);
                Executor directExecutor = DirectExecutor.INSTANCE;

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                // As in the other ordinal 2 chains, an Exception from the prefs reload does not
                // fail the returned future directly; it is handed on as FailureResultMapper's
                // value.
                ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failCb, finalExecutor);

                AllGroupsFunction func = new AllGroupsFunction(this);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, func);
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, finalExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                // Ordinal 3 runs two steps on the file store: a submitted ListenerAdapter around a
                // fresh CollectingListener, and then StorageLoadFunction chained on its future.
                FileStore store = fileStore;
                CollectingListener listener = new CollectingListener();
                ListenerAdapter callable = new ListenerAdapter(listener);

                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                Executor storeExecutor = store.executor;
                // The callable carries the span captured above, and service.submit is given the
                // store's executor rather than this store's.
                ListenableFuture submitted = store.service.submit(new ContextCallable3(span, callable), storeExecutor);
                DelegatingFuture forwarding = new ForwardingFuture(submitted);

                StorageLoadFunction func = new StorageLoadFunction(store);
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ListenableFuture inputFuture = forwarding.delegate;
                ContextCallable3 traced2 = new ContextCallable3(span2, func);
                // StorageLoadFunction runs on store.executor only after the submitted task
                // succeeds; if that task fails, transformAsync skips the function and the returned
                // future fails with the same exception.
                ListenableFuture transformFuture = Futures.transformAsync(inputFuture, traced2, storeExecutor);

                return new ForwardingFuture(transformFuture);
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Under ordinals 1 and 2, pending groups are derived from getGroupsDetail by
     * PendingGroupsFunction; ordinal 3 asks fileStore directly. The Base64KeyComparator is built
     * on every call, but only the ordinal 2 branch hands it on, to SortedGroupsFunction.
     */
    @Override
    public ListenableFuture getPendingGroups() {
        Base64KeyComparator comparator = new Base64KeyComparator();
        ListenableFuture result;

        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                PrefsFileStore prefs = prefsStore;
                ListenableFuture detailFuture = prefs.getGroupsDetail();
                PendingGroupsFunction func = new PendingGroupsFunction(prefs);
                long traceValue = TaskWrapper.baseTime;
                TraceState state0 = (TraceState) TraceRegistry.current.get();
                TraceSpan span0 = state0.currentSpan;
                if (span0 == null || span0 == NoopTrace.INSTANCE) {
                    span0 = RootTrace.createRoot(state0);
                }

                Executor prefsExecutor = prefs.executor;
                ContextCallable3 traced0 = new ContextCallable3(span0, func);
                // PendingGroupsFunction runs on prefs.executor once the detail future succeeds; if
                // that future fails, the function is skipped and the failure passes through.
                ListenableFuture transformFuture0 = Futures.transformAsync(detailFuture, traced0, prefsExecutor);
                result = transformFuture0;
                break;
            }
            case 2: {
                PrefsFileStore prefs = prefsStore;
                ListenableFuture detailFuture = prefs.getGroupsDetail();
                PendingGroupsFunction func = new PendingGroupsFunction(prefs);
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state0 = (TraceState) tlConfig.get();
                TraceSpan span0 = state0.currentSpan;
                if (span0 == null || span0 == NoopTrace.INSTANCE) {
                    span0 = RootTrace.createRoot(state0);
                }

                Executor prefsExecutor = prefs.executor;
                ContextCallable3 traced0 = new ContextCallable3(span0, func);
                // Up to here this branch matches ordinal 1; the steps that follow start from the
                // pending-groups future, not from the raw detail.
                ListenableFuture transformFuture0 = Futures.transformAsync(detailFuture, traced0, prefsExecutor);
                Executor executor0 = DirectExecutor.INSTANCE;

                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor asyncExecutor = executor;
                TraceState state1 = (TraceState) tlConfig.get();
                TraceSpan span1 = state1.currentSpan;
                if (span1 == null || span1 == NoopTrace.INSTANCE) {
                    span1 = RootTrace.createRoot(state1);
                }

                ContextPropagatingCallback cb = new ContextPropagatingCallback(span1, onSuccess);
                ListenableFuture afterFuture = Futures.transform(transformFuture0, cb, asyncExecutor);

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                // Recovery and the final step here run on this store's executor, unlike the first
                // step, which ran on prefs.executor.
                ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failCb, asyncExecutor);

                SortedGroupsFunction sortFunc = new SortedGroupsFunction(this, comparator);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, sortFunc);
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, asyncExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                // The file store computes pending groups itself, and no tracing wrapper is added
                // on this path.
                return fileStore.getPendingGroups();
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * The ordinal 2 chain passes a GroupsDetailComparator to GroupsDetailFunction; ordinals 1 and
     * 3 return the chosen backend's future unchanged.
     */
    @Override
    public ListenableFuture getGroupsDetail() {
        GroupsDetailComparator comparator = new GroupsDetailComparator();
        ListenableFuture result;
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                result = prefsStore.getGroupsDetail();
                break;
            }
            case 2: {
                ListenableFuture detailFuture = prefsStore.getGroupsDetail();
                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor finalExecutor = executor;
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, onSuccess);
                ListenableFuture afterFuture = Futures.transform(detailFuture, cb, finalExecutor);
                Executor executor2 = DirectExecutor.INSTANCE;

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failCb, finalExecutor);

                GroupsDetailFunction chainFunc = new GroupsDetailFunction(this, comparator);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, chainFunc);
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, finalExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                return fileStore.getGroupsDetail();
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Ordinals 1 and 2 list the files found under the prefs store's context and suffix
     * synchronously on the calling thread, so the cost of that lookup is paid before any future is
     * returned.
     */
    @Override
    public ListenableFuture loadGroupList() {
        ListenableFuture result;
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                PrefsFileStore prefs = prefsStore;
                List localGroups = FileFinder.listFiles(FileFinder.locate(prefs.context, prefs.suffix));
                // Both a null and a non-null listing end as already-completed futures; a null
                // listing gives a future whose value is null, not a failure.
                result = (localGroups == null) ? Futures.immediateFuture(null) : Futures.immediateFuture(localGroups);
                break;
            }
            case 2: {
                PrefsFileStore prefs = prefsStore;
                List localGroups = FileFinder.listFiles(FileFinder.locate(prefs.context, prefs.suffix));
                ListenableFuture resultFuture;
                if (localGroups == null) {
                    resultFuture = Futures.immediateFuture(null);
                } else {
                    resultFuture = Futures.immediateFuture(localGroups);
                }

                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor finalExecutor = executor;
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, onSuccess);
                // The listing's future is already complete, so the success mapping is scheduled on
                // executor at once.
                ListenableFuture afterFuture = Futures.transform(resultFuture, cb, finalExecutor);
                Executor executor2 = DirectExecutor.INSTANCE;

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failCb, finalExecutor);

                // GroupListFunction is given only this store; it receives the mapped or recovered
                // value as its input, not the listing itself.
                GroupListFunction loadFunc = new GroupListFunction(this);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, loadFunc);
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, finalExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                FileStore store = fileStore;
                // Ordinal 3 reads the file store through service.load(null) and maps the loaded
                // value with ResultCollector2 on store.executor.
                ListenableFuture loadFuture = store.service.load(null);
                ResultCollector2 collector = new ResultCollector2();
                long traceValue = TaskWrapper.baseTime;
                TraceState tlState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = tlState.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(tlState);
                }

                Executor storeExecutor = store.executor;
                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, collector);
                ListenableFuture afterFuture = Futures.transform(loadFuture, cb, storeExecutor);
                result = afterFuture;
                break;
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Removes the on-disk stores by URI instead of going through either backend: ordinal 1 removes
     * both, ordinal 2 only secondaryUri and ordinal 3 only primaryUri. All work is synchronous,
     * and the returned future is already complete.
     */
    @Override
    public ListenableFuture deleteFiles() {
        ListenableFuture result;
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                // The secondary file is deleted even when deleting the primary one fails.
                try {
                    // If both deletions throw, Java's finally rule makes the secondary file's
                    // IOException the one reported, and the primary's is lost.
                    try {
                        Uri primaryUri2 = primaryUri;
                        ComponentSet accessor = fileAccessor;
                        ClientStorage storage = accessor.open(primaryUri2);
                        // A missing file is not an error: delete only runs when exists returns
                        // true, so a repeated call still succeeds.
                        if (storage.operations.exists(storage.key)) {
                            // The URI is opened a second time for the delete, so the existence
                            // test and the deletion go through separate ClientStorage handles.
                            storage = accessor.open(primaryUri2);
                            storage.operations.delete(storage.key);
                        }
                    } finally {
                        Uri secondaryUri2 = secondaryUri;
                        ComponentSet accessor = fileAccessor;
                        ClientStorage storage = accessor.open(secondaryUri2);
                        if (storage.operations.exists(storage.key)) {
                            storage = accessor.open(secondaryUri2);
                            storage.operations.delete(storage.key);
                        }
                    }
                    return Futures.immediateFuture(null);
                } catch (IOException io) {
                    return Futures.immediateFailedFuture(io);
                }
            }
            case 2: {
                try {
                    Uri secondaryUri2 = secondaryUri;
                    ComponentSet accessor = fileAccessor;
                    ClientStorage storage = accessor.open(secondaryUri2);
                    if (storage.operations.exists(storage.key)) {
                        storage = accessor.open(secondaryUri2);
                        storage.operations.delete(storage.key);
                    }
                    // Under ordinal 2 the primary file is left in place.
                    result = Futures.immediateFuture(null);
                } catch (IOException io) {
                    result = Futures.immediateFailedFuture(io);
                }
                break;
            }
            case 3: {
                try {
                    Uri primaryUri2 = primaryUri;
                    ComponentSet accessor = fileAccessor;
                    ClientStorage storage = accessor.open(primaryUri2);
                    if (storage.operations.exists(storage.key)) {
                        storage = accessor.open(primaryUri2);
                        storage.operations.delete(storage.key);
                    }
                    return Futures.immediateFuture(null);
                } catch (IOException io) {
                    return Futures.immediateFailedFuture(io);
                }
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Keys are the group key's protobuf bytes encoded as Base64 with flags 3 (NO_PADDING |
     * NO_WRAP), so each entry key is a single unpadded line; a writer must encode keys the same
     * way or lookups miss.
     */
    @Override
    public ListenableFuture readGroup(GroupKeyRecord key) {
        String defaultName = "gms_icing_mdd_groups";
        // parsed stays null unless a stored entry decodes and parses, which is how a missing or
        // unreadable entry becomes a null result.
        Object parsed = null;
        ListenableFuture result;
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                PrefsFileStore prefs = prefsStore;
                String keyStr = Base64.encodeToString(key.toByteArray(), 3);
                SuffixOption option = prefs.suffix;
                // With a present suffix, the preferences file is the base name plus the suffix, so
                // the suffix "_a" gives gms_icing_mdd_groups_a; a null or absent option falls back
                // to the base name.
                String fileName = option != null && option.isPresent()
                        ? "gms_icing_mdd_groups".concat((String) option.get()) : defaultName;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs2 = prefs.context.getSharedPreferences(fileName, 0);
                FileGroup defaultGroup = FileGroup.DEFAULT_INSTANCE;
                Parser parser = GeneratedMessageLite.getParserForClass(FileGroup.class);

                // A missing key makes getString return null, and parsing is skipped entirely.
                String value = prefs2.getString(keyStr, null);
                if (value != null) {
                    try {
                        byte[] bytes;
                        try {
                            bytes = Base64.decode(value, 3);
                        } catch (IllegalArgumentException iae) {
                            // A Base64 decoding failure is rewrapped as
                            // InvalidProtocolBufferException, so the one catch below handles both
                            // bad encoding and bad protobuf bytes.
                            throw new InvalidProtocolBufferException("Unable to decode to byte array", new IOException(iae));
                        }

                        parsed = parser.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException ipbe) {
                        // An unreadable entry is treated as missing.
                    }
                }

                FileGroup group = (FileGroup) parsed;
                result = (group == null) ? Futures.immediateFuture(null) : Futures.immediateFuture(group);
                break;
            }
            // Ordinal 2 reads the entry exactly as ordinal 1 does, then passes the possibly null
            // group through the chain to EncodeAndStoreFunction, which also receives the key.
            case 2: {
                PrefsFileStore prefs = prefsStore;
                String keyStr = Base64.encodeToString(key.toByteArray(), 3);
                SuffixOption option = prefs.suffix;
                String fileName = option != null && option.isPresent()
                        ? "gms_icing_mdd_groups".concat((String) option.get()) : defaultName;
                SharedPreferences prefs2 = prefs.context.getSharedPreferences(fileName, 0);
                FileGroup defaultGroup = FileGroup.DEFAULT_INSTANCE;
                Parser parser = GeneratedMessageLite.getParserForClass(FileGroup.class);

                String value = prefs2.getString(keyStr, null);
                if (value != null) {
                    try {
                        byte[] bytes;
                        try {
                            bytes = Base64.decode(value, 3);
                        } catch (IllegalArgumentException iae) {
                            throw new InvalidProtocolBufferException("Unable to decode to byte array", new IOException(iae));
                        }

                        parsed = parser.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException ipbe) {
                        // An unreadable entry is treated as missing.
                    }
                }

                FileGroup group = (FileGroup) parsed;
                ListenableFuture future;
                if (group == null) {
                    future = Futures.immediateFuture(null);
                } else {
                    future = Futures.immediateFuture(group);
                }

                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor finalExecutor = executor;
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                ContextPropagatingCallback successCb = new ContextPropagatingCallback(span, onSuccess);
                ListenableFuture successFuture = Futures.transform(future, successCb, finalExecutor);
                Executor executor2 = DirectExecutor.INSTANCE;

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                ListenableFuture catchingFuture = Futures.catching(successFuture, Exception.class, failCb, finalExecutor);

                EncodeAndStoreFunction encodeStore = new EncodeAndStoreFunction(this, key);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, encodeStore);
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, finalExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                FileStore store = fileStore;
                // Ordinal 3 encodes the key the same way and passes the encoded string to
                // GroupByKeyFunction, which maps the file store's loaded data.
                String keyStr = Base64.encodeToString(key.toByteArray(), 3);
                ListenableFuture loadFuture = store.service.load(null);
                GroupByKeyFunction lookup = new GroupByKeyFunction(keyStr);
                long traceValue = TaskWrapper.baseTime;
                TraceState tlState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = tlState.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(tlState);
                }

                Executor storeExecutor = store.executor;
                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, lookup);
                // The lookup runs on store.executor after the load completes; a load failure skips
                // it and fails the returned future.
                ListenableFuture afterFuture = Futures.transform(loadFuture, cb, storeExecutor);
                return afterFuture;
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Follows the same read path as readGroup, but against a separate preferences file,
     * gms_icing_mdd_group_key_properties plus any suffix, and parses GroupKeyProperties instead of
     * FileGroup.
     */
    @Override
    public ListenableFuture readGroupKeyProperties(GroupKeyRecord key) {
        String defaultName = "gms_icing_mdd_group_key_properties";
        Object parsed = null;
        ListenableFuture result;
        switch (((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal()) {
            case 1: {
                PrefsFileStore prefs = prefsStore;
                String keyStr = Base64.encodeToString(key.toByteArray(), 3);
                SuffixOption option = prefs.suffix;
                String prefix = option != null && option.isPresent()
                        ? "gms_icing_mdd_group_key_properties".concat((String) option.get()) : defaultName;

                SharedPreferences prefs2 = prefs.context.getSharedPreferences(prefix, 0);
                GroupKeyProperties defaultProps = GroupKeyProperties.DEFAULT_INSTANCE;
                Parser parser = GeneratedMessageLite.getParserForClass(GroupKeyProperties.class);

                // An absent key, bad Base64 or bad protobuf bytes all leave parsed null and yield
                // a future of null rather than a failure.
                String stored = prefs2.getString(keyStr, null);
                if (stored != null) {
                    try {
                        byte[] bytes;
                        try {
                            bytes = Base64.decode(stored, 3);
                        } catch (IllegalArgumentException iae) {
                            throw new InvalidProtocolBufferException("Unable to decode to byte array", new IOException(iae));
                        }

                        parsed = parser.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException ipbe) {
                        // An unreadable entry is treated as missing.
                    }
                }

                GroupKeyProperties props = (GroupKeyProperties) parsed;
                result = (props == null) ? Futures.immediateFuture(null) : Futures.immediateFuture(props);
                break;
            }
            case 2: {
                PrefsFileStore prefs = prefsStore;
                String keyStr = Base64.encodeToString(key.toByteArray(), 3);
                SuffixOption option = prefs.suffix;
                String prefix = option != null && option.isPresent()
                        ? "gms_icing_mdd_group_key_properties".concat((String) option.get()) : defaultName;

                SharedPreferences prefs2 = prefs.context.getSharedPreferences(prefix, 0);
                GroupKeyProperties defaultProps = GroupKeyProperties.DEFAULT_INSTANCE;
                Parser parser = GeneratedMessageLite.getParserForClass(GroupKeyProperties.class);

                String stored = prefs2.getString(keyStr, null);
                if (stored != null) {
                    try {
                        byte[] bytes;
                        try {
                            bytes = Base64.decode(stored, 3);
                        } catch (IllegalArgumentException iae) {
                            throw new InvalidProtocolBufferException("Unable to decode to byte array", new IOException(iae));
                        }

                        parsed = parser.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException ipbe) {
                        // An unreadable entry is treated as missing.
                    }
                }

                GroupKeyProperties props = (GroupKeyProperties) parsed;
                ListenableFuture future;
                if (props == null) {
                    future = Futures.immediateFuture(null);
                } else {
                    future = Futures.immediateFuture(props);
                }

                SuccessResultMapper onSuccess = new SuccessResultMapper();
                Executor finalExecutor = executor;
                long traceValue = TaskWrapper.baseTime;
                ThreadLocal tlConfig = TraceRegistry.current;
                TraceState state = (TraceState) tlConfig.get();
                TraceSpan span = state.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(state);
                }

                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, onSuccess);
                ListenableFuture afterFuture = Futures.transform(future, cb, finalExecutor);
                Executor executor2 = DirectExecutor.INSTANCE;

                FailureResultMapper onFailure = new FailureResultMapper();
                TraceState state2 = (TraceState) tlConfig.get();
                TraceSpan span2 = state2.currentSpan;
                if (span2 == null || span2 == NoopTrace.INSTANCE) {
                    span2 = RootTrace.createRoot(state2);
                }

                ContextPropagatingCallback failCb = new ContextPropagatingCallback(span2, onFailure);
                ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failCb, finalExecutor);

                // KeyPropertiesFunction is given this store and the key for the final step of the
                // ordinal 2 chain.
                KeyPropertiesFunction propertiesFunc = new KeyPropertiesFunction(this, key);
                TraceState state3 = (TraceState) tlConfig.get();
                TraceSpan span3 = state3.currentSpan;
                if (span3 == null || span3 == NoopTrace.INSTANCE) {
                    span3 = RootTrace.createRoot(state3);
                }

                ContextCallable3 traced3 = new ContextCallable3(span3, propertiesFunc);
                ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, traced3, finalExecutor);
                result = transformFuture;
                break;
            }
            case 3: {
                FileStore store = fileStore;
                String keyStr = Base64.encodeToString(key.toByteArray(), 3);
                ListenableFuture loadFuture = store.service.load(null);
                // Base64Payload carries the encoded key into the mapping of the file store's
                // loaded data.
                Base64Payload payload = new Base64Payload(keyStr);
                long traceValue = TaskWrapper.baseTime;
                TraceState tlState = (TraceState) TraceRegistry.current.get();
                TraceSpan span = tlState.currentSpan;
                if (span == null || span == NoopTrace.INSTANCE) {
                    span = RootTrace.createRoot(tlState);
                }

                Executor storeExecutor = store.executor;
                ContextPropagatingCallback cb = new ContextPropagatingCallback(span, payload);
                ListenableFuture afterFuture = Futures.transform(loadFuture, cb, storeExecutor);
                return afterFuture;
            }
            default: { // Invalid flag state - exception
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
        }
        return result;
    }

    /**
     * Ordinals 1 and 2 delete the group's entry from the groups preferences file with a
     * synchronous commit on the calling thread; the future carries the Boolean that commit
     * returns.
     */
    @Override
    public ListenableFuture removeGroup(GroupKeyRecord groupKey) {
        // The flag is read once into an int and tested in nested ifs, which gives the same routing
        // as the switch in the earlier methods.
        int flagValue = ((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal();
        String defaultName = "gms_icing_mdd_groups";
        String key;
        if (flagValue == 1) {
            PrefsFileStore prefsStore = this.prefsStore;
            String keyString = Base64.encodeToString(groupKey.toByteArray(), 3);

            SuffixOption suffixOption = prefsStore.suffix;
            if (suffixOption == null || !suffixOption.isPresent()) {
                key = defaultName;
            } else {
                key = "gms_icing_mdd_groups".concat((String) suffixOption.get());
            }

            SharedPreferences sharedPrefs = prefsStore.context.getSharedPreferences(key, 0);
            Boolean result = sharedPrefs.edit().remove(keyString).commit();
            return Futures.immediateFuture(result);
        } else {
            // Any value other than 1, 2 or 3, including 0, falls through to the failed future
            // below.
            if (flagValue != 2) {
                if (flagValue != 3) {
                    IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                    return Futures.immediateFailedFuture(exception);
                }
                return fileStore.removeGroup(groupKey);
            }

            // Ordinal 2 repeats the ordinal 1 removal, then wraps the commit result in the chain
            // that ends in RemoveGroupFunction.
            PrefsFileStore prefsStore = this.prefsStore;
            String keyString = Base64.encodeToString(groupKey.toByteArray(), 3);

            SuffixOption suffixOption = prefsStore.suffix;
            if (suffixOption == null || !suffixOption.isPresent()) {
                key = defaultName;
            } else {
                key = "gms_icing_mdd_groups".concat((String) suffixOption.get());
            }

            SharedPreferences sharedPrefs = prefsStore.context.getSharedPreferences(key, 0);
            Boolean result = sharedPrefs.edit().remove(keyString).commit();
            ListenableFuture future = Futures.immediateFuture(result);
            SuccessResultMapper successCallback = new SuccessResultMapper();

            Executor executor = this.executor;
            long currentTrace = TaskWrapper.baseTime;
            ThreadLocal traceRegistry = TraceRegistry.current;
            TraceState traceState = (TraceState) traceRegistry.get();
            TraceSpan traceSpan = traceState.currentSpan;
            if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                traceSpan = RootTrace.createRoot(traceState);
            }

            ContextPropagatingCallback propagatingCallback = new ContextPropagatingCallback(traceSpan, successCallback);
            ListenableFuture afterFuture = Futures.transform(future, propagatingCallback, executor);
            Executor directExecutor = DirectExecutor.INSTANCE;

            FailureResultMapper failureCallback = new FailureResultMapper();
            TraceState traceState3 = (TraceState) traceRegistry.get();
            TraceSpan traceSpan3 = traceState3.currentSpan;
            if (traceSpan3 == null || traceSpan3 == NoopTrace.INSTANCE) {
                traceSpan3 = RootTrace.createRoot(traceState3);
            }

            ContextPropagatingCallback failureContext = new ContextPropagatingCallback(traceSpan3, failureCallback);
            // An Exception from the success mapping is recovered here, so RemoveGroupFunction
            // still runs.
            ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failureContext, executor);

            // RemoveGroupFunction is given this store and the key; it sees the mapped or recovered
            // value as its input, not the raw commit result.
            RemoveGroupFunction removeFunc = new RemoveGroupFunction(this, groupKey);
            TraceState traceState5 = (TraceState) traceRegistry.get();
            TraceSpan traceSpan5 = traceState5.currentSpan;
            if (traceSpan5 == null || traceSpan5 == NoopTrace.INSTANCE) {
                traceSpan5 = RootTrace.createRoot(traceState5);
            }

            ContextCallable3 func1 = new ContextCallable3(traceSpan5, removeFunc);
            ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, func1, executor);
            return transformFuture;
        }
    }

    /**
     * Delegates the whole call under ordinals 1 and 3; under ordinal 2 the prefs update's future
     * feeds the chain that ends in ListLoadFunction, which is also given the caller's list.
     */
    @Override
    public ListenableFuture updateGroupList(List fileGroups) {
        int flagValue = ((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal();

        if (flagValue == 1) {
            return prefsStore.updateGroupList(fileGroups);
        }
        if (flagValue != 2) {
            if (flagValue != 3) {
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
            return fileStore.updateGroupList(fileGroups);
        }

        ListenableFuture future1 = prefsStore.updateGroupList(fileGroups);
        SuccessResultMapper successCallback = new SuccessResultMapper();

        Executor executor = this.executor;
        long currentTrace = TaskWrapper.baseTime;
        ThreadLocal traceRegistry = TraceRegistry.current;
        TraceState traceState = (TraceState) traceRegistry.get();
        TraceSpan traceSpan = traceState.currentSpan;
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }

        ContextPropagatingCallback propagatingCallback = new ContextPropagatingCallback(traceSpan, successCallback);
        ListenableFuture afterFuture = Futures.transform(future1, propagatingCallback, executor);
        Executor directExecutor = DirectExecutor.INSTANCE;

        FailureResultMapper failureCallback = new FailureResultMapper();
        TraceState traceState2 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan2 = traceState2.currentSpan;
        if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
            traceSpan2 = RootTrace.createRoot(traceState2);
        }

        ContextPropagatingCallback failureContext = new ContextPropagatingCallback(traceSpan2, failureCallback);
        ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failureContext, executor);

        ListLoadFunction loadFunc = new ListLoadFunction(this, fileGroups);
        TraceState traceState4 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan4 = traceState4.currentSpan;
        if (traceSpan4 == null || traceSpan4 == NoopTrace.INSTANCE) {
            traceSpan4 = RootTrace.createRoot(traceState4);
        }

        ContextCallable3 func6 = new ContextCallable3(traceSpan4, loadFunc);
        ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, func6, executor);
        return transformFuture;
    }

    /**
     * Ordinals 1 and 2 delete the file located from the prefs context and suffix synchronously;
     * nothing about the deletion is checked before the future is completed with null.
     */
    @Override
    public ListenableFuture clearGroups() {
        int flagValue = ((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal();

        if (flagValue == 1) {
            PrefsFileStore prefs = prefsStore;
            FileFinder.locate(prefs.context, prefs.suffix).delete();
            return Futures.immediateFuture(null);
        }
        if (flagValue != 2) {
            if (flagValue != 3) {
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }

            // Ordinal 3 submits a ListenerAdapter around a new CollectingListener to the file
            // store's service and returns that future as is, with no load step after it, unlike
            // clearAndReload.
            FileStore fileStore = this.fileStore;
            CollectingListener collectingListener = new CollectingListener();
            ListenerAdapter listenerAdapter = new ListenerAdapter(collectingListener);

            long currentTrace = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan traceSpan = traceState.currentSpan;
            if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                traceSpan = RootTrace.createRoot(traceState);
            }

            Executor executor = fileStore.executor;
            return fileStore.service.submit(new ContextCallable3(traceSpan, listenerAdapter), executor);
        }

        // Ordinal 2 clears the prefs file exactly as ordinal 1 does, then runs the chain that ends
        // in LoadAllFunction.
        PrefsFileStore prefs = prefsStore;
        FileFinder.locate(prefs.context, prefs.suffix).delete();
        ListenableFuture future2 = Futures.immediateFuture(null);
        SuccessResultMapper successCallback = new SuccessResultMapper();

        Executor executor = this.executor;
        long currentTrace = TaskWrapper.baseTime;
        ThreadLocal traceRegistry = TraceRegistry.current;
        TraceState traceState = (TraceState) traceRegistry.get();
        TraceSpan traceSpan = traceState.currentSpan;
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }

        ContextPropagatingCallback propagatingCallback = new ContextPropagatingCallback(traceSpan, successCallback);
        ListenableFuture afterFuture = Futures.transform(future2, propagatingCallback, executor);
        Executor directExecutor = DirectExecutor.INSTANCE;

        FailureResultMapper failureCallback = new FailureResultMapper();
        TraceState traceState2 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan2 = traceState2.currentSpan;
        if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
            traceSpan2 = RootTrace.createRoot(traceState2);
        }

        ContextPropagatingCallback failureContext = new ContextPropagatingCallback(traceSpan2, failureCallback);
        ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failureContext, executor);

        // LoadAllFunction is given only this store.
        LoadAllFunction loadAllFunc = new LoadAllFunction(this);
        TraceState traceState4 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan4 = traceState4.currentSpan;
        if (traceSpan4 == null || traceSpan4 == NoopTrace.INSTANCE) {
            traceSpan4 = RootTrace.createRoot(traceState4);
        }

        ContextCallable3 func2 = new ContextCallable3(traceSpan4, loadAllFunc);
        ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, func2, executor);
        return transformFuture;
    }

    /**
     * Key and value are both stored as Base64 text with flags 3, in the same file name readGroup
     * builds, so an entry written here under ordinal 1 or 2 reads back through readGroup.
     */
    @Override
    public ListenableFuture writeGroup(GroupKeyRecord groupKey, FileGroup fileGroup) {
        int flagValue = ((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal();
        String defaultName = "gms_icing_mdd_groups";

        if (flagValue == 1) {
            PrefsFileStore prefsStore = this.prefsStore;
            String keyString = Base64.encodeToString(groupKey.toByteArray(), 3);
            SuffixOption suffixOption = prefsStore.suffix;
            String fileName = suffixOption != null && suffixOption.isPresent()
                    ? "gms_icing_mdd_groups".concat((String) suffixOption.get()) : defaultName;
            // Each call opens a new editor and commits synchronously; the Boolean from commit is
            // what the ordinal 1 future carries.
            SharedPreferences.Editor editor = prefsStore.context.getSharedPreferences(fileName, 0).edit();
            editor.putString(keyString, Base64.encodeToString(fileGroup.toByteArray(), 3));
            Boolean result = editor.commit();
            return Futures.immediateFuture(result);
        }
        if (flagValue != 2) {
            if (flagValue != 3) {
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
            return fileStore.writeGroup(groupKey, fileGroup);
        }

        // Ordinal 2 writes exactly as ordinal 1 does, then runs the chain that ends in
        // LoadWithOptionsFunction, which receives both the key and the group.
        PrefsFileStore prefsStore = this.prefsStore;
        String keyString = Base64.encodeToString(groupKey.toByteArray(), 3);
        SuffixOption suffixOption = prefsStore.suffix;
        String fileName = suffixOption != null && suffixOption.isPresent()
                ? "gms_icing_mdd_groups".concat((String) suffixOption.get()) : defaultName;
        SharedPreferences.Editor editor = prefsStore.context.getSharedPreferences(fileName, 0).edit();
        editor.putString(keyString, Base64.encodeToString(fileGroup.toByteArray(), 3));
        Boolean result = editor.commit();

        ListenableFuture future3 = Futures.immediateFuture(result);
        SuccessResultMapper successCallback = new SuccessResultMapper();

        Executor executor = this.executor;
        long currentTrace = TaskWrapper.baseTime;
        ThreadLocal traceRegistry = TraceRegistry.current;
        TraceState traceState = (TraceState) traceRegistry.get();
        TraceSpan traceSpan = traceState.currentSpan;
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }

        ContextPropagatingCallback propagatingCallback = new ContextPropagatingCallback(traceSpan, successCallback);
        ListenableFuture afterFuture = Futures.transform(future3, propagatingCallback, executor);
        Executor directExecutor = DirectExecutor.INSTANCE;

        FailureResultMapper failureCallback = new FailureResultMapper();
        TraceState traceState2 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan2 = traceState2.currentSpan;
        if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
            traceSpan2 = RootTrace.createRoot(traceState2);
        }

        ContextPropagatingCallback failureContext = new ContextPropagatingCallback(traceSpan2, failureCallback);
        ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failureContext, executor);

        LoadWithOptionsFunction loadFunc = new LoadWithOptionsFunction(this, groupKey, fileGroup);
        TraceState traceState4 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan4 = traceState4.currentSpan;
        if (traceSpan4 == null || traceSpan4 == NoopTrace.INSTANCE) {
            traceSpan4 = RootTrace.createRoot(traceState4);
        }

        ContextCallable3 func7 = new ContextCallable3(traceSpan4, loadFunc);
        ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, func7, executor);
        return transformFuture;
    }

    /**
     * Has the same routing shape as updateGroupList: whole-call delegation under ordinals 1 and 3,
     * and under ordinal 2 the prefs insert followed by the chain that ends in InsertGroupsFunction
     * with the caller's list.
     */
    @Override
    public ListenableFuture insertGroups(List fileGroups) {
        int flagValue = ((MigrationState) migrationFlagProvider.flagSupplier.get()).ordinal();

        if (flagValue == 1) {
            return prefsStore.insertGroups(fileGroups);
        }
        if (flagValue != 2) {
            if (flagValue != 3) {
                IllegalStateException exception = new IllegalStateException("Migration flag had unexpected state");
                return Futures.immediateFailedFuture(exception);
            }
            return fileStore.insertGroups(fileGroups);
        }

        ListenableFuture future1 = prefsStore.insertGroups(fileGroups);
        SuccessResultMapper successCallback = new SuccessResultMapper();

        Executor executor = this.executor;
        long currentTrace = TaskWrapper.baseTime;
        ThreadLocal traceRegistry = TraceRegistry.current;
        TraceState traceState = (TraceState) traceRegistry.get();
        TraceSpan traceSpan = traceState.currentSpan;
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }

        ContextPropagatingCallback propagatingCallback = new ContextPropagatingCallback(traceSpan, successCallback);
        ListenableFuture afterFuture = Futures.transform(future1, propagatingCallback, executor);
        Executor directExecutor = DirectExecutor.INSTANCE;

        FailureResultMapper failureCallback = new FailureResultMapper();
        TraceState traceState2 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan2 = traceState2.currentSpan;
        if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
            traceSpan2 = RootTrace.createRoot(traceState2);
        }

        ContextPropagatingCallback failureContext = new ContextPropagatingCallback(traceSpan2, failureCallback);
        // Recovery, like every later step of this chain, runs on this store's executor.
        ListenableFuture catchingFuture = Futures.catching(afterFuture, Exception.class, failureContext, executor);

        InsertGroupsFunction insertFunc = new InsertGroupsFunction(this, fileGroups);
        TraceState traceState4 = (TraceState) traceRegistry.get();
        TraceSpan traceSpan4 = traceState4.currentSpan;
        if (traceSpan4 == null || traceSpan4 == NoopTrace.INSTANCE) {
            traceSpan4 = RootTrace.createRoot(traceState4);
        }

        ContextCallable3 func6 = new ContextCallable3(traceSpan4, insertFunc);
        ListenableFuture transformFuture = Futures.transformAsync(catchingFuture, func6, executor);
        return transformFuture;
    }

    /** The name RequestFunction calls reportAndUnwrap by. */
    public ListenableFuture unwrapResult(Result3 actual, Result3 expected, int eventCode) {
        return reportAndUnwrap(actual, expected, eventCode);
    }

    /**
     * Settles the returned future from actual alone; expected is used only in the sampled equality
     * check, so a mismatch is logged but never changes the result.
     */
    public ListenableFuture reportAndUnwrap(Result3 actual, Result3 expected, int eventCode) {
        // ensureRunning runs before the sampling check, so it is called on every call, whether
        // sampled or not.
        taskRunner.ensureRunning();

        // Samples about one call in 10000 to log whether both results agree.
        if (RandomSource.random.nextLong() % 10000L == 0L) {
            // Agreement is decided by Result3's equals.
            boolean equal = actual.equals(expected);
            ClientEventSink logger = this.eventLogger;
            if (equal) {
                // A match logs the fixed event 1107 whatever the caller passed; only a mismatch
                // uses eventCode.
                logger.logEvent(1107);
            } else {
                logger.logEvent(eventCode);
            }
        }

        ListenableFuture future;

        // A successful result with a null value yields a future of null; any other value is passed
        // through as is.
        if (actual.success) {
            Object value = actual.value;
            if (value == null) {
                future = Futures.immediateFuture(null);
            } else {
                future = Futures.immediateFuture(value);
            }
        } else {
            Object error = actual.error;
            // getClass() dereferences error, so a failed Result3 without an error throws
            // NullPointerException from this method instead of returning a future.
            error.getClass();
            // The error is cast to Throwable, so an error value of any other type throws
            // ClassCastException here.
            future = Futures.immediateFailedFuture((Throwable) error);
        }

        return future;
    }

    /**
     * List variant: agreement is judged by Result3.equalsWith with the caller's comparator, and a
     * match logs 1106 instead of 1107.
     */
    public ListenableFuture reportAndUnwrapList(Result3 actual, Result3 expected, Comparator comparator, int eventCode) {
        taskRunner.ensureRunning();

        // Samples about one call in 10000 to log whether both results agree.
        if (RandomSource.random.nextLong() % 10000L == 0L) {
            // The comparator is used only for this check; the returned list is not sorted by it.
            boolean equal = Result3.equalsWith(actual, expected, comparator);
            ClientEventSink logger = this.eventLogger;
            if (equal) {
                logger.logEvent(1106);
            } else {
                logger.logEvent(eventCode);
            }
        }

        ListenableFuture future;

        if (actual.success) {
            List values = (List) actual.value;
            // getClass() on the list makes a successful result with a null value throw
            // NullPointerException, unlike reportAndUnwrap, which turns a null value into a future
            // of null.
            values.getClass();
            future = Futures.immediateFuture(values);
        } else {
            Object error = actual.error;
            // A failed result follows the same null-error rule as in reportAndUnwrap.
            error.getClass();
            future = Futures.immediateFailedFuture((Throwable) error);
        }

        return future;
    }
}

/*
 * Gathers file-group sources and registers them by id. At construction it submits an
 * initialization task, lists all groups from the MddTaskApi client, turns groups in status 2 into
 * loaders, and merges those with the initialization result. If the merge fails it falls back to
 * initFuture, and then registers each source with an event subject per id. Every async step runs
 * on the TaskExecutor inside the thread's active trace span, or a new root span. fetch filters
 * initFuture's sources by key, and startGroupDownload and downloadGroups chain list, check, update
 * and add steps per group request.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Optional;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class FileGroupManager implements AsyncFetcher {
    /**
     * Maps each source id to its own event subject. Entries are created only in registerEntry, and
     * no code here removes them.
     */
    private final ConcurrentHashMap subjectsByKey;
    public final Provider clientProvider;
    public final DependencyHolder dependencies;
    public final TaskExecutor executor;
    private final ListenableFuture fallbackFuture;
    public final ProviderHolder4 fileGroupsSource;
    public final Context context;
    public final ListenableFuture initFuture;
    /**
     * Emits each source id the first time registerEntry creates a subject for it.
     */
    private final EventSubject keyedSubject;
    public final Provider secondaryClientProvider;
    private final Provider serviceProvider;
    public final DownloadConfig downloadConfig;
    public final String protoFileName;
    /**
     * Written by InitializedConsumer on its subscription thread and read by PendingGroupRegistrar,
     * hence volatile. While it is false, groups handed to the registrar are added as entries.
     */
    public volatile boolean initialized;

    public FileGroupManager(Context context, Provider clientProvider, Provider secondaryClientProvider, ProviderHolder4 fileGroupsSource, DownloadConfig downloadConfig, DependencyHolder dependencies, TaskExecutor taskExecutor, bvkf archivedFileGroupsConfigLoader, bvkf dataPushSubscriber, Provider readyListenerProvider) {
        Executor executor = taskExecutor;
        this.initialized = false;
        this.context = context;
        this.clientProvider = clientProvider;
        this.secondaryClientProvider = secondaryClientProvider;
        this.fileGroupsSource = fileGroupsSource;
        this.downloadConfig = downloadConfig;
        this.dependencies = dependencies;
        this.executor = taskExecutor;
        this.protoFileName = "embedded_filegroups_embedded_datapush_proto.dat";
        bwjx subjectSource = new bwjx();
        this.keyedSubject = new CacheStoreAdapter(subjectSource);
        this.subjectsByKey = new ConcurrentHashMap();
        // Initialization is submitted first because both the merge step and FailureFallback below
        // read initFuture.
        EmbeddedFileGroupInitializer initializer = new EmbeddedFileGroupInitializer(this);
        long taskValue = TaskWrapper.baseTime;
        ThreadLocal contextKey = TraceRegistry.current;
        TraceState initState = (TraceState) contextKey.get();
        TraceSpan initCurrent = initState.currentSpan;
        // Reuses the thread's current span, or creates a root span when there is none or only the
        // no-op span. Every async step in these classes repeats this choice.
        TraceSpan initSpan = initCurrent == null || initCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(initState) : initCurrent;
        this.initFuture = taskExecutor.submit(new CallableFuture(initSpan, initializer));

        MddTaskApi client = (MddTaskApi) clientProvider.get();
        ListRequestBuilder listRequest = new ListRequestBuilder();
        listRequest.includeDetails = true;
        listRequest.allGroups = true;
        listRequest.fieldMask = 15;
        // Lists every group with details. FileLoaderMapBuilder turns the listing into a
        // name-to-loader map, which forms the first input to the merge.
        ListenableFuture groupsFuture = client.listGroups(listRequest.build());
        ListenableFutureAdapter groupsHolder = new ListenableFutureAdapter(groupsFuture);
        FileLoaderMapBuilder loaderMapBuilder = new FileLoaderMapBuilder(this);
        ListenableFuture groupsSource = groupsHolder.delegate;
        TraceState loaderState = (TraceState) contextKey.get();
        TraceSpan loaderCurrent = loaderState.currentSpan;
        TraceSpan loaderSpan = loaderCurrent == null || loaderCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(loaderState) : loaderCurrent;
        ContextPropagatingCallback loaderCallback = new ContextPropagatingCallback(loaderSpan, loaderMapBuilder);
        ListenableFuture loaderMapFuture = Futures.transform(groupsSource, loaderCallback, taskExecutor);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ListenableFutureAdapter loaderMap = new ListenableFutureAdapter(loaderMapFuture);

        // Reject null elements before building the list of futures to combine
        Object[] futures = new ListenableFuture[]{loaderMap, this.initFuture}.clone();
        int length = futures.length;
        for (int index = 0; index < length; index++) {
            if (futures[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }

        ImmutableList futureList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(futures, length));
        // With allMustSucceed true the merge runs only if both the loader map and initFuture
        // succeed. A failure in either fails the merged future, and the catchingAsync step below
        // then takes over.
        FutureList combiner = new FutureList(true, futureList);
        // MergedSourcesCallable reads both inputs with getDone. That works because whenAllSucceed
        // runs it only after both have completed.
        MergedSourcesCallable mergeCallable = new MergedSourcesCallable(this, loaderMap);
        TaskExecutor mergeExecutor = this.executor;
        TraceState mergeState = (TraceState) contextKey.get();
        TraceSpan mergeCurrent = mergeState.currentSpan;
        TraceSpan mergeSpan = mergeCurrent == null || mergeCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(mergeState) : mergeCurrent;
        CallableFuture mergeTask = new CallableFuture(mergeSpan, mergeCallable);
        ListenableFuture merged = (combiner.allMustSucceed ? Futures.whenAllSucceed(combiner.futures) : Futures.whenAllComplete(combiner.futures)).call(mergeTask, mergeExecutor);
        ListenableFutureAdapter mergedHolder = new ListenableFutureAdapter(merged);

        FailureFallback fallback = new FailureFallback(this);
        Executor fallbackExecutor = this.executor;
        ListenableFuture mergedSource = mergedHolder.delegate;
        TraceState fallbackState = (TraceState) contextKey.get();
        TraceSpan fallbackCurrent = fallbackState.currentSpan;
        TraceSpan fallbackSpan = fallbackCurrent == null || fallbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(fallbackState) : fallbackCurrent;
        ContextCallable3 fallbackCallable = new ContextCallable3(fallbackSpan, fallback);
        // Any Exception from the merge is replaced by initFuture through FailureFallback. If
        // initFuture itself failed, the resulting future carries that failure instead.
        ListenableFuture catching = Futures.catchingAsync(mergedSource, Exception.class, fallbackCallable, fallbackExecutor);
        ListenableFutureAdapter fallbackAdapter = new ListenableFutureAdapter(catching);
        this.fallbackFuture = fallbackAdapter;
        this.serviceProvider = readyListenerProvider;
        // fallbackFuture was just set to an adapter, so fallbackAdapter is kept as is.
        ListenableFutureAdapter fallbackHolder = !(this.fallbackFuture instanceof ListenableFutureAdapter) ? new ListenableFutureAdapter(this.fallbackFuture) : fallbackAdapter;

        // The true flag reaches registerEntry as skipIfPresent, so ids that are already registered
        // are left untouched by this pass.
        GroupEntryUpdater updater = new GroupEntryUpdater(this, true);
        Executor updateExecutor = this.executor;
        ListenableFuture fallbackSource = ((ListenableFutureAdapter) fallbackHolder).delegate;
        TraceState updateState = (TraceState) contextKey.get();
        TraceSpan updateCurrent = updateState.currentSpan;
        TraceSpan updateSpan = updateCurrent == null || updateCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(updateState) : updateCurrent;
        ContextPropagatingCallback updateCallback = new ContextPropagatingCallback(updateSpan, updater);
        ListenableFuture updateFuture = Futures.transform(fallbackSource, updateCallback, updateExecutor);
        new ListenableFutureAdapter(updateFuture);
        ((MddTaskApi) clientProvider.get()).startBackground();

        // Each pushed value is a list of bundles, and GroupListConsumer starts a download chain
        // per entry. Both subscriptions share the same error consumer and completion action.
        GroupListConsumer groupListConsumer = new GroupListConsumer(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        CallbackObserver groupListObserver = new CallbackObserver(groupListConsumer, errorConsumer, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            // The subscriptions come last because their consumers use initFuture, the executor and
            // startGroupDownload, which must already exist.
            archivedFileGroupsConfigLoader.subscribe(groupListObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Only NullPointerException may escape a subscription, so other failures are wrapped
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }

        // Each initialized value updates the volatile flag. A true value also re-registers
        // initFuture's sources and starts the client.
        InitializedConsumer initializedConsumer = new InitializedConsumer(this);
        CallbackObserver initializedObserver = new CallbackObserver(initializedConsumer, errorConsumer, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            // This subscription uses the same error handling as the group-list subscription above.
            dataPushSubscriber.subscribe(initializedObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    @Override
    public final void disable() {
        ((ReadyListener) this.serviceProvider.get()).disable();
    }

    /**
     * Chains three async steps for one group after listing just that group: PendingGroupChecker,
     * then FileGroupUpdater, then FileGroupAddChecker. Each step runs only if the previous future
     * succeeded, so a failure anywhere fails the returned future.
     */
    public final ListenableFuture startGroupDownload(GroupRequest request) {
        MddTaskApi client = (MddTaskApi) this.clientProvider.get();
        ListRequestBuilder listRequest = new ListRequestBuilder();
        listRequest.allGroups = false;
        listRequest.includeDetails = true;
        listRequest.fieldMask = 15;
        String groupName = request.groupName;
        // A null group name makes requireNonNull throw right away, at the call site, rather than
        // inside the future chain.
        listRequest.groupFilter = Optional.of(Objects.requireNonNull(groupName));
        ListenableFuture listFuture = client.listGroups(listRequest.build());
        ListenableFutureAdapter listHolder = new ListenableFutureAdapter(listFuture);
        PendingGroupChecker pendingChecker = new PendingGroupChecker(request);
        long taskValue = TaskWrapper.baseTime;
        ThreadLocal contextKey = TraceRegistry.current;
        TraceState checkState = (TraceState) contextKey.get();
        TraceSpan checkCurrent = checkState.currentSpan;
        TraceSpan checkSpan = checkCurrent == null || checkCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(checkState) : checkCurrent;
        Executor executor = this.executor;
        ListenableFuture listSource = listHolder.delegate;
        ContextCallable3 checkCallable = new ContextCallable3(checkSpan, pendingChecker);
        ListenableFuture checked = Futures.transformAsync(listSource, checkCallable, executor);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ListenableFutureAdapter checkedHolder = new ListenableFutureAdapter(checked);

        FileGroupUpdater groupUpdater = new FileGroupUpdater(this, request);
        ListenableFuture checkedSource = checkedHolder.delegate;
        TraceState updateState = (TraceState) contextKey.get();
        TraceSpan updateCurrent = updateState.currentSpan;
        TraceSpan updateSpan = updateCurrent == null || updateCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(updateState) : updateCurrent;
        ContextCallable3 updateCallable = new ContextCallable3(updateSpan, groupUpdater);
        ListenableFuture updated = Futures.transformAsync(checkedSource, updateCallable, executor);
        ListenableFutureAdapter updatedHolder = new ListenableFutureAdapter(updated);

        FileGroupAddChecker addChecker = new FileGroupAddChecker(this, request);
        ListenableFuture updatedSource = updatedHolder.delegate;
        TraceState addState = (TraceState) contextKey.get();
        TraceSpan addCurrent = addState.currentSpan;
        TraceSpan addSpan = addCurrent == null || addCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(addState) : addCurrent;
        ContextCallable3 addCallable = new ContextCallable3(addSpan, addChecker);
        ListenableFuture added = Futures.transformAsync(updatedSource, addCallable, executor);
        return new ListenableFutureAdapter(added);
    }

    @Override
    public final ListenableFuture downloadGroups(List groups) {
        List downloads = new ArrayList<>();
        for (FileGroupBundle bundle : (List<FileGroupBundle>) groups) {
            Iterator iterator = bundle.entries.iterator();
            while (iterator.hasNext()) {
                GroupRequest request = ((GroupEntry) iterator.next()).request;
                if (request == null) {
                    request = GroupRequest.DEFAULT;
                }
                downloads.add(this.startGroupDownload(request));
            }
        }

        // With allMustSucceed false, whenAllComplete waits for every download, whether it
        // succeeded or failed, and then runs NullResultCallable. One failed group therefore does
        // not fail the batch. With no entries, the callable runs on an empty list.
        FutureList combiner = new FutureList(false, ImmutableList.copyOf(downloads));
        NullResultCallable nullResult = new NullResultCallable();
        TaskExecutor executor = this.executor;
        long taskValue = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        CallableFuture task = new CallableFuture(span, nullResult);
        ImmutableList futures = combiner.futures;
        boolean allMustSucceed = combiner.allMustSucceed;
        return (allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures)).call(task, executor);
    }

    @Override
    public final ListenableFuture fetch(GeneratedExtension filterKey) {
        ListenableFuture initFuture = this.initFuture;
        // initFuture holds whatever submit returned, so it is wrapped only when it is not already
        // an adapter.
        ListenableFutureAdapter holder = initFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) initFuture : new ListenableFutureAdapter(initFuture);
        EntryFilter entryFilter = new EntryFilter(this, filterKey);
        Executor executor = this.executor;
        long taskValue = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan current = state.currentSpan;
        TraceSpan span = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : current;
        ListenableFuture source = holder.delegate;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(span, entryFilter);
        ListenableFuture transformed = Futures.transform(source, callback, executor);
        return new ListenableFutureAdapter(transformed);
    }

    /**
     * Runs under the manager's lock, so checking for an id, creating its subject and announcing it
     * on keyedSubject happen once per id even with concurrent callers.
     */
    public final void registerEntry(FileSource source, boolean skipIfPresent) {
        synchronized (this) {
            String key = source.getId();
            // With skipIfPresent true a known id is ignored. With false a known id gets the new
            // source pushed onto its existing subject. For example, registering id X twice with
            // false emits two values on X's subject but announces X on keyedSubject only once.
            if (!skipIfPresent || !this.subjectsByKey.containsKey(key)) {
                ConcurrentHashMap subjectsByKey = this.subjectsByKey;
                if (!subjectsByKey.containsKey(key)) {
                    bwjr stateSubject = new bwjr();
                    subjectsByKey.put(key, new CacheStoreAdapter(stateSubject));
                    this.keyedSubject.onNext(key);
                }

                EventSubject subject = (EventSubject) subjectsByKey.get(key);
                ProviderHolder4 fileGroupsSource = this.fileGroupsSource;
                subject.onNext(new DelegatingFileSource(Objects.requireNonNull(source), 4, fileGroupsSource.provider));
            }
        }
    }
}

/*
 * Starts or restarts offline sync work. sync() resolves lazily supplied components and then, in
 * order: loads the account cache, starts the download queue's update and change subscriptions
 * once, subscribes to status changes, and may register an experiment observer depending on a flag.
 * After that it sets the queue identity, starts auto-refresh, notifies the playback component, and
 * subscribes a deleter to the item store's connection. The two Disposable fields hold the
 * subscriptions created by the last call. Each new call disposes them first, so calling sync()
 * again replaces those subscriptions instead of adding more.
 */
package unnamed;


import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class OfflineSyncController {
    /**
     * Deleter subscriber from the latest sync(); the next sync() disposes it.
     */
    public Disposable subscription;
    /**
     * Status-change subscriber from the latest sync(); the next sync() disposes it.
     */
    private Disposable statusSubscription;
    public final ClientSettingsStore clock;

    public final OfflineConfig config;
    private final ProviderValue downloadProvider;
    private final ProviderValue playbackProvider;

    private final ProviderValue networkProvider;
    private final ProviderValue notificationProvider;
    private final ProviderValue loggerProvider;

    /**
     * The ProviderValue arguments are only resolved with get() inside sync(), so none of those
     * components is built when the controller is constructed.
     */
    public OfflineSyncController(OfflineConfig config, ClientSettingsStore clock, ProviderValue downloadProvider, ProviderValue playbackProvider, ProviderValue networkProvider, ProviderValue notificationProvider, ProviderValue loggerProvider) {
        this.config = config;
        this.clock = clock;
        this.downloadProvider = downloadProvider;
        this.playbackProvider = playbackProvider;
        this.networkProvider = networkProvider;
        this.notificationProvider = notificationProvider;
        this.loggerProvider = loggerProvider;
    }

    public void sync() {
        // Disposes the earlier subscriptions before building new ones, so repeated calls do not
        // leave duplicate subscribers running.
        Disposable e = subscription;
        if (e != null) {
            DisposableHelper.dispose((AtomicReference) e);
        }
        if (statusSubscription != null) {
            DisposableHelper.dispose((AtomicReference) statusSubscription);
        }

        DependencyHolder2 downloadComponent = (DependencyHolder2) downloadProvider.get();

        // Each DelegatingProvider must have its delegate set before sync() runs; an unset delegate
        // throws IllegalStateException here and at each later check of the same kind.
        InjectProvider networkProviderRef = ((DelegatingProvider) downloadComponent.prefsProvider).delegate;
        if (networkProviderRef == null) {
            throw new IllegalStateException();
        }

        // When the network status is not suspended, the account cache is loaded now and
        // accountCacheLoaded is set, so the second load check further down skips it on this
        // component.
        if (!((NetworkStatus) networkProviderRef.get()).isSuspended()) {
            InjectProvider playbackComponentRef = ((DelegatingProvider) downloadComponent.executorProvider).delegate;
            if (playbackComponentRef == null) {
                throw new IllegalStateException();
            }
            ((AccountCache) playbackComponentRef.get()).load();
            downloadComponent.accountCacheLoaded = true;
        }

        InjectProvider queueComponentRef = ((DelegatingProvider) downloadComponent.contextProvider).delegate;
        if (queueComponentRef == null) {
            throw new IllegalStateException();
        }

        QueueProvider queueComponent = (QueueProvider) queueComponentRef.get();

        // the queue subscribes to its update streams only once
        if (!queueComponent.started) {
            // The queue registers itself on its event bus with the default key before wiring its
            // two streams.
            EventBus queueEventBus = queueComponent.eventBus;
            queueEventBus.register(queueComponent, queueComponent.getClass(), EventBus.defaultKey);
            ScheduledExecutorService executor = queueComponent.executor;
            Scheduler2 defaultScheduler = SchedulerDefaults.computation;
            // Both queue streams are delivered through a scheduler built from the queue's own
            // ScheduledExecutorService.
            ExecutorBackedScheduler queueScheduler = new ExecutorBackedScheduler(executor);
            InjectProvider updateSourceRef = ((DelegatingProvider) ((ComponentHandle) queueComponent.updateSourceHandle).holder).delegate;
            if (updateSourceRef == null) {
                throw new IllegalStateException();
            }
            EventStream updates = (EventStream) ((UpdateSource) updateSourceRef.get()).updatesProvider.get();
            // getClass() is called only for its side effect: a null stream fails here with
            // NullPointerException.
            updates.getClass();
            StreamAdapter updatesAdapter = new StreamAdapter(updates);
            Scheduler3 assemblyHook = ErrorReporter6.streamAssemblyHook;
            Scheduler3 identity = bvnb.a;
            KeyedStream distinctUpdates = new KeyedStream(updatesAdapter, identity);
            Scheduler3 assemblyHook1 = ErrorReporter6.streamAssemblyHook;
            int bufferSize = EventStream.DEFAULT_BUFFER_SIZE;
            // Throws if the buffer size is not positive; the same check runs again for the change
            // stream.
            ArgChecks.verifyPositive(bufferSize, "bufferSize");
            EventStream updatesOnQueue = new ObserveOnStream(distinctUpdates, queueScheduler, bufferSize);
            Scheduler3 assemblyHook2 = ErrorReporter6.streamAssemblyHook;
            QueueUpdateHandler updateHandler = new QueueUpdateHandler(queueComponent);
            ValueConsumer onError = bvnb.e;
            RunnableAction onComplete = bvnb.c;
            CallbackObserver updateSubscriber = new CallbackObserver(updateHandler, onError, onComplete);
            // A NullPointerException from subscribe is rethrown unchanged. Any other non-fatal
            // throwable is reported to ErrorReporter6.onError and rethrown as a
            // NullPointerException with the original as its cause, so callers only ever see
            // NullPointerException. The same handling is used for every subscription in this
            // method.
            try {
                bvlt subscribeHook = ErrorReporter6.streamSubscribeHook;
                updatesOnQueue.subscribe(updateSubscriber);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException actualNPE = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                actualNPE.initCause(e2);
                throw actualNPE;
            }
            // The change stream goes through the same pipeline as the update stream, with
            // QueueChangeHandler as its handler and the same error and completion callbacks.
            EventStream changes = (EventStream) queueComponent.changesProvider.get();
            StreamAdapter2 changesAdapter = new StreamAdapter2(changes);
            Scheduler3 assemblyHook3 = ErrorReporter6.streamAssemblyHook;
            KeyedStream distinctChanges = new KeyedStream(changesAdapter, identity);
            Scheduler3 assemblyHook4 = ErrorReporter6.streamAssemblyHook;
            ArgChecks.verifyPositive(bufferSize, "bufferSize");
            EventStream changesOnQueue = new ObserveOnStream(distinctChanges, queueScheduler, bufferSize);
            Scheduler3 assemblyHook5 = ErrorReporter6.streamAssemblyHook;
            QueueChangeHandler changeHandler = new QueueChangeHandler(queueComponent);
            CallbackObserver changeSubscriber = new CallbackObserver(changeHandler, onError, onComplete);
            try {
                bvlt subscribeHook = ErrorReporter6.streamSubscribeHook;
                changesOnQueue.subscribe(changeSubscriber);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                ErrorReporter6.onError(e2);
                NullPointerException actualNPE = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                actualNPE.initCause(e2);
                throw actualNPE;
            }
            // started is set only after both subscriptions succeed. If either one throws, the flag
            // stays false, and the next sync() registers the queue on its bus and subscribes both
            // streams again.
            queueComponent.started = true;
        }

        // Unlike the queue streams, the status stream is subscribed again on every call; the old
        // subscriber was disposed at the top of this method.
        SyncStatusMonitor statusMonitor = (SyncStatusMonitor) downloadComponent.statusMonitorProvider.get();
        DisposableBag disposables = new DisposableBag(0);
        EventStream statusChanges = statusMonitor.statusChanges;
        StatusMapper statusMapper = new StatusMapper();
        Scheduler3 identity = bvnb.a;
        EventStream distinctStatus = new KeyedStream(statusChanges, identity);
        Scheduler3 assemblyHook = ErrorReporter6.streamAssemblyHook;
        // Status values are passed through StatusMapper before StatusConsumer receives them.
        EventStream mappedStatus = distinctStatus.mapWith(new MapperAdapter(statusMapper), EventStream.DEFAULT_BUFFER_SIZE);
        StatusConsumer statusConsumer = new StatusConsumer(statusMonitor);
        ValueConsumer onError = bvnb.e;
        RunnableAction onComplete = bvnb.c;
        CallbackObserver statusSubscriber = new CallbackObserver(statusConsumer, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.streamSubscribeHook;
            mappedStatus.subscribe(statusSubscriber);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException actualNPE = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            actualNPE.initCause(e2);
            throw actualNPE;
        }
        disposables.add(statusSubscriber);
        // Kept so that the next sync() can dispose this subscriber.
        statusSubscription = statusSubscriber;

        // The download component is fetched again from the provider for the steps that follow.
        DependencyHolder2 downloadComponent2 = (DependencyHolder2) downloadProvider.get();
        ExperimentObserver experimentObserver = (ExperimentObserver) downloadComponent2.experimentObserverProvider.get();
        ConfigState configState = experimentObserver.configHolder.state;
        if (configState.counter + 243 >= 0) {
            boolean enabled = FeatureDefaults.INSTANCE.enabled;
        }
        boolean enabled = FeatureDefaults.INSTANCE.enabled;
        // With no config source the experiment observer is never registered. A missing flags
        // message falls back to ExperimentConfig.DEFAULT_INSTANCE.
        ConfigSource configSource = configState.source;
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag flag = (ExperimentFlag) flags.flags.get(45852682L);
            if (flag == null) {
                flag = null;
            }
            // The observer is registered only when flag 45852682 is present, its valueCase is 1
            // and its value is true.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                EventBus experimentEventBus = experimentObserver.eventBus;
                experimentEventBus.register(experimentObserver, experimentObserver.getClass(), EventBus.defaultKey);
            }
        }

        // Loads the account cache only when accountCacheLoaded is still false, for example when
        // the network status was suspended above.
        if (!downloadComponent2.accountCacheLoaded) {
            InjectProvider accountCacheRef = ((DelegatingProvider) downloadComponent2.executorProvider).delegate;
            if (accountCacheRef == null) {
                throw new IllegalStateException();
            }
            ((AccountCache) accountCacheRef.get()).load();
        }

        InjectProvider queueComponentRef2 = ((DelegatingProvider) downloadComponent2.contextProvider).delegate;
        if (queueComponentRef2 == null) {
            throw new IllegalStateException();
        }

        QueueProvider queueComponent2 = (QueueProvider) queueComponentRef2.get();

        IdentityProvider identityProvider = queueComponent2.identityProvider;
        // Sets the queue identity only when a user is signed in; when no one is signed in, the
        // queue identity is left as it was.
        if (identityProvider.isSignedIn()) {
            queueComponent2.setIdentity(identityProvider.getIdentity());
        }

        AutoRefreshController getUpdates = (AutoRefreshController) queueComponent2.autoRefresh.get();

        // One refresh is submitted to the executor right away, and scheduleNext then sets up the
        // following one. After that the refresh controller registers on its event bus.
        getUpdates.executor.submit(TaskWrapper.wrap(() -> getUpdates.refresh()));
        getUpdates.scheduleNext();

        EventBus eventBus = getUpdates.eventBus;

        getUpdates.getClass();
        eventBus.register(getUpdates, getUpdates.getClass(), EventBus.defaultKey);

        ((LifecycleListener4) playbackProvider.get()).notifyStarted();

        // Deletion pipeline: the item store's connection, wrapped and subscribed on the scheduler
        // obtained from loggerProvider.
        bvkf upstream = ((OfflineItemStore) networkProvider.get()).getConnection();
        ObservableWrap wrap = new ObservableWrap(upstream);
        Scheduler3 observableHook = ErrorReporter6.observableAssemblyHook;

        Scheduler2 scheduler = (Scheduler2) loggerProvider.get();

        // Fails fast with NullPointerException if the provider returned null.
        scheduler.getClass();

        SubscribeOnStream observeOn = new SubscribeOnStream(wrap, scheduler);
        Scheduler3 observableHook2 = ErrorReporter6.observableAssemblyHook;

        OfflineVideoDeleter deleter = (OfflineVideoDeleter) notificationProvider.get();
        // Each emitted value is cast to String and passed to the deleter as a video id.
        ValueConsumer onNext = videoId -> deleter.delete((String) videoId);

        CallbackObserver subscriber = new CallbackObserver(onNext, onError, onComplete);
        // Assigned before subscribing, so the next sync() can dispose it even if the subscription
        // below throws.
        subscription = subscriber;

        try {
            SubscribeHook observableSubscribeHook = ErrorReporter6.observableSubscribeHook;

            // Links the subscriber to its SubscribeOnStreamObserver, then links that observer to
            // the handle returned when SubscribeOnStreamTask is scheduled. The actual subscribe
            // runs as that scheduled task, not on the thread that called sync().
            SubscribeOnStreamObserver wraps = new SubscribeOnStreamObserver(subscriber);
            DisposableHelper.setOnce(subscriber, wraps);
            DisposableHelper.setOnce(wraps, observeOn.scheduler.schedule(new SubscribeOnStreamTask(observeOn, wraps)));
            return;
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException actualNPE = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            actualNPE.initCause(e2);
            throw actualNPE;
        }
    }
}

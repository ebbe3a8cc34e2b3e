package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a new MdxConnectCommandResolver on each get(), resolving every dependency from its
 * provider at that moment.
 */
public final class MdxConnectCommandResolverFactory implements bugp {
    private final bugu screenManagerProvider;
    private final bugu sessionProvider;
    private final bugu routeProviderHolder;
    private final bugu screenRegistryProvider;
    private final bugu commandDispatcherProvider;
    private final bugu activityProvider;
    private final bugu sourceTrackerProvider;
    private final bugu executorProvider;
    private final bugu schedulerProvider;
    private final bugu experimentFlagsProvider;
    private final bugu handlerProvider;
    private final bugu routeResolverFactory;
    private final bugu screenLifecycleProvider;
    private final bugu lifecycleOwnerProvider;
    private final bugu flagsFactoryProvider;

    public MdxConnectCommandResolverFactory(bugu screenManagerProvider, bugu sessionProvider, bugu routeProviderHolder, bugu screenRegistryProvider, bugu commandDispatcherProvider, bugu activityProvider, bugu sourceTrackerProvider, bugu executorProvider, bugu schedulerProvider, bugu experimentFlagsProvider, bugu handlerProvider, bugu routeResolverFactory, bugu screenLifecycleProvider, bugu lifecycleOwnerProvider, bugu flagsFactoryProvider) {
        this.screenManagerProvider = screenManagerProvider;
        this.sessionProvider = sessionProvider;
        this.routeProviderHolder = routeProviderHolder;
        this.screenRegistryProvider = screenRegistryProvider;
        this.commandDispatcherProvider = commandDispatcherProvider;
        this.activityProvider = activityProvider;
        this.sourceTrackerProvider = sourceTrackerProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.handlerProvider = handlerProvider;
        this.routeResolverFactory = routeResolverFactory;
        this.screenLifecycleProvider = screenLifecycleProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.flagsFactoryProvider = flagsFactoryProvider;
    }

    @Override
    public final Object get() {
        RouteManager screenManager = (RouteManager) screenManagerProvider.get();
        MediaRouteManager session = (MediaRouteManager) sessionProvider.get();
        // These four providers must be bugn holders with a delegate set. Any unset delegate ends
        // in the IllegalStateException at the bottom.
        bugn delegateHolder = (bugn) routeProviderHolder;
        bugu delegate = delegateHolder.a;
        if (delegate != null) {
            MdxSessionManager routeProvider = (MdxSessionManager) delegate.get();
            delegateHolder = (bugn) screenRegistryProvider;
            delegate = delegateHolder.a;
            if (delegate != null) {
                MdxService screenRegistry = (MdxService) delegate.get();
                delegateHolder = (bugn) commandDispatcherProvider;
                delegate = delegateHolder.a;
                if (delegate != null) {
                    CommandDispatcher commandDispatcher = (CommandDispatcher) delegate.get();
                    // The current activity serves as the resolver's Context. A null activity
                    // throws IllegalStateException.
                    Activity activity = (Activity) ((bugq) ((bufs) activityProvider).a).b;
                    if (activity == null) {
                        throw new IllegalStateException("Attempted use of the activity when it is null");
                    }
                    delegateHolder = (bugn) sourceTrackerProvider;
                    delegate = delegateHolder.a;
                    if (delegate != null) {
                        SyncWatchMessageListener sourceTracker = (SyncWatchMessageListener) delegate.get();
                        Executor executor = (Executor) executorProvider.get();
                        bvkp scheduler = (bvkp) schedulerProvider.get();
                        EmptyFlagList experimentFlags = (EmptyFlagList) experimentFlagsProvider.get();
                        SessionProviderHolder handlerHolder = (SessionProviderHolder) handlerProvider;
                        bugu handlerDelegate = ((bugn) handlerHolder.sessionProvider).a;
                        // An unset handler delegate also throws IllegalStateException.
                        if (handlerDelegate == null) {
                            throw new IllegalStateException();
                        }
                        bbif handler = (bbif) handlerDelegate.get();
                        RemoteControlSessionProvider remoteControlSessionProvider = (RemoteControlSessionProvider) routeResolverFactory;
                        Provider provider = remoteControlSessionProvider.playbackControllerProvider;
                        bugu secondaryProvider = remoteControlSessionProvider.secondaryProvider;
                        MdxFlags mdxFlags = (MdxFlags) remoteControlSessionProvider.mdxFlagsProvider.get();
                        PlaybackController routeResolver = (PlaybackController) provider.get();
                        // A null playback controller or lifecycle throws NullPointerException
                        // instead of building a resolver.
                        if (routeResolver == null) {
                            throw new NullPointerException();
                        }
                        ServiceHolder3 screenLifecycle = (ServiceHolder3) screenLifecycleProvider.get();
                        LifecycleFromHolderFactory lifecycleFactory = (LifecycleFromHolderFactory) lifecycleOwnerProvider;
                        LifecycleProvider lifecycleProvider = (LifecycleProvider) lifecycleFactory.provider;
                        Object lifecycleOwner = lifecycleProvider.holder.get();
                        // The lifecycle owner must be a bos; its lifecycle is wrapped in a
                        // LifecycleBinder.
                        bop lifecycle = ((bos) lifecycleOwner).getLifecycle();
                        if (lifecycle == null) {
                            throw new NullPointerException();
                        }
                        LifecycleBinder lifecycleObserver = new LifecycleBinder(lifecycle);
                        ExperimentConfigHolder experimentConfig = ((FlagSnapshotProvider) flagsFactoryProvider).get();
                        return new MdxConnectCommandResolver(screenManager, session, routeProvider, screenRegistry, commandDispatcher, activity, sourceTracker, executor, scheduler, experimentFlags, routeResolver, screenLifecycle, lifecycleObserver, experimentConfig);
                    }
                }
            }
        }
        // Reached only when one of the four delegate checks above finds null.
        throw new IllegalStateException();
    }
}

/*
 * Builds a new MdxConnectCommandResolver on each get() call by pulling every dependency from its
 * injected provider in constructor order. Four of them are reached through DelegatingProvider,
 * whose delegate must already be set; an unset one ends at the trailing IllegalStateException. The
 * handler provider's delegate is also checked and throws directly. The current Activity serves as
 * the Context, and the lifecycle owner's Lifecycle is wrapped in a new LifecycleBinder.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.ListeningExecutorService;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MdxConnectCommandResolverFactory implements Provider2 {
    /**
     * Although typed as InjectProvider, nine of these are cast to concrete provider classes in
     * get(). routeProviderHolder, screenRegistryProvider, commandDispatcherProvider and
     * sourceTrackerProvider become DelegatingProvider, and the activity, handler, route resolver,
     * lifecycle owner and flags providers become their own classes. Any other runtime type throws
     * ClassCastException.
     */
    private final InjectProvider screenManagerProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider routeProviderHolder;
    private final InjectProvider screenRegistryProvider;
    private final InjectProvider commandDispatcherProvider;
    private final InjectProvider activityProvider;
    private final InjectProvider sourceTrackerProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider experimentFlagsProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider routeResolverFactory;
    private final InjectProvider screenLifecycleProvider;
    private final InjectProvider lifecycleOwnerProvider;
    private final InjectProvider flagsFactoryProvider;

    public MdxConnectCommandResolverFactory(InjectProvider screenManagerProvider, InjectProvider sessionProvider, InjectProvider routeProviderHolder, InjectProvider screenRegistryProvider, InjectProvider commandDispatcherProvider, InjectProvider activityProvider, InjectProvider sourceTrackerProvider, InjectProvider executorProvider, InjectProvider schedulerProvider, InjectProvider experimentFlagsProvider, InjectProvider handlerProvider, InjectProvider routeResolverFactory, InjectProvider screenLifecycleProvider, InjectProvider lifecycleOwnerProvider, InjectProvider flagsFactoryProvider) {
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

    /**
     * Dependencies are fetched in a fixed order, so providers ahead of a failing check have
     * already been invoked when the exception is thrown. Each call creates a fresh resolver and
     * LifecycleBinder rather than caching one.
     */
    @Override
    public final Object get() {
        RouteManager screenManager = (RouteManager) screenManagerProvider.get();
        MediaRouteManager session = (MediaRouteManager) sessionProvider.get();
        DelegatingProvider delegateHolder = (DelegatingProvider) routeProviderHolder;
        InjectProvider delegate = delegateHolder.delegate;
        // Each nested if requires the next delegate to be set. When any is null the rest of the
        // nesting is skipped and control reaches the final IllegalStateException, which has no
        // message.
        if (delegate != null) {
            MdxSessionManager routeProvider = (MdxSessionManager) delegate.get();
            delegateHolder = (DelegatingProvider) screenRegistryProvider;
            delegate = delegateHolder.delegate;
            if (delegate != null) {
                MdxService screenRegistry = (MdxService) delegate.get();
                delegateHolder = (DelegatingProvider) commandDispatcherProvider;
                delegate = delegateHolder.delegate;
                if (delegate != null) {
                    CommandHandlerDispatcher commandDispatcher = (CommandHandlerDispatcher) delegate.get();
                    // The activity is read from the forwarding provider's holder value. A null
                    // activity fails at once with its own message instead of the generic exception
                    // at the end.
                    Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
                    if (activity == null) {
                        throw new IllegalStateException("Attempted use of the activity when it is null");
                    }
                    delegateHolder = (DelegatingProvider) sourceTrackerProvider;
                    delegate = delegateHolder.delegate;
                    if (delegate != null) {
                        SyncWatchMessageListener sourceTracker = (SyncWatchMessageListener) delegate.get();
                        Executor executor = (Executor) executorProvider.get();
                        Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
                        EmptyFlagList experimentFlags = (EmptyFlagList) experimentFlagsProvider.get();
                        SessionProviderHolder handlerHolder = (SessionProviderHolder) handlerProvider;
                        // Unlike the nested delegates above, this one is checked on its own and
                        // throws immediately when unset.
                        InjectProvider handlerDelegate = ((DelegatingProvider) handlerHolder.sessionProvider).delegate;
                        if (handlerDelegate == null) {
                            throw new IllegalStateException();
                        }
                        ListeningExecutorService handler = (ListeningExecutorService) handlerDelegate.get();
                        RemoteControlSessionProvider remoteControlSessionProvider = (RemoteControlSessionProvider) routeResolverFactory;
                        // The PlaybackController comes from the RemoteControlSessionProvider's
                        // playbackControllerProvider and must not be null, or a
                        // NullPointerException is thrown.
                        Provider provider = remoteControlSessionProvider.playbackControllerProvider;
                        InjectProvider secondaryProvider = remoteControlSessionProvider.secondaryProvider;
                        MdxFlags mdxFlags = (MdxFlags) remoteControlSessionProvider.mdxFlagsProvider.get();
                        PlaybackController routeResolver = (PlaybackController) provider.get();
                        if (routeResolver == null) {
                            throw new NullPointerException();
                        }
                        TextSessionFactory screenLifecycle = (TextSessionFactory) screenLifecycleProvider.get();
                        LifecycleFromHolderFactory lifecycleFactory = (LifecycleFromHolderFactory) lifecycleOwnerProvider;
                        LifecycleProvider lifecycleProvider = (LifecycleProvider) lifecycleFactory.provider;
                        Object lifecycleOwner = lifecycleProvider.holder.get();
                        // The lifecycle owner must be a LifecycleOwner; its lifecycle is wrapped in a
                        // LifecycleBinder.
                        Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwner).getLifecycle();
                        if (lifecycle == null) {
                            throw new NullPointerException();
                        }
                        LifecycleBinder lifecycleObserver = new LifecycleBinder(lifecycle);
                        // The experiment config is taken straight from the FlagSnapshotProvider
                        // with no null check, unlike the other dependencies.
                        ExperimentConfigHolder experimentConfig = ((FlagSnapshotProvider) flagsFactoryProvider).get();
                        // The Activity fills the resolver's Context parameter, so the resolver is
                        // tied to that activity instance.
                        return new MdxConnectCommandResolver(screenManager, session, routeProvider, screenRegistry, commandDispatcher, activity, sourceTracker, executor, scheduler, experimentFlags, routeResolver, screenLifecycle, lifecycleObserver, experimentConfig);
                    }
                }
            }
        }
        throw new IllegalStateException();
    }
}

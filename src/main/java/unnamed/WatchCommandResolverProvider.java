package unnamed;

import javax.inject.Provider;

/**
 * Creates a WatchCommandResolver from five injected providers on each get().
 */
public final class WatchCommandResolverProvider implements Provider2 {
    private final DaggerProvider activityProvider;
    private final DaggerProvider commandSenderProvider;
    private final DaggerProvider helperProvider;
    private final DaggerProvider schedulerProvider;
    private final DaggerProvider sessionManagerProvider;

    public WatchCommandResolverProvider(DaggerProvider sessionManagerProvider, DaggerProvider commandSenderProvider, DaggerProvider schedulerProvider, DaggerProvider activityProvider, DaggerProvider helperProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.commandSenderProvider = commandSenderProvider;
        this.schedulerProvider = schedulerProvider;
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // Both the session manager and command sender delegates must already be bound. If either
        // is null, IllegalStateException is thrown.
        DaggerProvider sessionManagerDelegate = ((ProviderDelegate) sessionManagerProvider).delegate;
        if (sessionManagerDelegate != null) {
            MdxPlayerManager mdxPlayerManager = (MdxPlayerManager) sessionManagerDelegate.get();
            DaggerProvider commandSenderDelegate = ((ProviderDelegate) commandSenderProvider).delegate;
            if (commandSenderDelegate != null) {
                CommandSender sender = (CommandSender) commandSenderDelegate.get();
                Scheduler scheduler = (Scheduler) schedulerProvider.get();
                DaggerProvider activity = activityProvider;
                // The lifecycle comes from the holder's event source and is wrapped for the
                // resolver. A null lifecycle fails here with NullPointerException.
                LifecycleHolder lifecycleHolder = (LifecycleHolder) ((LifecycleOwnerHolder) activity).provider;
                EventSource eventSource = (EventSource) lifecycleHolder.holder.get();
                Lifecycle2 lifecycle = eventSource.getLifecycle();
                lifecycle.getClass();
                LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(lifecycle);
                RemoteControlSessionProvider helperFactory = (RemoteControlSessionProvider) helperProvider;
                Provider watchHelperProvider = helperFactory.watchHelperProvider;
                DaggerProvider secondaryProvider = helperFactory.secondaryProvider;
                // castSettingsProvider is still queried even though only the watch helper is
                // passed on.
                CastSettings castSettings = (CastSettings) helperFactory.castSettingsProvider.get();
                WatchHelper watchHelper = (WatchHelper) watchHelperProvider.get();
                // A null watch helper fails here rather than later inside the resolver.
                watchHelper.getClass();
                return new WatchCommandResolver(mdxPlayerManager, sender, scheduler, lifecycleObserverAdapter, watchHelper);
            }
        }
        throw new IllegalStateException();
    }
}

/*
 * Injection provider that assembles a new WatchCommandResolver on every get call. The session
 * manager and the command sender come from the delegates of DelegatingProvider wrappers, and get
 * throws IllegalStateException if either delegate is null. The lifecycle is read from the activity
 * holder's event source and wrapped in a LifecycleObserverAdapter. The watch helper comes from the
 * RemoteControlSessionProvider's watchHelperProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class WatchCommandResolverProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider commandSenderProvider;
    private final InjectProvider helperProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider sessionManagerProvider;

    public WatchCommandResolverProvider(InjectProvider sessionManagerProvider, InjectProvider commandSenderProvider, InjectProvider schedulerProvider, InjectProvider activityProvider, InjectProvider helperProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.commandSenderProvider = commandSenderProvider;
        this.schedulerProvider = schedulerProvider;
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // The casts fix the concrete provider types this factory expects; a differently wired
        // provider fails with ClassCastException.
        InjectProvider sessionManagerDelegate = ((DelegatingProvider) sessionManagerProvider).delegate;
        if (sessionManagerDelegate != null) {
            MdxPlayerManager mdxPlayerManager = (MdxPlayerManager) sessionManagerDelegate.get();
            InjectProvider commandSenderDelegate = ((DelegatingProvider) commandSenderProvider).delegate;
            if (commandSenderDelegate != null) {
                CommandSender sender = (CommandSender) commandSenderDelegate.get();
                Scheduler2 scheduler = (Scheduler2) schedulerProvider.get();
                InjectProvider activity = activityProvider;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) ((LifecycleOwnerHolder) activity).provider;
                EventSource eventSource = (EventSource) lifecycleHolder.holder.get();
                Lifecycle2 lifecycle = eventSource.getLifecycle();
                // getClass acts as a null check: a null lifecycle fails here with
                // NullPointerException instead of later inside the adapter.
                lifecycle.getClass();
                LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(lifecycle);
                RemoteControlSessionProvider helperFactory = (RemoteControlSessionProvider) helperProvider;
                Provider watchHelperProvider = helperFactory.watchHelperProvider;
                InjectProvider secondaryProvider = helperFactory.secondaryProvider;
                CastSettings castSettings = (CastSettings) helperFactory.castSettingsProvider.get();
                WatchHelper watchHelper = (WatchHelper) watchHelperProvider.get();
                // Also a null check, so a helper provider that returns null fails before the
                // resolver is created.
                watchHelper.getClass();
                return new WatchCommandResolver(mdxPlayerManager, sender, scheduler, lifecycleObserverAdapter, watchHelper);
            }
        }
        throw new IllegalStateException();
    }
}

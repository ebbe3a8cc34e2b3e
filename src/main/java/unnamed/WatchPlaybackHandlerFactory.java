package unnamed;

import android.content.Context;

/**
 * Builds a new WatchPlaybackHandler on every get(). Six dependencies are resolved at once, and
 * three are passed on as lazy handles.
 */
public final class WatchPlaybackHandlerFactory implements Provider2 {
    private final InstanceProvider appContextProvider;
    private final InstanceProvider navigatorProvider;
    private final InstanceProvider playbackControllerProvider;
    private final InstanceProvider playbackStateProvider;
    private final InstanceProvider playerFlagsProvider;
    private final InstanceProvider layoutHolderProvider;
    private final InstanceProvider sourceMonitorProvider;
    private final InstanceProvider sourceStoreProvider;
    private final InstanceProvider snackbarProvider;

    public WatchPlaybackHandlerFactory(InstanceProvider appContextProvider, InstanceProvider navigatorProvider, InstanceProvider playbackControllerProvider, InstanceProvider playbackStateProvider, InstanceProvider playerFlagsProvider, InstanceProvider layoutHolderProvider, InstanceProvider sourceMonitorProvider, InstanceProvider sourceStoreProvider, InstanceProvider snackbarProvider) {
        this.appContextProvider = appContextProvider;
        this.navigatorProvider = navigatorProvider;
        this.playbackControllerProvider = playbackControllerProvider;
        this.playbackStateProvider = playbackStateProvider;
        this.playerFlagsProvider = playerFlagsProvider;
        this.layoutHolderProvider = layoutHolderProvider;
        this.sourceMonitorProvider = sourceMonitorProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.snackbarProvider = snackbarProvider;
    }

    @Override
    public final WatchPlaybackHandler get() {
        // The provider must be a ContextInstanceProvider, or the cast throws. The context is read
        // from its holder without calling get().
        Context context = ((ContextInstanceProvider) appContextProvider).holder.context;

        // The provider must be a DelegatingProvider with its delegate set. An unset delegate
        // throws IllegalStateException.
        InstanceProvider navigator = ((DelegatingProvider) navigatorProvider).delegate;
        if (navigator == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator navigatorInstance = (SettingsNavigator) navigator.get();

        PlaybackHost playbackController = (PlaybackHost) playbackControllerProvider.get();
        UnpluggedPlaybackParamsHolder playbackState = (UnpluggedPlaybackParamsHolder) playbackStateProvider.get();
        LocationCard playerFlags = (LocationCard) playerFlagsProvider.get();
        ControllerDependencies2 layoutHolder = (ControllerDependencies2) layoutHolderProvider.get();
        InstanceProvider sourceMonitorProvider = this.sourceMonitorProvider;
        InstanceProvider sourceStoreProvider = this.sourceStoreProvider;
        InstanceProvider snackbarProvider = this.snackbarProvider;

        // These three are wrapped with LazyProviders.lazy rather than resolved through get() here.
        LazyInstance sourceMonitor = LazyProviders.lazy(sourceMonitorProvider);
        LazyInstance sourceStore = LazyProviders.lazy(sourceStoreProvider);
        LazyInstance snackbar = LazyProviders.lazy(snackbarProvider);

        return new WatchPlaybackHandler(context, navigatorInstance, playbackController, playbackState, playerFlags, layoutHolder, sourceMonitor, sourceStore, snackbar);
    }
}

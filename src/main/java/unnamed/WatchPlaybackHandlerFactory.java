/*
 * Builds a new WatchPlaybackHandler from nine injected providers on each get. Six dependencies are
 * resolved at once, including the context and the navigator, which are read through concrete
 * holder types rather than through get. The other three are wrapped as dagger Lazy through
 * ScopedProvider.lazy, so the handler resolves them only when one of its branches needs them.
 */
package unnamed;

import android.content.Context;
import dagger.Lazy;

public final class WatchPlaybackHandlerFactory implements Provider2 {
    private final InjectProvider appContextProvider;
    private final InjectProvider navigatorProvider;
    private final InjectProvider playbackControllerProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider playerFlagsProvider;
    private final InjectProvider layoutHolderProvider;
    private final InjectProvider sourceMonitorProvider;
    private final InjectProvider sourceStoreProvider;
    private final InjectProvider snackbarProvider;

    public WatchPlaybackHandlerFactory(InjectProvider appContextProvider, InjectProvider navigatorProvider, InjectProvider playbackControllerProvider, InjectProvider playbackStateProvider, InjectProvider playerFlagsProvider, InjectProvider layoutHolderProvider, InjectProvider sourceMonitorProvider, InjectProvider sourceStoreProvider, InjectProvider snackbarProvider) {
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
        // The app context provider must be a ContextProviderHolder; its held context is read
        // directly, so any other provider type fails the cast.
        Context context = ((ContextProviderHolder) appContextProvider).holder.context;

        // The navigator provider must be a DelegatingProvider whose delegate has been set; an
        // unset delegate throws IllegalStateException here.
        InjectProvider navigator = ((DelegatingProvider) navigatorProvider).delegate;
        if (navigator == null) {
            throw new IllegalStateException();
        }
        SettingsNavigator navigatorInstance = (SettingsNavigator) navigator.get();

        PlaybackHost playbackController = (PlaybackHost) playbackControllerProvider.get();
        UnpluggedPlaybackParamsHolder playbackState = (UnpluggedPlaybackParamsHolder) playbackStateProvider.get();
        LocationCard playerFlags = (LocationCard) playerFlagsProvider.get();
        ControllerDependencies2 layoutHolder = (ControllerDependencies2) layoutHolderProvider.get();
        InjectProvider sourceMonitorProvider = this.sourceMonitorProvider;
        InjectProvider sourceStoreProvider = this.sourceStoreProvider;
        InjectProvider snackbarProvider = this.snackbarProvider;

        // Wrapping defers these three lookups. The handler calls get on the source monitor and
        // store only for a non-empty active source id, and on the snackbar component only when the
        // watch snackbar flag is on.
        Lazy sourceMonitor = ScopedProvider.lazy(sourceMonitorProvider);
        Lazy sourceStore = ScopedProvider.lazy(sourceStoreProvider);
        Lazy snackbar = ScopedProvider.lazy(snackbarProvider);

        return new WatchPlaybackHandler(context, navigatorInstance, playbackController, playbackState, playerFlags, layoutHolder, sourceMonitor, sourceStore, snackbar);
    }
}

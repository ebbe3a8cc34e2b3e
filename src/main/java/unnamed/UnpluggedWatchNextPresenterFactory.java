/*
 * Resolves the context, player view, overlay view and config from their providers on each get(),
 * then builds a new presenter. A provider that yields a value of another type fails the matching
 * cast.
 */
package unnamed;

import android.content.Context;

public final class UnpluggedWatchNextPresenterFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider watchNextProvider;
    private final InjectProvider statusProvider;
    private final InjectProvider presenterSessionProvider;
    private final InjectProvider featureFlagsProvider;

    public UnpluggedWatchNextPresenterFactory(
        final InjectProvider context,
        final InjectProvider watchNext,
        final InjectProvider status,
        final InjectProvider presenterSession,
        final InjectProvider featureFlags
    ) {
        super();
        this.contextProvider = context;
        this.watchNextProvider = watchNext;
        this.statusProvider = status;
        this.presenterSessionProvider = presenterSession;
        this.featureFlagsProvider = featureFlags;
    }

    @Override
    public final Object get() {
        final Context context = (Context) this.contextProvider.get();
        final Object watchResolve = this.watchNextProvider.get();
        final PlayerView view = (PlayerView) watchResolve;
        final Object statusResolve = this.statusProvider.get();
        final PlayerOverlayView statusView = (PlayerOverlayView) statusResolve;

        final Object featureResolve = this.featureFlagsProvider.get();
        
        final ClientConfig2 featureFlags = (ClientConfig2) featureResolve;
        // The session provider is passed unresolved, so the presenter fetches its logging
        // controller only when it logs.
        final InjectProvider sessionProvider = this.presenterSessionProvider;
        final UnpluggedWatchNextPresenter presenter = new
            UnpluggedWatchNextPresenter(context, view, statusView, sessionProvider, featureFlags);
        return presenter;
    }
}

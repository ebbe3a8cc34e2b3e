/*
 * Builds a new SubtitleTrackPresenter on each get() from a context, a ValueListMapper read through
 * a DelegatingProvider, the LoggingSession of an AppComponentsHolder, an EventBus3 and an
 * ItemProvider3.
 */
package unnamed;

import android.content.Context;

public final class SubtitleTrackPresenterProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider trackStoreProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider itemFactoryProvider;

    public SubtitleTrackPresenterProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.contextProvider = provider;
        this.trackStoreProvider = provider2;
        this.sessionProvider = provider3;
        this.eventBusProvider = provider4;
        this.itemFactoryProvider = provider5;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        InjectProvider provider = ((DelegatingProvider) this.trackStoreProvider).delegate;
        // A DelegatingProvider with no delegate makes get() throw IllegalStateException before the
        // session, bus and item factory are fetched.
        if (provider != null) {
            ValueListMapper listBuilder = (ValueListMapper) provider.get();
            LoggingSession session = ((AppComponentsHolder) ((ComponentProviderHolder) this.sessionProvider).delegate.get()).session();
            // A null session fails here with NullPointerException rather than inside the
            // presenter.
            session.getClass();
            return new SubtitleTrackPresenter(context, listBuilder, session, (EventBus3) this.eventBusProvider.get(), (ItemProvider3) this.itemFactoryProvider.get());
        }
        throw new IllegalStateException();
    }
}

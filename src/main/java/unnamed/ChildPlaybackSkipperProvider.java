/*
 * Builds a new ChildPlaybackSkipper on every get(). It resolves two event streams from application
 * components, plus the error logger and the executor, and passes the remaining sources through as
 * providers. Because the skipper subscribes to both streams in its constructor, each get() call
 * adds two more subscriptions.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;

public final class ChildPlaybackSkipperProvider implements Provider2 {
    private final InjectProvider scheduleStoreProvider;
    private final InjectProvider playerProviderSource;
    private final InjectProvider sessionProviderSource;
    private final InjectProvider playerSource;
    private final InjectProvider loggerSource;
    private final InjectProvider executorSource;
    private final InjectProvider contentProviderSource;
    private final InjectProvider sessionProviderSource2;

    public ChildPlaybackSkipperProvider(InjectProvider scheduleStoreProvider, InjectProvider playerProviderSource, InjectProvider sessionProviderSource, InjectProvider playerSource, InjectProvider loggerSource, InjectProvider executorSource, InjectProvider contentProviderSource, InjectProvider sessionProviderSource2) {
        this.scheduleStoreProvider = scheduleStoreProvider;
        this.playerProviderSource = playerProviderSource;
        this.sessionProviderSource = sessionProviderSource;
        this.playerSource = playerSource;
        this.loggerSource = loggerSource;
        this.executorSource = executorSource;
        this.contentProviderSource = contentProviderSource;
        this.sessionProviderSource2 = sessionProviderSource2;
    }

    @Override
    public final Object get() {
        // The stream passed to the skipper as videoEvents comes from sessionProviderSource viewed
        // as a PageStateSource. The one passed as entryEvents comes from playerSource viewed as a
        // PrimaryEventsSource. getClass() rejects a null stream with NullPointerException.
        final AppComponent appComponent = (AppComponent) ((ComponentHolder) ((PageStateSource) this.sessionProviderSource).componentProvider.get()).component;
        final Observable2 pageStateEvents = (Observable2) appComponent.pageStateProvider.get();
        pageStateEvents.getClass();
        final AppComponent appComponent2 = (AppComponent) ((ComponentHolder) ((PrimaryEventsSource) this.playerSource).componentProvider.get()).component;
        final Observable2 primaryEvents = (Observable2) appComponent2.primaryProvider.get();
        primaryEvents.getClass();
        final InjectProvider delegate = ((LoggerHolder) this.loggerSource).delegate;
        // A logger holder without a delegate throws IllegalStateException before anything is
        // built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        final InjectProvider scheduleStore = this.scheduleStoreProvider;
        final InjectProvider playerProvider = this.playerProviderSource;
        final ClientErrorLogger clientErrorLogger = (ClientErrorLogger) delegate.get();
        final Executor executor = (Executor) this.executorSource.get();
        // contentProviderSource and sessionProviderSource2 become the skipper's contentProvider
        // and sessionProvider, so they are resolved later, only when used.
        return new ChildPlaybackSkipper(scheduleStore, playerProvider, pageStateEvents, primaryEvents, clientErrorLogger, executor, this.contentProviderSource, this.sessionProviderSource2);
    }
}

package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

/**
 * The offline queue component built by QueueProvider2. It keeps the store, the lazily resolved
 * clock, the logging and dispatch providers, the event bus, the identity provider and the
 * scheduled executor it was built with.
 */
public final class QueueProvider {
    public final InjectProvider store;
    public final Lazy clock;
    public final InjectProvider errorLogger;
    public final InjectProvider dispatcher;
    public final InjectProvider stats;
    public final InjectProvider executorProvider;
    public final EventBus eventBus;
    public final IdentityProvider identityProvider;
    public final InjectProvider identityFallback;
    public final ScheduledExecutorService executor;

    public QueueProvider(InjectProvider store, Lazy clock, InjectProvider errorLogger,
                         InjectProvider dispatcher, InjectProvider stats, InjectProvider executorProvider,
                         EventBus eventBus, IdentityProvider identityProvider,
                         InjectProvider identityFallback, ScheduledExecutorService executor) {
        this.store = store;
        this.clock = clock;
        this.errorLogger = errorLogger;
        this.dispatcher = dispatcher;
        this.stats = stats;
        this.executorProvider = executorProvider;
        this.eventBus = eventBus;
        this.identityProvider = identityProvider;
        this.identityFallback = identityFallback;
        this.executor = executor;
    }
}

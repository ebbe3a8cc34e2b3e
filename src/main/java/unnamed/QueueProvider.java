package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

/**
 * The offline queue component built by QueueProvider2 from the store, the lazily resolved clock,
 * the logging and dispatch providers, the event bus, the identity provider and the scheduled
 * executor. It keeps the three its users read: the event bus, the identity provider and the
 * executor.
 */
public final class QueueProvider {
    public final EventBus eventBus;
    public final IdentityProvider identityProvider;
    public final ScheduledExecutorService executor;

    public QueueProvider(InjectProvider store, Lazy clock, InjectProvider errorLogger,
                         InjectProvider dispatcher, InjectProvider stats, InjectProvider executorProvider,
                         EventBus eventBus, IdentityProvider identityProvider,
                         InjectProvider identityFallback, ScheduledExecutorService executor) {
        this.eventBus = eventBus;
        this.identityProvider = identityProvider;
        this.executor = executor;
    }
}

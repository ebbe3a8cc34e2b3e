/*
 * Provider that builds a new QueueProvider on each get(). Most dependencies are passed through as
 * providers. The clock is wrapped as a Lazy, and the flags provider is resolved immediately and
 * its value passed as the event bus. The identity provider and scheduled executor are pulled out
 * of delegating holders.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

public final class QueueProvider2 implements Provider2 {
    private final InjectProvider store;
    private final InjectProvider clock;
    private final InjectProvider errorLogger;
    private final InjectProvider dispatcher;
    private final InjectProvider stats;
    private final InjectProvider executor;
    private final InjectProvider flags;
    private final InjectProvider identityHolder;
    private final InjectProvider identityFallback;
    private final InjectProvider executorHolder;

    public QueueProvider2(InjectProvider store, InjectProvider clock, InjectProvider errorLogger,
                          InjectProvider dispatcher, InjectProvider stats, InjectProvider executor,
                          InjectProvider flags, InjectProvider identityHolder,
                          InjectProvider identityFallback, InjectProvider executorHolder) {
        this.store = store;
        this.clock = clock;
        this.errorLogger = errorLogger;
        this.dispatcher = dispatcher;
        this.stats = stats;
        this.executor = executor;
        this.flags = flags;
        this.identityHolder = identityHolder;
        this.identityFallback = identityFallback;
        this.executorHolder = executorHolder;
    }

    @Override
    public final Object get() {
        Lazy lazyClock = ScopedProvider.lazy(this.clock);
        EventBus eventBus = (EventBus) flags.get();
        // The identity holder's wrapper must already have a delegate. An unset delegate throws
        // IllegalStateException and a null identity provider throws NullPointerException, so get()
        // fails before the queue is built.
        InjectProvider idDelegate = ((DelegatingProvider)
                ((IdentityProviderSupplier) this.identityHolder).wrapperProvider).delegate;
        if (idDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) idDelegate.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        InjectProvider fallback = this.identityFallback;
        // The executor holder must likewise have a delegate set. Its value is resolved now and
        // cast to ScheduledExecutorService, while the identity fallback stays an unresolved
        // provider.
        InjectProvider exDelegate = ((DelegatingProvider) executorHolder).delegate;
        if (exDelegate == null) {
            throw new IllegalStateException();
        }
        return new QueueProvider(
                store, lazyClock, errorLogger, dispatcher, stats, executor, eventBus,
                identityProvider, fallback,
                (ScheduledExecutorService) exDelegate.get());
    }
}

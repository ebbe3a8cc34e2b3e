package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new QueueProvider on every get(). The identity and executor come from delegate
 * providers, which must already be bound when get() runs.
 */
public final class QueueProvider2 implements Provider2 {
    private final ProviderRef store;
    private final ProviderRef clock;
    private final ProviderRef errorLogger;
    private final ProviderRef dispatcher;
    private final ProviderRef stats;
    private final ProviderRef executor;
    private final ProviderRef flags;
    private final ProviderRef identityHolder;
    private final ProviderRef identityFallback;
    private final ProviderRef executorHolder;

    public QueueProvider2(ProviderRef store, ProviderRef clock, ProviderRef errorLogger,
                          ProviderRef dispatcher, ProviderRef stats, ProviderRef executor,
                          ProviderRef flags, ProviderRef identityHolder,
                          ProviderRef identityFallback, ProviderRef executorHolder) {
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
        // The clock is wrapped lazily, so it is resolved only when QueueProvider first uses it.
        LazyProvider lazyClock = Providers.lazy(this.clock);
        EventBus eventBus = (EventBus) flags.get();
        ProviderRef idDelegate = ((DelegateProvider)
                ((IdentityProviderSupplier) this.identityHolder).wrapperProvider).delegate;
        // An unset delegate means the binding was never set up, so this fails fast instead of
        // passing null on.
        if (idDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) idDelegate.get();
        // A null identity provider is rejected here, before any QueueProvider is built.
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        ProviderRef fallback = this.identityFallback;
        // executorHolder is cast straight to DelegateProvider, while identityHolder is unwrapped
        // first.
        ProviderRef exDelegate = ((DelegateProvider) executorHolder).delegate;
        if (exDelegate == null) {
            throw new IllegalStateException();
        }
        return new QueueProvider(
                store, lazyClock, errorLogger, dispatcher, stats, executor, eventBus,
                identityProvider, fallback,
                (ScheduledExecutorService) exDelegate.get());
    }
}

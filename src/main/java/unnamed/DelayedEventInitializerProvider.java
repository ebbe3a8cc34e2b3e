/*
 * Creates a new DelayedEventInitializer on every get call. It supplies the scheduler and the
 * application, and it resolves the flag set through a DelegatingProvider. The cleaner, flusher and
 * lifecycle providers are passed on without being called, so their instances are created later by
 * the initializer.
 */
package unnamed;

import android.app.Application;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

public final class DelayedEventInitializerProvider implements Provider2 {
    private final InjectProvider applicationProvider;
    private final InjectProvider cleanerProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider flusherProvider;
    private final InjectProvider lifecycleProvider;

    public DelayedEventInitializerProvider(InjectProvider eventBusProvider, InjectProvider cleanerProvider, InjectProvider flusherProvider, InjectProvider applicationProvider, InjectProvider flagsProvider, InjectProvider lifecycleProvider) {
        this.eventBusProvider = eventBusProvider;
        this.cleanerProvider = cleanerProvider;
        this.flusherProvider = flusherProvider;
        this.applicationProvider = applicationProvider;
        this.flagsProvider = flagsProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each call yields a distinct initializer.
        ConcurrencyArbiter taskScheduler = (ConcurrencyArbiter) this.eventBusProvider.get();
        // Preconditions.checkNotNull throws NullPointerException if the module's application is
        // null.
        Application application = Preconditions.checkNotNull(((ApplicationModule) this.applicationProvider).module.application);
        application.getClass();
        // flagsProvider must be a DelegatingProvider with its delegate set, or IllegalStateException
        // is thrown.
        DelegatingProvider deferredFactory = (DelegatingProvider) this.flagsProvider;
        InjectProvider provider = deferredFactory.delegate;
        if (provider != null) {
            // The casts require the injected cleaner, flusher and lifecycle providers to also
            // implement javax.inject.Provider; otherwise a ClassCastException is thrown.
            return new DelayedEventInitializer(taskScheduler, (Provider) this.cleanerProvider, (Provider) this.flusherProvider, application, (FlagBuffer) provider.get(), (Provider) this.lifecycleProvider);
        }
        throw new IllegalStateException();
    }
}

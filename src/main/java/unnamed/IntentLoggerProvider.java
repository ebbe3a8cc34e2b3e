/*
 * Builds a new IntentEventLogger on each get(), so every call also replaces InstanceHolder's
 * instance. Flags and executor are resolved immediately, and the enabled value is wrapped in an
 * Optional. The logger and allowlist providers are passed through unresolved for later use, and
 * the trusted and exempt component sets are wrapped as dagger Lazy values.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import dagger.Lazy;

public final class IntentLoggerProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider enabledProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider allowlistProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider trustedComponentsProvider;
    private final InjectProvider exemptComponentsProvider;

    public IntentLoggerProvider(InjectProvider contextProvider, InjectProvider enabledProvider, InjectProvider loggerProvider, InjectProvider allowlistProvider, InjectProvider flagsProvider, InjectProvider executorProvider, InjectProvider trustedComponentsProvider, InjectProvider exemptComponentsProvider) {
        this.contextProvider = contextProvider;
        this.enabledProvider = enabledProvider;
        this.loggerProvider = loggerProvider;
        this.allowlistProvider = allowlistProvider;
        this.flagsProvider = flagsProvider;
        this.executorProvider = executorProvider;
        this.trustedComponentsProvider = trustedComponentsProvider;
        this.exemptComponentsProvider = exemptComponentsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // Optional.of makes the enabled value present, so the constructor's false default never
        // applies; a null value from the source would throw here.
        Optional optional = Optional.of(((FlagProviderFactory) this.enabledProvider).source.get());
        InjectProvider flagsDelegate = ((DelegatingProvider) this.flagsProvider).delegate;
        // An unset delegate for either the flags or the executor falls through to the
        // IllegalStateException below.
        if (flagsDelegate != null) {
            FeatureFlags featureFlags = (FeatureFlags) flagsDelegate.get();
            InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
            if (executorDelegate != null) {
                ScheduledExecutorService service = (ScheduledExecutorService) executorDelegate.get();
                Lazy trustedComponents = ScopedProvider.lazy(this.trustedComponentsProvider);
                Lazy exemptComponents = ScopedProvider.lazy(this.exemptComponentsProvider);
                return new IntentEventLogger(context, optional, this.loggerProvider, this.allowlistProvider, featureFlags, service, trustedComponents, exemptComponents);
            }
        }
        throw new IllegalStateException();
    }
}

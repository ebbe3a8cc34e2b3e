package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new IntentEventLogger on every get(), and each one republishes itself through
 * InstanceHolder.
 */
public final class IntentLoggerProvider implements Factory {
    private final bugu contextProvider;
    private final bugu enabledProvider;
    private final bugu loggerProvider;
    private final bugu allowlistProvider;
    private final bugu flagsProvider;
    private final bugu executorProvider;
    private final bugu trustedComponentsProvider;
    private final bugu exemptComponentsProvider;

    public IntentLoggerProvider(bugu contextProvider, bugu enabledProvider, bugu loggerProvider, bugu allowlistProvider, bugu flagsProvider, bugu executorProvider, bugu trustedComponentsProvider, bugu exemptComponentsProvider) {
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
        // The enabled value is read here, once per get(). Optional.of throws if the source yields
        // null.
        Optional optional = Optional.of(((FlagProviderFactory) this.enabledProvider).source.get());
        bugu flagsDelegate = ((DelegateFactory) this.flagsProvider).delegate;
        if (flagsDelegate != null) {
            FeatureFlags featureFlags = (FeatureFlags) flagsDelegate.get();
            bugu executorDelegate = ((DelegateFactory) this.executorProvider).delegate;
            if (executorDelegate != null) {
                ScheduledExecutorService service = (ScheduledExecutorService) executorDelegate.get();
                // Each set is resolved once, on the first sanitizeIntent call that needs it.
                Lazy trustedComponents = DoubleCheck.lazy(this.trustedComponentsProvider);
                Lazy exemptComponents = DoubleCheck.lazy(this.exemptComponentsProvider);
                return new IntentEventLogger(context, optional, this.loggerProvider, this.allowlistProvider, featureFlags, service, trustedComponents, exemptComponents);
            }
        }
        // Thrown while the flags delegate or the executor delegate is still unset.
        throw new IllegalStateException();
    }
}

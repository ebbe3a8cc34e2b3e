package unnamed;

import android.content.Context;

/**
 * Builds a new StartupController on every get() from the injected providers.
 */
public final class StartupControllerFactory implements Provider2 {
    private final Provider1 configProvider;
    private final Provider1 clockProvider;
    private final Provider1 timeSourceProvider;
    private final Provider1 flagsHolderProvider;
    private final Provider1 traceProvider;
    private final Provider1 flagsProvider;
    private final Provider1 stateProvider;
    private final Provider1 handlerProvider;
    private final Provider1 contextProvider;
    private final Provider1 executorProvider;

    public StartupControllerFactory(Provider1 config, Provider1 clock, Provider1 timeSource, Provider1 flagsHolder,
                                    Provider1 trace, Provider1 flags, Provider1 state, Provider1 handler,
                                    Provider1 context, Provider1 executor) {
        this.configProvider = config;
        this.clockProvider = clock;
        this.timeSourceProvider = timeSource;
        this.flagsHolderProvider = flagsHolder;
        this.traceProvider = trace;
        this.flagsProvider = flags;
        this.stateProvider = state;
        this.handlerProvider = handler;
        this.contextProvider = context;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        StartupConfig params = (StartupConfig) configProvider.get();
        ElapsedTimer clock = (ElapsedTimer) clockProvider.get();
        Clock3 timeSource = (Clock3) timeSourceProvider.get();

        // The flag provider must be a DelegatingProvider with its delegate set. Otherwise get()
        // throws IllegalStateException.
        DelegatingProvider delegating = (DelegatingProvider) flagsHolderProvider;
        Provider1 delegate = delegating.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flags = (FlagBuffer) delegate.get();

        Provider1 future = traceProvider;
        PlaceholderState state = (PlaceholderState) flagsProvider.get();
        Provider1 executor1 = stateProvider;
        Provider1 executor2 = handlerProvider;

        // The context is read directly from the wrapper's holder, without calling get() on the
        // provider.
        ContextWrapper wrapper = (ContextWrapper) contextProvider;
        Context context = wrapper.holder.context;

        Provider1 executor3 = executorProvider;

        // Arguments map by position: traceProvider becomes the background executor provider,
        // stateProvider the secondary one, handlerProvider the primary one, and executorProvider
        // the future provider.
        return new StartupController(params, clock, timeSource, flags, future, executor1, executor2, context, executor3);
    }
}

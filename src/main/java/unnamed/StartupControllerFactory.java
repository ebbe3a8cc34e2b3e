/*
 * Builds a new StartupController on each get call. The config, clock, time source and flag buffer
 * are resolved first. The flag buffer comes from the delegate of a DelegatingProvider, and get
 * throws IllegalStateException while that delegate is unset. The remaining providers go in
 * unresolved, so the controller only fetches from them when it needs an executor or the background
 * detector.
 */
package unnamed;

import android.content.Context;

public final class StartupControllerFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider timeSourceProvider;
    private final InjectProvider flagsHolderProvider;
    private final InjectProvider traceProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;

    public StartupControllerFactory(InjectProvider config, InjectProvider clock, InjectProvider timeSource, InjectProvider flagsHolder,
                                    InjectProvider trace, InjectProvider flags, InjectProvider state, InjectProvider handler,
                                    InjectProvider context, InjectProvider executor) {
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
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();

        DelegatingProvider delegating = (DelegatingProvider) flagsHolderProvider;
        InjectProvider delegate = delegating.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flags = (FlagBuffer) delegate.get();

        // Passed by position, not by name: trace becomes the background executor provider, state
        // the secondary, handler the primary, and executor the future provider.
        InjectProvider future = traceProvider;
        PlaceholderState state = (PlaceholderState) flagsProvider.get();
        InjectProvider executor1 = stateProvider;
        InjectProvider executor2 = handlerProvider;

        // The context provider must be a bufy instance; the Context is read from its nested
        // fields, not through get.
        bufy wrapper = (bufy) contextProvider;
        Context context = wrapper.a.a;

        InjectProvider executor3 = executorProvider;

        return new StartupController(params, clock, timeSource, flags, future, executor1, executor2, context, executor3);
    }
}

/*
 * Builds a new SamplingLimiter on each get(). The environment and the flag buffer behind the
 * logger provider's delegate are resolved first, so get() throws IllegalStateException while that
 * delegate is unbound.
 */
package unnamed;

public final class SamplingLimiterFactory implements Provider2 {
    private final InjectProvider loggerProvider;
    private final InjectProvider dependencyProvider;
    private final InjectProvider environmentProvider;
    private final InjectProvider executorProvider;

    public SamplingLimiterFactory(InjectProvider environmentProvider,
                                  InjectProvider dependencyProvider,
                                  InjectProvider executorProvider,
                                  InjectProvider loggerProvider) {
        this.environmentProvider = environmentProvider;
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        ExitInfoEnvironment exitInfoEnvironment = (ExitInfoEnvironment) this.environmentProvider.get();
        InjectProvider providerRef = ((DelegatingProvider) this.loggerProvider).delegate;
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        FlagBuffer flagSet = (FlagBuffer) providerRef.get();
        // Arguments bind by position: dependencyProvider is the one the limiter resolves as a
        // StartupTracker at construction, and executorProvider becomes its dependencyProvider.
        return new SamplingLimiter(this.dependencyProvider, this.executorProvider);
    }
}

/*
 * Builds a new ConfigSession from the task scheduler, the FlagConfig behind a DelegatingProvider,
 * and the request provider, which is passed on as a provider rather than resolved.
 */
package unnamed;

public final class ConfigSessionProvider implements Provider2 {
    private final InjectProvider requestProvider;
    private final InjectProvider taskSchedulerProvider;
    private final InjectProvider flagConfigProvider;

    public ConfigSessionProvider(InjectProvider requestProvider, InjectProvider taskSchedulerProvider, InjectProvider flagConfigProvider) {
        this.requestProvider = requestProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.flagConfigProvider = flagConfigProvider;
    }

    @Override
    public final Object get() {
        // The scheduler is resolved before the delegate check, so it is fetched even when the
        // method then throws.
        TaskScheduler taskScheduler = (TaskScheduler) this.taskSchedulerProvider.get();
        InjectProvider delegate = ((DelegatingProvider) this.flagConfigProvider).delegate;
        // An unbound FlagConfig delegate aborts with IllegalStateException and no session is
        // built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        InjectProvider requestProviderLocal = this.requestProvider;
        FlagConfig flagConfig = (FlagConfig) delegate.get();
        return new ConfigSession(requestProviderLocal, taskScheduler, flagConfig);
    }
}

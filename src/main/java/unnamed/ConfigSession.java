package unnamed;

/**
 * A config session built by ConfigSessionProvider from the request provider, a task scheduler and
 * the flag config.
 */
public final class ConfigSession {
    public final InjectProvider requestProvider;
    public final TaskScheduler taskScheduler;
    public final FlagConfig flagConfig;

    public ConfigSession(InjectProvider requestProvider, TaskScheduler taskScheduler, FlagConfig flagConfig) {
        this.requestProvider = requestProvider;
        this.taskScheduler = taskScheduler;
        this.flagConfig = flagConfig;
    }
}

package unnamed;

/**
 * A config session built by ConfigSessionProvider from the request provider, a task scheduler and
 * the flag config. No caller reads them back, so it keeps none.
 */
public final class ConfigSession {
    public ConfigSession(InjectProvider requestProvider, TaskScheduler taskScheduler, FlagConfig flagConfig) {
    }
}

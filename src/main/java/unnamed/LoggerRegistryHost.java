package unnamed;

/**
 * The lifecycle host a {@link PerformanceLoggerRegistry} registers with when it takes its first
 * logger, so the registry hears the restart and low-memory callbacks.
 */
public interface LoggerRegistryHost {
    void registerHost(LifecycleListener listener);
}

package unnamed;

/**
 * Settings of NetworkStateMonitor. With cachingEnabled off, every query goes to the system
 * services directly.
 */
public final class NetworkCacheSettings {
    public final boolean cachingEnabled;

    public NetworkCacheSettings(boolean cachingEnabled) {
        this.cachingEnabled = cachingEnabled;
    }
}

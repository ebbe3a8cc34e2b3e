/*
 * Creates a new RateLimitedLogFilter on each get call from a ConfigSource taken through a
 * DelegatingProvider's delegate and a TimeSource.
 */
package unnamed;

public final class RateLimitedFilterProvider implements Provider2 {
    private final InjectProvider configSource;
    private final InjectProvider clockSource;

    public RateLimitedFilterProvider(InjectProvider configSource, InjectProvider clockSource) {
        this.configSource = configSource;
        this.clockSource = clockSource;
    }

    @Override
    public final Object get() {
        InjectProvider configProvider = ((DelegatingProvider) this.configSource).delegate;
        // A null delegate throws IllegalStateException before the clock source is touched.
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        ConfigSource config = (ConfigSource) configProvider.get();
        TimeSource clock = (TimeSource) this.clockSource.get();
        return new RateLimitedLogFilter(config, clock);
    }
}

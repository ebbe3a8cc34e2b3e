/*
 * Provider2 that assembles a new ScrollLoggingListener from six injected providers on each get. It
 * builds a fresh ScrollJankMonitor from the monitor factory's source provider, then takes flag
 * values, a clock, a jank config, a counter and the frame-callback switch, and passes them all to
 * the listener's constructor.
 */
package unnamed;

public final class ScrollLoggingListenerFactory implements Provider2 {
    private final InjectProvider loggingParamsSource;
    private final InjectProvider loggingParamsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider metricsProvider;
    private final InjectProvider counterProvider;
    private final InjectProvider enabledProvider;

    public ScrollLoggingListenerFactory(InjectProvider loggingParamsSource,
                                        InjectProvider schedulerProvider,
                                        InjectProvider clockProvider,
                                        InjectProvider metricsProvider,
                                        InjectProvider counterProvider,
                                        InjectProvider enabledProvider) {
        this.loggingParamsSource = loggingParamsSource;
        this.loggingParamsProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.metricsProvider = metricsProvider;
        this.counterProvider = counterProvider;
        this.enabledProvider = enabledProvider;
    }

    /**
     * Builds a new listener with its own ScrollJankMonitor each call. The casts require
     * loggingParamsSource to be a FlagValuesProvider, the second provider a ScrollJankMonitorFactory and
     * metricsProvider a JankConfigFactory; any other type throws ClassCastException.
     */
    @Override
    public final ScrollLoggingListener get() {
        ScrollJankMonitorFactory monitorFactory = (ScrollJankMonitorFactory) this.loggingParamsProvider;
        // The second provider is used only for its sourceProvider field, whose get must return a
        // ColdStartTracerProvider; the monitor factory's own get is not called here.
        InjectProvider sourceProvider = monitorFactory.sourceProvider;

        FlagValuesProvider pair = (FlagValuesProvider) this.loggingParamsSource;

        FlagValues experimentsConfig = pair.get();

        ColdStartTracerProvider tracerProvider = (ColdStartTracerProvider) sourceProvider.get();
        ScrollJankMonitor tracker = new ScrollJankMonitor(tracerProvider);

        TimeSource clock = (TimeSource) this.clockProvider.get();

        JankConfigFactory configFactory = (JankConfigFactory) this.metricsProvider;
        JankConfig metrics = configFactory.get();

        Counter counter = (Counter) this.counterProvider.get();

        // Unboxing throws NullPointerException if the provider returns null; false turns off frame
        // callbacks in the listener.
        boolean enabled = (Boolean) this.enabledProvider.get();

        return new ScrollLoggingListener(experimentsConfig, tracker, clock, metrics, counter, enabled);
    }
}

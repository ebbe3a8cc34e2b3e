/*
 * Builds a new PlaybackRateSettingControl on each get() call, pulling every dependency fresh from
 * its injected provider in constructor order. The config source is reached indirectly:
 * configSourceHolder must be a DelegatingProvider whose delegate has already been set. That
 * delegate supplies the LoadingConfigSource, which the control null-checks but does not keep. A
 * provider returning the wrong type fails at its cast with ClassCastException before the control
 * is constructed.
 */
package unnamed;

public final class PlaybackRateSettingControlProvider implements Provider2 {
    private final InjectProvider eventDispatcherProvider;
    private final InjectProvider stateStreamProvider;
    private final InjectProvider sessionStreamProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider configProviderProvider;
    private final InjectProvider configSourceHolder;
    private final InjectProvider appComponentsProvider;

    public PlaybackRateSettingControlProvider(final InjectProvider eventDispatcherProvider, final InjectProvider stateStreamProvider, final InjectProvider sessionStreamProvider, final InjectProvider clockProvider, final InjectProvider configProviderProvider, final InjectProvider configSourceHolder, final InjectProvider appComponentsProvider) {
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.stateStreamProvider = stateStreamProvider;
        this.sessionStreamProvider = sessionStreamProvider;
        this.clockProvider = clockProvider;
        this.configProviderProvider = configProviderProvider;
        this.configSourceHolder = configSourceHolder;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        final EventBus event_dispatcher = (EventBus) this.eventDispatcherProvider.get();
        final Observable2 state_stream = (Observable2) this.stateStreamProvider.get();
        final Observable2 session_stream = (Observable2) this.sessionStreamProvider.get();
        final Clock3 clock = (Clock3) this.clockProvider.get();
        final FlagConfig config_provider = (FlagConfig) this.configProviderProvider.get();
        // Reads the delegate field instead of calling get() on the holder. A holder of any other
        // type throws ClassCastException, and an unset delegate throws IllegalStateException
        // below.
        final InjectProvider config_source_provider = ((DelegatingProvider) this.configSourceHolder).delegate;
        if (config_source_provider == null) {
            throw new IllegalStateException();
        }
        final LoadingConfigSource config_source_holder = (LoadingConfigSource) config_source_provider.get();
        final AppComponents app_components = (AppComponents) this.appComponentsProvider.get();

        // Arguments are passed in the constructor's order, and the constructor throws
        // NullPointerException if any of them is null.
        return new PlaybackRateSettingControl(event_dispatcher, state_stream, session_stream, clock, config_provider, config_source_holder, app_components);
    }
}

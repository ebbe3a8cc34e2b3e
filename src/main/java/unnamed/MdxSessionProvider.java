package unnamed;

/**
 * Builds an MdxSession from six injected providers. Every get() call resolves the providers again,
 * so each session sees what they return at that moment.
 */
public final class MdxSessionProvider implements Provider2 {
    private final DependencyProvider clockProvider;
    private final DependencyProvider config;
    private final DependencyProvider routeProvider;
    private final DependencyProvider sessionFactory;
    private final DependencyProvider settingsProvider;
    private final DependencyProvider streamProvider;

    public MdxSessionProvider(DependencyProvider config, DependencyProvider sessionFactory, DependencyProvider streamProvider, DependencyProvider routeProvider, DependencyProvider settingsProvider, DependencyProvider clockProvider) {
        this.config = config;
        this.sessionFactory = sessionFactory;
        this.streamProvider = streamProvider;
        this.routeProvider = routeProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        DependencyProvider sessionComponentProvider = this.sessionFactory;
        // sessionFactory must be an ActivityComponentProvider and settingsProvider a
        // CxClientProvider. Any other type fails with ClassCastException.
        DependencyProvider componentProvider = ((ActivityComponentProvider) sessionComponentProvider).componentProvider;
        SessionComponent component = ((ComponentHolder3) componentProvider.get()).component;
        MdxStreamState castDeviceProvider = (MdxStreamState) this.streamProvider.get();
        AudioGraph audioGraphProvider = (AudioGraph) this.routeProvider.get();
        TimeSource timeProvider = ((CxClientProvider) this.settingsProvider).get();
        Clock3 clock = (Clock3) this.clockProvider.get();
        // config is handed over as the provider itself, while the other arguments are resolved
        // values.
        return new MdxSession(this.config, component, audioGraphProvider, timeProvider, clock);
    }
}

/*
 * Builds a new MdxSession on every get call. It resolves the session component through the
 * activity component holder reached from sessionFactory, the audio graph from routeProvider, a
 * time source from settingsProvider and a clock from clockProvider. These are passed to the
 * session together with config.
 */
package unnamed;

public final class MdxSessionProvider implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider config;
    private final InjectProvider routeProvider;
    private final InjectProvider sessionFactory;
    private final InjectProvider settingsProvider;
    private final InjectProvider streamProvider;

    public MdxSessionProvider(InjectProvider config, InjectProvider sessionFactory, InjectProvider streamProvider, InjectProvider routeProvider, InjectProvider settingsProvider, InjectProvider clockProvider) {
        this.config = config;
        this.sessionFactory = sessionFactory;
        this.streamProvider = streamProvider;
        this.routeProvider = routeProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        InjectProvider sessionComponentProvider = this.sessionFactory;
        InjectProvider componentProvider = ((ActivityComponentProvider) sessionComponentProvider).componentProvider;
        SessionComponent component = ((ComponentHolder3) componentProvider.get()).component;
        MdxStreamState castDeviceProvider = (MdxStreamState) this.streamProvider.get();
        AudioGraph audioGraphProvider = (AudioGraph) this.routeProvider.get();
        TimeSource timeProvider = ((CxClientProvider) this.settingsProvider).get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        // config is passed as the provider itself, unresolved, while the other arguments are
        // resolved values.
        return new MdxSession(this.config, component, audioGraphProvider, timeProvider, clock);
    }
}

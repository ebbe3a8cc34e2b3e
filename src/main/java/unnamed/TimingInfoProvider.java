/*
 * Assembles and starts a new TimingInfo on each get call from fourteen injected providers. Three
 * providers are cast to concrete provider classes so their typed get methods can be called. The
 * player provider is unwrapped through a SchedulerProvider and a DelegatingProvider to reach a
 * NetworkComponent, whose receiverSupplier yields the receiver EventFlow. Several names don't
 * match what they yield: clockProvider gives PlaybackStreams, eventLoggerProvider a ConfigLoader
 * and the scheduler providers EventFlow values.
 */
package unnamed;

public final class TimingInfoProvider implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider ownerProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider pageProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider mainSchedulerProvider;
    private final InjectProvider ioSchedulerProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider computationSchedulerProvider;
    private final InjectProvider uiSchedulerProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider observerProvider;

    public TimingInfoProvider(InjectProvider sessionProvider, InjectProvider ownerProvider, InjectProvider stateProvider, InjectProvider pageProvider, InjectProvider handlerProvider, InjectProvider eventLoggerProvider, InjectProvider settingsProvider, InjectProvider mainSchedulerProvider, InjectProvider ioSchedulerProvider, InjectProvider clockProvider, InjectProvider computationSchedulerProvider, InjectProvider uiSchedulerProvider, InjectProvider playerProvider, InjectProvider observerProvider) {
        this.sessionProvider = sessionProvider;
        this.ownerProvider = ownerProvider;
        this.stateProvider = stateProvider;
        this.pageProvider = pageProvider;
        this.handlerProvider = handlerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.settingsProvider = settingsProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.clockProvider = clockProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.playerProvider = playerProvider;
        this.observerProvider = observerProvider;
    }

    @Override
    public final Object get() {
        PlayerSessionController sessionController = (PlayerSessionController) this.sessionProvider.get();
        PlaybackOwner owner = (PlaybackOwner) this.ownerProvider.get();
        // stateProvider must be a PlaybackSessionFactoryProvider, pageProvider an
        // AttestationComponentsProvider and handlerProvider a PlaybackRequestFactoryProvider, or
        // these casts throw ClassCastException.
        PlaybackSessionFactory sessionFactory = ((PlaybackSessionFactoryProvider) this.stateProvider).get();
        AttestationComponents attestationComponents = ((AttestationComponentsProvider) this.pageProvider).get();
        PlaybackRequestFactory requestFactory = ((PlaybackRequestFactoryProvider) this.handlerProvider).get();
        ConfigLoader configLoader = (ConfigLoader) this.eventLoggerProvider.get();
        AppComponents settings = (AppComponents) this.settingsProvider.get();
        EventFlow mainEvents = (EventFlow) this.mainSchedulerProvider.get();
        EventFlow ioEvents = (EventFlow) this.ioSchedulerProvider.get();
        PlaybackStreams streams = (PlaybackStreams) this.clockProvider.get();
        EventFlow computationEvents = (EventFlow) this.computationSchedulerProvider.get();
        EventFlow uiEvents = (EventFlow) this.uiSchedulerProvider.get();
        // playerProvider must be a SchedulerProvider whose factory is a DelegatingProvider; an
        // unset delegate throws IllegalStateException after the twelve earlier providers have
        // already been called.
        InjectProvider delegate = ((DelegatingProvider) ((SchedulerProvider) this.playerProvider).factory).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        EventFlow receiverEvents = (EventFlow) ((NetworkComponent) delegate.get()).receiverSupplier.get();
        // A null receiver flow throws NullPointerException here, before the observer provider is
        // called or any TimingInfo is built.
        receiverEvents.getClass();
        EventSource eventSource = (EventSource) this.observerProvider.get();
        // Arguments follow the constructor's parameter order; several are EventFlow, so swapping
        // two of them still compiles but wires the wrong streams into the controller.
        TimingInfo controller = new TimingInfo(sessionController, owner, sessionFactory, attestationComponents, requestFactory, configLoader, settings, mainEvents, ioEvents, streams, computationEvents, uiEvents, receiverEvents, eventSource);
        // start runs before the instance leaves this method, so each caller receives one that is
        // already started.
        controller.start();
        return controller;
    }
}

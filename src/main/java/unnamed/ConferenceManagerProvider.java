package unnamed;

/**
 * Builds a ConferenceManager from its providers. The sink and scheduler providers must be bugn
 * instances with a non-null delegate.
 */
public final class ConferenceManagerProvider implements bugp {

  private final bugu clientProvider;
  private final bugu sinkProvider;
  private final bugu holderProvider;
  private final bugu schedulerProvider;
  private final bugu timerProvider;
  private final bugu gatewayProvider;
  private final bugu sessionProvider;
  private final bugu connectorProvider;
  private final bugu activityProvider;
  private final bugu eventPublisherProvider;
  private final bugu executorProvider;
  public ConferenceManagerProvider(
      bugu clientProvider,
      bugu sinkProvider,
      bugu holderProvider,
      bugu schedulerProvider,
      bugu timerProvider,
      bugu gatewayProvider,
      bugu sessionProvider,
      bugu connectorProvider,
      bugu activityProvider,
      bugu eventPublisherProvider,
      bugu executorProvider) {
    this.clientProvider = clientProvider;
    this.sinkProvider = sinkProvider;
    this.holderProvider = holderProvider;
    this.schedulerProvider = schedulerProvider;
    this.timerProvider = timerProvider;
    this.gatewayProvider = gatewayProvider;
    this.sessionProvider = sessionProvider;
    this.connectorProvider = connectorProvider;
    this.activityProvider = activityProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final ConferenceManager get() {
      RequestTransport client = (RequestTransport) this.clientProvider.get();
      // A sinkProvider that is not a bugn throws ClassCastException here.
      bugu sinkDelegate = ((bugn) this.sinkProvider).a;
    if (sinkDelegate != null) {
      CommandSink sink = (CommandSink) sinkDelegate.get();
      PeerConnectionManager holder = (PeerConnectionManager) this.holderProvider.get();
      bugu schedulerDelegate = ((bugn) this.schedulerProvider).a;
      if (schedulerDelegate != null) {
        bbig scheduler = (bbig) schedulerDelegate.get();
        Clock3 timer = (Clock3) this.timerProvider.get();
        DataStore gateway = (DataStore) this.gatewayProvider.get();
        // sessionProvider must be a PlayerComponentProvider; the session is taken from its player
        // component.
        PlaybackSession session =
            ((PlayerComponent) ((PlayerComponentProvider) this.sessionProvider).delegate.get())
                .getPlaybackSession();
        // A null playback session is rejected here, before a manager is built around it.
        if (session == null) {
            throw new NullPointerException();
        }
        ConferenceLabel connector = (ConferenceLabel) this.connectorProvider.get();
        cy activity = (cy) this.activityProvider.get();
        EventPublisher eventPublisher = (EventPublisher) this.eventPublisherProvider.get();
        ClientConfig2 executor = (ClientConfig2) this.executorProvider.get();
        return new ConferenceManager(
                client, sink, holder, scheduler, timer, gateway, session, connector, activity, eventPublisher, executor);
      }
    }
    // Reached only when the sink or the scheduler delegate is null.
    throw new IllegalStateException();
  }
}

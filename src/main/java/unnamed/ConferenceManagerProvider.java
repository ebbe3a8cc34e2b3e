/*
 * Assembles a ConferenceManager from eleven injected providers each time get() is called, passing
 * them in the constructor's argument order. Most dependencies come straight from their provider's
 * get(). The sink and scheduler come from the delegate inside a DelegatingProvider, and the
 * playback session from the PlayerComponent of a PlayerComponentProvider's delegate. Nothing is
 * cached, so each call builds a new manager and resolves every dependency again.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ConferenceManagerProvider implements Provider2 {

  private final InjectProvider clientProvider;
  private final InjectProvider sinkProvider;
  private final InjectProvider holderProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider timerProvider;
  private final InjectProvider gatewayProvider;
  private final InjectProvider sessionProvider;
  private final InjectProvider connectorProvider;
  private final InjectProvider activityProvider;
  private final InjectProvider eventPublisherProvider;
  private final InjectProvider executorProvider;
  public ConferenceManagerProvider(
      InjectProvider clientProvider,
      InjectProvider sinkProvider,
      InjectProvider holderProvider,
      InjectProvider schedulerProvider,
      InjectProvider timerProvider,
      InjectProvider gatewayProvider,
      InjectProvider sessionProvider,
      InjectProvider connectorProvider,
      InjectProvider activityProvider,
      InjectProvider eventPublisherProvider,
      InjectProvider executorProvider) {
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

  /**
   * sinkProvider and schedulerProvider must be DelegatingProvider instances and sessionProvider a
   * PlayerComponentProvider, or the casts throw ClassCastException.
   */
  @Override
  public final ConferenceManager get() {
      // The client is resolved before any check, so its provider is called even when get() later
      // throws.
      RequestTransport client = (RequestTransport) this.clientProvider.get();
      InjectProvider sinkDelegate = ((DelegatingProvider) this.sinkProvider).delegate;
    // A null sink or scheduler delegate ends in IllegalStateException. For example, an unset
    // scheduler delegate is found only after client, sink and holder have already been resolved.
    if (sinkDelegate != null) {
      CommandHandlerDispatcher sink = (CommandHandlerDispatcher) sinkDelegate.get();
      PeerConnectionManager holder = (PeerConnectionManager) this.holderProvider.get();
      InjectProvider schedulerDelegate = ((DelegatingProvider) this.schedulerProvider).delegate;
      if (schedulerDelegate != null) {
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) schedulerDelegate.get();
        Clock3 timer = (Clock3) this.timerProvider.get();
        DataStore gateway = (DataStore) this.gatewayProvider.get();
        PlaybackSession session =
            ((PlayerComponent) ((PlayerComponentProvider) this.sessionProvider).delegate.get())
                .getPlaybackSession();
        // A null playback session throws NullPointerException before the connector, activity,
        // event publisher and executor providers are called.
        if (session == null) {
            throw new NullPointerException();
        }
        ConferenceLabel connector = (ConferenceLabel) this.connectorProvider.get();
        FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
        EventPublisher eventPublisher = (EventPublisher) this.eventPublisherProvider.get();
        ClientConfig2 executor = (ClientConfig2) this.executorProvider.get();
        return new ConferenceManager(
                client, sink, holder, scheduler, timer, gateway, session, connector, activity, eventPublisher, executor);
      }
    }
    throw new IllegalStateException();
  }
}

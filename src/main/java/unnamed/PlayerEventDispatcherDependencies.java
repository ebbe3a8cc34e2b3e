package unnamed;

/**
 * The providers a player event dispatcher is built from: the event bus, the five event stores (state,
 * action, view, queue, history) and the clock.
 */
public final class PlayerEventDispatcherDependencies {
  public final InjectProvider eventBusProvider;
  public final InjectProvider stateStoreProvider;
  public final InjectProvider actionStoreProvider;
  public final InjectProvider viewStoreProvider;
  public final InjectProvider queueStoreProvider;
  public final InjectProvider historyStoreProvider;
  public final InjectProvider clockProvider;

  public PlayerEventDispatcherDependencies(InjectProvider eventBusProvider, InjectProvider stateStoreProvider,
      InjectProvider actionStoreProvider, InjectProvider viewStoreProvider, InjectProvider queueStoreProvider,
      InjectProvider historyStoreProvider, InjectProvider clockProvider) {
    this.eventBusProvider = eventBusProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.actionStoreProvider = actionStoreProvider;
    this.viewStoreProvider = viewStoreProvider;
    this.queueStoreProvider = queueStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.clockProvider = clockProvider;
  }
}

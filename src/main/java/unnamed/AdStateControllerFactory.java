package unnamed;

/**
 * Builds a new BlackoutsEventObserver on every get(). The providers must yield a PlayerErrorStateListener,
 * a ComponentRegistry and a Scheduler2, or get() throws ClassCastException.
 */
public final class AdStateControllerFactory implements Provider2 {
  private final InjectProvider listenerProvider;
  private final InjectProvider configProvider;
  private final InjectProvider statusProvider;

  public AdStateControllerFactory(InjectProvider listenerProvider, InjectProvider configProvider, InjectProvider statusProvider) {
    this.listenerProvider = listenerProvider;
    this.configProvider = configProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public final Object get() {
    return new BlackoutsEventObserver(
      (PlayerErrorStateListener) listenerProvider.get(),
      (ComponentRegistry) configProvider.get(),
      (Scheduler2) statusProvider.get());
  }
}

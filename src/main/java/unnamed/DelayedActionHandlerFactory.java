/*
 * Builds a new DelayedActionHandler on each get call, pairing the updater and feed source taken
 * from the pair provider into a fresh ControllerPair.
 */
package unnamed;

public final class DelayedActionHandlerFactory implements Provider2 {
  private final InjectProvider controllerPairProvider;

  public DelayedActionHandlerFactory(InjectProvider controllerPairProvider) {
    this.controllerPairProvider = controllerPairProvider;
  }

  @Override
  public final Object get() {
    // The injected provider must be a ControllerPairProvider, or this cast throws
    // ClassCastException.
    ControllerPairProvider pairProvider = (ControllerPairProvider) this.controllerPairProvider;
    WatchNextUpdater updater = (WatchNextUpdater) pairProvider.updaterProvider.get();
    FeedSource feedSource = (FeedSource) pairProvider.feedSourceProvider.get();
    ControllerPair controllerPair = new ControllerPair(updater, feedSource);
    return new DelayedActionHandler(controllerPair);
  }
}

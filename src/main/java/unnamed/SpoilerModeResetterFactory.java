/*
 * Creates a new SpoilerModeResetter on each get call, pairing an updater and a time bar controller
 * taken from the component provider's two sub-providers.
 */
package unnamed;

public final class SpoilerModeResetterFactory 
implements Provider2 {

  private final InjectProvider componentProvider;

  public SpoilerModeResetterFactory(InjectProvider provider) {
    componentProvider = provider;
  }

  @Override
  public final Object get() {
    // The provider must be a ControllerPairProvider, or the cast fails.
    ControllerPairProvider pairProvider = (ControllerPairProvider)this.componentProvider;
    WatchNextUpdater updater = (WatchNextUpdater)pairProvider.updaterProvider.get();
    TimeBarController controller = (TimeBarController)pairProvider.controllerProvider.get();
    ControllerPair pair = new ControllerPair(updater, controller);
    return new SpoilerModeResetter(pair);
  }
}
